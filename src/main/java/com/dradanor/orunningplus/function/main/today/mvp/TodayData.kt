package com.dradanor.orunningplus.function.main.today.mvp

/** The Today row under the name the list listeners cast to (its toString still says TodayData). */
typealias TodayData = TodayItem
