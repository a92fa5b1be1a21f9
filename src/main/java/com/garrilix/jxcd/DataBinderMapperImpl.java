/*
 * Resolves data binding classes for this package's twenty layouts, and maps between layout
 * resource ids, root-view tag strings and binding variable names. getDataBinder turns a layout id
 * into a small local key through layoutKeys. It then checks the root view's tag against the one
 * string expected for that key, and either builds the matching binding class or throws.
 * getLayoutId runs the other way, from tag string to resource id, through InnerLayoutIdLookup.
 * convertBrIdToString reads InnerBrLookup, whose ids line up with the constants in BR. The local
 * keys in layoutKeys, the switch cases and the tag strings must be kept in step with one another.
 */
package com.garrilix.jxcd;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrilix.jxcd.databinding.FragmentLogOutBindingImpl;
import com.garrilix.jxcd.databinding.ItemBirthdayPasswordListBindingImpl;
import com.garrilix.jxcd.databinding.ItemHotToolListBindingImpl;
import com.garrilix.jxcd.databinding.ItemOilPriceListBindingImpl;
import com.garrilix.jxcd.databinding.ItemProvidentFundLoanListBindingImpl;
import com.garrilix.jxcd.databinding.ToolAboutUsFragmentBindingImpl;
import com.garrilix.jxcd.databinding.ToolChargingCalendarFragmentBindingImpl;
import com.garrilix.jxcd.databinding.ToolFragmentBirthdayPasswordBindingImpl;
import com.garrilix.jxcd.databinding.ToolFragmentBirthdaySecretBindingImpl;
import com.garrilix.jxcd.databinding.ToolFragmentDeviceInfoBindingImpl;
import com.garrilix.jxcd.databinding.ToolFragmentDiyModelBindingImpl;
import com.garrilix.jxcd.databinding.ToolFragmentMainBindingImpl;
import com.garrilix.jxcd.databinding.ToolFragmentMusicPlayBindingImpl;
import com.garrilix.jxcd.databinding.ToolFragmentOilPriceBindingImpl;
import com.garrilix.jxcd.databinding.ToolFragmentProvidentFundLoanBindingImpl;
import com.garrilix.jxcd.databinding.ToolFragmentSelectModelBindingImpl;
import com.garrilix.jxcd.databinding.ToolFragmentSettingBindingImpl;
import com.garrilix.jxcd.databinding.ToolFragmentToolBindingImpl;
import com.garrilix.jxcd.databinding.ToolFragmentTranslateBindingImpl;
import com.garrilix.jxcd.databinding.ToolFragmentUseTimeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All lookups read tables filled once in static initializers, so an instance carries no state of
 * its own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout resource id to a local key from 1 to 20. SparseIntArray.get yields 0 for an id
   * that is not present, and getDataBinder treats 0 as a layout this class does not handle.
   */
  private static final SparseIntArray layoutKeys = new SparseIntArray(20);

  static {
    // R and com.garrilix.jxcd.R are the same class here, so both spellings in these tables name
    // the same ids.
    layoutKeys.put(com.garrilix.jxcd.R.layout.fragment_log_out, 1);

    layoutKeys.put(com.garrilix.jxcd.R.layout.item_birthday_password_list, 2);

    layoutKeys.put(com.garrilix.jxcd.R.layout.item_hot_tool_list, 3);

    layoutKeys.put(com.garrilix.jxcd.R.layout.item_oil_price_list, 4);

    layoutKeys.put(com.garrilix.jxcd.R.layout.item_provident_fund_loan_list, 5);

    layoutKeys.put(R.layout.tool_about_us_fragment, 6);

    layoutKeys.put(R.layout.tool_charging_calendar_fragment, 7);

    layoutKeys.put(R.layout.tool_fragment_birthday_password, 8);

    layoutKeys.put(R.layout.tool_fragment_birthday_secret, 9);

    layoutKeys.put(R.layout.tool_fragment_device_info, 10);

    layoutKeys.put(R.layout.tool_fragment_diy_model, 11);

    // Adding a layout takes three matching edits: a key here, a case with that number in
    // getDataBinder, and its tag string in InnerLayoutIdLookup.
    layoutKeys.put(R.layout.tool_fragment_main, 12);

    layoutKeys.put(R.layout.tool_fragment_music_play, 13);

    layoutKeys.put(R.layout.tool_fragment_oil_price, 14);

    layoutKeys.put(R.layout.tool_fragment_provident_fund_loan, 15);

    layoutKeys.put(R.layout.tool_fragment_select_model, 16);

    layoutKeys.put(R.layout.tool_fragment_setting, 17);

    layoutKeys.put(R.layout.tool_fragment_tool, 18);

    layoutKeys.put(R.layout.tool_fragment_translate, 19);

    // Key 20 is the last one, which equals the capacity given to layoutKeys, so the array holds
    // every entry without growing.
    layoutKeys.put(R.layout.tool_fragment_use_time, 20);
  }

  /**
   * Returns a new list on each call, holding seven mappers from other packages in a fixed order.
   * This class names them as dependencies, but none of its own lookups reads them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.example.library_mvvm.DataBinderMapperImpl());
    result.add(new com.garrilix.answer.DataBinderMapperImpl());
    result.add(new com.garrilix.common.DataBinderMapperImpl());
    result.add(new com.garrilix.walk.DataBinderMapperImpl());
    result.add(new me.hgj.jetpackmvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view, or returns null when layoutId has no entry in
   * layoutKeys, so an unknown layout gives null rather than an error.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutKeys.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to be handled here. A null tag then ends in
      // RuntimeException before any case is tried, so it never reaches the
      // IllegalArgumentException below.
      Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each of the twenty cases either returns a binding or throws, so none falls through to the
      // next.
      switch(localizedLayoutId) {
        case  1: {
          // The literal is the receiver of equals, so a tag that is not a String, or any other
          // string, just fails the test. It then reaches the IllegalArgumentException, whose
          // message shows the tag's string form.
          if ("layout/fragment_log_out_0".equals(tag)) {
            return new FragmentLogOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_log_out is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/item_birthday_password_list_0".equals(tag)) {
            return new ItemBirthdayPasswordListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_birthday_password_list is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/item_hot_tool_list_0".equals(tag)) {
            return new ItemHotToolListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hot_tool_list is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/item_oil_price_list_0".equals(tag)) {
            return new ItemOilPriceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_oil_price_list is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/item_provident_fund_loan_list_0".equals(tag)) {
            return new ItemProvidentFundLoanListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_provident_fund_loan_list is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/tool_about_us_fragment_0".equals(tag)) {
            return new ToolAboutUsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_about_us_fragment is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/tool_charging_calendar_fragment_0".equals(tag)) {
            return new ToolChargingCalendarFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_charging_calendar_fragment is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/tool_fragment_birthday_password_0".equals(tag)) {
            return new ToolFragmentBirthdayPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_fragment_birthday_password is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/tool_fragment_birthday_secret_0".equals(tag)) {
            return new ToolFragmentBirthdaySecretBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_fragment_birthday_secret is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/tool_fragment_device_info_0".equals(tag)) {
            return new ToolFragmentDeviceInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_fragment_device_info is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/tool_fragment_diy_model_0".equals(tag)) {
            return new ToolFragmentDiyModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_fragment_diy_model is invalid. Received: " + tag);
        }
        // Trace: layoutId R.layout.tool_fragment_main gives key 12 from layoutKeys. A tag of
        // layout/tool_fragment_main_0 builds ToolFragmentMainBindingImpl, while
        // layout/tool_fragment_main_1 or any other value throws.
        case  12: {
          if ("layout/tool_fragment_main_0".equals(tag)) {
            return new ToolFragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_fragment_main is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/tool_fragment_music_play_0".equals(tag)) {
            return new ToolFragmentMusicPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_fragment_music_play is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/tool_fragment_oil_price_0".equals(tag)) {
            return new ToolFragmentOilPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_fragment_oil_price is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/tool_fragment_provident_fund_loan_0".equals(tag)) {
            return new ToolFragmentProvidentFundLoanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_fragment_provident_fund_loan is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/tool_fragment_select_model_0".equals(tag)) {
            return new ToolFragmentSelectModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_fragment_select_model is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/tool_fragment_setting_0".equals(tag)) {
            return new ToolFragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_fragment_setting is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/tool_fragment_tool_0".equals(tag)) {
            return new ToolFragmentToolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_fragment_tool is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/tool_fragment_translate_0".equals(tag)) {
            return new ToolFragmentTranslateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_fragment_translate is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/tool_fragment_use_time_0".equals(tag)) {
            return new ToolFragmentUseTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_fragment_use_time is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutKeys returned 0 for layoutId, since every case above returns or
    // throws.
    return null;
  }

  // No merge layouts here: only the tag check is made, no binding is built.
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutKeys.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. When layoutId is handled here and that tag is null,
      // the call throws; in every other case it returns null, just as for an unknown layout.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Inverse of the tag test in getDataBinder: the tag layout/tool_fragment_use_time_0 gives
   * R.layout.tool_fragment_use_time. A null or unknown tag gives 0, the same not-found value that
   * layoutKeys produces.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing is guarded, so a tag absent from the map yields 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a binding id: 12 gives vm and 2 gives click, matching BR.VM and
   * BR.CLICK. SparseArray.get yields null for any id outside 0 to 12.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Nested, so its table is built the first time convertBrIdToString touches sKeys rather than
   * when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 13 matches the ids 0 through 12 that the initializer puts, so the array does not
     * grow.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      // Id 0 maps to _all, the name that pairs with BR.ALL.
      sKeys.put(0, "_all");
      sKeys.put(1, "callback");
      sKeys.put(2, "click");
      sKeys.put(3, "controller");
      sKeys.put(4, "errorDes");
      sKeys.put(5, "errorDescription");
      sKeys.put(6, "index");
      sKeys.put(7, "isOpen");
      sKeys.put(8, "item");
      sKeys.put(9, "resource");
      sKeys.put(10, "type");
      sKeys.put(11, "userRankBean");
      // Id 12 is the highest entry. A new variable id added to BR needs a name here, or
      // convertBrIdToString returns null for it.
      sKeys.put(12, "vm");
    }
  }

  /**
   * Initialized lazily like InnerBrLookup, on the first getLayoutId call with a non-null tag,
   * because a null tag returns before sKeys is read.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      // Each key is the exact tag string that the matching case in getDataBinder accepts. Changing
      // one without the other breaks the round trip from tag to layout id to binding.
      sKeys.put("layout/fragment_log_out_0", com.garrilix.jxcd.R.layout.fragment_log_out);
      sKeys.put("layout/item_birthday_password_list_0", com.garrilix.jxcd.R.layout.item_birthday_password_list);
      sKeys.put("layout/item_hot_tool_list_0", com.garrilix.jxcd.R.layout.item_hot_tool_list);
      sKeys.put("layout/item_oil_price_list_0", com.garrilix.jxcd.R.layout.item_oil_price_list);
      sKeys.put("layout/item_provident_fund_loan_list_0", com.garrilix.jxcd.R.layout.item_provident_fund_loan_list);
      sKeys.put("layout/tool_about_us_fragment_0", R.layout.tool_about_us_fragment);
      sKeys.put("layout/tool_charging_calendar_fragment_0", R.layout.tool_charging_calendar_fragment);
      sKeys.put("layout/tool_fragment_birthday_password_0", R.layout.tool_fragment_birthday_password);
      sKeys.put("layout/tool_fragment_birthday_secret_0", R.layout.tool_fragment_birthday_secret);
      sKeys.put("layout/tool_fragment_device_info_0", R.layout.tool_fragment_device_info);
      sKeys.put("layout/tool_fragment_diy_model_0", R.layout.tool_fragment_diy_model);
      sKeys.put("layout/tool_fragment_main_0", R.layout.tool_fragment_main);
      sKeys.put("layout/tool_fragment_music_play_0", R.layout.tool_fragment_music_play);
      sKeys.put("layout/tool_fragment_oil_price_0", R.layout.tool_fragment_oil_price);
      sKeys.put("layout/tool_fragment_provident_fund_loan_0", R.layout.tool_fragment_provident_fund_loan);
      sKeys.put("layout/tool_fragment_select_model_0", R.layout.tool_fragment_select_model);
      sKeys.put("layout/tool_fragment_setting_0", R.layout.tool_fragment_setting);
      sKeys.put("layout/tool_fragment_tool_0", R.layout.tool_fragment_tool);
      sKeys.put("layout/tool_fragment_translate_0", R.layout.tool_fragment_translate);
      sKeys.put("layout/tool_fragment_use_time_0", R.layout.tool_fragment_use_time);
    }
  }
}
