/*
 * Called with a month's data and its row position; it logs the data and redraws only that row in
 * the fragment's month adapter, doing nothing if that adapter is null.
 */
package com.dradanor.orunningplus.function.main.ixbeBex.historySport

import com.dradanor.orunningplus.bean.SportYearData
import com.dradanor.orunningplus.utils.LogConfig

class MonthDataChangeListener(private val fragment: IxbeBexFragment) : Function2<SportYearData, Int, Unit> {
    override fun invoke(sportBean: SportYearData, position: Int) {
        LogConfig.d("運動界面  monthData  $sportBean")
        fragment.monthAdapter?.notifyItemChanged(position)
    }
}
