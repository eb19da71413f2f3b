package com.dradanor.db

import android.app.Application
import com.dradanor.db.model.HeartRateModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.bean.PressureBean
import com.vicpin.krealmextensions.deleteAll
import com.vicpin.krealmextensions.query
import com.vicpin.krealmextensions.save
import io.realm.Realm
import io.realm.RealmConfiguration
import db.RealmManager
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.ext.isValid
import io.realm.kotlin.ext.query
import io.realm.kotlin.query.Sort
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Writes, queries, updates and deletes records through the app's RealmManager on the Realm stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RealmManagerTest {

    @Test
    fun writeQuerySortUpdateDelete() {
        RealmManager.initRealm()
        val db = RealmManager.db
        db.writeBlocking { deleteAll() }
        db.writeBlocking {
            listOf(30L to 70, 10L to 60, 20L to 80).forEach { (t, v) ->
                copyToRealm(HeartRateModel().apply { mac = "AA"; time = t; hrValue = v; isHistory = true })
            }
            copyToRealm(HeartRateModel().apply { mac = "BB"; time = 15; hrValue = 90 })
        }

        val aa = db.query<HeartRateModel>("mac == $0 AND time >= $1 AND isHistory == true", "AA", 10L)
            .sort("time", Sort.DESCENDING).find()
        assertEquals(listOf(30L, 20L, 10L), aa.map { it.time })
        assertEquals(listOf(10L, 20L), db.query<HeartRateModel>("mac == 'AA' SORT(time ASC) LIMIT(2)").find().map { it.time })
        assertEquals(2L, db.query<HeartRateModel>("hrValue > $0 OR NOT (mac == $1)", 75, "AA").count().find())
        assertEquals(210, db.query<HeartRateModel>("mac == $0", "AA").sum("hrValue", Int::class).find())

        // Update a stored object through findLatest inside a write
        db.writeBlocking { findLatest(aa.first())?.hrValue = 75 }
        assertEquals(75, db.query<HeartRateModel>("time == $0", 30L).first().find()?.hrValue)

        // Upsert by primary key replaces the stored row
        val user = UserInfoModel().apply { name = "first" }
        db.writeBlocking { copyToRealm(user) }
        db.writeBlocking { copyToRealm(UserInfoModel().apply { _id = user._id; name = "second" }, UpdatePolicy.ALL) }
        val users = db.query<UserInfoModel>().find()
        assertEquals(listOf("second"), users.map { it.name })

        // Delete
        val bb = db.query<HeartRateModel>("mac == $0", "BB").first().find()!!
        db.writeBlocking { delete(findLatest(bb)!!) }
        assertFalse(bb.isValid())
        assertNull(db.query<HeartRateModel>("mac == $0", "BB").first().find())

        // Reopening the database keeps what was written
        RealmManager.initRealm()
        assertEquals(3L, RealmManager.db.query<HeartRateModel>().count().find())
    }

    @Test
    fun oldStoreBeansThroughTheirHelpers() {
        Realm.init(RuntimeEnvironment.getApplication())
        Realm.setDefaultConfiguration(RealmConfiguration.Builder().name("oplayer-test.realm").build())
        PressureBean().deleteAll()
        PressureBean(id = 1, macAddress = "AA", pressureValue = 30).save()
        PressureBean(id = 2, macAddress = "BB", pressureValue = 40, migrated = 1).save()

        // The old store's own id helper reads the stored rows
        assertEquals(2, PressureBean().IncrementaID())
        val unmigrated = PressureBean().query { equalTo("migrated", 0).and().equalTo("macAddress", "AA") }
        assertEquals(listOf(30), unmigrated.map { it.pressureValue })
        PressureBean().deleteAll()
        assertEquals(0, PressureBean().query { equalTo("macAddress", "AA") }.size)
    }
}
