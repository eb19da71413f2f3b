package com.dradanor.orunningplus.manager

import androidx.viewpager.widget.a_2
import tw.d

class PressureUpdateTask {

    /**
     * Posts the pressure update event with the value from d.b().
     */
    fun run() {
        // notify that the pressure data was updated
        a_2.s(
            "UPDATE_TYPE_PRESSURE", d.b()
        )
    }

}
