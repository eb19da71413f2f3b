/*
 * Bottom-button handler for the confirmation dialog on OpenAIKeyActivity. Cancel only closes the
 * dialog, while OK erases the stored OpenAI key, sets AudioTranscriber.apiKey to the value from
 * m_2.l(), closes the dialog and finishes the activity.
 */
package com.dradanor.orunningplus.function.ai;

import com.dradanor.orunningplus.utils.PreferenceUtils2;
import com.dradanor.orunningplus.utils.ai.AudioTranscriber;
import com.dradanor.orunningplus.view.CommonDialog;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2;

public final class OpenAIKeyDialogListener implements CommonDialog.OnClickBottomListener {
    public final OpenAIKeyActivity activity;

    public OpenAIKeyDialogListener(OpenAIKeyActivity openAIKeyActivity) {
        this.activity = openAIKeyActivity;
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onCancelClick() {
        CommonDialog commonDialog = this.activity.dialog;
        if (commonDialog != null) {
            commonDialog.dismiss();
        } else {
            // A missing dialog is treated like an unset Kotlin lateinit property, so an
            // UninitializedPropertyAccessException is thrown.
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            throw null;
        }
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onOkClick() {
        // Stores an empty string under "open_ai" and blanks apiKey before assigning the m_2.l()
        // value, which matches the empty-key path in OpenAIKeyClickListener.
        PreferenceUtils2.putValue("", "open_ai");
        AudioTranscriber.openAiClient.getValue();
        AudioTranscriber.apiKey = "";
        AudioTranscriber.apiKey = m_2.l();
        OpenAIKeyActivity openAIKeyActivity = this.activity;
        CommonDialog commonDialog = openAIKeyActivity.dialog;
        if (commonDialog != null) {
            commonDialog.dismiss();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            throw null;
        }
        openAIKeyActivity.finish();
    }
}
