/*
 * Concrete use-time binding that maps the layout's views, including an included title bar layout
 * held as a nested binding, and keeps that nested binding in step with its own state.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to the
 * title bar binding. A whole-binding change reported by the title bar sets bit 1 in mDirtyFlags.
 * executeBindings does no view work of its own beyond running the nested binding's pending work.
 */
package com.garrilix.jxcd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.example.library_mvvm.R;
import com.example.library_mvvm.databinding.TitleBarTransparentBlackBinding;
import com.hjq.shape.view.ShapeView;
import com.garrilix.jxcd.BR;

public class ToolFragmentUseTimeBindingImpl extends ToolFragmentUseTimeBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has seven slots; the include sits under the root at index 0 and its binding
        // goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // This file imports the library module's R, so the included layout id comes from that
        // module, while the view ids below are qualified with the app's R.
        sIncludes.setIncludes(0, new String[]{"title_bar_transparent_black"}, new int[]{1}, new int[]{R.layout.title_bar_transparent_black});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.garrilix.jxcd.R.id.appCompatImageView, 2);
        sViewsWithIds.put(com.garrilix.jxcd.R.id.flTranslucent, 3);
        sViewsWithIds.put(com.garrilix.jxcd.R.id.shapeView, 4);
        sViewsWithIds.put(com.garrilix.jxcd.R.id.textView13, 5);
        sViewsWithIds.put(com.garrilix.jxcd.R.id.rvUseTime, 6);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public ToolFragmentUseTimeBindingImpl(@Nullable DataBindingComponent component, @NonNull View rootView) {
        // Seven slots: 0 root, 1 title bar include, 2 to 6 the views found by id.
        this(component, rootView, mapBindings(component, rootView, 7, sIncludes, sViewsWithIds));
    }

    private ToolFragmentUseTimeBindingImpl(DataBindingComponent component, View rootView, Object[] bindings) {
        // A local field count of 1 lets the base class track the title bar binding as local field
        // 0.
        super(component, rootView, 1, (AppCompatImageView) bindings[2],
                (FrameLayout) bindings[3],
                (TitleBarTransparentBlackBinding) bindings[1], (RecyclerView) bindings[6],
                (ShapeView) bindings[4],
                (TextView) bindings[5]);
        // Registering the nested binding is what routes its change notices to onFieldChange with
        // local id 0.
        setContainedBinding(this.titleBarBinding);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 8 marks a full refresh; bit 1 is reserved for title bar changes.
            mDirtyFlags = 8L;
        }
        // The nested binding is invalidated too, so a full refresh reaches the included views.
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
        // Work is pending if either this binding or the title bar has flags left.
        if (titleBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.VM == variableId) {
            setViewModel((com.garrilix.jxcd.viewmodel.ToolUseTimeViewModel) variable);
        }
        else if (BR.CLICK == variableId) {
            setProxy((com.garrilix.jxcd.ui.fragment.ToolUseTimeFragment.UseTimeClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProxy(@Nullable com.garrilix.jxcd.ui.fragment.ToolUseTimeFragment.UseTimeClickHandler Proxy) {
    }

    @Override
    public void setViewModel(@Nullable com.garrilix.jxcd.viewmodel.ToolUseTimeViewModel ViewModel) {
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar gets the same owner, so lifecycle-aware values in the included layout
        // follow the same lifecycle.
        this.titleBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((TitleBarTransparentBlackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(TitleBarTransparentBlackBinding TitleBar, int fieldId) {
        // Only a whole-binding change (BR.ALL) is handled; other field ids return false and set no
        // flag.
        if (fieldId == BR.ALL) {
            synchronized(this) {
                mDirtyFlags |= 1L;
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
            // Clearing under the lock keeps flags raised while this pass runs for the next one.
            mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings in this pass rather than on its own schedule.
        ViewDataBinding.executeBindingsOn(titleBarBinding);
    }
}
