package androidx.transition

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dradanor.orunningplus.bean.ItemSelectBean
import com.dradanor.orunningplus.function.appNotification.AppNotificationActivity
import com.dradanor.orunningplus.function.appNotification.SaveSettingsBlock
import com.dradanor.orunningplus.function.appNotification.TimeDisplayUpdater
import com.dradanor.orunningplus.function.breast.BreastDetectionActivity
import com.dradanor.orunningplus.function.childAward.AwardSettingActivity
import com.dradanor.orunningplus.function.childTask.TaskSettingActivity
import com.dradanor.orunningplus.function.main.privoRa.AddPrivoRaActivity
import com.dradanor.orunningplus.function.main.remind.AddRemindActivity
import com.dradanor.orunningplus.function.main.textRemind.AddTextRemindActivity
import com.dradanor.orunningplus.function.plan.share.PlanShareActivity
import com.dradanor.orunningplus.function.plan.share.ShareDataColorAdapter
import com.dradanor.orunningplus.view.pickerView.listener.OnOptionsSelectListener
import java.text.DecimalFormat

/**
 * The screens' picker and list callbacks under the name their callers use; [mode] picks the
 * screen, and [first], [second] and [third] hold what that screen's branch works on, in the order
 * the callers pass them.
 *
 * Time pickers (onOptionsSelect): the two wheels are the hour and minute lists, so the picked
 * indexes map back into those lists.
 * - 13: app notifications (activity, hours, -, minutes): the reminder hour and minute, shown.
 * - 14: breast self-check (hours, minutes, -, activity): the reminder hour and minute, shown.
 * Coin pickers (title, activity, -, -): the picked amount is shown and kept on the bean that the
 * screen saves.
 * - 3: child award; 4: child task.
 * - 15: child task reminder (hours, minutes, -, activity): the task's start time, shown.
 * - 18, 19, 20: the reminder screens (hours, minutes, -, activity): the time goes to the
 *   screen's presenter as text, which checks and shows it.
 * List clicks (onItemClick):
 * - 21: plan share data colour (colours, activity, -, adapter).
 */
class a_2(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val mode: Int,
    @JvmField val third: Any?,
) : OnOptionsSelectListener, OnItemClickListener {

    @Suppress("UNCHECKED_CAST")
    override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
        when (mode) {
            13 -> {
                val activity = first as AppNotificationActivity
                val hours = second as List<String>
                val minutes = third as List<String>
                activity.reminderHour = hours[options1].trim().toInt()
                // selectedIndex holds the minute, as the screen saves and shows it.
                activity.selectedIndex = minutes[options2].trim().toInt()
                TimeDisplayUpdater.update(activity, DecimalFormat("00"))
                // The picked time is stored on the notification settings (first commit's block).
                (db.RealmManager.db as io.realm.kotlin.internal.d2_2).p(SaveSettingsBlock(activity))
            }
            14 -> {
                val hours = first as List<String>
                val minutes = second as List<String>
                val activity = third as BreastDetectionActivity
                activity.hour = hours[options1].trim().toInt()
                activity.minute = minutes[options2].trim().toInt()
                activity.showValues()
            }
            3 -> {
                val activity = second as AwardSettingActivity
                val coins = activity.items[options1] as Int
                activity.childRewardBean.coinAmount = coins
                activity.mBind.m.text = coins.toString()
            }
            4 -> {
                val activity = second as TaskSettingActivity
                val coins = activity.numberList[options1] as Int
                activity.childTaskBean.coinNumber = coins
                activity.mBind.n.text = coins.toString()
            }
            15 -> {
                val hours = first as List<String>
                val minutes = second as List<String>
                val activity = third as TaskSettingActivity
                activity.startHour = options1
                activity.startMinute = options2
                val start = java.util.Calendar.getInstance()
                activity.childTaskBean.startDate?.let { start.time = it }
                start.set(java.util.Calendar.HOUR_OF_DAY, hours[options1].trim().toInt())
                start.set(java.util.Calendar.MINUTE, minutes[options2].trim().toInt())
                activity.childTaskBean.startDate = start.time
                activity.mBind.q.text = "${hours[options1]}:${minutes[options2]}"
            }
            18 -> {
                val hours = first as List<String>
                val minutes = second as List<String>
                (third as AddPrivoRaActivity).mPresenter.setReminderTime(hours[options1], minutes[options2])
            }
            19 -> {
                val hours = first as List<String>
                val minutes = second as List<String>
                (third as AddRemindActivity).presenter.setReminderTime(hours[options1], minutes[options2])
            }
            20 -> {
                val hours = first as List<String>
                val minutes = second as List<String>
                (third as AddTextRemindActivity).mPresenter.setReminderTime(hours[options1], minutes[options2])
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (mode) {
            21 -> {
                val colours = first as MutableList<ItemSelectBean>
                val activity = second as PlanShareActivity
                val colourAdapter = third as ShareDataColorAdapter
                // Tapping the current colour does nothing.
                if (colours[position].selected) {
                    return
                }
                colours[position].selected = true
                colours[activity.selectedDataColorIndex].selected = false
                activity.selectedDataColorIndex = position
                colourAdapter.setNewData(colours)
                // The screen opens on colour 0 with white data text, so 0 is white and 1 black.
                val textColor = if (position == 0) Color.WHITE else Color.BLACK
                val bind = activity.mBind
                bind.tvUserName.setTextColor(textColor)
                bind.tvPlanContent.setTextColor(textColor)
                bind.tvPlanDays.setTextColor(textColor)
                bind.tvPlanDaysLabel.setTextColor(textColor)
                bind.tvDistanceLabel.setTextColor(textColor)
                bind.tvDistance.setTextColor(textColor)
                bind.tvCaloriesLabel.setTextColor(textColor)
                bind.tvCalories.setTextColor(textColor)
                bind.tvDurationLabel.setTextColor(textColor)
                bind.tvDuration.setTextColor(textColor)
            }
        }
    }
}
