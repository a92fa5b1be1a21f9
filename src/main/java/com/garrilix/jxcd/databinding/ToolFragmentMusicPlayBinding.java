/*
 * Gives typed access to the tool_fragment_music_play layout: the translucent overlay, the cover
 * image and the progress bar. It also exposes the pause, play and timing ShapeTextView controls
 * and the binding of the included title bar. Two bindable slots are set through abstract setters
 * that the concrete subclass implements: a ToolMusicPlayFragment.ProxyClick that receives taps and
 * a ToolMusicPlayViewModel that supplies state. inflate and bind resolve that subclass from the
 * layout resource and the default component.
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
 * Base binding for the tool_fragment_music_play layout: the cover, the progress and the controls.
 */
public abstract class ToolFragmentMusicPlayBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flTranslucent;

  @NonNull
  public final android.widget.ImageView musicIv;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final com.hjq.shape.view.ShapeTextView pauseText;

  @NonNull
  public final com.hjq.shape.view.ShapeTextView playText;

  @NonNull
  public final com.hjq.shape.view.ShapeTextView timingText;

  /**
   * Binding of the included title_bar_transparent_black layout; its views are reached through this
   * object, and the subclass forwards refreshes and the lifecycle owner to it.
   */
  @NonNull
  public final com.example.library_mvvm.databinding.TitleBarTransparentBlackBinding includeTitle;

  /**
   * Click target; while it is null, taps on the controls do nothing.
   */
  @Bindable
  protected com.garrilix.jxcd.ui.fragment.ToolMusicPlayFragment.ProxyClick mClick;

  @Bindable
  protected com.garrilix.jxcd.viewmodel.ToolMusicPlayViewModel mVm;

  protected ToolFragmentMusicPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flTranslucent,
      android.widget.ImageView musicIv,
      android.widget.ProgressBar progressBar,
      com.hjq.shape.view.ShapeTextView pauseText,
      com.hjq.shape.view.ShapeTextView playText,
      com.hjq.shape.view.ShapeTextView timingText,
      com.example.library_mvvm.databinding.TitleBarTransparentBlackBinding includeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTranslucent = flTranslucent;
    this.musicIv = musicIv;
    this.progressBar = progressBar;
    this.pauseText = pauseText;
    this.playText = playText;
    this.timingText = timingText;
    this.includeTitle = includeTitle;
  }

  /**
   * Implementations store the target and schedule a rebind; the listeners look it up at tap time.
   */
  public abstract void setClick(@Nullable com.garrilix.jxcd.ui.fragment.ToolMusicPlayFragment.ProxyClick mClick);

  @Nullable
  public com.garrilix.jxcd.ui.fragment.ToolMusicPlayFragment.ProxyClick getClick() {
    return mClick;
  }

  public abstract void setVm(@Nullable com.garrilix.jxcd.viewmodel.ToolMusicPlayViewModel mVm);

  @Nullable
  public com.garrilix.jxcd.viewmodel.ToolMusicPlayViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ToolFragmentMusicPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The cast holds because this layout resource maps to a ToolFragmentMusicPlayBinding subclass.
    return (ToolFragmentMusicPlayBinding) inflateInternal(inflater, R.layout.tool_fragment_music_play, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ToolFragmentMusicPlayBinding bind(@NonNull View view) {
    return (ToolFragmentMusicPlayBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.tool_fragment_music_play);
  }
}
