/*
 * Drives the log-out page's views from two LiveData values of the view model, and routes two
 * clicks to ProxyClick. Setters and LiveData changes only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits, re-reads only the values whose bits
 * are set, updates the views and then runs the title bar's bindings. The bits mean: 0x1 loading
 * changed, 0x2 clearStatus changed, 0x4 view model set, 0x8 ProxyClick set, 0x10 everything.
 */
package com.garrilix.jxcd.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.jxcd.BR;
import com.garrilix.jxcd.R;

/**
 * Binds the log-out page to a LogOutViewModel and its ProxyClick: the progress shows until the page has loaded, the tick while the agreement is accepted.
 */
public class FragmentLogOutBindingImpl extends FragmentLogOutBinding implements unnamed.ViewClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seven binding slots in all; the root, slot 0, includes
        // title_bar_transparent_black, whose binding lands in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"title_bar_transparent_black"},
            new int[] {6},
            new int[] {com.example.library_mvvm.R.layout.title_bar_transparent_black});
        // The web view has an id but no expression, so it is found by id into slot 5; slots 0 to 4
        // are found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.webView, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Slot 3, the progress bar that loading drives.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView3;
    /**
     * Slot 4, the text that clearStatus shows or hides.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public FragmentLogOutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the view tree once and fills the seven slots from tags, ids and the
        // include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentLogOutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 2 local fields are the observed slots: 0 for loading and 1 for clearStatus, both set
        // through updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (com.garrilix.common.webview.CommonWebView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (com.hjq.shape.view.ShapeTextView) bindings[2]
            , (com.example.library_mvvm.databinding.TitleBarTransparentBlackBinding) bindings[6]
            );
        // Links the included title bar as a child binding of this one.
        setContainedBinding(this.titleBarBinding);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing each mapped view's tag removes the marker that mapBindings found it by.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.agreementText.setTag(null);
        this.clearText.setTag(null);
        // Marks the root as belonging to this binding.
        setRootTag(root);
        // listeners
        mCallback1 = new unnamed.ViewClickListener(this, 1);
        mCallback2 = new unnamed.ViewClickListener(this, 2);
        // Sets the 0x10 bit, so the first executeBindings reads every value and attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone already enters every branch of
                // executeBindings.
                mDirtyFlags = 0x10L;
        }
        // The title bar is invalidated too, so a full rebind covers it as well.
        titleBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while any bit is set here, or while the title bar still has work of its own.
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
        // Dispatches by BR id. A wrong type for a matching id throws ClassCastException, and an id
        // this layout doesn't declare returns false.
        if (BR.VM == variableId) {
            setViewModel((com.garrilix.jxcd.viewmodel.LogOutViewModel) variable);
        }
        else if (BR.CLICK == variableId) {
            setProxyClick((com.garrilix.jxcd.ui.fragment.LogOutFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.garrilix.jxcd.viewmodel.LogOutViewModel mViewModel) {
        this.mViewModel = mViewModel;
        synchronized(this) {
            // 0x4 enters both LiveData branches (masks 0x15 and 0x16) but not the 0x10 one. A new
            // view model therefore re-reads loading and clearStatus without resetting the click
            // listeners.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of the bindable VM property, separately from rebinding the views.
        notifyPropertyChanged(BR.VM);
        // Schedules executeBindings instead of running it now; executePendingBindings forces it.
        super.requestRebind();
    }

    public void setProxyClick(@Nullable com.garrilix.jxcd.ui.fragment.LogOutFragment.ProxyClick mProxyClick) {
        this.mProxyClick = mProxyClick;
        synchronized(this) {
            // No branch of executeBindings tests 0x8: the click handlers read mProxyClick only
            // when clicked, so a new ProxyClick takes effect without touching any view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.CLICK);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar gets the same owner, so its LiveData expressions are observed too;
        // LiveData values here update live only once an owner is set.
        titleBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for loading, 1 for
        // clearStatus. BR.ALL means the whole value changed; any other field id asks for no
        // rebind.
        switch (localFieldId) {
            case 0 :
                if (fieldId == BR.ALL) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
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
            // Because the bits are taken and cleared under the lock, a change that arrives during
            // this pass sets fresh bits and brings another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean loadingValue = null;
        // 0x15 is 0x1 | 0x4 | 0x10: loading changed, a new view model, or everything. For example,
        // a loading change sets only 0x1, so clearStatus is not re-read.
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.lifecycle.LiveData<java.lang.Boolean> loading = null;
            if (mViewModel != null) {
                // read mViewModel.loading
                loading = mViewModel.getLoading();
            }
            // Registering again on each read moves the observer to the current view model's
            // LiveData; with no view model, the null drops the old observer.
            updateLiveDataRegistration(0, loading);
            if (loading != null) {
                loadingValue = loading.getValue();
            }
        }
        java.lang.Boolean clearStatusValue = null;
        // 0x16 is 0x2 | 0x4 | 0x10: clearStatus changed, a new view model, or everything.
        if ((dirtyFlags & 0x16L) != 0) {
            androidx.lifecycle.LiveData<java.lang.Boolean> clearStatus = null;
            if (mViewModel != null) {
                // read mViewModel.clearStatus
                clearStatus = mViewModel.getClearStatus();
            }
            updateLiveDataRegistration(1, clearStatus);
            if (clearStatus != null) {
                clearStatusValue = clearStatus.getValue();
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // safeUnbox turns null into false, so the progress bar shows with no view model or no
            // value yet, and only true hides it.
            this.mboundView3.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(loadingValue) ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // The opposite mapping: only a true clearStatus shows this text, while null or false
            // hides it.
            this.mboundView4.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(clearStatusValue) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Runs only on a full rebind, because the listeners never change; they look up ProxyClick
        // at click time.
        if ((dirtyFlags & 0x10L) != 0) {
            this.agreementText.setOnClickListener(mCallback1);
            this.clearText.setOnClickListener(mCallback2);
        }
        // Runs the title bar's pending bindings in the same pass.
        executeBindingsOn(titleBarBinding);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener was built with: 1 for agreementText, 2 for clearText.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.garrilix.jxcd.ui.fragment.LogOutFragment.ProxyClick mProxyClickLocal = mProxyClick;
                // With no ProxyClick set, the click is simply ignored; case 2 does the same.
                if (mProxyClickLocal != null) {
                    mProxyClickLocal.toggleAgreement();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.garrilix.jxcd.ui.fragment.LogOutFragment.ProxyClick mProxyClickLocal = mProxyClick;
                if (mProxyClickLocal != null) {
                    mProxyClickLocal.toClearUser();
                }
                break;
            }
        }
    }
}
