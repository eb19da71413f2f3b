// Stand-in for AppGallery Connect App Messaging's display recorder (com.huawei.agconnect, not
// served): no AGC server is reachable here, so each message shown is kept, with what it was shown
// for, in the order shown. androidx.room.e (case 20, the recorder's lambda) is its user.
package com.huawei.agconnect.appmessaging.internal

import messaging.DisplaySource

class c {
    private val shown = ArrayList<Pair<String, DisplaySource>>()

    /** The messages shown so far (id, source), oldest first. */
    fun shown(): List<Pair<String, DisplaySource>> = synchronized(shown) { ArrayList(shown) }

    companion object {
        /** Records that the message [id] was shown for [source]. */
        @JvmStatic
        fun a(recorder: c, id: String, source: DisplaySource) {
            synchronized(recorder.shown) { recorder.shown.add(id to source) }
        }
    }
}
