/*
 * Hands "id" and the current value of a shared IntRef to a Realm query, so changes to the ref
 * after construction are seen.
 */
package com.dradanor.orunningplus.function.main.fit4Kid

import io.realm.RealmQuery
import kotlin.jvm.internal.Ref

class ElementIdQuery(private val id: Ref.IntRef) : (RealmQuery<*>) -> Unit{
    override fun invoke(realmResults: RealmQuery<*>) {
        realmResults.b("id", id.element)
    }
}
