/*
 * Drives the play page from a ToolMusicPlayViewModel and routes taps to a
 * ToolMusicPlayFragment.ProxyClick. Four LiveData are watched: currentMusic, progress, playing and
 * paused, in observable slots 0 to 3 with dirty bits 0x1 to 0x8. 0x10 marks a new click target,
 * 0x20 a new model and 0x40 a full refresh. executeBindings takes the bits and re-reads each
 * LiveData whose mask matches, then sets the track name, the progress text and the visibility of
 * the pause, play and paused views. Three fixed click listeners call back into
 * _internalCallbackOnClick, which dispatches to the current ProxyClick.
 */
package com.garrilix.jxcd.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.jxcd.BR;
import com.garrilix.jxcd.R;

/**
 * Binds the play page to a ToolMusicPlayViewModel and its ProxyClick: the track's name, the progress text, the pause control while playing and the play control while not, the timer mark while a mode is set.
 */
public class ToolFragmentMusicPlayBindingImpl extends ToolFragmentMusicPlayBinding implements unnamed.ViewClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 11 slots, and the included title bar takes slot 10 inside the root at slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
            new String[] {"title_bar_transparent_black"},
            new int[] {10},
            new int[] {com.example.library_mvvm.R.layout.title_bar_transparent_black});
        sViewsWithIds = new android.util.SparseIntArray();
        // The overlay, cover and progress bar are found by id into slots 7 to 9; the bound views
        // and controls use tagged slots 0 to 6.
        sViewsWithIds.put(R.id.flTranslucent, 7);
        sViewsWithIds.put(R.id.musicIv, 8);
        sViewsWithIds.put(R.id.progressBar, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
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

    public ToolFragmentMusicPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ToolFragmentMusicPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // There are 4 observable slots, matching the cases of onFieldChange and the
        // updateLiveDataRegistration calls in executeBindings.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ProgressBar) bindings[9]
            , (com.hjq.shape.view.ShapeTextView) bindings[1]
            , (com.hjq.shape.view.ShapeTextView) bindings[2]
            , (com.hjq.shape.view.ShapeTextView) bindings[3]
            , (com.example.library_mvvm.databinding.TitleBarTransparentBlackBinding) bindings[10]
            );
        // Links the included title bar to this binding as its container.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.pauseText.setTag(null);
        this.playText.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.timingText.setTag(null);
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
                // 0x40 is set only here, and every mask below includes it, so a full refresh
                // rewrites every view and attaches the listeners.
                mDirtyFlags = 0x40L;
        }
        // The title bar is refreshed along with this page.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending update in the title bar counts as pending for the page.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than BR.CLICK and BR.VM return false, so the caller learns this layout has no
        // such variable.
        if (BR.CLICK == variableId) {
            setClick((com.garrilix.jxcd.ui.fragment.ToolMusicPlayFragment.ProxyClick) variable);
        }
        else if (BR.VM == variableId) {
            setVm((com.garrilix.jxcd.viewmodel.ToolMusicPlayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.garrilix.jxcd.ui.fragment.ToolMusicPlayFragment.ProxyClick mClick) {
        this.mClick = mClick;
        synchronized(this) {
            // 0x10 is in all four masks 0x51, 0x52, 0x54 and 0x58, so a new click target re-reads
            // every LiveData too.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.CLICK);
        super.requestRebind();
    }

    public void setVm(@Nullable com.garrilix.jxcd.viewmodel.ToolMusicPlayViewModel mVm) {
        this.mVm = mVm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.VM);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title bar gets the same owner, so its own LiveData observers follow this
        // page's lifecycle.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Each slot maps to one bit, from slot 0 to 0x1 up to slot 3 to 0x8, and only a
                // whole-value change counts.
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
            case 2 :
                if (fieldId == BR.ALL) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3 :
                if (fieldId == BR.ALL) {
                    synchronized(this) {
                        mDirtyFlags |= 0x8L;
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
        // The flags are copied and zeroed under the lock, so changes made during the pass schedule
        // a new one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrilix.jxcd.model.MusicData currentMusicValue = null;
        // 0x51 = 0x1 | 0x10 | 0x40. A progress tick sets only 0x2, so 0x2 & 0x51 = 0 and the name
        // is neither re-read nor rewritten.
        if ((dirtyFlags & 0x51L) != 0) {
            androidx.lifecycle.LiveData<com.garrilix.jxcd.model.MusicData> currentMusic = null;
            if (mVm != null) {
                // read mVm.currentMusic
                currentMusic = mVm.getCurrentMusic();
            }
            // Passing null when there is no model drops the observer on an earlier LiveData.
            updateLiveDataRegistration(0, currentMusic);
            if (currentMusic != null) {
                currentMusicValue = currentMusic.getValue();
            }
        }
        java.lang.String progressValue = null;
        if ((dirtyFlags & 0x52L) != 0) {
            androidx.lifecycle.LiveData<java.lang.String> progress = null;
            if (mVm != null) {
                // read mVm.progress
                progress = mVm.getProgress();
            }
            updateLiveDataRegistration(1, progress);
            if (progress != null) {
                progressValue = progress.getValue();
            }
        }
        java.lang.Boolean playingValue = null;
        if ((dirtyFlags & 0x54L) != 0) {
            androidx.lifecycle.LiveData<java.lang.Boolean> playing = null;
            if (mVm != null) {
                // read mVm.playing
                playing = mVm.getPlaying();
            }
            updateLiveDataRegistration(2, playing);
            if (playing != null) {
                playingValue = playing.getValue();
            }
        }
        java.lang.Boolean pausedValue = null;
        if ((dirtyFlags & 0x58L) != 0) {
            androidx.lifecycle.LiveData<java.lang.Boolean> paused = null;
            if (mVm != null) {
                // read mVm.paused
                paused = mVm.getPaused();
            }
            updateLiveDataRegistration(3, paused);
            if (paused != null) {
                pausedValue = paused.getValue();
            }
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // A missing track gives the name view a null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, currentMusicValue == null ? null : currentMusicValue.getMusicName());
        }
        if ((dirtyFlags & 0x52L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, progressValue);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            // safeUnbox turns a null playing into false, which hides pause and shows play, so
            // exactly one of the two controls is visible at any time.
            this.pauseText.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(playingValue) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            this.playText.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(playingValue) ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            // mboundView6 shows only while paused is true; null counts as false.
            this.mboundView6.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(pausedValue) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The listeners are attached only on a full refresh; the callbacks read mClick at tap
            // time, so later setClick calls need no reattaching.
            this.pauseText.setOnClickListener(mCallback1);
            this.playText.setOnClickListener(mCallback2);
            this.timingText.setOnClickListener(mCallback3);
        }
        // Runs the title bar's pending bindings in the same pass.
        executeBindingsOn(includeTitle);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.garrilix.jxcd.ui.fragment.ToolMusicPlayFragment.ProxyClick mClickLocal = mClick;
                // A null target turns the tap into a no-op.
                if (mClickLocal != null) {
                    mClickLocal.pausePlayback();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.garrilix.jxcd.ui.fragment.ToolMusicPlayFragment.ProxyClick mClickLocal = mClick;
                if (mClickLocal != null) {
                    mClickLocal.resumePlayback();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.garrilix.jxcd.ui.fragment.ToolMusicPlayFragment.ProxyClick mClickLocal = mClick;
                if (mClickLocal != null) {
                    mClickLocal.toSetTiming();
                }
                break;
            }
        }
    }
}
