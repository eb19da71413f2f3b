/*
 * Realm write block that deletes every QuickReplyModel whose name equals the given model's name,
 * so several records sharing that name all go.
 */
package com.dradanor.orunningplus.function.quickReply

import com.dradanor.db.model.QuickReplyModel

import io.realm.kotlin.MutableRealm

import com.valbelia.bluetooth.pkt.FunDo.deleteWhere

class DeleteQuickReplyAction(private val model: QuickReplyModel?) :
    Function1<MutableRealm, Unit> {
    override operator fun invoke(it: MutableRealm) {

        it.deleteWhere<QuickReplyModel>("name == $0", model?.name)


    }
}
