package com.dradanor.orunningplus.view.superbanner

import com.dradanor.orunningplus.bean.BannerResponse
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * The banner server. The full URL is passed per call; the app's common parameters and their CRC
 * fields go as query fields (GET) or form fields (POST), with the screen size in dp and, when a
 * banner set is cached, its digest.
 */
interface BannerServer {
    @GET
    fun bannersGet(
        @Url url: String,
        @QueryMap requestBody: HashMap<String, String>,
        @QueryMap crcData: HashMap<String, String>,
        @Query("width") width: Int,
        @Query("height") height: Int
    ): Observable<BannerResponse>

    @GET
    fun bannersDigestGet(
        @Url url: String,
        @QueryMap requestBody: HashMap<String, String>,
        @QueryMap crcData: HashMap<String, String>,
        @Query("width") width: Int,
        @Query("height") height: Int,
        @Query("digest") digest: String
    ): Observable<BannerResponse>

    @FormUrlEncoded
    @POST
    fun bannersPost(
        @Url url: String,
        @FieldMap requestBody: HashMap<String, String>,
        @FieldMap crcData: HashMap<String, String>,
        @Field("width") width: Int,
        @Field("height") height: Int
    ): Observable<BannerResponse>

    @FormUrlEncoded
    @POST
    fun bannersDigestPost(
        @Url url: String,
        @FieldMap requestBody: HashMap<String, String>,
        @FieldMap crcData: HashMap<String, String>,
        @Field("width") width: Int,
        @Field("height") height: Int,
        @Field("digest") digest: String
    ): Observable<BannerResponse>
}
