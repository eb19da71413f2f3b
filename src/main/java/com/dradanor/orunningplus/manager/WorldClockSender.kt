/*
 * Fills a shared WorldClockBean2 and a CRPWorldClockInfo from one WorldClockModel, then sends the
 * info over the CrpManager's BLE connection. It takes a Realm write scope but writes nothing
 * through it. The bean's lenght is set to the size of list, while listSize only appears in a log
 * line.
 */
package com.dradanor.orunningplus.manager

import io.realm.kotlin.MutableRealm as RealmWriteScope
import com.crrepa.ble.conn.bean.CRPWorldClockInfo
import com.dradanor.db.model.WorldClockModel
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import kotlin.jvm.internal.Ref
import app.bluetooth.model.WorldClockBean2

internal class WorldClockSender(
    private val model: WorldClockModel,
    private val deviceContacts: Ref.ObjectRef<WorldClockBean2>,
    private val list: List<WorldClockModel>,
    private val listSize: Ref.IntRef,
    private val manager: CrpManager
) : (RealmWriteScope) -> Unit {
    override fun invoke(scope: RealmWriteScope) {
        // When abbreviation is null the name is used, and that value becomes both the bean's
        // timeZoneName and the city that is sent.
        val currentAbbreviation = model.abbreviation ?: model.name
        MainEventHandler.logDebugObject("输出dateFormat.parse(inputTime$model")

        val deviceContact = deviceContacts.element

        // This changes the object held in the shared ObjectRef, so the caller sees the new fields
        // after invoke.
        deviceContact.apply {
            lenght = list.size
            timeZoneName = currentAbbreviation
            timeZone = MainEventHandler.getTimeZoneOffsetHours(model.name).toString()
        }

        MainEventHandler.logDebugObject("输出dateFormat.parse(inputTime)${deviceContacts.element}+${model.gmt}=$currentAbbreviation+${
            MainEventHandler.getTimeZoneOffsetHours(model.name)}+${listSize.element}")


        val worldClockInfo = CRPWorldClockInfo().apply {
            id = model.id
            // getTimeZoneOffsetHours is called separately each time. For a return of 80, timeZone
            // is 80 / 10 = 8 and jetLag is 80*360 - 28800 = 0; for 55, integer division gives a
            // timeZone of 5.
            timeZone = (MainEventHandler.getTimeZoneOffsetHours(model.name) / 10)
            city = deviceContact.timeZoneName
            // Jet lag in seconds, relative to an 8-hour base offset
            jetLag = (MainEventHandler.getTimeZoneOffsetHours(model.name) * 360) - (8 * 3600)
        }

        // When bleConnection is null, nothing is sent and no error is raised.
        manager.bleConnection?.sendWorldClock(worldClockInfo)
    }
}
