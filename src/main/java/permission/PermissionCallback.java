package permission;

import java.util.ArrayList;

/**
 * The answer to a runtime-permission request (app.credential.FirmwareDownloader): the permissions
 * granted, those denied, and whether all were granted.
 */
public interface PermissionCallback {
    void onPermissionResult(ArrayList granted, ArrayList denied, boolean allGranted);
}
