/*
 * Declares the base binding for the tool_fragment_select_model layout and the static ways to
 * obtain one. Each inflate overload ends in inflateInternal with that layout id. bind casts the
 * binding the library returns for an existing view. A subclass supplies setViewModel and
 * setPresenter.
 */
package com.garrilix.jxcd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.library_mvvm.databinding.TitleBarTransparentWhiteBinding;
import com.garrilix.jxcd.ui.fragment.ToolSelectModelFragment;
import com.garrilix.jxcd.viewmodel.ToolSelectModelViewModel;

public abstract class ToolFragmentSelectModelBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flTranslucent;

  @NonNull
  public final TitleBarTransparentWhiteBinding titleBar;

  @NonNull
  public final RecyclerView rvSelectModel;

  /**
   * Stores the frame, the included white title bar binding and the RecyclerView as public fields.
   * _localFieldCount goes to the superclass as the number of observable slots.
   */
  protected ToolFragmentSelectModelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView appCompatImageView, FrameLayout flTranslucent,
      TitleBarTransparentWhiteBinding titleBar, RecyclerView rvSelectModel, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTranslucent = flTranslucent;
    this.titleBar = titleBar;
    this.rvSelectModel = rvSelectModel;
  }

  public abstract void setViewModel(@Nullable ToolSelectModelViewModel viewModel);

  public abstract void setPresenter(@Nullable ToolSelectModelFragment.Presenter presenter);

  @NonNull
  public static ToolFragmentSelectModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses no parent and no attach, so the caller must add the returned root to a view hierarchy
   * itself.
   */
  @NonNull
  public static ToolFragmentSelectModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the untyped component through to inflateInternal, which uses it as the new binding's
   * component.
   */
  @Deprecated
  @NonNull
  public static ToolFragmentSelectModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, com.garrilix.jxcd.R.layout.tool_fragment_select_model, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ToolFragmentSelectModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, com.garrilix.jxcd.R.layout.tool_fragment_select_model, root, attachToRoot, component);
  }

  /**
   * Binds an already inflated root of this layout using the default component.
   */
  public static ToolFragmentSelectModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolFragmentSelectModelBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ToolFragmentSelectModelBinding)bind(component, view, com.garrilix.jxcd.R.layout.tool_fragment_select_model);
  }
}
