/*
 * Declares the binding for the use-time tool screen, inflated from or bound to the layout
 * tool_fragment_use_time. It exposes the translucent layer, the included title bar as a nested
 * binding, and the list view, along with abstract setters for a view model and a click handler.
 * The factories that take no component supply the default one and delegate. The others cast what
 * ViewDataBinding returns for this layout id, so a concrete subclass must be registered for it.
 */
package com.garrilix.jxcd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.library_mvvm.databinding.TitleBarTransparentBlackBinding;
import com.hjq.shape.view.ShapeView;
import com.garrilix.jxcd.R;
import com.garrilix.jxcd.ui.fragment.ToolUseTimeFragment;
import com.garrilix.jxcd.viewmodel.ToolUseTimeViewModel;

/**
 * 工具-使用时长
 * */
public abstract class ToolFragmentUseTimeBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout translucentLayer;
    /**
     * Holds the included title bar layout as its own binding object rather than as a view, so its
     * views are reached through this field.
     */
    @NonNull
    public final TitleBarTransparentBlackBinding titleBarBinding;
    @NonNull
    public final RecyclerView useTimeList;

    /**
     * Receives six mapped items but keeps only three as fields; the bottom image, shape background
     * and tip text are not stored.
     */
    protected ToolFragmentUseTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         AppCompatImageView bottomBg, FrameLayout halfLayer, TitleBarTransparentBlackBinding titleBar,
                                         RecyclerView list, ShapeView shapeBg, TextView tipText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.translucentLayer = halfLayer;
        this.titleBarBinding = titleBar;
        this.useTimeList = list;
    }

    public abstract void setViewModel(@Nullable ToolUseTimeViewModel vm);

    public abstract void setProxy(@Nullable ToolUseTimeFragment.UseTimeClickHandler proxy);

    @NonNull
    public static ToolFragmentUseTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToolFragmentUseTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated root is added to root; when false, root only
        // supplies layout parameters.
        return (ToolFragmentUseTimeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.tool_fragment_use_time, root, attachToRoot, component);
    }

    @NonNull
    public static ToolFragmentUseTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToolFragmentUseTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached with no parent, leaving the caller to place the returned root.
        return (ToolFragmentUseTimeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.tool_fragment_use_time, null, false, component);
    }

    public static ToolFragmentUseTimeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolFragmentUseTimeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view is the root of a tool_fragment_use_time layout.
        return (ToolFragmentUseTimeBinding)ViewDataBinding.bind(component, view, R.layout.tool_fragment_use_time);
    }
}
