/*
 * Runs the feedback dialog's buttons: cancel just closes the dialog, while OK builds an email
 * intent carrying a text report, the selected images and a diagnostic log file, then shows an app
 * chooser for it. Failed input checks clear the activity's ready flag instead of returning, so
 * every check runs and the chooser starts only if none failed. The dialog is dismissed in both
 * cases.
 */
package app.feedback;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import app.device.Helpers;
import app.resources.StringResources;
import app.shared.AppConstants;

import com.crrepa.ble.lordanix.dfu.a_2;
import com.valbelia.bluetooth.pkt.FunDo.b0_2;
import com.dradanor.orunningplus.AppContextHolder;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.bean.DeviceIdUtil;
import com.dradanor.orunningplus.function.help.feedback.FeedBackActivity;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.ZenmefenUtils;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.view.CommonDialog;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.text.StringsKt;

import v7.ActivityStyleHolder;

public final class FeedBackSendListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;
    public final FeedBackActivity activity;
    /**
     * Holds the picked images as objects whose text form is a Uri; they are turned back into Uri
     * values when sending.
     */
    public final List selectedUris;

    public FeedBackSendListener(CommonDialog commonDialog, FeedBackActivity feedBackActivity, List list) {
        this.dialog = commonDialog;
        this.activity = feedBackActivity;
        this.selectedUris = list;
    }

    @Override
    public final void onCancelClick() {
        this.dialog.dismiss();
    }

    @Override
    public final void onOkClick() {
        String string;
        FeedBackActivity activity = this.activity;
        // Set true first; each failed check below sets it false, and only the final isReady check
        // decides whether anything is launched.
        activity.setReady(true);
        Intent intent = new Intent("android.intent.action.SEND_MULTIPLE");
        String str = LogConfig.LINE_SEPARATOR;
        MainEventHandler.logDebugObject("sendMail " + activity.getIssueTypes());
        // The issue types are used as the mail's recipient list.
        intent.putExtra("android.intent.extra.EMAIL", activity.getIssueTypes());
        int permission = ContextCompat.checkSelfPermission(activity, "android.permission.READ_PHONE_STATE");
        ZenmefenUtils appInfo = ActivityStyleHolder.appInfoUtils;
        // 0 is PackageManager.PERMISSION_GRANTED; without the phone-state permission the whole
        // body, including the checks below, is skipped and the mail body is empty.
        if (permission == 0) {
            String describeText = activity.getMBind().etDescription.getText().toString();
            // Trims characters up to and including the space from both ends.
            int end = describeText.length() - 1;
            int start = 0;
            boolean startFound = false;
            while (start <= end) {
                // Any character at or below code 32, such as space, tab or newline, counts as
                // blank. Example: "  hi " has length 5; start moves from 0 to 2, end moves from 4
                // to 3, giving "hi".
                boolean isBlank = Intrinsics.compare(describeText.charAt(!startFound ? start : end), 32) <= 0;
                if (!startFound) {
                    if (!isBlank) {
                        startFound = true;
                        continue;
                    }
                    start++;
                    continue;
                }
                if (!isBlank) {
                    break;
                }
                end--;
            }
            // Empty or all-blank text leaves start one past end, so the result is an empty string.
            String description = describeText.subSequence(start, end + 1).toString();
            String firmware = StringsKt.trim(activity.getMBind().etFirmware.getText().toString()).toString();
            // No return follows the toast, so the firmware and brand checks still run and several
            // toasts can appear.
            if (description.length() == 0) {
                activity.showToast(StringResources.tip_describe);
                activity.setReady(false);
            }
            if (firmware.length() == 0) {
                activity.showToast(StringResources.tip_firmware);
                activity.setReady(false);
            }
            // The brand typed in the form is used only when no feedback text is already set.
            if (Intrinsics.areEqual(activity.getFeedbackText(), "")) {
                activity.setFeedbackText(StringsKt.trim(activity.getMBind().etBrand.getText().toString()).toString());
            }
            if (activity.getFeedbackText().length() == 0) {
                activity.showToast(StringResources.tip_device_brand);
                activity.setReady(false);
            }
            StringBuilder sb = new StringBuilder();

            // The user block lists brand, device type and the issue description, each after a
            // localized label and a tab.
            sb.append(AppContextHolder.getAppContext().getResources().getString(StringResources.brand) + ":\t");
            sb.append(activity.getFeedbackText());
            sb.append("\n");
            Resources resources = AppContextHolder.getAppContext().getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "getContext().resources");
            sb.append(resources.getString(StringResources.feedback_devicetype) + ":\t");
            sb.append(String.valueOf(activity.getAppKey()));
            sb.append("\n");
            Resources resources2 = AppContextHolder.getAppContext().getResources();
            Intrinsics.checkNotNullExpressionValue(resources2, "getContext().resources");
            sb.append(resources2.getString(StringResources.feedbackissure) + ":\t\n");
            sb.append(description);
            sb.append("\n");
            StringBuilder sb2 = new StringBuilder();
            // Device info heads the system block only when it is not empty.
            if (!Intrinsics.areEqual(activity.getDeviceInfo(), "")) {
                sb2.append(activity.getDeviceInfo() + " \n");
            }
            sb2.append("APP:\t");

            // App label, version name and build number are joined into one line, for example
            // label,1.0,Build:10.
            sb2.append(appInfo.getAppLabel(activity) + "," + appInfo.getVersionName(activity) + ",Build:" + appInfo.getVersionCode(activity));
            sb2.append("\n");
            Resources resources3 = AppContextHolder.getAppContext().getResources();
            Intrinsics.checkNotNullExpressionValue(resources3, "getContext().resources");
            sb2.append(resources3.getString(StringResources.feedback_devicename) + ":\t");
            String str3 = Build.BRAND;
            Intrinsics.checkNotNullExpressionValue(str3, "BRAND");
            sb2.append(str3 + " " + Build.MODEL);
            sb2.append("\n");
            Resources resources4 = AppContextHolder.getAppContext().getResources();
            Intrinsics.checkNotNullExpressionValue(resources4, "getContext().resources");
            sb2.append(resources4.getString(StringResources.feedback_system_os) + ":\t");
            sb2.append("Android " + Build.VERSION.RELEASE);
            sb2.append("\n");
            Resources resources5 = AppContextHolder.getAppContext().getResources();
            Intrinsics.checkNotNullExpressionValue(resources5, "getContext().resources");
            sb2.append(resources5.getString(StringResources.setting_language) + ":\t");
            sb2.append(Locale.getDefault().getLanguage());
            String sb3 = sb2.toString();
            Intrinsics.checkNotNullExpressionValue(sb3, "stringBuilder.toString()");
            // The system block comes first, then a newline, then the user block.
            string = sb3 + "\n" + sb;
        } else {
            string = "";
        }
        intent.putExtra("android.intent.extra.TEXT", string);
        // The subject is the app label after a leading space and the word Android.
        intent.putExtra("android.intent.extra.SUBJECT", " Android " + appInfo.getAppLabel(activity));
        ArrayList arrayList = new ArrayList();

        // The selected images are copied so the log file can be appended without changing the
        // caller's list.
        // The activity keeps each picked image as its Uri's text.
        Iterator it = selectedUris.iterator();
        while (it.hasNext()) {
            arrayList.add(Uri.parse(String.valueOf(it.next())));
        }
        StringBuffer stringBuffer = new StringBuffer();
        try {
            // A failure while building the JSON is printed and leaves the buffer empty, which
            // skips the save below.
            stringBuffer.append(activity.buildFeedbackJson());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Saving runs only when there is content; an IOException is printed and sending continues.
        if (stringBuffer.length() > 0) {
            String stringBuffer2 = stringBuffer.toString();
            OSportApplication.Companion.getClass();
            try {
                DeviceIdUtil.saveDeviceAuthorityManagement(stringBuffer2, AppContextHolder.getAppContext());
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }
        // The log file in the app files directory is attached by name whether or not the save
        // above ran.
        File logFile = new File(Helpers.concat(AppConstants.filesDir.getAbsolutePath(), File.separator), "DoNotDeleteDiagnosticLogs.json");
        OSportApplication.Companion.getClass();
        // FileProvider turns the file into a content Uri under the app's authority so it can be
        // shared instead of a file path.
        Uri uri = Uri.parse(String.valueOf(FileProvider.getUriForFile(AppContextHolder.getAppContext(), AppConstants.fileProviderAuthority, logFile)));
        arrayList.add(uri);
        intent.putParcelableArrayListExtra("android.intent.extra.STREAM", arrayList);
        intent.setType("image/*");
        String str4 = LogConfig.LINE_SEPARATOR;
        a_2.u("sendMail== ", arrayList);
        // The chooser built here wraps the mail intent and is the one that is started.
        Intent chooser = Intent.createChooser(intent, activity.getString(StringResources.choose_email));
        // When a check has failed, nothing is started and only the dialog closes.
        if (activity.isReady()) {
            activity.startActivity(chooser);
        }
        this.dialog.dismiss();
    }
}
