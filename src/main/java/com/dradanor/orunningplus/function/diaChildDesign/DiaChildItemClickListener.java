/*
 * Keeps single selection in a list of ScaleItemDial rows shown by a DialScaleAdapter: the tapped
 * row becomes the only selected one, and only the old and new rows are redrawn. The redraw shows
 * the change only if the list passed in is the one the adapter binds from. All three actions run
 * the same steps; the action only records which list and adapter this instance was built with.
 */
package com.dradanor.orunningplus.function.diaChildDesign;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dradanor.orunningplus.function.dialNewDesign.ScaleItemDial;
import com.dradanor.orunningplus.function.dialNewDesign.DialScaleAdapter;
import com.dradanor.orunningplus.function.dialNewDesign.NumberFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class DiaChildItemClickListener implements OnItemClickListener {
    public final int action;
    /**
     * Raw list; each element is cast to ScaleItemDial on read, so any other element type throws
     * ClassCastException.
     */
    public final List itemList;
    public final DialScaleAdapter adapter;

    public DiaChildItemClickListener(ArrayList arrayList, DialScaleAdapter dialScaleAdapter, int action) {
        this.action = action;
        this.itemList = arrayList;
        this.adapter = dialScaleAdapter;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        int action = this.action;
        RecyclerView.Adapter adapter = this.adapter;
        List itemList = this.itemList;
        switch (action) {
            case 0:
                {
                    int requestCode = DiaChildCustomActivity.REQUEST_CODE;
                    Intrinsics.checkNotNullParameter(itemList, "$itemNumberList");
                    Intrinsics.checkNotNullParameter(adapter, "$numberAdapter");
                    // A position outside the list makes the later get throw
                    // IndexOutOfBoundsException after the flags have already been cleared.
                    int size = itemList.size();
                    int previous = 0;
                    // Clears every set flag, so at most one item is selected afterwards even if
                    // several were set. previous ends as the last selected index, or 0 when none
                    // was, in which case row 0 is just redrawn.
                    for (int index = 0; index < size; index++) {
                        ScaleItemDial item = (ScaleItemDial) itemList.get(index);
                        if (item.selected) {
                            item.selected = false;
                            previous = index;
                        }
                    }
                    ((ScaleItemDial) itemList.get(position)).selected = true;
                    // Example: flags [false, true, false] and a tap on position 2 clear index 1,
                    // set index 2, then redraw rows 1 and 2. Tapping the already selected row
                    // clears it, sets it again and redraws it twice.
                    adapter.notifyItemChanged(previous);
                    adapter.notifyItemChanged(position);
                    return;
                }
            // Same steps as action 0, applied to the list and adapter this instance holds.
            case 1:
                {
                    int defaultIndex = NumberFragment.DEFAULT_INDEX;
                    Intrinsics.checkNotNullParameter(itemList, "$itemColorList");
                    Intrinsics.checkNotNullParameter(adapter, "$dialAdapter");
                    int size = itemList.size();
                    int previous = 0;
                    for (int index = 0; index < size; index++) {
                        ScaleItemDial item = (ScaleItemDial) itemList.get(index);
                        if (item.selected) {
                            item.selected = false;
                            previous = index;
                        }
                    }
                    ((ScaleItemDial) itemList.get(position)).selected = true;
                    adapter.notifyItemChanged(previous);
                    adapter.notifyItemChanged(position);
                    return;
                }
            // Any action other than 0 or 1 runs these same steps.
            default:
                {
                    int defaultIndex = NumberFragment.DEFAULT_INDEX;
                    Intrinsics.checkNotNullParameter(itemList, "$itemNumberList");
                    Intrinsics.checkNotNullParameter(adapter, "$numberAdapter");
                    int size = itemList.size();
                    int previous = 0;
                    for (int index = 0; index < size; index++) {
                        ScaleItemDial item = (ScaleItemDial) itemList.get(index);
                        if (item.selected) {
                            item.selected = false;
                            previous = index;
                        }
                    }
                    ((ScaleItemDial) itemList.get(position)).selected = true;
                    adapter.notifyItemChanged(previous);
                    adapter.notifyItemChanged(position);
                    return;
                }
        }
    }
}
