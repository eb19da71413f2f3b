package api

import com.dradanor.orunningplus.bean.DialBean
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The fixed (prefab) watch faces of the connected watch, with their previews, from the app's own
 * server (base m_2.r(), as ClockDialCheckApi). The answer's digest lets the server say "unchanged"
 * when the stored digest is sent. The vendor's script name is not in the tree; the endpoint goes by
 * the name the stand-in server routes ("clock_dial_fixed", after the fixed-dial settings keys).
 */
interface FixedDialApi {

    @FormUrlEncoded
    @POST("clock_dial_fixed")
    fun getFixedDial(
        @FieldMap headerOptions: HashMap<String, String>,
        @FieldMap formOptions: HashMap<String, String>,
    ): Single<DialBean>

    @FormUrlEncoded
    @POST("clock_dial_fixed")
    fun getFixedDialWithDigest(
        @FieldMap headerOptions: HashMap<String, String>,
        @FieldMap formOptions: HashMap<String, String>,
        @Field("digest") digest: String,
    ): Single<DialBean>
}
