// Misfiled obfuscated name that the decompiled code calls: the default EventBus (b()) with post (f) and
// postSticky (i). Only the members the app calls; it hands each call to greenrobot's default bus.
package tw

import org.greenrobot.eventbus.EventBus

class d private constructor(private val bus: EventBus) {

    fun f(event: Any) = bus.post(event)

    fun i(event: Any) = bus.postSticky(event)

    companion object {
        private val instance by lazy { d(EventBus.getDefault()) }

        @JvmStatic
        fun b(): d = instance
    }
}
