package com.dradanor.orunningplus.function.childTask

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.NumberPicker
import androidx.appcompat.app.AppCompatActivity

/**
 * Picks one hour from the list TaskSettingActivity passes as the string-list extra "hours" (the 24
 * two-digit strings "00".."23"). Confirming returns RESULT_OK with the picked string under "hour"
 * and its position under "index"; cancelling returns RESULT_CANCELED with no data.
 */
class TimePickerActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The caller puts its ArrayList as a Serializable extra, so it is read back that way.
        @Suppress("DEPRECATION")
        val hours: List<String> = (intent.getSerializableExtra(EXTRA_HOURS) as? List<*>)
            ?.map { it.toString() }
            ?.takeIf { it.isNotEmpty() }
            ?: (0 until 24).map { String.format("%02d", it) }

        val picker = NumberPicker(this).apply {
            minValue = 0
            maxValue = hours.size - 1
            displayedValues = hours.toTypedArray()
            wrapSelectorWheel = true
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
                val index = picker.value
                setResult(
                    Activity.RESULT_OK,
                    Intent().putExtra(EXTRA_HOUR, hours[index]).putExtra(EXTRA_INDEX, index)
                )
                finish()
            }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            addView(picker)
            addView(LinearLayout(this@TimePickerActivity).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.END
                addView(cancel)
                addView(ok)
            })
        })
    }

    companion object {
        const val EXTRA_HOURS = "hours"
        const val EXTRA_HOUR = "hour"
        const val EXTRA_INDEX = "index"
    }
}
