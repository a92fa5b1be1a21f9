/*
 * Declares the charging calendar screen's binding: public fields for the calendar view, the
 * translucent frame and an included title bar binding, plus two bindable variables, the
 * ToolChargingCalendarViewModel and the fragment's ProxyClick. The subclass supplies the views
 * through the protected constructor and implements the abstract setters, while the getters here
 * hand back the stored fields. inflate and bind are the ways in.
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
 * Base binding for the tool_charging_calendar_fragment layout: the month calendar and today's charging totals.
 */
public abstract class ToolChargingCalendarFragmentBinding extends ViewDataBinding {
  @NonNull
  public final com.sch.calendar.CalendarView calendarView;

  @NonNull
  public final android.widget.FrameLayout flTranslucent;

  /**
   * A child binding for the included title bar layout rather than a view.
   */
  @NonNull
  public final com.example.library_mvvm.databinding.TitleBarTransparentBlackBinding titleBar;

  /**
   * Null until setViewModel runs; getViewModel returns it without checks.
   */
  @Bindable
  protected com.garrilix.jxcd.viewmodel.ToolChargingCalendarViewModel mViewModel;

  @Bindable
  protected com.garrilix.jxcd.ui.fragment.ToolChargingCalendarFragment.ProxyClick mProxyClick;

  /**
   * The subclass passes views in this parameter order; calendarView, flTranslucent and titleBar
   * arrive as the second to fourth arguments.
   */
  protected ToolChargingCalendarFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView appCompatImageView4,
      com.sch.calendar.CalendarView calendarView,
      android.widget.FrameLayout flTranslucent,
      com.example.library_mvvm.databinding.TitleBarTransparentBlackBinding titleBar,
      androidx.appcompat.widget.LinearLayoutCompat linearLayoutCompat,
      com.hjq.shape.layout.ShapeLinearLayout linearLayoutCompat10,
      androidx.appcompat.widget.LinearLayoutCompat linearLayoutCompat8,
      androidx.appcompat.widget.LinearLayoutCompat linearLayoutCompat9,
      com.hjq.shape.layout.ShapeConstraintLayout shapeConstraintLayout,
      com.hjq.shape.layout.ShapeConstraintLayout shapeConstraintLayout5,
      android.widget.TextView textView17,
      android.widget.TextView textView18,
      android.widget.TextView textView20,
      android.widget.TextView textView21) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.flTranslucent = flTranslucent;
    this.titleBar = titleBar;
  }

  /**
   * Abstract: the subclass decides how setting a model is recorded and bound.
   */
  public abstract void setViewModel(@Nullable com.garrilix.jxcd.viewmodel.ToolChargingCalendarViewModel ViewModel);

  @Nullable
  public com.garrilix.jxcd.viewmodel.ToolChargingCalendarViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setProxyClick(@Nullable com.garrilix.jxcd.ui.fragment.ToolChargingCalendarFragment.ProxyClick ProxyClick);

  @Nullable
  public com.garrilix.jxcd.ui.fragment.ToolChargingCalendarFragment.ProxyClick getProxyClick() {
    return mProxyClick;
  }

  @NonNull
  public static ToolChargingCalendarFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates with the default DataBindingComponent and casts the result to this type;
    // attachToRoot decides whether the view is added to root.
    return (ToolChargingCalendarFragmentBinding) inflateInternal(inflater, R.layout.tool_charging_calendar_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ToolChargingCalendarFragmentBinding bind(@NonNull View view) {
    // Returns the binding of a view already inflated from tool_charging_calendar_fragment.
    return (ToolChargingCalendarFragmentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.tool_charging_calendar_fragment);
  }
}
