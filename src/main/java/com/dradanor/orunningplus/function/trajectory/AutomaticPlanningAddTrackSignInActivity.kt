package com.dradanor.orunningplus.function.trajectory

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.resources.StringResources

/**
 * The saved track's "add sign-in point" step. The tree holds neither its layout nor its steps, so
 * it shows the labelled-points title only.
 */
class AutomaticPlanningAddTrackSignInActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { text = getString(StringResources.rp_labeled_points) })
    }
}
