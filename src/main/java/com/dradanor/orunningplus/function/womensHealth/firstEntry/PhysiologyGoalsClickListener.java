/*
 * Handles two buttons on the physiology goals fragment. Variant 0 steps the fragment back with
 * showWelecomPrevious2 and posts a back event on EventBus. Any other variant completes the setup:
 * it posts PHYSIOLOGICAL_CYCLE_INIT, stores preference flags plus MENSTRUAL_CYCLE_SETTING as 1,
 * posts two change events, and opens PhysiologyGoalsSettingActivity.
 */
package com.dradanor.orunningplus.function.womensHealth.firstEntry;

import android.content.Intent;
import android.view.View;

import com.dradanor.orunningplus.function.womensHealth.PhysiologyGoalsSettingActivity;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.PrefsStore;

import app.event.MessageEvent;

import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;


public final class PhysiologyGoalsClickListener implements View.OnClickListener {

    // selects which of the listener variants this instance runs
    public final int variant;
    public final PhysiologyGoalsFragment fragment;

    public PhysiologyGoalsClickListener(PhysiologyGoalsFragment physiologyGoalsFragment, int i) {
        this.variant = i;
        this.fragment = physiologyGoalsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.variant;
        PhysiologyGoalsFragment physiologyGoalsFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = PhysiologyGoalsFragment.defaultPosition;
                // Throws if the fragment reference is null, before any navigation or event posting
                // happens.
                Intrinsics.checkNotNullParameter(physiologyGoalsFragment, "this$0");
                physiologyGoalsFragment.showWelecomPrevious2();
                androidx.viewpager.widget.a_2.s("event_first_menstrual_cycle_back", EventBus.getDefault());
                break;
            default:
                int i3 = PhysiologyGoalsFragment.defaultPosition;
                Intrinsics.checkNotNullParameter(physiologyGoalsFragment, "this$0");
                androidx.viewpager.widget.a_2.s("PHYSIOLOGICAL_CYCLE_INIT", EventBus.getDefault());
                String str = LogConfig.LINE_SEPARATOR;
                MainEventHandler.logDebugObject("输出PHYSIOLOGICAL_CYCLE_INIT");
                PrefsStore.putValue(Boolean.TRUE, "first_womens_health_button_open");
                PrefsStore.putValue(1, "MENSTRUAL_CYCLE_SETTING");
                PrefsStore.putValue(Boolean.TRUE, "first_womens_health_button_open");
                PrefsStore.putValue(Boolean.TRUE, "first_womens_health");
                // Two separately named events go to the default EventBus, so subscribers to either
                // name are notified.
                EventBus.getDefault().post(new MessageEvent("event_change_menstrual_cycle"));
                EventBus.getDefault().post(new MessageEvent("event_first_menstrual_cycle"));
                // The intent is built from the fragment's host activity. The fragment itself is
                // neither finished nor removed here.
                physiologyGoalsFragment.startActivity(new Intent(physiologyGoalsFragment.getActivity(), PhysiologyGoalsSettingActivity.class));
                break;
        }
    }
}
