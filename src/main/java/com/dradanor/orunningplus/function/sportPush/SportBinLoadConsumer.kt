/*
 * Handles a loaded SportBinItem in four steps: it deletes every stored SportPushModel, writes back
 * the entries whose sport UI type is on an allowed list, hides the loading views, and then fills
 * the activity's four-column grid from HealthRecordDao.queryZdSport(false). Deletion and insertion
 * are two separate blocking writes, so the table is empty between them. The same list feeds both
 * the adapter and its item click listener.
 */
package com.dradanor.orunningplus.function.sportPush

import com.dradanor.orunningplus.manager.HealthRecordDao
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.dradanor.db.model.SportPushModel
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.bean.SportBinItem
import com.dradanor.orunningplus.manager.RemindRepository
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.PreferenceUtils2
import db.RealmManager
import functions.Consumer2

class SportBinLoadConsumer(private val activity: SportPushActivity) : Consumer2<Any?> {
    override fun accept(data:Any?) {
        // data must be a non-null SportBinItem; anything else throws ClassCastException here.
        val item = data as SportBinItem
        val realm = RealmManager.db
        val newRealm = RealmManager.db
        // Clearing first stops rows from piling up when the list is loaded more than once.
        newRealm.writeBlocking { delete(SportPushModel::class) }
        // Sport UI types taken over from the server response
        var sportIds = arrayOf(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 24, 28, 31, 38, 43, 47, 61, 67, 71, 81)
        // The device_support_contact preference defaults to false. When it is true, type 6 is
        // dropped from the list and every other type is kept.
        if (PreferenceUtils2.getBoolean("device_support_contact",false)){
            sportIds = arrayOf(0, 1, 2, 3, 4, 5, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 24, 28, 31, 38, 43, 47, 61, 67, 71, 81)
        }
        // This is the same filter-and-copy loop as SportBinCopyLambda, run directly inside a
        // blocking write.
        realm.writeBlocking {
            for (data in item.data) {
                if (sportIds.contains(data.sportUiType)) {
                    MainEventHandler.logDebugObject("请求结果：" + data.sportUiType)
                    val sportModel = SportPushModel().apply {
                        sportUiType = data.sportUiType
                        iconUrl = data.iconUrl
                        binUrl = data.binUrl
                    }
                    this.copyToRealm(sportModel)
                }
            }
        }
        activity.mBind.loadingView.hide()
        activity.mBind.loadingLayout.visibility = View.GONE
        val sportPushList = HealthRecordDao.queryZdSport(false)
        MainEventHandler.logDebugObject("输出positionposition=$sportPushList")

        val adapter = SportPushAdapter(LayoutIds.item_sport_push, sportPushList)
        activity.adapter = adapter
        adapter.setAnimationWithDefault(com.chad.library.adapter.base.BaseQuickAdapter.AnimationType.AlphaIn)
        activity.mBind.recyclerView.layoutManager = GridLayoutManager(activity, 4)
        // Type 0 selects the first branch of SportPushItemClickListener2. It gets the same list
        // object the adapter was built with.
        adapter.setOnItemClickListener(
            SportPushItemClickListener2(
                activity,
                sportPushList,
                0
            )
        )
        activity.mBind.recyclerView.adapter = activity.adapter
    }
}
