package com.dradanor.orunningplus.function.contact

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.dradanor.db.model.ContactModel
import db.RealmManager
import io.realm.kotlin.ext.query
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The contacts screen as the device settings open it: contacts picked on the select screen come
 * back and are listed; save stores the list; a pick over the watch's limit is refused.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ContactActivityTest {

    @Before
    fun openDatabase() {
        RealmManager.initRealm()
        RealmManager.db.writeBlocking { deleteAll() }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS)
    }

    private fun contact(name: String, phone: String) = ContactModel().apply { contactName = name; contactPhone = phone }

    private fun pick(activity: ContactActivity, vararg picked: ContactModel) {
        activity.mBind!!.btnAdd.performClick()
        val shadow = shadowOf(activity)
        val started = shadow.nextStartedActivityForResult
        assertEquals(ContactSelectActivity::class.java.name, started.intent.component?.className)
        shadow.receiveResult(started.intent, Activity.RESULT_OK, Intent().putParcelableArrayListExtra("list", arrayListOf(*picked)))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun pickedContactsAreListedAndSaved() {
        val activity = Robolectric.buildActivity(ContactActivity::class.java).setup().get()
        pick(activity, contact("Ann", "5550001"), contact("Bob", "5550002"), contact("Ann", "5550001"))
        assertEquals(listOf("Ann", "Bob"), activity.contactList.map { it.contactName })

        activity.mBind!!.includeToolbar.tvRight.performClick()
        val stored = RealmManager.db.query<ContactModel>().find()
        assertEquals(setOf("5550001", "5550002"), stored.map { it.contactPhone }.toSet())
    }

    @Test
    fun aContactOverTheWatchsLimitIsRefused() {
        val activity = Robolectric.buildActivity(ContactActivity::class.java).setup().get()
        activity.maxContacts = 1
        pick(activity, contact("Ann", "5550001"), contact("Bob", "5550002"))
        assertEquals(listOf("Ann"), activity.contactList.map { it.contactName })
    }
}
