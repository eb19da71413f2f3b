/*
 * Opens ReminderSetActivity's options picker with the start-time title when kind is 0 and the
 * end-time title otherwise, passing STATE_ON or STATE_OFF and the activity's current start or end
 * hour and minute.
 */
package com.dradanor.orunningplus.function.advanced

import android.view.View
import kotlin.jvm.internal.Ref
import app.resources.R as RU

class ReminderTimeClickListener(val activity: ReminderSetActivity, val hourValues: List<String?>,
                                val minValues: List<String?>,
                                val hour: String,
                                val minRef: Ref.ObjectRef<*>, val kind: Int):View.OnClickListener {
    override fun onClick(v: View?) {
        when(kind){
            0->{
                // minRef.element is read at each click and must be a String or the cast throws;
                // hour is fixed when the listener is built.
                activity.showOptionsPicker(
                    activity.getString(RU.string.remind_star),
                    activity.STATE_ON,
                    hourValues,minValues,
                    activity.startHour,activity.startMinute,hour,minRef.element as String
                )
            }
            else->{
                activity.showOptionsPicker(
                    activity.getString(RU.string.remind_end),
                    activity.STATE_OFF,
                    hourValues,minValues,
                    activity.endHour,activity.endMinute,hour,minRef.element as String
                )
            }
        }
    }

}
