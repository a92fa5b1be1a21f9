/*
 * Concrete binding for the game-task dialog. Each setter sets its own dirty bit and requests a
 * rebind. executeBindings takes the bits under the lock and updates only the views those bits
 * affect: tab selection from type, the state line from the result's status, and click listeners on
 * invalidate-all. Three listeners route clicks back here by source id, to dismiss the dialog or to
 * call the tab handler. Handler and dialog are read at click time, so they can be set in any order
 * relative to binding.
 */
package com.garrilix.answer.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.jxcd.BR;
import com.garrilix.answer.R;

/**
 * Binds the game task dialog: the tab of type shows selected, the result's state (loading, empty, failed) shows above the list.
 */
public class DialogGameTaskBindingImpl extends DialogGameTaskBinding implements unnamed.ViewClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // refreshLayout and recyclerView go to slots 5 and 6. Slots 1 to 4 (the close image and
        // three texts) are found by their tags.
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public DialogGameTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 7 slots: the root at 0, the close image at 1, the tab texts at 2 and 3, the state text
        // at 4, then refreshLayout and recyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogGameTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new unnamed.ViewClickListener(this, 1);
        mCallback2 = new unnamed.ViewClickListener(this, 2);
        // Source ids 1, 2 and 3 stand for the close image, the first tab and the second tab in
        // _internalCallbackOnClick.
        mCallback3 = new unnamed.ViewClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate-all bit above the five variable bits 0x1 to 0x10, so one
                // pass redoes tabs, state line and listeners.
                mDirtyFlags = 0x20L;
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
        // Only CLICK and VM are handled here; dialog, type and result have to be given through
        // their own setters.
        if (BR.CLICK == variableId) {
            setTabClickHandler((com.garrilix.answer.mvvm.ui.dialog.GameTaskDialog.TabClickHandler) variable);
        }
        else if (BR.VM == variableId) {
            setViewModel((com.garrilix.answer.mvvm.viewmodel.AnswerHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTabClickHandler(@Nullable com.garrilix.answer.mvvm.ui.dialog.GameTaskDialog.TabClickHandler tabClickHandler) {
        this.mTabClickHandler = tabClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.CLICK);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.garrilix.answer.mvvm.viewmodel.AnswerHomeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // executeBindings tests no mask containing 0x2, so this bit only keeps
            // hasPendingBindings true until the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.VM);
        super.requestRebind();
    }

    public void setDialog(@Nullable com.garrilix.answer.mvvm.ui.dialog.GameTaskDialog dialog) {
        this.mDialog = dialog;
        synchronized(this) {
            // No mask in executeBindings contains 0x4, because mDialog is read only when the close
            // image is tapped.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.ALL);
        super.requestRebind();
    }

    public void setType(@Nullable java.lang.Integer type) {
        this.mType = type;
        synchronized(this) {
            // For example, setType(2) sets 0x8. The next pass then matches 0x28, so the second tab
            // is selected and the first is not.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.ALL);
        super.requestRebind();
    }

    public void setResult(@Nullable com.garrilix.common.network.ApiResource<com.garrilix.common.bean.qcjb.GameTaskBean.Result> result) {
        this.mResult = result;
        synchronized(this) {
            // A new result sets 0x10. The next pass matches 0x30 and recomputes the state line
            // from its status.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.ALL);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps bits set by a concurrent setter for the
            // next pass.
            mDirtyFlags = 0;
        }
        // 0x28 = type 0x8 | invalidateAll 0x20.
        if ((dirtyFlags & 0x28L) != 0) {
            // safeUnbox turns a null mType into 0, so before setType runs neither tab is selected.
            int type = androidx.databinding.ViewDataBinding.safeUnbox(mType);
            this.mboundView2.setSelected(type == 1);
            this.mboundView3.setSelected(type == 2);
        }
        // 0x30 = result 0x10 | invalidateAll 0x20.
        if ((dirtyFlags & 0x30L) != 0) {
            com.garrilix.common.network.Status status = mResult != null ? mResult.getStatus() : null;
            // The chain checks LOADING, EMPTY and ERROR in turn. Any other status, or a null
            // mResult, leaves state null.
            String state = status == com.garrilix.common.network.Status.LOADING ? "加载中…"
                : status == com.garrilix.common.network.Status.EMPTY ? "暂无任务"
                : status == com.garrilix.common.network.Status.ERROR ? "加载失败，下拉重试" : null;
            this.mboundView4.setText(state);
            // Hiding the view when state is null keeps an empty line from showing once a result
            // arrives with another status.
            this.mboundView4.setVisibility(state == null ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        // Listeners are attached only on invalidate-all, since the listener objects never change
        // after the constructor.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Dismiss goes through mDialog, so a close tap before setDialog does nothing.
                if (mDialog != null) mDialog.dismiss();
                break;
            }
            case 2: {
                if (mTabClickHandler != null) mTabClickHandler.onTab1Click();
                break;
            }
            case 3: {
                if (mTabClickHandler != null) mTabClickHandler.onTab2Click();
                break;
            }
        }
    }
}
