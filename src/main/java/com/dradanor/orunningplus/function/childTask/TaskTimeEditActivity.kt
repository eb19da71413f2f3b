package com.dradanor.orunningplus.function.childTask

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TimePicker
import androidx.appcompat.app.AppCompatActivity

/**
 * Edits the start time of a child task. TaskSettingActivity passes the current time as the int
 * extras "hours" and "minutes"; confirming returns RESULT_OK with the picked time under the same
 * two extras, cancelling returns RESULT_CANCELED with no data.
 */
class TaskTimeEditActivity : AppCompatActivity() {

    private lateinit var timePicker: TimePicker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val hours = intent.getIntExtra(EXTRA_HOURS, 0).coerceIn(0, 23)
        val minutes = intent.getIntExtra(EXTRA_MINUTES, 0).coerceIn(0, 59)

        timePicker = TimePicker(this).apply {
            setIs24HourView(true)
            hour = hours
            minute = minutes
        }
        val cancel = Button(this).apply {
            setText(android.R.string.cancel)
            setOnClickListener {
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
        }
        val ok = Button(this).apply {
            setText(android.R.string.ok)
            setOnClickListener {
                setResult(
                    Activity.RESULT_OK,
                    Intent().putExtra(EXTRA_HOURS, timePicker.hour).putExtra(EXTRA_MINUTES, timePicker.minute)
                )
                finish()
            }
        }
        val buttons = LinearLayout(this).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.END
            addView(cancel)
            addView(ok)
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            addView(timePicker)
            addView(buttons)
        })
    }

    companion object {
        const val EXTRA_HOURS = "hours"
        const val EXTRA_MINUTES = "minutes"
    }
}
