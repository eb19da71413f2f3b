// Misfiled obfuscated name under ktor's auth plugin: the per-provider token version counter that
// the plugin keeps (ktor's own counter class is not public), made where a provider has none yet.
package io.ktor.client.plugins.auth

import java.util.concurrent.atomic.AtomicInteger

class a_2 {
    private val version = AtomicInteger(0)

    /** The token version now. */
    fun get(): Int = version.get()

    /** A new token was loaded: the version goes up by one and is returned. */
    fun incrementAndGet(): Int = version.incrementAndGet()
}
