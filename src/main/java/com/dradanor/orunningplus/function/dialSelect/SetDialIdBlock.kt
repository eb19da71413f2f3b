/*
 * Realm write block that assigns dialId to the first stored ZdDialInfoModel; it returns null and
 * changes nothing when no model is found.
 */
package com.dradanor.orunningplus.function.dialSelect

import com.dradanor.db.model.ZdDialInfoModel
import io.realm.kotlin.MutableRealm

class SetDialIdBlock(private val dialId: Long) : (MutableRealm) -> Unit? {
    override fun invoke(realm: MutableRealm): Unit? = realm.query(ZdDialInfoModel::class, "TRUEPREDICATE")
        .first().find()?.let { bean ->
            realm.findLatest(bean)?.let {
                bean.dialId = dialId
            }
        }
}
