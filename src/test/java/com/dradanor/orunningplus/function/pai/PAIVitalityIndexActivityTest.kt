package com.dradanor.orunningplus.function.pai

import com.dradanor.db.model.PAIModel
import com.dradanor.orunningplus.manager.UserDeviceRepository
import db.RealmManager
import io.realm.kotlin.ext.query
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The PAI screen (opened from the PAI card): it shows the week ending yesterday from the paired
 * watch's PAI records, its score the last one, and leaves out another watch's records.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PAIVitalityIndexActivityTest {

    @Test
    fun showsTheLastScoreOfTheWeekOfThisWatch() {
        val mac = UserDeviceRepository.getDeviceAddress()
        val yesterdayNoon = java.util.Calendar.getInstance().apply {
            add(java.util.Calendar.DATE, -1); set(java.util.Calendar.HOUR_OF_DAY, 12)
        }.timeInMillis / 1000
        RealmManager.db.writeBlocking {
            delete(query<PAIModel>().find())
            copyToRealm(PAIModel().apply { this.mac = mac; pai = 35; time = yesterdayNoon - 86_400 })
            copyToRealm(PAIModel().apply { this.mac = mac; pai = 42; time = yesterdayNoon })
            copyToRealm(PAIModel().apply { this.mac = "FF:EE"; pai = 99; time = yesterdayNoon + 60 })
        }
        val activity = Robolectric.buildActivity(PAIVitalityIndexActivity::class.java).setup().get()

        assertEquals("42", activity.mBind.tvPaiValue.text.toString())
        assertEquals(7, activity.weekEntries.size)
        assertEquals(42, activity.weekEntries[6].maxValue)
    }
}
