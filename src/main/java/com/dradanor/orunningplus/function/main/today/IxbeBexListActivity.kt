package com.dradanor.orunningplus.function.main.today

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dradanor.orunningplus.function.main.ixbeBex.SportLimitActivity

/**
 * The break-exercise card's list entry of the Today page (ITEM_BREAK_EXERCISE): the history of the sport records (IxbeBexFragment).
 * The page itself is [SportLimitActivity]: this entry hands its extras (the Today page's EXTRA_DATE) on to it
 * and closes, so Back returns to the Today page.
 */
class IxbeBexListActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val target = Intent(this, SportLimitActivity::class.java)
        intent?.extras?.let { target.putExtras(it) }
        startActivity(target)
        finish()
    }
}
