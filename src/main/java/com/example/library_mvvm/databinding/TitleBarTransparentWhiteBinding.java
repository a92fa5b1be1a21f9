/*
 * Holds the title bar of title_bar_transparent_white and gives two ways to get a binding: inflate
 * creates the layout with its binding, and bind wraps a view that is already inflated. Both use
 * the default component and this layout's fixed key. The shown mapper builds a
 * TitleBarTransparentWhiteBindingImpl for that key, so the casts hold.
 */
package com.example.library_mvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.library_mvvm.R;
import com.hjq.bar.TitleBar;

/**
 * Base binding for the title_bar_transparent_white layout: its title bar.
 */
public abstract class TitleBarTransparentWhiteBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the mapped views and never changed after that.
   */
  @NonNull
  public final TitleBar titleBar;

  protected TitleBarTransparentWhiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
  }

  @NonNull
  public static TitleBarTransparentWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (TitleBarTransparentWhiteBinding) inflateInternal(inflater, R.layout.title_bar_transparent_white, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view's tag must match the one the mapper checks for this layout, or the mapper throws.
   */
  public static TitleBarTransparentWhiteBinding bind(@NonNull View view) {
    return (TitleBarTransparentWhiteBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.title_bar_transparent_white);
  }
}
