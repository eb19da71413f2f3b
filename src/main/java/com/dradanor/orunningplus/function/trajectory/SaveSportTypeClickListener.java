/*
 * One click listener class serves several buttons on AutomaticPlanningSaveSportTypeActivity, with
 * variant picking the action. Variants 2 through 5 act as a radio group over four sport types:
 * each shows the checked icon for its type and the unchecked icons for the other three, then
 * stores the type index in the activity's sportType field. Variant 1 reads that field, posts it on
 * the default EventBus under the key end_type_gps_saved_sport_type, and finishes. Variant 0
 * finishes without posting anything. A selection therefore has to happen before confirm for the
 * chosen type to be sent; otherwise the posted value is whatever sportType held beforehand.
 */
package com.dradanor.orunningplus.function.trajectory;

import android.view.View;

import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;

import app.event.MessageEvent;

import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;

public final class SaveSportTypeClickListener implements View.OnClickListener {
    // 0: close, 1: confirm and post the chosen type, 2..5: choose sport type 0..3
    public final int variant;
    /**
     * This activity is shared by every listener instance. Its sportType field is written by the
     * selection variants and read by the confirm variant.
     */
    public final AutomaticPlanningSaveSportTypeActivity activity;

    public SaveSportTypeClickListener(AutomaticPlanningSaveSportTypeActivity automaticPlanningSaveSportTypeActivity, int i) {
        this.variant = i;
        this.activity = automaticPlanningSaveSportTypeActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.variant;
        AutomaticPlanningSaveSportTypeActivity automaticPlanningSaveSportTypeActivity = this.activity;
        switch (i) {
            case 0: {
                int initialType = AutomaticPlanningSaveSportTypeActivity.initialType;
                // This throws NullPointerException if the listener was built with a null activity.
                // Every branch performs the same check.
                Intrinsics.checkNotNullParameter(automaticPlanningSaveSportTypeActivity, "this$0");
                // The screen closes without posting an event, so subscribers receive no sport
                // type.
                automaticPlanningSaveSportTypeActivity.finish();
                return;
            }
            case 1: {
                int initialType = AutomaticPlanningSaveSportTypeActivity.initialType;
                Intrinsics.checkNotNullParameter(automaticPlanningSaveSportTypeActivity, "this$0");
                String LINE_SEPARATOR = LogConfig.LINE_SEPARATOR;
                MainEventHandler.logDebugObject("输出type==" + automaticPlanningSaveSportTypeActivity.sportType);
                // The type is sent boxed as an Integer under a string key that subscribers match
                // on. The post happens before finish, while the activity is still open.
                EventBus.getDefault().post(new MessageEvent("end_type_gps_saved_sport_type", Integer.valueOf(automaticPlanningSaveSportTypeActivity.sportType)));
                automaticPlanningSaveSportTypeActivity.finish();
                return;
            }
            case 2: {
                int initialType = AutomaticPlanningSaveSportTypeActivity.initialType;
                Intrinsics.checkNotNullParameter(automaticPlanningSaveSportTypeActivity, "this$0");
                // Every selection sets all eight icons, not just the changed ones, so exactly one
                // checked icon shows whatever the previous state was. Example: variant 4 shows
                // sportType2Checked and hides sportType2Unchecked, and does the reverse for types
                // 0, 1 and 3.
                automaticPlanningSaveSportTypeActivity.getMBind().sportType0Checked.setVisibility(View.VISIBLE);
                automaticPlanningSaveSportTypeActivity.getMBind().sportType1Checked.setVisibility(View.GONE);
                automaticPlanningSaveSportTypeActivity.getMBind().sportType2Checked.setVisibility(View.GONE);
                automaticPlanningSaveSportTypeActivity.getMBind().sportType3Checked.setVisibility(View.GONE);
                automaticPlanningSaveSportTypeActivity.getMBind().sportType0Unchecked.setVisibility(View.GONE);
                automaticPlanningSaveSportTypeActivity.getMBind().sportType1Unchecked.setVisibility(View.VISIBLE);
                automaticPlanningSaveSportTypeActivity.getMBind().sportType2Unchecked.setVisibility(View.VISIBLE);
                automaticPlanningSaveSportTypeActivity.getMBind().sportType3Unchecked.setVisibility(View.VISIBLE);
                // The selected index is kept only in the activity until the confirm button posts
                // it.
                automaticPlanningSaveSportTypeActivity.sportType = 0;
                return;
            }
            case 3: {
                int initialType = AutomaticPlanningSaveSportTypeActivity.initialType;
                Intrinsics.checkNotNullParameter(automaticPlanningSaveSportTypeActivity, "this$0");
                automaticPlanningSaveSportTypeActivity.getMBind().sportType0Checked.setVisibility(View.GONE);
                automaticPlanningSaveSportTypeActivity.getMBind().sportType1Checked.setVisibility(View.VISIBLE);
                automaticPlanningSaveSportTypeActivity.getMBind().sportType2Checked.setVisibility(View.GONE);
                automaticPlanningSaveSportTypeActivity.getMBind().sportType3Checked.setVisibility(View.GONE);
                automaticPlanningSaveSportTypeActivity.getMBind().sportType0Unchecked.setVisibility(View.VISIBLE);
                automaticPlanningSaveSportTypeActivity.getMBind().sportType1Unchecked.setVisibility(View.GONE);
                automaticPlanningSaveSportTypeActivity.getMBind().sportType2Unchecked.setVisibility(View.VISIBLE);
                automaticPlanningSaveSportTypeActivity.getMBind().sportType3Unchecked.setVisibility(View.VISIBLE);
                // Type 1 is stored; the confirm button later posts it as Integer 1.
                automaticPlanningSaveSportTypeActivity.sportType = 1;
                return;
            }
            case 4: {
                int initialType = AutomaticPlanningSaveSportTypeActivity.initialType;
                Intrinsics.checkNotNullParameter(automaticPlanningSaveSportTypeActivity, "this$0");
                automaticPlanningSaveSportTypeActivity.getMBind().sportType0Checked.setVisibility(View.GONE);
                automaticPlanningSaveSportTypeActivity.getMBind().sportType1Checked.setVisibility(View.GONE);
                automaticPlanningSaveSportTypeActivity.getMBind().sportType2Checked.setVisibility(View.VISIBLE);
                automaticPlanningSaveSportTypeActivity.getMBind().sportType3Checked.setVisibility(View.GONE);
                automaticPlanningSaveSportTypeActivity.getMBind().sportType0Unchecked.setVisibility(View.VISIBLE);
                automaticPlanningSaveSportTypeActivity.getMBind().sportType1Unchecked.setVisibility(View.VISIBLE);
                automaticPlanningSaveSportTypeActivity.getMBind().sportType2Unchecked.setVisibility(View.GONE);
                automaticPlanningSaveSportTypeActivity.getMBind().sportType3Unchecked.setVisibility(View.VISIBLE);
                // Type 2 is stored for the confirm button to post.
                automaticPlanningSaveSportTypeActivity.sportType = 2;
                return;
            }
            // Default covers variant 5 and also any other value, so an unexpected variant selects
            // sport type 3.
            default: {
                int initialType = AutomaticPlanningSaveSportTypeActivity.initialType;
                Intrinsics.checkNotNullParameter(automaticPlanningSaveSportTypeActivity, "this$0");
                automaticPlanningSaveSportTypeActivity.getMBind().sportType0Checked.setVisibility(View.GONE);
                automaticPlanningSaveSportTypeActivity.getMBind().sportType1Checked.setVisibility(View.GONE);
                automaticPlanningSaveSportTypeActivity.getMBind().sportType2Checked.setVisibility(View.GONE);
                automaticPlanningSaveSportTypeActivity.getMBind().sportType3Checked.setVisibility(View.VISIBLE);
                automaticPlanningSaveSportTypeActivity.getMBind().sportType0Unchecked.setVisibility(View.VISIBLE);
                automaticPlanningSaveSportTypeActivity.getMBind().sportType1Unchecked.setVisibility(View.VISIBLE);
                automaticPlanningSaveSportTypeActivity.getMBind().sportType2Unchecked.setVisibility(View.VISIBLE);
                automaticPlanningSaveSportTypeActivity.getMBind().sportType3Unchecked.setVisibility(View.GONE);
                // Type 3 is stored for the confirm button to post.
                automaticPlanningSaveSportTypeActivity.sportType = 3;
                return;
            }
        }
    }
}
