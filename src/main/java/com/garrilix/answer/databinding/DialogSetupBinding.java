/*
 * Declares the settings dialog binding's data, a SetupClickHandler and a music flag, with getters
 * over the protected fields and the inflate and bind entry points for R.layout.dialog_setup. The
 * setters are abstract, so the implementation can flag the matching rebind when a value changes.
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
 * Base binding for the dialog_setup layout: the settings dialog's close, rules link and music switch.
 */
public abstract class DialogSetupBinding extends ViewDataBinding {
  @Bindable
  protected com.garrilix.answer.mvvm.ui.dialog.SetupDialog.SetupClickHandler mClickHandler;

  /**
   * A nullable Boolean; the implementation unboxes null as false, which shows the switch off.
   */
  @Bindable
  protected java.lang.Boolean mMusicEnabled;

  protected DialogSetupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClickHandler(@Nullable com.garrilix.answer.mvvm.ui.dialog.SetupDialog.SetupClickHandler clickHandler);

  @Nullable
  public com.garrilix.answer.mvvm.ui.dialog.SetupDialog.SetupClickHandler getClickHandler() {
    return mClickHandler;
  }

  public abstract void setMusicEnabled(@Nullable java.lang.Boolean musicEnabled);

  @Nullable
  public java.lang.Boolean getMusicEnabled() {
    // Returns the stored Boolean as it is, which may be null before any setMusicEnabled call.
    return mMusicEnabled;
  }

  @NonNull
  public static DialogSetupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates dialog_setup with the default DataBindingComponent and returns it as this base
    // type; attachToRoot decides whether the view is added to root.
    return (DialogSetupBinding) inflateInternal(inflater, R.layout.dialog_setup, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogSetupBinding bind(@NonNull View view) {
    // Wraps an already inflated dialog_setup view, using the default component.
    return (DialogSetupBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_setup);
  }
}
