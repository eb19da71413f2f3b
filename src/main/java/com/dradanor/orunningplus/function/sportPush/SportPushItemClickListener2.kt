/*
 * Marks the tapped SportPushModel as the sport to push. It stores the model's binUrl in
 * activity.pushTag, sets openSwitch to true on each model in sportPushBeans with the same binUrl
 * and to false on the rest, then gives the adapter a new list and marks sendButton selected. Both
 * type branches run the same code.
 */
package com.dradanor.orunningplus.function.sportPush

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dradanor.db.model.SportPushModel
import db.RealmManager
import io.realm.kotlin.internal.d2_2

class SportPushItemClickListener2(private val activity: SportPushActivity,private val sportPushBeans:List<SportPushModel>,private val type:Int) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when(type){
            0->{
                // While sendButton is disabled, as it is during a push, taps are ignored.
                if (activity.mBind.sendButton.isEnabled) {
                    val model = adapter.getItem(position) as SportPushModel
                    activity.pushTag = model.binUrl
                    sportPushBeans.forEach { item ->
                        RealmManager.db.writeBlocking {
                            // Selection matches by URL, so two models that share one binUrl are
                            // both switched on.
                            findLatest(item)?.apply { openSwitch = binUrl == model.binUrl }
                        }
                    }
                    val newRealm = RealmManager.db
                    // The list handed to the adapter is built from SportPushModel and the query
                    // isZdSport == false. It is read only after every write above has returned.
                    val sportPushList = androidx.viewpager.widget.a_2.k(newRealm as d2_2, SportPushModel::class, "isZdSport == $0", arrayOf<Any>(false))
                    activity.adapter?.setNewData(sportPushList)
                    activity.mBind.sendButton.isSelected = true
                }
            }
            else -> {
                if (activity.mBind.sendButton.isEnabled) {
                    val model = adapter.getItem(position) as SportPushModel
                    activity.pushTag = model.binUrl
                    sportPushBeans.forEach { item ->
                        RealmManager.db.writeBlocking {
                            findLatest(item)?.apply { openSwitch = binUrl == model.binUrl }
                        }
                    }
                    val newRealm = RealmManager.db
                    val sportPushList = androidx.viewpager.widget.a_2.k(newRealm as d2_2, SportPushModel::class, "isZdSport == $0", arrayOf<Any>(false))
                    activity.adapter?.setNewData(sportPushList)
                    activity.mBind.sendButton.isSelected = true
                }
            }
        }
    }
}
