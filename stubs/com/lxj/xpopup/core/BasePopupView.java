// Stand-in for XPopup (not served as a package): a popup is an overlay added to its activity's
// window; its layout is inflated on the first show, then onCreate runs once, and it can be shown
// again after a dismiss. It is a lifecycle owner: created with onCreate, resumed while it shows,
// back to created while hidden, destroyed with its activity (or after its dismiss, when asked).
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public class BasePopupView extends FrameLayout implements LifecycleOwner {
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    public PopupInfo popupInfo = new PopupInfo();
    public View popupImplView;
    private boolean created;
    private boolean showing;

    public BasePopupView(@NonNull Context context) {
        super(context);
        setBackgroundColor(Color.argb(128, 0, 0, 0));
        setFocusableInTouchMode(true);
        setOnClickListener(v -> {
            if (popupInfo.dismissOnTouchOutside) dismiss();
        });
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** Where the popup's layout sits in the overlay. */
    protected int getGravity() {
        return android.view.Gravity.CENTER;
    }

    /** 0: the layout's own width. */
    protected int getPopupWidth() {
        return 0;
    }

    protected int getPopupHeight() {
        return 0;
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    /** After the dismiss: the popup is done with. */
    protected void onDestroy() {
    }

    public boolean isShow() {
        return showing;
    }

    public BasePopupView show() {
        if (showing) return this;
        Activity activity = activityOf(getContext());
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        if (!created) {
            popupImplView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
            int width = getPopupWidth() > 0 ? getPopupWidth() : popupImplView.getLayoutParams().width;
            if (popupInfo.maxWidth > 0 && (width < 0 || width > popupInfo.maxWidth)) width = popupInfo.maxWidth;
            LayoutParams params = new LayoutParams(
                    width,
                    getPopupHeight() > 0 ? getPopupHeight() : popupImplView.getLayoutParams().height,
                    getGravity());
            popupImplView.setClickable(true);
            addView(popupImplView, params);
            created = true;
            lifecycle.setCurrentState(Lifecycle.State.CREATED);
            if (activity instanceof LifecycleOwner) {
                ((LifecycleOwner) activity).getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
                    if (event == Lifecycle.Event.ON_DESTROY) destroy();
                });
            }
            onCreate();
        }
        decor.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        showing = true;
        lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        requestFocus();
        // onShow runs at once here, since this stub has no show animation; XPopup calls it only
        // after its show animation ends.
        onShow();
        return this;
    }

    public void dismiss() {
        if (!showing) return;
        showing = false;
        ((ViewGroup) getParent()).removeView(this);
        // onDismiss runs as soon as the view is removed, with no dismiss animation; XPopup calls
        // it after its dismiss animation ends.
        onDismiss();
        lifecycle.setCurrentState(Lifecycle.State.CREATED);
        if (popupInfo.isDestroyOnDismiss) destroy();
    }

    private void destroy() {
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) return;
        lifecycle.setCurrentState(Lifecycle.State.DESTROYED);
        onDestroy();
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP
                && popupInfo.dismissOnBackPressed) {
            dismiss();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private static Activity activityOf(Context context) {
        while (!(context instanceof Activity)) context = ((ContextWrapper) context).getBaseContext();
        return (Activity) context;
    }
}
