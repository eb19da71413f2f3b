package com.dradanor.orunningplus

import android.bluetooth.BluetoothGattCharacteristic
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.dradanor.orunningplus.utils.map.LatLngPoint
import com.dradanor.orunningplus.view.CustomFlowLayoutWithWeight
import com.dradanor.orunningplus.view.HalfCircleScaleView
import com.dradanor.orunningplus.view.MapScaleView
import com.dradanor.orunningplus.view.TwoCircleScaleView
import com.dradanor.orunningplus.view.traView.TrajectoryView
import com.dravelio.ble.conn.listener.CRPGomoreListener
import com.dravelio.ble.conn.listener.CRPThresholdChangeListener
import com.dravelio.parse.SleepParser
import com.dravelio.parse.TrainingParser
import com.dravelio.protocol.BleCommandQueue
import com.dravelio.protocol.PacketDispatcher
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.maps.MapCanvasView
import java.time.Duration
import java.util.UUID

/**
 * Fixed in the views and the ring SDK's parsers: a ring packet fires only its own handler and
 * once, the last sleep segment and an earlier training's heart rates are kept, the dial views draw
 * without text attributes or XML, the side arcs reach their targets, the flow layout measures its
 * rows, and the map scale reads zoom 21.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class MapViewParserMendsTest {

    private val context get() = RuntimeEnvironment.getApplication()

    @After
    fun dropQueuedCommands() {
        BleCommandQueue.getInstance().setWriter(null)
    }

    private fun field(target: Any, name: String): Any? =
        target.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(target)

    // ---------------------------------------------------------------- ring packets

    private fun frame(value: ByteArray) =
        BluetoothGattCharacteristic(UUID.fromString("0000fee1-0000-1000-8000-00805f9b34fb"), 0, 0)
            .apply { setValue(value) }

    /**
     * A type 0x06 threshold reply (air test complete) reaches only the threshold listener, not the
     * 0x07 EUID handler; a stray headerless frame after it does not dispatch it again.
     */
    @Test
    fun thresholdPacketFiresItsOwnHandlerOnce() {
        val events = mutableListOf<String>()
        val dispatcher = PacketDispatcher()
        dispatcher.setThresholdChangeListener(object : CRPThresholdChangeListener {
            override fun onThreshold(threshold: Int, value: Int) { events += "threshold" }
            override fun onWearTestComplete() { events += "wear" }
            override fun onAirTestComplete() { events += "air" }
        })
        dispatcher.setGomoreListener(object : CRPGomoreListener {
            override fun onEUID(euid: String) { events += "euid" }
            override fun onSavedKey(result: Boolean) { events += "savedKey" }
            override fun onSupportGomore(support: Boolean, gomoreType: Int) { events += "gomore" }
            override fun onWriteKeyResult(result: Boolean) { events += "writeKey" }
        })

        dispatcher.onCharacteristicChanged(frame(byteArrayOf(0xFD.toByte(), 0xDA.toByte(), 0, 7, 0x06, 0x02, 0x05)))
        assertEquals(listOf("air"), events)

        dispatcher.onCharacteristicChanged(frame(byteArrayOf(0x01, 0x02)))
        assertEquals(listOf("air"), events)
    }

    // ---------------------------------------------------------------- parsers

    /** A night whose last record is deep sleep keeps that last segment (closed at the time of day). */
    @Test
    fun lastSleepSegmentIsCounted() {
        // light from 22:00, deep from 23:00
        val info = SleepParser.parseSleep(byteArrayOf(0, 1, 22, 0, 2, 23, 0))

        assertEquals(listOf(1, 2), info.details.map { it.type })
        assertEquals(60, info.lightTime)
    }

    private fun trainingHeader(index: Int) = ByteArray(30).also { it[1] = index.toByte() }

    /** The heart rates of a downloaded training stay with it when the next training's header comes. */
    @Test
    fun earlierTrainingKeepsItsHeartRates() {
        TrainingParser.parseTrainingHeader(trainingHeader(1))
        val first = TrainingParser.parseHeartRateChunk(byteArrayOf(0, 1, 0xFF.toByte(), 0xFF.toByte(), 70, 72))

        TrainingParser.parseTrainingHeader(trainingHeader(2))

        assertEquals(listOf(70, 72), first.hrList)
    }

    // ---------------------------------------------------------------- views

    /** Without text attributes the dial shows no "null", and counting the steps up does not throw. */
    @Test
    fun halfCircleWithoutTextAttributesCountsFromZero() {
        val dial = HalfCircleScaleView(context)

        assertEquals("", field(dial, "centerText"))
        dial.setCenterInt(1300)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals("1300", field(dial, "centerText"))
    }

    /** A track view built in code (no XML attributes) draws with the default colours. */
    @Test
    fun trajectoryViewBuiltInCodeDraws() {
        val view = TrajectoryView(context)
        view.setLocationList(listOf(LatLngPoint(22.5, 114.0), LatLngPoint(22.6, 114.1)))
        view.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 200, 200)

        view.draw(Canvas(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)))
    }

    /** A centre target above 1 is capped, and the side arcs still end at their own targets. */
    @Test
    fun sideArcsReachTheirTargetsWhenTheCentreIsCapped() {
        val rings = TwoCircleScaleView(context)

        rings.setAllPercent(0.5f, 1.5f, 0.8f)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))

        assertEquals(0.5f, field(rings, "percent2") as Float, 0.001f)
        assertEquals(0.8f, field(rings, "percent3") as Float, 0.001f)
    }

    /**
     * A flow layout measured before it is attached still places its children, and its wrap height
     * ends at the row's tallest child, not at the last one.
     */
    @Test
    fun flowLayoutPlacesChildrenAndFitsTheTallestInTheRow() {
        val layout = CustomFlowLayoutWithWeight(context)
        layout.addView(View(context), ViewGroup.LayoutParams(0, 100))
        layout.addView(View(context), ViewGroup.LayoutParams(0, 40))

        layout.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST))
        layout.layout(0, 0, 400, layout.measuredHeight)

        assertEquals(100, layout.measuredHeight)
        assertEquals(listOf(0, 200), (0..1).map { layout.getChildAt(it).left })
    }

    /** At zoom 21, which the Google map allows, the scale bar shows the finest entry (5 m). */
    @Test
    fun mapScaleAtZoom21ShowsFiveMetres() {
        val map = GoogleMap::class.java.getDeclaredConstructor(MapCanvasView::class.java)
            .apply { isAccessible = true }.newInstance(MapCanvasView(context))
        map.moveCamera(CameraUpdateFactory.zoomTo(21f))
        val scale = MapScaleView(context)

        scale.refreshScaleView(map)

        assertEquals("  5m  ", field(scale, "text"))
    }
}
