/*
 * Runs inside a Realm write: after the a_2.m call on PrefabDialModel, it copies each given model
 * into the realm. A null list copies nothing and returns null.
 */
package com.dradanor.orunningplus.function.dialSelect

import com.dradanor.db.model.PrefabDialModel
import io.realm.kotlin.MutableRealm

class PrefabDialListWriter(
    private val locals: ArrayList<PrefabDialModel>?,
) : Function1<MutableRealm, Unit?> {
    override operator fun invoke(realm: MutableRealm): Unit? {
        androidx.viewpager.widget.a_2.m(realm, PrefabDialModel::class, "TRUEPREDICATE", *emptyArray<Any>())
        return locals?.forEach {
            realm.copyToRealm(it)
        }
    }
}
