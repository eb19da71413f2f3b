/*
 * Click handler for the two buttons on AwardActivity. Action 0 closes the screen, and any other
 * action opens AwardSettingActivity to create a reward.
 */
package com.dradanor.orunningplus.function.childAward;

import android.content.Intent;
import android.view.View;

import com.dradanor.orunningplus.bean.ChildRewardBean;

import kotlin.jvm.internal.Intrinsics;

public final class AwardClickListener implements View.OnClickListener {
    public final int action;
    public final AwardActivity activity;

    public AwardClickListener(AwardActivity awardActivity, int action) {
        this.action = action;
        this.activity = awardActivity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        AwardActivity awardActivity = this.activity;
        switch (action) {
            case 0:
                int closeFlag = AwardActivity.requestCode;
                Intrinsics.checkNotNullParameter(awardActivity, "this$0");
                awardActivity.finish();
                return;
            default:
                int addFlag = AwardActivity.requestCode;
                Intrinsics.checkNotNullParameter(awardActivity, "this$0");
                // A newly constructed ChildRewardBean is passed under "award".
                // AwardSettingClickListener treats a bean whose id is -1 as new, and gives it an
                // id and the current child before saving.
                Intent intent = new Intent(awardActivity, (Class<?>) AwardSettingActivity.class);
                intent.putExtra("award", new ChildRewardBean());
                awardActivity.startActivity(intent);
                return;
        }
    }
}
