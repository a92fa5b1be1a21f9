/*
 * Maps the tagged views, records what changed as bits in mDirtyFlags, and on executeBindings hides
 * the title bar when the view model's fullScreenFlag is true. Setting vm or invalidating marks
 * bits and requests a rebind, and a change in the observed LiveData arrives through onFieldChange.
 * The click variable is only stored and never triggers a rebind.
 */
package com.garrilix.walk.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.jxcd.BR;
import com.garrilix.walk.R;

/**
 * Binds the wallpaper detail page to a WallpaperDetailViewModel: full screen (fullScreenFlag) hides the title bar.
 */
public class FragmentWallpaperDetailBindingImpl extends FragmentWallpaperDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view with an id to its slot in the bindings array. Slot 0 is the root, so the
        // array has 4 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flTranslucent, 1);
        sViewsWithIds.put(R.id.titleBar, 2);
        sViewsWithIds.put(R.id.rvContainer, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public FragmentWallpaperDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentWallpaperDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[1]
            , (com.hjq.bar.TitleBar) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            );
        // Clears the layout tag string that DataBinderMapperImpl checked. setRootTag then links
        // the root to this binding.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings sets the title bar's visibility
        // even before a vm is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (BR.VM == variableId) {
            setVm((com.garrilix.walk.home.viewmodel.WallpaperDetailViewModel) variable);
        }
        else if (BR.CLICK == variableId) {
            setClick((com.garrilix.walk.home.fragment.WallpaperDetailFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.garrilix.walk.home.viewmodel.WallpaperDetailViewModel mVm) {
        this.mVm = mVm;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings read fullScreenFlag from the new vm and
            // observe that LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.VM);
        super.requestRebind();
    }

    public void setClick(@Nullable com.garrilix.walk.home.fragment.WallpaperDetailFragment.ClickProxy mClick) {
        this.mClick = mClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the fullScreenFlag LiveData registered in executeBindings. A change to
        // it sets bit 0x1 and returns true, which schedules a rebind.
        if (localFieldId == 0 && fieldId == BR.ALL) {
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
        // Flags are copied and cleared under the lock. A setter that runs meanwhile sets fresh
        // bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0xb = vm.fullScreenFlag 0x1 | vm 0x2 | invalidateAll 0x8.
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmFullScreenFlag = null;
            if (mVm != null) {
                // read vm.fullScreenFlag
                vmFullScreenFlag = mVm.getFullScreenFlag();
            }
            // Moves the observer in slot 0 to this LiveData, so later value changes come back
            // through onFieldChange.
            updateLiveDataRegistration(0, vmFullScreenFlag);
            java.lang.Boolean vmFullScreenFlagGetValue = vmFullScreenFlag != null ? vmFullScreenFlag.getValue() : null;
            // safeUnbox turns null into false, so with no vm or no value yet, the title bar stays
            // visible. A value of true hides it with GONE.
            this.titleBar.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(vmFullScreenFlagGetValue) ? android.view.View.GONE : android.view.View.VISIBLE);
        }
    }
}
