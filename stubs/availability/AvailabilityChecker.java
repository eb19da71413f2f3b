// Stand-in for Play services' GoogleApiAvailability (not served): the status of the installed
// Play services package (0 success, 1 missing, 2 update required, 3 disabled; see
// playservices.ServicesUtil) and the intent that resolves a status: the store page of the package
// for a missing or outdated one, its settings page for a disabled one, none otherwise.
package availability;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import playservices.Availability;
import playservices.ServicesUtil;

public class AvailabilityChecker {
    public static final AvailabilityChecker instance = new AvailabilityChecker();

    private static final String GMS_PACKAGE = "com.google.android.gms";

    public int getErrorCode(Context context) {
        return ServicesUtil.getAvailabilityStatus(Availability.versionCode, context);
    }

    public Intent getErrorResolutionIntent(Context context, int errorCode, String trackingSource) {
        switch (errorCode) {
            case 1:
            case 2:
                Intent store = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + GMS_PACKAGE + "&pcampaignid=" + context.getPackageName()));
                store.setPackage("com.android.vending");
                store.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                return store;
            case 3:
                return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", GMS_PACKAGE, null));
            default:
                return null;
        }
    }
}
