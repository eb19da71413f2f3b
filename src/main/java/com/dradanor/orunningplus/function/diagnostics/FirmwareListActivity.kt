package com.dradanor.orunningplus.function.diagnostics

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dradanor.orunningplus.function.firmware.FirmwareUpdateActivity

/**
 * Opened from the diagnostics screen when a newer firmware is known for the bound watch. The
 * firmware versions are checked, downloaded and installed by FirmwareUpdateActivity, so this
 * screen hands over to it (passing on any extras) and closes, leaving diagnostics below it.
 */
class FirmwareListActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val update = Intent(this, FirmwareUpdateActivity::class.java)
        intent?.extras?.let { update.putExtras(it) }
        startActivity(update)
        finish()
    }
}
