package net

import okhttp3.CacheControl
import okhttp3.Request

/** Builds the plain GET requests the app uses to download its web pages (privacy policy, notices). */
object RequestFactory {

    /**
     * A GET request builder for the url. forceNetwork skips any cached response; forceCache answers
     * only from the cache. With both false the normal cache rules apply.
     */
    @JvmStatic
    fun newBuilder(url: String, forceNetwork: Boolean, forceCache: Boolean): Request.Builder {
        val builder = Request.Builder().url(url).get()
        if (forceNetwork) {
            builder.cacheControl(CacheControl.FORCE_NETWORK)
        } else if (forceCache) {
            builder.cacheControl(CacheControl.FORCE_CACHE)
        }
        return builder
    }
}
