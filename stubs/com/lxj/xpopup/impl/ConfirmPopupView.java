// Stand-in for XPopup: a confirm popup on a layout that holds the views tv_title, tv_content,
// tv_cancel and tv_confirm.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends CenterPopupView {
    private final int bindLayoutId;
    public CharSequence title, content, cancelText, confirmText;
    public OnConfirmListener confirmListener;
    public OnCancelListener cancelListener;
    public boolean isHideCancel;

    public ConfirmPopupView(@NonNull Context context, int bindLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
    }

    @Override
    protected int getImplLayoutId() {
        // A bindLayoutId of 0 gets no default layout here; XPopup falls back to its own confirm
        // layout.
        return bindLayoutId;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        setText(R.id.tv_title, title);
        setText(R.id.tv_content, content);
        setText(R.id.tv_cancel, cancelText);
        setText(R.id.tv_confirm, confirmText);
        TextView cancel = findViewById(R.id.tv_cancel);
        if (isHideCancel) cancel.setVisibility(GONE);
        cancel.setOnClickListener(v -> {
            if (cancelListener != null) cancelListener.onCancel();
            dismiss();
        });
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            if (confirmListener != null) confirmListener.onConfirm();
            if (popupInfo.autoDismiss) dismiss();
        });
    }

    /** An empty title or content hides its view; empty button texts keep the layout's own. */
    private void setText(int id, CharSequence text) {
        TextView view = findViewById(id);
        if (view == null) return;
        if (!TextUtils.isEmpty(text)) {
            view.setText(text);
        } else if (id == R.id.tv_title || id == R.id.tv_content) {
            view.setVisibility(View.GONE);
        }
    }
}
