/*
 * Handles the two buttons of the limited privacy popup: mode 0 accepts, any other mode runs
 * m_2.L().start(), and both then dismiss privacyPopup. Accepting stores PP_VERSION the same way as
 * the main policy screen and replaces a placeholder DEVICE_MAC with a fresh 12-character value. It
 * then opens PermissionActivity before the popup is dismissed.
 */
package com.dradanor.orunningplus.function.welcome;

import android.view.View;

import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.ZenmefenUtils;
import com.dradanor.orunningplus.utils.PrefsStore;

import androidx.viewpager.widget.a_2;


import kotlin.jvm.internal.Intrinsics;

import app.shared.ServiceRegistry;

import app.support.AppUtils;

import v7.ActivityStyleHolder;

import java.util.UUID;

public final class PrivacyPolicyLimitClickListener implements View.OnClickListener {
    public final /* synthetic */ int mode;
    public final /* synthetic */ PrivacyPolicyLimitActivity activity;

    public /* synthetic */ PrivacyPolicyLimitClickListener(PrivacyPolicyLimitActivity privacyPolicyLimitActivity, int i) {
        this.mode = i;
        this.activity = privacyPolicyLimitActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        PrivacyPolicyLimitActivity privacyPolicyLimitActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = PrivacyPolicyLimitActivity.UNSET;
                Intrinsics.checkNotNullParameter(privacyPolicyLimitActivity, "this$0");
                ZenmefenUtils zenmefenUtils = ActivityStyleHolder.utils;
                String localizedString = AppUtils.localizedString(OSportApplication.appContextHolder, zenmefenUtils);
                // The same two ids choose the fixed string, and any other value takes the string
                // from m_2.S(). A non-numeric result makes Float.parseFloat throw before anything
                // below runs.
                if (Intrinsics.areEqual(localizedString, "com.dradanor.silvercrestwatch") || Intrinsics.areEqual(localizedString, "com.dradanor.gojiactive")) {
                    PrefsStore.putValue(Float.parseFloat("20240328"), "PP_VERSION");
                } else {
                    PrefsStore.putValue(Float.parseFloat(kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2.S()), "PP_VERSION");
                }
                // A missing key and a stored placeholder both read as twelve zeros, so either case
                // gets a new value; any other stored value is kept.
                if (Intrinsics.areEqual(PrefsStore.getString("DEVICE_MAC", "000000000000"), "000000000000")) {
                    // The UUID's 36 characters lose their four dashes, leaving 32 hex digits, of
                    // which the first 12 are kept; for example 123e4567-e89b-... gives
                    // 123e4567e89b.
                    String uuid = UUID.randomUUID().toString();
                    Intrinsics.checkNotNullExpressionValue(uuid, "randomUUID().toString()");
                    String substring = kotlin.text.StringsKt.replace(uuid, "-", "", false).substring(0, 12);
                    Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                    String lineSeparator = LogConfig.LINE_SEPARATOR;
                    a_2.r("重置用户UUID  getDeviceMac  ", uuid, "  ", substring);
                    PrefsStore.putValue(substring, "DEVICE_MAC");
                }
                // Navigation starts before the popup is dismissed, and both happen on every accept
                // click.
                privacyPolicyLimitActivity.startTo(PermissionActivity.class);
                privacyPolicyLimitActivity.privacyPopup.dismiss();
                return;
            default:
                int i3 = PrivacyPolicyLimitActivity.UNSET;
                Intrinsics.checkNotNullParameter(privacyPolicyLimitActivity, "this$0");
                kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2.L().start();
                privacyPolicyLimitActivity.privacyPopup.dismiss();
                return;
        }
    }
}
