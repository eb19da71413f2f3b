/*
 * Handles taps in the two lists of a function-manager screen. In mode 0 a tapped item leaves the
 * activity's selected list for its removed list; in any other mode it goes back. The adapter on
 * the other side is then refreshed so both lists stay in step.
 */
package com.dradanor.orunningplus.function.main.icTodaySpecific

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import kotlin.math.absoluteValue
import app.resources.StringResources

class ManagerItemClickListener(
    private val activity: ManagerSpecificActivity,
    private val mode: Int,
) : com.chad.library.adapter.base.listener.OnItemClickListener {
    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        i: Int,
    ) {
        // mode 0 moves an item out of the selected list, any other mode moves it back
        when (mode) {
            0 -> {
                // The selected list must keep at least one item, so tapping the last one shows a
                // tip instead.
                if (adapter.data.size > 1) {
                    if (i >= 0) {
                        val monitor = adapter.data[i] as Int
                        adapter.remove(i)
                        activity.run {
                            selectedFunctions.remove(monitor)
                            // The value is stored negated, so 5 becomes -5; the other branch
                            // removes that stored value and adds its absolute value, 5, back to
                            // the selected list.
                            removedFunctions.add("-$monitor".toInt())
                            removedAdapter?.notifyDataSetChanged()
                        }
                    } else {
                        MainEventHandler.log("position $i")
                    }
                } else {
                    activity.showToast(activity.getString(StringResources.last_one_tip))
                }
            }

            else -> {
                val monitor = adapter.data[i] as Int
                adapter.remove(i)
                activity.run {
                    removedFunctions.remove(monitor)
                    selectedFunctions.add(monitor.absoluteValue)
                    selectedAdapter?.notifyDataSetChanged()
                }
            }
        }
    }
}
