/*
 * Turns a layout key into a binding for this module's two title-bar layouts, and turns a root-view
 * tag back into its layout key. getDataBinder goes from layoutId through layoutKeys to a small
 * case number. It then checks the view's tag against the one tag that case accepts and builds the
 * matching Impl. getLayoutId does the reverse lookup in sKeys. Both static tables are filled once
 * at class load, and they must agree: each tag in sKeys must name a layout that layoutKeys
 * numbers.
 */
package com.example.library_mvvm;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.library_mvvm.databinding.TitleBarTransparentBlackBindingImpl;
import com.example.library_mvvm.databinding.TitleBarTransparentWhiteBindingImpl;

import java.util.HashMap;

/**
 * Maps the MVVM module's layouts, its two title bars, to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Case numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as a layout it does not handle.
   */
  private static final SparseIntArray layoutKeys = new SparseIntArray(2);

  static {
    layoutKeys.put(R.layout.title_bar_transparent_black, 1);
    layoutKeys.put(R.layout.title_bar_transparent_white, 2);
  }

  private static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

  static {
    sKeys.put("layout/title_bar_transparent_black_0", R.layout.title_bar_transparent_black);
    sKeys.put("layout/title_bar_transparent_white_0", R.layout.title_bar_transparent_white);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutKeys.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // For example, layoutId R.layout.title_bar_transparent_white gives case 2, so the tag must
      // be exactly "layout/title_bar_transparent_white_0". Any other non-null tag throws
      // IllegalArgumentException.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/title_bar_transparent_black_0".equals(tag)) {
            return new TitleBarTransparentBlackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for title_bar_transparent_black is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/title_bar_transparent_white_0".equals(tag)) {
            return new TitleBarTransparentWhiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for title_bar_transparent_white is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any layoutId absent from layoutKeys, whatever the view's tag.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = sKeys.get(tag);
    // Returns 0 for a null tag or an unknown one, the same "not found" value layoutKeys uses.
    return tmpVal == null ? 0 : tmpVal;
  }
}
