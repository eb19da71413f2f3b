/*
 * Query block for queryFirst that applies b("id", uid) with the captured user id.
 */
package com.dradanor.orunningplus.function.main.profile.activity

import io.realm.RealmQuery

class UserIdQuery(private val uid: Int) : Function1<RealmQuery<*>, Unit> {
    override fun invoke(`$this$queryFirst`: RealmQuery<*>) {
        `$this$queryFirst`.b("id", uid)
    }
}
