package com.dradanor.orunningplus.utils

/**
 * Called when a runtime-permission request ends with permissions still not granted; [scope] is
 * the request that asked, [notGranted] the permission names that were refused.
 */
interface PermissionDeniedCallback {
    fun onPermissionDenied(scope: Any?, notGranted: ArrayList<*>)
}
