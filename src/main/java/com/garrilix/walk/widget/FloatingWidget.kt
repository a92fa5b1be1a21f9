/*
 * An image view that, once started, shows itself and bobs in an endless reversing translation.
 * stop cancels that and applies the visibility stored by setVisibilityState, and init puts the
 * view back at rest.
 */
package com.garrilix.walk.widget

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView

/**
 * A floating icon: started, it shows and bobs up and down; stopped, it takes its stopped
 * visibility. It never starts for an activity that is finishing.
 */
class FloatingWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    private var animator: ValueAnimator? = null
    private var activity: Activity? = null
    private var stoppedVisibility = View.GONE

    /** Back to its place, not moving. */
    fun init() {
        animator?.cancel()
        translationY = 0f
    }

    fun bindActivity(activity: Activity) {
        this.activity = activity
    }

    /** The visibility it takes when stopped. */
    fun setVisibilityState(visibility: Int) {
        stoppedVisibility = visibility
    }

    fun start() {
        // Refuses to start for a finishing activity; with no activity bound it always starts.
        if (activity?.isFinishing == true) return
        visibility = View.VISIBLE
        // Cancelling first keeps repeated starts from leaving two animators driving translationY.
        animator?.cancel()
        // Rises 12dp and comes back, 800 ms each way; at density 3 that is 0 to −36 pixels.
        animator = ObjectAnimator.ofFloat(this, "translationY", 0f, -12 * resources.displayMetrics.density).apply {
            duration = 800
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
            start()
        }
    }

    fun stop() {
        animator?.cancel()
        animator = null
        visibility = stoppedVisibility
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the endless animator once the view leaves its window.
        animator?.cancel()
    }
}
