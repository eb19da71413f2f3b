package com.dradanor.orunningplus.utils.map

import holders.LazyHolder

/**
 * The Google/Huawei services ("XMS") state the settings and share screens read (one per process,
 * MainEventHandler.getXmsManager()): whether the user is signed in to the cloud backup, and the
 * provider that shares a screen as an image.
 */
class XmsManager private constructor() {

    /** Whether the cloud backup account is signed in (set by the sign-in flow). */
    @JvmField
    var signedIn: Boolean = false

    /** Shares a screen's content as an image; null where sharing is not offered. */
    @JvmField
    var shareProvider: XmsShareProvider? = XmsShareProvider()

    companion object {
        @JvmField
        val lazyInstance: LazyHolder<XmsManager> = LazyHolder { XmsManager() }

        @JvmStatic
        fun getInstance(): XmsManager = lazyInstance.value
    }
}
