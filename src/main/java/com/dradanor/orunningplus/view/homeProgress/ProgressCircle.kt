package com.dradanor.orunningplus.view.homeProgress

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet

/** The home screen's step ring: the progress ring of view.progress. */
class ProgressCircle @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    com.dradanor.orunningplus.view.progress.ProgressCircle(context, attrs) {

    /** The day's goals the ring measures against (the user model's defaults until set). */
    var stepGoal: Int = 7000
    var distanceGoal: Float = 5f
    var caloriesGoal: Float = 350f

    /** The day's distance, calories and steps as last shown. */
    var distance = 0f
        private set
    var calories = 0f
        private set
    var steps = 0f
        private set

    /** Shows the day's totals: the ring fills with the steps against the step goal, the centre shows the steps. */
    fun setPercent(distance: Float, calories: Float, steps: Float) {
        this.distance = distance
        this.calories = calories
        this.steps = steps
        setCenterInt(steps.toInt())
        setPercent(if (stepGoal > 0) steps / stepGoal else 0f)
    }

    /** Sets the goals from the user's profile (steps, km, kcal). */
    fun setGoals(stepGoal: Int, distanceGoal: Float, caloriesGoal: Float) {
        this.stepGoal = stepGoal
        this.distanceGoal = distanceGoal
        this.caloriesGoal = caloriesGoal
        setPercent(distance, calories, steps)
    }

    companion object {
        /** One frame of a progress animation: the animated value is the ring's new percent. */
        @JvmStatic
        fun updateProgressFromAnimator(index: Int, view: ProgressCircle, animation: ValueAnimator) {
            (animation.animatedValue as? Number)?.let { view.setPercent(it.toFloat()) }
        }
    }
}
