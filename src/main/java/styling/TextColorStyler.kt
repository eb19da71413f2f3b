package styling

import android.widget.TextView
import com.dradanor.orunningplus.databinding.FragmentHeartDetailsDayBinding
import com.dradanor.orunningplus.function.details.heartDetails.day.HeartDetailDayFragment
import com.dradanor.orunningplus.utils.ZenmefenUtils

/** Gives the heart day page's views the user's global text colour, one view a call. */
object TextColorStyler {

    /** Colours the view with the fragment's global text colour and returns the fragment's binding,
     *  so calls can be chained from one binding view to the next. */
    @JvmStatic
    fun applyDayTextColor(fragment: HeartDetailDayFragment, view: TextView): FragmentHeartDetailsDayBinding {
        view.setTextColor(ZenmefenUtils.parseColorOrDefault(fragment.getglobalTextColor1()))
        return fragment.getMBind()
    }
}
