/*
 * Dispatches taps on the settings rows of PatriarchSettingFragment. Indices 0 and 2 to 7 open
 * their screens through the three-argument startTo with getMActivity() and false, while 1 and the
 * default use the one-argument startTo. Index 8 does not navigate. It builds a confirmation dialog
 * whose listener, PatriarchWithdrawDialogListener, receives a ClearAllDataAction, so nothing is
 * cleared until OK is pressed.
 */
package com.dradanor.orunningplus.function.main.fit4Kid;

import android.content.Context;
import android.view.View;

import app.resources.StringResources;

import com.dradanor.orunningplus.function.about.AboutActivity;
import com.dradanor.orunningplus.function.appNotification.AppNotificationActivity;
import com.dradanor.orunningplus.function.display.DisplaySetActivity;
import com.dradanor.orunningplus.function.help.HelpActivity;
import com.dradanor.orunningplus.function.language.LanguageSetActivity;
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.LawSettingsActivity;
import com.dradanor.orunningplus.function.settings.TimeFormatActivity;
import com.dradanor.orunningplus.function.sharing.AutomaticDataSharingActivity;
import com.dradanor.orunningplus.function.unit.UnitSetActivity;
import com.dradanor.orunningplus.view.CommonDialog;

import kotlin.jvm.internal.Intrinsics;

/** Click handler shared by the settings rows; index selects the screen or the withdraw dialog. */
public final class PatriarchSettingClickListener implements View.OnClickListener {
    /**
     * 0 display, 1 notifications, 2 language, 3 units, 4 time format, 5 about, 6 help, 7 law
     * settings, 8 withdraw dialog; any other value opens automatic data sharing.
     */
    public final int index;
    public final PatriarchSettingFragment fragment;

    /**
     * The int is not validated, so every value above 8 reaches the default branch.
     */
    public PatriarchSettingClickListener(PatriarchSettingFragment fragment, int k) {
        this.index = k;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {

        switch (index) {
            case 0: {
                int flag = PatriarchSettingFragment.DEFAULT_ITEM;
                // Each branch first throws if the fragment reference is null.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.startTo(fragment.getMActivity(), DisplaySetActivity.class, false);
                break;
            }
            case 1: {
                int flag = PatriarchSettingFragment.DEFAULT_ITEM;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Uses the one-argument startTo, unlike its neighbours, so no activity or boolean
                // is passed for this screen.
                fragment.startTo(AppNotificationActivity.class);
                break;
            }
            case 2: {
                int flag = PatriarchSettingFragment.DEFAULT_ITEM;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.startTo(fragment.getMActivity(), LanguageSetActivity.class, false);
                break;
            }
            case 3: {
                int flag = PatriarchSettingFragment.DEFAULT_ITEM;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.startTo(fragment.getMActivity(), UnitSetActivity.class, false);
                break;
            }
            case 4: {
                int flag = PatriarchSettingFragment.DEFAULT_ITEM;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.startTo(fragment.getMActivity(), TimeFormatActivity.class, false);
                break;
            }
            case 5: {
                int flag = PatriarchSettingFragment.DEFAULT_ITEM;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.startTo(fragment.getMActivity(), AboutActivity.class, false);
                break;
            }
            case 6: {
                int flag = PatriarchSettingFragment.DEFAULT_ITEM;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.startTo(fragment.getMActivity(), HelpActivity.class, false);
                break;
            }
            case 7: {
                int flag = PatriarchSettingFragment.DEFAULT_ITEM;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.startTo(fragment.getMActivity(), LawSettingsActivity.class, false);
                break;
            }
            case 8: {
                int flag = PatriarchSettingFragment.DEFAULT_ITEM;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Created here but not invoked; it is only handed to the dialog listener, which
                // decides when it runs.
                ClearAllDataAction clearAllDataAction = new ClearAllDataAction(fragment);
                Context mActivity = fragment.getMActivity();
                String title = fragment.getString(StringResources.settings_withdraw);
                // Throws if the resource lookup returned null, so the dialog is never built
                // without a title.
                Intrinsics.checkNotNullExpressionValue(title, "getString(RU.string.settings_withdraw)");
                String content = fragment.getString(StringResources.withdraw_content);
                Intrinsics.checkNotNullExpressionValue(content, "getString(RU.string.withdraw_content)");
                CommonDialog commonDialog = fragment.getDialog(mActivity, title, content);
                // Applied before the listener is attached and before show, so its effect is in
                // place when the dialog first appears.
                fragment.setDiologColor(commonDialog);
                // Registered before show so that a tap on either button is handled. The listener
                // gets the dialog to dismiss, the action to run and the fragment it logs out.
                commonDialog.setOnClickBottomListener_2(new PatriarchWithdrawDialogListener(commonDialog, clearAllDataAction, fragment));
                commonDialog.show();
                break;
            }
            // Reached by index 9 and by any other value outside 0 to 8.
            default: {
                int flag = PatriarchSettingFragment.DEFAULT_ITEM;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.startTo(AutomaticDataSharingActivity.class);
                break;
            }
        }
    }
}
