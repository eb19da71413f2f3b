package com.dradanor.orunningplus.function.dialSelect

import com.dradanor.db.model.WatchfaceRequestRecordModel
import com.dradanor.orunningplus.bean.CommonServerParameter

/**
 * The watch-face market's presenter (DialSelectPresenterImpl): loads the server's dial list, the
 * fixed and mass dials, and the local list shown on the dial screens (DialSelectActivity,
 * ClockFaceFragmentIC).
 */
interface DialSelectPresenter {
    fun removeDialRecord(idDial: Long)

    fun requestClockDial(parameter: CommonServerParameter, watchfaceRequestRecordModel: WatchfaceRequestRecordModel?, closeNO0: Boolean?)

    fun requestFixedDial()

    fun getItemDialList(): ArrayList<DialSelectItem>

    fun requestMassDial(callback: (Int) -> Unit)

    /** The clock-face page's load: the stored dials at once, then the dial server's (url) list; isRefresh skips the cache. */
    fun getDialList(isRefresh: Boolean, url: String)
}
