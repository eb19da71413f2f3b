package com.dradanor.orunningplus.function.main.todaySpecific;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.function.main.today.mvp.TodayItem;

import java.util.Collections;
import java.util.List;

import listener.OnMoveListener;

/**
 * Move listener bound to one ManagerSpecificMoveActivity, which it holds as a reference.
 */
public final class ManagerSpecificMovePresenter implements OnMoveListener {
    public final ManagerSpecificMoveActivity activity;

    public ManagerSpecificMovePresenter(ManagerSpecificMoveActivity activity) {
        this.activity = activity;
    }

    /**
     * Moves a row of the card list one step during a drag. The leading 98 header row stays first;
     * the 99 divider may move, and dividerPosition follows it (rows above it are shown, rows below
     * it hidden). The shown and hidden lists, which the save and a tap read, follow the new order.
     */
    @Override
    public boolean onMoveItem(int fromPosition, int toPosition) {
        List<TodayItem> rows = activity.getFunTypeArraySort();
        if (fromPosition <= 0 || toPosition <= 0 || fromPosition >= rows.size() || toPosition >= rows.size()) {
            return false;
        }
        Collections.swap(rows, fromPosition, toPosition);
        List<Integer> shown = activity.getResults();
        List<Integer> hidden = activity.getAllList();
        shown.clear();
        hidden.clear();
        boolean belowDivider = false;
        for (int i = 1; i < rows.size(); i++) {
            int type = rows.get(i).itemType;
            if (type == 99) {
                activity.setDividerPosition(i);
                belowDivider = true;
            } else if (belowDivider) {
                rows.set(i, new TodayItem(-Math.abs(type), rows.get(i).itemData));
                hidden.add(-Math.abs(type));
            } else {
                rows.set(i, new TodayItem(Math.abs(type), rows.get(i).itemData));
                shown.add(Math.abs(type));
            }
        }
        if (activity.getAdapter() != null) {
            activity.getAdapter().notifyItemMoved(fromPosition, toPosition);
        }
        return true;
    }

    /** A released row drops its drag look and the list is redrawn with its new order. */
    @Override
    public void onClearView(RecyclerView.ViewHolder viewHolder) {
        viewHolder.itemView.setAlpha(1f);
        if (activity.getAdapter() != null) {
            activity.getAdapter().notifyDataSetChanged();
        }
    }

    /** The row being dragged is shown slightly faded. */
    @Override
    public void onChangedView(RecyclerView.ViewHolder viewHolder, int actionState) {
        if (viewHolder != null && actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            viewHolder.itemView.setAlpha(0.8f);
        }
    }
}
