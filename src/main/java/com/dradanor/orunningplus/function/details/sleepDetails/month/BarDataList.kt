package com.dradanor.orunningplus.function.details.sleepDetails.month

import com.github.mikephil.charting.data.BarEntry

/** The stacked bars of the month chart, one entry per day (SleepDetailMonthFragment.setBarChartOne). */
class BarDataList(val entries: MutableList<BarEntry>)
