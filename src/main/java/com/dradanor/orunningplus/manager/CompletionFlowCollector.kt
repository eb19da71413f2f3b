package com.dradanor.orunningplus.manager

import db.RealmManager
import io.realm.kotlin.internal.d2_2
import kotlinx.coroutines.flow.first

object CompletionFlowCollector {
    /**
     * Builds a flow over the database and returns the element for the given index.
     */
    suspend operator fun invoke(index: Int): Any? {
        val db = RealmManager.db as d2_2
        // The database's change flow (the Realm internals R8 inlined here, on the stand-in's asFlow).
        // Capacity -2 with SUSPEND makes the producer wait when the buffer is full instead of
        // dropping values.
        val indexed = kotlinx.coroutines.flow.e(
            db.asFlow(),
            kotlin.coroutines.EmptyCoroutineContext,
            -2,
            kotlinx.coroutines.channels.BufferOverflow.SUSPEND
        )
        return IndexedFlow(indexed, index).first()
    }
}
