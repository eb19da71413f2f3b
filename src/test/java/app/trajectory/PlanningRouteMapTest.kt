package app.trajectory

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import app.util4.EmptyPlanningBean
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningBean
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningDetailedHistoryPointActivity
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import io.realm.RealmList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A saved route opened from the planning history (PlanningItemClickListener hands the route over
 * in EmptyPlanningBean): the screen draws the route with start and end markers on the map, and the
 * slider (PlanningSeekBarListener) puts the point marker on the route point it names.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PlanningRouteMapTest {

    @After
    fun clear() {
        EmptyPlanningBean.planningBean = null
    }

    @Test
    fun savedRouteIsDrawnAndTheSliderMovesTheMarkerAlongIt() {
        val route = listOf(LatLng(47.0, 8.0), LatLng(47.001, 8.001), LatLng(47.002, 8.002), LatLng(47.003, 8.001))
        EmptyPlanningBean.planningBean = GpsAutomaticPlanningBean().apply {
            name = "Lake loop"
            latLngDataBean = RealmList<Double>().apply { route.forEach { add(it.latitude); add(it.longitude) } }
            startLatLng = RealmList(47.0, 8.0)
            endLatLng = RealmList(47.003, 8.001)
        }

        val screen = Robolectric.buildActivity(AutomaticPlanningDetailedHistoryPointActivity::class.java).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()

        val map = screen.mapController!!
        assertEquals(route, map.polylines.single().points)
        assertTrue(map.markers.map { it.position }.containsAll(listOf(route.first(), route.last())))
        assertEquals(3, screen.mBind.sb.max)

        screen.mBind.sb.progress = 2
        assertEquals(route[2], screen.iconFactory!!.position)
        assertTrue(screen.iconFactory in map.markers)

        // The map's view draws the route in the route colour where the projection puts its points.
        val view = screen.supportFragmentManager.fragments.filterIsInstance<SupportMapFragment>().single().requireView()
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 480, 480)
        val bitmap = Bitmap.createBitmap(480, 480, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val mid = map.projection.toScreenLocation(LatLng(47.0005, 8.0005))
        assertEquals(Color.parseColor("#6db74d"), bitmap.getPixel(mid.x, mid.y))
    }
}
