/*
 * Binds the settings screen layout to a ToolSettingViewModel and a ClickProxy presenter. Six
 * LiveData values from the view model fill four text views and the version text, and one of them
 * also sets a view's visibility and the rounded image's clickability; a click on that image goes
 * to presenter.avatarClick(). Setters and LiveData observers only OR bits into mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the lock, re-reads only
 * the LiveData whose bits are set, moves observers to them and pushes the values into the views.
 * The flag mapping at the end lists the source behind each bit.
 */
package com.garrilix.jxcd.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.jxcd.BR;
import com.garrilix.jxcd.R;

/**
 * Implements ClickCallback so the one click listener built in the constructor can route clicks
 * back into _internalCallbackOnClick.
 */
public class ToolFragmentSettingBindingImpl extends ToolFragmentSettingBinding implements unnamed.ViewClickListener.ClickCallback {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expression to their slot in the bindings array;
     * these are found by id, while slots 0 to 6 hold the root and the views that get values or
     * listeners.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must match the bindings[] indices cast in the private constructor, e.g.
        // rvUser in slot 11 becomes the RecyclerView argument and flTranslucent in slot 7 the
        // FrameLayout.
        sViewsWithIds.put(R.id.flTranslucent, 7);
        sViewsWithIds.put(R.id.top_bg, 8);
        sViewsWithIds.put(R.id.ivHead, 9);
        sViewsWithIds.put(R.id.shape_bg, 10);
        sViewsWithIds.put(R.id.rvUser, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.garrilix.common.widget.RoundedImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public ToolFragmentSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 12 sizes the bindings array to hold slots 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ToolFragmentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 6 is the number of LiveData observer slots, the localFieldId values 0 to 5 used by
        // updateLiveDataRegistration and onFieldChange; each cast must match the view type in the
        // layout or a ClassCastException is thrown here.
        super(bindingComponent, root, 6
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing each bound view's tag removes the marker mapBindings used to find it, leaving
        // the tag free for other use.
        this.firstTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.garrilix.common.widget.RoundedImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.secondTextView.setTag(null);
        this.thirdTextView.setTag(null);
        this.fourthTextView.setTag(null);
        // Stores this binding on the root view so a later lookup of the binding for that view
        // finds this instance.
        setRootTag(root);
        // listeners
        mCallback1 = new unnamed.ViewClickListener(this, 1);
        // Runs last, after every view field and the listener exist; the listener above carries
        // source id 1, the only one built, which is why _internalCallbackOnClick never checks
        // sourceId.
        invalidateAll();
    }

    /**
     * Sets, rather than ORs, the dirty state to the invalidate bit 0x100, replacing the -1
     * starting value; every mask in executeBindings includes 0x100, so the next pass re-reads and
     * re-applies all six view-model values.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending, including the 0x80 presenter bit that executeBindings never
     * tests, until the next executeBindings clears the field.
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
     * BR.VM goes to setViewModel and BR.CLICK to setPresenter; an object of another type makes the
     * cast throw ClassCastException, and any other id returns false without changing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.VM == variableId) {
            setViewModel((com.garrilix.jxcd.viewmodel.ToolSettingViewModel) variable);
        }
        else if (BR.CLICK == variableId) {
            setPresenter((com.garrilix.jxcd.ui.fragment.ToolSettingFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40 is in every LiveData mask (0x141 to 0x160), so a new or null view model makes the
     * next pass fetch all six LiveData again and move the observers to them.
     */
    @Override
    public void setViewModel(@Nullable com.garrilix.jxcd.viewmodel.ToolSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.VM);
        super.requestRebind();
    }
    /**
     * Bit 0x80 appears in no mask in executeBindings, so the rebind requested here applies
     * nothing; the new presenter takes effect because the click callback reads mPresenter at click
     * time.
     */
    @Override
    public void setPresenter(@Nullable com.garrilix.jxcd.ui.fragment.ToolSettingFragment.ClickProxy Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.CLICK);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration; slot 1 holds the Boolean
     * showVivo and the others hold Strings, so the casts must follow that order. Returning true
     * asks the base class to rebind; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFieldZeroChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onFieldOneChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onFieldTwoChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onFieldThreeChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onFieldFourChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onFieldFiveChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers marks its own bit (0x1 to 0x20 for slots 0 to 5) only for a BR.ALL
     * change; any other fieldId returns false, so no rebind follows.
     */
    private boolean onFieldZeroChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCacheSize, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldOneChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowVivo, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldTwoChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserId, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldThreeChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserPhone, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldFourChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNickname, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldFiveChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVersionName, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags in one synchronized step, so a change that arrives while views
     * are being updated sets a fresh bit and gets its own pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCacheSize = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCacheSize1 = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelShowVivoViewGONEViewVISIBLE = 0;
        boolean viewModelShowVivoAndroidxDatabindingViewDataBindingSafeUnboxViewModelShowVivo = false;
        boolean viewModelShowVivo = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowVivo1 = null;
        java.lang.String viewModelUserId = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserId1 = null;
        java.lang.String viewModelUserPhone = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserPhone1 = null;
        java.lang.String viewModelNickname = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNickname1 = null;
        java.lang.String viewModelVersionName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVersionName1 = null;
        // Read once into a local so every getter below uses the same view model even if
        // setViewModel runs meanwhile; when it is null every value stays null.
        com.garrilix.jxcd.viewmodel.ToolSettingViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelShowVivoGet = null;

        // 0x17f covers the six LiveData bits, the view-model bit 0x40 and the invalidate bit
        // 0x100; a pass with only the presenter bit 0x80 skips every read.
        if ((dirtyFlags & 0x17fL) != 0) {


            // A cacheSize change sets 0x1, and 0x1 & 0x141 is nonzero while 0x142 to 0x160 all
            // miss it, so only this block and the thirdTextView update at the end run.
            if ((dirtyFlags & 0x141L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.cacheSize
                        viewModelCacheSize1 = viewModel.getCacheSize();
                    }
                    // Registration runs even when the LiveData is null, so with no view model the
                    // old observer in slot 0 is dropped and thirdTextView later gets null text.
                    updateLiveDataRegistration(0, viewModelCacheSize1);


                    if (viewModelCacheSize1 != null) {
                        // read ViewModel.cacheSize.getValue()
                        viewModelCacheSize = viewModelCacheSize1.getValue();
                    }
            }
            // With showVivo true, secondTextView becomes GONE and the rounded image gets clickable
            // false; false or null gives VISIBLE and clickable true.
            if ((dirtyFlags & 0x142L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.showVivo
                        viewModelShowVivo1 = viewModel.getShowVivo();
                    }
                    updateLiveDataRegistration(1, viewModelShowVivo1);


                    // safeUnbox below turns a null Boolean (no view model, no LiveData, or no
                    // value yet) into false.
                    if (viewModelShowVivo1 != null) {
                        // read ViewModel.showVivo.getValue()
                        viewModelShowVivoGet = viewModelShowVivo1.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.showVivo.getValue())
                    viewModelShowVivoAndroidxDatabindingViewDataBindingSafeUnboxViewModelShowVivo = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowVivoGet);
                if((dirtyFlags & 0x142L) != 0) {
                    if(viewModelShowVivoAndroidxDatabindingViewDataBindingSafeUnboxViewModelShowVivo) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.showVivo.getValue())
                viewModelShowVivo = !viewModelShowVivoAndroidxDatabindingViewDataBindingSafeUnboxViewModelShowVivo;
                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.showVivo.getValue()) ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowVivoViewGONEViewVISIBLE = ((viewModelShowVivoAndroidxDatabindingViewDataBindingSafeUnboxViewModelShowVivo) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x144L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.userId
                        viewModelUserId1 = viewModel.getUserId();
                    }
                    updateLiveDataRegistration(2, viewModelUserId1);


                    if (viewModelUserId1 != null) {
                        // read ViewModel.userId.getValue()
                        viewModelUserId = viewModelUserId1.getValue();
                    }
            }
            if ((dirtyFlags & 0x148L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.userPhone
                        viewModelUserPhone1 = viewModel.getUserPhone();
                    }
                    updateLiveDataRegistration(3, viewModelUserPhone1);


                    if (viewModelUserPhone1 != null) {
                        // read ViewModel.userPhone.getValue()
                        viewModelUserPhone = viewModelUserPhone1.getValue();
                    }
            }
            if ((dirtyFlags & 0x150L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.nickname
                        viewModelNickname1 = viewModel.getNickname();
                    }
                    updateLiveDataRegistration(4, viewModelNickname1);


                    if (viewModelNickname1 != null) {
                        // read ViewModel.nickname.getValue()
                        viewModelNickname = viewModelNickname1.getValue();
                    }
            }
            if ((dirtyFlags & 0x160L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.versionName
                        viewModelVersionName1 = viewModel.getVersionName();
                    }
                    updateLiveDataRegistration(5, viewModelVersionName1);


                    if (viewModelVersionName1 != null) {
                        // read ViewModel.versionName.getValue()
                        viewModelVersionName = viewModelVersionName1.getValue();
                    }
            }
        }
        // The apply phase tests the same masks as the read phase, so a view is touched only in a
        // pass that just read its value; userId goes to firstTextView.
        if ((dirtyFlags & 0x144L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstTextView, viewModelUserId);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            // setOnClick sets mCallback1 as the listener and then sets clickable to the given
            // flag, so with showVivo true the image keeps a listener but stays unclickable.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView3, mCallback1, viewModelShowVivo);
            this.secondTextView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelShowVivoViewGONEViewVISIBLE);
        }
        // versionName goes to mboundView5, a view kept only in this class with no public field.
        if ((dirtyFlags & 0x160L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelVersionName);
        }
        // secondTextView is driven by two masks: its visibility above by 0x142 and its userPhone
        // text here by 0x148.
        if ((dirtyFlags & 0x148L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondTextView, viewModelUserPhone);
        }
        // cacheSize goes to thirdTextView.
        if ((dirtyFlags & 0x141L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdTextView, viewModelCacheSize);
        }
        // nickname goes to fourthTextView.
        if ((dirtyFlags & 0x150L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourthTextView, viewModelNickname);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.garrilix.jxcd.ui.fragment.ToolSettingFragment.ClickProxy presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        // With no presenter set the click is dropped with no error.
        if (presenterJavaLangObjectNull) {




            presenter.avatarClick();
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.cacheSize
        flag 1 (0x2L): viewModel.showVivo
        flag 2 (0x4L): viewModel.userId
        flag 3 (0x8L): viewModel.userPhone
        flag 4 (0x10L): viewModel.nickname
        flag 5 (0x20L): viewModel.versionName
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): presenter
        flag 8 (0x100L): null
    flag mapping end*/
}
