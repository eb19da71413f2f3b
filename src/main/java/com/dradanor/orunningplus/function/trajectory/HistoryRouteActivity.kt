package com.dradanor.orunningplus.function.trajectory

import android.os.Bundle
import android.os.Parcelable
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.resources.StringResources

/**
 * The planned route's points as the planner hands them over ("leftRouteList", "rightRouteList"),
 * one point a line under the route-details title. The tree holds no layout for this screen.
 */
class HistoryRouteActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val points = routeList("leftRouteList") + routeList("rightRouteList")
        val text = TextView(this).apply {
            text = (listOf(getString(StringResources.rp_route_details)) + points.map { it.toString() }).joinToString("\n")
        }
        setContentView(ScrollView(this).apply { addView(text) })
    }

    @Suppress("DEPRECATION")
    private fun routeList(key: String): List<Parcelable> = intent.getParcelableArrayListExtra<Parcelable>(key) ?: emptyList()
}
