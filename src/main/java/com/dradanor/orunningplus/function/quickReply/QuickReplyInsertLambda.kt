package com.dradanor.orunningplus.function.quickReply

import com.dradanor.db.model.QuickReplyModel
import io.realm.kotlin.MutableRealm

/** Realm write block that stores a new quick reply and returns the managed copy. */
class QuickReplyInsertLambda(private val model: QuickReplyModel) : (MutableRealm) -> QuickReplyModel {
    override fun invoke(realm: MutableRealm): QuickReplyModel = realm.copyToRealm(model)
}
