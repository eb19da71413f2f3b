package com.dradanor.orunningplus.manager

import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.emptyDatabase

/** With no watch bound the selector serves no family: no manager, not connected. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class BleDeviceManagerNoDeviceTest {

    @Test
    fun noBoundDeviceHasNoFamilyManager() {
        emptyDatabase()

        val selector = BleDeviceManager.instance
        assertNull(selector.getManager())
        assertFalse(selector.isConnected())
    }
}
