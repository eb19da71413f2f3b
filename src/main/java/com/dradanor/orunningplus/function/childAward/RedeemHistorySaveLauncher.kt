/*
 * Builds a ChildRedeemHistory entry from the reward held by an AwardExchangeActivity, stamps it
 * with today's date, and calls a() on it on the IO dispatcher before logging it.
 */
package com.dradanor.orunningplus.function.childAward

import com.dradanor.orunningplus.bean.ChildRedeemHistory
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.vicpin.krealmextensions.a

import java.util.Calendar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 保存兑换记录
 */
class RedeemHistorySaveLauncher(private val activity: AwardExchangeActivity) {

    suspend fun save() {
        withContext(Dispatchers.IO) {
            // The date is taken from the device's default time zone at the moment save runs.
            val calendar = Calendar.getInstance()

            val history = ChildRedeemHistory().apply {
                userId = activity.childRewardBean.userId
                rewardId = activity.childRewardBean.id
                coinNum = activity.childRewardBean.coinAmount
                name = activity.childRewardBean.name
                year = calendar.get(Calendar.YEAR)
                // Calendar.MONTH is zero-based, so one is added; March gives 3, not 2.
                month = calendar.get(Calendar.MONTH) + 1
                day = calendar.get(Calendar.DAY_OF_MONTH)
            }

            history.a()

            MainEventHandler.logDebugObject("ChildRedeemHistory " + history)
        }
    }
}
