package com.dradanor.orunningplus.function.diaChildDesign

import android.view.View
import watch.display.Orientation

/**
 * The kids dial designer's buttons (CustomChildDialActivity): 0 vertical and 1 horizontal layout
 * of the selected element, 2 removes it, 3 text colour and 4 background colour popups, 5 a tap on
 * the dial itself (clears the selection), 6 adds the time element and 7 the text element.
 */
class ActivityClickListener(
    private val activity: CustomChildDialActivity,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        val dialView = activity.mBind.customDialView
        when (action) {
            0, 1 -> {
                val direction = if (action == 0) Orientation.Vertical else Orientation.Horizontal
                when (val selected = dialView.lastView) {
                    is DialTextView -> selected.setDirection(direction)
                    is DialTimeView -> selected.setDirection(direction)
                }
            }
            2 -> {
                val selected = dialView.lastView ?: return
                dialView.removeChildView(selected)
                if (selected === activity.timeView) activity.timeView = null
                if (selected === activity.textView) activity.textView = null
                dialView.lastView = null
            }
            3 -> CustomChildDialActivity.toggleTextColorPopup(activity, view)
            4 -> CustomChildDialActivity.toggleTaxColorPopup(activity, view)
            5 -> {
                dialView.lastView = null
                dialView.invalidate()
            }
            6 -> if (activity.timeView == null) {
                val timeView = DialTimeView(activity)
                activity.timeView = timeView
                activity.addDialView(timeView)
            }
            else -> if (activity.textView == null) {
                val textView = DialTextView(activity)
                activity.textView = textView
                activity.addDialView(textView)
            }
        }
    }
}
