package com.dradanor.orunningplus.function.trajectory

import io.realm.RealmQuery

/** Narrows a Realm query to the given name. */
class RealmNameQuery(private val name: String) : (RealmQuery<*>) -> Unit {
    /**
     * Adds an equality condition on the "name" field.
     */
    override fun invoke(query: RealmQuery<*>) {
        query.d("name", name)
    }
}
