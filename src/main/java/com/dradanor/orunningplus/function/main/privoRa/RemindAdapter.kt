/*
 * Binds each RemindModel to a reminder list row by applying theme colours, choosing the switch
 * image, showing or hiding the delete icon, and writing the time, event name and repeat days. Taps
 * go to ClickActionListener and MultiActionClickListener, which receive this adapter and the item.
 */
package com.dradanor.orunningplus.function.main.privoRa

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
import com.dradanor.db.model.RemindModel
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.function.ecg.ClickActionListener
import com.dradanor.orunningplus.utils.ThemeManager
import com.dradanor.orunningplus.utils.getString2
import com.dradanor.orunningplus.view.them.ThemeTextView
import app.resources.StringResources
import kotlin.jvm.internal.Ref

class RemindAdapter(layoutResId:Int,data:ArrayList<RemindModel>) : BaseQuickAdapter<RemindModel, BaseViewHolder>(layoutResId,data) {

    /**
     * Read on every bind to show or hide each row's delete icon, so changing it does not redraw
     * rows that are already bound.
     */
    var showDelete=false

    /**
     * Fetched once when the adapter is built, so the rows do not see a later theme change.
     */
    val themeColor: DataColorModel? = ThemeManager.getDataColorModel()

    /**
     * Holders are recycled, so the switch image and the delete visibility are set in both
     * branches, not only when they differ from the layout.
     */
    override fun convert(holder: BaseViewHolder, item: RemindModel) {
        if (item == null) return
        //删除
        val delete = holder?.getView<ImageView>(ViewIds.img_list_reminder_dele)
        val timeAll=holder?.getView<RelativeLayout>(ViewIds.rl_alarm_clock)
        val time=holder?.getView<ThemeTextView>(ViewIds.tv_list_reminder_time)
        val repeatView=holder?.getView<ThemeTextView>(ViewIds.tv_list_reminder_repeat)
        // Theme colours are applied only when globalTextColor is present; otherwise the row keeps
        // its layout colours.
        if (themeColor?.globalTextColor != null ) {
            val textColor = themeColor?.globalTextColor
            // An empty or null colour falls back to white; any other string goes to
            // Color.parseColor, which throws on text it cannot read.
            time?.setTextColor(if (textColor != "" && !TextUtils.isEmpty(textColor)) Color.parseColor(textColor) else Color.WHITE)
            val grayColor = themeColor?.grayTextColor
            repeatView?.setTextColor(if (grayColor != "" && !TextUtils.isEmpty(grayColor)) Color.parseColor(grayColor) else Color.WHITE)
            val  colors =themeColor?.backGroundColorLists
            // Two colours give a left-to-right gradient; any other count uses the first entry as a
            // flat colour, so an empty list takes the fallback here.
            if(colors !=null&&colors.size == 2){
                val startColor = themeColor?.backGroundColorLists?.get(0)
                val endColor = themeColor?.backGroundColorLists?.get(1)
                val int = intArrayOf(
                    if (startColor != "" && !TextUtils.isEmpty(startColor)) Color.parseColor(startColor) else Color.WHITE,
                    if (endColor != "" && !TextUtils.isEmpty(endColor)) Color.parseColor(endColor) else Color.WHITE
                )
                val g =  GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,int)
                timeAll?.background=g
            }else if (timeAll != null){
                // A null colour list also reaches this branch and paints the row white, the same
                // as an empty one.
                val firstColor = themeColor?.backGroundColorLists?.getOrNull(0)
                timeAll.setBackgroundColor(if (firstColor != "" && !TextUtils.isEmpty(firstColor)) Color.parseColor(firstColor) else Color.WHITE)
            }
        }
        //开关
        val switch = holder?.getView<ImageView>(ViewIds.img_item_reminder_switch)
        //开关状态
        val isOpen = Ref.BooleanRef()
        // The state is held in a BooleanRef, so the listener gets a shared mutable holder rather
        // than a copied Boolean.
        isOpen.element = item.isOpen
        if(isOpen.element){
            switch!!.setImageResource(DrawableRes.reminder_switch_selected)
        }else{
            switch!!.setImageResource(DrawableRes.reminder_switch_default)
        }
        switch.setOnClickListener(ClickActionListener(isOpen, this, switch, item, 1))

        //显示删除图片
        if (showDelete){
            delete?.visibility=View.VISIBLE

        }else {
            delete?.visibility=View.GONE

        }
        // The listener is attached even while the icon is GONE, so only its visibility keeps it
        // from being tapped.
        delete?.setOnClickListener(com.google.android.material.snackbar.MultiActionClickListener(17, this, item))


        //事件
        var eventNme: String =getString2(StringResources.reminders_sport)
        when (item.type) {
            1->eventNme =getString2(StringResources.reminders_wake)
            2->eventNme =getString2(StringResources.reminders_meeting)
            3->eventNme =getString2(StringResources.reminders_sport)
            4->eventNme =getString2(StringResources.reminders_eat)
            5->eventNme =getString2(StringResources.reminders_medicine)
            6->eventNme =getString2(StringResources.manage_sleep)
        }
        //时间
        val timeStr=String.format("%02d",item.startHour)+":"+String.format("%02d",item.startMinute)+"  "+eventNme
        holder!!.setText(ViewIds.tv_list_reminder_time,timeStr)
        //重复
        if (item.repeat?.indexOf("1")==-1){
            holder.setText(ViewIds.tv_list_reminder_repeat,getString2(StringResources.reminders_once))
        }else{
            val stringBuilder=StringBuilder()
            val repeat = item.repeat!!
            // Characters 0 to 6 are day flags from Sunday to Saturday, so "0100010" lists the
            // Monday label and then the Friday label. Once any '1' is present, the string needs at
            // least seven characters or substring throws.
            if (repeat.substring(0,1)=="1"){
                stringBuilder.append("${getString2(StringResources.reminders_repeat_sun)} ")
            }
            if (repeat.substring(1,2)=="1"){
                stringBuilder.append("${getString2(StringResources.reminders_repeat_mon)} ")
            }
            if (repeat.substring(2,3)=="1"){
                stringBuilder.append("${getString2(StringResources.reminders_repeat_tue)} ")
            }
            if (repeat.substring(3,4)=="1"){
                stringBuilder.append("${getString2(StringResources.reminders_repeat_wed)} ")
            }
            if (repeat.substring(4,5)=="1"){
                stringBuilder.append("${getString2(StringResources.reminders_repeat_thu)} ")
            }
            if (repeat.substring(5,6)=="1"){
                stringBuilder.append("${getString2(StringResources.reminders_repeat_fri)} ")
            }
            if (repeat.substring(6,7)=="1"){
                stringBuilder.append("${getString2(StringResources.reminders_repeat_sat)} ")
            }
            holder.setText(ViewIds.tv_list_reminder_repeat,stringBuilder.toString())
        }

    }
    var onSwitchListener: FragmentHolder? =null
    var onDeleteListener: FragmentHolder? =null

}
