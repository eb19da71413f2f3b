// Misfiled obfuscated name that the decompiled code calls: a collector of a Realm results flow
// that hands each change on as a plain list and counts the changes it passed (SportFlowDispatcher's
// default type). Only what the app calls.
package kotlinx.coroutines.flow

import io.realm.kotlin.notifications.ResultsChange
import io.realm.kotlin.types.BaseRealmObject
import kotlin.jvm.internal.Ref

class k0_2<T : BaseRealmObject>(
    private val downstream: FlowCollector<List<T>>,
    private val count: Ref.IntRef
) : FlowCollector<ResultsChange<T>> {
    override suspend fun emit(value: ResultsChange<T>) {
        count.element++
        downstream.emit(value.list.toList())
    }
}
