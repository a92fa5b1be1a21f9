/*
 * Maps each attribute that the ShapeDrawableStyleable contract asks for to its index in the
 * ShapeLinearLayout styleable array of the shape library's R class. Each method returns a
 * compile-time constant, so a caller can read one TypedArray with these indices to get shadow,
 * corner radius, per-state stroke and solid colors, stroke and dash sizes, size and center, ring
 * geometry, gradient settings and the shape type. Because every index belongs to
 * ShapeLinearLayout, the values only make sense against a TypedArray obtained with
 * R.styleable.ShapeLinearLayout.
 */
package unnamed;

import com.hjq.shape.R;

/**
 * Description: {@link R.styleable} 属性获取的实现
 */
public final class ShapeStyleableIndexes implements ShapeDrawableStyleable {

    /**
     * The four shadow indices come first. Like every value here, they are positions within the
     * styleable array, not attribute resource IDs.
     */
    @Override
    public int shadowColorAttr() {
        return R.styleable.ShapeLinearLayout_shape_shadowColor;
    }

    @Override
    public int shadowOffsetXAttr() {
        return R.styleable.ShapeLinearLayout_shape_shadowOffsetX;
    }

    @Override
    public int shadowOffsetYAttr() {
        return R.styleable.ShapeLinearLayout_shape_shadowOffsetY;
    }

    @Override
    public int shadowSizeAttr() {
        return R.styleable.ShapeLinearLayout_shape_shadowSize;
    }

    /**
     * These are the four per-corner radius indices; radiusAttr below returns the separate
     * single-radius entry.
     */
    @Override
    public int topLeftRadiusAttr() {
        return R.styleable.ShapeLinearLayout_shape_topLeftRadius;
    }

    @Override
    public int topRightRadiusAttr() {
        return R.styleable.ShapeLinearLayout_shape_topRightRadius;
    }

    @Override
    public int bottomLeftRadiusAttr() {
        return R.styleable.ShapeLinearLayout_shape_bottomLeftRadius;
    }

    @Override
    public int bottomRightRadiusAttr() {
        return R.styleable.ShapeLinearLayout_shape_bottomRightRadius;
    }

    @Override
    public int radiusAttr() {
        return R.styleable.ShapeLinearLayout_shape_radius;
    }

    /**
     * Stroke color indices: a default entry plus entries named for the selected, focused, pressed
     * and disabled states.
     */
    @Override
    public int strokeColorAttr() {
        return R.styleable.ShapeLinearLayout_shape_strokeColor;
    }

    @Override
    public int strokeSelectedColorAttr() {
        return R.styleable.ShapeLinearLayout_shape_strokeSelectedColor;
    }

    @Override
    public int strokeFocusedColorAttr() {
        return R.styleable.ShapeLinearLayout_shape_strokeFocusedColor;
    }

    @Override
    public int strokePressedColorAttr() {
        return R.styleable.ShapeLinearLayout_shape_strokePressedColor;
    }

    @Override
    public int strokeDisabledColorAttr() {
        return R.styleable.ShapeLinearLayout_shape_strokeDisabledColor;
    }

    /**
     * Solid color indices use the same five-way split as the stroke colors above.
     */
    @Override
    public int solidColorAttr() {
        return R.styleable.ShapeLinearLayout_shape_solidColor;
    }

    @Override
    public int solidSelectedColorAttr() {
        return R.styleable.ShapeLinearLayout_shape_solidSelectedColor;
    }

    @Override
    public int solidFocusedColorAttr() {
        return R.styleable.ShapeLinearLayout_shape_solidFocusedColor;
    }

    @Override
    public int solidPressedColorAttr() {
        return R.styleable.ShapeLinearLayout_shape_solidPressedColor;
    }

    @Override
    public int solidDisabledColorAttr() {
        return R.styleable.ShapeLinearLayout_shape_solidDisabledColor;
    }

    /**
     * Stroke width, dash width and dash gap all come from the same array.
     */
    @Override
    public int strokeWidthAttr() {
        return R.styleable.ShapeLinearLayout_shape_strokeWidth;
    }

    @Override
    public int dashWidthAttr() {
        return R.styleable.ShapeLinearLayout_shape_dashWidth;
    }

    @Override
    public int dashGapAttr() {
        return R.styleable.ShapeLinearLayout_shape_dashGap;
    }

    /**
     * Width, height and center entries follow, also as indices into that array.
     */
    @Override
    public int widthAttr() {
        return R.styleable.ShapeLinearLayout_shape_width;
    }

    @Override
    public int heightAttr() {
        return R.styleable.ShapeLinearLayout_shape_height;
    }

    @Override
    public int centerXAttr() {
        return R.styleable.ShapeLinearLayout_shape_centerX;
    }

    @Override
    public int centerYAttr() {
        return R.styleable.ShapeLinearLayout_shape_centerY;
    }

    /**
     * Ring-related indices: the inner radius, its ratio, and the thickness ratio; thicknessAttr
     * appears further down.
     */
    @Override
    public int innerRadiusAttr() {
        return R.styleable.ShapeLinearLayout_shape_innerRadius;
    }

    @Override
    public int innerRadiusRatioAttr() {
        return R.styleable.ShapeLinearLayout_shape_innerRadiusRatio;
    }

    @Override
    public int thicknessRatioAttr() {
        return R.styleable.ShapeLinearLayout_shape_thicknessRatio;
    }

    /**
     * Gradient color indices for the fill (start, center, end), followed by the same three for the
     * stroke.
     */
    @Override
    public int startColorAttr() {
        return R.styleable.ShapeLinearLayout_shape_startColor;
    }

    @Override
    public int centerColorAttr() {
        return R.styleable.ShapeLinearLayout_shape_centerColor;
    }

    @Override
    public int endColorAttr() {
        return R.styleable.ShapeLinearLayout_shape_endColor;
    }

    @Override
    public int strokeStartColorAttr() {
        return R.styleable.ShapeLinearLayout_shape_strokeStartColor;
    }

    @Override
    public int strokeCenterColorAttr() {
        return R.styleable.ShapeLinearLayout_shape_strokeCenterColor;
    }

    @Override
    public int strokeEndColorAttr() {
        return R.styleable.ShapeLinearLayout_shape_strokeEndColor;
    }

    /**
     * Remaining gradient indices are angle, gradient radius and gradient type.
     */
    @Override
    public int angleAttr() {
        return R.styleable.ShapeLinearLayout_shape_angle;
    }

    @Override
    public int gradientRadiusAttr() {
        return R.styleable.ShapeLinearLayout_shape_gradientRadius;
    }

    @Override
    public int gradientTypeAttr() {
        return R.styleable.ShapeLinearLayout_shape_gradientType;
    }

    @Override
    public int thicknessAttr() {
        return R.styleable.ShapeLinearLayout_shape_thickness;
    }

    @Override
    public int useLevelAttr() {
        return R.styleable.ShapeLinearLayout_shape_useLevel;
    }

    /**
     * The shape type entry is the bare ShapeLinearLayout_shape index, with no further suffix like
     * the others.
     */
    @Override
    public int shapeAttr() {
        return R.styleable.ShapeLinearLayout_shape;
    }
}
