/*
 * Handles taps on the home and company shortcuts of the route search screen. If the holder has a
 * value, it posts an EventBus message naming that shortcut and closes the activity. Otherwise it
 * shows a toast saying the location is missing. type 0 means home, and every other value is
 * handled as company.
 */
package com.dradanor.orunningplus.function.trajectory

import android.view.View
import com.dradanor.orunningplus.AppContextHolder
import app.event.MessageEvent
import kotlin.jvm.internal.Ref
import app.resources.StringResources
import org.greenrobot.eventbus.EventBus

/** Click handler for the home (0) and company location items. */
class PlanningLocationClickListener(
    private val searchBeanHolder: Ref.ObjectRef<*>,
    private val activity: AutomaticPlanningRoutePunctuationSearchActivity,
    private val type: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                // Only presence is checked here. The posted event carries just a string tag, not
                // the held value.
                if (searchBeanHolder.element != null) {
                    EventBus.getDefault().post(MessageEvent("end_type_gps_count_path_home"))
                    activity.finish()
                } else {
                    activity.showToast(AppContextHolder.getContext().resources.getString(StringResources.rp_no_home_location))
                }
            }
            else -> {
                if (searchBeanHolder.element != null) {
                    EventBus.getDefault().post(MessageEvent("end_type_gps_count_corporation"))
                    activity.finish()
                } else {
                    activity.showToast(AppContextHolder.getContext().resources.getString(StringResources.rp_no_company_location))
                }
            }
        }
    }
}
