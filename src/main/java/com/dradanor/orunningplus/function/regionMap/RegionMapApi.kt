/*
 * Retrofit declarations for the map-file generation call. Both methods POST a GenerateFileRequest
 * body with token and userId headers and suspend until a GenerateFileResponse is parsed.
 */
package com.dradanor.orunningplus.function.regionMap

import com.dradanor.orunningplus.bean.GenerateFileRequest
import com.dradanor.orunningplus.bean.GenerateFileResponse
import java.util.HashMap
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface RegionMapApi {
    /**
     * '.' resolves to the Retrofit instance's base URL itself, with no extra path segment.
     */
    @POST(".")
    suspend fun generateFile(@Header("token") token: String,@Header("userId") userId: String, @Body request: GenerateFileRequest): GenerateFileResponse

    /**
     * Same endpoint, with the common server parameters and their CRC values added as query parameters.
     */
    @POST(".")
    suspend fun generateFileWithCrc(@Header("token") token: String,@Header("userId") userId: String, @Body request: GenerateFileRequest,
                             @QueryMap map: HashMap<String, String>, @QueryMap crcMap: HashMap<String, String>
    ): GenerateFileResponse
}
