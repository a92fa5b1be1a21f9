/*
 * Exposes a hot-tool row's ImageView and TextView for an adapter to fill; the layout declares no
 * variables, so there are no setters or getters. inflate builds a row from item_hot_tool_list, and
 * bind wraps a view already inflated from it. Both cast the runtime's result to this type.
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
 * Base binding for the item_hot_tool_list layout: a row of its list; the adapter fills it by id.
 */
public abstract class ItemHotToolListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView itemHotListIv;

  @NonNull
  public final android.widget.TextView itemHotListTv;

  protected ItemHotToolListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView itemHotListIv,
      android.widget.TextView itemHotListTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemHotListIv = itemHotListIv;
    this.itemHotListTv = itemHotListTv;
  }

  @NonNull
  public static ItemHotToolListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot must be false when a RecyclerView adapter creates the row, since the list
    // attaches it itself.
    return (ItemHotToolListBinding) inflateInternal(inflater, R.layout.item_hot_tool_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHotToolListBinding bind(@NonNull View view) {
    return (ItemHotToolListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_hot_tool_list);
  }
}
