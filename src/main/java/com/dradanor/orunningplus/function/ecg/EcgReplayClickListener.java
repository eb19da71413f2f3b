/*
 * Click handler on the ECG replay screen. Index 0 opens the report screen and any other index
 * opens the details screen. Either way, the record given at construction goes to the new screen as
 * a sticky EventBus event tagged "ECG_DETAIL_DATA".
 */
package com.dradanor.orunningplus.function.ecg;

import android.view.View;

import com.dradanor.db.model.ECGModel;
import com.dradanor.orunningplus.base.BaseActivity;

import app.event.MessageEvent;
import org.greenrobot.eventbus.EventBus;

public final class EcgReplayClickListener implements View.OnClickListener {
    public final int index;
    public final EcgReplayActivity activity;
    /**
     * Captured when the listener is created, so a click sends this record even if the activity
     * later shows a different one.
     */
    public final ECGModel ecgModel;

    public EcgReplayClickListener(EcgReplayActivity ecgReplayActivity, ECGModel model, int n) {
            this.index = n;
            this.activity = ecgReplayActivity;
            this.ecgModel = model;
    }

    @Override
    public final void onClick(View view) {
        ECGModel ecgModel = this.ecgModel;
        BaseActivity activity = this.activity;
        switch (index) {
            case 0: {
                activity.startTo(EcgReportActivity.class);
                // Sticky so the screen just started, which subscribes after this post, can still
                // receive the record; a later sticky post of the same event class replaces it.
                EventBus.getDefault().postSticky(new MessageEvent("ECG_DETAIL_DATA", ecgModel));
                return;
            }
            default: {
                activity.startTo(EcgDetailsActivity.class);
                EventBus.getDefault().postSticky(new MessageEvent("ECG_DETAIL_DATA", ecgModel));
                return;
            }
        }
    }
}
