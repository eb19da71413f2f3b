package com.dradanor.orunningplus.manager

import com.dradanor.orunningplus.function.main.ixbeBex.mvp.SportFlowDispatcher
import com.dradanor.orunningplus.utils.ThemeColorLambda
import db.RealmManager
import io.realm.kotlin.internal.d2_2

object CompletionFlowCollector {
    /**
     * Builds a flow over the database and returns the element for the given index.
     */
    suspend operator fun invoke(index: Int): Any? {
        val db = RealmManager.db as d2_2
        val rawFlow = SportFlowDispatcher(db.g, 6)
        val fc = com.google.firebase.sessions.f0_2(rawFlow, db, 1)
        val completionFlow = db.j
        val block = io.realm.kotlin.internal.util.e(completionFlow, fc, ThemeColorLambda.INSTANCE, null)
        // Capacity -2 with SUSPEND makes the producer wait when the buffer is full instead of
        // dropping values.
        val indexed = kotlinx.coroutines.flow.e(
            block,
            kotlin.coroutines.k_2.b,
            -2,
            kotlinx.coroutines.channels.a_2.SUSPEND
        )
        return kotlinx.coroutines.flow.n_2.g(IndexedFlow(indexed, index))
    }
}
