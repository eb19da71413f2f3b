package api

import com.dradanor.orunningplus.bean.DialInfoComplex
import com.dradanor.orunningplus.bean.MelriTecDialCustomInfo
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The MelriTec custom-watchface (dial custom) style lists: the plain list and the GUI-customised
 * list that fit the watch's firmware (raw version), screen (lcd) and dial tool version. The
 * vendor's script names are not in the tree; the endpoints go by the remote-config keys of the
 * lists ("hetangsmart_dialcustom_url", "hetangsmart_dialcustomgui_url"), as the local stand-in
 * server routes them (as melritec.MelriTecDialApi does for the dial list).
 */
interface DialCustomApi {

    /** Plain list through the app's own server (base m_2.r()), with the signed server parameters. */
    @FormUrlEncoded
    @POST("hetangsmart_dialcustom_url")
    fun fetchDialCustom(
        @Query("rawVersion") rawVersion: String,
        @Query("lcd") lcd: Int,
        @Query("toolVersion") toolVersion: String,
        @FieldMap headerOptions: HashMap<String, String>,
        @FieldMap formOptions: HashMap<String, String>,
    ): Observable<MelriTecDialCustomInfo>

    /** Plain list straight from the list URL itself (the base is the remote-config list URL). */
    @GET(".")
    fun fetchDialCustomLegacy(
        @Query("lcd") lcd: Int,
        @Query("toolVersion") toolVersion: String,
    ): Observable<MelriTecDialCustomInfo>

    /** GUI-customised list through the app's own server, with the signed server parameters. */
    @FormUrlEncoded
    @POST("hetangsmart_dialcustomgui_url")
    fun fetchDialCustomGui(
        @Query("rawVersion") rawVersion: String,
        @Query("lcd") lcd: Int,
        @Query("toolVersion") toolVersion: String,
        @FieldMap headerOptions: HashMap<String, String>,
        @FieldMap formOptions: HashMap<String, String>,
    ): Observable<DialInfoComplex>

    /** GUI-customised list straight from its list URL, for the given style type. */
    @GET(".")
    fun fetchDialCustomGuiLegacy(
        @Query("rawVersion") rawVersion: String,
        @Query("lcd") lcd: Int,
        @Query("toolVersion") toolVersion: String,
        @Query("type") type: String,
    ): Observable<DialInfoComplex>
}
