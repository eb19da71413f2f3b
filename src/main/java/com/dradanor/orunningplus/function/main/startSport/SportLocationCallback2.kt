package com.dradanor.orunningplus.function.main.startSport

import com.huawei.hms.location.LocationCallback
import com.huawei.hms.location.LocationResult
import core.BaseMarkerInterface

/**
 * The Huawei location callback of the HMS screens, under the name they declare it by. The tree's
 * own HMS callback, [FirmwareUpdateTask], does the work; the tag picks its branch: 1 is
 * AutomaticPlanningActivityHms, 2 is AutomaticPlanningMeasurementActivityHms, 3 is
 * AutomaticPlanningSearchFirstActivityHms, 4 is TrajectoryManualPlanningActivityHms, and any other
 * value is the HMS sport tracker (GpsMapTracker).
 */
class SportLocationCallback2(target: BaseMarkerInterface, tag: Int) : LocationCallback() {
    private val callback = FirmwareUpdateTask(target, tag)

    override fun onLocationResult(result: LocationResult) {
        callback.onLocationResult(result)
    }
}
