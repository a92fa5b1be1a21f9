/*
 * Exposes the four text views of the item_provident_fund_loan_list row as public final fields, set
 * once in the protected constructor. It also offers inflate and bind entry points typed to this
 * class.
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
 * Base binding for the item_provident_fund_loan_list layout: a row of its list; the adapter fills it by id.
 */
public abstract class ItemProvidentFundLoanListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView itemText1;

  @NonNull
  public final android.widget.TextView itemText2;

  @NonNull
  public final android.widget.TextView itemText3;

  @NonNull
  public final android.widget.TextView itemText4;

  /**
   * itemText1 to itemText4 are all TextViews, so argument order is the only thing keeping each
   * field on its view.
   */
  protected ItemProvidentFundLoanListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView itemText1,
      android.widget.TextView itemText2,
      android.widget.TextView itemText3,
      android.widget.TextView itemText4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemText1 = itemText1;
    this.itemText2 = itemText2;
    this.itemText3 = itemText3;
    this.itemText4 = itemText4;
  }

  @NonNull
  public static ItemProvidentFundLoanListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates with the default DataBindingComponent and casts the result to this type.
    return (ItemProvidentFundLoanListBinding) inflateInternal(inflater, R.layout.item_provident_fund_loan_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemProvidentFundLoanListBinding bind(@NonNull View view) {
    // Returns the binding of a view already inflated from item_provident_fund_loan_list.
    return (ItemProvidentFundLoanListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_provident_fund_loan_list);
  }
}
