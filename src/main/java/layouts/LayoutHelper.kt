package layouts

import android.view.View
import android.widget.RelativeLayout

/** Layout parameters for views placed into a RelativeLayout by code. */
object LayoutHelper {
    /**
     * New RelativeLayout params of [width] x [height] (-2 is wrap_content, -1 match_parent) with
     * the left and top margins given; [view] is the view they are for.
     */
    @JvmStatic
    fun relativeParams(view: View?, left: Int, top: Int, width: Int, height: Int): RelativeLayout.LayoutParams {
        val params = RelativeLayout.LayoutParams(width, height)
        params.leftMargin = left
        params.topMargin = top
        return params
    }
}
