/*
 * Attaches one shared MediaSessionCallback to every session in service.activeSessions. The
 * callback is created on the first session, so all sessions write into the same Ref holders.
 */
package com.dradanor.orunningplus.service

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun registerAllControllers(
    service: NotificationReceiverService,
    trackName: Ref.ObjectRef<String?>,
    artistName: Ref.ObjectRef<String?>,
    albumArtistName: Ref.ObjectRef<String?>,
    albumName: Ref.ObjectRef<String?>
) {
    service.activeSessions!!.forEach { it->
        if (service.sessionCallback == null) {
            service.sessionCallback = MediaSessionCallback(trackName, artistName, albumArtistName, albumName, service)
        }
        // registerCallback without a Handler uses the calling thread's looper, so switching to
        // Main gives the callbacks a looper thread.
        withContext(Dispatchers.Main){
            it.registerCallback(service.sessionCallback!!)
        }
    }
}
