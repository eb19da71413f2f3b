/*
 * On each animation frame, scrolls the delete view horizontally to the animator's current value
 * with a vertical offset of 0, whatever the animation type; the animator must yield Int values or
 * the cast throws.
 */
package com.dradanor.orunningplus.function.weather

import android.animation.ValueAnimator

internal class DeleteAnimationListener(
    private val deleteView: LeftDeleteView,
    private val animationType: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        when (animationType) {
            0 -> {
                deleteView.scrollTo(valueAnimator.animatedValue as Int, 0)
            }
            1 -> {
                deleteView.scrollTo(valueAnimator.animatedValue as Int, 0)
            }
            else -> {
                deleteView.scrollTo(valueAnimator.animatedValue as Int, 0)
            }
        }
    }
}
