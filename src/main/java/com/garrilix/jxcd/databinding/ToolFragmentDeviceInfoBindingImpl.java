/*
 * Binds the device-info layout: it maps seven view slots, passes them to the base constructor, and
 * includes a black title bar whose binding lives in slot 1. A change in the title bar sets a dirty
 * bit and schedules a rebind. executeBindings then clears the flags and runs the title bar's
 * pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each forward to the
 * title bar binding as well.
 */
package com.garrilix.jxcd.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.jxcd.BR;

public class ToolFragmentDeviceInfoBindingImpl extends ToolFragmentDeviceInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the title bar include belongs to the root view in slot 0, and its binding
        // goes to slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_transparent_black"},
            new int[] {1},
            new int[] {com.example.library_mvvm.R.layout.title_bar_transparent_black});
        // Views with ids only fill slots 2 to 6, matching the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garrilix.jxcd.R.id.appCompatImageView, 2);
        sViewsWithIds.put(com.garrilix.jxcd.R.id.flTranslucent, 3);
        sViewsWithIds.put(com.garrilix.jxcd.R.id.shapeView, 4);
        sViewsWithIds.put(com.garrilix.jxcd.R.id.textView13, 5);
        sViewsWithIds.put(com.garrilix.jxcd.R.id.rvDevice, 6);
    }
    // dirty bits: 0x1 title bar changed, 0x8 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ToolFragmentDeviceInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ToolFragmentDeviceInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // One observed local field, id 0, which is the title bar matched by onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (com.example.library_mvvm.databinding.TitleBarTransparentBlackBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.hjq.shape.view.ShapeView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        setContainedBinding(this.titleBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks this binding and the title bar fully dirty; requestRebind then queues
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while this binding or the title bar still has work pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for the CLICK and VM ids and false otherwise; a value of the wrong type
        // fails the cast with ClassCastException.
        if (BR.CLICK == variableId) {
            setProxyClick((com.garrilix.jxcd.ui.fragment.ToolDeviceInfoFragment.ProxyClick) variable);
        }
        else if (BR.VM == variableId) {
            setViewModel((com.garrilix.jxcd.viewmodel.ToolDeviceInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProxyClick(@Nullable com.garrilix.jxcd.ui.fragment.ToolDeviceInfoFragment.ProxyClick ProxyClick) {
    }
    @Override
    public void setViewModel(@Nullable com.garrilix.jxcd.viewmodel.ToolDeviceInfoViewModel ViewModel) {
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the title bar on the same lifecycle owner as this binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the title bar, is observed; any other id returns false and
                // requests no rebind.
                return onChangeTitleBar((com.example.library_mvvm.databinding.TitleBarTransparentBlackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.example.library_mvvm.databinding.TitleBarTransparentBlackBinding TitleBar, int fieldId) {
        // Only a BR.ALL change sets bit 0x1 and returns true, which lets the base class schedule a
        // rebind.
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
        synchronized(this) {
            // All bits are cleared together; which bits were set makes no difference to this pass,
            // which only runs the title bar's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
}
