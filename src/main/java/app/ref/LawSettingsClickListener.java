/*
 * Handles the three legal settings rows. One row opens the web view on the policy URL, one opens
 * SpecialPermissionActivity, and the last closes the screen. The index passed at construction
 * picks the row: 0 and 1 are matched directly, and any other value runs the close action.
 */
package app.ref;

import android.content.Intent;
import android.view.View;

import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.LawSettingsActivity;
import com.dradanor.orunningplus.function.special.SpecialPermissionActivity;
import com.dradanor.orunningplus.function.web.WebViewActivity;

import v7.ActivityStyleHolder;
import app.resources.StringResources;
import app.shared.AppConstants;

// Click listener for legal settings items
public final class LawSettingsClickListener implements View.OnClickListener {

    /**
     * Picks the handler in onClick and does not change after construction.
     */
    public final int index;
    public final LawSettingsActivity activity;

    public LawSettingsClickListener(LawSettingsActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                invoke$lambda$0(activity, view);
                break;
            case 1:
                invoke$lambda$1(activity, view);
                break;
            default:
                invoke$lambda$2(activity, view);
                break;
        }
    }

    private static final void invoke$lambda$0(LawSettingsActivity lawSettingsActivity, View view) {
        int defaultValue = LawSettingsActivity.DEFAULT_VALUE;
        Intent intent = new Intent(lawSettingsActivity, WebViewActivity.class);
        // The URL is read from ActivityStyleHolder.instance at tap time rather than cached.
        intent.putExtra(AppConstants.intentUriKey, ActivityStyleHolder.instance.getPolicyUrl());
        com.crrepa.ble.lordanix.dfu.a_2.n(OSportApplication.appContextHolder, StringResources.settings_vulnerability_disclosure_policy, "getContext().resources.getString(id)", intent, "activity_action_title");
        // Unlike the stability page launched from application settings, this Intent also carries
        // "url_type" set to "VB".
        intent.putExtra("url_type", "VB");
        lawSettingsActivity.startActivity(intent);
    }

    private static final void invoke$lambda$1(LawSettingsActivity lawSettingsActivity, View view) {
        int defaultValue = LawSettingsActivity.DEFAULT_VALUE;
        // An explicit Intent with no extras.
        lawSettingsActivity.startActivity(new Intent(lawSettingsActivity, SpecialPermissionActivity.class));
    }

    private static final void invoke$lambda$2(LawSettingsActivity lawSettingsActivity, View view) {
        int defaultValue = LawSettingsActivity.DEFAULT_VALUE;
        // finish closes this activity and returns to whichever screen launched it.
        lawSettingsActivity.finish();
    }
}
