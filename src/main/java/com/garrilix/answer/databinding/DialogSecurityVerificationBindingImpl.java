/*
 * Wires a phone verification dialog's views to a click handler and a view model. The constructor
 * maps seven views, makes three click listeners with ids 1 to 3 and adds two text watchers, then
 * invalidateAll queues the first bind. executeBindings later attaches the listeners, and
 * _internalCallbackOnClick turns each id into the handler's close, get code or submit call. The
 * setters and executeBindings share mDirtyFlags under the binding's lock: bit 0x1 marks the click
 * handler, 0x2 the view model and 0x4 a full rebind.
 */
package com.garrilix.answer.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.jxcd.BR;
import com.garrilix.answer.R;

/**
 * Binds the phone dialog to its SecurityDialogClickHandler and the view model: the phone field and the code field write the view model's phoneLiveData and smsCodeLiveData.
 */
public class DialogSecurityVerificationBindingImpl extends DialogSecurityVerificationBinding implements unnamed.ViewClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Registers tvCountDownNum at slot 2 of the bindings array, so mapBindings finds it by id
        // and the constructor can pass bindings[2] to the base class as a TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvCountDownNum, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.EditText mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public DialogSecurityVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Seven is the number of slots mapBindings fills, indexes 0 to 6, which the private
        // constructor then casts one by one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogSecurityVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Each bound view's tag is cleared once it has been taken from bindings, and setRootTag
        // then marks the root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.stvGetCode.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new unnamed.ViewClickListener(this, 1);
        // The ids 1, 2 and 3 given here are the sourceId values _internalCallbackOnClick switches
        // on, so changing one means changing its case too.
        mCallback2 = new unnamed.ViewClickListener(this, 2);
        mCallback3 = new unnamed.ViewClickListener(this, 3);
        // The two fields write the view model's values as they are typed.
        this.mboundView4.addTextChangedListener(new Typed(true));
        this.mboundView5.addTextChangedListener(new Typed(false));
        // Replaces the initial -1 flags with 0x4 and requests a rebind, so the first
        // executeBindings attaches the click listeners.
        invalidateAll();
    }

    /** Writes a field's text to the view model: the phone (phoneLiveData) or the code (smsCodeLiveData). */
    private final class Typed implements android.text.TextWatcher {
        private final boolean phone;

        Typed(boolean phone) {
            this.phone = phone;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(android.text.Editable s) {
            // mViewModel is read on each edit rather than captured, so a later setViewModel
            // applies from the next keystroke. For example, typing 1 into the phone field with a
            // view model set gives phoneLiveData the value "1". With no view model the text is not
            // stored.
            com.garrilix.answer.mvvm.viewmodel.AnswerHomeViewModel viewModel = mViewModel;
            if (viewModel != null) {
                (phone ? viewModel.getPhoneLiveData() : viewModel.getSmsCodeLiveData()).setValue(s.toString());
            }
        }
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs, so pending 0x1 or 0x2 bits are dropped; 0x4 alone already
        // makes executeBindings redo everything it binds.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, that is, while a setter or invalidateAll has run since the
        // last executeBindings cleared the flags.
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
        // CLICK goes to setClickHandler and VM to setViewModel; any other id is left alone and
        // reported with false. The cast throws ClassCastException if the object has another type.
        if (BR.CLICK == variableId) {
            setClickHandler((com.garrilix.answer.mvvm.ui.dialog.SecurityVerificationDialog.SecurityDialogClickHandler) variable);
        }
        else if (BR.VM == variableId) {
            setViewModel((com.garrilix.answer.mvvm.viewmodel.AnswerHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickHandler(@Nullable com.garrilix.answer.mvvm.ui.dialog.SecurityVerificationDialog.SecurityDialogClickHandler clickHandler) {
        // The listeners read mClickHandler at click time, so a new handler takes effect without
        // reattaching them, and a null handler makes the clicks do nothing.
        this.mClickHandler = clickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.CLICK);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.garrilix.answer.mvvm.viewmodel.AnswerHomeViewModel viewModel) {
        // Bit 0x2 is set, but executeBindings binds no view from the view model; the watchers read
        // mViewModel on each edit instead.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.VM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor was given a local field count of 0, so no observable field is ever
        // registered and there is no change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter that runs during the bind sets
        // bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        
        // Listeners are attached only on a full rebind (0x4); setting the handler or the view
        // model (0x1, 0x2) does not reattach them.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView3.setOnClickListener(mCallback1);
            this.stvGetCode.setOnClickListener(mCallback2);
            this.mboundView6.setOnClickListener(mCallback3);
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
                // Only the get-code callback passes on the clicked view, which is stvGetCode, the
                // view given listener id 2.
                if (mClickHandler != null) mClickHandler.onGetCodeClick(callbackArg_0);
                break;
            }
            case 3: {
                if (mClickHandler != null) mClickHandler.onSubmitClick();
                break;
            }
        }
    }
}
