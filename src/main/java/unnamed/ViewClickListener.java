/*
 * Forwards a view click to the ClickCallback, together with the fixed position given at
 * construction, so one callback can serve many views.
 */
package unnamed;

import android.view.View;

public final class ViewClickListener implements View.OnClickListener {

    final ClickCallback callback;
    final int position;

    public ViewClickListener(ClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        callback._internalCallbackOnClick(position, v);
    }

    public static interface ClickCallback {
        void _internalCallbackOnClick(int position, View view);
    }
}
