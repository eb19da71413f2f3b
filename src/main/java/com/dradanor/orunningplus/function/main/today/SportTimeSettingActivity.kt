package com.dradanor.orunningplus.function.main.today

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dradanor.orunningplus.function.main.startSport.MotionSettingsActivity

/**
 * The break-exercise time entry of the Today page (ITEM_BREAK_EXERCISE_NMOFU): the workout time goal.
 * No screen of this name is in the tree (inferred from the name): the page itself is the goal page of
 * [MotionSettingsActivity] (SETTINGS_TYPE 1, whose time tab stores the time goal); this entry hands its
 * extras on to it and closes, so Back returns to the Today page.
 */
class SportTimeSettingActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val target = Intent(this, MotionSettingsActivity::class.java)
        intent?.extras?.let { target.putExtras(it) }
        target.putExtra("SETTINGS_TYPE", 1)
        startActivity(target)
        finish()
    }
}
