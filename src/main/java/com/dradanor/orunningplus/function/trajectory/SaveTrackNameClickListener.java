/*
 * Handles the two buttons of the track-name screen. Action 0 goes back to the save-track screen
 * without a name. Any other action trims the entered name and passes a RealmNameQuery for it to
 * RealmExtensionsKt.n. When that returns null, the save-track screen opens with the name in the
 * pleaseEnterTrackPointName extra. Otherwise the rp_route_name_exit_tip text is shown as a toast
 * and the user stays on this screen.
 */
package com.dradanor.orunningplus.function.trajectory;

import android.content.Intent;
import android.view.View;

import com.dradanor.orunningplus.AppContextHolder;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningBean;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import app.resources.StringResources;

public final class SaveTrackNameClickListener implements View.OnClickListener {
    public final int action;
    public final AutomaticPlanningSaveTrackNameActivity activity;

    public SaveTrackNameClickListener(AutomaticPlanningSaveTrackNameActivity automaticPlanningSaveTrackNameActivity, int i) {
        this.action = i;
        this.activity = automaticPlanningSaveTrackNameActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = AutomaticPlanningSaveTrackNameActivity.initialType;
        int i2 = this.action;
        AutomaticPlanningSaveTrackNameActivity this$0 = this.activity;
        switch (i2) {
            case 0:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.startActivity(new Intent(this$0, AutomaticPlanningSaveTrackActivity.class));
                // Finishing after the start removes this screen from the back stack, so back does
                // not return to it.
                this$0.finish();
                return;
            default:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Only leading and trailing whitespace is removed, so "  Park loop " becomes "Park
                // loop"; an empty result goes to the lookup like any other name.
                String obj = StringsKt.trim(this$0.getMBind().etTrackName.getText().toString()).toString();
                if (obj != null) {
                    if (RealmExtensionsKt.n(new GpsAutomaticPlanningBean(), new RealmNameQuery(obj)) == null) {
                        Intent intent = new Intent(this$0, AutomaticPlanningSaveTrackActivity.class);
                        // The field is read and trimmed again here, so the extra holds its text at
                        // this moment, prefixed with an empty string.
                        intent.putExtra("pleaseEnterTrackPointName", "" + StringsKt.trim(this$0.getMBind().etTrackName.getText().toString()).toString());
                        this$0.startActivity(intent);
                        this$0.finish();
                        return;
                    }
                    int tipId = StringResources.rp_route_name_exit_tip;
                    OSportApplication.appContextHolder.getClass();
                    String string = AppContextHolder.getAppContext().getResources().getString(tipId);
                    Intrinsics.checkNotNullExpressionValue(string, "getContext().resources.getString(id)");
                    this$0.showToast(string);
                    return;
                }
                return;
        }
    }
}
