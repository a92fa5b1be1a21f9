/*
 * Holds the title and description TextViews of one row. The layout has no variables, so the
 * adapter sets their text directly. inflate makes a new row, and it needs attachToRoot false when
 * a RecyclerView will attach the row itself. bind wraps a row already inflated from
 * item_birthday_password_list.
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
 * Base binding for the item_birthday_password_list layout: a row of its list; the adapter fills it by id.
 */
public abstract class ItemBirthdayPasswordListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView titleTv;

  @NonNull
  public final android.widget.TextView descTv;

  /**
   * The TextViews arrive already found, and the constructor only stores them in the public fields.
   */
  protected ItemBirthdayPasswordListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView titleTv,
      android.widget.TextView descTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTv = titleTv;
    this.descTv = descTv;
  }

  @NonNull
  public static ItemBirthdayPasswordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return (ItemBirthdayPasswordListBinding) inflateInternal(inflater, R.layout.item_birthday_password_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemBirthdayPasswordListBinding bind(@NonNull View view) {
    return (ItemBirthdayPasswordListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_birthday_password_list);
  }
}
