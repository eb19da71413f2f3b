/*
 * Creates the dial selection presenter for this fragment, then reads its dial list into dialList;
 * the presenter must exist before the list is read.
 */
package com.dradanor.orunningplus.function.main.clockface

import com.dradanor.orunningplus.function.dialSelect.DialSelectPresenterImpl

internal suspend fun ClockFaceFragmentIC.InitDialSelectCoroutine() {
        this.presenter = DialSelectPresenterImpl(this)
        this.dialList = (presenter as DialSelectPresenterImpl).getItemDialList()
    }
