/*
 * Serves the two click actions of a DiaChildCustomActivity: action 0 opens the system photo picker
 * limited to images, and any other action starts sending the prepared dial. Both paths read and
 * change state held on the activity: pickImageLauncher for the picker, and tempName, sending and
 * the bound views for the upload. The activity must therefore have registered its launcher and
 * bound its layout before any click arrives.
 */
package com.dradanor.orunningplus.function.diaChildDesign;

import android.view.View;

import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.PickVisualMediaRequestKt;
import androidx.activity.result.contract.ActivityResultContracts;

import com.dradanor.orunningplus.manager.BleDeviceManager;

import kotlin.jvm.internal.Intrinsics;

/**
 * One instance per button; the action fixed at construction decides which branch every click runs.
 */
public final class DiaChildClickListener implements View.OnClickListener {
    public final int action;
    public final DiaChildCustomActivity activity;

    public DiaChildClickListener(DiaChildCustomActivity diaChildCustomActivity, int action) {
        this.action = action;
        this.activity = diaChildCustomActivity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        DiaChildCustomActivity diaChildCustomActivity = this.activity;
        switch (action) {
            case 0:
                {
                    int requestCode = DiaChildCustomActivity.REQUEST_CODE;
                    // Fails at once with an exception if the listener was built with a null
                    // activity.
                    Intrinsics.checkNotNullParameter(diaChildCustomActivity, "this$0");
                    // The request limits the system picker to still images. The picked result is
                    // delivered to the activity's pickImageLauncher callback, not to this
                    // listener.
                    PickVisualMediaRequest request = PickVisualMediaRequestKt.PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE);
                    diaChildCustomActivity.pickImageLauncher.launch(request);
                    return;
                }
            default:
                {
                    int requestCode = DiaChildCustomActivity.REQUEST_CODE;
                    Intrinsics.checkNotNullParameter(diaChildCustomActivity, "this$0");
                    // With an empty tempName the click is ignored: no spinner appears, no button
                    // is disabled and nothing is sent.
                    if (diaChildCustomActivity.tempName.length() > 0) {
                        // The spinner is shown and save, close and preview are disabled before
                        // sending, so none of them can be pressed again mid-transfer. sending
                        // marks the transfer as running on the activity. This listener never turns
                        // these controls back on.
                        diaChildCustomActivity.getMBind().progressView.setVisibility(View.VISIBLE);
                        diaChildCustomActivity.getMBind().progressView.startAnimating();
                        diaChildCustomActivity.getMBind().bottomBar.saveButton.setEnabled(false);
                        diaChildCustomActivity.sending = true;
                        diaChildCustomActivity.getMBind().closeButton.setEnabled(false);
                        diaChildCustomActivity.getMBind().previewButton.setEnabled(false);
                        // The dial image made from the picked photo goes to the watch; this screen
                        // picks no style, so the mode is 0.
                        BleDeviceManager.getInstance().sendLocalDial(0, diaChildCustomActivity.tempName);
                    }
                    return;
                }
        }
    }
}
