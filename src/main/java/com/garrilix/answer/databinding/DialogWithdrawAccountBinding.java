/*
 * Declares the withdraw account dialog's binding: the title, amount and bottom text views, which
 * are public so callers can set them directly, and a click handler whose setter is left abstract.
 * The constructor stores the views the implementation passes in. inflate and bind attach the
 * binding to R.layout.dialog_withdraw_account with the default DataBindingComponent.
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
 * Base binding for the dialog_withdraw_account layout: the withdrawal's title, amount, tips, close and continue.
 */
public abstract class DialogWithdrawAccountBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned, so holders of the binding can keep the
   * reference.
   */
  @NonNull
  public final android.widget.TextView titleView;

  @NonNull
  public final android.widget.TextView moneyView;

  @NonNull
  public final android.widget.TextView bottomTextView;

  /**
   * Stays null until setClickHandler assigns it; getClickHandler returns it as it is.
   */
  @Bindable
  protected com.garrilix.answer.mvvm.ui.dialog.WithdrawAccountDialog.WithdrawAccountClickHandler mClickHandler;

  /**
   * Unlike the other views, the root is not stored here; it goes to the ViewDataBinding
   * constructor with the component and the local field count.
   */
  protected DialogWithdrawAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView titleView,
      android.widget.TextView moneyView,
      android.widget.TextView bottomTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.moneyView = moneyView;
    this.bottomTextView = bottomTextView;
  }

  public abstract void setClickHandler(@Nullable com.garrilix.answer.mvvm.ui.dialog.WithdrawAccountDialog.WithdrawAccountClickHandler clickHandler);

  @Nullable
  public com.garrilix.answer.mvvm.ui.dialog.WithdrawAccountDialog.WithdrawAccountClickHandler getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static DialogWithdrawAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates dialog_withdraw_account and casts to this base type, so callers don't depend on the
    // implementing class.
    return (DialogWithdrawAccountBinding) inflateInternal(inflater, R.layout.dialog_withdraw_account, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogWithdrawAccountBinding bind(@NonNull View view) {
    // Wraps a view already inflated from dialog_withdraw_account, using the default component.
    return (DialogWithdrawAccountBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_withdraw_account);
  }
}
