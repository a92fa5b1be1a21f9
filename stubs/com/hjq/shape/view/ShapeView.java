// Stand-in for ShapeView (not served as a package): a plain View; the shape drawn behind it
// is the layout's plain background.
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Shape attributes ignored; ShapeView draws them.
 */
public class ShapeView extends android.view.View {
    public ShapeView(Context context) {
        super(context);
    }

    public ShapeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
