/*
 * Handles the Strava authorization prompt shown from StravaActivity. Cancel only dismisses. OK
 * flags the activity for a Strava update in auto share mode and builds an authorize request for a
 * code with activity write scope. It opens that request in the Strava app if that package is
 * installed, or in WebViewActivity otherwise, then dismisses the dialog.
 */
package com.dradanor.orunningplus.function.sharing;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import app.shared.AppConstants;

import com.dradanor.orunningplus.function.web.WebViewActivity;
import com.dradanor.orunningplus.view.CommonDialog;

public final class StravaAuthDialogListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;
    public final StravaActivity activity;

    public StravaAuthDialogListener(CommonDialog commonDialog, StravaActivity stravaActivity) {
        this.dialog = commonDialog;
        this.activity = stravaActivity;
    }

    @Override
    public final void onCancelClick() {
        this.dialog.dismiss();
    }

    @Override
    public final void onOkClick() {
        StravaActivity stravaActivity = this.activity;
        stravaActivity.updateStrava = true;
        stravaActivity.autoShareMode = true;
        // The redirect is the xs scheme followed by the package name and the path /stravaRespone,
        // so it changes with the package name.
        Uri.Builder appendQueryParameter = Uri.parse("https://www.strava.com/oauth/mobile/authorize").buildUpon().appendQueryParameter("client_id", String.valueOf(stravaActivity.clientId));
        StringBuilder sb = new StringBuilder("xs://");
        sb.append(stravaActivity.getPackageName());
        Uri build = appendQueryParameter.appendQueryParameter("redirect_uri", sb.toString() + "/stravaRespone").appendQueryParameter("response_type", "code").appendQueryParameter("approval_prompt", "auto").appendQueryParameter("scope", "activity:write").build();
        // Use the Strava app when installed, otherwise fall back to the in-app web view
        boolean stravaInstalled = true;
        try {
            // Only checks that the package exists: a missing package throws NameNotFoundException,
            // and the info fetched with flag 128 (GET_META_DATA) is not used.
            stravaActivity.getPackageManager().getPackageInfo("com.strava", 128);
        } catch (PackageManager.NameNotFoundException e) {
            stravaInstalled = false;
        }
        if (stravaInstalled) {
            stravaActivity.startActivity(new Intent("android.intent.action.VIEW", build));
        } else {
            Intent intent = new Intent(stravaActivity, WebViewActivity.class);
            // The web view receives the full authorize URI as a string under the shared intent
            // key.
            intent.putExtra(AppConstants.intentUriKey, build.toString());
            stravaActivity.startActivity(intent);
        }
        this.dialog.dismiss();
    }
}
