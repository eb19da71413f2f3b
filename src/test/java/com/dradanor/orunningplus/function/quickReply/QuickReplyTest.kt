package com.dradanor.orunningplus.function.quickReply

import android.view.View
import com.dradanor.db.model.QuickReplyModel
import com.dradanor.orunningplus.R
import db.RealmManager
import io.realm.kotlin.ext.query
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import testsupport.await
import testsupport.connectOplayerWatch
import testsupport.releaseOplayerLink
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The quick replies the watch offers for a message: the list shows the stored ones, its button
 * opens the editor, and the editor stores a reply but refuses an empty one. A reply leaves the store
 * from its row's delete button, or from a tap on the row once the question is confirmed. The list
 * sends the stored replies to the watch.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class QuickReplyTest {

    @Before
    fun store() {
        RealmManager.db.writeBlocking {
            delete(query<QuickReplyModel>().find())
            copyToRealm(QuickReplyModel().apply { name = "On my way" })
        }
    }

    private fun names() = RealmManager.db.query<QuickReplyModel>().find().map { it.name }

    @Test
    fun listsTheStoredRepliesAndOpensTheEditor() {
        val activity = Robolectric.buildActivity(QuickReplyActivity::class.java).setup().get()
        assertEquals(listOf("On my way"), activity.quickReplyAdapter!!.data.map { it.name })

        activity.mBind.actionButton.performClick()
        assertEquals(QuickReplyEditActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun theEditorStoresAReplyAndRefusesAnEmptyOne() {
        val editor = Robolectric.buildActivity(QuickReplyEditActivity::class.java).setup().get()

        editor.mBind.btnSave.performClick()
        assertFalse(editor.isFinishing)
        assertEquals(listOf("On my way"), names())

        editor.mBind.etQuickReply.setText("Call you later")
        editor.mBind.btnSave.performClick()
        assertTrue(editor.isFinishing)
        assertEquals(listOf("On my way", "Call you later"), names())
    }

    @Test
    fun aReplyIsDeletedByItsButtonOrOnceTheQuestionIsConfirmed() {
        RealmManager.db.writeBlocking { copyToRealm(QuickReplyModel().apply { name = "Call you later" }) }
        val activity = Robolectric.buildActivity(QuickReplyActivity::class.java).setup().get()
        val list = activity.mBind.rvQuickReply
        fun row(i: Int): View {
            list.measure(0, 0)
            list.layout(0, 0, 1080, 4000)
            return list.findViewHolderForAdapterPosition(i)!!.itemView
        }

        row(0).findViewById<View>(R.id.iv_delete)!!.performClick()
        assertEquals(listOf("Call you later"), names())

        row(0).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.negtive)!!.performClick()
        assertEquals(listOf("Call you later"), names())

        row(0).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positive)!!.performClick()
        assertEquals(emptyList<String>(), names())
    }

    @Test
    fun theListSendsTheStoredRepliesToTheWatch() {
        val watch = connectOplayerWatch("AA:BB:CC:DD:EE:19")
        try {
            RealmManager.db.writeBlocking {
                copyToRealm(QuickReplyModel().apply { name = "On my way" })
                copyToRealm(QuickReplyModel().apply { name = "Call you later" })
            }
            Robolectric.buildActivity(QuickReplyActivity::class.java).setup()
            await("the replies reached the watch") { watch.quickReplies == listOf("On my way", "Call you later") }
        } finally {
            releaseOplayerLink()
        }
    }
}
