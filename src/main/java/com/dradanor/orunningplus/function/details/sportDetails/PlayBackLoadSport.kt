/*
 * Passes the activity's loaded sport record and GPS points to
 * SportPlayBackActivity.updatePaceLine; both must already be set, since each is force-unwrapped.
 */
package com.dradanor.orunningplus.function.details.sportDetails

class PlayBackLoadSport(
    val activity: SportPlayBackActivity,
) {
    suspend fun invokeSuspend() {
        SportPlayBackActivity.updatePaceLine(activity, activity.sportModel!!, activity.gpsPoints!!)
    }

}
