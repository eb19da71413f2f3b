/*
 * A write-scope callback that copies the first ECG entry of the list into a shared reference,
 * where that entry may itself be null. An empty list leaves the reference unchanged.
 */
package com.dradanor.orunningplus.function.main.today.mvp

import com.dradanor.db.model.ECGModel
import io.realm.kotlin.MutableRealm as RealmWriteScope
import kotlin.jvm.internal.Ref

internal class EcgDataUpdater(
    private val ecgData: List<ECGModel?>,
    private val mECGModel: Ref.ObjectRef<ECGModel?>,
) : Function1<RealmWriteScope, Unit> {
    override fun invoke(it: RealmWriteScope) {
        if (!ecgData.isNullOrEmpty()) {
            mECGModel.element = ecgData.first()
        }
    }
}
