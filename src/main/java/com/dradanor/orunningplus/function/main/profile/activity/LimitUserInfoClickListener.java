/*
 * One click handler shared by the limit user-info screen's buttons, with the branch picked by the
 * integer given at construction. Branches 0 and 1 close the screen, first starting MainActivity in
 * a new task when the activity is on its first launch. Branch 2 runs a health-data export in the
 * activity's lifecycle scope behind a loading dialog. Branches 3 and 4 open two export screens, 5
 * opens a web page, and any other value opens the photo picker or asks for storage permission.
 */
package com.dradanor.orunningplus.function.main.profile.activity;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.android.gms.internal.measurement.a5_2;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.function.main.MainActivity;
import com.dradanor.orunningplus.function.retrofitLog.AppDateExportRetrofitActivity;
import com.dradanor.orunningplus.function.settings.AppDateExportActivity;
import com.dradanor.orunningplus.function.web.WebViewActivity;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;

import app.shared.AppConstants;
import coroutines.CoroutineUtils;
import app.resources.StringResources;

public final class LimitUserInfoClickListener implements View.OnClickListener {
    /**
     * Fixed at construction. Values 0 to 5 select a named branch; every other value, negative ones
     * included, takes the default photo branch.
     */
    public final int classId;
    public final LimitUserInfoActivity activity;

    public LimitUserInfoClickListener(LimitUserInfoActivity limitUserInfoActivity, int i) {
        this.classId = i;
        this.activity = limitUserInfoActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Holds 0, which serves below as the not-granted result of the write permission check.
        int i = 0;
        int classId = this.classId;
        LimitUserInfoActivity limitUserInfoActivity = this.activity;
        switch (classId) {
            case 0: {
                int defaultValue = LimitUserInfoActivity.DEFAULT_VALUE;
                if (limitUserInfoActivity.isFirstLaunch) {
                    Intent intent = new Intent(limitUserInfoActivity, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // MainActivity is started with the "limitMainFirst" extra set to true before
                    // finish() runs. Without a first launch, finish() is the only step.
                    intent.putExtra("limitMainFirst", true);
                    limitUserInfoActivity.startActivity(intent);
                }
                limitUserInfoActivity.finish();
                return;
            }
            // Runs exactly the same steps as case 0, so both buttons behave alike.
            case 1: {
                int defaultValue = LimitUserInfoActivity.DEFAULT_VALUE;
                if (limitUserInfoActivity.isFirstLaunch) {
                    Intent intent = new Intent(limitUserInfoActivity, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("limitMainFirst", true);
                    limitUserInfoActivity.startActivity(intent);
                }
                limitUserInfoActivity.finish();
                return;
            }
            case 2: {
                int defaultValue = LimitUserInfoActivity.DEFAULT_VALUE;
                // Exports health data; the timer closes the loading dialog after 60 s if it is still shown.
                new a5_2(17, 0).w(60000L, new LimitUserInfoListener(limitUserInfoActivity));
                int export_health_data = StringResources.export_health_data;
                String message = com.crrepa.ble.lordanix.dfu.a_2.f(OSportApplication.appContextHolder, export_health_data,
                        "getContext().resources.getString(id)");
                // The dialog is shown before the coroutine is launched, so the export always
                // starts behind it. Its message is read from the export_health_data string
                // resource.
                limitUserInfoActivity.loadingDialog.show(limitUserInfoActivity, message);
                // Launching in the activity's lifecycleScope ties the export coroutine to this
                // activity's lifecycle, so it is cancelled when the activity is destroyed.
                CoroutineUtils.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(limitUserInfoActivity), null,
                        new ExportHealthDataCoroutine(limitUserInfoActivity, null), 3);
                return;
            }
            case 3: {
                int defaultValue = LimitUserInfoActivity.DEFAULT_VALUE;
                limitUserInfoActivity.startTo(AppDateExportActivity.class);
                return;
            }
            case 4: {
                int defaultValue = LimitUserInfoActivity.DEFAULT_VALUE;
                limitUserInfoActivity.startTo(AppDateExportRetrofitActivity.class);
                return;
            }
            case 5: {
                int defaultValue = LimitUserInfoActivity.DEFAULT_VALUE;
                // The page address comes from m_2.Y and is passed to WebViewActivity under
                // AppConstants.EXTRA_URL.
                String url = kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2.Y();
                Intent intent = new Intent(limitUserInfoActivity, WebViewActivity.class);
                intent.putExtra(AppConstants.EXTRA_URL, url);
                limitUserInfoActivity.startActivity(intent);
                return;
            }
            default: {
                int defaultValue = LimitUserInfoActivity.DEFAULT_VALUE;
                try {
                    // From Android 13 (TIRAMISU) the picker opens with no storage permission
                    // check. Older versions need both the read and the write storage permission
                    // granted first.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        limitUserInfoActivity.openPhotoPicker();
                    } else {
                        int readGranted = ContextCompat.checkSelfPermission(limitUserInfoActivity,
                                "android.permission.READ_EXTERNAL_STORAGE") == 0 ? 1 : 0;
                        int writeGranted = ContextCompat.checkSelfPermission(limitUserInfoActivity,
                                "android.permission.WRITE_EXTERNAL_STORAGE") == 0 ? 1 : i;
                        if (readGranted != 0 && writeGranted != 0) {
                            limitUserInfoActivity.openPhotoPicker();
                        } else {
                            limitUserInfoActivity.requestStoragePermission();
                        }
                    }
                } catch (Exception exception) {
                    String tag = LogConfig.TAG;
                    MainEventHandler.logError("FileProvider Exception ", exception);
                }
                return;
            }
        }
    }
}
