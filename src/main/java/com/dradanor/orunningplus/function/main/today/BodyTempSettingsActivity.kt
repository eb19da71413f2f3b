package com.dradanor.orunningplus.function.main.today

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.HealthSettingsActivity

/**
 * The body temperature card's settings entry of the Today page (ITEM_TEMP_AREA): the watch's health settings, where body temperature monitoring is switched.
 * The page itself is [HealthSettingsActivity]: this entry hands its extras (the Today page's EXTRA_DATE) on to it
 * and closes, so Back returns to the Today page.
 */
class BodyTempSettingsActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val target = Intent(this, HealthSettingsActivity::class.java)
        intent?.extras?.let { target.putExtras(it) }
        startActivity(target)
        finish()
    }
}
