/*
 * Hides a LinearLayout when it is clicked and sends one of three ManagerFactory weather-log values
 * through MeldeTixUploader.manualRequest; the value is picked by the type given at construction.
 */
package com.dradanor.orunningplus.function.main.today.mvp;

import android.view.View;
import android.widget.LinearLayout;

import meldeTix.support.MeldeTixUploader;

import com.dradanor.orunningplus.function.main.ManagerFactory;

public final class TodayLayoutClickListener implements View.OnClickListener {
    public final int type;
    public final LinearLayout layout;

    /**
     * Type 0 selects weatherLogFirst, type 1 selects weatherLogSecond, and any other value selects
     * weatherLogThird.
     */
    public TodayLayoutClickListener(LinearLayout linearLayout, int type) {
        this.type = type;
        this.layout = linearLayout;
    }

    @Override
    public final void onClick(View view) {
        int clickType = this.type;
        LinearLayout linearLayout = this.layout;
        // Hide the clicked layout and send the matching request
        switch (clickType) {
            case 0 -> {
                // The layout is hidden before the request is sent, so it stays hidden even if
                // manualRequest throws.
                linearLayout.setVisibility(View.GONE);
                MeldeTixUploader.manualRequest(ManagerFactory.weatherLogFirst);
            }

            case 1 -> {
                linearLayout.setVisibility(View.GONE);
                MeldeTixUploader.manualRequest(ManagerFactory.weatherLogSecond);
            }

            default -> {
                linearLayout.setVisibility(View.GONE);
                MeldeTixUploader.manualRequest(ManagerFactory.weatherLogThird);
            }
        }
    }
}
