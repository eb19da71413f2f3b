/*
 * Reruns the load chain each time the activity reaches STARTED; repeatOnLifecycle cancels the
 * running pass on stop and suspends until destruction.
 */
package com.dradanor.orunningplus.function.details.sportDetails

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal class SportDetailsStartCollector(private val activity: SportDetailsActivity) {

    suspend operator fun invoke() {
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            SportDetailsRepeatCollector(activity)(this)
        }
    }
}
