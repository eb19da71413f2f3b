/*
 * Query block for queryFirst that calls b("id", uid) using the user id it was built with.
 */
package com.dradanor.orunningplus.function.main.profile.activity

import io.realm.RealmQuery

class UserIdQueryAlt(private val uid: Int) : Function1<RealmQuery<*>, Unit> {
    override fun invoke(`$this$queryFirst`: RealmQuery<*>) {
        `$this$queryFirst`.b("id", uid)
    }
}
