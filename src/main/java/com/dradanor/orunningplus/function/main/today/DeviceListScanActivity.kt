package com.dradanor.orunningplus.function.main.today

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dradanor.orunningplus.function.connect.ConnectActivity

/**
 * The Today toolbar's device icon: the scan for watches nearby and the pairing of one.
 * The page itself is [ConnectActivity]: this entry hands its extras (the Today page's EXTRA_DATE) on to it
 * and closes, so Back returns to the Today page.
 */
class DeviceListScanActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val target = Intent(this, ConnectActivity::class.java)
        intent?.extras?.let { target.putExtras(it) }
        startActivity(target)
        finish()
    }
}
