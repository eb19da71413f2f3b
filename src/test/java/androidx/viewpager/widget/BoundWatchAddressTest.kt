package androidx.viewpager.widget

import android.app.Application
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.db.model.RemindTextModel
import db.RealmManager
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * App logic filed under a library name (androidx.viewpager.widget.a_2): the bound watch's address
 * read from the stored device record, and the query and delete helpers that RemindPresenter and
 * the chat client pass their predicates to.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, sdk = [35])
class BoundWatchAddressTest {

    @Before
    fun openDatabase() {
        RealmManager.initRealm()
        RealmManager.db.writeBlocking { deleteAll() }
    }

    @Test
    fun boundAddressComesFromTheStoredDeviceRecord() {
        assertEquals("", a_2.f())
        RealmManager.db.writeBlocking {
            copyToRealm(DeviceInfoModel().apply { bleName = "watch"; bleAddress = "AA:BB:CC:DD:EE:01"; isBind = true })
        }
        assertEquals("AA:BB:CC:DD:EE:01", a_2.f())
    }

    @Test
    fun queryAndDeleteWithTheCallersPredicates() {
        val db = RealmManager.db
        db.writeBlocking {
            listOf("AA" to "one", "AA" to "two", "BB" to "three").forEach { (mac, text) ->
                copyToRealm(RemindTextModel().apply { bleMac = mac; remind = text })
            }
        }
        assertEquals(listOf("one", "two"), a_2.k(db, RemindTextModel::class, "bleMac == $0", "AA").map { it.remind }.sorted())

        db.writeBlocking { a_2.m(this, RemindTextModel::class, "bleMac == $0", "AA") }
        assertEquals(0, a_2.k(db, RemindTextModel::class, "bleMac == $0", "AA").size)
        assertEquals(listOf("three"), a_2.k(db, RemindTextModel::class, "bleMac == $0", "BB").map { it.remind })
    }
}
