package com.dradanor.orunningplus

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.work.WorkManager
import com.dradanor.orunningplus.service.BleService
import com.google.android.material.navigation.NavigationBarView
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import standin.server.StandInServer
import java.io.File
import java.time.Duration

/**
 * The start command. It plays the host under Robolectric: the stand-in server runs on this machine
 * (every plain-http request of the app reaches it), the real Application starts (after the host
 * step HostStartShadow, named in robolectric.properties, has run androidx.startup's provider),
 * the real BleService's binder is handed to the app's connection, then the manifest's launcher
 * activity starts; every activity that the app itself starts is launched in turn (the
 * splash moves on after its delay). For each screen it prints the visible texts (and those of an
 * open dialog) and saves a screenshot, until the app waits for the user; then it prints the state of
 * the database work that the Application enqueued.
 *   mvn -B -q test -Dtest=RunApp -Drobolectric.logging=stdout
 *   mvn -B -q test -Dtest=RunApp -DlaterRun=true     (a later run: the profile is already made)
 * Screenshots: target/screens/NN-Activity.png. Its name does not end in Test, so `mvn test`
 * skips it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// The Application is the manifest's; robolectric.properties adds the host steps (HostStartShadow, GifDecoderShadow).
@Config(qualifiers = "w360dp-h640dp-hdpi")
class RunApp {
    private val waitMs = System.getProperty("waitMs", "5000").toLong()
    private val maxScreens = System.getProperty("maxScreens", "10").toInt()
    private val outDir = File(System.getProperty("screens", "target/screens")).absoluteFile

    companion object {
        private var port = 0

        /** The stand-in server runs before the Application starts, so its first requests are answered. */
        @BeforeClass @JvmStatic
        fun startServer() {
            port = StandInServer.start()
            StandInServer.routeHttpHere(port)
        }

        @AfterClass @JvmStatic
        fun stopServer() = StandInServer.stop()
    }

    @Test
    fun run() {
        ShadowLog.stream = System.out
        val app = RuntimeEnvironment.getApplication()
        if (System.getProperty("laterRun", "false").toBoolean()) {
            // The app's own preferences file: a later run is one whose first-run flag was cleared.
            app.getSharedPreferences("OSport_config", Context.MODE_PRIVATE).edit()
                .putBoolean("IS_FIRST", false).commit()
        }
        println("== ${app.packageName} under Robolectric, SDK ${android.os.Build.VERSION.SDK_INT}")
        println("Application : ${app.javaClass.name}")
        println("Stand-in server: http://127.0.0.1:$port (plain http routed to it)")
        bindBleService(app)
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("no launcher activity in the manifest")
        outDir.mkdirs()
        var n = 0
        val controllers = ArrayList<ActivityController<out Activity>>()
        while (intent != null && n < maxScreens) {
            n++
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(intent.component!!.className) as Class<out Activity>
            val controller = Robolectric.buildActivity(cls, intent).setup().visible()
            controllers.add(controller)
            intent = waitForNextActivity()
            show(n, controller.get())
        }
        if (intent != null) println("Stopped after $maxScreens screens; next: ${intent.component}")
        else println("The app waits for the user.")
        println("Database work (db_work): " + settledWork(app))
    }

    /** The host hands the real BleService's binder to the connection the Application bound with. */
    private fun bindBleService(app: android.app.Application) {
        val bindIntent = Intent(app, BleService::class.java)
        val service = Robolectric.buildService(BleService::class.java, bindIntent).create().get()
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(app).boundServiceConnections.single()
            .onServiceConnected(bindIntent.component, service.onBind(bindIntent))
        println("BleService bound: ${(app as OSportApplication).bleService === service}")
    }

    /** Lets the main looper and WorkManager's threads run until the database work is finished (at most 10 s). */
    private fun settledWork(app: android.app.Application): String {
        var states = emptyList<androidx.work.WorkInfo.State>()
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            states = WorkManager.getInstance(app).getWorkInfosByTag("db_work").get().map { it.state }
            if (states.isNotEmpty() && states.all { it.isFinished }) break
            Thread.sleep(100)
        }
        return states.joinToString()
    }

    /** Lets the main looper run (timers included) until the app starts an activity or waitMs passes. */
    private fun waitForNextActivity(): Intent? {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var waited = 0L
        while (true) {
            val next = app.nextStartedActivity
            if (next != null && next.component != null) {
                shadowOf(Looper.getMainLooper()).idle()
                return next
            }
            if (waited >= waitMs) return null
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            waited += 250
        }
    }

    private fun show(n: Int, activity: Activity) {
        // A frame passes first, so the views laid out again after their texts were set (as on a phone).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        println()
        println("-- Screen $n: ${activity.javaClass.name}  title=\"${activity.title}\"" +
            if (activity.isFinishing) "  (finished)" else "")
        val root = activity.window.decorView
        dump(root, "  ")
        tabs(root)
        val dialog: Dialog? = ShadowDialog.getLatestDialog()
        if (dialog != null && dialog.isShowing) {
            println("  Dialog ${dialog.javaClass.name}:")
            dialog.window?.decorView?.let { dump(it, "    ") }
        }
        if (root.width > 0 && root.height > 0) {
            val out = File(outDir, "%02d-%s.png".format(n, activity.javaClass.simpleName))
            val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bmp))
            out.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("  Screenshot: $out (${bmp.width}x${bmp.height})")
        }
    }

    /** Prints the titles of a bottom navigation bar's tabs (MainActivity's menu), the chosen one marked. */
    private fun tabs(v: View) {
        if (v is NavigationBarView) {
            val menu = v.menu
            val titles = (0 until menu.size()).map { menu.getItem(it) }.filter { it.isVisible }
                .map { (if (it.itemId == v.selectedItemId) "*" else "") + it.title }
            println("  Tabs: " + titles.joinToString(" | "))
        } else if (v is ViewGroup) for (i in 0 until v.childCount) tabs(v.getChildAt(i))
    }

    private fun dump(v: View, indent: String) {
        if (v.visibility != View.VISIBLE) return
        val id = if (v.id > 0) try { "#" + v.resources.getResourceEntryName(v.id) } catch (e: Exception) { "#" + v.id } else ""
        if (v is TextView && v.text.isNotEmpty()) println("$indent${v.javaClass.simpleName} $id: \"${v.text}\"")
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), indent)
    }
}
