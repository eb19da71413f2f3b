package permission;

import android.Manifest;

/** Permission sets that the screens ask for together (BaseActivity.checkPermission). */
public final class PermissionConstants {
    private PermissionConstants() {
    }

    /** Reading and writing shared storage (firmware files downloaded before an update). */
    public static final String[] STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
}
