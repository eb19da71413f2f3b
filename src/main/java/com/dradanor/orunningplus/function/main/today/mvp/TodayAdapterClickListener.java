/*
 * Forwards clicks on the Today list adapter's buttons to the adapter's sortManager. Type 0 sends
 * code 72 to handleButtonClick, and every other type sends 71.
 */
package com.dradanor.orunningplus.function.main.today.mvp;

import android.view.View;

import com.dradanor.orunningplus.function.main.todaySort.TodayAdapterButtonHandler;
// The Today list adapter these buttons sit on is the sort page's adapter.
import com.dradanor.orunningplus.function.main.todaySort.TodaySortAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class TodayAdapterClickListener implements View.OnClickListener {
    public final int type;
    public final TodaySortAdapter adapter;

    /**
     * Any type other than 0 behaves like the second button, so an unexpected type still sends 71.
     */
    public TodayAdapterClickListener(TodaySortAdapter todayAdapter, int type) {
        this.type = type;
        this.adapter = todayAdapter;
    }

    @Override
    public final void onClick(View view) {
        int clickType = this.type;
        TodaySortAdapter todayAdapter = this.adapter;
        switch (clickType) {
            case 0 -> {
                Intrinsics.checkNotNullParameter(todayAdapter, "this$0");

                TodayAdapterButtonHandler sortManager = todayAdapter.sortManager;
                // sortManager is read from the adapter at click time and may be null. In that case
                // the click is dropped without error, so clicks made before the manager is set do
                // nothing.
                if (sortManager != null) {
                    sortManager.handleButtonClick(72);
                }
            }

            default -> {
                Intrinsics.checkNotNullParameter(todayAdapter, "this$0");

                TodayAdapterButtonHandler sortManager = todayAdapter.sortManager;
                if (sortManager != null) {
                    sortManager.handleButtonClick(71);
                }
            }
        }
    }
}
