package app.util5

/** The permissions a connected watch needs, as the Today page's permission check reads them. */
object DevicePermissions {
    @JvmStatic
    fun requiredPermissions(): List<String> = permission.DevicePermissions.get()
}
