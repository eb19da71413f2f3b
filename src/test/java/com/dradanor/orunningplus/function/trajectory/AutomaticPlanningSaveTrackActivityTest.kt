package com.dradanor.orunningplus.function.trajectory

import app.util4.EmptyPlanningBean
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningBean
import db.RealmManager
import io.realm.RealmList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.await
import testsupport.connectOplayerWatch
import testsupport.releaseOplayerLink
import testsupport.whiteTheme

/**
 * A named route saved from its save screen is stored and listed in the saved routes. A planned route sent from its save screen: the watch is told the route's name and distance and
 * its marked points, then gets the route file through its file transfer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AutomaticPlanningSaveTrackActivityTest {

    @After
    fun tearDown() {
        EmptyPlanningBean.bean = null
        releaseOplayerLink()
    }

    @Test
    fun aNamedRouteSavedIsListedInTheSavedRoutes() {
        testsupport.emptyDatabase()
        // A connected watch: the page first asks it for its routes (loading panel).
        connectOplayerWatch("AA:BB:CC:DD:EE:46")
        EmptyPlanningBean.bean = GpsAutomaticPlanningBean(siteName = "Lisbon", distance = 3100).apply {
            latLngDataBean = RealmList(38.70, -9.14, 38.71, -9.15)
        }
        whiteTheme()
        val activity = Robolectric.buildActivity(AutomaticPlanningSaveTrackActivity::class.java).setup().get()
        activity.mBind.etTrackName.setText("Tagus loop")
        activity.mBind.n.performClick()
        // The send-to-watch question: declined, the route is still saved.
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as com.dradanor.orunningplus.view.CommonDialog
        dialog.findViewById<android.view.View>(com.dradanor.orunningplus.R.id.negtive)!!.performClick()

        val next = org.robolectric.Shadows.shadowOf(activity).nextStartedActivity
        val routes = Robolectric.buildActivity(TrajectoryPlanningDetailsActivity::class.java, next).setup().visible().get()
        assertEquals(listOf("Tagus loop"), routes.adapter!!.data.map { it.name })
        // Once the watch's answer is given up (20 s), the loading panel is gone and the row is on screen with its name.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(21, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals(android.view.View.GONE, routes.mBind.h.visibility)
        val row = routes.mBind.i.getChildAt(0)!!
        assertEquals("Tagus loop", row.findViewById<android.widget.TextView>(com.dradanor.orunningplus.R.id.tv_my_track_name)!!.text.toString())
        assertTrue(row.isShown)
    }

    @Test
    fun theRouteAndItsPointsReachTheWatch() {
        val watch = connectOplayerWatch("AA:BB:CC:DD:EE:47")
        // A watch that takes route files (bracelet type 100, as its device report gives it).
        RealmManager.db.writeBlocking { query(DeviceInfoModel::class).first().find()!!.braceletType = "100" }
        EmptyPlanningBean.bean = GpsAutomaticPlanningBean(name = "Lake", siteName = "Lake", distance = 5200).apply {
            latLngDataBean = RealmList(48.1, 11.5, 48.2, 11.6, 48.3, 11.55)
            labelPoint = RealmList(48.2, 11.6)
            labelPointName = RealmList("Bridge")
        }
        whiteTheme()
        val activity = Robolectric.buildActivity(AutomaticPlanningSaveTrackActivity::class.java).setup().get()
        activity.mBind.etTrackName.setText("Lake loop")
        activity.mBind.tvSaveTrack.performClick()

        await("the route file reached the watch", 10_000) { watch.files.isNotEmpty() }
        assertEquals("Lake_loop.bin", watch.routeName)
        assertEquals(5200, watch.routeDistance)
        assertEquals(listOf("Bridge"), watch.routePointNames)
        assertEquals(102, watch.files[0].kind)
        // The file: the route's bounds, its point count (low byte first), then the points.
        assertEquals(3, watch.files[0].content[16].toInt())
    }
}
