package com.dradanor.orunningplus.function.todayQuote

import com.bumptech.glide.Glide
import com.valbelia.bluetooth.pkt.FunDo.FunDoHelpers
import com.dradanor.orunningplus.DrawableRes
import kotlin.jvm.internal.Lambda

class QuoteImageCallback(private val activity: TodayQuoteActivity) : Lambda<Unit>(1),
    (Any?) -> Unit {
    override fun invoke(it: Any?) {
        val t = it as List<String>?
        FunDoHelpers.logWithValue("getRequestTodayQuote=", t)
        // A null list leaves the current background in place.
        if (t != null) {
            // Index checks use the style against the list size, while the lookup below uses style
            // minus one. Style 2 therefore needs at least 2 entries, as it reads index 1.
            if (activity.backgroundStyle <= t.size) {
                val backgroundStyle = activity.backgroundStyle
                // Style 0 is the bundled image, the others index into the downloaded list
                if (backgroundStyle == 0) {
                    Glide.with(activity).load(DrawableRes.quote_background_image_0)
                        .centerCrop().into(activity.mBind.ivQuoteBackground)
                } else {
                    Glide.with(activity)
                        .load(t[backgroundStyle - 1]).centerCrop()
                        .into(activity.mBind.ivQuoteBackground)
                }
            }
        }
    }
}
