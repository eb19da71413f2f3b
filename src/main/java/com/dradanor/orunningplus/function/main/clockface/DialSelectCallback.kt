/*
 * Callback that takes a position, ignores it, and asks the fragment's presenter for the fixed
 * dial.
 */
package com.dradanor.orunningplus.function.main.clockface

import com.dradanor.orunningplus.function.dialSelect.DialSelectPresenterImpl

class DialSelectCallback(private val fragment: ClockFaceFragmentIC) : (Int) -> Unit {
        override fun invoke(position: Int) {
            (fragment.presenter as DialSelectPresenterImpl).requestFixedDial()
        }
    }
