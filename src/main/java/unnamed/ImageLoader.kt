/*
 * Each method starts a Glide request tied to the given context and loads the source into the view;
 * the rounded one first applies a RoundedCorners transform of radius pixels.
 */
package unnamed

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/**
 * Loads images through Glide: a url, a file or one of the app's drawables.
 */
object ImageLoader {
    fun loadImage(context: Context, source: Any?, view: ImageView) {
        Glide.with(context).load(source).into(view)
    }

    fun loadRoundedImage(context: Context, source: Any?, view: ImageView, radius: Int) {
        Glide.with(context).load(source).transform(RoundedCorners(radius)).into(view)
    }
}
