/*
 * A write-scope callback that copies the last PAI entry of the list into a shared reference, where
 * that entry may itself be null. An empty list leaves the reference unchanged.
 */
package com.dradanor.orunningplus.function.main.today.mvp

import com.dradanor.db.model.PAIModel
import io.realm.kotlin.MutableRealm as RealmWriteScope
import kotlin.jvm.internal.Ref

internal class PaiDataUpdater(
    private val paiData: List<PAIModel?>,
    private val mPAIModel: Ref.ObjectRef<PAIModel?>,
) : Function1<RealmWriteScope, Unit> {
    override fun invoke(it: RealmWriteScope) {
        if (!paiData.isNullOrEmpty()) {
            mPAIModel.element = paiData.last()
        }
    }
}
