package standin.server

import android.os.Looper
import com.dradanor.db.model.DeviceInfoManageModel
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.orunningplus.utils.MySmartDevicesUtils
import db.RealmManager
import io.realm.kotlin.ext.query
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import remote.WeatherApi
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import testsupport.stopStandInServer

/** The app's Retrofit APIs, called the way their callers call them, answered by the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class StandInServerTest {
    private var port = 0

    @Before
    fun setUp() {
        port = StandInServer.start()
    }

    @After
    fun tearDown() {
        stopStandInServer()
    }

    private fun retrofit(base: String) = Retrofit.Builder().baseUrl(base).client(OkHttpClient())
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create()).build()

    @Test
    fun mySmartDevicesSyncStoresTheServersAnswerForTheDevice() {
        // The app's own repository: MySmartDevicesUtils builds the Retrofit API on the URL that
        // remote config names and hands the answer to DeviceResponseConsumer, which stores it.
        StandInServer.put("my_smart_devices_url", """{"sync_interval":7200,"device_preview_image":"http://127.0.0.1:$port/watch.png"}""")
        val mac = "C0:11:22:33:44:55"
        RealmManager.initRealm()
        RealmManager.db.writeBlocking { copyToRealm(DeviceInfoManageModel().apply { bleAddress = mac }) }
        MySmartDevicesUtils.deviceInfo = DeviceInfoModel().apply { bleAddress = mac }

        MySmartDevicesUtils.sendAppNotifications(null)

        val deadline = System.currentTimeMillis() + 10_000
        var stored: DeviceInfoManageModel? = null
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            stored = RealmManager.db.query<DeviceInfoManageModel>("bleAddress == $0", mac).first().find()
            if (stored?.requestDate == 7200L) break
            Thread.sleep(50)
        }
        assertEquals(7200L, stored!!.requestDate)
        assertEquals("http://127.0.0.1:$port/watch.png", stored.smartIcon)
        assertFalse(MySmartDevicesUtils.isSyncing)
    }

    @Test
    fun routeReachedThroughTheHostOnlyBase() {
        // As TrackRouteRequest does: the port is dropped from the base, so http goes through the server as proxy.
        StandInServer.routeHttpHere(port)
        val api = retrofit("http://127.0.0.1/").create(WeatherApi::class.java)
        val body = """{"coordinates":[[8.0,47.0],[8.01,47.0]]}""".toRequestBody("application/json".toMediaType())
        val text = api.postWithAuth("rp_ors_directions_url", "token", body).execute().body()!!.string()
        val metres = Regex("\"distance\":([0-9.]+)").find(text)!!.groupValues[1].toDouble()
        assertEquals(759.0, metres, 5.0)
        // As ReverseGeocodeRequestLambda does: path "reverse" on the host-only base.
        StandInServer.put("place", """{"place_id":1,"name":"Aarau","country":"CH","lat":47.39,"lon":8.04}""")
        StandInServer.put("place", """{"place_id":2,"name":"Basel","country":"CH","lat":47.56,"lon":7.59}""")
        val place = api.getLocation("reverse", "47.5", "7.6", "key").execute().body()!!.string()
        assertTrue(place, place.contains("\"display_name\":\"Basel, CH\""))
    }
}
