package com.dradanor.orunningplus.function.googleDrive

import android.graphics.Color
import android.view.View
import com.dradanor.db.model.DataColorModel
import com.dradanor.db.model.SleepModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.function.goal.GoalActivity
import com.dradanor.orunningplus.utils.ThemeManager
import com.google.api.client.http.javanet.NetHttpTransport
import com.google.api.client.json.gson.GsonFactory
import com.google.api.services.drive.Drive
import com.google.gson.JsonArray
import com.obvelio.fundo.DeviceManager
import db.RealmManager
import java.io.IOException
import kotlin.jvm.internal.Ref
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import testsupport.await
import testsupport.whiteTheme

/**
 * Fixed: the Drive backup keeps every day's sleep, a sync whose Drive listing fails says so,
 * and a theme without a toolbar text colour leaves the goal screen's title white.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class DriveMendsTest {

    @Before
    fun clean() {
        whiteTheme()
        RealmManager.initRealm()
        RealmManager.db.writeBlocking { deleteAll() }
    }

    @After
    fun plainThemeNoDrive() {
        whiteTheme()
        DeviceManager.getDriveBackupManager().driveClient = null
    }

    @Test
    fun theBackupKeepsEachDaysSleep() {
        RealmManager.db.writeBlocking {
            copyToRealm(SleepModel().apply { mac = "AA"; time = 1_700_000_000L; sleepMode = 1; subTime = 60 })
            copyToRealm(SleepModel().apply { mac = "AA"; time = 1_700_000_000L + 86_400; sleepMode = 2; subTime = 30 })
        }
        val days = JsonArray()
        RealmManager.db.writeBlocking(SleepJsonWriter(Ref.ObjectRef<String>().apply { element = "" }, days,
            Ref.ObjectRef<JsonArray>().apply { element = JsonArray() }))

        assertEquals(listOf(1, 1), days.map { it.asJsonArray.size() })
    }

    @Test
    fun aSyncWhoseListingFailsSaysItFailed() {
        val activity = Robolectric.buildActivity(GoogleDirveActivity::class.java).setup().get()
        // The network fails as the listing starts (the Drive client's own HTTP stack can't run on this host).
        val drive = object : Drive(NetHttpTransport(), GsonFactory(), null) {
            override fun files(): Files = throw IOException("network is unreachable")
        }
        DeviceManager.getDriveBackupManager().driveClient = DriveTaskManager(drive)
        activity.mBind.e.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positive)!!.performClick()

        await("the sync's answer") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(activity.getString(R.string.drive_syning_error), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aThemeWithoutToolbarTextColourLeavesTheGoalTitleWhite() {
        RealmManager.db.writeBlocking { copyToRealm(UserInfoModel()) }
        ThemeManager.colorModel = DataColorModel().apply {
            themeName = "dark"; globalTextColor = "#000000"; backGroundColorLists.add("#202020")
        }
        val activity = Robolectric.buildActivity(GoalActivity::class.java).setup().get()

        assertEquals(Color.WHITE, activity.mBind.includeToolbar.toolbarTitle.currentTextColor)
    }
}
