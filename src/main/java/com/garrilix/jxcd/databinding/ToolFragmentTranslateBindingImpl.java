/*
 * Concrete translate binding that maps the inflated layout's views into an array, passes them to
 * the parent constructor and sends all three button clicks through one callback. Each button gets
 * its own ViewClickListener with source id 1, 2 or 3, and clicks come back to
 * _internalCallbackOnClick, which calls onFirstClick, onSecondClick or onThirdClick on the current
 * handler. mDirtyFlags, read and written only inside synchronized blocks, records pending work.
 * executeBindings takes and clears those flags and attaches the listeners only when the
 * full-refresh bit 4 is set.
 */
package com.garrilix.jxcd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.garrilix.jxcd.R;
import com.garrilix.jxcd.BR;

import unnamed.ViewClickListener;

/**
 * Implements ClickCallback so each ViewClickListener routes back to handleClick with its own
 * source id.
 */
public class ToolFragmentTranslateBindingImpl extends ToolFragmentTranslateBinding implements ViewClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indexes 0 to 3 are not in this id map; the constructor reads index 0 as the root layout
        // and indexes 1 to 3 as the three buttons, then clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_iv, 4);
        sViewsWithIds.put(R.id.shape_bg, 5);
        sViewsWithIds.put(R.id.flTranslucent, 6);
        sViewsWithIds.put(R.id.titleBar, 7);
        sViewsWithIds.put(R.id.tip_text_tv, 8);
        sViewsWithIds.put(R.id.primary_content_edt, 9);
        sViewsWithIds.put(R.id.bottom_bg, 10);
        sViewsWithIds.put(R.id.result_tip_tv, 11);
        sViewsWithIds.put(R.id.result_tv, 12);
    }

    @Nullable
    private final View.OnClickListener firstClickListener;
    @Nullable
    private final View.OnClickListener secondClickListener;
    @Nullable
    private final View.OnClickListener thirdClickListener;
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * -1 sets every bit, but the constructor's invalidateAll replaces this with 4 before any
     * binding pass.
     */
    private long mDirtyFlags = -1L;

    public ToolFragmentTranslateBindingImpl(@Nullable DataBindingComponent component, @NonNull View rootView) {
        // 13 is the array length, covering the root at index 0 through the result view at index
        // 12.
        this(component, rootView, mapBindings(component, rootView, 13,
                sIncludes, sViewsWithIds));
    }

    private ToolFragmentTranslateBindingImpl(DataBindingComponent component, View rootView, Object[] bindings) {
        // Array order for the parent: 10 bottom background, 1 primary button, 6 translucent layer,
        // 2 secondary button, 9 input field, 11 input counter, 12 result view, 3 tertiary button,
        // 5 shape background, 8 tip text, 7 title bar, 4 top image.
        super(component, rootView, 0, (View) bindings[10],
                (ShapeTextView) bindings[1],
                (FrameLayout) bindings[6],
                (ShapeTextView) bindings[2], (EditText) bindings[9],
                (TextView) bindings[11],
                (ShapeTextView) bindings[12],
                (ShapeTextView) bindings[3], (ShapeView) bindings[5],
                (TextView) bindings[8], (TitleBar) bindings[7],
                (ImageView) bindings[4]);
        // Clearing the tags that marked these views during mapping leaves them free for other use.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tertiaryButton.setTag(null);
        // Tagging the root lets later bind calls on this view find this binding.
        setRootTag(rootView);
        // listeners
        this.thirdClickListener = new ViewClickListener(this, 3);
        this.firstClickListener = new ViewClickListener(this, 1);
        this.secondClickListener = new ViewClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so any partial bits are replaced by the single full-refresh
            // bit.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any set or invalidate call until executeBindings clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for ids other than VM and CLICK so the caller can tell that this layout
        // does not declare that variable.
        boolean variableSet = true;
        if (BR.VM == variableId) {
            setViewModel((com.garrilix.jxcd.viewmodel.ToolTranslateViewModel) variable);
        }
        else if (BR.CLICK == variableId) {
            setProxy((com.garrilix.jxcd.ui.fragment.ToolLanguageTranslateFragment.TranslateClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garrilix.jxcd.viewmodel.ToolTranslateViewModel ViewModel) {
    }

    @Override
    public void setProxy(@Nullable com.garrilix.jxcd.ui.fragment.ToolLanguageTranslateFragment.TranslateClickHandler Proxy) {
        // The handler is read at click time, so storing it is what takes effect; bit 2 does not
        // cause executeBindings to reattach listeners.
        this.proxy = Proxy;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.CLICK);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // The binding registers no observable fields (local count 0), so no change is ever
            // handled here.
            default: return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means flags set while this pass runs are kept for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Example: after setProxy alone the flags are 2, and 2 & 4 is 0, so nothing is reattached;
        // after invalidateAll they are 4 and all three listeners are set.
        if ((dirtyFlags & 4) != 0) {
            // 设置点击事件
            this.primaryButton.setOnClickListener(this.firstClickListener);
            this.secondaryButton.setOnClickListener(this.secondClickListener);
            this.tertiaryButton.setOnClickListener(this.thirdClickListener);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        boolean callbackArg_1 = true;
        switch(sourceId) {
            case 1:
                // 调用点击代理事件
                com.garrilix.jxcd.ui.fragment.ToolLanguageTranslateFragment.TranslateClickHandler proxy = this.proxy;
                // With no handler set the click is ignored rather than throwing.
                callbackArg_1 = proxy != null;
                if (callbackArg_1) {
                    proxy.onFirstClick();
                }
                break;
            case 2:
                // 调用点击代理事件
                com.garrilix.jxcd.ui.fragment.ToolLanguageTranslateFragment.TranslateClickHandler proxy1 = this.proxy;
                callbackArg_1 = proxy1 != null;
                if (callbackArg_1) {
                    proxy1.onSecondClick();
                }
                break;
            case 3:
                // 调用点击代理事件
                com.garrilix.jxcd.ui.fragment.ToolLanguageTranslateFragment.TranslateClickHandler proxy2 = this.proxy;
                callbackArg_1 = proxy2 != null;
                if (callbackArg_1) {
                    proxy2.onThirdClick();
                }
                break;
        }
    }
}
