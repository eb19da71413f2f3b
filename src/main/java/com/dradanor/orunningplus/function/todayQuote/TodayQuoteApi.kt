/*
 * Retrofit interface for the today-quote service. The full address is given at each call through
 * @Url. Each endpoint comes as a GET variant, which sends both maps as query parameters, and a
 * POST variant, which sends them as form fields. Every call returns a Single that emits one parsed
 * body or an error.
 */
package com.dradanor.orunningplus.function.todayQuote

import com.dradanor.orunningplus.bean.TodayQuoteBackgroundJsonBean
import com.dradanor.orunningplus.bean.TodayQuoteBackgroundResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface TodayQuoteApi {
    @GET
    fun getBackgroundList(
        @Url url: String,
        @QueryMap map: HashMap<String, String>,
        @QueryMap crcMap: HashMap<String, String>,
    ): Single<TodayQuoteBackgroundResponse>

    @FormUrlEncoded
    @POST
    fun postBackgroundList(
        @Url url: String,
        @FieldMap map: HashMap<String, String>,
        @FieldMap crcMap: HashMap<String, String>,
    ): Single<TodayQuoteBackgroundResponse>

    /**
     * The JSON endpoints add the quotelang parameter and parse the reply into
     * TodayQuoteBackgroundJsonBean instead of the list response.
     */
    @GET
    fun getBackgroundJson(
        @Url url: String,
        @QueryMap map: HashMap<String, String>,
        @QueryMap crcMap: HashMap<String, String>,
        @Query("quotelang") quotelang: String,
    ): Single<TodayQuoteBackgroundJsonBean>

    @FormUrlEncoded
    @POST
    fun postBackgroundJson(
        @Url url: String,
        @FieldMap map: HashMap<String, String>,
        @FieldMap crcMap: HashMap<String, String>,
        @Field("quotelang") quotelang: String,
    ): Single<TodayQuoteBackgroundJsonBean>
}
