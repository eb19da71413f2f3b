package com.dradanor.orunningplus.function.googleFit

/** The Google Fit / Health Connect helper under the name the settings screen gives it. */
typealias GoogleFitHelper = GoogleFitHistoryWriter
