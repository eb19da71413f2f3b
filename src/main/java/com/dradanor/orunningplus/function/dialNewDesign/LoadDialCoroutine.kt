/*
 * Suspending wrapper that generates the dial file for the activity's current dialId.
 */
package com.dradanor.orunningplus.function.dialNewDesign

class LoadDialCoroutine(
    private val activity: CustomDialActivity,
) {
    suspend operator fun invoke() {
        activity.generateDialFile(activity.dialId)
    }
}
