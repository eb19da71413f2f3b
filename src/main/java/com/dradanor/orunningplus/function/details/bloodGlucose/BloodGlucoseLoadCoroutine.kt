package com.dradanor.orunningplus.function.details.bloodGlucose

import com.dradanor.orunningplus.manager.RemindRepository
import java.util.Date

/**
 * Loads the blood glucose records of the given day into the activity's data list.
 */
internal suspend fun BloodGlucoseDetailsActivity.loadBloodGlucose(date: java.util.Date) {
    // Replaces the whole list reference; an adapter built from the previous list keeps showing it.
    dataList = RemindRepository.getBloodGlucoseByDay(date)
}
