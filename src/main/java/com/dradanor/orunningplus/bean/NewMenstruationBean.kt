package com.dradanor.orunningplus.bean

import com.dradanor.db.model.MenstruationModel

/**
 * Menstruation part of a backup payload: one stored cycle setting (period, cycle length, last
 * start and the pregnancy fields), as the database holds it.
 */
data class NewMenstruationBean(
    val menstruation: MenstruationModel
)
