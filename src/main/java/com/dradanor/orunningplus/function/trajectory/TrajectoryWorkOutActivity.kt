package com.dradanor.orunningplus.function.trajectory

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.resources.StringResources

/**
 * The route-plan entry that the planner opens once location is allowed. The tree holds neither its
 * layout nor its steps, so it shows the route-plan title only.
 */
class TrajectoryWorkOutActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { text = getString(StringResources.rp_route_plan) })
    }
}
