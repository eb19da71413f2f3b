package com.dradanor.orunningplus.view.homeProgress

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet

/** The home screen's step ring: the progress ring of view.progress. */
class ProgressCircle @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    com.dradanor.orunningplus.view.progress.ProgressCircle(context, attrs) {

    companion object {
        /** One frame of a progress animation: the animated value is the ring's new percent. */
        @JvmStatic
        fun updateProgressFromAnimator(index: Int, view: ProgressCircle, animation: ValueAnimator) {
            (animation.animatedValue as? Number)?.let { view.setPercent(it.toFloat()) }
        }
    }
}
