/*
 * Listener for sleep data read from the watch: precise entries for today collect in one list,
 * other entries overwrite a second list, and on completion the read time is recorded and a sync
 * job is queued. Both lists live in ObjectRef holders owned by the caller, so anyone sharing those
 * holders sees the same lists.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.orunningplus.realmUpdate.logDebugObject
import com.evmero.protocol.listener.data.ISleepDataListener
import com.evmero.protocol.model.datas.SleepData
import com.evmero.protocol.model.datas.SleepPrecisionData
import com.obvelio.fundo.WatchFace.h_2
import com.dradanor.orunningplus.utils.SingletonHolder
import java.util.Calendar
import kotlin.jvm.internal.Ref.ObjectRef

/**
 * @class: SleepDataCallback
 * @description: 韦博睡眠数据读取回调
 */
class SleepDataCallback(
    private val isToday: Boolean,
    private val precisionList: ObjectRef<MutableList<SleepPrecisionData>?>,
    private val sleepList: ObjectRef<MutableList<SleepData?>?>,
    private val evmeroManager: EvmeroManager
) :
    ISleepDataListener {
    override fun onSleepProgressDetail(day: String?, i: Int) {
    }

    override fun onSleepProgress(progress: Float) {
    }

    override fun onSleepDataChange(day: String?, sleepData: SleepData?) {
        logDebugObject("返回睡眠的数据：day==${isToday}+$day sleepData=${sleepData?.date}--${sleepData?.sleepLine}")
        // A null element in either holder turns the add into a no-op.
        if (sleepData is SleepPrecisionData && isToday) {
            precisionList.element?.add(sleepData)
        }
        else{
            // The clear leaves at most one entry, the latest non-precise item; on this path
            // sleepData must be non-null or the !! throws.
            sleepList.element?.clear()
            sleepList.element?.add(sleepData!!)
        }
    }

    override fun onReadSleepComplete() {
        logDebugObject("输出睡眠读取结束￥${precisionList.element?.size}++${sleepList.element?.size} ${precisionList.element}")
        evmeroManager.todayQueryLastTime = System.currentTimeMillis()
        // The queued job gets the precision list and two Calendar holders both set to the current
        // time; sleepList is not passed.
        SingletonHolder.holder.execute(
            h_2(isToday, precisionList,
                ObjectRef<Calendar?>().also {
                    it.element = Calendar.getInstance()
                }, ObjectRef<Calendar?>().also {
                    it.element = Calendar.getInstance()
                }
            ), "syncSleepData"
        )
    }
}
