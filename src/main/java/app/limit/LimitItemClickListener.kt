/*
 * Moves an item between the activity's two lists when it is clicked, keeping its results and
 * removedItems collections in step with the adapters. An item moved out in mode 0 is stored
 * negated in removedItems and restored with abs, so 7 becomes -7 and then 7 again.
 */
package app.limit

import android.view.View
import app.resources.StringResources
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dradanor.orunningplus.function.main.todayLimit.ManagerLimitActivity
import logging.Logger
import kotlin.math.abs

/**
 * 根据类型分发不同的点击监听器。
 * @param mode  0 = “可选”  其他 = “已启用”
 */
class LimitItemClickListener(
    private val activity: ManagerLimitActivity,
    private val mode: Int
) : OnItemClickListener {
    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        when (mode) {
            0 -> {
                // The last remaining item in mode 0 cannot be moved; a toast is shown instead.
                if (adapter.data.size > 1) {
                    //可选 同理报 -1
                    if (position >= 0) {
                        //获取点击的可选item
                        val removedItem = adapter.data[position] as Int
                        //移除可选item
                        adapter.remove(position)
                        // 删除 可选item集合 中的 该item
                        activity.results.remove(removedItem)
                        //添加一个减号标记到 已删除item集合 中
                        activity.removedItems.add(("-$removedItem").toInt())
                        //刷新 已启用adapter,并不会刷新 可选
                        activity.removedAdapter?.notifyDataSetChanged()
                    } else {
                        Logger.d("position $position")
                    }
                } else {
                    val showTipText = activity.getString(StringResources.last_one_tip)
                    activity.showToast(showTipText)
                }
            }

            else -> {
                // This branch has no size or position guard, so it can empty its list. The stored
                // value, which may be negative, is removed as it is.
                val removedItem = adapter.data[position] as Int
                //移除已启用item
                adapter.remove(position)
                // 删除 已删除item集合 中的 该item
                activity.removedItems.remove(removedItem)
                //添加到可选item集合中
                activity.results.add(abs(removedItem))
                //刷新 可选adapter,并不会刷新 已启用
                activity.enabledAdapter?.notifyDataSetChanged()
            }
        }
    }
}
