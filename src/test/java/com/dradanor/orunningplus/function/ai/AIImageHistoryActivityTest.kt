package com.dradanor.orunningplus.function.ai

import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.os.Looper
import app.shared.AppConstants
import testsupport.idleUntil
import java.io.File

/** The AI image history lists the images saved under files/AI_Image; delete removes the marked ones. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AIImageHistoryActivityTest {

    @Before
    fun emptyFolder() {
        File(AppConstants.filesDir, "AI_Image").deleteRecursively()
    }

    @Test
    fun listsAndDeletesSavedImages() {
        val dir = File(AppConstants.filesDir, "AI_Image").apply { mkdirs() }
        File(dir, "1700000000.jpg").writeBytes(byteArrayOf(1))
        File(dir, "1700000100.jpg").writeBytes(byteArrayOf(2))

        val activity = Robolectric.buildActivity(AIImageHistoryActivity::class.java).setup().get()
        // The folder is scanned off the main thread.
        idleUntil { activity.imageList.size >= 2 }
        assertEquals(2, activity.imageList.size)

        activity.mBind.toolbarEditTv.performClick()
        activity.imageList[0].isSelect = true
        activity.mBind.deleteRl.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, activity.imageList.size)
    }

    @Test
    fun anEmptyFolderListsNothing() {
        val activity = Robolectric.buildActivity(AIImageHistoryActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, activity.imageList.size)
    }
}
