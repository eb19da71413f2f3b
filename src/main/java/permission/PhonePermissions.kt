package permission

import app.util5.ContinuationResumer

/** The app's base permission list (location, camera, storage, calls, SMS, contacts) that the main screen asks for. */
object PhonePermissions {
    @JvmField
    val PERMISSIONS: Array<String> = ContinuationResumer.permissions
}
