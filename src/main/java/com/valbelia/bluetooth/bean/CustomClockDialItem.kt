package com.valbelia.bluetooth.bean

/**
 * One custom dial of a KCT watch, as the watch lists it ("DIAL_KCT_LIST") and as the dial page
 * sends it back when the user picks it: the dial's number on the watch, its name and the path of
 * its preview image.
 */
data class CustomClockDialItem(
    var dialId: Int = 0,
    var name: String? = null,
    var previewPath: String? = null,
)
