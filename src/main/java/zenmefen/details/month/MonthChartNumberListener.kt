/*
 * Reacts when the chart reports a selected point: it shows that entry's min–max value with a "%"
 * suffix and a date label in two bound TextViews. It then inflates a pop-up view and places it at
 * the point's x offset inside rootLayout. The pop-up is kept in a shared ObjectRef, so each call
 * can remove the previous one before adding its own.
 */
package zenmefen.details.month

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewpager.widget.a_2
import app.db.property.ErrorLogger
import app.support.AppUtils
import com.valbelia.bluetooth.pkt.FunDo.FunDoHelpers
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.bean.HeartRateEntry
import com.dradanor.orunningplus.databinding.FragmentBoDeatailMonthBinding
import com.dradanor.orunningplus.function.details.boDeatails.month.BoDetailMonthFragment
import com.dradanor.orunningplus.utils.DateUtilsHolder
import com.dradanor.orunningplus.view.PunctateChartView
import java.util.ArrayList
import kotlin.jvm.internal.Ref

class MonthChartNumberListener(
    val rootLayout: RelativeLayout,
    val elementRef: Ref.ObjectRef<LinearLayout?>,
    val fragment: BoDetailMonthFragment
) : PunctateChartView.getNumberListener {
    override fun getNumber(pos: Int, dx: Int, item: Int) {
        // Removes the pop-up added by the previous call, so at most one is shown at a time.
        rootLayout.removeView(elementRef.element as View?)
        a_2.u(
            AppUtils.buildMixedString("myChartView ---setListener heartRateEntryList:", fragment.heartRateEntries[pos], " ", dx, " "),
            item
        )
        val heartRateEntries: ArrayList<HeartRateEntry> = fragment.heartRateEntries
        val maxValue: Int = heartRateEntries[pos].maxValue
        // When max is below 1, both labels show "--" and the method returns early. No new pop-up
        // is added, so the one removed above stays gone.
        if (maxValue < 1) {
            (fragment.getMBind() as FragmentBoDeatailMonthBinding).q.setText("--")
            (fragment.getMBind() as FragmentBoDeatailMonthBinding).r.setText("--")
            return
        }
        val minValue: Int = heartRateEntries[pos].minValue
        val dataTs: Int = heartRateEntries[pos].id
        // Equal min and max show a single value with "%". Otherwise the label is built from min, "
        // - ", max and "%".
        if (minValue == maxValue) {
            FunDoHelpers.setTextWithPrefix(minValue, "%",  (fragment.getMBind() as FragmentBoDeatailMonthBinding).q)
        } else {
            ErrorLogger.setTextFourParts(
                minValue,
                " - ",
                maxValue,
                "%",
                 (fragment.getMBind() as FragmentBoDeatailMonthBinding).q
            )
        }
        val textView: TextView =  (fragment.getMBind() as FragmentBoDeatailMonthBinding).r
        val monthOfYear: String = DateUtilsHolder.eventHandler.getMonthOfYear(fragment.date).toString()
        // Joins the entry id and the month value: for example, id 14 and month 3 give "14/3".
        textView.setText("$dataTs/$monthOfYear")
        // Inflated with no parent, so its layout params are assigned explicitly below before it is
        // added.
        val inflate: View? = LayoutInflater.from(fragment.getActivity()).inflate(LayoutIds.layout_shouru_zhichu_2, null)
        elementRef.element = inflate as LinearLayout
        val measureLayoutParams: RelativeLayout.LayoutParams = AppUtils.measureLayoutParams(
            elementRef.element as LinearLayout?,
            0,
            0,
            -2,
            -2
        )
        // Moves the pop-up to the chart's reported x offset dx within rootLayout.
        measureLayoutParams.leftMargin = dx
        if (elementRef.element as LinearLayout? != null) {
            (elementRef.element as LinearLayout?)!!.setLayoutParams(measureLayoutParams)
        }
        // The view added here is the one stored in elementRef, so the next call removes exactly
        // this view.
        rootLayout.addView(elementRef.element as LinearLayout?)
    }
}
