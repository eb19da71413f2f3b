/*
 * Declares the Retrofit calls that fetch a ThemeColorBean from getThemes.php. One is a GET with
 * query parameters and the other a form-encoded POST.
 */
package com.dradanor.orunningplus.function.themeColor

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.Observable

import java.util.HashMap

import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ThemeService {


    /**
     * Each map entry becomes a query parameter, with digest added as its own parameter.
     */
    @GET("getThemes.php?")
    fun requestTheme(@QueryMap map: HashMap<String, String>, @Query("digest")digest: String): Observable<ThemeColorBean>


    /**
     * Both field maps are merged into the form body next to the digest field.
     */
    @FormUrlEncoded
    @POST("getThemes.php?")
    fun requestThemeUsePost(@FieldMap map: HashMap<String, String>?, @FieldMap header: HashMap<String, String>?, @Field("digest")digest: String ): Single<ThemeColorBean>

}
