/*
 * Abstract binding for the wallpaper list layout. Its four views with ids become final fields, and
 * the viewModel and click variables are kept for the subclass to set. inflate and bind use the
 * default DataBindingComponent with fragment_wallpaper_list. BaseVmDbFragment looks up inflate by
 * reflection, by its name and its LayoutInflater, ViewGroup and boolean parameters, so that
 * signature must not change.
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
 * Base binding for the fragment_wallpaper_list layout: the title bar and the wallpapers' grid in its refresh layout.
 */
public abstract class FragmentWallpaperListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flTranslucent;

  @NonNull
  public final com.hjq.bar.TitleBar titleBar;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvWallpaper;

  @Bindable
  protected com.garrilix.walk.home.viewmodel.WallpaperListViewModel mViewModel;

  @Bindable
  protected com.garrilix.walk.home.fragment.WallpaperListFragment.ClickProxy mClick;

  protected FragmentWallpaperListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flTranslucent, com.hjq.bar.TitleBar titleBar,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      androidx.recyclerview.widget.RecyclerView rvWallpaper) {
    // The subclass passes 0 as _localFieldCount, because this layout observes no values.
    super(_bindingComponent, _root, _localFieldCount);
    this.flTranslucent = flTranslucent;
    this.titleBar = titleBar;
    this.refreshLayout = refreshLayout;
    this.rvWallpaper = rvWallpaper;
  }

  public abstract void setViewModel(@Nullable com.garrilix.walk.home.viewmodel.WallpaperListViewModel mViewModel);

  @Nullable
  public com.garrilix.walk.home.viewmodel.WallpaperListViewModel getViewModel() {
    // Returns whatever setViewModel last stored, or null before that.
    return mViewModel;
  }

  public abstract void setClick(@Nullable com.garrilix.walk.home.fragment.WallpaperListFragment.ClickProxy mClick);

  @Nullable
  public com.garrilix.walk.home.fragment.WallpaperListFragment.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentWallpaperListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The cast holds because DataBinderMapperImpl maps this layout's tag to
    // FragmentWallpaperListBindingImpl. A root with another tag throws there instead.
    return (FragmentWallpaperListBinding) inflateInternal(inflater, R.layout.fragment_wallpaper_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentWallpaperListBinding bind(@NonNull View view) {
    // The view must come from this layout. A view with no tag throws RuntimeException in the
    // mapper, and one with another layout's tag throws IllegalArgumentException.
    return (FragmentWallpaperListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_wallpaper_list);
  }
}
