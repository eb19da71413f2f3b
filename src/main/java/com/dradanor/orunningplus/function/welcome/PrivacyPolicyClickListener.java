/*
 * Handles the buttons of the privacy policy screen. Mode 0 accepts straight away. Mode 1 records
 * IS_CREATE_POLICY as true and swaps the two button backgrounds. Any other mode, when the
 * activity's agreed flag is set, records it as false with the backgrounds the other way round;
 * otherwise it calls m_2.L().start(). Each accepting path stores PP_VERSION, calls resetDeviceMac
 * and opens PermissionActivity, in that order.
 */
package com.dradanor.orunningplus.function.welcome;

import android.view.View;

import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.utils.ZenmefenUtils;
import com.dradanor.orunningplus.utils.PrefsStore;


import kotlin.jvm.internal.Intrinsics;

import app.shared.ServiceRegistry;

import app.support.AppUtils;

import v7.ActivityStyleHolder;

public final class PrivacyPolicyClickListener implements View.OnClickListener {
    /**
     * 0, 1 or any other value picks one of the three branches in onClick.
     */
    public final /* synthetic */ int mode;
    public final /* synthetic */ PrivacyPolicyActivity activity;

    public /* synthetic */ PrivacyPolicyClickListener(PrivacyPolicyActivity privacyPolicyActivity, int i) {
        this.mode = i;
        this.activity = privacyPolicyActivity;
    }

    @Override
    public final void onClick(View view) {
        // Read once per click and used by every branch that computes PP_VERSION.
        ZenmefenUtils zenmefenUtils = ActivityStyleHolder.utils;
        int i = this.mode;
        PrivacyPolicyActivity privacyPolicyActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = PrivacyPolicyActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(privacyPolicyActivity, "this$0");
                String localizedString = AppUtils.localizedString(OSportApplication.appContextHolder, zenmefenUtils);
                // Intrinsics.areEqual tolerates null, so a null string falls to the else branch.
                // For the two listed ids a fixed string is stored; for any other, the string from
                // m_2.S() is stored. Float.parseFloat throws NumberFormatException on a
                // non-numeric string, and nothing here catches it.
                if (Intrinsics.areEqual(localizedString, "com.dradanor.silvercrestwatch") || Intrinsics.areEqual(localizedString, "com.dradanor.gojiactive")) {
                    PrefsStore.putValue(Float.parseFloat("20240328"), "PP_VERSION");
                } else {
                    PrefsStore.putValue(Float.parseFloat(kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2.S()), "PP_VERSION");
                }
                // Runs after PP_VERSION is written and before PermissionActivity is started.
                PrivacyPolicyActivity.resetDeviceMac();
                privacyPolicyActivity.startTo(PermissionActivity.class);
                return;
            case 1:
                int i3 = PrivacyPolicyActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(privacyPolicyActivity, "this$0");
                PrefsStore.putValue(Boolean.TRUE, "IS_CREATE_POLICY");
                // c gets the quit background and e the cancel background; the third branch sets
                // the reverse pair.
                privacyPolicyActivity.getMBind().c.setBackgroundResource(R.drawable.bg_bt_privacy_quit);
                privacyPolicyActivity.getMBind().e.setBackgroundResource(R.drawable.bg_bt_privacy_cancel);
                String localizedString2 = AppUtils.localizedString(OSportApplication.appContextHolder, zenmefenUtils);
                if (Intrinsics.areEqual(localizedString2, "com.dradanor.silvercrestwatch") || Intrinsics.areEqual(localizedString2, "com.dradanor.gojiactive")) {
                    PrefsStore.putValue(Float.parseFloat("20240328"), "PP_VERSION");
                } else {
                    PrefsStore.putValue(Float.parseFloat(kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2.S()), "PP_VERSION");
                }
                PrivacyPolicyActivity.resetDeviceMac();
                privacyPolicyActivity.startTo(PermissionActivity.class);
                return;
            default:
                int i4 = PrivacyPolicyActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(privacyPolicyActivity, "this$0");
                // Without agreement, nothing is stored and no screen opens; only m_2.L().start()
                // runs.
                if (privacyPolicyActivity.agreed) {
                    PrefsStore.putValue(Boolean.FALSE, "IS_CREATE_POLICY");
                    privacyPolicyActivity.getMBind().c.setBackgroundResource(R.drawable.bg_bt_privacy_cancel);
                    privacyPolicyActivity.getMBind().e.setBackgroundResource(R.drawable.bg_bt_privacy_quit);
                    String localizedString3 = AppUtils.localizedString(OSportApplication.appContextHolder, zenmefenUtils);
                    if (Intrinsics.areEqual(localizedString3, "com.dradanor.silvercrestwatch") || Intrinsics.areEqual(localizedString3, "com.dradanor.gojiactive")) {
                        PrefsStore.putValue(Float.parseFloat("20240328"), "PP_VERSION");
                    } else {
                        PrefsStore.putValue(Float.parseFloat(kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2.S()), "PP_VERSION");
                    }
                    PrivacyPolicyActivity.resetDeviceMac();
                    privacyPolicyActivity.startTo(PermissionActivity.class);
                } else {
                    kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2.L().start();
                }
                return;
        }
    }
}
