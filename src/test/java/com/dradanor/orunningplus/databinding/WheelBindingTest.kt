package com.dradanor.orunningplus.databinding

import android.app.Application
import android.os.Looper
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.view.pickerView.adapter.ArrayWheelAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The unit screen's wheel, inflated through the app's mapper, turns to a tapped item and says so. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class WheelBindingTest {

    @Test
    fun tappedItemBelowTheMiddleBecomesTheSelection() {
        val app: Application = RuntimeEnvironment.getApplication()
        val binding = DataBindingUtil.inflate<FragmentUnitSetBinding>(
            LayoutInflater.from(app), LayoutIds.fragment_unit_set, null, false
        )
        val wheel = binding.e
        assertSame(binding.root.findViewById<View>(ViewIds.wv_one), wheel)
        wheel.isCyclic = false
        wheel.adapter = ArrayWheelAdapter(listOf("km", "mile"))
        var selected = -1
        wheel.setOnItemSelectedListener { selected = it }
        wheel.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        wheel.layout(0, 0, wheel.measuredWidth, wheel.measuredHeight)
        val rowBelow = wheel.height / 2f + wheel.height / 7f
        val now = SystemClock.uptimeMillis()
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 200f, rowBelow, 0))
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 200f, rowBelow, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(1, selected)
        assertEquals(1, wheel.currentItem)
    }
}
