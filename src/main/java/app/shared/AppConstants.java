package app.shared;

import com.dradanor.orunningplus.AppContextHolder;
import com.dradanor.orunningplus.OSportApplication;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2;

/**
 * Everything here is resolved when the class is first loaded, so the application context must
 * already be available by then.
 */
public abstract class AppConstants {
    public static final String supportEmail;
    public static final String feedbackEmail;
    public static final File filesDir;
    /** The app's own files folder (the same as filesDir): DialDesign, WatchFace ... live in it. */
    public static final File appDir;
    public static final File dataDir;
    /** Where downloaded sport-push bin files go (the sport push screen makes it when missing). */
    public static final File binDir;
    public static final String notificationServiceName;
    public static final String fileProviderAuthority;
    public static final String intentUriKey;
    public static final String isReportKey;
    public static final String isReportProblemKey;
    public static final String reportProblemTypeKey;
    /** The page address for WebViewActivity (the same key as intentUriKey). */
    public static final String EXTRA_URL = "Intent_URI";
    /** The page address extra under the name the sleep day page uses (the same key). */
    public static final String EXTRA_KEY = "Intent_URI";
    /** Whether the page or form was opened from the report-problem FAQ (the isReportProblemKey extra). */
    public static final String EXTRA_IS_FAQ = "IS_REPORT_PROBLEM";
    /** The FAQ item's own title, beside the screen title in "activity_action_title". */
    public static final String EXTRA_TITLE = "FAQ_ITEM_TITLE";
    /** Whether the feedback form sends to the feedback address instead of the support address. */
    public static final String useFeedbackEmailKey = "USE_FEEDBACK_EMAIL";
    /** Whether the feedback form reports a problem (the isReportKey extra, "IS_REPORT"). */
    public static final String feedbackFlagKey = "IS_REPORT";
    /**
     * Mutable process-wide state with no synchronisation; every class writes the same copy.
     */
    public static boolean reportFlag;
    public static int retryCount;

    /** Set once the Google (Health Connect) link is known to be valid; the data-sharing screen then skips its own check. */
    public static boolean isGoogleValid;

    static {
        m_2.e0("otav2_url");
        supportEmail = m_2.e0("support_email_android");
        feedbackEmail = m_2.e0("support_email_feedback");
        // Dereferences the holder, so a missing holder throws here instead of at a later use.
        OSportApplication.appContextHolder.getClass();
        filesDir = AppContextHolder.getAppContext().getFilesDir();
        appDir = filesDir;
        dataDir = filesDir;
        binDir = new File(filesDir, "bin");
        String packageName = AppContextHolder.getAppContext().getPackageName();
        Intrinsics.checkNotNullExpressionValue(packageName, "sContext.packageName");
        // Package name plus class name, in the "package/class" component form.
        notificationServiceName = packageName.concat("/com.dradanor.orunningplus.service.NotificationReceiverService");
        fileProviderAuthority = packageName.concat(".fileprovider");
        intentUriKey = "Intent_URI";
        isReportKey = "IS_REPORT";
        isReportProblemKey = "IS_REPORT_PROBLEM";
        reportProblemTypeKey = "REPORT_PROBLEM_TYPE";
    }
}
