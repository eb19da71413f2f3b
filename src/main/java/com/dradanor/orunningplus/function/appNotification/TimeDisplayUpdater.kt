/*
 * Refreshes the reminder section of the settings screen from the activity's current fields.
 */
package com.dradanor.orunningplus.function.appNotification

import android.view.View
import com.dradanor.orunningplus.databinding.ActivityAppNotificationBinding
import java.text.DecimalFormat

object TimeDisplayUpdater {
    fun update(activity: AppNotificationActivity, formatter: DecimalFormat) {
       (activity.mBind as ActivityAppNotificationBinding).apply{
           // rlTime is shown only while reminders are enabled.
           if (activity.reminderEnabled){
               rlTime.visibility=View.VISIBLE
           }else{
               rlTime.visibility=View.GONE
           }
           // This line also stores the text on the activity. For example, hour 17 and minute 5
           // give "17:05".
           activity.reminderTime="${formatter.format(activity.reminderHour)}:${formatter.format(activity.selectedIndex)}"
           tvReminderTime.text=activity.reminderTime
       }
    }
}
