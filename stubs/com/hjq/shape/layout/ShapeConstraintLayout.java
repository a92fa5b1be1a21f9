// Stand-in for ShapeView (not served as a package): a plain ConstraintLayout; the shape drawn behind it
// is the layout's plain background.
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Shape attributes ignored here; ShapeView draws them.
 */
public class ShapeConstraintLayout extends androidx.constraintlayout.widget.ConstraintLayout {
    public ShapeConstraintLayout(Context context) {
        super(context);
    }

    public ShapeConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
