/*
 * Holds the title bar of title_bar_transparent_black and gives two ways to get a binding: inflate
 * builds the layout and its binding, and bind wraps an already inflated view. Both pass the
 * default component and this layout's fixed key. The shown mapper builds a
 * TitleBarTransparentBlackBindingImpl for that key, which is what the casts rely on.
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
 * Base binding for the title_bar_transparent_black layout: its title bar.
 */
public abstract class TitleBarTransparentBlackBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the mapped views and never reassigned afterwards.
   */
  @NonNull
  public final TitleBar titleBar;

  protected TitleBarTransparentBlackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
  }

  @NonNull
  public static TitleBarTransparentBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (TitleBarTransparentBlackBinding) inflateInternal(inflater, R.layout.title_bar_transparent_black, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must carry the tag the mapper expects for this layout, or the mapper throws.
   */
  public static TitleBarTransparentBlackBinding bind(@NonNull View view) {
    return (TitleBarTransparentBlackBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.title_bar_transparent_black);
  }
}
