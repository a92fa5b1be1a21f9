/*
 * Declares the typed view fields and factory methods for the tool_fragment_device_info layout. The
 * inflate overloads build that layout through ViewDataBinding.inflateInternal, and bind attaches
 * to a view already inflated from it. Each overload without a component falls back to
 * DataBindingUtil's default component. Subclasses such as the Impl supply the constructor
 * arguments and implement the two setters.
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
import com.garrilix.jxcd.ui.fragment.ToolDeviceInfoFragment;
import com.garrilix.jxcd.viewmodel.ToolDeviceInfoViewModel;

/**
 * 设备信息
 */
public abstract class ToolFragmentDeviceInfoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flTranslucent;

  @NonNull
  public final TitleBarTransparentBlackBinding titleBar;

  @NonNull
  public final RecyclerView rvDevice;

  /**
   * Six views arrive, but only three are kept as fields; appCompatImageView, shapeView and
   * textView13 are accepted and not stored.
   */
  protected ToolFragmentDeviceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView, FrameLayout flTranslucent,
      TitleBarTransparentBlackBinding titleBar, RecyclerView rvDevice, ShapeView shapeView,
      TextView textView13) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTranslucent = flTranslucent;
    this.titleBar = titleBar;
    this.rvDevice = rvDevice;
  }

  public abstract void setProxyClick(@Nullable ToolDeviceInfoFragment.ProxyClick proxyClick);

  public abstract void setViewModel(@Nullable ToolDeviceInfoViewModel viewModel);

  @NonNull
  public static ToolFragmentDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot act as in LayoutInflater.inflate; a null root with false returns a
    // tree that is not attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolFragmentDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null root and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolFragmentDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The concrete class returned depends on the binding registered for tool_fragment_device_info.
    return ViewDataBinding.<ToolFragmentDeviceInfoBinding>inflateInternal(inflater, R.layout.tool_fragment_device_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ToolFragmentDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolFragmentDeviceInfoBinding>inflateInternal(inflater, R.layout.tool_fragment_device_info, null, false, component);
  }

  public static ToolFragmentDeviceInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolFragmentDeviceInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the binding found or created for view is of this type, that is,
    // when view was inflated from this layout.
    return (ToolFragmentDeviceInfoBinding)bind(component, view, R.layout.tool_fragment_device_info);
  }
}
