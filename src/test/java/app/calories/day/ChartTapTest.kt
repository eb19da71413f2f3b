package app.calories.day

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.core.content.ContextCompat
import com.dradanor.orunningplus.ColorRes
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.db.model.StepModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.function.details.caloriesDeatails.day.CaloriesDetailDayFragment
import com.dradanor.orunningplus.function.details.DetailsActivity
import com.dradanor.orunningplus.function.details.stepDeatails.day.StepDetailDayFragment
import com.github.mikephil.charting.components.YAxis
import db.RealmManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.util.Calendar
import java.util.Date

/**
 * The steps detail page (opened as the Today card opens it, TodayDataType 70) draws one bar per
 * hour (drawn in the page's step colour); a tap on a bar reaches the shared ChartSelectionListener, which shows that hour's steps.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChartTapTest {

    @Test
    fun tappingAnHoursBarShowsItsSteps() {
        val mac = "AA:BB:CC:DD:EE:21"
        RealmManager.initRealm()
        RealmManager.db.writeBlocking {
            deleteAll()
            copyToRealm(DeviceInfoModel().apply { bleAddress = mac })
        }
        fun stored(hour: Int, count: Int) = StepModel().apply {
            this.mac = mac
            isHistory = true
            steps = count
            time = Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, 5)
            }.timeInMillis / 1000
        }
        RealmManager.db.writeBlocking {
            copyToRealm(stored(0, 300))
            copyToRealm(stored(0, 100))
        }

        val intent = Intent().putExtra("TodayDataType", 70)
        val screen = Robolectric.buildActivity(DetailsActivity::class.java, intent).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        val page = screen.supportFragmentManager.fragments.filterIsInstance<StepDetailDayFragment>().single()
        assertEquals("400", page.mBind.tvStepTotle.text.toString())
        assertEquals("--", page.mBind.tvChooseStep.text.toString())

        val chart = page.mBind.bcStepDetail
        chart.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY))
        chart.layout(0, 0, 480, 320)
        val x = chart.xToPixel(0f)
        val y = chart.yToPixel(200f, YAxis.AxisDependency.LEFT)
        // The chart draws the bar the fragment gave it, in the fragment's step colour.
        val bitmap = Bitmap.createBitmap(480, 320, Bitmap.Config.ARGB_8888)
        chart.draw(Canvas(bitmap))
        assertEquals(ContextCompat.getColor(screen, ColorRes.colorLimitStep), bitmap.getPixel(x.toInt(), y.toInt()))

        val now = SystemClock.uptimeMillis()
        chart.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        chart.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0))

        assertEquals("400", page.mBind.tvChooseStep.text.toString())
        assertEquals("0:00 ~ 0:59", page.mBind.tvChooseTime.text.toString())
    }

    @Test
    fun aZeroCalorieTargetShowsNoPercentage() {
        val mac = "AA:BB:CC:DD:EE:22"
        RealmManager.initRealm()
        RealmManager.db.writeBlocking {
            deleteAll()
            copyToRealm(DeviceInfoModel().apply { bleAddress = mac })
            copyToRealm(UserInfoModel().apply { caloriesGoal = 0f })
            copyToRealm(StepModel().apply {
                this.mac = mac
                isHistory = true
                calorie = 120f
                time = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 9) }.timeInMillis / 1000
            })
        }

        // The calories detail page as the Today card opens it (TodayDataType 72).
        val intent = Intent().putExtra("TodayDataType", 72)
        val screen = Robolectric.buildActivity(DetailsActivity::class.java, intent).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        val page = screen.supportFragmentManager.fragments.filterIsInstance<CaloriesDetailDayFragment>().single()
        // The page loads a day when its date bar is set, as the Today card's date sets it.
        page.mBind.day.setDayTime(Date())
        assertEquals("120.00", page.mBind.tvTotalCalories.text.toString())
        assertEquals("0 %", page.mBind.tvCaloriesPercent.text.toString())
    }
}
