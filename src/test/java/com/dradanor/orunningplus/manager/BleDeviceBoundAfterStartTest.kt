package com.dradanor.orunningplus.manager

import android.os.Looper
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.orunningplus.function.main.MainActivity
import db.RealmManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.emptyDatabase
import testsupport.releaseWatchLinks
import testsupport.scannedWatch

/**
 * A watch bound after the start: the main screen's start stores the empty device record (the
 * repository's default); binding a scanned ZH watch fills that record, so after a restart the
 * selector picks the ZH family's manager from it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class BleDeviceBoundAfterStartTest {

    @After
    fun tearDown() = releaseWatchLinks()

    @Test
    fun watchBoundAfterTheStartGetsItsFamilyManager() {
        emptyDatabase()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()

        BleDeviceManager.instance.connBle(scannedWatch("AA:BB:CC:DD:EE:31", "DEVICE_ZH"), true)
        BleDeviceManager.instance.currManager = null

        assertTrue(BleDeviceManager.instance.getManager() is ZHManager)
        val rows = RealmManager.db.query(DeviceInfoModel::class, "TRUEPREDICATE").find()
        assertEquals(listOf("AA:BB:CC:DD:EE:31"), rows.map { it.bleAddress })
    }
}
