// Stand-in for ShapeView (not served as a package): a plain LinearLayout; the shape drawn behind it
// is the layout's plain background.
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Shape attributes ignored here; ShapeView draws them.
 */
public class ShapeLinearLayout extends android.widget.LinearLayout {
    public ShapeLinearLayout(Context context) {
        super(context);
    }

    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
