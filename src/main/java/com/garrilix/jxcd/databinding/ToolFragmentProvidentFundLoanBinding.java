/*
 * Gives typed access to the tool_fragment_provident_fund_loan layout: the overlay, the included
 * title bar, the repayment RecyclerView and the result container. It also exposes the text views
 * for amount, years, rate and result. Two bindable slots, a ToolProvidentFundLoanViewModel and a
 * ToolProvidentFundLoanFragment.Presenter, have setters that the concrete subclass implements.
 * inflate and bind resolve that subclass from the layout resource and the default component.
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
 * Base binding for the tool_fragment_provident_fund_loan layout: the loan's terms, its total and the repayment table.
 */
public abstract class ToolFragmentProvidentFundLoanBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flTranslucent;

  @NonNull
  public final com.example.library_mvvm.databinding.TitleBarTransparentBlackBinding titleBar;

  /**
   * Rows come from an adapter that a caller sets on it.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView repaymentRv;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout resultLay;

  @NonNull
  public final android.widget.TextView moneyTextView;

  @NonNull
  public final android.widget.TextView yearTextView;

  @NonNull
  public final android.widget.TextView activeRateTextView;

  @NonNull
  public final android.widget.TextView resultTextView;

  /**
   * Unlike the other bindings, the model slot is named viewModel, so callers use setViewModel and
   * getViewModel rather than setVm.
   */
  @Bindable
  protected com.garrilix.jxcd.viewmodel.ToolProvidentFundLoanViewModel viewModel;

  /**
   * Presenter slot, null until setPresenter is called.
   */
  @Bindable
  protected com.garrilix.jxcd.ui.fragment.ToolProvidentFundLoanFragment.Presenter presenter;

  /**
   * footView and the textView1, textView3 and textView5 arguments are received but not stored, so
   * only the views with fields are reachable through this binding.
   */
  protected ToolFragmentProvidentFundLoanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flTranslucent,
      android.view.View footView,
      com.example.library_mvvm.databinding.TitleBarTransparentBlackBinding titleBar,
      androidx.recyclerview.widget.RecyclerView repaymentRv,
      androidx.constraintlayout.widget.ConstraintLayout resultLay,
      android.widget.TextView textView1,
      android.widget.TextView moneyTextView,
      android.widget.TextView textView3,
      android.widget.TextView yearTextView,
      android.widget.TextView textView5,
      android.widget.TextView activeRateTextView,
      android.widget.TextView resultTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTranslucent = flTranslucent;
    this.titleBar = titleBar;
    this.repaymentRv = repaymentRv;
    this.resultLay = resultLay;
    this.moneyTextView = moneyTextView;
    this.yearTextView = yearTextView;
    this.activeRateTextView = activeRateTextView;
    this.resultTextView = resultTextView;
  }

  public abstract void setViewModel(@Nullable com.garrilix.jxcd.viewmodel.ToolProvidentFundLoanViewModel ViewModel);

  @Nullable
  public com.garrilix.jxcd.viewmodel.ToolProvidentFundLoanViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setPresenter(@Nullable com.garrilix.jxcd.ui.fragment.ToolProvidentFundLoanFragment.Presenter Presenter);

  @Nullable
  public com.garrilix.jxcd.ui.fragment.ToolProvidentFundLoanFragment.Presenter getPresenter() {
    return presenter;
  }

  @NonNull
  public static ToolFragmentProvidentFundLoanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The cast holds because this layout resource maps to a ToolFragmentProvidentFundLoanBinding
    // subclass.
    return (ToolFragmentProvidentFundLoanBinding) inflateInternal(inflater, R.layout.tool_fragment_provident_fund_loan, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ToolFragmentProvidentFundLoanBinding bind(@NonNull View view) {
    return (ToolFragmentProvidentFundLoanBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.tool_fragment_provident_fund_loan);
  }
}
