/*
 * Declares the wallet layout's views that code outside the binding uses, plus the one bound
 * variable: an ApiResource holding the withdrawal info. A subclass passes the views in through the
 * constructor and implements setResource, which must store into mResource for getResource to
 * return it. inflate and bind both use the default DataBindingComponent with the
 * fragment_user_wallet layout and cast the binding they get back to this type.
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
 * Base binding for the fragment_user_wallet layout: the wallet: its title, balance, level and withdrawal tasks in a refresh layout, with the state of its load.
 */
public abstract class FragmentUserWalletBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flStatusBar;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.TextView tvWithdrawDetail;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.TextView tvMoney;

  @NonNull
  public final android.widget.TextView tvBtnWithdraw;

  @NonNull
  public final android.widget.TextView tvLevelTitle;

  @NonNull
  public final android.widget.TextView tvLevelDesc;

  @NonNull
  public final android.widget.FrameLayout flRuleContainer;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvWithdrawTask;

  @NonNull
  public final android.widget.TextView tvNoData;

  /**
   * The included title bar has its own binding, which the subclass registers as contained so it
   * rebinds together with this one.
   */
  @NonNull
  public final com.example.library_mvvm.databinding.TitleBarTransparentBlackBinding layoutTitle;

  /**
   * Set by the subclass's setResource; stays null until a resource is given.
   */
  @Bindable
  protected com.garrilix.common.network.ApiResource<com.garrilix.common.bean.qcjb.AnswerWithdrawBean.Result> mResource;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the subclass passes
   * 0, so changes inside a resource are seen only when setResource is called again.
   */
  protected FragmentUserWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flStatusBar,
      android.widget.ImageView ivBack,
      android.widget.TextView tvWithdrawDetail,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout,
      android.widget.TextView tvMoney,
      android.widget.TextView tvBtnWithdraw,
      android.widget.TextView tvLevelTitle,
      android.widget.TextView tvLevelDesc,
      android.widget.FrameLayout flRuleContainer,
      androidx.recyclerview.widget.RecyclerView rvWithdrawTask,
      android.widget.TextView tvNoData,
      com.example.library_mvvm.databinding.TitleBarTransparentBlackBinding layoutTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flStatusBar = flStatusBar;
    this.ivBack = ivBack;
    this.tvWithdrawDetail = tvWithdrawDetail;
    this.refreshLayout = refreshLayout;
    this.tvMoney = tvMoney;
    this.tvBtnWithdraw = tvBtnWithdraw;
    this.tvLevelTitle = tvLevelTitle;
    this.tvLevelDesc = tvLevelDesc;
    this.flRuleContainer = flRuleContainer;
    this.rvWithdrawTask = rvWithdrawTask;
    this.tvNoData = tvNoData;
    this.layoutTitle = layoutTitle;
  }

  /**
   * Implementations store the resource and schedule a rebind.
   */
  public abstract void setResource(@Nullable com.garrilix.common.network.ApiResource<com.garrilix.common.bean.qcjb.AnswerWithdrawBean.Result> resource);

  @Nullable
  public com.garrilix.common.network.ApiResource<com.garrilix.common.bean.qcjb.AnswerWithdrawBean.Result> getResource() {
    return mResource;
  }

  /**
   * attachToRoot works as in LayoutInflater: when true, the inflated view is added to root.
   */
  @NonNull
  public static FragmentUserWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return (FragmentUserWalletBinding) inflateInternal(inflater, R.layout.fragment_user_wallet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that has already been inflated from this layout.
   */
  public static FragmentUserWalletBinding bind(@NonNull View view) {
    return (FragmentUserWalletBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_user_wallet);
  }
}
