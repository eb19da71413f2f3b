/*
 * Loads the current child's rewards and coin balance and pushes them into an AwardActivity.
 * refresh runs every Realm query inside one IO-dispatcher block, which writes the earned total,
 * the spent total and their difference into the activity's fields. Back on the caller's context,
 * it replaces the activity's reward list, switches three views according to whether that list is
 * empty, and hands the balance and the list to the adapter.
 */
package com.dradanor.orunningplus.function.childAward

import android.view.View

import com.dradanor.orunningplus.bean.ChildRedeemHistory
import com.dradanor.orunningplus.bean.ChildRewardBean
import com.dradanor.orunningplus.bean.ChildTaskBean
import com.dradanor.orunningplus.bean.ChildTaskHistoryBean
import com.dradanor.orunningplus.utils.PreferenceUtils2
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.vicpin.krealmextensions.query
import com.vicpin.krealmextensions.queryFirst

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AwardListRefresher(private val activity: AwardActivity) {

    suspend fun refresh() {
        val loadedRewards = withContext(Dispatchers.IO) {

            // The child id comes from preferences, with 0 as the fallback, and every query below
            // filters by this same id.
            val childId = PreferenceUtils2.getInt("child_id", 0)
            val rewards = ChildRewardBean().query {
                equalTo("userId", childId)
            }.also { com.crrepa.ble.lordanix.dfu.a_2.u("查询奖励：", it) }

            val taskHistoryList = ChildTaskHistoryBean().query {
                equalTo("userId", childId)
            }

            MainEventHandler.logDebugObject("taskHistoryList -》 $taskHistoryList")

            var totalCoinNumber = 0
            // Earned coins are summed once per history entry: each entry's taskId is looked up as
            // a task of the same child. A task recorded twice counts twice, and a missing task
            // adds 0.
            taskHistoryList.forEach { childTaskHistoryBean ->
                val childTaskBean = ChildTaskBean().queryFirst {
                    equalTo("userId", childId)
                    equalTo("id", childTaskHistoryBean.taskId)
                }
                totalCoinNumber += childTaskBean?.coinNumber ?: 0
            }
            activity.selectedIndex = totalCoinNumber

            val childRedeemHistoryBeans = ChildRedeemHistory().query {
                equalTo("userId", childId)
            }

            var totalConsumedCoins = 0
            childRedeemHistoryBeans.forEach { childRedeemHistory ->
                totalConsumedCoins += childRedeemHistory.coinNum
            }
            activity.pendingCount = totalConsumedCoins

            androidx.viewpager.widget.a_2.p("总金币：", activity.selectedIndex, " 消费的金币：", activity.pendingCount)
            // The balance is earned minus spent; for example, 50 earned and 20 redeemed gives 30.
            // No clamping is applied, so more redemptions than earnings give a negative number.
            activity.lastIndex = activity.selectedIndex - activity.pendingCount

            rewards
        }

        // Clearing before adding makes the list match the latest query result instead of growing
        // across refreshes.
        activity.rewardList.clear()
        activity.rewardList.addAll(loadedRewards)

        if (activity.rewardList.isEmpty()) {
            activity.mBind.g.visibility = View.VISIBLE
            activity.mBind.f.visibility = View.GONE
            activity.mBind.i.visibility = View.GONE
        } else {
            activity.mBind.g.visibility = View.GONE
            activity.mBind.f.visibility = View.VISIBLE
            activity.mBind.i.visibility = View.VISIBLE
        }

        activity.mBind.k.text = activity.lastIndex.toString()

        // Skipped entirely when the adapter is null; userCoins is assigned before setNewData
        // receives the list.
        activity.awardAdapter?.apply {
            userCoins = activity.lastIndex
            setNewData(activity.rewardList)
        }
    }

}
