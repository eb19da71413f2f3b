/*
 * Click handler for AwardNameEditActivity. Action 0 closes without a result, and any other action
 * returns the typed name to the caller.
 */
package com.dradanor.orunningplus.function.childAward;

import android.content.Intent;
import android.view.View;


import kotlin.jvm.internal.Intrinsics;

public final class AwardNameEditClickListener implements View.OnClickListener {
    public final int action;
    public final AwardNameEditActivity activity;

    public AwardNameEditClickListener(AwardNameEditActivity awardNameEditActivity, int action) {
        this.action = action;
        this.activity = awardNameEditActivity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        AwardNameEditActivity awardNameEditActivity = this.activity;
        switch (action) {
            case 0:
                int closeFlag = AwardNameEditActivity.requestCode;
                Intrinsics.checkNotNullParameter(awardNameEditActivity, "this$0");
                // Finishing without setResult leaves the caller with the default canceled result.
                awardNameEditActivity.finish();
                return;
            default:
                int saveFlag = AwardNameEditActivity.requestCode;
                Intrinsics.checkNotNullParameter(awardNameEditActivity, "this$0");
                Intent intent = new Intent();
                // The text is returned as typed, even when empty, under "awardName" with result
                // code 1003. AwardSettingClickListener opens this screen with request code 1004.
                intent.putExtra("awardName", awardNameEditActivity.getMBind().etName.getText().toString());
                awardNameEditActivity.setResult(1003, intent);
                awardNameEditActivity.finish();
                return;
        }
    }
}
