package androidx.core.view.inputmethod

import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import app.click.SqliteEventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import android.content.IntentSender
import android.location.Location
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dradanor.orunningplus.function.childTask.TaskFragment
import com.dradanor.orunningplus.function.childTask.TaskSettingActivity
import com.dradanor.orunningplus.function.regionMap.RegionMapChooseActivity
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningDetailedHistoryPointActivity
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningMeasurementActivity
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task

/**
 * The map screens' location-task callbacks under the name their callers use; [mode] picks the
 * screen and [target] is that screen.
 *
 * Location settings check failed (onFailure): 5 region map, 7 detailed history, 8 measurement,
 * 9 manual planning. A
 * failure the user can fix opens the system's settings dialog (request code 1); any other failure
 * is dropped and no updates start.
 * Last known location (onComplete): 6 region map, 9 measurement, 11 manual planning; (onSuccess):
 * 8 detailed history.
 * The fix is kept as the screen's lastLocation, and a map that is already shown moves to it.
 * Other modes of these callbacks are not handled here.
 * Data transport steps (execute): 8 event store clean-up, 13 begin the database's transaction.
 * List clicks (onItemClick): 19 the child task list opens the task's setting screen with the task
 * tapped (the add button opens it with an empty task).
 */
class a_2(@JvmField val target: Any?, @JvmField val mode: Int) :
    OnFailureListener, OnCompleteListener<Location?>, OnSuccessListener<Location?>, OnItemClickListener,
    SynchronizationGuard.CriticalSection<Any?> {

    /**
     * The data transport upload's steps (TaskRunnable kind 1): 8 cleans up the event store, 13
     * opens the transaction of the database.
     */
    override fun execute(): Any? {
        when (mode) {
            8 -> return (target as SqliteEventStore).cleanUp()
            13 -> (target as SQLiteDatabase).beginTransaction()
        }
        return null
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (mode) {
            19 -> {
                val fragment = target as TaskFragment
                val intent = Intent(fragment.requireActivity(), TaskSettingActivity::class.java)
                intent.putExtra("task", fragment.taskList[position])
                fragment.startTo(intent)
            }
        }
    }

    override fun onFailure(e: Exception) {
        val activity = when (mode) {
            5 -> target as RegionMapChooseActivity
            7 -> target as AutomaticPlanningDetailedHistoryPointActivity
            8 -> target as AutomaticPlanningMeasurementActivity
            9 -> target as com.dradanor.orunningplus.function.trajectory.TrajectoryManualPlanningActivity
            else -> return
        }
        if (e is ResolvableApiException) {
            MainEventHandler.logDebugObject("Location settings are not satisfied, but this can be fixed ")
            try {
                e.startResolutionForResult(activity, 1)
            } catch (sendEx: IntentSender.SendIntentException) {
                MainEventHandler.logDebugObject("sendEx  $sendEx")
            }
        }
    }

    override fun onComplete(task: Task<Location?>) {
        // A failed task leaves the earlier fix in place.
        if (!task.isSuccessful) {
            return
        }
        MainEventHandler.logDebugObject("task.result   " + task.result)
        showLocation(task.result)
    }

    override fun onSuccess(result: Location?) {
        showLocation(result)
    }

    private fun showLocation(location: Location?) {
        when (mode) {
            6 -> {
                val activity = target as RegionMapChooseActivity
                activity.lastLocation = location
                if (location != null) {
                    activity.aMap?.moveCamera(
                        CameraUpdateFactory.newLatLngZoom(LatLng(location.latitude, location.longitude), activity.defaultZoom)
                    )
                }
            }
            8 -> {
                val activity = target as AutomaticPlanningDetailedHistoryPointActivity
                activity.lastLocation = location
            }
            11 -> {
                val activity = target as com.dradanor.orunningplus.function.trajectory.TrajectoryManualPlanningActivity
                activity.lastLocation = location
            }
            9 -> {
                val activity = target as AutomaticPlanningMeasurementActivity
                activity.lastLocation = location
                if (location != null) {
                    activity.map?.animateCamera(
                        CameraUpdateFactory.newLatLngZoom(LatLng(location.latitude, location.longitude), activity.defaultZoom)
                    )
                }
            }
        }
    }
}
