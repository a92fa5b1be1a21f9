/*
 * Declares the data held by the withdrawal-way dialog's binding, a click handler and the selected
 * way, along with the inflate and bind entry points for R.layout.dialog_select_withdraw_way. The
 * setters are abstract, so the implementation both stores a value and flags a rebind.
 */
package com.garrilix.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.answer.R;

/**
 * Base binding for the dialog_select_withdraw_way layout: the withdrawal ways (WeChat, Alipay), the close and the confirm.
 */
public abstract class DialogSelectWithdrawWayBinding extends ViewDataBinding {
  @Bindable
  protected com.garrilix.answer.mvvm.ui.dialog.SelectWithdrawWayDialog.WithdrawWayClickHandler mClickHandler;

  /**
   * May be null; the implementation unboxes null to 0 when binding, which selects the first way.
   */
  @Bindable
  protected java.lang.Integer mSelectedWay;

  protected DialogSelectWithdrawWayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClickHandler(@Nullable com.garrilix.answer.mvvm.ui.dialog.SelectWithdrawWayDialog.WithdrawWayClickHandler clickHandler);

  @Nullable
  public com.garrilix.answer.mvvm.ui.dialog.SelectWithdrawWayDialog.WithdrawWayClickHandler getClickHandler() {
    // Returns the field as stored, with no copy and no default.
    return mClickHandler;
  }

  public abstract void setSelectedWay(@Nullable java.lang.Integer selectedWay);

  @Nullable
  public java.lang.Integer getSelectedWay() {
    return mSelectedWay;
  }

  @NonNull
  public static DialogSelectWithdrawWayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates through the default DataBindingComponent and casts to this base type, so callers
    // don't depend on the implementing class.
    return (DialogSelectWithdrawWayBinding) inflateInternal(inflater, R.layout.dialog_select_withdraw_way, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogSelectWithdrawWayBinding bind(@NonNull View view) {
    // Wraps a view already inflated from dialog_select_withdraw_way, using the default component.
    return (DialogSelectWithdrawWayBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_select_withdraw_way);
  }
}
