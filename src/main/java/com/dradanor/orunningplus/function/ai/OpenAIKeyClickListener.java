/*
 * Click handler shared by several buttons on OpenAIKeyActivity, with the action index given at
 * construction choosing what happens. Action 0 saves the typed key and moves to
 * OpenAIDialActivity, 1 empties the key field, 2 opens the FAQ page in WebViewActivity, and any
 * other value shows the activity's dialog. Each branch reads the activity's views and fields at
 * click time, so it sees whatever the user has typed by then.
 */
package com.dradanor.orunningplus.function.ai;

import android.content.Intent;
import android.view.View;

import com.dradanor.orunningplus.function.web.WebViewActivity;
import com.dradanor.orunningplus.utils.ZenmefenUtils;
import com.dradanor.orunningplus.utils.PreferenceUtils2;
import com.dradanor.orunningplus.utils.ai.AudioTranscriber;
import com.dradanor.orunningplus.view.CommonDialog;

import app.shared.AppConstants;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2;

import v7.ActivityStyleHolder;

public final class OpenAIKeyClickListener implements View.OnClickListener {
    public final int action;
    public final OpenAIKeyActivity activity;

    public OpenAIKeyClickListener(OpenAIKeyActivity openAIKeyActivity, int action) {
        this.action = action;
        this.activity = openAIKeyActivity;
    }

    @Override
    public final void onClick(View it) {
        int action = this.action;
        OpenAIKeyActivity openAIKeyActivity = this.activity;
        switch (action) {
            case 0:
                int saveFlag = OpenAIKeyActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(openAIKeyActivity, "this$0");
                // The field text is saved as typed, including an empty string, together with the
                // "open_ai" name.
                String key = openAIKeyActivity.getMBind().etKey.getText().toString();
                Intrinsics.checkNotNullParameter(key, "key");
                PreferenceUtils2.putValue(key, "open_ai");
                // openAiClient.getValue() is called before apiKey is reassigned, and its result is
                // discarded.
                AudioTranscriber.openAiClient.getValue();
                // The field is read a second time rather than reusing the saved text; within one
                // click on the UI thread both reads give the same text.
                String currentKey = openAIKeyActivity.getMBind().etKey.getText().toString();
                AudioTranscriber.apiKey = currentKey;
                // an empty key falls back to the default one
                if (currentKey.length() == 0) {
                    AudioTranscriber.apiKey = m_2.l();
                }
                openAIKeyActivity.startTo(OpenAIDialActivity.class);
                return;
            case 1:
                int clearFlag = OpenAIKeyActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(openAIKeyActivity, "this$0");
                openAIKeyActivity.getMBind().etKey.getText().clear();
                return;
            case 2:
                int faqFlag = OpenAIKeyActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(openAIKeyActivity, "this$0");
                Intent intent = new Intent(openAIKeyActivity, (Class<?>) WebViewActivity.class);
                String uriKey = AppConstants.intentUriKey;
                String url = m_2.e0("ai_chatgpt_faq_url");
                // Only a non-empty URL other than the "X" marker is used. For example, a lookup
                // that yields "X" sends an empty URL to WebViewActivity.
                if (url.length() > 0 && !Intrinsics.areEqual(url, "X")) {
                    ZenmefenUtils utils = ActivityStyleHolder.utils;
                    // The URL goes through resolveUrl only when shouldResolve accepts it;
                    // otherwise it is sent unchanged.
                    if (ZenmefenUtils.shouldResolve(url)) {
                        url = ZenmefenUtils.resolveUrl(utils, url, false, 6);
                    }
                } else {
                    url = "";
                }
                intent.putExtra(uriKey, url);
                openAIKeyActivity.startActivity(intent);
                return;
            default:
                int dialogFlag = OpenAIKeyActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(openAIKeyActivity, "this$0");
                CommonDialog commonDialog = openAIKeyActivity.dialog;
                // A dialog that was never created is skipped silently here, unlike
                // OpenAIKeyDialogListener, which throws in that case.
                if (commonDialog != null) {
                    commonDialog.show();
                }
                return;
        }
    }
}
