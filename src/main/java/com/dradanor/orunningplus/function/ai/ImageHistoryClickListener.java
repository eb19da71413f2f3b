/*
 * Handles three kinds of click on the image-history screen, chosen by action. Action 0 closes the
 * screen. Action 1 toggles selection mode, pushes the new mode to the adapter, and shows or hides
 * the delete bar and the Edit/Cancel label to match. Any other action removes the selected images
 * from the activity's list, refreshes the adapter, and starts a coroutine on the screen's
 * lifecycle scope with the removed beans.
 */
package com.dradanor.orunningplus.function.ai;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;


import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.collections.CollectionsKt;

import coroutines.CoroutineUtils;

public final class ImageHistoryClickListener implements View.OnClickListener {
    public final int action;
    public final AIImageHistoryActivity activity;

    public ImageHistoryClickListener(AIImageHistoryActivity aIImageHistoryActivity, int i) {
        this.action = i;
        this.activity = aIImageHistoryActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        AIImageHistoryActivity aIImageHistoryActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = AIImageHistoryActivity.initialPosition;
                Intrinsics.checkNotNullParameter(aIImageHistoryActivity, "this$0");
                aIImageHistoryActivity.finish();
                return;
            case 1:
                int i3 = AIImageHistoryActivity.initialPosition;
                Intrinsics.checkNotNullParameter(aIImageHistoryActivity, "this$0");
                boolean z = !aIImageHistoryActivity.selecting;
                aIImageHistoryActivity.selecting = z;
                AIHistoryImageAdapter aIHistoryImageAdapter = aIImageHistoryActivity.adapter;
                if (aIHistoryImageAdapter != null) {
                    aIHistoryImageAdapter.selectMode = z;
                    // Rebinds every row so each one redraws for the new mode.
                    aIHistoryImageAdapter.notifyDataSetChanged();
                    // 0 is View.VISIBLE and 8 is View.GONE, so the delete bar is shown only while
                    // selecting.
                    aIImageHistoryActivity.getMBind().deleteRl.setVisibility(aIImageHistoryActivity.selecting ? 0 : 8);
                    if (aIImageHistoryActivity.selecting) {
                        aIImageHistoryActivity.getMBind().h.setText("Cancel");
                        return;
                    } else {
                        aIImageHistoryActivity.getMBind().h.setText("Edit");
                        return;
                    }
                } else {
                    // If the adapter was never set, this throws
                    // UninitializedPropertyAccessException.
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
            default:
                int i4 = AIImageHistoryActivity.initialPosition;
                Intrinsics.checkNotNullParameter(aIImageHistoryActivity, "this$0");
                // Selected beans are gathered first and removed afterward, because removing from
                // imageList while iterating it would throw ConcurrentModificationException.
                ArrayList arrayList = new ArrayList();
                for (AIImageBean next : aIImageHistoryActivity.imageList) {
                    if (next.isSelect) {
                        arrayList.add(next);
                    }
                }
                // Matching uses AIImageBean.equals, which includes isSelect. This still finds
                // every selected bean, because none of them has changed since it was collected.
                aIImageHistoryActivity.imageList.removeAll((Collection) CollectionsKt.toSet(arrayList));
                RecyclerView.Adapter adapter = aIImageHistoryActivity.adapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                    // The removed beans go to ClearTempFilesLauncher after the list has already
                    // been updated. The lifecycle scope cancels that work if the screen is
                    // destroyed.
                    CoroutineUtils.launch(androidx.lifecycle.LifecycleKt.getCoroutineScope(aIImageHistoryActivity.getLifecycle()), null, new ClearTempFilesLauncher(arrayList, null), 3);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
        }
    }
}
