package com.dradanor.orunningplus.function.details.sportDetails

import android.view.View
import com.dradanor.orunningplus.databinding.ActivitySportDetailsBinding
import com.dradanor.orunningplus.realmUpdate.MainEventHandler

class ShowSportDetails(private val activity: SportDetailsActivity) {
    operator fun invoke() {
        MainEventHandler.getPreferenceHelper().setStatus(0)
        // The map with the drawn route (k and f are the minified names: the map container and the
        // replay button, which the share capture checks as startIcon).
        (activity.mBind as ActivitySportDetailsBinding).mapContainer.visibility = View.VISIBLE
        // Shown only when there are more than 50 records; sportRecords must already be loaded,
        // else this throws.
        if (activity.sportRecords!!.size > 50) {
            (activity.mBind as ActivitySportDetailsBinding).startIcon.visibility = View.VISIBLE
        }
    }
}
