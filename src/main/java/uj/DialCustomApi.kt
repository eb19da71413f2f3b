package uj

import com.dradanor.orunningplus.bean.SportBinItem
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The MelriTec sport-push list: the sport bins (icon and bin file per sport UI type) that fit the
 * watch's firmware (raw version). The vendor's script names are not in the tree; the endpoints go by
 * the remote-config key of the list ("hetangsmart_sportbinlist_url"), as the local stand-in server
 * routes them (as melritec.MelriTecDialApi does for the dial list).
 */
interface DialCustomApi {

    /** Through the app's own server (base m_2.r()), with the app's signed server parameters. */
    @FormUrlEncoded
    @POST("hetangsmart_sportbinlist_url")
    fun getSportBinList(
        @Query("rawVersion") rawVersion: String,
        @FieldMap headerOptions: HashMap<String, String>,
        @FieldMap formOptions: HashMap<String, String>,
    ): Observable<SportBinItem>

    /** Straight from the list URL itself (the base is the remote-config list URL). */
    @GET(".")
    fun getSportBinListByVersion(
        @Query("rawVersion") rawVersion: String,
    ): Observable<SportBinItem>
}
