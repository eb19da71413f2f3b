/*
 * Binds each ChildTaskBean row with its name, coin count, alarm flag, theme text colours and a
 * checkbox whose state comes from the first matching entry in historyList. When no entry matches a
 * task, convert builds a new ChildTaskHistoryBean stamped with the adapter's year, month and day
 * and the stored child id. That bean goes to the row's checkbox click listener inside an
 * ObjectRef. convert reads historyList, year, month and day at bind time, so the owner should set
 * them before the list is refreshed. setOpenState writes isOpen onto the bean returned by n with
 * TaskAdapterIdQuery, calls b on it, then fires onChanged.
 */
package com.dradanor.orunningplus.function.childTask

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.Checkable
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.just.agentweb.R
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.bean.ChildTaskBean
import com.dradanor.orunningplus.bean.ChildTaskHistoryBean
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.utils.ThemeManager
import com.vicpin.krealmextensions.b
import com.vicpin.krealmextensions.n
import kotlin.jvm.internal.Ref

class TaskAdapter(layout: Int, data: ArrayList<ChildTaskBean>) :
    BaseQuickAdapter<ChildTaskBean, BaseViewHolder>(layout, data) {
    /**
     * Invoked at the end of every setOpenState call; while null it is skipped.
     */
    var onChanged: (() -> Unit)? = null

    /**
     * Date stamped on history beans created in convert; TaskFragment stores the month 1-based.
     */
    @JvmField var year = 0
    @JvmField var month = 0
    @JvmField var day = 0
    /**
     * Read by TaskFragment on a TASK_CHECKBOX event: false opens the cancel dialog and true opens
     * the completion dialog.
     */
    var checkBox = false

    var lastClickTime:Long= 0L

    var checked: Boolean = true

    /**
     * Searched by taskId in convert; only the first entry found for a task is used.
     */
    val historyList: ArrayList<ChildTaskHistoryBean> = ArrayList()
    val colorModel: DataColorModel? = ThemeManager.getColorModel()

    public fun setOpenState(boolean: Boolean) {
        val lasttaskBean =
            ChildTaskHistoryBean().n(TaskAdapterIdQuery(this)) as ChildTaskHistoryBean?
        lasttaskBean?.isOpen = boolean
        MainEventHandler.logDebugObject("ChildTaskHistoryBean 2-》 $lasttaskBean")
        // When no bean matches, nothing is written back, but onChanged still fires below.
        if (lasttaskBean != null) {
            lasttaskBean.b()
        }


        onChanged?.invoke()
    }

    override fun convert(helper: BaseViewHolder, item: ChildTaskBean) {

        helper?.apply {
            val checkView = getView<View>(ViewIds.task_checkbox)
            // Reset first because view holders are recycled, so a row with no history cannot keep
            // a previous row's tick.
            if (checkView is Checkable) checkView.isChecked = false
            setText(ViewIds.tv_task_name, item.taskName)
            setText(ViewIds.tv_coin_number, item.coinNumber.toString())
            k(ViewIds.iv_alarm, item.isOpenAlarm)//是否显示闹钟
            k(ViewIds.task_checkbox, checked)
            //修改颜色
            colorModel?.let {
                // An empty or null globalTextColor falls back to white; a non-empty value that is
                // not a valid colour makes Color.parseColor throw.
                val nameColor = it.globalTextColor
                j(
                    ViewIds.tv_task_name,
                    if (nameColor != "" && !TextUtils.isEmpty(nameColor)) Color.parseColor(nameColor) else Color.WHITE
                )
                val coinColor = it.globalTextColor
                j(
                    ViewIds.tv_coin_number,
                    if (coinColor != "" && !TextUtils.isEmpty(coinColor)) Color.parseColor(coinColor) else Color.WHITE
                )
            }
            //历史记录中是否已有该任务
            val lasttaskBean = Ref.ObjectRef<ChildTaskHistoryBean>()
            val hisTaskBean =
                historyList.filter { h -> h.taskId == item.id }
            MainEventHandler.logDebugObject("过滤list -》 $historyList+\n+$hisTaskBean")
            // With several entries for one task, only the first decides the tick and becomes the
            // listener's bean.
            if (hisTaskBean.isNotEmpty()) {
                val open = hisTaskBean[0].isOpen
                val openView = getView<View>(ViewIds.task_checkbox)
                if (openView is Checkable) openView.isChecked = open
                lasttaskBean.element = hisTaskBean[0]
            } else {
                // This new bean starts with isOpen false and is handed only to the click listener
                // below.
                lasttaskBean.element = ChildTaskHistoryBean()
                lasttaskBean.element.id = lasttaskBean.element.incrementaID()
                lasttaskBean.element.isOpen = false
                // Falls back to child id 0 when the preference is missing.
                lasttaskBean.element.userId = PrefsStore.getInt("child_id", 0).toLong()
                lasttaskBean.element.taskId = item.id
                lasttaskBean.element.year = year
                lasttaskBean.element.month = month
                lasttaskBean.element.day = day
            }
            //监听修改任务状态
            getView<View>(ViewIds.task_checkbox).setOnClickListener(
                com.google.android.material.snackbar.MultiActionClickListener(7, this@TaskAdapter, lasttaskBean)
            )
        }


    }
}
