/*
 * Pushes a ToolMainViewModel's durationText and chargeTimeText LiveData into the page's two text
 * views. Setters and LiveData changes only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes the bits, reads each LiveData whose bits are set, re-registers its
 * observer and writes the matching text. The bits are 0x1 for a durationText change, 0x2 for a
 * chargeTimeText change, 0x4 for a new model and 0x8 for a full refresh.
 */
package com.garrilix.jxcd.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.jxcd.BR;
import com.garrilix.jxcd.R;

/**
 * Binds the home page to a ToolMainViewModel: the listening and remaining-charge texts.
 */
public class ToolFragmentMainBindingImpl extends ToolFragmentMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The two lists are found by id into slots 3 and 4 of the bindings array, while the root
        // and the two bound texts fill slots 0 to 2.
        sViewsWithIds.put(R.id.rvTopMusic, 3);
        sViewsWithIds.put(R.id.rvMain, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ToolFragmentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 5 is the bindings array length, one slot per view from index 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ToolFragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // There are 2 observable slots: 0 watches durationText and 1 watches chargeTimeText, the
        // numbering that onFieldChange and updateLiveDataRegistration share.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes both texts, even when no model has been
        // set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is set only here and lies in both masks 0xd and 0xe, so a full refresh
                // rewrites both texts.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.VM == variableId) {
            setVm((com.garrilix.jxcd.viewmodel.ToolMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.garrilix.jxcd.viewmodel.ToolMainViewModel mVm) {
        this.mVm = mVm;
        synchronized(this) {
            // 0x4 sits in both 0xd and 0xe, so a new model re-reads both LiveData and moves both
            // observers onto it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.VM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only a whole-value change (BR.ALL) counts; returning false for anything else
                // means no rebind is scheduled.
                if (fieldId == BR.ALL) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == BR.ALL) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change that lands during this pass
        // sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String durationTextValue = null;
        // 0xd = 0x1 | 0x4 | 0x8. A chargeTimeText change sets only 0x2, so 0x2 & 0xd = 0 and the
        // duration text is left alone.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.lifecycle.LiveData<java.lang.String> durationText = null;
            if (mVm != null) {
                // read mVm.durationText
                durationText = mVm.getDurationText();
            }
            // Passing null when there is no model drops any observer still held on an earlier
            // model's LiveData.
            updateLiveDataRegistration(0, durationText);
            if (durationText != null) {
                durationTextValue = durationText.getValue();
            }
        }
        java.lang.String chargeTimeTextValue = null;
        // 0xe = 0x2 | 0x4 | 0x8, the chargeTimeText counterpart of the mask above.
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.lifecycle.LiveData<java.lang.String> chargeTimeText = null;
            if (mVm != null) {
                // read mVm.chargeTimeText
                chargeTimeText = mVm.getChargeTimeText();
            }
            updateLiveDataRegistration(1, chargeTimeText);
            if (chargeTimeText != null) {
                chargeTimeTextValue = chargeTimeText.getValue();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, durationTextValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, chargeTimeTextValue);
        }
    }
}
