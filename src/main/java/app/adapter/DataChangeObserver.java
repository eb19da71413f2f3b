/*
 * Sets the adapter's e flag to true on every full change, range change, insertion or removal that
 * RecyclerView reports; the payload variant forwards to the plain range change. Moves are not
 * overridden, so they leave the flag as it is.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;

/**
 * 监听 adapter 的数据变化
 */
public final class DataChangeObserver extends RecyclerView.AdapterDataObserver {

    public final GroupedRecyclerViewAdapter mAdapter;

    public DataChangeObserver(GroupedRecyclerViewAdapter adapter) {
        mAdapter = adapter;
    }

    @Override
    public void onChanged() {
        mAdapter.e = true;
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        mAdapter.e = true;
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        onItemRangeChanged(positionStart, itemCount);
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        mAdapter.e = true;
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        mAdapter.e = true;
    }
}
