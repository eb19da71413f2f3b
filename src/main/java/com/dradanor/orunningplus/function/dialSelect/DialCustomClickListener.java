/*
 * Serves the entry buttons of DialCustomActivity, with weekly choosing the branch. A value of 0
 * opens CustomDialActivity and 1 opens ClockFaceActivity, and both carry the activity's
 * dialPosition as the "dial_position" extra. Any other value goes to OpenAIDialActivity when the
 * "open_ai" preference is non-empty and to OpenAIKeyActivity otherwise.
 */
package com.dradanor.orunningplus.function.dialSelect;

import android.content.Intent;
import android.view.View;

import com.dradanor.orunningplus.function.ai.OpenAIDialActivity;
import com.dradanor.orunningplus.function.ai.OpenAIKeyActivity;
import com.dradanor.orunningplus.function.dialNewDesign.CustomDialActivity;
import com.dradanor.orunningplus.function.main.clockface.ClockFaceActivity;
import com.dradanor.orunningplus.utils.PrefsStore;

import kotlin.jvm.internal.Intrinsics;

public final class DialCustomClickListener implements View.OnClickListener {
    public final DialCustomActivity activity;
    /**
     * Set once at construction, so each button needs its own instance with its own value.
     */
    public final int weekly;

    public DialCustomClickListener(DialCustomActivity activity, int i) {
        this.weekly = i;
        this.activity = activity;
    }

    public void onClick(View view) {
        switch (this.weekly) {
            case 0:
                DialCustomActivity activity = this.activity;
                int position = DialCustomActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent = new Intent(activity, CustomDialActivity.class);
                intent.putExtra("dial_position", activity.dialPosition);
                activity.startActivity(intent);
                return;
            case 1:
                DialCustomActivity activity2 = this.activity;
                int position2 = DialCustomActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                Intent intent2 = new Intent(activity2, ClockFaceActivity.class);
                intent2.putExtra("dial_position", activity2.dialPosition);
                activity2.startActivity(intent2);
                return;
            default:
                DialCustomActivity activity3 = this.activity;
                int position3 = DialCustomActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(activity3, "this$0");
                // The empty default makes a missing preference count as empty, which leads to the
                // key entry screen.
                if (PrefsStore.getString("open_ai", "").length() > 0) {
                    activity3.startTo(OpenAIDialActivity.class);
                } else {
                    activity3.startTo(OpenAIKeyActivity.class);
                }
                return;
        }
    }
}
