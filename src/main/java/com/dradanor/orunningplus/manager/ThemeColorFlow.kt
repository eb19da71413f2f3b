/*
 * FlowCollector that, on each Realm change, picks one DataColorModel and emits it downstream. It
 * re-queries every color row on each change, so the choice reflects the latest table contents.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.function.worldClock.WorldClockRealmActions
import com.dradanor.orunningplus.utils.PrefsStore
import io.realm.kotlin.Realm
import io.realm.kotlin.notifications.RealmChange
import kotlinx.coroutines.flow.FlowCollector

internal class ThemeColorFlow(
    val upstream: FlowCollector<Any?>,
    private val themeIndex: Int
) : FlowCollector<RealmChange<Realm>> {
    override suspend fun emit(value: RealmChange<Realm>) {
        val dt = value.realm.query(DataColorModel::class, "TRUEPREDICATE").find()
        // falls back to the saved theme index, then to an entry written by the default action
        upstream.emit(
            if (themeIndex in dt.indices)
                dt[themeIndex]
            else {
                // For example, with three rows, themeIndex 5 and saved value 1, row 1 is emitted.
                // With an empty table, the default write's result is emitted.
                val savedTheme = PrefsStore.getInt("THEME", 0)
                // Only the upper bound is checked before the saved index is used.
                if (savedTheme < dt.size)
                    dt[savedTheme]
                else value.realm.write(WorldClockRealmActions.WHITE_COLOR_THEME)
            }
        )
    }
}
