/*
 * Declares Retrofit endpoints that fetch weather by city name, city id, or latitude and longitude.
 * Each lookup has a GET form, which puts the arguments in the query string, and a form-encoded
 * POST form, which sends the same names in the body. Methods ending in Raw return an unparsed
 * Call<ResponseBody> that the caller must execute or enqueue and decode. The rest return an
 * Observable<WeatherEntity>, which needs an RxJava 3 call adapter and a converter on the Retrofit
 * instance. Signed variants add two field maps ahead of the fixed fields.
 */
package app.weather

import com.dradanor.orunningplus.bean.WeatherEntity

import io.reactivex.rxjava3.core.Observable

import java.util.HashMap

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * 天气查询接口
 * 每个方法都通过 `@Url` 传入完整的请求地址。
 */
interface WeatherApi{

    /**
     * 根据城市名获取天气信息
     * @param city 地址信息 - City
     * @param units 单位
     */
    @GET
    fun getWeatherByCityRaw(
        @Url url: String,
        @Query("q")city: String,
        @Query("units")units: String,
        @Query("appid")key: String,
    ): Call<ResponseBody>

    /**
     * Takes the same values as getWeatherByCityRaw, but q, units and appid travel as form fields
     * in the body, and the URL is used exactly as passed.
     */
    @POST
    @FormUrlEncoded
    fun postWeatherByCityRaw(
        @Url url: String,
        @Field("q") city: String,
        @Field("units") units: String,
        @Field("appid") key: String,
    ): Call<ResponseBody>

    /**
     * 根据城市Id获取天气信息
     * @param id 城市ID - City id
     * @param units 单位
     */
    @GET
    fun getWeatherById(
        @Url url: String,
        @Query("id")id: String,
        @Query("units")units: String,
        @Query("appid")key: String,
    ): Observable<WeatherEntity>

    /**
     * This is the POST form of getWeatherById. As with every Observable here, nothing is sent
     * until it is subscribed.
     */
    @POST
    @FormUrlEncoded
    fun postWeatherById(
        @Url url: String,
        @Field("id") id: String,
        @Field("units") units: String,
        @Field("appid") key: String,
    ): Observable<WeatherEntity>

    /**
     * Both maps are written into the body first, then q, units and appid. Retrofit rejects a null
     * key or value in either map. A map key that repeats a fixed name is sent twice, not replaced.
     */
    @FormUrlEncoded
    @POST
    fun postSignedCityWeatherRaw(
        @Url url: String,
        @FieldMap map: HashMap<String, String>,
        @FieldMap crcMap: HashMap<String, String>,
        @Field("q") city: String,
        @Field("units") units: String,
        @Field("appid") key: String,
    ): Call<ResponseBody>

    /**
     * Uses the same field order as postSignedCityWeatherRaw, but the response is parsed into
     * WeatherEntity.
     */
    @FormUrlEncoded
    @POST
    fun postSignedWeatherById(
        @Url url: String,
        @FieldMap map: HashMap<String, String>,
        @FieldMap crcMap: HashMap<String, String>,
        @Field("id") id: String,
        @Field("units") units: String,
        @Field("appid") key: String,
    ): Observable<WeatherEntity>

    /**
     * 根据经纬度获取天气信息
     */
    @GET
    fun getWeatherByCoords(
        @Url url: String,
        @Query("lat")lat: String,
        @Query("lon")lon: String,
        @Query("appid")key: String,
        @Query("units")units: String,
        @Query("lang")lang: String,
    ): Observable<WeatherEntity>

    /**
     * Here appid comes before units, unlike the city and id methods. Since every parameter is a
     * String, a call written in the other order still compiles and sends each value under the
     * wrong name.
     */
    @POST
    @FormUrlEncoded
    fun postWeatherByCoords(
        @Url url: String,
        @Field("lat") lat: String,
        @Field("lon") lon: String,
        @Field("appid") key: String,
        @Field("units") units: String,
        @Field("lang") lang: String,
    ): Observable<WeatherEntity>

    /**
     * Combines the two signed maps with the coordinate fields of postWeatherByCoords, in that
     * order, in one form body.
     */
    @FormUrlEncoded
    @POST
    fun postSignedWeatherByCoords(
        @Url url: String,
        @FieldMap map: HashMap<String, String>,
        @FieldMap crcMap: HashMap<String, String>,
        @Field("lat") lat: String,
        @Field("lon") lon: String,
        @Field("appid") key: String,
        @Field("units") units: String,
        @Field("lang") lang: String,
    ): Observable<WeatherEntity>

}
