/*
 * Connects the custom mode page to a ToolDiyModelViewModel: the mode name and description come
 * from two LiveData in the model, and two layouts forward clicks to the fragment's ProxyClick as
 * selectLight and selectLockScreen. Setters and LiveData changes OR bits into mDirtyFlags and
 * request a rebind. executeBindings reads and clears those bits and updates only the views whose
 * masks match. The included title bar binding is kept in step: invalidated, checked for pending
 * work, given the lifecycle owner and rebound last.
 */
package com.garrilix.jxcd.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.jxcd.BR;
import com.garrilix.jxcd.R;

/**
 * Binds the custom mode page to a ToolDiyModelViewModel and its ProxyClick: the mode's name and description, and the brightness and screen-lock rows.
 */
public class ToolFragmentDiyModelBindingImpl extends ToolFragmentDiyModelBinding implements unnamed.ViewClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots, indexes 0 to 11. The included title bar takes 11, the views listed by id
        // take 5 to 10, and the tagged views fill 0 to 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0,
            new String[] {"title_bar_transparent_black"},
            new int[] {11},
            new int[] {com.example.library_mvvm.R.layout.title_bar_transparent_black});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flTranslucent, 5);
        sViewsWithIds.put(R.id.secondTextView, 6);
        sViewsWithIds.put(R.id.thirdTextView, 7);
        sViewsWithIds.put(R.id.appCompatImageView, 8);
        sViewsWithIds.put(R.id.linearLayout5, 9);
        sViewsWithIds.put(R.id.linearLayout8, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ToolFragmentDiyModelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ToolFragmentDiyModelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Two local fields, ids 0 and 1, hold the modelName and modelDesc LiveData observed in
        // executeBindings.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[5]
            , (com.example.library_mvvm.databinding.TitleBarTransparentBlackBinding) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Registers the title bar binding as a child of this one.
        setContainedBinding(this.titleBar);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.firstTextView.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.topLayout.setTag(null);
        this.bottomLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new unnamed.ViewClickListener(this, 1);
        mCallback2 = new unnamed.ViewClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. 0x10 is in every mask executeBindings tests, so one
                // pass sets both texts and both listeners.
                mDirtyFlags = 0x10L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work left only in the title bar still counts as pending.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.CLICK is checked first, then BR.VM; any other id returns false and changes nothing.
        if (BR.CLICK == variableId) {
            setProxyClick((com.garrilix.jxcd.ui.fragment.ToolDiyModelFragment.ProxyClick) variable);
        }
        else if (BR.VM == variableId) {
            setViewModel((com.garrilix.jxcd.viewmodel.ToolDiyModelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProxyClick(@Nullable com.garrilix.jxcd.ui.fragment.ToolDiyModelFragment.ProxyClick mProxyClick) {
        this.mProxyClick = mProxyClick;
        synchronized(this) {
            // Sets bit 0x4 before notifying observers of this binding and scheduling a rebind.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.CLICK);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.garrilix.jxcd.viewmodel.ToolDiyModelViewModel mViewModel) {
        this.mViewModel = mViewModel;
        synchronized(this) {
            // Sets bit 0x8 and schedules a rebind the same way.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.VM);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the included binding observes with this page's lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only BR.ALL counts: a modelName change sets 0x1 and returns true, while other
                // field ids leave the flags alone.
                if (fieldId == BR.ALL) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                // The modelDesc LiveData maps to bit 0x2.
                if (fieldId == BR.ALL) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change arriving during this pass
            // sets fresh bits and triggers a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelNameValue = null;
        // 0x15 is 0x10 | 0x4 | 0x1. Example: modelName emits and onFieldChange makes the flags
        // 0x1; 0x1 & 0x15 = 0x1, so the name is reread, while 0x1 & 0x16 = 0 leaves the
        // description alone.
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.lifecycle.LiveData<java.lang.String> modelName = null;
            if (mViewModel != null) {
                // read mViewModel.modelName
                modelName = mViewModel.getModelName();
            }
            // Re-registers observer id 0 on the current LiveData, or on none if the model or its
            // LiveData is null, so its next value calls onFieldChange with id 0.
            updateLiveDataRegistration(0, modelName);
            if (modelName != null) {
                modelNameValue = modelName.getValue();
            }
        }
        java.lang.String modelDescValue = null;
        if ((dirtyFlags & 0x16L) != 0) {
            androidx.lifecycle.LiveData<java.lang.String> modelDesc = null;
            if (mViewModel != null) {
                // read mViewModel.modelDesc
                modelDesc = mViewModel.getModelDesc();
            }
            updateLiveDataRegistration(1, modelDesc);
            if (modelDesc != null) {
                modelDescValue = modelDesc.getValue();
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // A null model or LiveData leaves modelNameValue null, which this adapter shows as
            // empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstTextView, modelNameValue);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelDescValue);
        }
        // Listeners are attached only on a full rebind, since only invalidateAll sets 0x10.
        if ((dirtyFlags & 0x10L) != 0) {
            this.topLayout.setOnClickListener(mCallback1);
            this.bottomLayout.setOnClickListener(mCallback2);
        }
        // The title bar's pending work runs after this page's views are set.
        executeBindingsOn(titleBar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.garrilix.jxcd.ui.fragment.ToolDiyModelFragment.ProxyClick mProxyClickLocal = mProxyClick;
                // Reads mProxyClick at click time, so a ProxyClick set after binding takes effect
                // without a rebind; while it is null, the click is dropped.
                if (mProxyClickLocal != null) {
                    mProxyClickLocal.selectLight();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.garrilix.jxcd.ui.fragment.ToolDiyModelFragment.ProxyClick mProxyClickLocal = mProxyClick;
                if (mProxyClickLocal != null) {
                    mProxyClickLocal.selectLockScreen();
                }
                break;
            }
        }
    }
}
