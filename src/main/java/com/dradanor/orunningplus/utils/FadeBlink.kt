package com.dradanor.orunningplus.utils

import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.LinearInterpolator

/**
 * Makes [view] blink without end: it fades out over 800 ms and starts again, as the app's
 * permission tips do.
 */
fun startFadeBlink(view: View) {
    val animation = AlphaAnimation(1f, 0f)
    animation.duration = 800
    animation.interpolator = LinearInterpolator()
    animation.repeatCount = -1
    view.startAnimation(animation)
}
