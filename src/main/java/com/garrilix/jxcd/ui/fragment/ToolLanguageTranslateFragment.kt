/*
 * Reads the typed text when one of the three bound buttons is tapped and rejects it with a toast
 * if it is blank. Otherwise it sends the text to the view model with that button's type number.
 * The translationResult observer writes the answer's text into the result view.
 */
package com.garrilix.jxcd.ui.fragment

import android.os.Bundle
import com.garrilix.common.utils.ToastUtils
import com.garrilix.jxcd.databinding.ToolFragmentTranslateBinding
import com.garrilix.jxcd.viewmodel.ToolTranslateViewModel
import com.garrilix.mvvm.base.BaseDbFragment
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar

/**
 * Text conversion by the backend: simplified to traditional Chinese (type 1), traditional to
 * simplified (type 2), and to Unicode escapes (type 3).
 */
class ToolLanguageTranslateFragment : BaseDbFragment<ToolTranslateViewModel, ToolFragmentTranslateBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setViewModel(mViewModel)
        mDatabind.setProxy(TranslateClickHandler())
        mDatabind.titleBar.setTitle("简繁转换")
        mDatabind.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                activity?.finish()
            }
        })
    }

    override fun createObserver() {
        mViewModel.translationResult.observe(viewLifecycleOwner) { mDatabind.resultView.text = it.text }
    }

    inner class TranslateClickHandler {
        fun onFirstClick() = translate(1)

        fun onSecondClick() = translate(2)

        fun onThirdClick() = translate(3)

        /**
         * Shared by the three buttons, which differ only in the type they pass.
         */
        private fun translate(type: Int) {
            val text = mDatabind.primaryContentEdit.text.toString()
            // Blank covers both empty and whitespace-only input, so no request goes out for
            // either.
            if (text.isBlank()) {
                ToastUtils.showToast("请输入要转换的文字")
                return
            }
            mViewModel.requestTranslation(text, type)
        }
    }
}
