/*
 * Gives typed access to the tool_fragment_oil_price layout: the translucent overlay, the
 * RecyclerView for the price table and the binding of the included title bar. It also holds a
 * bindable ToolOilPriceViewModel slot whose setter the concrete subclass implements. inflate and
 * bind resolve that subclass from the layout resource and the default component.
 */
package com.garrilix.jxcd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.jxcd.R;

/**
 * Base binding for the tool_fragment_oil_price layout: the table of prices.
 */
public abstract class ToolFragmentOilPriceBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flTranslucent;

  /**
   * The table's rows come from whatever adapter a caller sets; nothing in this binding fills it.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView oilRecyclerView;

  /**
   * Binding of the included title bar; the subclass passes refreshes and the lifecycle owner on to
   * it.
   */
  @NonNull
  public final com.example.library_mvvm.databinding.TitleBarTransparentBlackBinding titleBar;

  /**
   * Null until setVm is called; getVm only returns it.
   */
  @Bindable
  protected com.garrilix.jxcd.viewmodel.ToolOilPriceViewModel mVm;

  protected ToolFragmentOilPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flTranslucent,
      androidx.recyclerview.widget.RecyclerView oilRecyclerView,
      com.example.library_mvvm.databinding.TitleBarTransparentBlackBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTranslucent = flTranslucent;
    this.oilRecyclerView = oilRecyclerView;
    this.titleBar = titleBar;
  }

  public abstract void setVm(@Nullable com.garrilix.jxcd.viewmodel.ToolOilPriceViewModel mVm);

  @Nullable
  public com.garrilix.jxcd.viewmodel.ToolOilPriceViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ToolFragmentOilPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The cast holds because this layout resource maps to a ToolFragmentOilPriceBinding subclass.
    return (ToolFragmentOilPriceBinding) inflateInternal(inflater, R.layout.tool_fragment_oil_price, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ToolFragmentOilPriceBinding bind(@NonNull View view) {
    return (ToolFragmentOilPriceBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.tool_fragment_oil_price);
  }
}
