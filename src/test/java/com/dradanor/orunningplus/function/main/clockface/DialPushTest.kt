package com.dradanor.orunningplus.function.main.clockface

import android.view.View
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.db.model.LocalDialModel
import com.dradanor.orunningplus.LayoutIds
import db.RealmManager
import io.realm.kotlin.ext.query
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testsupport.emptyDatabase
import testsupport.whiteTheme

/**
 * The watch-face page's push confirmation: confirming a dial of the page's list stores it as the
 * selected dial before the transfer starts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class DialPushTest {

    @Test
    fun confirmingAPushStoresTheSelectedDial() {
        whiteTheme()
        emptyDatabase()
        RealmManager.db.writeBlocking { copyToRealm(DeviceInfoModel().apply { battery = 80 }) }
        val fragment = ClockFaceFragment()
        val adapter = DialAdapter(LayoutIds.item_watch_dial, arrayListOf(LocalDialModel()))

        DialPushClickListener(0, View(RuntimeEnvironment.getApplication()), adapter, fragment).onOkClick()

        val stored = RealmManager.db.query<LocalDialModel>().find().single()
        assertEquals("2", stored.selectedFlag)
        assertEquals(1, stored.dialType)
        assertEquals(1, stored.setSelect)
    }
}
