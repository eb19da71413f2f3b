/*
 * Handles a row's delete tap: removes the model from the activity's list, deletes records with its
 * name in a blocking Realm write, sends the shortened list to the device, then refreshes the
 * adapter.
 */
package com.dradanor.orunningplus.function.quickReply

import com.obvelio.fundo.DeviceManager
import com.dradanor.db.model.QuickReplyModel

import db.RealmManager

class RemoveQuickReplyAction(private val activity: QuickReplyActivity) : Function1<QuickReplyModel, Unit> {

    override operator fun invoke(data: QuickReplyModel) {
            activity.quickReplyList.remove(data)
            RealmManager.db.writeBlocking(DeleteQuickReplyAction(data))
                DeviceManager.bluetoothManager().sendQuickReplies(activity.quickReplyList)


        activity.quickReplyAdapter?.notifyDataSetChanged()
    }



}
