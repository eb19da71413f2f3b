package com.dradanor.orunningplus.function.main.clockface

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dradanor.orunningplus.function.dialSelect.DialSelectActivity

/**
 * The settings icon of the clock-face page (inferred from its name, nothing in the tree describes
 * it): switching the watch's dial, which is done on the list of the connected watch's faces,
 * [DialSelectActivity]. This entry hands its extras on to that page and closes, so Back returns
 * to the clock-face page.
 */
class DialSwitchSettingsActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val target = Intent(this, DialSelectActivity::class.java)
        intent?.extras?.let { target.putExtras(it) }
        startActivity(target)
        finish()
    }
}
