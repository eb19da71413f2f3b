/*
 * Retrofit calls whose relative URL is supplied per call through the {path} placeholder, each
 * returning the unparsed ResponseBody. Methods differ in HTTP method and in parameters: lat/lon,
 * q, or start/end, all with api_key in the query string. @JvmSuppressWildcards lets Retrofit see
 * the declared HashMap<String,String> types instead of wildcard types.
 */
package remote

import java.util.HashMap
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

@JvmSuppressWildcards
interface WeatherApi {
    /**
     * The Authorization value is sent exactly as passed, so any scheme prefix must already be in
     * authHeader.
     */
    @POST("{path}")
    fun postWithAuth(
        @Path("path") path: String,
        @Header("Authorization") authHeader: String,
        @Body body: RequestBody
    ): Call<ResponseBody>
    @GET("{path}")
    fun getLocation(
        @Path(value = "path") path:String,
        @Query(value = "lat") lat:String,
        @Query(value = "lon") lon:String,
        @Query(value = "api_key") apiKey:String
    ):Call<ResponseBody>
    @POST("{path}")
    fun postLocation(
        @Path(value = "path") path:String,
        @Query(value = "lat") lat:String,
        @Query(value = "lon") lon:String,
        @Query(value = "api_key") apiKey:String
    ):Call<ResponseBody>
    @GET("{path}")
    fun fetchByQuery(
        @Path(value = "path") path:String,
        @Query(value = "q") query:String,
        @Query(value = "api_key") apiKey:String
    ):Call<ResponseBody>
    @POST("{path}")
    fun postQuery(
        @Path(value = "path") path:String,
        @Query(value = "q") query:String,
        @Query(value = "api_key") apiKey:String
    ):Call<ResponseBody>
    @FormUrlEncoded
    @POST("{path}")
    fun postFormLocation(
        @Path(value = "path") path:String,
        @FieldMap map:HashMap<String,String>,
        @FieldMap crcMap:HashMap<String, String>,
        @Query(value = "lat") lat:String,
        @Query(value = "lon") lon:String,
        @Query(value = "api_key") apiKey:String
    ):Call<ResponseBody>
    @FormUrlEncoded
    @POST("{path}")
    fun postFormRange(
        @Path(value = "path") path:String,
        @FieldMap map:HashMap<String,String>,
        @FieldMap crcMap:HashMap<String, String>,
        @Query(value = "start") start:String,
        @Query(value = "end") end:String,
        @Query(value = "api_key") apiKey:String
    ):Call<ResponseBody>
    @FormUrlEncoded
    @POST("{path}")
    fun postFormQuery(
        @Path(value = "path") path:String,
        @FieldMap map:HashMap<String,String>,
        @FieldMap crcMap:HashMap<String, String>,
        @Query(value = "q") query:String,
        @Query(value = "api_key") apiKey:String
    ):Call<ResponseBody>
}
