/*
 * Finds which binding class belongs to a layout of this module and builds it for an inflated root
 * view. getDataBinder goes from layout id, through a small key, to a tag check. getLayoutId goes
 * the other way, from a root tag string back to the layout id.
 */
package com.garrilix.walk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrilix.walk.databinding.FragmentWallpaperDetailBindingImpl;
import com.garrilix.walk.databinding.FragmentWallpaperListBindingImpl;

import java.util.HashMap;

/**
 * Maps this module's layouts to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final SparseIntArray layoutKeys = new SparseIntArray(2);

  static {
    layoutKeys.put(R.layout.fragment_wallpaper_detail, 1);
    layoutKeys.put(R.layout.fragment_wallpaper_list, 2);
  }

  private static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

  static {
    sKeys.put("layout/fragment_wallpaper_detail_0", R.layout.fragment_wallpaper_detail);
    sKeys.put("layout/fragment_wallpaper_list_0", R.layout.fragment_wallpaper_list);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, and the keys start at 1. So 0 means the
    // layout is not this module's, and null is returned.
    int localizedLayoutId = layoutKeys.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The root's tag must equal this exact string. Any other value throws
          // IllegalArgumentException, naming the layout and the tag received.
          if ("layout/fragment_wallpaper_detail_0".equals(tag)) {
            return new FragmentWallpaperDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallpaper_detail is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/fragment_wallpaper_list_0".equals(tag)) {
            return new FragmentWallpaperListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallpaper_list is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag gives 0, the same no-match value that getDataBinder's lookup uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }
}
