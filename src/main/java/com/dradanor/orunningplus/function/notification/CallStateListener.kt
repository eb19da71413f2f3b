/*
 * Listens for telephony call-state changes and forwards them on EventBus. When a call rings with a
 * number, it resolves a contact name and looks up the stored NotificationModel for the app's own
 * package. It posts a MessageEvent carrying a NotificationDate only if that record exists and
 * isOpen is true. Returning to idle posts a PHONE_STATE_IDLE event, and offhook events take no
 * action.
 */
package com.dradanor.orunningplus.function.notification

import android.content.Context
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import com.dradanor.db.model.NotificationModel
import com.dradanor.orunningplus.bean.NotificationDate
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.ZenmefenUtils
import db.RealmManager
import app.event.MessageEvent
import app.shared.ExcludedPackages
import org.greenrobot.eventbus.EventBus

class CallStateListener(val context: Context):PhoneStateListener() {

    init {
        context.contentResolver
    }

    override fun onCallStateChanged(
        state: Int,
        phoneNumber: String?
    ) {
        // Events without a number are ignored, except idle events, which usually carry no number.
        if((phoneNumber == null || phoneNumber.isEmpty()) && state != TelephonyManager.CALL_STATE_IDLE){
            return
        }

        androidx.viewpager.widget.a_2.o("state = ", state)

        /* phoneNumber: 来电电话号码
         * state      : 当前来电状态
         */
        if (state == TelephonyManager.CALL_STATE_RINGING && phoneNumber != null && phoneNumber.isNotEmpty()) {
            val sender = ZenmefenUtils.getContactName(context,phoneNumber)

            // When Realm.getApplicationContext() is null the method returns before querying, so no
            // event is posted for this ring.
            if (io.realm.Realm.getApplicationContext() == null) {
                return
            }

            // The query "pkg == $0" binds appPackageName as its single argument, and the result is
            // cast to a nullable NotificationModel.
            val notificationModel = com.crrepa.ble.lordanix.dfu.a_2.e(
                RealmManager.db as io.realm.kotlin.internal.d2_2,
                NotificationModel::class,
                "pkg == $0",
                arrayOf<Any?>(ExcludedPackages.appPackageName)
            ) as NotificationModel?
            var notificationDate = NotificationDate(ExcludedPackages.appPackageName,"", sender, phoneNumber)
            val messageEvent = MessageEvent(ExcludedPackages.realmUpdateHelper, notificationDate)

            // A missing record drops the event silently, while a record with isOpen false only
            // logs that it was blocked.
            if (notificationModel != null) {
                if(notificationModel.isOpen){
                    MainEventHandler.logDebugObject("监听到电话号码 sender：$sender notificationDate：$notificationDate")
                    EventBus.getDefault().post(messageEvent)
                }else{
                    MainEventHandler.logDebugObject("通知被阻止  $messageEvent")
                }
            }

        }else if (state == TelephonyManager.CALL_STATE_IDLE){
            // Idle is posted without any number check, which the early return at the top allows.
            EventBus.getDefault().post(MessageEvent("PHONE_STATE_IDLE"))

        }
    }



}
