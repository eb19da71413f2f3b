package com.dradanor.orunningplus.function.dataMigration

import android.os.Bundle
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/**
 * Second step of data migration, opened (without extras, not for a result) by the check button of
 * DataMigrationActivity. Nothing is passed in or read back, so the screen only tells the user what
 * the step is and returns to the entry screen when closed.
 */
class DataMigrationAddActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val padding = (16 * resources.displayMetrics.density).toInt()
        val message = TextView(this).apply {
            text = "Data migration"
            gravity = Gravity.CENTER
            setPadding(padding, padding, padding, padding)
        }
        val close = Button(this).apply {
            setText(android.R.string.ok)
            setOnClickListener { finish() }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            addView(message)
            addView(close)
        })
    }
}
