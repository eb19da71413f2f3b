/*
 * Wraps a PatriarchBean as a one-argument function that passes the field name "id" and the bean's
 * id to any RealmQuery.
 */
package com.dradanor.orunningplus.function.main.fit4Kid

import com.dradanor.orunningplus.bean.PatriarchBean

import io.realm.RealmQuery

import kotlin.Unit

class PatriarchIdQueryLambda(private val item: PatriarchBean) : Function1<RealmQuery<*>, Unit> {

    override fun invoke(realmQuery: RealmQuery<*>) {
        realmQuery.b("id", item.id)
    }
}
