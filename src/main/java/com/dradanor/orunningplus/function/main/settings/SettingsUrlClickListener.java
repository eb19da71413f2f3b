/*
 * Opens one of two web pages in WebViewActivity when tapped, using the url given at construction.
 * Id 0 uses the privacy policy title resource and adds a url_type extra of PP. Any other id uses
 * the safety information title and sets no url_type. Both branches check the fragment and the url
 * for null before building the intent.
 */
package com.dradanor.orunningplus.function.main.settings;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.crrepa.ble.lordanix.dfu.a_2;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.function.web.WebViewActivity;

import kotlin.jvm.internal.Intrinsics;

import app.resources.StringResources;

import app.shared.AppConstants;

public final class SettingsUrlClickListener implements View.OnClickListener {

    // Selects the action run by onClick.
    public final int id;

    public final SettingsFragment fragment;

    /**
     * Stored as given. Both branches put it unchanged into the intent under intentUriKey.
     */
    public final String url;

    /**
     * The arguments are fragment, url, id. The id is not range-checked, so any nonzero value takes
     * the safety information branch.
     */
    public SettingsUrlClickListener(SettingsFragment settingsFragment, String str, int i) {
        this.id = i;
        this.fragment = settingsFragment;
        this.url = str;
    }

    @Override
    public final void onClick(View view) {
        int i = this.id;
        String str = this.url;
        Fragment fragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = SettingsFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(str, "$getPrivacyPolicyByLanguage");
                Intent intent = new Intent(fragment.getContext(), WebViewActivity.class);
                intent.putExtra(AppConstants.intentUriKey, str);
                a_2.n(OSportApplication.appContextHolder, StringResources.settings_privacy_policy,
                        "getContext().resources.getString(id)", intent, "activity_action_title");
                // Only the intent built for id 0 carries url_type.
                intent.putExtra("url_type", "PP");
                fragment.startActivity(intent);
                return;
            // The url null check runs here too, so a null url throws before any intent is built.
            default:
                int i3 = SettingsFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(str, "$safetyUrl");
                Intent intent2 = new Intent(fragment.getContext(), WebViewActivity.class);
                intent2.putExtra(AppConstants.intentUriKey, str);
                a_2.n(OSportApplication.appContextHolder, StringResources.setting_safety_information,
                        "getContext().resources.getString(id)", intent2, "activity_action_title");
                fragment.startActivity(intent2);
                return;
        }
    }
}
