package viewbind

import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.db.model.SportModel
import com.dradanor.orunningplus.utils.ZenmefenUtils

/** Small binding helpers of the today list's sport rows. */
object AdapterUtils {

    /** Shows the record's calories in the view, formatted with the decimal pattern (e.g. "0.00"). */
    @JvmStatic
    fun setCaloriesText(sportModel: SportModel, pattern: String, helper: BaseViewHolder, viewId: Int) {
        helper.setText(viewId, ZenmefenUtils.formatFloatValue(sportModel.calories, pattern))
    }
}
