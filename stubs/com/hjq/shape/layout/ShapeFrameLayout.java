// Stand-in for ShapeView (not served as a package): a plain FrameLayout; the shape drawn behind it
// is the layout's plain background.
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Shape attributes ignored here; ShapeView draws them.
 */
public class ShapeFrameLayout extends android.widget.FrameLayout {
    public ShapeFrameLayout(Context context) {
        super(context);
    }

    public ShapeFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
