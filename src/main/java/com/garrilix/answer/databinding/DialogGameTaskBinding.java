/*
 * Declares the game-task dialog's refresh layout and list, and five bindable variables: the tab
 * click handler, the view model, the dialog, the selected type and the loaded result. inflate and
 * bind create the binding through the default component. The subclass implements each setter,
 * which stores the value, sets its own dirty bit and schedules a rebind. Of these variables, type,
 * result and the click targets affect the views.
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
 * Base binding for the dialog_game_task layout: the two task tabs, their list in its refresh layout, the state line and the close.
 */
public abstract class DialogGameTaskBinding extends ViewDataBinding {
  /**
   * Exposed for the caller to drive; no binding expression in the subclass touches it.
   */
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Handles taps on the two tab texts, and is read at click time.
   */
  @Bindable
  protected com.garrilix.answer.mvvm.ui.dialog.GameTaskDialog.TabClickHandler mTabClickHandler;

  /**
   * Stored and flagged on set, but the subclass's executeBindings reads nothing from it.
   */
  @Bindable
  protected com.garrilix.answer.mvvm.viewmodel.AnswerHomeViewModel mViewModel;

  /**
   * The close image calls dismiss on this at click time; a close tap does nothing while it is
   * null.
   */
  @Bindable
  protected com.garrilix.answer.mvvm.ui.dialog.GameTaskDialog mDialog;

  /**
   * Unboxed with 0 for null: 1 selects the first tab, 2 selects the second, and any other value
   * selects neither.
   */
  @Bindable
  protected java.lang.Integer mType;

  /**
   * Only its status is read. LOADING, EMPTY and ERROR each show a line of text, and any other
   * status or a null result hides that line.
   */
  @Bindable
  protected com.garrilix.common.network.ApiResource<com.garrilix.common.bean.qcjb.GameTaskBean.Result> mResult;

  protected DialogGameTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  /**
   * Implemented in the subclass, which stores the handler and flags it with bit 0x1.
   */
  public abstract void setTabClickHandler(@Nullable com.garrilix.answer.mvvm.ui.dialog.GameTaskDialog.TabClickHandler tabClickHandler);

  @Nullable
  public com.garrilix.answer.mvvm.ui.dialog.GameTaskDialog.TabClickHandler getTabClickHandler() {
    return mTabClickHandler;
  }

  public abstract void setViewModel(@Nullable com.garrilix.answer.mvvm.viewmodel.AnswerHomeViewModel viewModel);

  @Nullable
  public com.garrilix.answer.mvvm.viewmodel.AnswerHomeViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setDialog(@Nullable com.garrilix.answer.mvvm.ui.dialog.GameTaskDialog dialog);

  @Nullable
  public com.garrilix.answer.mvvm.ui.dialog.GameTaskDialog getDialog() {
    return mDialog;
  }

  /**
   * Reaching the views depends on this setter, since the subclass's setVariable accepts only
   * BR.CLICK and BR.VM.
   */
  public abstract void setType(@Nullable java.lang.Integer type);

  @Nullable
  public java.lang.Integer getType() {
    return mType;
  }

  public abstract void setResult(@Nullable com.garrilix.common.network.ApiResource<com.garrilix.common.bean.qcjb.GameTaskBean.Result> result);

  @Nullable
  public com.garrilix.common.network.ApiResource<com.garrilix.common.bean.qcjb.GameTaskBean.Result> getResult() {
    return mResult;
  }

  @NonNull
  public static DialogGameTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return (DialogGameTaskBinding) inflateInternal(inflater, R.layout.dialog_game_task, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view's tag must equal the one the mapper accepts for dialog_game_task, or the mapper
   * throws.
   */
  public static DialogGameTaskBinding bind(@NonNull View view) {
    return (DialogGameTaskBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_game_task);
  }
}
