package com.dradanor.orunningplus.function.plan.detail

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.resources.StringResources

/**
 * The running plan's "view plan" screen that the plan tab bar opens. The tree holds neither its
 * layout (activity_plan_detail is a placeholder) nor what fills its day list, so it shows the
 * plan-details title only.
 */
class PlanDetailActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { text = getString(StringResources.plan_details) })
    }
}
