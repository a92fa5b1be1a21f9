/*
 * Maps the four views with ids, accepts the vm and click variables through setVariable or their
 * setters, and keeps dirty flags only to answer hasPendingBindings. executeBindings just clears
 * the flags, and onFieldChange never asks for a rebind.
 */
package com.garrilix.walk.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.jxcd.BR;
import com.garrilix.walk.R;

/**
 * Binds the wallpaper list page; its views show no bound expressions, so the variables are only kept.
 */
public class FragmentWallpaperListBindingImpl extends FragmentWallpaperListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flTranslucent, 1);
        sViewsWithIds.put(R.id.titleBar, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.rvWallpaper, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public FragmentWallpaperListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // There are five slots: 0 is the root LinearLayout, and 1 to 4 follow sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentWallpaperListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (com.hjq.bar.TitleBar) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that DataBinderMapperImpl checked. setRootTag then links the root
        // to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is ever set here, and only to mark a pending pass. executeBindings
                // does not inspect which bit it is.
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
        // The layout's vm variable id is routed to setViewModel. So setVariable(BR.VM, ...) and
        // setViewModel both reach the same field.
        if (BR.VM == variableId) {
            setViewModel((com.garrilix.walk.home.viewmodel.WallpaperListViewModel) variable);
        }
        else if (BR.CLICK == variableId) {
            setClick((com.garrilix.walk.home.fragment.WallpaperListFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.garrilix.walk.home.viewmodel.WallpaperListViewModel mViewModel) {
        // Unlike the detail binding's setVm, this sets no bit and requests no rebind, so the views
        // do not react to it.
        this.mViewModel = mViewModel;
    }

    public void setClick(@Nullable com.garrilix.walk.home.fragment.WallpaperListFragment.ClickProxy mClick) {
        this.mClick = mClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock makes hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
