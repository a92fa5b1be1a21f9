/*
 * Gives typed access to the tool_fragment_main layout. It holds the music and charge
 * RecyclerViews, which callers fill with their own adapters, and a bindable ToolMainViewModel slot
 * whose setter the concrete subclass implements. The static inflate and bind both go through the
 * layout's resource id and the default binding component. So the object they return is the
 * subclass the data binding library has mapped to that layout.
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
 * Base binding for the tool_fragment_main layout: the home page's music list and charge list.
 */
public abstract class ToolFragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView musicRecyclerView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView chargeRecyclerView;

  /**
   * Written by the subclass's setVm and only read back by getVm, so it stays null until a model is
   * set.
   */
  @Bindable
  protected com.garrilix.jxcd.viewmodel.ToolMainViewModel mVm;

  protected ToolFragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView musicRecyclerView,
      androidx.recyclerview.widget.RecyclerView chargeRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.musicRecyclerView = musicRecyclerView;
    this.chargeRecyclerView = chargeRecyclerView;
  }

  public abstract void setVm(@Nullable com.garrilix.jxcd.viewmodel.ToolMainViewModel mVm);

  @Nullable
  public com.garrilix.jxcd.viewmodel.ToolMainViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ToolFragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The cast holds because this layout resource maps to a ToolFragmentMainBinding subclass.
    return (ToolFragmentMainBinding) inflateInternal(inflater, R.layout.tool_fragment_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ToolFragmentMainBinding bind(@NonNull View view) {
    return (ToolFragmentMainBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.tool_fragment_main);
  }
}
