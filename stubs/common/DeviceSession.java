// Stand-in for Play services' connection error texts (ConnectionErrorMessages; not served): the
// message and the button text for an availability status (1 missing, 2 update required,
// 3 disabled, 9 invalid). The library's texts are not in the tree, so each reads as the name of
// its library string made readable; a status with no button gets none.
package common;

import android.content.Context;

public final class DeviceSession {
    private DeviceSession() {
    }

    public static String errorText(int errorCode, Context context) {
        switch (errorCode) {
            case 1:
                return "common google play services install text";
            case 2:
                return "common google play services update text";
            case 3:
                return "common google play services enable text";
            case 9:
                return "common google play services unsupported text";
            default:
                return "common google play services unknown issue";
        }
    }

    public static String actionText(int errorCode, Context context) {
        switch (errorCode) {
            case 1:
                return "common google play services install button";
            case 2:
                return "common google play services update button";
            case 3:
                return "common google play services enable button";
            default:
                return null;
        }
    }
}
