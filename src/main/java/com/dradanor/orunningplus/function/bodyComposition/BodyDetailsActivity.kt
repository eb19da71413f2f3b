package com.dradanor.orunningplus.function.bodyComposition

/**
 * Details of one body-composition record, opened from the history list with the record's time in
 * BodyCompositionRankActivity.DATETIME and FLAG 1; it shows the record in the report screen in
 * the same way.
 */
class BodyDetailsActivity : BodyCompositionRankActivity()
