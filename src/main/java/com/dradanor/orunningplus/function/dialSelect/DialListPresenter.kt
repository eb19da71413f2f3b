package com.dradanor.orunningplus.function.dialSelect

import com.dradanor.db.model.ZdDialModel
import db.RealmManager

class DialListPresenter(mView: DialSelectView) {
    init {
        mView.setPresenter(this)
    }

    /** The custom dials stored for the current device, as the custom-dial screen lists them. */
    fun queryDialList(): List<ZdDialModel> = queryCustomDials()

    companion object {
        @JvmStatic
        fun queryCustomDials(): List<ZdDialModel> {
            val mac = androidx.viewpager.widget.a_2.f()
            // Returns only the dials for the current device's mac.
            return RealmManager.db.query(ZdDialModel::class, "mac == $0", mac).find().filterNotNull().toMutableList() as List<ZdDialModel>
        }
    }
}
