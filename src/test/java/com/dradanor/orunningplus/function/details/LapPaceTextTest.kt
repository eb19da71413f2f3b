package com.dradanor.orunningplus.function.details

import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.bean.SportOneLapData
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testsupport.whiteTheme

/**
 * A lap row of a triathlon leg, as the leg screens fill it: a 1 km lap whose watch pace is 330 s
 * shows 5'30" as its pace, beside the lap's own time.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class LapPaceTextTest {

    @Before
    fun theme() = whiteTheme()

    /** Lap 1: 1000 steps, pace 330 s, 345 s since the start, the workout started at 1_770_000_000. */
    private fun lap() = arrayListOf(SportOneLapData(1, 1000, 330, 345, 345, 1_770_000_000L))

    private fun paceText(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>): String {
        val holder = adapter.onCreateViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), adapter.getItemViewType(0))
        adapter.onBindViewHolder(holder, 0)
        return holder.itemView.findViewById<TextView>(ViewIds.ttv_number_turns_pace)!!.text.toString()
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun theSportLegLapShowsItsPace() {
        val adapter = com.dradanor.orunningplus.function.details.sportDetails.SportNumberTurnsAdapter(LayoutIds.item_number_turns, lap())
        assertEquals("5'30\"", paceText(adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>))
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun theLimitLegLapShowsItsPace() {
        val adapter = com.dradanor.orunningplus.function.details.ixbeBexDetails.SportNumberTurnsAdapter(LayoutIds.item_number_turns, lap())
        assertEquals("5'30\"", paceText(adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>))
    }
}
