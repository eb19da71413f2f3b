/*
 * Downloads a URL synchronously through AgpsManager.httpClient, blocking the calling thread, and
 * returns the body bytes. It returns an empty array for a non-success response, a missing body or
 * an IOException.
 */
package com.dradanor.orunningplus.manager

import http.HttpRequestFactory
import java.io.IOException

internal fun fetchUrlBytes(resultUrl: String): ByteArray {
    val request = HttpRequestFactory.newRequestBuilder(resultUrl, true, false).build()
    return try {
        // use closes the response on every path, including when bytes() throws an IOException,
        // which the catch then turns into an empty array.
        AgpsManager.httpClient.newCall(request).execute().use { response ->
            val body = if (response.isSuccessful) response.body else null
            body?.bytes() ?: ByteArray(0)
        }
    } catch (e: IOException) {
        ByteArray(0)
    }
}
