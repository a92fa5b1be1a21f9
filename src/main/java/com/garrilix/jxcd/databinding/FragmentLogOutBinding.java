/*
 * Declares the page's views that have ids, the included title bar's binding, and the two variables
 * the layout reads: a LogOutViewModel and the fragment's ProxyClick. inflate and bind go through
 * the data-binding runtime with the default component. That runtime returns the concrete subclass
 * for fragment_log_out, hence the casts. The setters are abstract so that the subclass can mark
 * what changed and schedule a rebind; the getters only return the last value set.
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
 * Base binding for the fragment_log_out layout: the deletion notice page, its agreement row and clear button.
 */
public abstract class FragmentLogOutBinding extends ViewDataBinding {
  @NonNull
  public final com.garrilix.common.webview.CommonWebView webView;

  @NonNull
  public final android.widget.TextView agreementText;

  @NonNull
  public final com.hjq.shape.view.ShapeTextView clearText;

  /**
   * This binding's rebinds and lifecycle owner are passed on to it, as FragmentLogOutBindingImpl
   * shows.
   */
  @NonNull
  public final com.example.library_mvvm.databinding.TitleBarTransparentBlackBinding titleBarBinding;

  /**
   * Set only through setViewModel, because assigning the field alone would not rebind the views.
   */
  @Bindable
  protected com.garrilix.jxcd.viewmodel.LogOutViewModel mViewModel;

  @Bindable
  protected com.garrilix.jxcd.ui.fragment.LogOutFragment.ProxyClick mProxyClick;

  /**
   * _localFieldCount is the number of observed slots the subclass uses; FragmentLogOutBindingImpl
   * passes 2.
   */
  protected FragmentLogOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.garrilix.common.webview.CommonWebView webView,
      android.widget.TextView agreementText,
      com.hjq.shape.view.ShapeTextView clearText,
      com.example.library_mvvm.databinding.TitleBarTransparentBlackBinding titleBarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
    this.agreementText = agreementText;
    this.clearText = clearText;
    this.titleBarBinding = titleBarBinding;
  }

  public abstract void setViewModel(@Nullable com.garrilix.jxcd.viewmodel.LogOutViewModel mViewModel);

  @Nullable
  public com.garrilix.jxcd.viewmodel.LogOutViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setProxyClick(@Nullable com.garrilix.jxcd.ui.fragment.LogOutFragment.ProxyClick mProxyClick);

  @Nullable
  public com.garrilix.jxcd.ui.fragment.LogOutFragment.ProxyClick getProxyClick() {
    return mProxyClick;
  }

  @NonNull
  public static FragmentLogOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // inflateInternal picks the binding class for the layout id; with attachToRoot true, the
    // inflated root is added to root at once.
    return (FragmentLogOutBinding) inflateInternal(inflater, R.layout.fragment_log_out, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentLogOutBinding bind(@NonNull View view) {
    // view must be the root of an inflated fragment_log_out layout.
    return (FragmentLogOutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_log_out);
  }
}
