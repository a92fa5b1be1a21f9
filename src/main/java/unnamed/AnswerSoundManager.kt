/*
 * Plays looping background music and short sound effects through MediaPlayer instances held in
 * this object, each built lazily from a raw resource with the app context on first use. Every play
 * method first reads the KEY_OPEN_ANSWER_MUSIC preference, which defaults to true, and returns
 * silently when it is off. Otherwise it creates the player if it is null and starts it unless it
 * is already playing. The preference is read only at play time, so pausing and stopping ignore it.
 * pauseMusic keeps the background player for a later playMusic, stopMusic frees it, and releaseAll
 * frees the effect players.
 */
package unnamed

import android.media.MediaPlayer

import com.garrilix.common.R
import com.garrilix.common.app.JlApp

import kotlin.jvm.JvmStatic

object AnswerSoundManager
{
    // Kept apart from the effect players: releaseAll leaves it alone, and only stopMusic releases
    // it.
    private var bgmPlayer: MediaPlayer? = null // 背景音乐播放器（单例）
    private var btnClickPlayer: MediaPlayer? = null // 按钮点击播放器（单例）
    private var correctPlayer: MediaPlayer? = null // 正确（单例）
    private var errorPlayer: MediaPlayer? = null // 错误（单例）
    private var redPacketPlayer: MediaPlayer? = null // 红包（单例）
    private var countdownPlayer: MediaPlayer? = null // 倒计时（单例）
    private var answerPlayer: MediaPlayer? = null // 答题（单例）


    @JvmStatic
    fun playMusic()
    {
        val openMusic: Boolean = SpUtils.getBoolean("KEY_OPEN_ANSWER_MUSIC", true)
        if (!openMusic) return
        try
        {
            if (bgmPlayer == null)
            {
                // MediaPlayer.create returns null if the resource can't be prepared, which is why
                // the later lines null-check; the next call then tries again.
                bgmPlayer = MediaPlayer.create(JlApp.context, R.raw.dati_music)
                bgmPlayer?.isLooping = true
            }
            // Starting only when not playing means repeated calls don't restart the loop, and
            // after pauseMusic this resumes from the paused point.
            if (bgmPlayer != null && !bgmPlayer!!.isPlaying) bgmPlayer?.start()
        } catch (e: Exception)
        {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun pauseMusic()
    {
        try
        {
            if (bgmPlayer != null && bgmPlayer!!.isPlaying) bgmPlayer?.pause()
        } catch (e: Exception)
        {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun stopMusic()
    {
        // Unlike the other methods this one has no try block; nulling the field makes the next
        // playMusic build a fresh player.
        bgmPlayer?.stop()
        bgmPlayer?.release()
        bgmPlayer = null
    }

    /**
     * 播放按钮点击音效
     */
    @JvmStatic
    fun playBtnClick()
    {
        val openMusic: Boolean = SpUtils.getBoolean("KEY_OPEN_ANSWER_MUSIC", true)
        if (!openMusic) return
        try
        {
            if (btnClickPlayer == null)
            {
                btnClickPlayer = MediaPlayer.create(JlApp.context, R.raw.answer_btn_click)
            }
            btnClickPlayer?.setVolume(1.0f, 1.0f)
            // A click made while the previous click sound is still playing is dropped, not
            // restarted; the red packet and error sounds follow the same rule.
            if (btnClickPlayer != null && !btnClickPlayer!!.isPlaying) btnClickPlayer?.start()
        } catch (e: Exception)
        {
            e.printStackTrace()
        }
    }

    /**
     * 播放红包音效
     */
    @JvmStatic
    fun playRedPacket()
    {
        val openMusic: Boolean = SpUtils.getBoolean("KEY_OPEN_ANSWER_MUSIC", true)
        if (!openMusic) return
        try
        {
            if (redPacketPlayer == null)
            {
                redPacketPlayer = MediaPlayer.create(JlApp.context, R.raw.answer_red_packet)
            }
            redPacketPlayer?.setVolume(1.0f, 1.0f)
            if (redPacketPlayer != null && !redPacketPlayer!!.isPlaying) redPacketPlayer?.start()
        } catch (e: Exception)
        {
            e.printStackTrace()
        }
    }

    /**
     * 播放错误音效
     */
    @JvmStatic
    fun playError()
    {
        val openMusic: Boolean = SpUtils.getBoolean("KEY_OPEN_ANSWER_MUSIC", true)
        if (!openMusic) return
        try
        {
            if (errorPlayer == null)
            {
                errorPlayer = MediaPlayer.create(JlApp.context, R.raw.answer_error)
            }
            errorPlayer?.setVolume(1.0f, 1.0f)
            if (errorPlayer != null && !errorPlayer!!.isPlaying) errorPlayer?.start()
        } catch (e: Exception)
        {
            e.printStackTrace()
        }
    }

    /**
     * 回收音效资源（不含背景音乐）
     */
    @JvmStatic
    fun releaseAll()
    {
        // Stopping, releasing and nulling each effect player makes its next play call rebuild it
        // from its resource.
        if (correctPlayer != null)
        {
            correctPlayer?.stop()
            correctPlayer?.release()
            correctPlayer = null
        }
        if (errorPlayer != null)
        {
            errorPlayer?.stop()
            errorPlayer?.release()
            errorPlayer = null
        }
        if (redPacketPlayer != null)
        {
            redPacketPlayer?.stop()
            redPacketPlayer?.release()
            redPacketPlayer = null
        }
        if (countdownPlayer != null)
        {
            countdownPlayer?.stop()
            countdownPlayer?.release()
            countdownPlayer = null
        }
        if (answerPlayer != null)
        {
            answerPlayer?.stop()
            answerPlayer?.release()
            answerPlayer = null
        }
        if (btnClickPlayer != null)
        {
            btnClickPlayer?.stop()
            btnClickPlayer?.release()
            btnClickPlayer = null
        }
    }
}
