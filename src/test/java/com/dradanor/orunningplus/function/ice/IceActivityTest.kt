package com.dradanor.orunningplus.function.ice

import android.os.Looper
import android.view.View
import com.dradanor.db.model.IceModel
import db.RealmManager
import io.realm.kotlin.ext.query
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The emergency (ICE) contacts: add opens the add screen, save stores the contact and the list
 * reloads with it; at three contacts the add button goes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class IceActivityTest {

    @Before
    fun openDatabase() {
        RealmManager.initRealm()
        RealmManager.db.writeBlocking { deleteAll() }
    }

    @Test
    fun addedContactIsStoredAndListed() {
        val list = Robolectric.buildActivity(IceActivity::class.java).setup().get()
        assertEquals(0, list.adapter!!.data.size)
        list.mBind.btAdd.performClick()
        val next = shadowOf(list).nextStartedActivity
        assertEquals(IceAddActivity::class.java.name, next.component?.className)

        val add = Robolectric.buildActivity(IceAddActivity::class.java, next).setup().get()
        add.mBind.iceName.setText("Mum")
        add.mBind.icePhone.setText("5550100")
        add.mBind.btnSave.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val stored = RealmManager.db.query<IceModel>().find().single()
        assertEquals("Mum", stored.name)
        assertEquals("5550100", stored.phone)
        assertEquals(listOf("Mum"), list.adapter!!.data.map { it.name })
        assertTrue(add.isFinishing)
    }

    @Test
    fun atThreeContactsNoMoreCanBeAdded() {
        RealmManager.db.writeBlocking {
            for (i in 1L..3L) copyToRealm(IceModel().apply { id = i; name = "n$i"; phone = "$i" })
        }
        val list = Robolectric.buildActivity(IceActivity::class.java).setup().get()
        assertEquals(View.GONE, list.mBind.btAdd.visibility)
    }
}
