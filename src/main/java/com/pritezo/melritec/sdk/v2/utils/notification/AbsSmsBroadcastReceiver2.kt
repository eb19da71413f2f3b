/*
 * Turns SMS handling on only while the host connector's current features report bit 1 as
 * supported.
 */
package com.pritezo.melritec.sdk.v2.utils.notification

import android.content.Context
import app.fc.connector.FcComponent

abstract class AbsSmsBroadcastReceiver2 : AbsSmsBroadcastReceiver() {

    final override fun isSmsEnabled(context: Context): Boolean {
        return (getHost() as FcComponent).getConnector().features.current().isSupported(1)
    }
}
