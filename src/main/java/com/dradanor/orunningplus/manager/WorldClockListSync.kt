/*
 * Builds a WorldClockBean for each stored clock, with the offset looked up for its city name, and
 * sends the whole list to the watch through ControlBleTools. It is shaped as a Realm write block
 * but uses no realm.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.WorldClockModel
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.zhapp.ble.ControlBleTools
import com.zhapp.ble.bean.WorldClockBean
import io.realm.kotlin.MutableRealm as RealmWriteScope

class WorldClockListSync(
    private val subList: List<WorldClockModel>,
    private val listWorldClockBean: ArrayList<WorldClockBean>
) : Function1<RealmWriteScope, Unit> {
    override fun invoke(realm: RealmWriteScope) {
        val list = listWorldClockBean
        for (i in subList) {
            val bean = WorldClockBean()
            bean.cityName = i.name
            bean.offset = MainEventHandler.getCityOffset(i.name)

            // Beans are appended to the caller's list, so any entries already in it are sent too,
            // and each call adds more.
            list.add(bean)
        }
        ControlBleTools.getInstance().setWorldClockList(listWorldClockBean, null)
    }
}
