package com.dradanor.orunningplus.manager

import androidx.viewpager.widget.a_2
import io.realm.kotlin.MutableRealm as RealmWriteScope
import com.dradanor.db.model.HrvModel
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.LogConfig
import io.realm.kotlin.internal.m3_2
import kotlin.jvm.internal.Lambda
import io.realm.kotlin.query.Sort as SortOrder
import org.greenrobot.eventbus.EventBus
import java.util.Date

/**
 * Realm write step that stores one HRV reading for a device unless it repeats the latest stored
 * value.
 */
class HrvUpdateWriter(
    private val hrv: Int,
    private val macAddress: String,
) : Lambda<Unit>(1), (RealmWriteScope) -> Unit {

    override fun invoke(scope: RealmWriteScope) {
        // Takes the first HrvModel in descending order, treated as the latest stored reading; null
        // when none exists.
        val latest = (scope as m3_2).x(HrvModel::class, "TRUEPREDICATE").f(SortOrder.DESCENDING).a().firstOrNull()
        // An equal value is logged and skipped, so no row is written and no update event is
        // posted.
        if (latest != null && latest.hrv == hrv) {
            val lineSeparator = LogConfig.LINE_SEPARATOR
            MainEventHandler.log("當前hrv無效數據")
        } else {
            HrvModel().apply {
                mac = this@HrvUpdateWriter.macAddress
                // Stored in whole seconds, for example 1700000000123 ms becomes 1700000000.
                time = Date().time / 1000
                hrv = this@HrvUpdateWriter.hrv
                scope.copyToRealm(this)
            }
            // Posted only after the row is written, so listeners see the new reading.
            a_2.s("update_type_hrv", EventBus.getDefault())
        }
    }
}
