/*
 * Declares the withdrawal success dialog's binding. It holds four public views the dialog can
 * reach directly (the ad container and the title, amount and button texts), plus a click handler
 * and a withdrawal type bound through abstract setters. The views are fixed in the constructor
 * from the slots the implementation maps. inflate and bind tie the binding to
 * R.layout.dialog_task_withdraw_success with the default DataBindingComponent.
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
 * Base binding for the dialog_task_withdraw_success layout: the withdrawal's pay type, title, amount, button text, close and ad container.
 */
public abstract class DialogTaskWithdrawSuccessBinding extends ViewDataBinding {
  /**
   * No binding code here writes to this container; anything placed in it comes from outside the
   * binding.
   */
  @NonNull
  public final android.widget.FrameLayout adContainer;

  @NonNull
  public final android.widget.TextView titleView;

  @NonNull
  public final android.widget.TextView moneyView;

  @NonNull
  public final android.widget.TextView bottomTextView;

  @Bindable
  protected com.garrilix.answer.mvvm.ui.dialog.TaskWithdrawSuccessDialog.TaskWithdrawClickHandler mClickHandler;

  /**
   * May be null; the implementation unboxes null as 0, which shows the WeChat picture.
   */
  @Bindable
  protected java.lang.Integer mWithdrawType;

  /**
   * The implementation passes the views already cast, in slot order bindings[1] to bindings[4].
   * They are final, so a binding always refers to the views it was built over.
   */
  protected DialogTaskWithdrawSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout adContainer,
      android.widget.TextView titleView,
      android.widget.TextView moneyView,
      android.widget.TextView bottomTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.titleView = titleView;
    this.moneyView = moneyView;
    this.bottomTextView = bottomTextView;
  }

  public abstract void setClickHandler(@Nullable com.garrilix.answer.mvvm.ui.dialog.TaskWithdrawSuccessDialog.TaskWithdrawClickHandler clickHandler);

  @Nullable
  public com.garrilix.answer.mvvm.ui.dialog.TaskWithdrawSuccessDialog.TaskWithdrawClickHandler getClickHandler() {
    return mClickHandler;
  }

  public abstract void setWithdrawType(@Nullable java.lang.Integer withdrawType);

  @Nullable
  public java.lang.Integer getWithdrawType() {
    // Returns the stored type unchanged, null until setWithdrawType is called.
    return mWithdrawType;
  }

  @NonNull
  public static DialogTaskWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates the layout and casts to this base type, so callers never name the implementing
    // class.
    return (DialogTaskWithdrawSuccessBinding) inflateInternal(inflater, R.layout.dialog_task_withdraw_success, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogTaskWithdrawSuccessBinding bind(@NonNull View view) {
    // Wraps an already inflated dialog_task_withdraw_success view, using the default component.
    return (DialogTaskWithdrawSuccessBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_task_withdraw_success);
  }
}
