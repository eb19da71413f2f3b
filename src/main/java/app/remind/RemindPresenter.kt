/*
 * Loads the reminders stored for one bleMac value and shows them in the attached fragment,
 * switching between the list and an empty layout.
 */
package app.remind

import android.view.View
import com.dradanor.db.model.RemindTextModel
import com.dradanor.orunningplus.databinding.FragmentRemindBinding
import com.dradanor.orunningplus.function.main.textRemind.TextRemindFragment
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import db.RealmManager
import mvp.BasePresenter

class RemindPresenter : BasePresenter {
    var view: ReminderCallback? = null

    /**
     * The query binds bleMac as $0, so only RemindTextModel records whose bleMac equals it are
     * returned; with no view attached, the query and log still run but nothing on screen changes.
     */
    fun queryRemindList() {
        val bleMac = androidx.viewpager.widget.a_2.f()
        val list = androidx.viewpager.widget.a_2.k(RealmManager.db, RemindTextModel::class, "bleMac == $0", bleMac)
        MainEventHandler.logDebugObject("address " + androidx.viewpager.widget.a_2.f() + "   queryRemind  " + list.size)
        view?.also {
            // The cast fails with an exception if the attached view is any other
            // ReminderCallback.
            val fragment = it as TextRemindFragment
            // A copy of the result is kept on the fragment, and that copy is what the adapter
            // receives below.
            fragment.remindList = ArrayList(list)
            // 没有提醒时只显示空布局
            if (list.isEmpty()) {
                (fragment.mBind as FragmentRemindBinding).emptyLayout.emptyView.visibility = View.VISIBLE
                (fragment.mBind as FragmentRemindBinding).remindRecycler.visibility = View.GONE
                (fragment.mBind as FragmentRemindBinding).remindBottom.visibility = View.GONE
            } else {
                (fragment.mBind as FragmentRemindBinding).emptyLayout.emptyView.visibility = View.GONE
                (fragment.mBind as FragmentRemindBinding).remindRecycler.visibility = View.VISIBLE
                (fragment.mBind as FragmentRemindBinding).remindBottom.visibility = View.VISIBLE
            }
            // The adapter is refreshed only when the fragment already has one.
            if (fragment.remindAdapter != null) {
                fragment.requireRemindAdapter().setNewData(fragment.remindList)
            }
        }
    }

    /**
     * After this, queryRemindList skips all UI updates until a view is set again.
     */
    override fun detachView() {
        view = null
    }
}
