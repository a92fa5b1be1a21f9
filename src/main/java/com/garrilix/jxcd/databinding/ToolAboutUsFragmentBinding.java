/*
 * Declares the about-us screen's binding: three clickable text entries, an included title bar
 * binding, and two bindable variables, the ToolAboutUsModel and the fragment's ProxyClick. The
 * setters are abstract, so the subclass decides how a new variable marks the binding dirty, while
 * the getters here return the stored fields directly. The inflate and bind methods are the entry
 * points that produce the concrete binding.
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
 * Base binding for the tool_about_us_fragment layout: the version line and the three entries.
 */
public abstract class ToolAboutUsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView logOutText;

  @NonNull
  public final android.widget.TextView sdkListText;

  @NonNull
  public final android.widget.TextView agreementText;

  /**
   * A binding of its own for the included title_bar_transparent_black layout, not a view; the
   * subclass invalidates it, rebinds it and passes it the lifecycle owner alongside this one.
   */
  @NonNull
  public final com.example.library_mvvm.databinding.TitleBarTransparentBlackBinding titleBarBinding;

  /**
   * Null until setViewModel runs; getViewModel returns whatever was last set, including null.
   */
  @Bindable
  protected com.garrilix.jxcd.viewmodel.ToolAboutUsModel mViewModel;

  /**
   * Read when an entry is clicked; while it is null, clicks do nothing.
   */
  @Bindable
  protected com.garrilix.jxcd.ui.fragment.ToolAboutUsFragment.ProxyClick mProxyClick;

  protected ToolAboutUsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView logOutText,
      android.widget.TextView sdkListText,
      android.widget.TextView agreementText,
      com.example.library_mvvm.databinding.TitleBarTransparentBlackBinding titleBarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logOutText = logOutText;
    this.sdkListText = sdkListText;
    this.agreementText = agreementText;
    this.titleBarBinding = titleBarBinding;
  }

  public abstract void setViewModel(@Nullable com.garrilix.jxcd.viewmodel.ToolAboutUsModel mViewModel);

  @Nullable
  public com.garrilix.jxcd.viewmodel.ToolAboutUsModel getViewModel() {
    return mViewModel;
  }

  public abstract void setProxyClick(@Nullable com.garrilix.jxcd.ui.fragment.ToolAboutUsFragment.ProxyClick mProxyClick);

  @Nullable
  public com.garrilix.jxcd.ui.fragment.ToolAboutUsFragment.ProxyClick getProxyClick() {
    return mProxyClick;
  }

  @NonNull
  public static ToolAboutUsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent; the result is the concrete binding cast to this type.
    return (ToolAboutUsFragmentBinding) inflateInternal(inflater, R.layout.tool_about_us_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ToolAboutUsFragmentBinding bind(@NonNull View view) {
    return (ToolAboutUsFragmentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.tool_about_us_fragment);
  }
}
