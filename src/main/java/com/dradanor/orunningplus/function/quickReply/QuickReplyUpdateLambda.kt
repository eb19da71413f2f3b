package com.dradanor.orunningplus.function.quickReply

import com.dradanor.db.model.QuickReplyModel
import io.realm.kotlin.MutableRealm

/**
 * Realm write block of the edit screen's save: the stored reply [model] takes the trimmed text of
 * the input box.
 */
class QuickReplyUpdateLambda(
    private val model: QuickReplyModel,
    private val activity: QuickReplyEditActivity
) : (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        val live = realm.findLatest(model) ?: return
        live.name = activity.getMBind().etQuickReply.text.toString().trim()
    }
}
