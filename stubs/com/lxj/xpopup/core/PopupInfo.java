// Stand-in for XPopup: the options a builder gives its popup.
package com.lxj.xpopup.core;

public class PopupInfo {
    public boolean dismissOnBackPressed = true;
    public boolean dismissOnTouchOutside = true;
    public boolean autoDismiss = true;
    /** The widest the popup's layout may be, in pixels; 0: no limit. */
    public int maxWidth = 0;
    /** Whether the popup is done with once dismissed, rather than kept to show again. */
    public boolean isDestroyOnDismiss = false;
}
