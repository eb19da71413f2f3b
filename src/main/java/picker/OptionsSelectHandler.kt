package picker

import android.view.View
import com.dradanor.orunningplus.function.plan.PlanSettingRemindersActivity
import com.dradanor.orunningplus.view.pickerView.listener.OnOptionsSelectListener

/**
 * Receives the hour and minute picked for the plan reminder: keeps them on the screen and shows
 * them as "8 h 5 min" with the unit labels the picker was given. They are stored when the screen
 * saves (PlanRemindersClickListener).
 */
class OptionsSelectHandler(
    private val activity: PlanSettingRemindersActivity,
    private val hourValues: List<String>,
    private val minuteValues: List<String>,
    private val hourLabel: String,
    private val minuteLabel: String,
    private val columns: Int
) : OnOptionsSelectListener {

    override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
        activity.hour = hourValues[options1].toInt()
        if (columns > 1) {
            activity.minute = minuteValues[options2].toInt()
        }
        activity.timeText = "${activity.hour} $hourLabel ${activity.minute} $minuteLabel"
        activity.getMBind().j.text = activity.timeText
    }
}
