package com.dradanor.orunningplus.function.appNotification

import io.realm.kotlin.MutableRealm

/**
 * A Realm write block (RealmDatabase.p / writeBlocking) whose body is [run], handed the transaction
 * both as its scope and as the realm to read and write.
 */
interface BlockWithScopeAndRealm<R : MutableRealm, T> : (R) -> T {
    fun run(scope: RealmScope, realm: R): T

    override fun invoke(realm: R): T = run(RealmScope(realm), realm)
}
