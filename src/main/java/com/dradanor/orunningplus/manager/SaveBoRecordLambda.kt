/*
 * Writes one BOModel with isHistory false for the given MAC and blood-oxygen value into the open
 * Realm write scope.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.BOModel
import io.realm.kotlin.MutableRealm as RealmWriteScope
import java.util.Date
import org.greenrobot.eventbus.EventBus

class SaveBoRecordLambda(
    private val macAddress: String,
    private val bo: Int
) : (RealmWriteScope) -> Unit{
    override fun invoke(realm: RealmWriteScope) {
        BOModel().apply {
            this.mac = macAddress
            // Milliseconds are divided by 1000, e.g. 12345678 ms becomes 12345 s.
            this.time = Date().time / 1000//保存秒级时间戳
            this.bloodOxygen = bo
            this.isHistory = false
            realm.copyToRealm(this)
        }

        androidx.viewpager.widget.a_2.s("UPDATE_TYPE_BO", EventBus.getDefault())
    }
}
