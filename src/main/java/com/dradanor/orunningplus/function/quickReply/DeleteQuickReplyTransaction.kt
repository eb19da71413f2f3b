/*
 * Realm write block that deletes all QuickReplyModel records named like the given one. Inside the
 * same transaction, it replaces the activity's quickReplyList with the records that remain.
 */
package com.dradanor.orunningplus.function.quickReply

import com.dradanor.db.model.QuickReplyModel

import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.query

import com.valbelia.bluetooth.pkt.FunDo.deleteWhere

class DeleteQuickReplyTransaction(
    private val worldClockBeanDelete: QuickReplyModel,
    private val activity: QuickReplyActivity
) : Function1<MutableRealm, Unit> {
    override operator fun invoke(realm: MutableRealm) {

        realm.deleteWhere<QuickReplyModel>("name == $0", worldClockBeanDelete.name)
                activity.quickReplyList = realm.query<QuickReplyModel>().find().toMutableList()
    }
}
