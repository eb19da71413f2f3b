/*
 * Loads the image at avatarUrl into avatarView through the app's Glide manager, and shows the
 * sos_circle drawable if loading fails.
 */
package com.dradanor.orunningplus.function.contact

import android.widget.ImageView
import com.valbelia.bluetooth.pkt.FunDo.FunDoHelpers
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.OSportApplication

suspend fun loadAvatar(avatarUrl :String,avatarView :ImageView){
    FunDoHelpers.getGlideManager(OSportApplication.appContextHolder)
        .load(avatarUrl)
        .error(DrawableRes.sos_circle)
        .into(avatarView)
}
