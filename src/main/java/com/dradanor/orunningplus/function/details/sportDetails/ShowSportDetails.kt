package com.dradanor.orunningplus.function.details.sportDetails

import android.view.View
import com.dradanor.orunningplus.databinding.ActivitySportDetailsBinding
import com.dradanor.orunningplus.realmUpdate.MainEventHandler

class ShowSportDetails(private val activity: SportDetailsActivity) {
    operator fun invoke() {
        MainEventHandler.getPreferenceHelper().setStatus(0)
        (activity.mBind as ActivitySportDetailsBinding).k.visibility = View.VISIBLE
        // Shown only when there are more than 50 records; sportRecords must already be loaded,
        // else this throws.
        if (activity.sportRecords!!.size > 50) {
            (activity.mBind as ActivitySportDetailsBinding).f.visibility = View.VISIBLE
        }
    }
}
