// Stand-in for ShapeView (not served as a package): a plain TextView; the shape drawn behind it
// is the layout's plain background.
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Shape attributes ignored here; ShapeView draws them.
 */
public class ShapeTextView extends android.widget.TextView {
    public ShapeTextView(Context context) {
        super(context);
    }

    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
