/*
 * Binds one reminder row of a list. Each RemindTextModel becomes a tinted row showing its
 * zero-padded time, a type icon, a switch image that follows its open flag, a delete mark, and a
 * line built from its custom text and repeat days. The hosting fragment sets editing and the two
 * holders. convert reads them on every bind, so a change shows only once rows are rebound. Theme
 * colours are read once, when the adapter is built.
 */
package com.dradanor.orunningplus.function.main.textRemind

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.just.agentweb.R
import com.dradanor.db.model.DataColorModel
import com.dradanor.db.model.RemindTextModel
import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.function.ecg.ClickActionListener
import com.dradanor.orunningplus.utils.ThemeManager
import com.dradanor.orunningplus.view.them.ThemeTextView
import app.resources.StringResources
import com.google.android.material.snackbar.MultiActionClickListener
import kotlin.jvm.internal.Ref

class TextRemindAdapter(id: Int, data: ArrayList<RemindTextModel>) :
    BaseQuickAdapter<RemindTextModel, BaseViewHolder>(id, data){
    /**
     * Shows each row's delete mark when true. It is read only inside convert, so rows must be
     * rebound after it changes.
     */
    var editing:Boolean = false
    var switchListener: TextRemindFragmentHolder? = null
    var deleteListener: TextRemindFragmentHolder? = null
    /** The page behind the rows, as the switch listener reaches it. */
    val fragmentHolder: TextRemindFragmentHolder? get() = switchListener
    /**
     * Taken once at construction, so an existing adapter does not see a later theme change.
     */
    val themeColor: DataColorModel? = ThemeManager.instance.getDataColorModel()
    public override fun convert(holder: BaseViewHolder, item: RemindTextModel) {
        if (item != null) {
            val imgDel = holder?.getView<ImageView>(ViewIds.img_list_reminder_dele)
            val bgLayout = holder?.getView<RelativeLayout>(ViewIds.rl_alarm_clock)
            val tvTime = holder?.getView<ThemeTextView>(ViewIds.tv_list_reminder_time)
            val fold = holder?.getView<ThemeTextView>(ViewIds.tv_list_reminder_repeat)
            // All theming is skipped when the theme has no global text colour, which leaves the
            // layout's own colours; any empty colour string falls back to white.
            if(themeColor?.globalTextColor!=null){
                tvTime?.setTextColor(if (!(themeColor?.globalTextColor.isNullOrEmpty())) Color.parseColor(themeColor?.globalTextColor) else Color.WHITE)
                fold?.setTextColor(if (!(themeColor?.grayTextColor.isNullOrEmpty())) Color.parseColor(themeColor?.grayTextColor) else Color.WHITE)
                // Exactly two background colours give a left-to-right gradient; otherwise the
                // first colour fills the row, or white when there is none.
                if (themeColor?.backGroundColorLists?.size ==2){
                    val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf( if (!(themeColor?.backGroundColorLists?.get(0).isNullOrEmpty())) Color.parseColor(themeColor?.backGroundColorLists?.get(0)) else Color.WHITE, if (!(themeColor?.backGroundColorLists?.get(1).isNullOrEmpty())) Color.parseColor(themeColor?.backGroundColorLists?.get(1)) else Color.WHITE))
                    bgLayout?.background = gradientDrawable
                }else {
                    bgLayout?.setBackgroundColor(if (!(themeColor?.backGroundColorLists?.getOrNull(0).isNullOrEmpty())) Color.parseColor(themeColor?.backGroundColorLists?.get(0)) else Color.WHITE)
                }
            }

            val imgSwitch = holder?.getView<ImageView>(ViewIds.img_item_reminder_switch)
            // The switch state sits in a mutable BooleanRef so the listener below receives the
            // same cell that chose the image, along with the view, the row item and the code 3.
            val isChecked = Ref.BooleanRef()
            isChecked.element = item.open
            imgSwitch!!
            if(isChecked.element){
                imgSwitch.setImageResource(DrawableRes.reminder_switch_selected)
            }else{
                imgSwitch.setImageResource(DrawableRes.reminder_switch_default)
            }
            imgSwitch.setOnClickListener(
                ClickActionListener(
                    isChecked,
                    this@TextRemindAdapter,
                    imgSwitch,
                    item,
                    3
                )
            )
            if (editing)
                imgDel?.visibility = View.VISIBLE
            else
                imgDel?.visibility = View.GONE
            // Every bind sets a new listener carrying this adapter and the item, with the code 20.
            imgDel?.setOnClickListener (MultiActionClickListener(
                20,
                this,
                item
            ))

            // Both parts are padded to two digits, so hour 7 and minute 5 show as 07:05.
            holder?.setText(ViewIds.tv_list_reminder_time, String.format("%02d", item.startHour) + ":" + String.format("%02d",item.startMinute))
            // Type codes 1 to 7 each choose one type icon.
            when(item.type){
                1-> holder?.setImageResource(ViewIds.img_list_reminder_type, DrawableRes.type_wakeup_select)
                2-> holder?.setImageResource(ViewIds.img_list_reminder_type, DrawableRes.type_meeting_select)
                3-> holder?.setImageResource(ViewIds.img_list_reminder_type, DrawableRes.type_sport_select)
                4-> holder?.setImageResource(ViewIds.img_list_reminder_type, DrawableRes.type_eat_select)
                5-> holder?.setImageResource(ViewIds.img_list_reminder_type, DrawableRes.type_medcine_select)
                6-> holder?.setImageResource(ViewIds.img_list_reminder_type, DrawableRes.type_sleep_select)
                7-> holder?.setImageResource(ViewIds.img_list_reminder_type, DrawableRes.type_customize_select)
            }

            var sb = StringBuilder()
            // repeat holds one character per weekday, from index 0 for Monday to index 6 for
            // Sunday; with no 1 anywhere, the reminder is shown as once only.
            if(item.repeat?.indexOf("1",0, false) == -1){//只用一次
                if(!TextUtils.isEmpty(item.customText)){
                    sb.append(item.customText + ",")
                }
                sb.append(AppContextHolder.getContext().resources.getString(StringResources.reminders_once)+" ")
                holder?.setText(ViewIds.tv_list_reminder_repeat, sb.toString())
            }else{//重复的
                // Here repeat must be non-null and at least seven characters long, because
                // substring reads up to index 6.
                var t1 = item.repeat!!
                if(!TextUtils.isEmpty(item.customText)){
                    sb.append(item.customText + ",")
                }
                // Sunday is listed first, then Monday to Saturday; for example, custom text Run
                // with repeat 1000001 gives Run, followed by Sunday's label and Monday's label,
                // each with a trailing space.
                if((t1.substring(6, 7) == "1")){
                    sb.append(AppContextHolder.getContext().resources.getString(StringResources.reminders_repeat_sun)+" ")
                }
                if((t1.substring(0, 1) == "1")){
                    sb.append(AppContextHolder.getContext().resources.getString(StringResources.reminders_repeat_mon)+" ")
                }
                if((t1.substring(1, 2) == "1")){
                    sb.append(AppContextHolder.getContext().resources.getString(StringResources.reminders_repeat_tue)+" ")
                }
                if((t1.substring(2, 3) == "1")){
                    sb.append(AppContextHolder.getContext().resources.getString(StringResources.reminders_repeat_wed)+" ")
                }
                if((t1.substring(3, 4) == "1")){
                    sb.append(AppContextHolder.getContext().resources.getString(StringResources.reminders_repeat_thu)+" ")
                }
                if((t1.substring(4, 5) == "1")){
                    sb.append(AppContextHolder.getContext().resources.getString(StringResources.reminders_repeat_fri)+" ")
                }
                if((t1.substring(5, 6) == "1")){
                    sb.append(AppContextHolder.getContext().resources.getString(StringResources.reminders_repeat_sat)+" ")
                }
                holder?.setText(ViewIds.tv_list_reminder_repeat, sb.toString())
            }
        }
    }
}
