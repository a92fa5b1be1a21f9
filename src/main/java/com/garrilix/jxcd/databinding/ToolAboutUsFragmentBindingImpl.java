/*
 * Connects the about-us screen to a ToolAboutUsModel: the about text and the log-out entry's
 * visibility come from two LiveData in the model, and the three text entries send clicks to the
 * fragment's ProxyClick. Setters and LiveData changes OR bits into mDirtyFlags and request a
 * rebind. executeBindings then reads and clears the flags and updates only the views whose bits
 * are set. The included title bar binding is invalidated, checked, given the lifecycle owner and
 * rebound together with this one.
 */
package com.garrilix.jxcd.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.jxcd.BR;
import com.garrilix.jxcd.R;

/**
 * Binds the about-us page to a ToolAboutUsModel and its ProxyClick; the log-out entry shows only when notVivo.
 */
public class ToolAboutUsFragmentBindingImpl extends ToolAboutUsFragmentBinding implements unnamed.ViewClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots cover indexes 0 to 5. The title bar layout included under the root takes slot
        // 5, and because sViewsWithIds is null, every other view is found by its binding tag.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"title_bar_transparent_black"},
            new int[] {5},
            new int[] {com.example.library_mvvm.R.layout.title_bar_transparent_black});
        sViewsWithIds = null;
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
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ToolAboutUsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ToolAboutUsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Two local fields, ids 0 and 1, are the aboutText and notVivo LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.example.library_mvvm.databinding.TitleBarTransparentBlackBinding) bindings[5]
            );
        // Registers the title bar binding as a child of this one.
        setContainedBinding(this.titleBarBinding);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.logOutText.setTag(null);
        this.sdkListText.setTag(null);
        this.agreementText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new unnamed.ViewClickListener(this, 1);
        mCallback2 = new unnamed.ViewClickListener(this, 2);
        mCallback3 = new unnamed.ViewClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 stands for a full rebind: it is in every mask executeBindings tests, so
                // all texts, visibility and listeners are set again.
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
        // The binding also counts as pending when only the title bar has work left.
        if (titleBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids other than BR.VM and BR.CLICK, so the caller can tell the variable
        // was not taken.
        if (BR.VM == variableId) {
            setViewModel((com.garrilix.jxcd.viewmodel.ToolAboutUsModel) variable);
        }
        else if (BR.CLICK == variableId) {
            setProxyClick((com.garrilix.jxcd.ui.fragment.ToolAboutUsFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.garrilix.jxcd.viewmodel.ToolAboutUsModel mViewModel) {
        this.mViewModel = mViewModel;
        synchronized(this) {
            // Bit 0x4 is in both the 0x15 and 0x16 masks, so a new model rereads both LiveData and
            // re-registers their observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.VM);
        super.requestRebind();
    }

    public void setProxyClick(@Nullable com.garrilix.jxcd.ui.fragment.ToolAboutUsFragment.ProxyClick mProxyClick) {
        this.mProxyClick = mProxyClick;
        synchronized(this) {
            // Bit 0x8 appears in no mask in executeBindings. The click handlers read mProxyClick
            // when a click arrives, so a new ProxyClick needs no view update.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.CLICK);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the included binding observe LiveData with the same lifecycle.
        titleBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Any change reported for LiveData id 0 (aboutText) marks bit 0x1; other field ids
                // are ignored and return false.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String aboutTextValue = null;
        // 0x15 is 0x10 | 0x4 | 0x1: a full rebind, a new model or an aboutText change. Example:
        // after setViewModel the flags are 0x4, and 0x4 & 0x15 = 0x4, so this block runs.
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.lifecycle.LiveData<java.lang.String> aboutText = null;
            if (mViewModel != null) {
                // read mViewModel.aboutText
                aboutText = mViewModel.getAboutText();
            }
            // Moves observation id 0 to the current LiveData, or to none when the model or its
            // LiveData is null, so later values come back through onFieldChange.
            updateLiveDataRegistration(0, aboutText);
            if (aboutText != null) {
                aboutTextValue = aboutText.getValue();
            }
        }
        java.lang.Boolean notVivoValue = null;
        if ((dirtyFlags & 0x16L) != 0) {
            androidx.lifecycle.LiveData<java.lang.Boolean> notVivo = null;
            if (mViewModel != null) {
                // read mViewModel.notVivo
                notVivo = mViewModel.getNotVivo();
            }
            updateLiveDataRegistration(1, notVivo);
            if (notVivo != null) {
                notVivoValue = notVivo.getValue();
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, aboutTextValue);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // safeUnbox turns a null value into false, so the log-out entry stays GONE until
            // notVivo holds true.
            this.logOutText.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(notVivoValue) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Only a full rebind reattaches listeners; after setViewModel alone (0x4) this block is
        // skipped, since 0x4 & 0x10 = 0.
        if ((dirtyFlags & 0x10L) != 0) {
            this.logOutText.setOnClickListener(mCallback1);
            this.sdkListText.setOnClickListener(mCallback2);
            this.agreementText.setOnClickListener(mCallback3);
        }
        // Runs the title bar's pending bindings after this binding's own views are updated.
        executeBindingsOn(titleBarBinding);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.garrilix.jxcd.ui.fragment.ToolAboutUsFragment.ProxyClick mProxyClickLocal = mProxyClick;
                if (mProxyClickLocal != null) {
                    mProxyClickLocal.openLogOutPage();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.garrilix.jxcd.ui.fragment.ToolAboutUsFragment.ProxyClick mProxyClickLocal = mProxyClick;
                if (mProxyClickLocal != null) {
                    mProxyClickLocal.openThirdPartySdkList();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.garrilix.jxcd.ui.fragment.ToolAboutUsFragment.ProxyClick mProxyClickLocal = mProxyClick;
                if (mProxyClickLocal != null) {
                    mProxyClickLocal.toUserAgreement();
                }
                break;
            }
        }
    }
}
