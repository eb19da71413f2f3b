/*
 * Handles taps on the delete and edit buttons of a planned-route row, and the public constructor
 * used decides which. Delete closes the slide, removes the row, deletes the record through a Realm
 * query and notifies the adapter's status listener. Edit closes the slide, hands the bean over
 * through a shared static holder and opens the detail screen. The HMS or Google variant of that
 * screen is chosen from ConfigHolder.
 */
package com.dradanor.orunningplus.function.trajectory

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningBean
import com.dradanor.orunningplus.function.weather.LeftDeleteView
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.map.ConfigHolder
import com.vicpin.krealmextensions.c
import app.util4.EmptyPlanningBean

class PlanningItemClickListener private constructor(
    private val helper: BaseViewHolder,
    private val item: GpsAutomaticPlanningBean,
    private val adapter: MyTrackHistoryAdapter,
    private val mode: Int ) : View.OnClickListener {


    /**
     * Parameter order alone picks the mode: adapter before item gives delete mode 0, while item
     * before adapter in the next constructor gives edit mode 1.
     */
    constructor(
        helper: BaseViewHolder,
        adapter: MyTrackHistoryAdapter,
        item: GpsAutomaticPlanningBean
    ): this(helper, item, adapter,0)

    constructor(
        helper: BaseViewHolder,
        item: GpsAutomaticPlanningBean,
        adapter: MyTrackHistoryAdapter
    ): this(helper, item, adapter,1)

    override fun onClick(v: View?) {
        when(mode){
            0 -> {
                MainEventHandler.logDebugObject("删除被点击了")
                (helper.itemView as LeftDeleteView).animateClose()
                adapter.remove(helper.adapterPosition)
                item.c(RealmPlanningDeleteQuery(item))
                adapter.statusChangeListener?.invoke(item)
            }
            else -> {

                MainEventHandler.logDebugObject("编辑被点击了")
                (helper.itemView as LeftDeleteView).animateClose()
                MainEventHandler.logDebugObject( "onCreate==:===" + item)
                val intent = if ( ConfigHolder.instance.useHms){
                    Intent(AppContextHolder.appContext, AutomaticPlanningDetailedHistoryPointActivityHms::class.java)
                }else{
                    Intent(AppContextHolder.appContext, AutomaticPlanningDetailedHistoryPointActivity::class.java)
                }
                // The detail screen gets no extras on the intent, so this static field must hold
                // the bean before startActivity is called.
                EmptyPlanningBean.planningBean = item
                // Starting an activity from the application context rather than an activity
                // requires FLAG_ACTIVITY_NEW_TASK.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                // 将点击事件的数据传递给 Activity
                AppContextHolder.appContext.startActivity(intent)
            }
        }

    }
}
