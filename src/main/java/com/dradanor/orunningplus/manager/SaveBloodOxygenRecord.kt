/*
 * Realm write-block callable that copies one blood-oxygen reading with its time cut to whole
 * seconds and isHistory false, then passes UPDATE_TYPE_BO and the default EventBus to a_2.s.
 */
package com.dradanor.orunningplus.manager

import androidx.viewpager.widget.a_2
import com.dradanor.db.model.BOModel
import io.realm.kotlin.MutableRealm as RealmWriteScope
import org.greenrobot.eventbus.EventBus
import java.util.Date

class SaveBloodOxygenRecord(
    private val macAddress: String,
   private val date: Date,
   private val bo: Int
) : (RealmWriteScope) -> Unit {
    override fun invoke(realmDb: RealmWriteScope) {
        realmDb.copyToRealm(BOModel().apply {
            mac = macAddress
            time = date.time / 1000
            bloodOxygen = bo
            isHistory = false
        })
        a_2.s("UPDATE_TYPE_BO", EventBus.getDefault())
    }
}
