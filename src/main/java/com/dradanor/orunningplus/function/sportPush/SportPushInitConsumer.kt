/*
 * Rebuilds the sport-push rows that are not ZdSport and binds them to the activity's four-column
 * grid. Two blocking writes run in order. The first deletes every row whose isZdSport is false,
 * and the second inserts one row per sport type, so the query afterwards returns only the new
 * rows. Sport types come from the item's data when it is non-empty. Otherwise they come from a
 * built-in array that leaves out type 6 when the device_support_contact preference is true.
 */
package com.dradanor.orunningplus.function.sportPush

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dradanor.db.model.SportPushModel
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.bean.SportBinItem
import com.dradanor.orunningplus.manager.HealthRecordDao
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.PrefsStore
import db.RealmManager
import functions.Consumer2

/**
 * 刷新数据库中的运动推送数据，并显示到SportPushActivity的列表中
 */

class SportPushInitConsumer(
    private val activity: SportPushActivity
) : Consumer2<SportBinItem> {
    override fun accept(item: SportBinItem) {
        RealmManager.db.writeBlocking {
            val all =
                query(SportPushModel::class, "${SportPushModel::isZdSport.name} == false")
                    .find()
            delete(all)

        }
        var sportTypes = arrayOf(
            0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20,
            24, 28, 31, 38, 43, 47, 61, 67, 71, 81
        )
        // 支持联系人的设备不包含运动类型 6
        if (PrefsStore.getBoolean("device_support_contact", false)) {
            sportTypes = arrayOf(
                0, 1, 2, 3, 4, 5, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20,
                24, 28, 31, 38, 43, 47, 61, 67, 71, 81
            )
        }
        RealmManager.db.writeBlocking {
            val binData = item.data
            val sportBinBeans =
                if (binData != null && binData.size > 0) binData.map { it.sportUiType }
                else sportTypes.asList()
            // Each row gets id "-1", the item's url, and its type as decimal text in label, so
            // type 24 becomes "24".
            val transform: (Int) -> SportPushModel = { type ->
                val model = SportPushModel()
                model.label = type.toString()
                model.id = "-1"
                model.requestBinUrl = item.url
                model
            }

            sportBinBeans.mapTo(mutableSetOf(), transform).forEach { copyToRealm(it) }
        }
        activity.mBind.flTitleLoading.stopLoading()
        activity.mBind.rlLoadData.setVisibility(View.GONE)
        // This query sees both deletions and inserts, because writeBlocking returns only after its
        // transaction has committed.
        val list = HealthRecordDao.queryZdSport(false)
        MainEventHandler.log("输出positionposition=" + list)
        activity.adapter =
            SportPushAdapter(R.layout.item_sport_push, list)
        activity.adapter?.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
        activity.mBind.recyclerviewSportPush.setLayoutManager(GridLayoutManager(activity, 4))
        // The listener receives the same list that backs the adapter, so a click position indexes
        // both lists alike.
        activity.adapter?.setOnItemClickListener(
            SportPushItemClickListener2(
                activity,
                list,
                1
            )
        )
        activity.mBind.recyclerviewSportPush.setAdapter(activity.adapter)
    }
}
