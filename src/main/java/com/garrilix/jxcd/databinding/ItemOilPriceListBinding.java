/*
 * Exposes the five text views of the item_oil_price_list row as public fields and gives inflate
 * and bind entry points that return this type. The concrete subclass locates the views and passes
 * them up through the protected constructor.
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
 * Base binding for the item_oil_price_list layout: a row of its list; the adapter fills it by id.
 */
public abstract class ItemOilPriceListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView itemText1;

  @NonNull
  public final android.widget.TextView itemText2;

  @NonNull
  public final android.widget.TextView itemText3;

  @NonNull
  public final android.widget.TextView itemText4;

  @NonNull
  public final android.widget.TextView itemText5;

  /**
   * The five arguments share one type, so passing them out of order compiles but fills the wrong
   * fields; keep the itemText1 to itemText5 order.
   */
  protected ItemOilPriceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView itemText1,
      android.widget.TextView itemText2,
      android.widget.TextView itemText3,
      android.widget.TextView itemText4,
      android.widget.TextView itemText5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemText1 = itemText1;
    this.itemText2 = itemText2;
    this.itemText3 = itemText3;
    this.itemText4 = itemText4;
    this.itemText5 = itemText5;
  }

  @NonNull
  public static ItemOilPriceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates with the default DataBindingComponent; the cast relies on the layout producing a
    // binding of this type.
    return (ItemOilPriceListBinding) inflateInternal(inflater, R.layout.item_oil_price_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemOilPriceListBinding bind(@NonNull View view) {
    // For a view already inflated from item_oil_price_list, returns its binding instead of
    // inflating again.
    return (ItemOilPriceListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_oil_price_list);
  }
}
