/*
 * Moves a tapped feature code between the sorting activity's enabled and disabled lists. Mode 0
 * serves the enabled list: it removes the code from the adapter and the activity list and appends
 * its negation to the disabled list. Any other mode does the reverse and restores the positive
 * value with `abs`. The enabled list refuses to drop its last entry.
 */
package com.dradanor.orunningplus.function.main.todaySort

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dradanor.orunningplus.utils.log
import kotlin.math.abs
import app.resources.StringResources

class SortItemClickListener(private val activity: ManagerSpecificSortActivity, private val mode:Int):OnItemClickListener{
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when(mode){
            0->{
                // At least one feature has to stay enabled, so with a single row left the tap only
                // shows the `last_one_tip` toast.
                if (adapter!!.data.size>1) {
                    if (position >= 0) {
                        val item =
                            adapter.data[position] as Int
                        // The adapter row goes first, then the activity's list is updated by
                        // value. Only the opposite adapter is refreshed, because `remove` already
                        // notifies its own adapter.
                        adapter.remove(position)
                        activity.enabledList.remove(item)
                        // Tapping 8 here appends -8, so the disabled list shows it with the add
                        // drawable.
                        activity.disabledList.add("-$item".toInt())
                        activity.disabledAdapter?.notifyDataSetChanged()
                    } else {
                        "position $position".log()
                    }

                } else {
                    activity.showToast(activity.getString(StringResources.last_one_tip))
                }
            }
            else->{
                // Tapping -8 removes it from the disabled list and appends 8 to the end of the
                // enabled list. The disabled list has no last-one guard, so it can become empty.
                if (position > -1) {
                    val item = adapter!!.data[position] as Int
                    adapter.remove(position)
                    activity.disabledList.remove(item)
                    activity.enabledList.add(abs(item))
                    activity.enabledAdapter?.notifyDataSetChanged()
                }
            }
        }
    }
}
