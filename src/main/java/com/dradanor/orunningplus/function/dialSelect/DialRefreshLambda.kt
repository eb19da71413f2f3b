/*
 * Ignores the given position and asks the activity's presenter to refresh dial data.
 */
package com.dradanor.orunningplus.function.dialSelect

class DialRefreshLambda(private val activity: DialSelectActivity) : (Int) -> Unit {
   override fun invoke(position: Int) {
       (activity.mPresenter as DialSelectPresenterImpl).refreshDialData()
    }
}
