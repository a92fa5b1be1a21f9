/*
 * Fills the wallet binding's views from the inflated layout, the included title bar among them,
 * and keeps a status line in step with the resource's load state. setResource and invalidateAll
 * set bits in a lock-guarded flag word and ask for a rebind. executeBindings then reads and clears
 * the flags, sets the status text and its visibility, and runs the title bar's own pending
 * bindings. The title bar binding is contained, so invalidateAll, hasPendingBindings and
 * setLifecycleOwner are all passed on to it.
 */
package com.garrilix.answer.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.jxcd.BR;
import com.garrilix.answer.R;

/**
 * Binds the wallet page to the state of its load (resource): loading and failure show over the page.
 */
public class FragmentUserWalletBindingImpl extends FragmentUserWalletBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The view array has 15 slots: slot 14 is the container that holds the include, and the
        // included title bar's binding goes into slot 13.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(14,
            new String[] {"title_bar_transparent_black"},
            new int[] {13},
            new int[] {com.example.library_mvvm.R.layout.title_bar_transparent_black});
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 2 to 12 in the order the base constructor takes its views; slots 0, 1
        // and 14 are the views this class keeps.
        sViewsWithIds.put(R.id.flStatusBar, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.tvWithdrawDetail, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.tvMoney, 6);
        sViewsWithIds.put(R.id.tvBtnWithdraw, 7);
        sViewsWithIds.put(R.id.tvLevelTitle, 8);
        sViewsWithIds.put(R.id.tvLevelDesc, 9);
        sViewsWithIds.put(R.id.flRuleContainer, 10);
        sViewsWithIds.put(R.id.rvWithdrawTask, 11);
        sViewsWithIds.put(R.id.tvNoData, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView14;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public FragmentUserWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentUserWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.example.library_mvvm.databinding.TitleBarTransparentBlackBinding) bindings[13]
            );
        // Makes the title bar's binding a child of this one.
        setContainedBinding(this.layoutTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView14 = (android.widget.FrameLayout) bindings[14];
        this.mboundView14.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; executeBindings treats it the same as the
                // resource bit 0x1, so either one redoes the status line.
                mDirtyFlags = 0x2L;
        }
        // The title bar is invalidated as well, or its views would keep their old values after a
        // full refresh.
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still waiting in the title bar also counts as pending here.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The resource is bound under BR.VM; any other id returns false and sets nothing.
        if (BR.VM == variableId) {
            setResource((com.garrilix.common.network.ApiResource<com.garrilix.common.bean.qcjb.AnswerWithdrawBean.Result>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setResource(@Nullable com.garrilix.common.network.ApiResource<com.garrilix.common.bean.qcjb.AnswerWithdrawBean.Result> resource) {
        this.mResource = resource;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners under BR.VM, the same id that setVariable takes.
        notifyPropertyChanged(BR.VM);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar gets the same lifecycle owner, so its own bindings follow this screen's
        // lifecycle.
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so nothing inside the resource triggers a rebind; only
        // setResource does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x3 = resource 0x1 | invalidateAll 0x2.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null resource gives a null status, which falls through to the hidden case.
            com.garrilix.common.network.Status status = mResource != null ? mResource.getStatus() : null;
            // LOADING and ERROR produce text and any other status, SUCCESS included, produces
            // null; for example ERROR shows the pull-to-retry message, while SUCCESS hides the
            // line.
            String state = status == com.garrilix.common.network.Status.LOADING ? "加载中…"
                : status == com.garrilix.common.network.Status.ERROR ? "加载失败，下拉重试" : null;
            this.mboundView1.setText(state);
            // GONE rather than INVISIBLE, so the hidden line takes up no space in the layout.
            this.mboundView1.setVisibility(state == null ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        // Runs even when no flag was set, so the title bar's own pending changes are still
        // applied.
        executeBindingsOn(layoutTitle);
    }
}
