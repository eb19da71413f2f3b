/*
 * Saves the speed held in the shared FloatRef, passed through convertSpeed; the value is read when
 * invoke runs, not when the object is built.
 */
package com.dradanor.orunningplus.function.details.sportDetails

import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import kotlin.jvm.internal.Ref

class SaveUpdatedSpeed(private val updateSpeed: Ref.FloatRef) {
    operator fun invoke() {
        MainEventHandler.getPreferenceHelper().setSpeed(MainEventHandler.getPreferenceHelper().convertSpeed(updateSpeed.element))
    }
}
