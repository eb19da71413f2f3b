package com.dradanor.orunningplus.function.contact

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.widget.TextView
import app.util.pair.NamedList
import com.dradanor.db.model.ContactModel
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.utils.PrefsStore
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
 * back and are listed; save stores the list; a pick over the watch's limit is refused. The select
 * screen lists the phone's contacts under their first letters.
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

    /** Opens the select screen from the add button, taps the named phone contacts, saves there and takes its result. */
    private fun pick(activity: ContactActivity, vararg names: String) {
        Robolectric.setupContentProvider(PhoneContacts::class.java, "com.android.contacts")
        activity.mBind!!.btnAdd.performClick()
        val shadow = shadowOf(activity)
        val started = shadow.nextStartedActivityForResult
        assertEquals(ContactSelectActivity::class.java.name, started.intent.component?.className)
        val picker = Robolectric.buildActivity(ContactSelectActivity::class.java, started.intent).setup().visible().get()
        val rows = picker.mBind.contactsList
        for (name in names) (0 until rows.childCount).map { rows.getChildAt(it) }
            .single { it.findViewById<TextView>(ViewIds.tv_child_name)?.text?.toString() == name }.performClick()
        picker.mBind.includeToolbar.tvRight.performClick()
        shadow.receiveResult(started.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun pickedContactsAreListedAndSaved() {
        val activity = Robolectric.buildActivity(ContactActivity::class.java).setup().get()
        pick(activity, "Ann", "bob")
        assertEquals(listOf("Ann", "bob"), activity.contactList.map { it.contactName })

        activity.mBind!!.includeToolbar.tvRight.performClick()
        val stored = RealmManager.db.query<ContactModel>().find()
        assertEquals(setOf("5550001", "5550002"), stored.map { it.contactPhone }.toSet())
    }

    @Test
    fun aContactOverTheWatchsLimitIsRefused() {
        val activity = Robolectric.buildActivity(ContactActivity::class.java).setup().get()
        activity.maxContacts = 1
        pick(activity, "Ann", "bob")
        assertEquals(listOf("Ann"), activity.contactList.map { it.contactName })
    }

    /** With SOS contacts on, a listed contact picked again from the phone's numbers stays listed once. */
    @Test
    fun aListedContactPickedAgainIsListedOnce() {
        PrefsStore.putValue(true, "sos_contact")
        try {
            val activity = Robolectric.buildActivity(ContactActivity::class.java).setup().get()
            pick(activity, "Ann")
            Robolectric.setupContentProvider(PickedNumber::class.java, "picked.number")
            activity.mBind!!.btnSos.performClick()
            val picker = shadowOf(activity).nextStartedActivityForResult
            shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://picked.number/1")))

            assertEquals(listOf("Ann"), activity.contactList.map { it.contactName })
        } finally {
            PrefsStore.putValue(false, "sos_contact")
        }
    }

    /** The row the phone's number picker answers: Ann's number. */
    class PickedNumber : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            MatrixCursor(arrayOf(Phone.NUMBER, Phone.DISPLAY_NAME, Phone.PHOTO_THUMBNAIL_URI)).apply { addRow(arrayOf("5550001", "Ann", null)) }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    class PhoneContacts : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            MatrixCursor(arrayOf(Phone.DISPLAY_NAME, Phone.NUMBER)).apply {
                addRow(arrayOf("bob", "5550002")); addRow(arrayOf("Ann", "5550001")); addRow(arrayOf("7 Eleven", "5550003"))
            }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    @Test
    fun theSelectScreenGroupsThePhonesContactsByFirstLetter() {
        Robolectric.setupContentProvider(PhoneContacts::class.java, "com.android.contacts")
        val activity = Robolectric.buildActivity(ContactSelectActivity::class.java).setup().get()
        val groups = activity.adapter.groups.map { (it as NamedList<*>).name to it.items.size }
        assertEquals(listOf("A" to 1, "B" to 1, "#" to 1), groups)
    }
}
