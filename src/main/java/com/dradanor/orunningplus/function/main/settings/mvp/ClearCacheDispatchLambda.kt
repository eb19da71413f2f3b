/*
 * Hands a ClearCacheLambda to the presenter's view as its pending action instead of clearing
 * anything at once.
 */
package com.dradanor.orunningplus.function.main.settings.mvp

class ClearCacheDispatchLambda(private val presenter: SettingsPresenter) : () -> Unit {

    override fun invoke() {
        presenter.view!!.setPendingAction(ClearCacheLambda(presenter))
    }
}
