/*
 * Copies the stored reminder settings into the activity and then schedules a redraw of the time
 * display on the main thread. It uses the MutableRealm it is given and returns the launched Job.
 */
package com.dradanor.orunningplus.function.appNotification

import androidx.lifecycle.lifecycleScope
import com.dradanor.db.model.AppNotificationModel
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.query
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.text.DecimalFormat

class LoadSettingsBlock(private val activity: AppNotificationActivity) : (MutableRealm) -> Job {
    override fun invoke(mrealm: MutableRealm): Job {
        val model = mrealm.query<AppNotificationModel>("mac != $0", "").first().find()
        // If no model exists, the defaults are 17 for the hour, 0 for the minute and disabled.
        activity.reminderHour = model?.notificationHour ?: 17
        activity.selectedIndex = model?.notificationMinute ?: 0
        activity.reminderEnabled = model?.userControl ?: false
        MainEventHandler.logDebugObject("modelmodel=$model")
        // "00" pads to two digits, so 7 formats as "07".
        val formatter = DecimalFormat("00")
        return activity.lifecycleScope.launch(Dispatchers.Main) {
            TimeDisplayUpdater.update(activity, formatter)
        }
    }
}
