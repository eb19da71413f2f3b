package com.dradanor.orunningplus.function.main.startSport

import java.util.Date

/** The date as Unix seconds, the unit in which the sport records keep their time. */
internal fun Date.timeInSeconds(): Long = time / 1000
