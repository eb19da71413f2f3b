package com.dradanor.orunningplus.function.sportPush

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

/**
 * The loading strip over the sport-push list: a centred LoadingView spinner that turns while the
 * sport list is fetched. stopLoading releases the spinner's timer and hides the strip; the
 * spinner cannot be restarted (its timer is built once, with the view).
 */
class TitleLoadingLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val spinner = LoadingView(context)

    init {
        val size = (48 * resources.displayMetrics.density).toInt()
        addView(spinner, LayoutParams(size, size, Gravity.CENTER))
    }

    fun stopLoading() {
        spinner.stopTimer()
        visibility = View.GONE
    }
}
