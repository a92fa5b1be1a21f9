// Stand-in for XPopup.
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}
