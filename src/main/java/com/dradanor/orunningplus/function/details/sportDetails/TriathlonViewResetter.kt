/*
 * Puts preferenceHelper back to the speed00 color and an int of 0 and makes the status icon
 * visible; TriathlonDataReloader runs it on the main thread.
 */
package com.dradanor.orunningplus.function.details.sportDetails

import android.view.View

import com.dradanor.orunningplus.ColorRes
import holder.AppDeviceHolder

class TriathlonViewResetter(private val activity: SportTriathlonDetailsActivity) {
    suspend fun run() {
        AppDeviceHolder.preferenceHelper.setColor(activity.getColor(ColorRes.speed00))
        AppDeviceHolder.preferenceHelper.setInt(0)
        activity.mBind.statusIcon.visibility = View.VISIBLE
    }
}
