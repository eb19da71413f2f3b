/*
 * Declares a Retrofit form POST to checkClockDial.php that checks a watch dial. Each call merges
 * two field maps into one form body, and the result arrives as a raw body in an RxJava Single.
 */
package com.dradanor.orunningplus.function.main.clockface

import io.reactivex.rxjava3.core.Single
import okhttp3.ResponseBody
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Both methods hit the same path and always send the format field; they differ only in whether a
 * digest field is added.
 */
interface ClockDialCheckApi {

    /**
     * 校验表盘的格式和摘要
     */
    @FormUrlEncoded
    @POST("checkClockDial.php")
    fun checkDialWithDigest(@FieldMap headerOptions: HashMap<String, String>,
                            @FieldMap formOptions: HashMap<String, String>,
                            @Field("format") format: Int,
                            @Field("digest") digest: String): Single<ResponseBody>

    /**
     * 校验表盘得格式
     */
    @FormUrlEncoded
    @POST("checkClockDial.php")
    fun checkDialByFormat(@FieldMap headerOptions: HashMap<String, String>,
                          @FieldMap formOptions: HashMap<String, String>,
                          @Field("format") format: Int): Single<ResponseBody>
}
