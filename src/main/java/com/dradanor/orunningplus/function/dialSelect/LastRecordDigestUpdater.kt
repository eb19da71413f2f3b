/*
 * Copies the last record's digest into the shared Ref inside a write block, so the caller can read
 * it afterwards; a null record leaves null.
 */
package com.dradanor.orunningplus.function.dialSelect

import com.dradanor.db.model.FixWatchfaceRequestRecordModel
import io.realm.kotlin.MutableRealm
import kotlin.jvm.internal.Ref

class LastRecordDigestUpdater(
    private val digest: Ref.ObjectRef<String?>,
    private val lastRecord: FixWatchfaceRequestRecordModel?,
) : Function1<MutableRealm, Unit> {
    override operator fun invoke(realm: MutableRealm) {
        digest.element = lastRecord?.digest
    }
}
