/*
 * Renders each reminder row in a list. Each row's text and background are themed from the current
 * theme, and the row shows the time, the type icon and the repeat days, plus an on/off switch
 * image that flips when tapped. Taps on the switch and on the delete mark go to the
 * RemindFragmentHolder set as switchListener and deleteListener. The adapter itself writes no
 * reminder data. At each bind, editMode decides whether the delete mark shows.
 */
package com.dradanor.orunningplus.function.main.remind

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.just.agentweb.R
import com.dradanor.db.model.RemindModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.view.them.ThemeTextView
import app.resources.StringResources

/**
 * Each row is inflated from layoutResId, which must contain every view id that convert looks up.
 */
class RemindAdapter(layoutResId: Int, data: ArrayList<RemindModel>):BaseQuickAdapter<RemindModel, BaseViewHolder>(layoutResId,data) {

    @JvmField
    var editMode = false
    /**
     * Receives onHolderCheckedChanged when the switch is tapped. When null, a tap only flips the
     * image.
     */
    var switchListener:RemindFragmentHolder?= null
    /**
     * Receives onHolderDeleteClick when the delete mark is tapped. When null, the tap does
     * nothing.
     */
    var deleteListener:RemindFragmentHolder?= null
    /** The page behind the rows, as the switch listener reaches it. */
    val fragmentHolder: RemindFragmentHolder? get() = switchListener

    /**
     * Read once when the adapter is built, so a theme switched later is not picked up by this
     * adapter instance.
     */
    private val themeColor  = com.dradanor.orunningplus.utils.ThemeManager.getCurrent().currentTheme
    override fun convert(helper: BaseViewHolder, item: RemindModel) {
        if (item == null) return
        val deleteImage = helper?.getView<ImageView>(com.dradanor.orunningplus.R.id.img_list_reminder_dele)
        val rlAlarm = helper?.getView<RelativeLayout>(com.dradanor.orunningplus.R.id.rl_alarm_clock)
        val tvListReminderTime = helper?.getView<ThemeTextView>(com.dradanor.orunningplus.R.id.tv_list_reminder_time)
        val tvListReminderRepeat = helper?.getView<ThemeTextView>(com.dradanor.orunningplus.R.id.tv_list_reminder_repeat)
        themeColor?.run {
            // Colors are applied only when globalTextColor is set. An empty color string falls
            // back to white, while a non-empty string that Color.parseColor cannot read makes it
            // throw.
            if (null != this.globalTextColor) {
                tvListReminderTime?.setTextColor(if (this.globalTextColor.isNullOrEmpty()) Color.WHITE else Color.parseColor(this.globalTextColor))
                tvListReminderRepeat?.setTextColor(if (this.grayTextColor.isNullOrEmpty()) Color.WHITE else Color.parseColor(this.grayTextColor))
                val tmp=this
                // Exactly two background colors give a left-to-right gradient. Any other count
                // uses the first entry as a solid color, which is white when the list is null or
                // empty or its first entry is empty.
                if (null != this.backGroundColorLists && tmp.backGroundColorLists?.size==2) {
                    val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf((if (tmp.backGroundColorLists?.get(0).isNullOrEmpty()) Color.WHITE else Color.parseColor(tmp.backGroundColorLists?.get(0))), (
                        if (tmp.backGroundColorLists?.get(1).isNullOrEmpty()) Color.WHITE else Color.parseColor(tmp.backGroundColorLists?.get(1)))))
                    rlAlarm?.setBackground(gradientDrawable)
                }else{
                    rlAlarm?.setBackgroundColor(if (tmp.backGroundColorLists?.getOrNull(0).isNullOrEmpty()) Color.WHITE else Color.parseColor(tmp.backGroundColorLists?.get(0)))
                }
            }
        }

        val imgItemReminderSwitch = helper?.getView<ImageView>(com.dradanor.orunningplus.R.id.img_item_reminder_switch)
        // A local copy captured by the click lambda. Each tap flips it and the image, e.g. open
        // becomes closed on the first tap, but item.isOpen is not written here.
        var checked =item.isOpen
        if (checked) imgItemReminderSwitch?.setImageResource(com.dradanor.orunningplus.R.drawable.reminder_switch_selected) else imgItemReminderSwitch?.setImageResource(com.dradanor.orunningplus.R.drawable.reminder_switch_default)
        // The double bang requires the row layout to hold this switch view.
        imgItemReminderSwitch!!.setOnClickListener{
            checked = !checked
            if (checked) imgItemReminderSwitch?.setImageResource(com.dradanor.orunningplus.R.drawable.reminder_switch_selected) else imgItemReminderSwitch?.setImageResource(com.dradanor.orunningplus.R.drawable.reminder_switch_default)

            switchListener?.onHolderCheckedChanged(item)
        }


        // Visibility is set on every bind because a recycled row may still carry the other state.
        if(editMode) deleteImage?.visibility = View.VISIBLE else deleteImage?.visibility = View.GONE
        deleteImage?.setOnClickListener {
            deleteListener?.onHolderDeleteClick(item)
        }
        // Each part is zero-padded to two digits, e.g. startHour 7 and startMinute 5 give 07:05.
        helper?.setText(
                com.dradanor.orunningplus.R.id.tv_list_reminder_time,
                "%02d".format(item.startHour)+":"+"%02d".format(item.startMinute)
        )

        // Types 1 to 6 each pick an icon. Any other type sets none, and the view keeps whatever
        // image it already has.
        when(item.type){
            1-> helper?.setImageResource(com.dradanor.orunningplus.R.id.img_list_reminder_type, com.dradanor.orunningplus.R.drawable.type_wakeup_select)
            2-> helper?.setImageResource(com.dradanor.orunningplus.R.id.img_list_reminder_type,com.dradanor.orunningplus.R.drawable.type_meeting_select)
            3-> helper?.setImageResource(com.dradanor.orunningplus.R.id.img_list_reminder_type,com.dradanor.orunningplus.R.drawable.type_sport_select)
            4-> helper?.setImageResource(com.dradanor.orunningplus.R.id.img_list_reminder_type,com.dradanor.orunningplus.R.drawable.type_eat_select)
            5-> helper?.setImageResource(com.dradanor.orunningplus.R.id.img_list_reminder_type,com.dradanor.orunningplus.R.drawable.type_medcine_select)
            6-> helper?.setImageResource(com.dradanor.orunningplus.R.id.img_list_reminder_type,com.dradanor.orunningplus.R.drawable.type_sleep_select)
        }
        // No day flagged with "1": the reminder fires only once
        if (item.repeat?.indexOf("1") == -1){
            helper?.setText(
                com.dradanor.orunningplus.R.id.tv_list_reminder_repeat,
                OSportApplication.getContext().resources.getString(StringResources.reminders_once)
            )


        }else {
            // Requires repeat to have at least seven characters, or substring throws. Each day
            // flagged 1 adds its name plus a space, e.g. 0100010 gives the Monday name then the
            // Friday name, with a trailing space left in.
            val sb = StringBuilder()
            // One flag per day, Sunday first
            val daySign=item.repeat!!

            if (daySign[0].toString()=="1") sb.append("${OSportApplication.getContext().resources.getString(StringResources.reminders_repeat_sun)} ")
            if (daySign.substring(1, 2)=="1") sb.append("${OSportApplication.getContext().resources.getString(StringResources.reminders_repeat_mon)} ")
            if (daySign.substring(2, 3)=="1") sb.append("${OSportApplication.getContext().resources.getString(StringResources.reminders_repeat_tue)} ")
            if (daySign.substring(3, 4)=="1") sb.append("${OSportApplication.getContext().resources.getString(StringResources.reminders_repeat_wed)} ")
            if (daySign.substring(4, 5)=="1") sb.append("${OSportApplication.getContext().resources.getString(StringResources.reminders_repeat_thu)} ")
            if (daySign.substring(5, 6)=="1") sb.append("${OSportApplication.getContext().resources.getString(StringResources.reminders_repeat_fri)} ")
            if (daySign.substring(6, 7)=="1") sb.append("${OSportApplication.getContext().resources.getString(StringResources.reminders_repeat_sat)} ")
            helper?.setText(com.dradanor.orunningplus.R.id.tv_list_reminder_repeat,"${sb.toString()}")
        }
    }

}
