package com.dradanor.orunningplus.function.language

import android.content.res.Resources
import android.os.Looper
import android.view.View
import com.dradanor.orunningplus.utils.PrefsStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.dradanor.orunningplus.function.welcome.WelcomeActivity
import com.zhapp.ble.ControlBleTools
import com.zhapp.ble.callback.LanguageCallBack
import language.LanguageHelper
import standin.watch.ZhWatch
import testsupport.await
import testsupport.connectZhWatch
import testsupport.releaseZhWatch
import testsupport.whiteTheme
import java.util.Locale

/**
 * The language screen as the settings open it: picking a row stores the language (APP_LANGUAGE
 * and language_setting), applies it, tells the watch and restarts the app; the auto row stores
 * "auto" and restarts it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class LanguageSetActivityTest {

    /** The theme holder outlives the application (its default model too): start from a plain white theme as the seeded one. */
    @Before
    fun defaultTheme() {
        whiteTheme()
    }

    /** A connected ZH watch hears the language; the app starts again from its launcher in it. */
    @Test
    fun pickingALanguageAppliesItTellsTheWatchAndRestarts() {
        val watch = ZhWatch().apply { boundUserId = "123456" }
        connectZhWatch("AA:BB:CC:DD:EE:45", watch)
        try {
            val activity = Robolectric.buildActivity(LanguageSetActivity::class.java).setup().visible().get()
            assertEquals(View.VISIBLE, activity.mBind.autoSelectedMark.visibility)
            val rv = activity.mBind.rvLanguage
            rv.measure(0, 0); rv.layout(0, 0, 1080, 5000)
            shadowOf(Looper.getMainLooper()).idle()
            val german = activity.languageAdapter.data.indexOfFirst { it[0] == "Deutsch" }
            rv.findViewHolderForAdapterPosition(german)!!.itemView.performClick()

            assertEquals("de_DE", PrefsStore.getString("APP_LANGUAGE", "auto"))
            assertEquals(Locale("de", "DE"), LanguageHelper.getLocale())
            assertEquals(Locale("de", "DE"), activity.resources.configuration.locales[0])
            await("the watch hears the language") { watch.setting(ControlBleTools.SET_LANGUAGE) != null }
            assertEquals(LanguageCallBack.LanguageId.GERMAN.languageId, watch.setting(ControlBleTools.SET_LANGUAGE)!![1].toInt())
            assertEquals(WelcomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
            assertTrue(activity.isFinishing)
        } finally {
            releaseZhWatch()
        }
    }

    /** With the theme the app's start stored, the auto row's text stands out from its page. */
    @Test
    fun theAutoRowReadsOnItsPage() {
        com.dradanor.orunningplus.AppContextHolder.initTheme()
        val activity = Robolectric.buildActivity(LanguageSetActivity::class.java).setup().get()
        val page = (activity.mBind.rootLayout.background as android.graphics.drawable.ColorDrawable).color
        assertNotEquals(page, activity.mBind.tvAutoLanguage.currentTextColor)
    }

    /** After German was picked, the auto row gives the app (and so the watch) the phone's language again. */
    @Test
    fun theAutoRowStoresAutoAndRestarts() {
        val first = Robolectric.buildActivity(LanguageSetActivity::class.java).setup().get()
        val rv = first.mBind.rvLanguage
        rv.measure(0, 0); rv.layout(0, 0, 1080, 5000)
        shadowOf(Looper.getMainLooper()).idle()
        rv.findViewHolderForAdapterPosition(first.languageAdapter.data.indexOfFirst { it[0] == "Deutsch" })!!.itemView.performClick()
        assertEquals(Locale("de", "DE"), LanguageHelper.getLocale())

        val activity = Robolectric.buildActivity(LanguageSetActivity::class.java).setup().get()
        activity.mBind.autoLanguageItem.performClick()
        assertEquals("auto", PrefsStore.getString("APP_LANGUAGE", "auto"))
        val phone = Resources.getSystem().configuration.locales[0]
        assertEquals(phone, LanguageHelper.getLocale())
        assertEquals(phone, activity.resources.configuration.locales[0])
        assertTrue(activity.isFinishing)
    }
}
