/*
 * A query filter that keeps only records whose id field equals id.
 */
package com.dradanor.orunningplus.function.main.profile.activity

import io.realm.RealmQuery

class UserInfoByIdQuery(private val id: Int) : (RealmQuery<*>) -> Unit {
    override fun invoke(query: RealmQuery<*>) {
        query.equalTo("id", id)
    }
}
