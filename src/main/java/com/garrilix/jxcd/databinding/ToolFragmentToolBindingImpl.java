/*
 * Binds the tool screen layout to a ToolToolViewModel and a ProxyClick handler. Three String
 * LiveData fill three text views, a Boolean loading LiveData swaps the visibility of two more, and
 * four click listeners forward to optionOneClick, optionTwoClick, optionThreeClick and
 * shapeTextClick. Setters and LiveData observers OR bits into mDirtyFlags and request a rebind;
 * executeBindings takes and clears those bits under the lock, re-reads only the LiveData whose
 * bits are set, moves observers to them and updates the matching views. Listeners are attached
 * only on a full invalidate, and each click reads mProxyClick when it happens.
 */
package com.garrilix.jxcd.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.jxcd.BR;
import com.garrilix.jxcd.R;

/**
 * Implements ClickCallback so the four listeners built in the constructor can route clicks back
 * into _internalCallbackOnClick.
 */
public class ToolFragmentToolBindingImpl extends ToolFragmentToolBinding implements unnamed.ViewClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with ids but no bindings go to slots 10 to 19, matching the indices cast in the
     * private constructor; slots 0 to 9 hold the root and the views updated in executeBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 10);
        sViewsWithIds.put(R.id.constraintLayout1, 11);
        sViewsWithIds.put(R.id.topImageView1, 12);
        sViewsWithIds.put(R.id.linearLayout1, 13);
        // toolHotRv in slot 14 becomes the hotToolRecyclerView field and toolInputEditText in slot
        // 18 the inputEditText field, so field names differ from layout ids.
        sViewsWithIds.put(R.id.toolHotRv, 14);
        sViewsWithIds.put(R.id.constraintLayout2, 15);
        sViewsWithIds.put(R.id.topImageView2, 16);
        sViewsWithIds.put(R.id.linearLayout2, 17);
        sViewsWithIds.put(R.id.toolInputEditText, 18);
        sViewsWithIds.put(R.id.imageView1, 19);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final com.hjq.shape.view.ShapeTextView mboundView9;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public ToolFragmentToolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 20 sizes the bindings array for slots 0 through 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ToolFragmentToolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 4 is the number of LiveData observer slots, the localFieldId values 0 to 3 of
        // onFieldChange; each cast must match the view type in the layout.
        super(bindingComponent, root, 4
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[11]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[15]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.EditText) bindings[18]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[16]
            );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.optionOneLayout.setTag(null);
        this.optionTwoLayout.setTag(null);
        this.optionThreeLayout.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.hjq.shape.view.ShapeTextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so a later lookup of the binding for that view
        // finds this instance.
        setRootTag(root);
        // listeners
        mCallback4 = new unnamed.ViewClickListener(this, 4);
        mCallback2 = new unnamed.ViewClickListener(this, 2);
        mCallback3 = new unnamed.ViewClickListener(this, 3);
        mCallback1 = new unnamed.ViewClickListener(this, 1);
        // Ids 1 to 4 given to the listeners above are the sourceId cases of
        // _internalCallbackOnClick: 1 to 3 for the option layouts and 4 for mboundView9.
        // invalidateAll runs last, once all fields exist, to schedule the first full bind.
        invalidateAll();
    }

    /**
     * Sets the dirty state to 0x40 alone, replacing the -1 starting value; this bit is in every
     * mask below and is the only one that attaches the click listeners, so they are wired on the
     * first pass and again after each invalidateAll.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including the 0x20 ProxyClick bit that no mask in executeBindings
     * tests.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * BR.VM goes to setViewModel and BR.CLICK to setProxyClick; an object of another type makes
     * the cast throw, and any other id returns false without changing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.VM == variableId) {
            setViewModel((com.garrilix.jxcd.viewmodel.ToolToolViewModel) variable);
        }
        else if (BR.CLICK == variableId) {
            setProxyClick((com.garrilix.jxcd.ui.fragment.ToolToolFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is in all four LiveData masks (0x51, 0x52, 0x54, 0x58) but not in 0x40, so a new
     * view model re-reads every value without re-attaching listeners.
     */
    @Override
    public void setViewModel(@Nullable com.garrilix.jxcd.viewmodel.ToolToolViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.VM);
        super.requestRebind();
    }
    /**
     * Bit 0x20 is tested by no mask; the new handler is seen because each click reads mProxyClick
     * at that moment, so the listeners never need rebinding for it.
     */
    @Override
    public void setProxyClick(@Nullable com.garrilix.jxcd.ui.fragment.ToolToolFragment.ProxyClick ProxyClick) {
        this.mProxyClick = ProxyClick;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.CLICK);
        super.requestRebind();
    }

    /**
     * Slots 0 to 2 hold String LiveData and slot 3 the Boolean loading, matching the slots passed
     * to updateLiveDataRegistration; returning true asks the base class to rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFieldZeroChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onFieldOneChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onFieldTwoChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onFieldThreeChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks its own bit (0x1 to 0x8 for slots 0 to 3) only for a BR.ALL change; any
     * other fieldId returns false and causes no rebind.
     */
    private boolean onFieldZeroChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPrincipleText, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldOneChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRateText, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldTwoChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTermText, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldThreeChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags in one synchronized step, so a change arriving while views are
     * updated sets a fresh bit and gets its own pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPrincipleText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPrincipleText1 = null;
        java.lang.String viewModelRateText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRateText1 = null;
        java.lang.String viewModelTermText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTermText1 = null;
        int viewModelLoadingViewVISIBLEViewINVISIBLE = 0;
        int viewModelLoadingViewINVISIBLEViewVISIBLE = 0;
        // Read once into a local so every getter below sees the same view model; when it is null
        // all values stay null and loading counts as false.
        com.garrilix.jxcd.viewmodel.ToolToolViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.Boolean viewModelLoadingGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = false;

        // 0x5f covers bits 0x1 to 0x10 plus 0x40. A rateText change sets 0x2, which meets only
        // 0x52 among the inner masks, so just rateText is read and only mboundView8 is updated.
        if ((dirtyFlags & 0x5fL) != 0) {


            if ((dirtyFlags & 0x51L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.principleText
                        viewModelPrincipleText1 = viewModel.getPrincipleText();
                    }
                    // Registration runs even with a null LiveData, so a null view model drops the
                    // old observer in slot 0 and mboundView4 gets null text.
                    updateLiveDataRegistration(0, viewModelPrincipleText1);


                    if (viewModelPrincipleText1 != null) {
                        // read ViewModel.principleText.getValue()
                        viewModelPrincipleText = viewModelPrincipleText1.getValue();
                    }
            }
            if ((dirtyFlags & 0x52L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.rateText
                        viewModelRateText1 = viewModel.getRateText();
                    }
                    updateLiveDataRegistration(1, viewModelRateText1);


                    if (viewModelRateText1 != null) {
                        // read ViewModel.rateText.getValue()
                        viewModelRateText = viewModelRateText1.getValue();
                    }
            }
            if ((dirtyFlags & 0x54L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.termText
                        viewModelTermText1 = viewModel.getTermText();
                    }
                    updateLiveDataRegistration(2, viewModelTermText1);


                    if (viewModelTermText1 != null) {
                        // read ViewModel.termText.getValue()
                        viewModelTermText = viewModelTermText1.getValue();
                    }
            }
            // loading true gives mboundView1 INVISIBLE and mboundView2 VISIBLE; false or null
            // gives the reverse, so exactly one of the two shows. INVISIBLE, unlike GONE, keeps
            // each view's space in the layout.
            if ((dirtyFlags & 0x58L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    updateLiveDataRegistration(3, viewModelLoading);


                    // safeUnbox below turns a null Boolean (no view model, no LiveData, or no
                    // value yet) into false.
                    if (viewModelLoading != null) {
                        // read ViewModel.loading.getValue()
                        viewModelLoadingGet = viewModelLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.loading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGet);
                if((dirtyFlags & 0x58L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoading) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.loading.getValue()) ? View.VISIBLE : View.INVISIBLE
                    viewModelLoadingViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLoading) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.loading.getValue()) ? View.INVISIBLE : View.VISIBLE
                    viewModelLoadingViewINVISIBLEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLoading) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
        }
        // Runs only on the invalidate bit; the listeners are fixed objects that look up
        // mProxyClick per click, so view-model or handler changes never touch them.
        if ((dirtyFlags & 0x40L) != 0) {

            this.optionOneLayout.setOnClickListener(mCallback1);
            this.optionTwoLayout.setOnClickListener(mCallback2);
            this.optionThreeLayout.setOnClickListener(mCallback3);
            this.mboundView9.setOnClickListener(mCallback4);
        }
        // Both views switch in the same pass, so they never show the same visibility at once.
        if ((dirtyFlags & 0x58L) != 0) {

            this.mboundView1.setVisibility(viewModelLoadingViewINVISIBLEViewVISIBLE);
            this.mboundView2.setVisibility(viewModelLoadingViewVISIBLEViewINVISIBLE);
        }
        // principleText goes to mboundView4, termText to mboundView6 and rateText to mboundView8,
        // each behind the same mask used to read it.
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelPrincipleText);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelTermText);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelRateText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the listener that fired; an id outside 1 to 4 matches no
        // case and does nothing, and in every case a null mProxyClick drops the click.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull = false;
                // proxyClick
                com.garrilix.jxcd.ui.fragment.ToolToolFragment.ProxyClick proxyClick = mProxyClick;



                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {




                    proxyClick.optionOneClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull = false;
                // proxyClick
                com.garrilix.jxcd.ui.fragment.ToolToolFragment.ProxyClick proxyClick = mProxyClick;



                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {




                    proxyClick.optionTwoClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull = false;
                // proxyClick
                com.garrilix.jxcd.ui.fragment.ToolToolFragment.ProxyClick proxyClick = mProxyClick;



                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {




                    proxyClick.optionThreeClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull = false;
                // proxyClick
                com.garrilix.jxcd.ui.fragment.ToolToolFragment.ProxyClick proxyClick = mProxyClick;



                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {




                    // Reached from mboundView9, the shape text view, through the listener with id
                    // 4.
                    proxyClick.shapeTextClick();
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.principleText
        flag 1 (0x2L): viewModel.rateText
        flag 2 (0x4L): viewModel.termText
        flag 3 (0x8L): viewModel.loading
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): proxyClick
        flag 6 (0x40L): null
    flag mapping end*/
}
