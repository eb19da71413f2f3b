package com.dradanor.orunningplus.function.main

import android.view.View

/**
 * Buttons of MainActivity's first-run limit popup (pop_limit_connent): OK (0) and the down
 * arrow (1) both close it; its dismiss listener then restores the window's opacity.
 */
class PopupClickListener(private val activity: MainActivity, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        if (activity.limitPopupWindow.isShowing) {
            activity.limitPopupWindow.dismiss()
        }
    }
}
