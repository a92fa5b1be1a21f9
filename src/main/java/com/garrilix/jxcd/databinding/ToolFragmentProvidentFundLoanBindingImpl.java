/*
 * Binds the provident fund loan layout to a ToolProvidentFundLoanViewModel. The four bound text
 * views show the view model's money, year, activeRate and resultText LiveData strings, and an
 * included transparent black title bar binding runs alongside. Setters and change callbacks only
 * set bits in mDirtyFlags and ask for a rebind. executeBindings later takes those bits, re-reads
 * only the LiveData whose bits are set, re-registers observers on them and writes the values into
 * the views. Invalidation, the pending check, the lifecycle owner and execution are each passed on
 * to the title bar binding.
 */
package com.garrilix.jxcd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.jxcd.BR;

public class ToolFragmentProvidentFundLoanBindingImpl extends ToolFragmentProvidentFundLoanBinding {

    /**
     * Describes the single included layout: under the root (index 0), the title bar layout fills
     * slot 5 of the 13-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_transparent_black"},
            new int[] {5},
            new int[] {com.example.library_mvvm.R.layout.title_bar_transparent_black});
        // Gives views found by id fixed slots 6 to 12 in the bindings array, so the constructor
        // can cast each one by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garrilix.jxcd.R.id.flTranslucent, 6);
        sViewsWithIds.put(com.garrilix.jxcd.R.id.resultLay, 7);
        sViewsWithIds.put(com.garrilix.jxcd.R.id.textView1, 8);
        sViewsWithIds.put(com.garrilix.jxcd.R.id.textView3, 9);
        sViewsWithIds.put(com.garrilix.jxcd.R.id.textView5, 10);
        sViewsWithIds.put(com.garrilix.jxcd.R.id.repaymentRv, 11);
        sViewsWithIds.put(com.garrilix.jxcd.R.id.footView, 12);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * mapBindings walks the root once and returns 13 entries: slot 0 is the root, 1 to 4 are the
     * bound text views, 5 is the included title bar and 6 to 12 are the id-mapped views.
     */
    public ToolFragmentProvidentFundLoanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ToolFragmentProvidentFundLoanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots. Ids 0, 1, 3 and 4 are the year, resultText,
        // activeRate and money LiveData, and id 2 is the title bar, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.FrameLayout) bindings[6]
            , (android.view.View) bindings[12]
            , (com.example.library_mvvm.databinding.TitleBarTransparentBlackBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Makes this binding the container of the title bar, so the title bar's rebind requests
        // are routed through this binding.
        setContainedBinding(this.titleBar);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tags that mapBindings used to locate the root and the four bound text
        // views.
        this.rootLayout.setTag(null);
        this.moneyTextView.setTag(null);
        this.yearTextView.setTag(null);
        this.activeRateTextView.setTag(null);
        this.resultTextView.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Leaves only the invalidateAll bit set, so the first pass fills every text view.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x80, which every update mask in executeBindings includes, so
     * the next pass re-reads all four LiveData values. The title bar is invalidated too before the
     * rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or the title bar has pending
     * bindings. The lock keeps the read consistent with setters running on other threads.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Passes the owner on so the title bar's LiveData observers follow the same lifecycle as this
     * binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches on the BR id. BR.VM is cast to the view model and BR.CLICK to the fragment's
     * Presenter, so an object of the wrong type throws ClassCastException. Any other id returns
     * false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.VM == variableId) {
            setViewModel((com.garrilix.jxcd.viewmodel.ToolProvidentFundLoanViewModel) variable);
        }
        else if (BR.CLICK == variableId) {
            setPresenter((com.garrilix.jxcd.ui.fragment.ToolProvidentFundLoanFragment.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x20, which all four update masks share, so a new view model (null included) makes
     * the next pass re-read and re-register every LiveData. With null, the old observers are
     * dropped and the texts become null.
     */
    @Override
    public void setViewModel(@Nullable com.garrilix.jxcd.viewmodel.ToolProvidentFundLoanViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.VM);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.garrilix.jxcd.ui.fragment.ToolProvidentFundLoanFragment.Presenter Presenter) {
    }

    /**
     * Called when an observed slot reports a change. The local id given at registration picks the
     * handler, and a true result means a rebind is needed. Unlisted ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFirstValueChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onSecondValueChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onTitleBarChanged((com.example.library_mvvm.databinding.TitleBarTransparentBlackBinding) object, fieldId);
            case 3 :
                return onFourthValueChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onFifthValueChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Counts only a change to the whole object (BR.ALL); it sets the year bit 0x1, which turns on
     * the 0xa1 branch.
     */
    private boolean onFirstValueChanged(androidx.lifecycle.MutableLiveData<java.lang.String> LiveDataValue, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for resultText, using bit 0x2.
     */
    private boolean onSecondValueChanged(androidx.lifecycle.MutableLiveData<java.lang.String> LiveDataValue, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the title bar, using bit 0x4. That bit lies outside the 0xbb mask, so it
     * updates no text view and only leads to executeBindingsOn(titleBar).
     */
    private boolean onTitleBarChanged(com.example.library_mvvm.databinding.TitleBarTransparentBlackBinding TitleBar, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for activeRate, using bit 0x8.
     */
    private boolean onFourthValueChanged(androidx.lifecycle.MutableLiveData<java.lang.String> LiveDataValue, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for money, using bit 0x10.
     */
    private boolean onFifthValueChanged(androidx.lifecycle.MutableLiveData<java.lang.String> LiveDataValue, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the bits and clears them under the lock. A change that arrives
        // during the pass then sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local stays null unless its branch runs, which is why every setText below is
        // guarded by the same mask as the read that fills it.
        androidx.lifecycle.LiveData<java.lang.String> viewModelYear = null;
        com.garrilix.jxcd.viewmodel.ToolProvidentFundLoanViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelResultText = null;
        java.lang.String viewModelActiveRateGet = null;
        java.lang.String viewModelMoneyGet = null;
        java.lang.String viewModelYearGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMoney = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelActiveRate = null;
        java.lang.String viewModelResultTextGet = null;

        // 0xbb joins the year, resultText, activeRate, money, viewModel and invalidateAll bits
        // (0x1+0x2+0x8+0x10+0x20+0x80). A title bar change (0x4) on its own skips every read.
        if ((dirtyFlags & 0xbbL) != 0) {


            // 0xa1 is the year bit plus the viewModel and invalidateAll bits. For example, after
            // setViewModel the flags are 0x20, and 0x20 & 0xa1 is nonzero, so the year is re-read.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.year
                        viewModelYear = viewModel.getYear();
                    }
                    // Registering slot 0 replaces the observer on any earlier year LiveData. A
                    // null argument only unregisters it, so updates from an old view model stop.
                    updateLiveDataRegistration(0, viewModelYear);


                    if (viewModelYear != null) {
                        // read viewModel.year.getValue()
                        viewModelYearGet = viewModelYear.getValue();
                    }
            }
            // 0xa2 is the resultText bit 0x2 plus 0x20 and 0x80; this LiveData is observed in slot
            // 1.
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.resultText
                        viewModelResultText = viewModel.getResultText();
                    }
                    updateLiveDataRegistration(1, viewModelResultText);


                    if (viewModelResultText != null) {
                        // read viewModel.resultText.getValue()
                        viewModelResultTextGet = viewModelResultText.getValue();
                    }
            }
            // 0xa8 is the activeRate bit 0x8 plus 0x20 and 0x80; it uses slot 3 because slot 2
            // belongs to the title bar.
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.activeRate
                        viewModelActiveRate = viewModel.getActiveRate();
                    }
                    updateLiveDataRegistration(3, viewModelActiveRate);


                    if (viewModelActiveRate != null) {
                        // read viewModel.activeRate.getValue()
                        viewModelActiveRateGet = viewModelActiveRate.getValue();
                    }
            }
            // 0xb0 is the money bit 0x10 plus 0x20 and 0x80; it is observed in slot 4.
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.money
                        viewModelMoney = viewModel.getMoney();
                    }
                    updateLiveDataRegistration(4, viewModelMoney);


                    if (viewModelMoney != null) {
                        // read viewModel.money.getValue()
                        viewModelMoneyGet = viewModelMoney.getValue();
                    }
            }
        }
        // A view is written only when its mask matched, so a change to one LiveData leaves the
        // other texts untouched. A null value is handed to the adapter unchanged.
        if ((dirtyFlags & 0xb0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moneyTextView, viewModelMoneyGet);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yearTextView, viewModelYearGet);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activeRateTextView, viewModelActiveRateGet);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resultTextView, viewModelResultTextGet);
        }
        // Runs the title bar's pending bindings last on every pass, whichever bits were set.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.year
        flag 1 (0x2L): viewModel.resultText
        flag 2 (0x4L): titleBar
        flag 3 (0x8L): viewModel.activeRate
        flag 4 (0x10L): viewModel.money
        flag 5 (0x20L): viewModel
        flag 7 (0x80L): invalidateAll
    flag mapping end*/
}
