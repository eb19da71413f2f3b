/*
 * Sends the fragment's pending dial through sendDialFile; a null pendingDialName throws at the !!
 * assertion.
 */
package com.dradanor.orunningplus.function.main.clockface

import com.dradanor.orunningplus.realmUpdate.MainEventHandler

suspend fun clockFaceLoad(fragment: ClockFaceFragment) {

    MainEventHandler.getWorldClockManager().sendDialFile(fragment.pendingDialName!!)
}
