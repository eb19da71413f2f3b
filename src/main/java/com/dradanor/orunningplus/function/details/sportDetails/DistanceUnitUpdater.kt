/*
 * Writes the activity's average pace into the pace label and the pace chart, and picks the unit
 * label from the stored CURR_UNIT setting.
 */
package com.dradanor.orunningplus.function.details.sportDetails

import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.utils.PrefsStore
import app.resources.StringResources

class DistanceUnitUpdater(private val activity: SportDetailsActivity) {
    suspend fun run() {
        activity.mBind.paceValueText.text = "${activity.avgPace}/"
        // A stored value of 0 selects the kmdistanceunit string; any other value selects
        // imdistanceunit.
        activity.mBind.paceUnitText.text = if (PrefsStore.getInt(
                "CURR_UNIT", 0
            ) == 0
        ) OSportApplication.getContext().resources.getString(StringResources.kmdistanceunit) else OSportApplication.getContext().resources.getString(
            StringResources.imdistanceunit
        )
        activity.mBind.paceChart.valueText.text = activity.avgPace.toString()
    }
}
