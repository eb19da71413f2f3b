package com.dradanor.orunningplus.function.details.sleepDetails.month

/**
 * The x-axis of the month chart: its minimum, the step between labels, its maximum and the number
 * of labels (SleepDetailMonthFragment.setBarChartOne).
 */
class XAxisList(val min: Float, val granularity: Float, val max: Float, val labelCount: Int)
