package com.dradanor.orunningplus.manager

import db.RealmManager
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** With no watch bound the selector serves no family: no manager, not connected. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class BleDeviceManagerNoDeviceTest {

    @Test
    fun noBoundDeviceHasNoFamilyManager() {
        BleDeviceManager.instance.currManager = null
        RealmManager.initRealm()
        RealmManager.db.writeBlocking { deleteAll() }

        val selector = BleDeviceManager.instance
        assertNull(selector.getManager())
        assertFalse(selector.isConnected())
    }
}
