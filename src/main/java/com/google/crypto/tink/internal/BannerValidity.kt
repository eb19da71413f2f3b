// The banner check that the decompiled banner code names under this package; it is app logic, not
// part of Tink.
package com.google.crypto.tink.internal

import com.dradanor.db.model.BannerModel

object BannerValidity {
    /** A loaded banner set is shown only when it holds at least one banner. */
    @JvmStatic
    fun isBannerValid(banner: BannerModel): Boolean = banner.bannerList.isNotEmpty()
}
