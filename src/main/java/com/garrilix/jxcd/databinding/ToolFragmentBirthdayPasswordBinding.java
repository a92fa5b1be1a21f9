/*
 * Declares the bound views and the two variables for the tool_fragment_birthday_password layout,
 * along with static entry points that inflate or bind that layout. Each entry point goes through
 * ViewDataBinding with the layout id and casts the result to this type. A concrete subclass fills
 * the fields through the protected constructor and implements the two setters.
 */
package com.garrilix.jxcd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.library_mvvm.databinding.TitleBarTransparentWhiteBinding;
import com.hjq.shape.view.ShapeTextView;
import com.garrilix.jxcd.R;
import com.garrilix.jxcd.ui.fragment.ToolBirthdayPasswordFragment;
import com.garrilix.jxcd.viewmodel.ToolBirthdayPasswordViewModel;

public abstract class ToolFragmentBirthdayPasswordBinding extends ViewDataBinding {

    /**
     * Written by setViewModel and read during the binding pass.
     */
    @Bindable
    protected ToolBirthdayPasswordViewModel mViewModel;
    /**
     * Read when a bound view is clicked, not during the binding pass.
     */
    @Bindable
    protected ToolBirthdayPasswordFragment.ProxyClick mProxyClick;

    @NonNull
    public final ShapeTextView contentText;
    @NonNull
    public final FrameLayout flTranslucent;
    /**
     * The separate binding object of the included title bar.
     */
    @NonNull
    public final TitleBarTransparentWhiteBinding titleBarBinding;
    @NonNull
    public final ShapeTextView dateText;

    /**
     * The order of the view arguments must match the order in which the subclass casts its slots.
     * For example, contentText receives the view with id contentTv.
     */
    protected ToolFragmentBirthdayPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView bgIv, ShapeTextView contentText
        , FrameLayout flTranslucent, TitleBarTransparentWhiteBinding titleBarBinding
        , ShapeTextView dateText
        ) {
        // The local field count comes from the subclass: the title bar and one LiveData.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentText = contentText;
        this.flTranslucent = flTranslucent;
        this.titleBarBinding = titleBarBinding;
        this.dateText = dateText;
    }

    public abstract void setViewModel(@Nullable ToolBirthdayPasswordViewModel viewModel);

    public abstract void setProxyClick(@Nullable ToolBirthdayPasswordFragment.ProxyClick proxyClick);

    @NonNull
    public static ToolFragmentBirthdayPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ToolFragmentBirthdayPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToolFragmentBirthdayPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and returns its binding. The cast holds because the layout id is
        // fixed to this layout.
        return (ToolFragmentBirthdayPasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.tool_fragment_birthday_password, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ToolFragmentBirthdayPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and no attach, so the caller must add the root view to a parent
        // itself.
        return (ToolFragmentBirthdayPasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.tool_fragment_birthday_password, null, false, component);
    }

    public static ToolFragmentBirthdayPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolFragmentBirthdayPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated from this layout instead of inflating a new one.
        return (ToolFragmentBirthdayPasswordBinding)ViewDataBinding.bind(component, view, R.layout.tool_fragment_birthday_password);
    }
}
