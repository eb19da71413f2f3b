package com.huawei.hms.maps.provider.copyright;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.huawei.hms.maps.utils.LogM;

/**
 * The copyright controls on a phone (part of Huawei's map SDK, which is not served here; written
 * from what the control names say): the legal row loads the copyright statement and shows its text,
 * or opens its page in the browser; the Petal Maps row opens the Petal Maps app when it is
 * installed.
 */
public class PhoneCopyrightDelegate extends CopyrightDelegate {
    private static final String TAG = "PhoneCopyrightDelegate";
    private static final String PETAL_MAPS_PACKAGE = "com.huawei.maps.app";

    private final CopyrightRequest request = new CopyrightRequest();

    public PhoneCopyrightDelegate(Context context, int layoutMode) {
        super(context, layoutMode);
    }

    @Override
    public void onLegalMarkClicked() {
        request.loadStatement(isDarkMode(), new CopyrightRequest.CopyrightCallback() {
            @Override
            public void onStatementError(String message) {
                LogM.e(TAG, message);
            }

            @Override
            public void onStatementText(String text) {
                Context host = resolveContext();
                if (host != null) {
                    new AlertDialog.Builder(host).setMessage(text).setPositiveButton(android.R.string.ok, null).show();
                }
            }

            @Override
            public void onStatementUrl(String url) {
                openView(Uri.parse(url));
            }
        });
    }

    @Override
    public void onPetalMapsClicked() {
        Context host = resolveContext();
        Intent launch = host == null ? null : host.getPackageManager().getLaunchIntentForPackage(PETAL_MAPS_PACKAGE);
        if (launch == null) {
            LogM.w(TAG, "Petal Maps is not installed");
            return;
        }
        launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        host.startActivity(launch);
    }

    private void openView(Uri uri) {
        Context host = resolveContext();
        if (host == null) {
            return;
        }
        try {
            host.startActivity(new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            LogM.e(TAG, "no app opens " + uri);
        }
    }
}
