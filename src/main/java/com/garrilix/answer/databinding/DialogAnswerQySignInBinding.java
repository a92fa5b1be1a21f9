/*
 * Declares the views and the click-handler variable of the sign-in dialog layout, plus the inflate
 * and bind entry points that produce this binding. The four public view fields are assigned once,
 * from views the subclass maps. mClickHandler only stores the value; the subclass's setter stores
 * it, marks it dirty and schedules a rebind. getClickHandler returns whatever was last set, or
 * null before any set.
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
 * Base binding for the dialog_answer_qy_sign_in layout: the sign-in days in two rows, the sign button, the close and the ad container.
 */
public abstract class DialogAnswerQySignInBinding extends ViewDataBinding {
  /**
   * Mapped by its id; this class only exposes it.
   */
  @NonNull
  public final android.widget.FrameLayout adContainer;

  /**
   * The subclass puts its click listener on this view, which routes taps to the handler's
   * onAdClick.
   */
  @NonNull
  public final android.widget.ImageView signButton;

  /**
   * The two recycler views are mapped by id and exposed; this class sets no adapter on them.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView aboveRecycler;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView belowRecycler;

  /**
   * Null until a handler is set. While it is null, both clicks in the subclass do nothing.
   */
  @Bindable
  protected com.garrilix.answer.mvvm.ui.dialog.AnswerQYSignInDialog.SignInClickHandler mClickHandler;

  protected DialogAnswerQySignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout adContainer,
      android.widget.ImageView signButton,
      androidx.recyclerview.widget.RecyclerView aboveRecycler,
      androidx.recyclerview.widget.RecyclerView belowRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.signButton = signButton;
    this.aboveRecycler = aboveRecycler;
    this.belowRecycler = belowRecycler;
  }

  /**
   * Implemented in the subclass, which also marks the handler dirty and requests a rebind.
   */
  public abstract void setClickHandler(@Nullable com.garrilix.answer.mvvm.ui.dialog.AnswerQYSignInDialog.SignInClickHandler clickHandler);

  @Nullable
  public com.garrilix.answer.mvvm.ui.dialog.AnswerQYSignInDialog.SignInClickHandler getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static DialogAnswerQySignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return (DialogAnswerQySignInBinding) inflateInternal(inflater, R.layout.dialog_answer_qy_sign_in, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view's tag must match the one the mapper accepts for dialog_answer_qy_sign_in, or the
   * mapper throws.
   */
  public static DialogAnswerQySignInBinding bind(@NonNull View view) {
    return (DialogAnswerQySignInBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_answer_qy_sign_in);
  }
}
