/*
 * Turns RecyclerView drag gestures into reorder calls on an OnMoveListener. Drag direction follows
 * a LinearLayoutManager's orientation, and swiping is never offered. While dragging,
 * ItemTouchHelper keeps calling onMove with adapter positions, and selection changes and finger
 * release are passed to the listener after the base class handles them.
 */
package com.dradanor.orunningplus.function.main.todaySpecific.itemMove

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import listener.OnMoveListener

class ItemTouchHelperCallback constructor(private val presenter: OnMoveListener) :
    ItemTouchHelper.Callback() {
    private var swipeEnabled : Boolean? = null
    /**
     * Null counts as off, so long-press dragging starts only once a caller sets this to true.
     */
    var longPressDragEnabled : Boolean? = null

    override fun isItemViewSwipeEnabled(): Boolean {
        return swipeEnabled == true
    }

    override fun isLongPressDragEnabled(): Boolean {
        return longPressDragEnabled == true
    }

    /**
     * Vertical lists drag up and down and horizontal ones left and right; any non-linear layout
     * manager gets 0, which disables dragging.
     */
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val dragFlags: Int
        val swipeFlags: Int
        val layoutManager = recyclerView.layoutManager
        dragFlags = if (layoutManager is LinearLayoutManager) { // 入参为LinearLayoutManager时拖动方向
            val orientation = layoutManager.orientation
            if (orientation == LinearLayoutManager.VERTICAL) { // 垂直拖动
                ItemTouchHelper.UP or ItemTouchHelper.DOWN
            } else { // 横向拖动
                ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
            }
        } else {
            0
        }
        swipeFlags = 0 // 侧滑删除不考虑
        return makeMovementFlags(dragFlags, swipeFlags)
    }

    /**
     * 拖动中时会不断调用这个方法
     *
     * @param recyclerView
     * @param srcViewHolder    拖动的ViewHolder
     * @param targetViewHolder 目标位置的ViewHolder
     * @return
     */
    override fun onMove(
        recyclerView: RecyclerView,
        srcViewHolder: RecyclerView.ViewHolder,
        targetViewHolder: RecyclerView.ViewHolder
    ): Boolean {
        // Both adapter positions go to the listener unchanged, even NO_POSITION (-1), and its
        // result tells ItemTouchHelper whether the move took place.
        val srcPosition = srcViewHolder.bindingAdapterPosition
        val targetPosition = targetViewHolder.bindingAdapterPosition
        return presenter.onMoveItem(srcPosition, targetPosition)
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, i: Int) {

    }

    // 手指放开时调用
    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        // Base cleanup runs first, then the listener gets the released holder.
        super.clearView(recyclerView, viewHolder)
        presenter.onClearView(viewHolder)
    }


    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)
        presenter.onChangedView(viewHolder, actionState)

    }
}
