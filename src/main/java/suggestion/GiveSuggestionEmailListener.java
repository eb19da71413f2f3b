/*
 * Handles the two buttons of a feedback dialog: cancel only dismisses it, while OK builds a
 * SEND_MULTIPLE intent and offers it through a chooser. The body text holds app, phone, system,
 * language and device details plus the user's trimmed remark, but only when READ_PHONE_STATE is
 * granted; otherwise the body is empty. The activity's visible flag is the shared state. It is set
 * true at the start of onOkClick, cleared when the remark is empty, and read at the end to decide
 * whether the chooser opens. Attachments are the selected images plus a JSON file passed to
 * saveDeviceAuthorityManagement just before.
 */
package suggestion;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.crrepa.ble.lordanix.dfu.a_2;
import com.valbelia.bluetooth.pkt.FunDo.b0_2;
import com.dradanor.orunningplus.AppContextHolder;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.bean.DeviceIdUtil;
import com.dradanor.orunningplus.function.help.suggestion.GiveSuggestionActivity;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.view.CommonDialog;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

import app.resources.StringResources;
import app.shared.AppConstants;
import app.device.Helpers;
import v7.ActivityStyleHolder;

public final class GiveSuggestionEmailListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;
    public final GiveSuggestionActivity activity;

    public GiveSuggestionEmailListener(CommonDialog dialog, GiveSuggestionActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onCancelClick() {
        dialog.dismiss();
    }

    @Override
    public final void onOkClick() {
        String strRemark;
        // Starts as sendable until the remark check below clears it. This flag alone decides at
        // the end whether the chooser starts.
        activity.visible = true;
        Intent data = new Intent("android.intent.action.SEND_MULTIPLE");
        String tag = LogConfig.tag;
        String[] mimeTypes = activity.getMimeTypes();
        MainEventHandler.logDebugObject("sendMail " + mimeTypes);
        // The array from getMimeTypes is sent as the recipient list.
        data.putExtra("android.intent.extra.EMAIL", mimeTypes);
        // 0 is PackageManager.PERMISSION_GRANTED. Without the permission, no details are gathered,
        // the remark is not checked and the body stays empty.
        if (ContextCompat.checkSelfPermission(activity, "android.permission.READ_PHONE_STATE") == 0) {
            String s = activity.getMBind().editContent.getText().toString();
            // trim characters up to ' ' from both ends
            int length = s.length() - 1;
            // While start is false, end walks forward over chars up to ' '. After the first other
            // char, length walks backward instead. For "  hi " the loop ends with end 2 and length
            // 3, which keeps "hi".
            boolean start = false;
            int end = 0;
            while (end <= length) {
                boolean isTrim = Intrinsics.compare(s.charAt(start ? length : end), 32) <= 0;
                if (start) {
                    if (!isTrim) {
                        break;
                    } else {
                        length--;
                    }
                } else if (isTrim) {
                    end++;
                } else {
                    start = true;
                }
            }
            // All-blank text leaves end past length, so this yields an empty string. For example,
            // "   " ends with end 3 and length 2.
            String remark = s.subSequence(end, length + 1).toString();
            // An empty remark shows a tip and clears visible. The body is still built, but the
            // chooser below is skipped.
            if (remark.length() == 0) {
                activity.showToast(StringResources.tip_describe);
                activity.visible = false;
            }

            // Each detail line is a label, a colon, a tab and a value. The brand label is paired
            // with the device address here.
            String brand = AppContextHolder.getAppContext().getResources().getString(StringResources.brand) + ":\t" + activity.getDeviceAddress() + "\n";
            Resources resources = AppContextHolder.getAppContext().getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "getContext().resources");
            String deviceType = resources.getString(StringResources.feedback_devicetype) + ":\t" + activity.getModelCode() + "\n";
            Resources resources2 = AppContextHolder.getAppContext().getResources();
            Intrinsics.checkNotNullExpressionValue(resources2, "getContext().resources");
            String remarks = resources2.getString(StringResources.feedbackissure) + ":\t\n" + remark + "\n";
            // Joins the version name, version code and build number with commas, then the "Build:"
            // prefix, for example "1.2,12,Build:34".
            String appVersion = ActivityStyleHolder.utils.getVersionName(activity) + "," + ActivityStyleHolder.utils.getVersionCode(activity) + ",Build:" + ActivityStyleHolder.utils.getBuildNumber(activity);
            Resources resources3 = AppContextHolder.getAppContext().getResources();
            Intrinsics.checkNotNullExpressionValue(resources3, "getContext().resources");
            String deviceNameLabel = resources3.getString(StringResources.feedback_devicename) + ":\t";
            String deviceName = Build.BRAND + " " + Build.MODEL;
            Resources resources4 = AppContextHolder.getAppContext().getResources();
            Intrinsics.checkNotNullExpressionValue(resources4, "getContext().resources");
            String systemOsLabel = resources4.getString(StringResources.feedback_system_os) + ":\t";
            String systemOsVersion = "Android " + Build.VERSION.RELEASE;
            Resources resources5 = AppContextHolder.getAppContext().getResources();
            Intrinsics.checkNotNullExpressionValue(resources5, "getContext().resources");
            String languageLabel = resources5.getString(StringResources.setting_language) + ":\t";
            String language = Locale.getDefault().getLanguage();
            String appInfo = "APP:\t" + appVersion + "\n" + deviceNameLabel + deviceName + "\n" + systemOsLabel + systemOsVersion + "\n" + languageLabel + language;
            // Body order: app and phone info first, then the brand and device-type lines, then the
            // remark under its label.
            strRemark = appInfo + "\n" + brand + deviceType + remarks;
        } else {
            strRemark = "";
        }
        data.putExtra("android.intent.extra.TEXT", strRemark);
        data.putExtra("android.intent.extra.SUBJECT", " Android " + ActivityStyleHolder.utils.getVersionName(activity));
        ArrayList imagesUrl = new ArrayList();
        // The Uris are copied into a new list, so adding the log file below leaves the activity's
        // own list untouched.
        for (Uri uri : activity.getSelectedImages()) {
            imagesUrl.add(uri);
        }

        final StringBuffer stringBuffer = new StringBuffer();
        // A failure building the JSON is only printed. The buffer stays empty, so nothing is
        // saved, but the file is still attached below.
        try {
            stringBuffer.append(activity.buildFeedbackJson());
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        boolean s1 = (stringBuffer.length() > 0);
        if (s1) {
            String jsonString = stringBuffer.toString();
            try {
                // Passes the JSON with the app context. An IOException is only printed, and the
                // send still goes ahead.
                DeviceIdUtil.saveDeviceAuthorityManagement(jsonString, AppContextHolder.getAppContext());
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }
        // This file is attached whether or not the call above succeeded.
        File userLogFilePath = new File(Helpers.concat(AppConstants.filesDir.getAbsolutePath(), File.separator), "DoNotDeleteDiagnosticLogs.json");
        // FileProvider turns the private file into a content Uri that other apps can be granted.
        // The authority must match a provider declared for the app, or getUriForFile throws
        // IllegalArgumentException.
        Uri uriNew = Uri.parse(String.valueOf(FileProvider.getUriForFile(AppContextHolder.getAppContext(), AppConstants.fileProviderAuthority, userLogFilePath)));
        imagesUrl.add(uriNew);
        data.putParcelableArrayListExtra("android.intent.extra.STREAM", imagesUrl);
        data.setType("image/*");
        String logTag = LogConfig.tag;
        a_2.u("sendMail== ", imagesUrl);
        Intent chooser = Intent.createChooser(data, activity.getString(StringResources.choose_email));
        // Skipped only when the empty-remark check cleared visible. Without the permission the
        // chooser still opens, with an empty body.
        if (activity.visible) {
            activity.startActivity(chooser);
        }
        // The dialog closes in every case, including when the chooser is skipped.
        dialog.dismiss();
    }
}
