/*
 * Binds each QuickReplyModel to a swipeable row and shows its name. The last swiped LeftDeleteView
 * and its status are kept in swipeView and swiped, and each row gets a drag handler. Delete taps
 * go to statusChangeListener, and edit taps open QuickReplyEditActivity with the model as the
 * QuickReply extra.
 */
package com.dradanor.orunningplus.function.quickReply

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.db.model.QuickReplyModel
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.function.weather.LeftDeleteView
import com.dradanor.orunningplus.view.them.ThemeTextView

import app.handlers.DragTouchListener
import db.RealmManager

class QuickReplyAdapter(layoutResId: Int, data: ArrayList<QuickReplyModel>) :
    BaseQuickAdapter<QuickReplyModel, BaseViewHolder>(layoutResId, data) {

    var statusChangeListener: ((QuickReplyModel) -> Unit)? = null
    /**
     * Assigned only from a row's status callback, so reading it before any row has reported a
     * swipe throws UninitializedPropertyAccessException.
     */
    lateinit var swipeView: LeftDeleteView

    var swiped = false

    override fun convert(helper: BaseViewHolder, item: QuickReplyModel) {


        item.let {
            val view = helper.getView<View>(ViewIds.tv_quick_reply_value) as ThemeTextView
            RealmManager.db.writeBlocking {
                view.text = item.name
            }

            (helper.itemView as LeftDeleteView).setMStatusChangeLister { status ->
                swipeView = helper.itemView as LeftDeleteView
                swiped = status
            }
            helper.getView<RelativeLayout>(ViewIds.rl_quick_reply).setOnTouchListener(DragTouchListener(this, 4))


            helper.getView<ImageView>(ViewIds.iv_delete)
                .setOnClickListener{
                    // Does nothing when no listener is set; QuickReplyActivity sets
                    // RemoveQuickReplyAction here.
                    statusChangeListener?.invoke(item)
                }
            helper.getView<ImageView>(ViewIds.iv_edit)
                .setOnClickListener{
                    val intent = Intent(helper.itemView.context, QuickReplyEditActivity::class.java)
                    // The model travels as a Parcelable under the key that the edit screen reads
                    // back.
                    intent.putExtra("QuickReply", item)
                    helper.itemView.context.startActivity(intent)
                }
        }
    }

}
