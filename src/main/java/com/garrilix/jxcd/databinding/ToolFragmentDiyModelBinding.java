/*
 * Declares the view fields, bindable variables and factory methods for the tool_fragment_diy_model
 * layout. The @Bindable mProxyClick and mViewModel hold the values a subclass sets through the two
 * abstract setters. The inflate and bind overloads create an instance for that layout or attach
 * one to a view already inflated from it. Each falls back to DataBindingUtil's default component
 * when none is passed.
 */
package com.garrilix.jxcd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.library_mvvm.databinding.TitleBarTransparentBlackBinding;
import com.garrilix.jxcd.R;
import com.garrilix.jxcd.ui.fragment.ToolDiyModelFragment;
import com.garrilix.jxcd.viewmodel.ToolDiyModelViewModel;

public abstract class ToolFragmentDiyModelBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flTranslucent;

  @NonNull
  public final TitleBarTransparentBlackBinding titleBar;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  @Bindable
  protected ToolDiyModelFragment.ProxyClick mProxyClick;

  @Bindable
  protected ToolDiyModelViewModel mViewModel;

  /**
   * Ten views arrive; appCompatImageView, linearLayout5 and linearLayout8 are not kept, and the
   * other seven become fields.
   */
  protected ToolFragmentDiyModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView, FrameLayout flTranslucent,
      TitleBarTransparentBlackBinding titleBar, LinearLayout topLayout, LinearLayout bottomLayout,
      LinearLayout linearLayout5, LinearLayout linearLayout8, TextView firstTextView,
      TextView secondTextView, TextView thirdTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTranslucent = flTranslucent;
    this.titleBar = titleBar;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
  }

  public abstract void setProxyClick(@Nullable ToolDiyModelFragment.ProxyClick proxyClick);

  public abstract void setViewModel(@Nullable ToolDiyModelViewModel viewModel);

  @NonNull
  public static ToolFragmentDiyModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot act as in LayoutInflater.inflate; passing a null root with false gives
    // a tree that is not attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolFragmentDiyModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolFragmentDiyModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The concrete class returned depends on the binding registered for tool_fragment_diy_model.
    return ViewDataBinding.<ToolFragmentDiyModelBinding>inflateInternal(inflater, R.layout.tool_fragment_diy_model, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ToolFragmentDiyModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolFragmentDiyModelBinding>inflateInternal(inflater, R.layout.tool_fragment_diy_model, null, false, component);
  }

  public static ToolFragmentDiyModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolFragmentDiyModelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from tool_fragment_diy_model.
    return (ToolFragmentDiyModelBinding)bind(component, view, R.layout.tool_fragment_diy_model);
  }
}
