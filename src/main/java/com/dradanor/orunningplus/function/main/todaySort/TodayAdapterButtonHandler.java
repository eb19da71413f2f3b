/*
 * Routes a data-type code coming from the Today adapter. For codes 72 and 71 it opens
 * DetailsActivity with that code in the "TodayDataType" extra, then posts a sticky "TodayDate"
 * event carrying the fragment's current date. Any other code is only logged and does nothing else.
 */
package com.dradanor.orunningplus.function.main.todaySort;

import android.content.Intent;

import com.dradanor.orunningplus.function.details.DetailsActivity;
import com.dradanor.orunningplus.utils.LogConfig;

import app.event.MessageEvent;
import org.greenrobot.eventbus.EventBus;

public final class TodayAdapterButtonHandler {
    public final TodaySortFragment fragment;

    public TodayAdapterButtonHandler(TodaySortFragment fragment) {
        this.fragment = fragment;
    }

    public final void handleButtonClick(int dataType) {
        String lineSeparator = LogConfig.LINE_SEPARATOR;
        androidx.viewpager.widget.a_2.o("TodayAdapter setOnButtonClickListener", dataType);
        TodaySortFragment fragment = this.fragment;
        // Only 72 and 71 are acted on; the two branches differ only in the extra value.
        if (dataType == 72) {
            Intent intent = new Intent(fragment.getActivity(), DetailsActivity.class);
            intent.putExtra("TodayDataType", 72);
            fragment.startTo(intent);
            // Posted as a sticky event, so a subscriber that registers after this call still
            // receives the date, even though the screen was started first.
            EventBus.getDefault().postSticky(new MessageEvent("TodayDate", fragment.getCurrentDate()));
        } else if (dataType == 71) {
            Intent intent = new Intent(fragment.getActivity(), DetailsActivity.class);
            intent.putExtra("TodayDataType", 71);
            fragment.startTo(intent);
            EventBus.getDefault().postSticky(new MessageEvent("TodayDate", fragment.getCurrentDate()));
        }
    }
}
