package com.dradanor.orunningplus.function.dialNewDesign

import android.content.Intent
import android.os.Looper
import android.view.View
import app.resources.StringResources
import com.dradanor.db.model.ZdDialModel
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.manager.BleDeviceManager
import db.RealmManager
import io.realm.kotlin.ext.query
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import testsupport.bindDevice
import testsupport.idleUntil
import testsupport.whiteTheme
import java.io.File

/**
 * The custom dial editor as the watch-face page opens it for a slot (dial_id, dial_position):
 * confirming the push builds the dial's files (its preview among them) and keeps the dial record
 * for the watch; declining the prompt builds nothing. Re-created (a rotation) with its grid or an
 * editor open, the designer comes back showing its grid.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CustomDialActivityTest {
    private val controllers = ArrayList<org.robolectric.android.controller.ActivityController<CustomDialActivity>>()
    private val dialId = 0x80001234L

    @Before
    fun setUp() {
        whiteTheme()
        bindDevice("AA:BB:CC:DD:EE:71", "watch", "DEVICE_ZH")
    }

    @After
    fun tearDown() {
        controllers.forEach { runCatching { it.pause().stop().destroy() } }
        BleDeviceManager.instance.currManager = null
    }

    private fun openAndPush(confirm: Boolean): CustomDialActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), CustomDialActivity::class.java)
            .putExtra("dial_id", dialId).putExtra("dial_position", 3)
        val activity = Robolectric.buildActivity(CustomDialActivity::class.java, intent).setup().also { controllers.add(it) }.get()
        activity.mBind.dialDesignPushBt.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(if (confirm) R.id.positive else R.id.negtive)!!.performClick()
        idleUntil(stepMs = 50) { !confirm || RealmManager.db.query<ZdDialModel>().find().isNotEmpty() }
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun aConfirmedDesignIsBuiltForTheSlot() {
        val activity = openAndPush(confirm = true)
        val dial = RealmManager.db.query<ZdDialModel>().find().single()
        assertEquals(dialId, dial.dialId)
        assertEquals("AA:BB:CC:DD:EE:71", dial.mac)
        assertTrue(File(dial.previewImgPath!!).length() > 0)
        assertEquals(activity.getString(StringResources.save_success), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aDeclinedPushBuildsNothing() {
        openAndPush(confirm = false)
        assertEquals(0, RealmManager.db.query<ZdDialModel>().find().size)
    }

    private fun openDesigner() = Robolectric.buildActivity(
        CustomDialActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), CustomDialActivity::class.java).putExtra("dial_id", dialId)
    ).setup().also { controllers.add(it) }

    @Test
    fun theElementGridIsRecreatedWithTheDesigner() {
        val controller = openDesigner()
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val grid = controller.get().supportFragmentManager.findFragmentById(R.id.fragment_clock) as ElementFragment
        assertEquals(dialId, grid.dialActivity.dialId)
    }

    @Test
    fun theOpenWallpaperEditorIsRecreatedWithTheDesigner() {
        val controller = openDesigner()
        val grid = controller.get().supportFragmentManager.findFragmentById(R.id.fragment_clock) as ElementFragment
        grid.mBind.recyclerView.apply { measure(0, 0); layout(0, 0, 1080, 1200) }
        // The grid's first entry opens the wallpaper editor.
        grid.mBind.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(controller.get().supportFragmentManager.findFragmentById(R.id.fragment_clock) is WallpaperFragment)

        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val designer = controller.get()
        assertEquals(dialId, (designer.supportFragmentManager.findFragmentById(R.id.fragment_clock) as ElementFragment).dialActivity.dialId)
        assertEquals(1, designer.supportFragmentManager.backStackEntryCount)
    }

    @Test
    fun theOpenScaleEditorIsRecreatedWithTheDesigner() {
        val controller = openDesigner()
        val grid = controller.get().supportFragmentManager.findFragmentById(R.id.fragment_clock) as ElementFragment
        grid.mBind.recyclerView.apply { measure(0, 0); layout(0, 0, 1080, 1200) }
        // The grid's second entry opens the scale editor.
        grid.mBind.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(controller.get().supportFragmentManager.findFragmentById(R.id.fragment_clock) is ScaleFragment)

        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(dialId, (controller.get().supportFragmentManager.findFragmentById(R.id.fragment_clock) as ElementFragment).dialActivity.dialId)
    }
}

/**
 * An AI picture made into a dial (the AI image page's make-dial button opens the editor with it):
 * pushing the design hands it to the connected ZH watch's face sender, and the dial record keeps
 * the watch's address. Native graphics, as the start command draws: its decoder needs java.io opened.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class AiDialToWatchTest {

    @After
    fun tearDown() {
        com.zhapp.ble.ControlBleTools.getInstance().disconnect()
        testsupport.releaseWatchLinks()
    }

    @Test
    fun theAiPicturesDialReachesTheWatch() {
        val mac = "AA:BB:CC:DD:EE:72"
        whiteTheme()
        bindDevice(mac, "watch", "DEVICE_ZH")
        val watch = standin.watch.ZhWatch().apply { boundUserId = "123456" }
        com.zhapp.ble.ControlBleTools.setTransport(watch)
        val manager = BleDeviceManager.instance.getManager()!!
        manager.registerListener()
        manager.connDevice(mac, "watch")
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        assertTrue(BleDeviceManager.instance.isConnected())

        val picture = File(RuntimeEnvironment.getApplication().filesDir, "ai.png")
        picture.outputStream().use { android.graphics.Bitmap.createBitmap(40, 40, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        val showIntent = Intent(RuntimeEnvironment.getApplication(), com.dradanor.orunningplus.function.ai.AIImageShowActivity::class.java)
            .putExtra(com.dradanor.orunningplus.function.ai.AIImageShowActivity.EXTRA_IMAGE_URL, picture.path)
        val show = Robolectric.buildActivity(com.dradanor.orunningplus.function.ai.AIImageShowActivity::class.java, showIntent).setup().get()
        show.mBind.btMakeDial.performClick()
        val next = shadowOf(show).nextStartedActivity
        assertEquals(CustomDialActivity::class.java.name, next.component!!.className)

        val editor = Robolectric.buildActivity(CustomDialActivity::class.java, next).setup().get()
        // The editor decoded the picture (BitmapFactory.decodeFile) as its background.
        assertEquals(40, editor.backgroundBitmap!!.width)
        editor.mBind.dialDesignPushBt.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positive)!!.performClick()
        idleUntil(stepMs = 50) { watch.faceSize > 0 }
        // The ZH face sender announces the custom dial made from its bundled template.
        assertEquals(64, watch.faceSize)
        assertEquals(mac, RealmManager.db.query<ZdDialModel>().find().single().mac)
    }
}
