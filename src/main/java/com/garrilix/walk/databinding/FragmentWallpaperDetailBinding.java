/*
 * Abstract binding for the wallpaper detail layout. It exposes the three views with ids as final
 * fields and keeps the vm and click variables, whose setters the subclass implements. inflate and
 * bind both use the default DataBindingComponent with fragment_wallpaper_detail. BaseVmDbFragment
 * finds inflate by reflection, by its name and its LayoutInflater, ViewGroup and boolean
 * parameters, so that signature must not change.
 */
package com.garrilix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.walk.R;

/**
 * Base binding for the fragment_wallpaper_detail layout: the title bar over the container of the wallpaper pages.
 */
public abstract class FragmentWallpaperDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flTranslucent;

  @NonNull
  public final com.hjq.bar.TitleBar titleBar;

  @NonNull
  public final android.widget.FrameLayout rvContainer;

  @Bindable
  protected com.garrilix.walk.home.viewmodel.WallpaperDetailViewModel mVm;

  @Bindable
  protected com.garrilix.walk.home.fragment.WallpaperDetailFragment.ClickProxy mClick;

  protected FragmentWallpaperDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flTranslucent, com.hjq.bar.TitleBar titleBar,
      android.widget.FrameLayout rvContainer) {
    // _localFieldCount is the number of observable values the subclass watches. The subclass
    // passes 1, for vm.fullScreenFlag.
    super(_bindingComponent, _root, _localFieldCount);
    this.flTranslucent = flTranslucent;
    this.titleBar = titleBar;
    this.rvContainer = rvContainer;
  }

  public abstract void setVm(@Nullable com.garrilix.walk.home.viewmodel.WallpaperDetailViewModel mVm);

  @Nullable
  public com.garrilix.walk.home.viewmodel.WallpaperDetailViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable com.garrilix.walk.home.fragment.WallpaperDetailFragment.ClickProxy mClick);

  @Nullable
  public com.garrilix.walk.home.fragment.WallpaperDetailFragment.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentWallpaperDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The cast holds because DataBinderMapperImpl maps this layout's root tag to
    // FragmentWallpaperDetailBindingImpl.
    return (FragmentWallpaperDetailBinding) inflateInternal(inflater, R.layout.fragment_wallpaper_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentWallpaperDetailBinding bind(@NonNull View view) {
    // The view must come from this layout with its tag. With no tag or another tag, the mapper
    // throws.
    return (FragmentWallpaperDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_wallpaper_detail);
  }
}
