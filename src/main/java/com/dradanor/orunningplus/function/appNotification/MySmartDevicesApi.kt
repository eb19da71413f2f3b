/*
 * Retrofit interface that sends requests to a URL supplied on each call and returns RxJava Single
 * results. The GET variants merge both maps into the query string, and the POST variants
 * form-encode both maps into the body. The signed variants also add a separate digest parameter.
 * The two maps are sent together without merging, so a key that appears in both is sent twice.
 */
package com.dradanor.orunningplus.function.appNotification

import com.dradanor.orunningplus.bean.MySmartDevicesResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface MySmartDevicesApi {
    @GET
    fun getWithParams(
        @Url url: String,
        @QueryMap params: HashMap<String, String>,
        @QueryMap digestParams: HashMap<String, String>
    ): Single<MySmartDevicesResponse>

    @GET
    fun getSigned(
        @Url url: String,
        @QueryMap params: HashMap<String, String>,
        @QueryMap digestParams: HashMap<String, String>,
        @Query("digest") digest: String
    ): Single<MySmartDevicesResponse>

    @FormUrlEncoded
    @POST
    fun postForm(
        @Url url: String,
        @FieldMap fields: HashMap<String, String>,
        @FieldMap digestParams: HashMap<String, String>
    ): Single<MySmartDevicesResponse>

    @FormUrlEncoded
    @POST
    fun postFormSigned(
        @Url url: String,
        @FieldMap fields: HashMap<String, String>,
        @FieldMap digestParams: HashMap<String, String>,
        @Field("digest") digest: String
    ): Single<MySmartDevicesResponse>
}
