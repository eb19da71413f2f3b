/*
 * Does not refresh at once; it hands a RefreshSettingsAction to the fragment's setPendingAction.
 */
package com.dradanor.orunningplus.function.main.settings

class PostRefreshAction(private val fragment: SettingsFragment) : () -> Unit {
    override fun invoke() {
        fragment.setPendingAction(RefreshSettingsAction(fragment = fragment))
    }
}
