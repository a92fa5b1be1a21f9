/*
 * Binds a charging-calendar view model to its layout. The constructor maps 19 view slots,
 * including the black title bar included at slot 5, then calls invalidateAll. Setting the view
 * model, or a change in one of its three string LiveData, ORs a bit into mDirtyFlags and requests
 * a rebind. executeBindings takes and clears those bits, re-reads only the LiveData whose masks
 * match, re-registers observers on them, and writes the strings into four TextViews. The included
 * title bar is invalidated, given the lifecycle owner and executed together with this binding, so
 * it stays in step with it.
 */
package com.garrilix.jxcd.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import com.example.library_mvvm.R;
import com.example.library_mvvm.databinding.TitleBarTransparentBlackBinding;
import com.garrilix.jxcd.BR;

public class ToolChargingCalendarFragmentBindingImpl extends ToolChargingCalendarFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size of 19 matches the slot count passed to mapBindings. The entry for root slot 0
        // says that the title_bar_transparent_black layout included there lands in slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_transparent_black"},
            new int[] {5},
            new int[] {R.layout.title_bar_transparent_black});
        // Maps each id-bearing view to its slot in the bindings array. The constructor casts slots
        // 6 to 18 in exactly these positions, so an id moved here must also be moved there. Slots
        // 1 to 4 are not listed; they are the bound TextViews the constructor reads directly.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garrilix.jxcd.R.id.appCompatImageView4, 6);
        sViewsWithIds.put(com.garrilix.jxcd.R.id.flTranslucent, 7);
        sViewsWithIds.put(com.garrilix.jxcd.R.id.shapeConstraintLayout5, 8);
        sViewsWithIds.put(com.garrilix.jxcd.R.id.textView18, 9);
        sViewsWithIds.put(com.garrilix.jxcd.R.id.linearLayoutCompat, 10);
        sViewsWithIds.put(com.garrilix.jxcd.R.id.textView17, 11);
        sViewsWithIds.put(com.garrilix.jxcd.R.id.linearLayoutCompat8, 12);
        sViewsWithIds.put(com.garrilix.jxcd.R.id.textView20, 13);
        sViewsWithIds.put(com.garrilix.jxcd.R.id.linearLayoutCompat9, 14);
        sViewsWithIds.put(com.garrilix.jxcd.R.id.shapeConstraintLayout, 15);
        sViewsWithIds.put(com.garrilix.jxcd.R.id.textView21, 16);
        sViewsWithIds.put(com.garrilix.jxcd.R.id.calendarView, 17);
        sViewsWithIds.put(com.garrilix.jxcd.R.id.linearLayoutCompat10, 18);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * mboundView1 and mboundView4 both show chargingHours, mboundView2 shows chargingMinutes, and
     * mboundView3 shows chargingTotal.
     */
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): viewModel.chargingTotal
        flag 2 (0x4L): viewModel.chargingHours
        flag 3 (0x8L): viewModel.chargingMinutes
        flag 4 (0x10L): viewModel
        flag 6 (0x40L): invalidateAll
    flag mapping end*/

    public ToolChargingCalendarFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 19-slot array, which the private constructor
        // then indexes by position.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ToolChargingCalendarFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 covers ids 0 to 3: the title bar and the three LiveData. These
        // match the cases in onFieldChange and the ids given to updateLiveDataRegistration.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.sch.calendar.CalendarView) bindings[17]
            , (android.widget.FrameLayout) bindings[7]
            , (TitleBarTransparentBlackBinding) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[15]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            );
        // Makes this binding the container of the included title bar, whose pass is run at the end
        // of executeBindings through executeBindingsOn.
        this.setContainedBinding(this.titleBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that was used to locate each view once the reference is held. The same is
        // done for the four TextViews below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view so that later lookups from the root find it.
        setRootTag(root);
        // Called last, after every view field is assigned, because the pass it schedules writes to
        // those views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x40 alone is enough because it is part of all three
                // masks in executeBindings (0x52, 0x54 and 0x58).
                mDirtyFlags = 0x40L;
        }
        // The title bar keeps its own flags, so it has to be invalidated separately.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero flags mean a pass has been requested but has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the included title bar also counts as pending here.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.VM and BR.CLICK are accepted. Any other id returns false, which tells the caller
        // the variable does not belong to this layout.
        if (BR.VM == variableId) {
            setViewModel((com.garrilix.jxcd.viewmodel.ToolChargingCalendarViewModel) variable);
        }
        else if (BR.CLICK == variableId) {
            setProxyClick((com.garrilix.jxcd.ui.fragment.ToolChargingCalendarFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garrilix.jxcd.viewmodel.ToolChargingCalendarViewModel ViewModel) {
        // The field is set before the flag, so a pass that takes the flag also sees the new
        // object.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of all three masks, so a new view model re-reads and re-registers all
            // three LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.VM);
        super.requestRebind();
    }
    @Override
    public void setProxyClick(@Nullable com.garrilix.jxcd.ui.fragment.ToolChargingCalendarFragment.ProxyClick ProxyClick) {
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is what lets LiveData bindings observe. It is passed on so the title
        // bar's LiveData also update.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration or to the contained title
        // bar. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((TitleBarTransparentBlackBinding) object, fieldId);
            case 1 :
                return onChangeViewModelChargingTotal((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelChargingHours((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelChargingMinutes((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR.ALL) is tracked. Any other field id returns false and causes
     * no rebind.
     */
    private boolean onChangeTitleBar(TitleBarTransparentBlackBinding TitleBar, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    // Bit 0x1 is in none of the masks in executeBindings. The pass this triggers
                    // therefore rewrites none of these TextViews and only reaches
                    // executeBindingsOn(titleBar).
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 pairs with mask 0x52 (0x2 | 0x10 | 0x40), so only chargingTotal is re-read.
     */
    private boolean onChangeViewModelChargingTotal(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelChargingTotal, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 pairs with mask 0x54, so only chargingHours is re-read.
     */
    private boolean onChangeViewModelChargingHours(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelChargingHours, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 pairs with mask 0x58, so only chargingMinutes is re-read.
     */
    private boolean onChangeViewModelChargingMinutes(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelChargingMinutes, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives during the pass
        // sets fresh bits and triggers another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelChargingHoursGetValue = null;
        java.lang.String viewModelChargingMinutesGetValue = null;
        java.lang.String viewModelChargingTotalGetValue = null;
        com.garrilix.jxcd.viewmodel.ToolChargingCalendarViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelChargingTotal = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelChargingMinutes = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelChargingHoursAndroidxLifecycleMutableLiveDataJavaLangString = null;

        // Example: a chargingTotal update gives flags 0x2. 0x2 & 0x52 is non-zero, but 0x2 & 0x54
        // and 0x2 & 0x58 are zero, so only mboundView3 is rewritten.
        if ((dirtyFlags & 0x52L) != 0) {

                if (viewModel != null) {
                    // read viewModel.chargingTotal
                    viewModelChargingTotal = viewModel.getChargingTotal();
                }
                // This runs even when viewModel is null. Registering null under id 1 drops the
                // observer on the previous LiveData.
                updateLiveDataRegistration(1, viewModelChargingTotal);

                // A null LiveData or a null view model leaves the string null, and the TextView is
                // then set with null text.
                if (viewModelChargingTotal != null) {
                    // read viewModel.chargingTotal.getValue()
                    viewModelChargingTotalGetValue = viewModelChargingTotal.getValue();
                }
        }
        if ((dirtyFlags & 0x54L) != 0) {

                if (viewModel != null) {
                    // read viewModel.chargingHours
                    viewModelChargingHoursAndroidxLifecycleMutableLiveDataJavaLangString = viewModel.getChargingHours();
                }
                // Id 2 is the hours LiveData and matches case 2 in onFieldChange.
                updateLiveDataRegistration(2, viewModelChargingHoursAndroidxLifecycleMutableLiveDataJavaLangString);

                if (viewModelChargingHoursAndroidxLifecycleMutableLiveDataJavaLangString != null) {
                    // read viewModel.chargingHours.getValue()
                    viewModelChargingHoursGetValue = viewModelChargingHoursAndroidxLifecycleMutableLiveDataJavaLangString.getValue();
                }
        }
        if ((dirtyFlags & 0x58L) != 0) {

                if (viewModel != null) {
                    // read viewModel.chargingMinutes
                    viewModelChargingMinutes = viewModel.getChargingMinutes();
                }
                // Id 3 is the minutes LiveData and matches case 3 in onFieldChange.
                updateLiveDataRegistration(3, viewModelChargingMinutes);

                if (viewModelChargingMinutes != null) {
                    // read viewModel.chargingMinutes.getValue()
                    viewModelChargingMinutesGetValue = viewModelChargingMinutes.getValue();
                }
        }
        // Views are written only after all reads are done, and each write reuses the mask of its
        // read.
        if ((dirtyFlags & 0x58L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelChargingMinutesGetValue);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelChargingTotalGetValue);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            // The same hours value is written to two views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelChargingHoursGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelChargingHoursGetValue);
        }
        // Runs any pending bindings of the included title bar after this binding's own views are
        // updated.
        executeBindingsOn(titleBar);
    }
}
