/*
 * Declares the security-verification dialog's get-code text and countdown text, and two bindable
 * variables: a click handler and the shared AnswerHomeViewModel. inflate and bind produce the
 * binding through the default component and this layout's fixed key. Each setter is abstract here;
 * the getters return the last stored value, or null before any set.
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
 * Base binding for the dialog_security_verification layout: the phone and code fields, the get-code button and its countdown, the submit and the close.
 */
public abstract class DialogSecurityVerificationBinding extends ViewDataBinding {
  /**
   * Exposed so the caller can show, hide or relabel it; this class gives it no behaviour of its
   * own.
   */
  @NonNull
  public final android.widget.TextView stvGetCode;

  /**
   * Set once in the constructor from the mapped views, like stvGetCode.
   */
  @NonNull
  public final android.widget.TextView tvCountDownNum;

  /**
   * Null until the subclass's setter stores a handler.
   */
  @Bindable
  protected com.garrilix.answer.mvvm.ui.dialog.SecurityVerificationDialog.SecurityDialogClickHandler mClickHandler;

  /**
   * Stored here only; the subclass decides what, if anything, it reads from it.
   */
  @Bindable
  protected com.garrilix.answer.mvvm.viewmodel.AnswerHomeViewModel mViewModel;

  protected DialogSecurityVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView stvGetCode,
      android.widget.TextView tvCountDownNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stvGetCode = stvGetCode;
    this.tvCountDownNum = tvCountDownNum;
  }

  /**
   * Left to the subclass, which must store the value in mClickHandler for getClickHandler to
   * return it.
   */
  public abstract void setClickHandler(@Nullable com.garrilix.answer.mvvm.ui.dialog.SecurityVerificationDialog.SecurityDialogClickHandler clickHandler);

  @Nullable
  public com.garrilix.answer.mvvm.ui.dialog.SecurityVerificationDialog.SecurityDialogClickHandler getClickHandler() {
    return mClickHandler;
  }

  public abstract void setViewModel(@Nullable com.garrilix.answer.mvvm.viewmodel.AnswerHomeViewModel viewModel);

  @Nullable
  public com.garrilix.answer.mvvm.viewmodel.AnswerHomeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The cast depends on the mapper building a DialogSecurityVerificationBindingImpl for this
   * layout key.
   */
  @NonNull
  public static DialogSecurityVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return (DialogSecurityVerificationBinding) inflateInternal(inflater, R.layout.dialog_security_verification, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view's tag must match the one the mapper accepts for dialog_security_verification, or the
   * mapper throws.
   */
  public static DialogSecurityVerificationBinding bind(@NonNull View view) {
    return (DialogSecurityVerificationBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_security_verification);
  }
}
