package listener;

import androidx.recyclerview.widget.RecyclerView;

/**
 * What a drag-to-reorder list tells its screen: a row dragged from one position to another
 * (return true when the move was made), the row let go, and the drag state of a row changing
 * (viewHolder is null when the drag ends).
 */
public interface OnMoveListener {
    boolean onMoveItem(int fromPosition, int toPosition);

    void onClearView(RecyclerView.ViewHolder viewHolder);

    void onChangedView(RecyclerView.ViewHolder viewHolder, int actionState);
}
