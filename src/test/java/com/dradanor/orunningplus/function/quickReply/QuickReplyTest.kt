package com.dradanor.orunningplus.function.quickReply

import com.dradanor.db.model.QuickReplyModel
import db.RealmManager
import io.realm.kotlin.ext.query
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The quick replies the watch offers for a message: the list shows the stored ones, its button
 * opens the editor, and the editor stores a reply but refuses an empty one.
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
}
