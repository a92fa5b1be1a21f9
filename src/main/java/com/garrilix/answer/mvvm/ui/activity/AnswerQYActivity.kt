package com.garrilix.answer.mvvm.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.garrilix.answer.R
import com.garrilix.answer.mvvm.ui.fragment.AnswerIdiomNewFragment
import com.garrilix.answer.mvvm.viewmodel.AnswerHomeViewModel
import com.garrilix.common.network.Status
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar

/**
 * The thousand-yuan answer page: the answer home of AnswerHomeViewModel (lives, level, answers
 * right, red packet), and the way to the answering.
 */
class AnswerQYActivity : AppCompatActivity() {

    private lateinit var viewModel: AnswerHomeViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_answer_qy)
        findViewById<TitleBar>(R.id.titleBar).setTitle("千元答题").setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) = finish()
        })
        viewModel = ViewModelProvider(this)[AnswerHomeViewModel::class.java]
        val state = findViewById<TextView>(R.id.stateTv)
        val home = findViewById<View>(R.id.homeLay)
        viewModel.answerHomeLiveData.observe(this) { resource ->
            state.visibility = if (resource.status == Status.SUCCESS) View.GONE else View.VISIBLE
            home.visibility = if (resource.status == Status.SUCCESS) View.VISIBLE else View.GONE
            when (resource.status) {
                Status.LOADING -> state.text = "加载中…"
                Status.SUCCESS -> resource.data?.let {
                    findViewById<TextView>(R.id.nameTv).text = it.nickname
                    findViewById<TextView>(R.id.livesTv).text = "剩余体力：${it.lives}"
                    findViewById<TextView>(R.id.levelTv).text = "第${it.level}关 · 已答对${it.right_num}题"
                    findViewById<TextView>(R.id.moneyTv).text = "红包：${it.money}元"
                }
                else -> state.text = "加载失败，点击重试"
            }
        }
        state.setOnClickListener { if (viewModel.answerHomeLiveData.value?.status == Status.ERROR) viewModel.loadAnswerHome() }
        findViewById<View>(R.id.startBtn).setOnClickListener {
            BaseReplaceFragmentActivity.start(AnswerIdiomNewFragment(), this)
        }
        viewModel.loadAnswerHome()
    }
}
