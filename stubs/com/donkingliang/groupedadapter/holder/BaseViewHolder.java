// Stand-in for the GroupedRecyclerViewAdapter library (com.donkingliang.groupedadapter), which no
// registry here serves: only the members this app calls, under the names its build gave them.
package com.donkingliang.groupedadapter.holder;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> mViews = new SparseArray<>();

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    /** The view with this id in the row, looked up once. */
    @SuppressWarnings("unchecked")
    public <T extends View> T a(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }

    public <T extends View> T get(int viewId) {
        return a(viewId);
    }
}
