/*
 * Moves a tapped key between the activity's enabled and disabled lists. Type 0 takes it from the
 * enabled adapter and stores it negated in disabledItems; any other type takes it from the
 * disabled adapter and stores its absolute value in enabledItems.
 */
package com.dradanor.orunningplus.function.main.todaySpecific

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dradanor.orunningplus.utils.LogConfig
import app.resources.StringResources
import kotlin.math.abs

/**
 * 在启用列表与停用列表之间移动条目，type 为 0 时处理启用列表，其余处理停用列表。
 */
class ManagerItemClickListener(
    private val activity: ManagerSpecificActivity,
    private val type: Int
) : OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (type) {
            0 -> { // 移除 Enabled Item (变成 Disabled)
                // 至少保留一个项
                if (adapter.data.size > 1) {
                    val pos = position
                    if (pos >= 0) {
                        val key = adapter.data[pos] as Int
                        adapter.remove(pos)
                        activity.enabledItems.remove(key)
                        // Key 5 is stored as -5 by building the string "-5" and parsing it back to
                        // an Int.
                        activity.disabledItems.add("-$key".toInt())
                        // Only the opposite adapter needs notifying, because adapter.remove
                        // already updated this one.
                        activity.disabledAdapter?.notifyDataSetChanged()
                    } else {
                        LogConfig.LINE_SEPARATOR
                        androidx.viewpager.widget.a_2.o("position ", pos)
                    }
                } else {
                    activity.showToast(activity.getString(StringResources.last_one_tip))
                }
            }
            else -> { // 移除 Disabled Item (变成 Enabled)
                val pos = position
                if (pos >= 0) {
                    val key = adapter.data[pos] as Int
                    adapter.remove(pos)
                    activity.disabledItems.remove(key)
                    // abs undoes the sign flip, so a disabled key -5 returns to enabledItems as 5.
                    activity.enabledItems.add(abs(key))
                    activity.enabledAdapter?.notifyDataSetChanged()
                }
            }
        }
    }
}
