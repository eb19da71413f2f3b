/*
 * Sets preferenceHelper's color to speed00 and its int to 0, then shows the status icon;
 * TriathlonDataLoader calls it on the main thread.
 */
package com.dradanor.orunningplus.function.details.sportDetails

import android.view.View

import com.dradanor.orunningplus.ColorRes
import holder.AppDeviceHolder

class TriathlonViewInitializer(private val activity: SportTriathlonDetailsActivity) {
    suspend fun run() {
        AppDeviceHolder.preferenceHelper.setColor(activity.getColor(ColorRes.speed00))
        AppDeviceHolder.preferenceHelper.setInt(0)
        activity.mBind.statusIcon.visibility = View.VISIBLE
    }
}
