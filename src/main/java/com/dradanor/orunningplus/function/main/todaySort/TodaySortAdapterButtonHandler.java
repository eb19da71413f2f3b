/*
 * Receives a data-type code from TodaySortAdapter through TodaySortAdapterClickListener. For codes
 * 72 and 71 it opens DetailsActivity with the code as "TodayDataType", then posts a sticky
 * "TodayDate" event with the fragment's current date. Every other code is only logged.
 */
package com.dradanor.orunningplus.function.main.todaySort;

import android.content.Intent;

import com.dradanor.orunningplus.function.details.DetailsActivity;
import com.dradanor.orunningplus.utils.LogConfig;

import app.event.MessageEvent;
import org.greenrobot.eventbus.EventBus;

public final class TodaySortAdapterButtonHandler {
    public final TodaySortFragment fragment;

    public TodaySortAdapterButtonHandler(TodaySortFragment fragment) {
        this.fragment = fragment;
    }

    public final void handleButtonClick(int dataType) {
        String lineSeparator = LogConfig.LINE_SEPARATOR;
        androidx.viewpager.widget.a_2.o("TodaySortAdapter setOnButtonClickListener", dataType);
        TodaySortFragment fragment = this.fragment;
        // Code 72 comes from the adapter button with index 0; code 71 comes from every other
        // index.
        if (dataType == 72) {
            Intent intent = new Intent(fragment.getActivity(), DetailsActivity.class);
            intent.putExtra("TodayDataType", 72);
            fragment.startTo(intent);
            // Sticky delivery lets the details screen pick up the date when it registers, even
            // though it was started before this post.
            EventBus.getDefault().postSticky(new MessageEvent("TodayDate", fragment.getCurrentDate()));
        } else if (dataType == 71) {
            Intent intent = new Intent(fragment.getActivity(), DetailsActivity.class);
            intent.putExtra("TodayDataType", 71);
            fragment.startTo(intent);
            EventBus.getDefault().postSticky(new MessageEvent("TodayDate", fragment.getCurrentDate()));
        }
    }
}
