/*
 * Declares the binding for the translate tool screen, which is inflated from or bound to the
 * layout tool_fragment_translate. It keeps typed references to seven of that layout's views for
 * callers to use directly, along with a bindable click handler field and abstract setters for a
 * view model and that handler. Each static factory either supplies the default binding component
 * and delegates to a sibling overload, or casts the binding that ViewDataBinding returns for this
 * layout id. A concrete subclass passes the views it maps into the constructor and implements the
 * setters.
 */
package com.garrilix.jxcd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.garrilix.jxcd.R;
import com.garrilix.jxcd.ui.fragment.ToolLanguageTranslateFragment;
import com.garrilix.jxcd.viewmodel.ToolTranslateViewModel;

/**
 * 工具-语言翻译
 * */
public abstract class ToolFragmentTranslateBinding extends ViewDataBinding {
    @NonNull
    public final ShapeTextView primaryButton;
    @NonNull
    public final FrameLayout translucentLayer;//半透明层
    @NonNull
    public final ShapeTextView secondaryButton;
    @NonNull
    public final EditText primaryContentEdit;
    @NonNull
    public final ShapeTextView resultView;
    @NonNull
    public final ShapeTextView tertiaryButton;
    @NonNull
    public final TitleBar titleBar;//顶部工具栏

    /**
     * Handler that the subclass reads each time one of the three buttons is clicked; it stays null
     * until setProxy stores one.
     */
    @Bindable
    protected ToolLanguageTranslateFragment.TranslateClickHandler proxy;

    /**
     * Takes every mapped view in one call, but only seven are stored as fields; the bottom
     * background, input counter, shape background, tip text and top image are accepted and not
     * kept.
     */
    protected ToolFragmentTranslateBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           View bottomBg, ShapeTextView firstBtn, FrameLayout halfLayer, ShapeTextView secondBtn,
                                           EditText inputTv, TextView inputNumTv, ShapeTextView outputTv, ShapeTextView thirdBtn,
                                           ShapeView shapeBg, TextView tipText, TitleBar titleBar, ImageView bgTop) {
        // The local field count tells the base class how many observable fields it watches for
        // changes.
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = firstBtn;
        this.translucentLayer = halfLayer;
        this.secondaryButton = secondBtn;
        this.primaryContentEdit = inputTv;
        this.resultView = outputTv;
        this.tertiaryButton = thirdBtn;
        this.titleBar = titleBar;
    }

    public abstract void setViewModel(@Nullable ToolTranslateViewModel vm);

    public abstract void setProxy(@Nullable ToolLanguageTranslateFragment.TranslateClickHandler proxy);

    @NonNull
    public static ToolFragmentTranslateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the default component lets the caller skip it; the result is whatever the
        // four-argument overload inflates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToolFragmentTranslateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal returns the base ViewDataBinding type, so this cast depends on
        // tool_fragment_translate being bound to this class.
        return (ToolFragmentTranslateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.tool_fragment_translate, root, attachToRoot, component);
    }

    @NonNull
    public static ToolFragmentTranslateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToolFragmentTranslateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the caller must add the returned root view to
        // a container itself.
        return (ToolFragmentTranslateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.tool_fragment_translate, null, false, component);
    }

    public static ToolFragmentTranslateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolFragmentTranslateBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a tool_fragment_translate layout for the cast to hold.
        return (ToolFragmentTranslateBinding)ViewDataBinding.bind(component, view, R.layout.tool_fragment_translate);
    }
}
