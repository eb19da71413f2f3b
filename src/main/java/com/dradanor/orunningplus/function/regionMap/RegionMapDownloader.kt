/*
 * Runs the region-map fetch from start to end: it asks the server for a generated file, downloads
 * the returned zip and extracts it into unzip_map under the files directory. The API call runs in
 * the caller's coroutine context, and the blocking download and extraction move to Dispatchers.IO.
 * Missing input, a missing download URL and any thrown Exception all come back as a DownloadResult
 * with success false and a message, and none of them propagates to the caller.
 */
package com.dradanor.orunningplus.function.regionMap

import android.content.Context
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.bean.DownloadResult
import com.dradanor.orunningplus.bean.GenerateFileRequest
import com.dradanor.orunningplus.bean.MapAuthData
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.ZenmefenUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import java.io.File

object RegionMapDownloader {
    /**
     * MapZipDownloader takes its HTTP client from here, so both stages share one OkHttpClient.
     */
    val client = OkHttpClient()

    suspend fun downloadMap(
        context: Context,
        request: GenerateFileRequest,
        data: MapAuthData?
    ): DownloadResult {
        return try {
            val defaultName = RegionMapConstants.defaultName
            if (data == null || data.mapUrl.isEmpty()) {
                DownloadResult(false, null, "下载链接为空")
            }else{
                var url = data.mapUrl
                if (!url.endsWith("/")) {
                    RegionMapConstants.defaultName = "$url/"
                } else {
                    RegionMapConstants.defaultName = url
                }

                // http(s) 地址校验通过时附带公共参数请求
                val response = if ((url.startsWith("https") || url.startsWith("http")) && ZenmefenUtils.isUrlHostAllowed(url)) {
                    val parameter = OSportApplication.defaultServerParameter
                    RegionMapConstants.getApi().generateFileWithCrc(data.token,data.userId,request,
                        parameter.getValueMap(), parameter.crcValueMap
                    )
                } else {
                    RegionMapConstants.getApi().generateFile(data.token,data.userId,request)
                }
                MainEventHandler.log("response=$response")
                MainEventHandler.log("request=$request")
                // A response with null data and a null downloadUrl both end in the same empty-link
                // result as missing input.
                val fileUrl = response.data?.downloadUrl
                if (fileUrl == null) {
                    DownloadResult(false, null, "下载链接为空")
                } else {
                    val zipFile = withContext(Dispatchers.IO) {
                        MapZipDownloader(context, fileUrl).download()
                    }
                    if (!zipFile.exists()) {
                        DownloadResult(false, null, "ZIP 文件不存在")
                    } else {
                        // Extraction always targets this one directory, so files from an earlier
                        // map that the new zip does not contain remain there.
                        val outputDir = File(context.filesDir, "unzip_map")
                        withContext(Dispatchers.IO) {
                            MapZipExtractor(outputDir, zipFile).extract()
                        }
                        DownloadResult(true, outputDir, null)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            DownloadResult(false, null, e.message)
        }
    }
}
