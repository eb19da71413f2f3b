package com.dradanor.orunningplus.function.bodyComposition

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Entry for one body-composition record: the record's time (seconds, BodyCompositionModel.time)
 * comes in the [DATETIME] extra and where it was opened from in [FLAG] (1: the history list). The
 * record is shown by the body-composition report screen, which this hands over to with the same
 * extras before closing.
 */
open class BodyCompositionRankActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val report = Intent(this, BodyCompositionHistoryReportActivity::class.java)
            .putExtra(DATETIME, intent.getLongExtra(DATETIME, 0L))
            .putExtra(FLAG, intent.getIntExtra(FLAG, 0))
        startActivity(report)
        finish()
    }

    companion object {
        /** Extra: time of the record, in seconds, as BodyCompositionModel.time stores it. */
        const val DATETIME = "datetime"

        /** Extra: where the record was opened from; 1 is the history list. */
        const val FLAG = "flag"
    }
}
