/*
 * Realm write block that saves a short or a long text for a device and day, creating the row when
 * needed. The lookup takes at most one existing row. When there is none, a new row gets mac, day
 * start, language and whichever text isShort selects, with the other text left at its default.
 * When a row exists, only the selected text and lastTime change, so a short and a long text for
 * the same key build up in one row. The result is the new managed object, or Unit or null from the
 * update branch.
 */
package com.dradanor.orunningplus.manager

import app.handler.DateUtils
import app.util4.ThemeLog
import io.realm.kotlin.MutableRealm as RealmWriteScope
import com.dradanor.db.model.MeldeTixModel
import java.util.Date

class MeldeTixUpsertBlock(
    private val macAddress: String,
    private val date: Date,
    private val isShort: Boolean,
    private val text: String,
) : (RealmWriteScope) -> Any? {
    override fun invoke(mutableRealm: RealmWriteScope): Any? {
        // Lookup key is mac, the day (its start in epoch seconds) and language, so each language keeps its own row for
        // the same device and day.
        val existing =
            mutableRealm.query(
                MeldeTixModel::class,
                "mac == $0 AND time == $1 AND lang == $2",
                macAddress,
                DateUtils.startOfDay(date),
                ThemeLog.getSystemLanguage(),
            ).first().find()
        return if (existing == null) {
            if (isShort) {
                mutableRealm.copyToRealm(
                    MeldeTixModel().apply {
                        mac = macAddress
                        time = DateUtils.startOfDay(date)
                        shortText = text
                        lang = ThemeLog.getSystemLanguage()
                        // lastTime is the moment of the write in epoch seconds, not the day key.
                        lastTime = Date().time / 1000
                    },
                )
            } else {
                mutableRealm.copyToRealm(
                    MeldeTixModel().apply {
                        mac = macAddress
                        time = DateUtils.startOfDay(date)
                        longText = text
                        lang = ThemeLog.getSystemLanguage()
                        lastTime = Date().time / 1000
                    },
                )
            }
        } else {
            mutableRealm.findLatest(existing)?.run {
                if (isShort) {
                    shortText = text
                    lastTime = Date().time / 1000
                } else {
                    longText = text
                    lastTime = Date().time / 1000
                }
            }
        }
    }
}
