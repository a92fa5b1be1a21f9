/*
 * Shows ToolBirthdayPasswordViewModel's date hint in dateText and sends clicks on dateText and the
 * ok button to the fragment's ProxyClick. The constructor maps seven slots, builds two click
 * listeners with source ids 1 and 2, and calls invalidateAll. The 0x10 pass this starts is the
 * only one that attaches the listeners. Setters and the dateHint LiveData OR bits into
 * mDirtyFlags, and executeBindings re-reads dateHint when 0x2, 0x4 or 0x10 is set. Clicks read
 * mProxyClick when they happen, so a proxy set later takes effect without a rebind.
 */
package com.garrilix.jxcd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import com.example.library_mvvm.R;
import com.example.library_mvvm.databinding.TitleBarTransparentWhiteBinding;
import com.hjq.shape.view.ShapeTextView;
import com.garrilix.jxcd.BR;

public class ToolFragmentBirthdayPasswordBindingImpl extends ToolFragmentBirthdayPasswordBinding implements unnamed.ViewClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The seven slots are: 0 for the root, 1 for dateText, 2 for okButton, 3 for the included
        // white title bar, and 4 to 6 for the id-bearing views below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_transparent_white"},
            new int[] {3},
            new int[] {R.layout.title_bar_transparent_white});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garrilix.jxcd.R.id.bgIv, 4);
        sViewsWithIds.put(com.garrilix.jxcd.R.id.flTranslucent, 5);
        // Slot 6 holds the view passed up as contentText.
        sViewsWithIds.put(com.garrilix.jxcd.R.id.contentTv, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Kept only so the full pass can attach its click listener.
     */
    @NonNull
    private final ShapeTextView okButton;
    /**
     * mCallback1 serves dateText and mCallback2 serves okButton. The source id each one carries
     * picks the branch in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): viewModel.dateHint
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): proxyClick
        flag 4 (0x10L): invalidateAll
    flag mapping end*/

    public ToolFragmentBirthdayPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ToolFragmentBirthdayPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field ids are 0 for the title bar and 1 for dateHint.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (com.hjq.shape.view.ShapeTextView) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (TitleBarTransparentWhiteBinding) bindings[3]
            , (com.hjq.shape.view.ShapeTextView) bindings[1]
            );
        this.setContainedBinding(this.titleBarBinding);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.okButton = (com.hjq.shape.view.ShapeTextView) bindings[2];
        this.okButton.setTag(null);
        // dateText is assigned by the superclass constructor from slot 1, so only its tag is
        // cleared here.
        this.dateText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new unnamed.ViewClickListener(this, 2);
        // Both listeners must exist before the pass scheduled by invalidateAll attaches them.
        mCallback1 = new unnamed.ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of both masks in executeBindings, 0x16 and 0x10, so a full pass
                // re-reads dateHint and re-attaches the listeners.
                mDirtyFlags = 0x10L;
        }
        titleBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        if (BR.VM == variableId) {
            setViewModel((com.garrilix.jxcd.viewmodel.ToolBirthdayPasswordViewModel) variable);
        }
        else if (BR.CLICK == variableId) {
            setProxyClick((com.garrilix.jxcd.ui.fragment.ToolBirthdayPasswordFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garrilix.jxcd.viewmodel.ToolBirthdayPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in mask 0x16, so a new view model re-reads and re-registers dateHint but does
            // not re-attach the listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.VM);
        super.requestRebind();
    }
    @Override
    public void setProxyClick(@Nullable com.garrilix.jxcd.ui.fragment.ToolBirthdayPasswordFragment.ProxyClick ProxyClick) {
        this.mProxyClick = ProxyClick;
        synchronized(this) {
            // 0x8 is in neither mask, so the pass this requests rewrites nothing. Clicks pick up
            // the new proxy directly from the field.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.CLICK);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Needed for the dateHint LiveData to be observed, and passed to the title bar for its own
        // bindings.
        super.setLifecycleOwner(lifecycleOwner);
        titleBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns true, which asks for a rebind, only for a whole-object change of the title bar
        // (id 0) or dateHint (id 1).
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((TitleBarTransparentWhiteBinding) object, fieldId);
            case 1 :
                return onChangeViewModelDateHint((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(TitleBarTransparentWhiteBinding TitleBar, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDateHint(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDateHint, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrilix.jxcd.viewmodel.ToolBirthdayPasswordViewModel viewModel = mViewModel;
        java.lang.String viewModelDateHintGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDateHint = null;

        // 0x16 is 0x2 | 0x4 | 0x10. Example: setViewModel gives 0x4, and 0x4 & 0x16 is non-zero,
        // so dateHint is read. 0x4 & 0x10 is zero, so the listeners are left as they are.
        if ((dirtyFlags & 0x16L) != 0) {

                if (viewModel != null) {
                    // read viewModel.dateHint
                    viewModelDateHint = viewModel.getDateHint();
                }
                // Registering null when there is no view model drops the observer on the previous
                // dateHint.
                updateLiveDataRegistration(1, viewModelDateHint);

                if (viewModelDateHint != null) {
                    // read viewModel.dateHint.getValue()
                    viewModelDateHintGetValue = viewModelDateHint.getValue();
                }
        }
        // Runs only on a full invalidate, so the listeners are attached once rather than on every
        // change.
        if ((dirtyFlags & 0x10L) != 0) {
            this.okButton.setOnClickListener(mCallback2);
            this.dateText.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, viewModelDateHintGetValue);
        }
        // Runs the included title bar's pending bindings after this binding's own views.
        executeBindingsOn(titleBarBinding);
    }

    // sourceId 1: date text, sourceId 2: ok button
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // The proxy is read into a local once, so the null check and the call see the same
                // object. A null proxy means the click is ignored.
                com.garrilix.jxcd.ui.fragment.ToolBirthdayPasswordFragment.ProxyClick proxyClick = mProxyClick;
                boolean proxyClickJavaLangObjectNull = false;

                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {

                    proxyClick.selectBirthday();
                }
                break;
            }
            case 2: {
                // Same pattern as case 1, but confirms instead of opening the birthday selection.
                com.garrilix.jxcd.ui.fragment.ToolBirthdayPasswordFragment.ProxyClick proxyClick = mProxyClick;
                boolean proxyClickJavaLangObjectNull = false;

                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {

                    proxyClick.confirmBirthday();
                }
                break;
            }
        }
    }
}
