package com.dradanor.orunningplus.manager

import android.app.Application
import com.dradanor.db.model.RemindModel
import com.dradanor.db.model.SleepModel
import com.dradanor.db.model.SyncDateRecordModel
import db.RealmManager
import io.realm.kotlin.ext.query
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import java.util.Date
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The manager's save blocks replace a device's earlier rows and leave other devices' rows alone. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ManagerSaveBlocksTest {

    @Before
    fun openDatabase() {
        RealmManager.initRealm()
        RealmManager.db.writeBlocking { deleteAll() }
    }

    @Test
    fun remindWriteBlockKeepsOneReminderPerDevice() {
        val db = RealmManager.db
        db.writeBlocking(RemindWriteBlock("AA", true, 8, 0, 22, 0, 60))
        db.writeBlocking(RemindWriteBlock("AA", false, 9, 30, 21, 0, 90))
        db.writeBlocking(RemindWriteBlock("BB", true, 7, 0, 20, 0, 30))

        val aa = db.query<RemindModel>("bleMac == $0 AND type == $1", "AA", 6).find()
        assertEquals(1, aa.size)
        assertEquals(90, aa[0].interval)
        assertEquals(30, aa[0].startMinute)
        assertFalse(aa[0].open)
        assertEquals(1L, db.query<RemindModel>("bleMac == $0", "BB").count().find())
    }

    @Test
    fun syncDateRecordSaverReplacesTheDevicesRecord() {
        val db = RealmManager.db
        db.writeBlocking(SyncDateRecordSaver(null, "AA"))
        db.writeBlocking(SyncDateRecordSaver(null, "BB"))
        val first = db.query<SyncDateRecordModel>("mac == $0", "AA").first().find()
        db.writeBlocking(SyncDateRecordSaver(first, "AA"))

        assertEquals(1L, db.query<SyncDateRecordModel>("mac == $0", "AA").count().find())
        assertEquals(2L, db.query<SyncDateRecordModel>().count().find())
    }

    @Test
    fun sleepSegmentIsStoredOnceAsASubsection() {
        val db = RealmManager.db
        val start = Date(1_700_000_000_000L)
        db.writeBlocking(SleepSegmentWriteBlock("AA", start, 2, 45, 46))
        db.writeBlocking(SleepSegmentWriteBlock("AA", start, 2, 45, 46))

        val rows = db.query<SleepModel>("mac == $0 AND subsection == true", "AA").find()
        assertEquals(1, rows.size)
        assertEquals(1_700_000_000L, rows[0].time)
        assertEquals(45, rows[0].subTime)
    }
}
