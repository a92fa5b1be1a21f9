/*
 * Declares the views and the click variable for the tool_fragment_birthday_secret layout, plus
 * static entry points that inflate or bind that layout and cast the result to this type.
 * setViewModel and setProxyClick are abstract; the binding class that ViewDataBinding returns for
 * this layout implements them and fills the fields through the protected constructor.
 */
package com.garrilix.jxcd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.library_mvvm.databinding.TitleBarTransparentWhiteBinding;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeTextView;
import com.garrilix.jxcd.R;
import com.garrilix.jxcd.ui.fragment.ToolBirthdaySecretFragment;
import com.garrilix.jxcd.viewmodel.ToolBirthdayPasswordViewModel;

public abstract class ToolFragmentBirthdaySecretBinding extends ViewDataBinding {

    /**
     * Protected so the implementing class can read it when a view is clicked.
     */
    @Bindable
    protected ToolBirthdaySecretFragment.ProxyClick mProxyClick;

    /**
     * cancelButton and okButton are kept as public fields so callers can reach them directly.
     */
    @NonNull
    public final ShapeTextView cancelButton;
    /**
     * Exposed so the screen can attach its adapter and layout manager.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final FrameLayout flTranslucent;
    @NonNull
    public final TitleBarTransparentWhiteBinding titleBarBinding;
    @NonNull
    public final ShapeTextView okButton;

    /**
     * The view arguments arrive in the order the implementing class casts its binding slots, so
     * that order must not change independently of it.
     */
    protected ToolFragmentBirthdaySecretBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ShapeTextView cancelButton, ImageView coverIv
        , ShapeFrameLayout flBackground, RecyclerView recyclerView
        , FrameLayout flTranslucent, TitleBarTransparentWhiteBinding titleBarBinding
        , ShapeTextView okButton, TextView textView
        ) {
        // The local field count is supplied by the implementing class and sizes its
        // change-tracking slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.recyclerView = recyclerView;
        this.flTranslucent = flTranslucent;
        this.titleBarBinding = titleBarBinding;
        this.okButton = okButton;
    }

    /**
     * Takes the same view model type that the birthday password binding uses.
     */
    public abstract void setViewModel(@Nullable ToolBirthdayPasswordViewModel viewModel);

    public abstract void setProxyClick(@Nullable ToolBirthdaySecretFragment.ProxyClick proxyClick);

    @NonNull
    public static ToolFragmentBirthdaySecretBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ToolFragmentBirthdaySecretBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent by way of the component overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToolFragmentBirthdaySecretBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates this fixed layout, so the cast to this type holds.
        return (ToolFragmentBirthdaySecretBinding)ViewDataBinding.inflateInternal(inflater, R.layout.tool_fragment_birthday_secret, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ToolFragmentBirthdaySecretBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root view comes back unattached, and the caller must add it to a parent.
        return (ToolFragmentBirthdaySecretBinding)ViewDataBinding.inflateInternal(inflater, R.layout.tool_fragment_birthday_secret, null, false, component);
    }

    public static ToolFragmentBirthdaySecretBinding bind(@NonNull View view) {
        // Binds an existing view with the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolFragmentBirthdaySecretBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from this layout for the returned binding to match this type.
        return (ToolFragmentBirthdaySecretBinding)ViewDataBinding.bind(component, view, R.layout.tool_fragment_birthday_secret);
    }
}
