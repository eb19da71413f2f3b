/*
 * Reloads sport data each time the activity reaches STARTED; repeatOnLifecycle cancels the
 * launched work when the lifecycle drops below STARTED.
 */
package com.dradanor.orunningplus.function.details.sportDetails

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class SportDetailsLifecycleCollector(private val activity: SportDetailsActivity) {
    suspend fun run() {
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            SportDetailsCollector(activity).collectIn(this)
        }
    }
}
