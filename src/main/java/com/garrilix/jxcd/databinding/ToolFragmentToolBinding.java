/*
 * Declares the binding type for the tool_fragment_tool layout: public fields for eight of its
 * views, the two bindable variables mProxyClick and mViewModel, and abstract setters that a
 * subclass implements. The static inflate and bind methods create or attach a binding through
 * ViewDataBinding and cast the result to this type; the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.garrilix.jxcd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.jxcd.R;
import com.garrilix.jxcd.viewmodel.ToolToolViewModel;

/**
 * Callers hold this abstract type; the subclass supplies the setters and the logic that pushes
 * values into the views.
 */
public abstract class ToolFragmentToolBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final LinearLayout optionOneLayout;
    @NonNull
    public final LinearLayout optionTwoLayout;
    @NonNull
    public final LinearLayout optionThreeLayout;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView hotToolRecyclerView;
    @NonNull
    public final EditText inputEditText;
    @NonNull
    public final ImageView topImageView1;
    @NonNull
    public final ImageView topImageView2;

    /**
     * Written by the subclass setters; being protected, code outside the class hierarchy changes
     * them only through setProxyClick and setViewModel.
     */
    @androidx.databinding.Bindable
    protected com.garrilix.jxcd.ui.fragment.ToolToolFragment.ProxyClick mProxyClick;
    @androidx.databinding.Bindable
    protected ToolToolViewModel mViewModel;

    protected ToolFragmentToolBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.hjq.shape.layout.ShapeConstraintLayout constraintLayout1, com.hjq.shape.layout.ShapeConstraintLayout constraintLayout2, android.widget.ImageView imageView1, LinearLayout linearLayout1, LinearLayout linearLayout2, LinearLayout optionOneLayout, LinearLayout optionTwoLayout, LinearLayout optionThreeLayout, NestedScrollView scrollView, androidx.recyclerview.widget.RecyclerView hotToolRecyclerView, EditText inputEditText, ImageView topImageView1, ImageView topImageView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.optionOneLayout = optionOneLayout;
        this.optionTwoLayout = optionTwoLayout;
        this.optionThreeLayout = optionThreeLayout;
        this.scrollView = scrollView;
        this.hotToolRecyclerView = hotToolRecyclerView;
        this.inputEditText = inputEditText;
        this.topImageView1 = topImageView1;
        this.topImageView2 = topImageView2;
    }

    public abstract void setProxyClick(@Nullable com.garrilix.jxcd.ui.fragment.ToolToolFragment.ProxyClick ProxyClick);

    public abstract void setViewModel(@Nullable ToolToolViewModel ViewModel);


  /**
   * With attachToRoot false, LayoutInflater creates the view using root's layout params but does
   * not add it to root.
   */
  @NonNull
  public static ToolFragmentToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ToolFragmentToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if inflateInternal returns a binding of another type.
    return (ToolFragmentToolBinding) ViewDataBinding.inflateInternal(inflater, R.layout.tool_fragment_tool, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ToolFragmentToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ToolFragmentToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ToolFragmentToolBinding) ViewDataBinding.inflateInternal(inflater, R.layout.tool_fragment_tool, null, false, component);
  }

  /**
   * Attaches to a view already inflated from tool_fragment_tool instead of inflating a new one.
   */
  public static ToolFragmentToolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ToolFragmentToolBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolFragmentToolBinding) ViewDataBinding.bind(component, view, R.layout.tool_fragment_tool);
  }
}
