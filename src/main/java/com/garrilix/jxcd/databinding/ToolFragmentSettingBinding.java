/*
 * Declares the base binding for the tool_fragment_setting layout. It holds the public view
 * references and two @Bindable variables that a subclass fills through the abstract setters. Its
 * static inflate and bind entry points all resolve to the tool_fragment_setting layout id.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.garrilix.jxcd.ui.fragment.ToolSettingFragment;
import com.garrilix.jxcd.viewmodel.ToolSettingViewModel;

public abstract class ToolFragmentSettingBinding extends ViewDataBinding {
  @Bindable
  protected ToolSettingFragment.ClickProxy mPresenter;

  @Bindable
  protected ToolSettingViewModel mViewModel;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final TextView fourthTextView;

  /**
   * The superclass records the root and the slot count first; then the frame, text, image and
   * RecyclerView references are stored as public fields.
   */
  protected ToolFragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, TextView firstTextView, AppCompatImageView imageView,
      TextView secondTextView, RecyclerView recyclerView, ShapeLinearLayout thirdLayout,
      TextView thirdTextView, ImageView thirdImageView, TextView fourthTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.firstTextView = firstTextView;
    this.imageView = imageView;
    this.secondTextView = secondTextView;
    this.recyclerView = recyclerView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
  }

  public abstract void setPresenter(@Nullable ToolSettingFragment.ClickProxy presenter);

  public abstract void setViewModel(@Nullable ToolSettingViewModel viewModel);

  /**
   * Inflates with the default component; attachToRoot decides whether the new root is added to
   * root.
   */
  @NonNull
  public static ToolFragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolFragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolFragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the layout is inflated with no parent and its root stays detached.
    return inflateInternal(inflater, com.garrilix.jxcd.R.layout.tool_fragment_setting, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ToolFragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, com.garrilix.jxcd.R.layout.tool_fragment_setting, root, attachToRoot, component);
  }

  /**
   * Binds an already inflated view with the default component; the overload below casts the result
   * to this type.
   */
  public static ToolFragmentSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolFragmentSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ToolFragmentSettingBinding)bind(component, view, com.garrilix.jxcd.R.layout.tool_fragment_setting);
  }
}
