package permission

import app.util5.ContinuationResumer

/**
 * Permissions a connected watch needs for its call, SMS and contact notifications: the base list
 * without camera and storage.
 */
object DevicePermissions {
    @JvmStatic
    fun get(): List<String> = ContinuationResumer.permissionsWithoutCameraAndStorage.toList()

    @JvmStatic
    fun requiredPermissions(): List<String> = get()
}
