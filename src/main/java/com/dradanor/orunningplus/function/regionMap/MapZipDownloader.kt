/*
 * Sends a GET request for the URL through the HTTP client shared from RegionMapDownloader and
 * streams the response body into map_data.zip under the app's files directory, returning that
 * file.
 */
package com.dradanor.orunningplus.function.regionMap

import android.content.Context
import okhttp3.Request
import okio.buffer
import okio.sink
import okio.source
import java.io.File

class MapZipDownloader (private val context: Context, private val url: String) {

    fun download(): File {
        val request = Request.Builder().url(url).build()
        val response = RegionMapDownloader.client.newCall(request).execute()
        if (!response.isSuccessful) {
            response.close()
            throw Exception("下载失败: ${response.code}")
        }
        // Every download writes to this same path, so each call overwrites the archive left by the
        // previous one.
        val zipFile = File(context.filesDir, "map_data.zip")
        response.body?.byteStream()?.use { input ->
            zipFile.sink().buffer().use { output ->
                output.writeAll(input.source())
            }
        }
        return zipFile
    }
}
