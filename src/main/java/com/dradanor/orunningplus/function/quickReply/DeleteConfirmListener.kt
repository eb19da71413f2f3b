/*
 * Handles the delete dialog's buttons: OK dismisses the dialog, removes the row at position from
 * the adapter and deletes the record with the same name in a blocking Realm write. It then
 * refreshes the activity's adapter. Cancel only dismisses the dialog.
 */
package com.dradanor.orunningplus.function.quickReply

import com.chad.library.adapter.base.BaseQuickAdapter
import com.dradanor.db.model.QuickReplyModel
import com.dradanor.orunningplus.view.CommonDialog
import com.dradanor.orunningplus.realmUpdate.MainEventHandler

import db.RealmManager

class DeleteConfirmListener(
    val dialog: CommonDialog,
    val adapter: BaseQuickAdapter<*, *>,
    val position: Int,
    val activity: QuickReplyActivity
) :
    CommonDialog.OnClickBottomListener {
    override fun onOkClick() {
        dialog.dismiss()

        // The model is read before adapter.remove, because removing a row shifts every later row
        // down one index.
        val worldClockBean: QuickReplyModel = adapter.data[position] as QuickReplyModel
        adapter.remove(position)
        MainEventHandler.log(
            "点击删除worldClockBean" + position + " " + worldClockBean.toString() + " "
        )

        this@DeleteConfirmListener.run { RealmManager.db.writeBlocking(DeleteQuickReplyTransaction(worldClockBean, activity)) }



        activity.quickReplyAdapter?.notifyDataSetChanged()

    }


    override fun onCancelClick() {
        dialog.dismiss()

    }

}
