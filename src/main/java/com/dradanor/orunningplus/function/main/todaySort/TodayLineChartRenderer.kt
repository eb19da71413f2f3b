package com.dradanor.orunningplus.function.main.todaySort

import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider
import com.github.mikephil.charting.renderer.l_2
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * The line renderer of the day charts (set as the chart's renderer). Nothing in the tree says how
 * it drew differently, so it draws each data set as the chart library's line renderer does.
 */
class TodayLineChartRenderer(
    chart: LineDataProvider,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler
) : l_2(chart, animator, viewPortHandler)
