package com.dradanor.orunningplus.bean

import com.dradanor.orunningplus.function.themeColor.ThemeColorBean

/**
 * The last theme list the server gave and the digest it came with; a request that returns the same
 * digest reuses [colorBean].
 */
class ThemeRequestRecord(
    var colorBean: ThemeColorBean? = null,
    var digest: String = ""
)
