/*
 * Maps one adapter button to a data-type code and hands it to the adapter's listener. Index 0
 * sends 72 and any other index sends 71; when no listener is set, the click does nothing.
 */
package com.dradanor.orunningplus.function.main.todaySort;

import android.view.View;

public final class TodaySortAdapterClickListener implements View.OnClickListener {
    /**
     * 0 sends code 72; all other values send 71.
     */
    public final int index;

    public final TodaySortAdapter adapter;

    public TodaySortAdapterClickListener(TodaySortAdapter adapter, int index) {
        this.index = index;
        this.adapter = adapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                // The listener is read at click time, so a handler assigned to the adapter after
                // this object was built is still used.
                TodaySortAdapterButtonHandler listener = this.adapter.listener;
                if (listener != null) {
                    listener.handleButtonClick(72);
                    break;
                }
                break;
            default:
                TodaySortAdapterButtonHandler listener1 = this.adapter.listener;
                if (listener1 != null) {
                    listener1.handleButtonClick(71);
                    break;
                }
                break;
        }
    }
}
