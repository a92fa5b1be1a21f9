// Stand-in for TitleBar (not served as a package): callers override the clicks they handle.
package com.hjq.bar;

/**
 * TitleBar's own listener also has onRightClick.
 */
public interface OnTitleBarListener {
    default void onLeftClick(TitleBar titleBar) {
    }

    default void onTitleClick(TitleBar titleBar) {
    }
}
