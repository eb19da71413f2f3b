package permission

/** The permission groups the limit screens ask for while a watch is connected (see DevicePermissions). */
object PermissionGroups {
    @JvmStatic
    fun connectedPermissions(): List<String> = DevicePermissions.get()

    @JvmStatic
    fun allPermissions(): List<String> = DevicePermissions.get()
}
