package com.dradanor.orunningplus.function.strava

import com.dradanor.orunningplus.bean.TokenRespone
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Strava's OAuth endpoints (https://www.strava.com): the first token from the code of the
 * authorization page, its refresh, and the deauthorization that ends the link.
 */
interface StravaService {

    /** Exchanges the authorization code for the first access and refresh token. */
    @FormUrlEncoded
    @POST("/oauth/token")
    fun getToken(
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String,
        @Field("code") code: String,
        @Field("grant_type") grantType: String
    ): Observable<StravaTokenRespone>

    /** New access token from the stored refresh token; grantType is "refresh_token". */
    @FormUrlEncoded
    @POST("/oauth/token")
    fun refreshToken(
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String,
        @Field("grant_type") grantType: String,
        @Field("refresh_token") refreshToken: String
    ): Observable<TokenRespone>

    /** Revokes the app's access for the athlete of [accessToken]. */
    @FormUrlEncoded
    @POST("/oauth/deauthorize")
    fun deauthorize(@Field("access_token") accessToken: String): Observable<TokenRespone>
}
