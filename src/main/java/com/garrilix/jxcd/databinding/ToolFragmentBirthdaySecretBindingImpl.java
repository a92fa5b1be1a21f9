/*
 * Binds a layout with an included white title bar and two ShapeTextView buttons. It maps the
 * inflated tree into ten slots, hands them to the base binding's fields, and sends clicks from
 * both buttons to one shared ProxyClick. Setting the click target, or a change in the title bar,
 * sets bits in mDirtyFlags and schedules a rebind. executeBindings later clears those bits,
 * attaches the listeners on a full rebind, then rebinds the title bar. Each ViewClickListener
 * passes this object and its own id back to _internalCallbackOnClick.
 */
package com.garrilix.jxcd.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.jxcd.BR;

import unnamed.ViewClickListener;

/**
 * Both buttons route their clicks through onCallbackClick, which tells them apart by the id given
 * to each ViewClickListener.
 */
public class ToolFragmentBirthdaySecretBindingImpl extends ToolFragmentBirthdaySecretBinding implements ViewClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots in total: the included title_bar_transparent_white layout sits inside slot 1's
        // view, and its binding goes to slot 4, the same slot the constructor casts to
        // TitleBarTransparentWhiteBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"title_bar_transparent_white"},
            new int[] {4},
            new int[] {com.example.library_mvvm.R.layout.title_bar_transparent_white});
        // Views that have ids but no expressions get slots 5 to 9, so mapBindings can place them
        // in the array the private constructor unpacks.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garrilix.jxcd.R.id.bgIv, 5);
        sViewsWithIds.put(com.garrilix.jxcd.R.id.flTranslucent, 6);
        sViewsWithIds.put(com.garrilix.jxcd.R.id.titleTv, 7);
        sViewsWithIds.put(com.garrilix.jxcd.R.id.contentLay, 8);
        sViewsWithIds.put(com.garrilix.jxcd.R.id.contentRv, 9);
    }
    // dirty bits: 0x1 title bar changed, 0x4 proxyClick set, 0x8 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ToolFragmentBirthdaySecretBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks root once and returns a 10-slot array that the private constructor
        // casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ToolFragmentBirthdaySecretBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the only one, id 0, is the title bar
        // handled in onFieldChange.
        super(bindingComponent, root, 1
            , (com.hjq.shape.view.ShapeTextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (com.hjq.shape.layout.ShapeFrameLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.FrameLayout) bindings[6]
            , (com.example.library_mvvm.databinding.TitleBarTransparentWhiteBinding) bindings[4]
            , (com.hjq.shape.view.ShapeTextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // The bound views' tags are cleared once they are captured, while setRootTag puts this
        // binding on the root's tag.
        this.okButton.setTag(null);
        setContainedBinding(this.titleBarBinding);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.cancelButton.setTag(null);
        setRootTag(root);
        // Ids 1 and 2 are the sourceId values _internalCallbackOnClick switches on. The listeners
        // are built before invalidateAll, so the first executeBindings has them to attach.
        mCallback1 = new ViewClickListener(this, 1);
        mCallback2 = new ViewClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, because the full-rebind bit covers every narrower
                // bit.
                mDirtyFlags = 0x8L;
        }
        titleBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked under the lock; the title bar is asked
            // afterwards, outside it, and work pending in either one makes the result true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for the CLICK and VM ids; any other id returns false. A value of the
        // wrong type makes the cast throw ClassCastException.
        if (BR.CLICK == variableId) {
            setProxyClick((com.garrilix.jxcd.ui.fragment.ToolBirthdaySecretFragment.ProxyClick) variable);
        }
        else if (BR.VM == variableId) {
            setViewModel((com.garrilix.jxcd.viewmodel.ToolBirthdayPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProxyClick(@Nullable com.garrilix.jxcd.ui.fragment.ToolBirthdaySecretFragment.ProxyClick ProxyClick) {
        // The click handlers read mProxyClick at click time, so a new ProxyClick, or null, takes
        // effect on the next click without the listeners being attached again.
        this.mProxyClick = ProxyClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.CLICK);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.garrilix.jxcd.viewmodel.ToolBirthdayPasswordViewModel ViewModel) {
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so the included title bar's bindings follow this lifecycle
        // too.
        titleBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only local field 0, the title bar, is observed; any other id returns false and
            // requests no rebind.
            case 0 :
                return onChangeTitleBar((com.example.library_mvvm.databinding.TitleBarTransparentWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.example.library_mvvm.databinding.TitleBarTransparentWhiteBinding TitleBar, int fieldId) {
        // Only a BR.ALL change sets bit 0x1; returning true lets the base class schedule a rebind,
        // and other field ids are ignored.
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a change that arrives during
            // binding sets fresh bits and gets its own pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after only setProxyClick, dirtyFlags is 0x4 and 0x4 & 0x8 is 0, so the
        // listeners set during the first pass stay in place.
        if ((dirtyFlags & 0x8L) != 0) {
            this.okButton.setOnClickListener(mCallback1);
            this.cancelButton.setOnClickListener(mCallback2);
        }
        // Runs the title bar's own pending bindings after this binding's.
        executeBindingsOn(titleBarBinding);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.garrilix.jxcd.ui.fragment.ToolBirthdaySecretFragment.ProxyClick proxyClick = mProxyClick;
                // A null ProxyClick makes the click do nothing.
                if (proxyClick != null) {
                    proxyClick.onClick();
                }
                break;
            }
            // Id 2 takes the same null-checked path as id 1 and calls the same onClick; an id
            // other than 1 or 2 does nothing.
            case 2: {
                boolean proxyClickJavaLangObjectNull = false;
                com.garrilix.jxcd.ui.fragment.ToolBirthdaySecretFragment.ProxyClick proxyClick = mProxyClick;
                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {
                    proxyClick.onClick();
                }
                break;
            }
        }
    }
}
