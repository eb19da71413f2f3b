package permission

/** The permission lists the Today screen's permission banner checks. */
object PermissionLists {
    /** What a connected watch needs (see DevicePermissions). */
    @JvmStatic
    fun getConnectedPermissions(): List<String> = DevicePermissions.get()
}
