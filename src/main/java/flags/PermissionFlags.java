package flags;

/** Permission results the screens keep for the process: whether the camera/photo access was granted. */
public final class PermissionFlags {
    public static boolean cameraGranted;

    private PermissionFlags() {
    }
}
