/*
 * Embeds the draw-video feed. The view wraps the shared DrawFeed of the context, with this
 * fragment as its listener. Each watched video posts a RewardEvent of type 1 with the video id,
 * and reaching the end asks the host activity for more.
 */
package com.garrilix.walk.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.bytedance.sdk.dp.DPVideo
import com.bytedance.sdk.dp.DrawFeed
import com.bytedance.sdk.dp.DrawFeedListener
import com.bytedance.sdk.dp.DrawFeedView
import com.garrilix.common.event.RewardEvent
import org.greenrobot.eventbus.EventBus
import unnamed.RefreshListener

/**
 * The draw-video feed, the content SDK's widget: a watched video posts RewardEvent type 1 with
 * its id, and the last video asks the host activity (a RefreshListener) for more.
 */
class NewDrawVideoFragment : Fragment(), DrawFeedListener {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DrawFeedView(requireContext(), DrawFeed.get(requireContext()), this)

    override fun onVideoWatched(video: DPVideo) {
        EventBus.getDefault().post(RewardEvent(1, video.id))
    }

    override fun onNeedMore() {
        (activity as? RefreshListener)?.onRefreshRequested()
    }

    companion object {
        /** The feed; [inHome] when it sits in the home page rather than on its own page. */
        fun newInstance(inHome: Boolean) = NewDrawVideoFragment().apply { arguments = bundleOf("IN_HOME" to inHome) }
    }
}
