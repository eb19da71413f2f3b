package permission

/** Permission lists the settings page checks for its permission banner. */
object PermissionUtils {
    /** What a connected watch needs for call, SMS and contact notifications (see DevicePermissions). */
    @JvmStatic
    fun getMediaPermissions(): List<String> = DevicePermissions.get()
}
