/*
 * Holds one nullable list per record category (steps, sleep, vitals, activity, menstruation,
 * stress, weight and watch faces) in a single value object.
 */
package com.dradanor.orunningplus.bean

import com.dradanor.db.model.BOModel
import com.dradanor.db.model.BPModel
import com.dradanor.db.model.HeartRateModel
import com.dradanor.db.model.PressureModel
import com.dradanor.db.model.SleepModel
import com.dradanor.db.model.StepModel
import com.dradanor.db.model.TempModel
import com.dradanor.db.model.WeightModel
import com.dradanor.db.model.ZdDialModel

/**
 * Each list may be null as well as empty; as a data class, equals, hashCode and copy cover all
 * eleven lists.
 */
data class ChildDataBean(
    val step: List<StepModel>?, val sleep: List<SleepModel>?,
    val heartRate: List<HeartRateModel>?, val bodyTemperature: List<TempModel>?,
    val bloodPressure: List<BPModel>?, val bloodOxygen: List<BOModel>?,
    val activity: List<NewSportBean>?,
    val menstruationBean: List<NewMenstruationBean>?, val stress: List<PressureModel>?,
    val weight: List<WeightModel>?, val watchFace: List<ZdDialModel>?
)
