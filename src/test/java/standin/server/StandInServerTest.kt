package standin.server

import com.dradanor.orunningplus.function.appNotification.MySmartDevicesApi
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import remote.WeatherApi
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/** The app's Retrofit APIs, built the way their callers build them, answered by the stand-in server. */
class StandInServerTest {
    private var port = 0

    @Before
    fun setUp() {
        port = StandInServer.start()
    }

    @After
    fun tearDown() {
        StandInServer.stop()
        StandInServer.clear()
        listOf("http.proxyHost", "http.proxyPort", "http.nonProxyHosts").forEach { System.clearProperty(it) }
    }

    private fun retrofit(base: String) = Retrofit.Builder().baseUrl(base).client(OkHttpClient())
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create()).build()

    @Test
    fun mySmartDevicesAnswersTheRecordsOfTheRequestedLanguage() {
        StandInServer.put("my_smart_devices_url", """{"lang":"en","sync_interval":3600,"faq_links":[{"id":"1","title":"Pairing"}]}""")
        StandInServer.put("my_smart_devices_url", """{"lang":"de","sync_interval":7200,"faq_links":[{"id":"1","title":"Koppeln"}]}""")
        // As MySmartDevicesUtils does: base is protocol://host, the full URL goes to the call.
        val url = "http://127.0.0.1:$port/my_smart_devices_url"
        val api = retrofit("http://127.0.0.1").create(MySmartDevicesApi::class.java)
        val answer = api.postForm(url, hashMapOf("lang" to "de"), hashMapOf()).blockingGet()
        assertEquals(7200L, answer.syncInterval)
        assertEquals("Koppeln", answer.faqLinks!![0].title)
        assertTrue(answer.digest!!.isNotEmpty())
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
