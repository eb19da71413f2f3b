/*
 * Declares Retrofit endpoints for firmware updates, each a form-encoded POST to a path resolved
 * against the Retrofit instance's base URL. Every call sends two caller-built field maps plus
 * named fields in one form body. reportUpdateState returns a Call that the caller must execute or
 * enqueue and that gives the raw body. checkKey and checkUpdate return RxJava Singles with the
 * body converted to a bean, which needs an RxJava 3 call adapter and a converter on that instance.
 */
package app.update.api

import com.dradanor.orunningplus.bean.FirmVersionBean
import com.dradanor.orunningplus.bean.TestKeyBean
import io.reactivex.rxjava3.core.Single
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface UpdateApi {
    /**
     * The three version fields carry the upgrade path alongside updateState.
     */
    @FormUrlEncoded
    @POST("returnUpdateState.php")
    fun reportUpdateState(
        @FieldMap map: HashMap<String, String>,
        @FieldMap crcMap: HashMap<String, String>,
        @Field("fromVersion") fromVersion: String,
        @Field("curVersion") curVersion: String,
        @Field("targetVersion") targetVersion: String,
        @Field("updateState") updateState: String
    ): Call<ResponseBody>

    @FormUrlEncoded
    @POST("checkKey.php")
    fun checkKey(
        @FieldMap map: HashMap<String, String>,
        @FieldMap crcMap: HashMap<String, String>,
        @Field("key") key: String
    ): Single<TestKeyBean>


    /**
     * The parameter version is sent under the field name curVersion.
     */
    @FormUrlEncoded
    @POST("checkUpdate.php")
    fun checkUpdate(
        @FieldMap map: HashMap<String, String>,
        @FieldMap crcMap: HashMap<String, String>,
        @Field("curVersion") version: String,
        @Field("key") key: String
    ): Single<FirmVersionBean>
}
