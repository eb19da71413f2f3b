/*
 * Opens an address in WebViewActivity when a row of PatriarchSettingFragment is tapped. The
 * constructor fixes the address and a branch: index 0 treats it as the safety information page,
 * and any other index as the privacy policy page. Each branch puts the address under
 * AppConstants.intentUriKey and hands the intent to a_2.n with the matching title resource and
 * "activity_action_title". It then starts the activity from the fragment. The privacy branch also
 * adds "url_type" "PP".
 */
package com.dradanor.orunningplus.function.main.fit4Kid;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.resources.StringResources;
import app.shared.AppConstants;

import com.crrepa.ble.lordanix.dfu.a_2;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.function.web.WebViewActivity;

import kotlin.jvm.internal.Intrinsics;

/** Opens the safety information or privacy policy page in the in-app web view. */
public final class PatriarchLinkClickListener implements View.OnClickListener {
    /**
     * The page address is passed through unchanged; a null value is rejected on click by the
     * parameter check.
     */
    public final String url;
    public final int index;
    public final PatriarchSettingFragment fragment;

    /**
     * Takes the address before the index, unlike the other listeners in this package, which take
     * only the host and an int.
     */
    public PatriarchLinkClickListener(PatriarchSettingFragment fragment, String s, int i) {
        this.index = i;
        this.fragment = fragment;
        this.url = s;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        switch (index) {
            case 0: {
                int i = PatriarchSettingFragment.DEFAULT_ITEM;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(url, "$safetyUrl");
                Intent intent = new Intent(fragment.getContext(), WebViewActivity.class);
                intent.putExtra(AppConstants.intentUriKey, url);
                a_2.n(OSportApplication.Companion, StringResources.setting_safety_information,
                        "getContext().resources.getString(id)", intent, "activity_action_title");
                fragment.startActivity(intent);
                break;
            }
            default: {
                int i = PatriarchSettingFragment.DEFAULT_ITEM;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(url, "$getPrivacyPolicyByLanguage");
                Intent intent = new Intent(fragment.getContext(), WebViewActivity.class);
                intent.putExtra(AppConstants.intentUriKey, url);
                a_2.n(OSportApplication.Companion, StringResources.settings_privacy_policy,
                        "getContext().resources.getString(id)", intent, "activity_action_title");
                // Added before startActivity, so the privacy page's intent carries one more extra
                // than the safety page's.
                intent.putExtra("url_type", "PP");
                fragment.startActivity(intent);
                break;
            }
        }
    }
}
