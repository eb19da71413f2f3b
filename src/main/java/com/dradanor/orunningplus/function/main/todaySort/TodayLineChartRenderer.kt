package com.dradanor.orunningplus.function.main.todaySort

/**
 * The day charts' line renderer under the name the MeldeTix chart sets it by: the Today sort
 * page's own renderer (TodaySortChartRenderer), which draws each data set as the chart library's
 * line renderer does.
 */
typealias TodayLineChartRenderer = TodaySortChartRenderer
