/*
 * Hands the "userId" field and the child's id to a Realm query.
 */
package com.dradanor.orunningplus.function.main.fit4Kid

import io.realm.RealmQuery

class ChildUserIdQuery(private val childId: Int) : (RealmQuery<*>) -> Unit{
    override fun invoke(realmResults: RealmQuery<*>) {
        realmResults.b("userId", childId)
    }
}
