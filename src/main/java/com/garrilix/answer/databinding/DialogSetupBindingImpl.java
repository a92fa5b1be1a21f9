/*
 * Connects the settings dialog's close, rules and music views to a SetupClickHandler and renders
 * the music flag on the third view. The constructor maps four views, makes listeners 1 to 3 and
 * calls invalidateAll. executeBindings then attaches the listeners and draws the flag, and
 * _internalCallbackOnClick sends each click id to the handler. State passes through mDirtyFlags:
 * 0x1 for the handler, 0x2 for the flag and 0x4 for a full rebind.
 */
package com.garrilix.answer.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.jxcd.BR;
import com.garrilix.answer.R;

/**
 * Binds the settings dialog to its SetupClickHandler; the music switch shows musicEnabled.
 */
public class DialogSetupBindingImpl extends DialogSetupBinding implements unnamed.ViewClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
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
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public DialogSetupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Four slots, indexes 0 to 3, one for each view the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogSetupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new unnamed.ViewClickListener(this, 1);
        mCallback2 = new unnamed.ViewClickListener(this, 2);
        mCallback3 = new unnamed.ViewClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1 with 0x4, which covers both branches of executeBindings.
                mDirtyFlags = 0x4L;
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
        // Only CLICK is taken. musicEnabled can be set only through setMusicEnabled, and other ids
        // return false.
        if (BR.CLICK == variableId) {
            setClickHandler((com.garrilix.answer.mvvm.ui.dialog.SetupDialog.SetupClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickHandler(@Nullable com.garrilix.answer.mvvm.ui.dialog.SetupDialog.SetupClickHandler clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.CLICK);
        super.requestRebind();
    }

    public void setMusicEnabled(@Nullable java.lang.Boolean musicEnabled) {
        this.mMusicEnabled = musicEnabled;
        synchronized(this) {
            // Bit 0x2 makes the next bind redraw the switch without reattaching the listeners.
            mDirtyFlags |= 0x2L;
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
        // Flags are taken and cleared together under the lock, so bits set during the bind survive
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x6 = musicEnabled 0x2 | invalidateAll 0x4.
        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox reads null as false. For example, true gives a selected view with the text
            // 开, while false or null give an unselected view with 关.
            boolean on = androidx.databinding.ViewDataBinding.safeUnbox(mMusicEnabled);
            this.mboundView3.setSelected(on);
            this.mboundView3.setText(on ? "开" : "关");
        }
        // Listeners go on only for 0x4 and read mClickHandler when clicked, so replacing the
        // handler needs no rebind.
        if ((dirtyFlags & 0x4L) != 0) {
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
                if (mClickHandler != null) mClickHandler.onCloseClick();
                break;
            }
            case 2: {
                if (mClickHandler != null) mClickHandler.onRulesClick();
                break;
            }
            case 3: {
                // The click only reports the toggle; the switch changes on screen only after
                // setMusicEnabled is called with the new value.
                if (mClickHandler != null) mClickHandler.onMusicToggle();
                break;
            }
        }
    }
}
