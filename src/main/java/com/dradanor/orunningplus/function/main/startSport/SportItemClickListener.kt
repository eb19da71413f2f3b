/*
 * Moves a tapped sport id between the activity's selected and unselected collections. The position
 * passed to the constructor fixes which list this instance serves. Each move removes the item from
 * the tapped adapter, updates both activity collections and refreshes the other list's adapter.
 */
package com.dradanor.orunningplus.function.main.startSport

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.resources.StringResources
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dradanor.orunningplus.utils.LogConfig
import kotlin.math.abs

internal class SportItemClickListener(
    private val activity: ManagerSportActivity,
    private val position: Int
) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // 0: click in the selected list, otherwise in the unselected list
        when (this.position) {
            0 -> {
                // At least one sport must stay selected: with one item or none, the tap only shows
                // a toast.
                if (adapter.data.size <= 1) {
                    activity.showToast(activity.getString(StringResources.last_one_tip))
                } else {
                    // A negative callback position is only logged and changes nothing.
                    if (position >= 0) {
                        val removeItemData = adapter.data[position] as Int
                        adapter.remove(position)
                        activity.selectedSports.remove(removeItemData)
                        // Unselected entries are stored as negative values, e.g. 5 becomes -5; the
                        // other branch applies abs to turn it back into 5.
                        activity.unselectedSports.add("-${removeItemData}".toInt())
                        activity.unselectedAdapter?.notifyDataSetChanged()
                    } else {
                        LogConfig.OS_DEBUG(
                            "position $position"
                        )
                    }
                }
            }

            else -> {
                // This branch uses the RecyclerView's adapter position for the clicked view rather
                // than the callback's position. It skips the tap when the view has no position or
                // the index lies past the data.
                val viewPosition = activity.mBind.rvUnselected.getChildAdapterPosition(view)
                if (viewPosition != RecyclerView.NO_POSITION) {
                    if (viewPosition < adapter.data.size) {
                        val item = adapter.data[viewPosition] as Int
                        adapter.remove(viewPosition)
                        activity.unselectedSports.remove(item)
                        activity.selectedSports.add(abs(item))
                        activity.selectedAdapter?.notifyDataSetChanged()
                    }
                }

            }
        }
    }
}
