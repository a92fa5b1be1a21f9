/*
 * Connects the withdrawal success dialog's close picture and bottom button to a
 * TaskWithdrawClickHandler and sets the pay-type picture from withdrawType. The constructor maps
 * eight views, passes four of them to the base class, makes listeners 1 and 2 and calls
 * invalidateAll. executeBindings reads and clears mDirtyFlags, redraws the picture on bit 0x2 or
 * 0x4 and attaches the listeners on 0x4. _internalCallbackOnClick sends id 1 to onClose and id 2
 * to onConfirm.
 */
package com.garrilix.answer.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.jxcd.BR;
import com.garrilix.answer.R;

/**
 * Binds the withdraw success dialog to its TaskWithdrawClickHandler; the picture follows withdrawType (2 Alipay, else WeChat).
 */
public class DialogTaskWithdrawSuccessBindingImpl extends DialogTaskWithdrawSuccessBinding implements unnamed.ViewClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These three are registered by id into slots 1 to 3, so the base constructor receives
        // them; bottomTextView in slot 4 has its tag cleared with the other bound views instead.
        sViewsWithIds.put(R.id.adContainer, 1);
        sViewsWithIds.put(R.id.titleView, 2);
        sViewsWithIds.put(R.id.moneyView, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public DialogTaskWithdrawSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogTaskWithdrawSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.bottomTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new unnamed.ViewClickListener(this, 1);
        // In executeBindings, id 1 goes on mboundView5 and id 2 on bottomTextView.
        mCallback2 = new unnamed.ViewClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1 with 0x4, so the first bind draws the picture and
                // attaches both listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only CLICK is accepted; withdrawType is set only through setWithdrawType, and any other
        // id returns false.
        if (BR.CLICK == variableId) {
            setClickHandler((com.garrilix.answer.mvvm.ui.dialog.TaskWithdrawSuccessDialog.TaskWithdrawClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickHandler(@Nullable com.garrilix.answer.mvvm.ui.dialog.TaskWithdrawSuccessDialog.TaskWithdrawClickHandler clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.CLICK);
        super.requestRebind();
    }

    public void setWithdrawType(@Nullable java.lang.Integer withdrawType) {
        this.mWithdrawType = withdrawType;
        synchronized(this) {
            // Bit 0x2 redraws the picture on the next bind without reattaching the listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.ALL);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps bits set during a bind for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x6 = withdrawType 0x2 | invalidateAll 0x4.
        if ((dirtyFlags & 0x6L) != 0) {
            // For example, withdrawType 2 shows tx_icon_zfb_blue, while 1, 0 or null (safeUnbox
            // gives 0) show dialog_icon_wechat_top.
            this.mboundView6.setImageResource(androidx.databinding.ViewDataBinding.safeUnbox(mWithdrawType) == 2 ? R.mipmap.tx_icon_zfb_blue : R.mipmap.dialog_icon_wechat_top);
        }
        // The listeners read mClickHandler at click time, so they are attached only on a full
        // rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView5.setOnClickListener(mCallback1);
            this.bottomTextView.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case checks mClickHandler first, so clicks made before a handler is set are
        // ignored.
        switch(sourceId) {
            case 1: {
                if (mClickHandler != null) mClickHandler.onClose();
                break;
            }
            case 2: {
                if (mClickHandler != null) mClickHandler.onConfirm();
                break;
            }
        }
    }
}
