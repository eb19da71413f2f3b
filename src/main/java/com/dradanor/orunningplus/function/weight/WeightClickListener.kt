/*
 * Handles two click actions for weight records, chosen by action: 0 deletes a record listed in
 * WeightAllAdapter, and any other value saves a new one from WeightAddActivity. Each path uses
 * separate blocking Realm transactions: it first writes the weight change, then a log entry
 * stamped with the current user's name, and then updates the UI. The add path also posts two
 * EventBus messages, may send the weight to Health Connect in a coroutine, and closes the
 * activity. target and payload are cast on click, so a pair that does not match action throws
 * ClassCastException.
 */
package com.dradanor.orunningplus.function.weight

import android.view.View
import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.WeightRecord
import com.dradanor.db.model.UserInfoModel
import com.dradanor.db.model.WeightModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.function.details.ixbeBexDetails.IxbeBexViewHelper
import com.dradanor.orunningplus.function.worldClock.WorldClockRealmActions
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.PrefsStore
import logging.logError
import com.dradanor.orunningplus.utils.logErrorObject
import db.RealmManager
import app.event.MessageEvent
import io.realm.kotlin.ext.query
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import io.realm.kotlin.query.Sort as SortOrder
import app.support.AppUtils
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Calendar

class WeightClickListener :View.OnClickListener {
    val action:Int
    val target:Any
    val payload:Any

    constructor(action:Int, target0:Any, payload0:Any) {
        this.action=action
        this.target=target0
        this.payload=payload0
    }

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val weightModel = payload as WeightModel
                (target as WeightAllAdapter).deleteListener?.activity?.apply {
                    recordList.remove(weightModel)
                    RealmManager.db.writeBlocking {
                        // Deletes this record only, found by its id: records added in the same
                        // minute share their time.
                        delete(query<WeightModel>("_id == $0", weightModel._id))
                    }
                    // The user info is read for its name, which goes into the log timestamp; a
                    // missing record passes a null name on.
                    val info: UserInfoModel? =
                        RealmManager.db.writeBlocking(WorldClockRealmActions.USER_INFO_QUERY) as UserInfoModel?
                    RealmManager.db.writeBlocking {
                        val log = IxbeBexViewHelper.createLogModel(this, "\$this\$writeBlocking")
                        log.date = IxbeBexViewHelper.recordTimestamp(log, info?.name) / 1000
                        log.eventType = "deleteWeightRecord"
                        // A delete log carries only the old weight; the add path fills newValue
                        // instead.
                        log.oldValue = weightModel.weight.toString()
                        copyToRealm(log)
                    }
                    // The adapter is reloaded with every WeightModel from Realm, sorted
                    // descending, rather than from recordList, which here only drives the empty
                    // check below.
                    val tab = AppUtils.queryResults(
                        RealmManager.db.query<WeightModel>(),
                        SortOrder.DESCENDING
                    )
                    weightAdapter.setNewData(tab)
                    weightAdapter.notifyDataSetChanged()
                    if (recordList.size <= 0) {
                        mBind.includeToolbar.tvRight.visibility = View.VISIBLE
                    }
                }
            }

            else -> {
                val mac = payload as String
                (target as WeightAddActivity).apply {
                    // This is a Calendar despite its name: it starts at now and then gets the
                    // picked date and time.
                    val zonedDateTime =
                        Calendar.getInstance()
                    // Calendar months count from 0, so the month is lowered by one: 3 becomes 2,
                    // which is Calendar's March. hourValue and minuteValue must be set before the
                    // click, or !! throws. Seconds become 0 but the current milliseconds remain,
                    // and the division by 1000 below drops them.
                    zonedDateTime.set(
                        MainEventHandler.getYear(date),
                        MainEventHandler.getMonthOfYear(date) - 1,
                        MainEventHandler.getDayOfMonth(date),
                        hourValue!!,
                        minuteValue!!,
                        0
                    )
                    val recordTime = zonedDateTime.time
                    RealmManager.db.writeBlocking {
                        val weightModel = WeightModel()
                        weightModel.mac = mac
                        weightModel.weight = this@apply.weight
                        // Stored in seconds.
                        weightModel.time = recordTime.time / 1000
                        copyToRealm(weightModel)
                    }
                    val info: UserInfoModel? =
                        RealmManager.db.writeBlocking(WorldClockRealmActions.USER_INFO_QUERY) as UserInfoModel?
                    RealmManager.db.writeBlocking {
                        val logModel = IxbeBexViewHelper.createLogModel(this, "\$this\$writeBlocking")
                        logModel.date = IxbeBexViewHelper.recordTimestamp(logModel, info?.name) / 1000
                        logModel.eventType = "addWeightRecord"
                        logModel.newValue = this@apply.weight.toString()
                        copyToRealm(logModel)
                    }
                    EventBus.getDefault().post(MessageEvent("update_type_weight"))
                    org.greenrobot.eventbus.EventBus.getDefault().post(app.event.MessageEvent("event_change_unit"))
                    try {
                        // Health Connect is tried only when this call returns true; anything
                        // thrown here or in the lines before launch is logged, and the activity
                        // still finishes.
                        if (kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2.F()) {
                            val googleFit = OSportApplication.appContextHolder.googleFitManager
                            // Also needs the stored is_open_health_connect flag, which is false by
                            // default, and an sdkStatus of 1.
                            if (PrefsStore.getBoolean("is_open_health_connect",false)&& googleFit.sdkStatus == 1) {
                                    // launch returns at once, so finish() does not wait for the
                                    // insert, and failures inside the coroutine are not caught by
                                    // the surrounding try.
                                    launch {
                                        val permissions = setOf(
                                            HealthPermission.getWritePermission(WeightRecord::class),
                                        )
                                        // Only the write permission for WeightRecord is checked;
                                        // without it the weight is not sent and an error is
                                        // logged.
                                        if (googleFit.hasAllPermissions(permissions)) {
                                            // Health Connect gets the picked record time, as the
                                            // stored record.
                                            val zonedDateTime = ZonedDateTime.ofInstant(recordTime.toInstant(), ZoneId.systemDefault())
                                            googleFit.insertWeight(zonedDateTime,weight.toDouble())
                                        }else{
                                            "Health Connect 缺少写入体重权限".logErrorObject()
                                        }
                                    }
                            }
                        }
                    }catch (e:Exception){
                        "Health Connect ERROR: ".logError(e)
                    }
                    finish()
                }

            }
        }
    }
}
