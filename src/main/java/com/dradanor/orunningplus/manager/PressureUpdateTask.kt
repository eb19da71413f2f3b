package com.dradanor.orunningplus.manager

import androidx.viewpager.widget.a_2
import org.greenrobot.eventbus.EventBus

class PressureUpdateTask {

    /**
     * Posts the pressure update event with the value from EventBus.getDefault().
     */
    fun run() {
        // notify that the pressure data was updated
        a_2.s(
            "UPDATE_TYPE_PRESSURE", EventBus.getDefault()
        )
    }

}
