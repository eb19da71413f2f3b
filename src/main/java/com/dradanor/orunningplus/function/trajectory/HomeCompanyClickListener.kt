/*
 * Handles a click that confirms the saved home or company location. When the shared reference
 * holds a value, it posts a home or company event on EventBus and closes the search activity;
 * otherwise it shows a toast saying that location is missing.
 */
package com.dradanor.orunningplus.function.trajectory

import android.view.View
import app.event.MessageEvent
import com.dradanor.orunningplus.OSportApplication
import app.resources.StringResources
import org.greenrobot.eventbus.EventBus
import kotlin.jvm.internal.Ref

/**
 * searchBeanRef is read at click time, not at construction, so a value placed into the reference
 * after the listener is built still counts; type 0 selects home, and any other value selects
 * company.
 */
class HomeCompanyClickListener(
    val searchBeanRef: Ref.ObjectRef<*>,
    val activity: AutomaticPlanningRoutePunctuationSearchActivityHms,
    val type: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                if (searchBeanRef.element != null) {
                    EventBus.getDefault().post(MessageEvent("end_type_gps_count_path_home"))
                    activity.finish()
                } else {
                    activity.showToast(
                        OSportApplication.getContext().resources.getString(
                            StringResources.rp_no_home_location
                        )
                    )
                }
            }

            else -> {
                if (searchBeanRef.element != null) {
                    EventBus.getDefault().post(MessageEvent("end_type_gps_count_corporation"))
                    activity.finish()
                } else {

                    activity.showToast(
                        OSportApplication.getContext().resources.getString(
                            StringResources.rp_no_company_location
                        )
                    )
                }
            }
        }


    }
}
