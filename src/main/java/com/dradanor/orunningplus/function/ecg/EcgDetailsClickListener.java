/*
 * Handles two clicks on the ECG details screen, chosen by index. Index 0 opens an in-app web page
 * whose address comes from a shared holder. Any other index sends the screen's current ECG record
 * to the HRV screen.
 */
package com.dradanor.orunningplus.function.ecg;

import android.content.Intent;
import android.view.View;

import com.dradanor.db.model.ECGModel;
import com.dradanor.orunningplus.AppContextHolder;
import com.dradanor.orunningplus.function.web.WebViewActivity;

import app.shared.AppConstants;
import app.event.MessageEvent;
import app.resources.StringResources;

import org.greenrobot.eventbus.EventBus;
import v7.ActivityStyleHolder;

public final class EcgDetailsClickListener implements View.OnClickListener {
    public final int index;
    public final EcgDetailsActivity activity;

    public EcgDetailsClickListener(EcgDetailsActivity ecgDetailsActivity, int n) {
            this.index = n;
            this.activity = ecgDetailsActivity;
    }

    @Override
    public final void onClick(View view) {
        EcgDetailsActivity activity = this.activity;
        switch (index) {
            case 0: {
                Intent intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra(AppConstants.intentUriKey, ActivityStyleHolder.INSTANCE.getWebUrl());
                activity.startActivity(intent);
                return;
            }
            default: {
                // With no record loaded there is nothing to send, so a toast from string resources
                // is shown and no screen is opened.
                if (activity.ecgModel != null) {
                    // The new screen is started before the event is posted; because the post is
                    // sticky, the HRV screen still gets the record when it subscribes later.
                    activity.startTo(HrvActivity.class);
                    EventBus eventBus = EventBus.getDefault();
                    // Read once into a local so the event carries the same record that passed the
                    // null check.
                    ECGModel ecgModel = activity.ecgModel;
                    eventBus.postSticky(new MessageEvent("ECG_DETAIL_DATA", ecgModel));
                } else {
                    int picture_data_null = StringResources.picture_data_null;
                    // The text is resolved through the application context rather than the
                    // activity.
                    String string = AppContextHolder.getContext().getResources().getString(picture_data_null);
                    activity.showToast(string);
                }
                return;
            }
        }

    }
}
