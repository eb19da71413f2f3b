/*
 * Write-transaction body that inserts one history record of emotion and breath rate for a device.
 * It returns the managed copy.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.EmoBreathModel
import io.realm.kotlin.MutableRealm
import java.util.Date

internal class EmoBreathSaver(
    private val emotion: Int,
    private val macAddress: String,
    private val breath: Int,
    private val date: Date,
    private val week: Int
) : Function1<MutableRealm, EmoBreathModel> {
    override fun invoke(scope: MutableRealm): EmoBreathModel {
        val emoBreathModel = EmoBreathModel().apply {
            mac = macAddress
            // Milliseconds become whole seconds, so 5_999 ms is stored as 5.
            time = date.time / 1000
            emo = emotion
            breathRate = breath
            // The label selects the constructor's week, not the model's own field.
            week = this@EmoBreathSaver.week
            isHistory = true
        }
        // No duplicate check is made, so every call adds a row.
        return scope.copyToRealm(emoBreathModel) as EmoBreathModel
    }
}
