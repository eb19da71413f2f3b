package com.dradanor.orunningplus.function.quickReply

import com.dradanor.db.model.QuickReplyModel
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.query

/**
 * Realm write block that replaces a quick reply: every stored row named like [old] is deleted and
 * [replacement] (the edited text) is stored in its place.
 */
class QuickReplyDeleteLambda(
    private val old: QuickReplyModel,
    private val replacement: QuickReplyModel
) : (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        realm.delete(realm.query<QuickReplyModel>("name == $0", old.name).find())
        realm.copyToRealm(replacement)
    }
}
