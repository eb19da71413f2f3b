/*
 * Opens FeedBackActivity from the settings fragment when invoked, through the fragment's
 * one-argument startTo.
 */
package com.dradanor.orunningplus.function.main.settings

import com.dradanor.orunningplus.function.help.feedback.FeedBackActivity
import kotlin.jvm.internal.Lambda

class FeedBackLambda(private val settingsFragment: SettingsFragment) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        settingsFragment.startTo(FeedBackActivity::class.java)
    }
}
