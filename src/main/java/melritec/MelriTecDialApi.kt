package melritec

import com.dradanor.orunningplus.bean.DialMelriTecBean
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The MelriTec watch-face list: the dials that fit the watch's firmware (raw version), screen
 * (lcd) and dial tool version. The vendor's script names are not in the tree; the endpoints go
 * by the remote-config key of the list ("hetangsmart_diallist_url"), as the local stand-in server
 * routes them.
 */
interface MelriTecDialApi {

    /** Through the app's own server (base m_2.r()), with the app's signed server parameters. */
    @FormUrlEncoded
    @POST("hetangsmart_diallist_url")
    fun getDialListWithParams(
        @Query("rawVersion") rawVersion: String,
        @Query("lcd") lcd: Int,
        @Query("toolVersion") toolVersion: String,
        @FieldMap headerOptions: HashMap<String, String>,
        @FieldMap formOptions: HashMap<String, String>,
    ): Observable<DialMelriTecBean>

    /** Straight from the list URL itself (the base is the remote-config list URL). */
    @GET(".")
    fun getDialList(
        @Query("rawVersion") rawVersion: String,
        @Query("lcd") lcd: Int,
        @Query("toolVersion") toolVersion: String,
    ): Observable<DialMelriTecBean>
}
