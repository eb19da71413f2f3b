/*
 * Realm write body that inserts one new emo/breath row for a device, with isHistory set to false,
 * and returns the managed copy that copyToRealm creates.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.EmoBreathModel
import io.realm.kotlin.MutableRealm
import java.util.Date

class EmoBreathInsert(
    private val emo: Int,
    private val macAddress: String,
    private val breath: Int,
    private val date: Date,
    private val week: Int
) : Function1<MutableRealm, EmoBreathModel> {
    override fun invoke(realm: MutableRealm): EmoBreathModel = realm.copyToRealm(
        EmoBreathModel()
            .apply {
                this.emo = this@EmoBreathInsert.emo
                this.mac = macAddress
                this.breathRate = breath
                // The time is stored in whole seconds, so the milliseconds are dropped: 5,999 ms
                // becomes 5.
                this.time = date.time / 1000
                this.isHistory = false
                this.week = this@EmoBreathInsert.week
            }
    )

}
