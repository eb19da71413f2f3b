/*
 * Builds the background picker's rows from a list of image paths and hands them to the activity's
 * adapter. A null list does nothing. Each path becomes a TodayQuoteBackgroundBean that is appended
 * to activity.backgroundList.
 */
package com.dradanor.orunningplus.function.todayQuote

import com.crrepa.ble.lordanix.dfu.a_2
import com.dradanor.orunningplus.bean.TodayQuoteBackgroundBean
import com.dradanor.orunningplus.utils.LogConfig

class BackgroundListCallback(
    private val activity: TodayQuoteBackgroundActivity,
) : (List<String>?) -> Unit {
    override fun invoke(list: List<String>?) {
        if (list == null) return
        // selectBgID counts from 1 and the index counts from 0, so selectBgID 3 marks the third
        // path (i = 2), and selectBgID 0 marks none.
        list.forEachIndexed { i, bean ->
            val isSelect = (activity.selectBgID - 1 == i)
            // 第一个与第四个参数使用默认值
            activity.backgroundList.add(
                TodayQuoteBackgroundBean(
                    imagePath = bean,
                    isSelect = isSelect,
                )
            )
        }
        LogConfig.LINE_SEPARATOR
        a_2.u("datadata=", activity.backgroundList)
        // If adapter is null, the list still grows but nothing is refreshed.
        activity.adapter?.setNewData(activity.backgroundList)
    }
}
