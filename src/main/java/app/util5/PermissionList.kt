package app.util5

/** The permissions a connected watch needs, as the IC Today page's permission check reads them. */
object PermissionList {
    @JvmStatic
    fun getRequiredPermissions(): List<String> = permission.DevicePermissions.get()
}
