/*
 * Receives live readings and detection notices from the device SDK and republishes them on the
 * default EventBus as MessageEvent tags. onRealDataChanged picks a branch by type, reads that
 * branch's integer values from the map and posts an update_type_* event. It also stores the latest
 * value in the Ref holders passed to the constructor. The step branch saves a step record instead.
 * onDetectionResult later reads those same holders to post the matching end_type_* event, so an
 * end event carries whatever value arrived last.
 */
package com.dradanor.orunningplus.manager

import callback.DataListener
import callback.StatusListener
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import app.event.MessageEvent
import java.util.Date
import org.greenrobot.eventbus.EventBus

/**
 * The four refs are public and come from the creator, so the creator can read the latest heart,
 * pressure, oxygen and temperature values after the callbacks run.
 */
class RealDataCallback(
    val heartRateRef: kotlin.jvm.internal.Ref.IntRef,
    val bloodPressureRef: kotlin.jvm.internal.Ref.ObjectRef<String?>,
    val bloodOxygenRef: kotlin.jvm.internal.Ref.IntRef,
    val temperatureRef: kotlin.jvm.internal.Ref.IntRef
) : DataListener, StatusListener {
    /**
     * A null map is ignored, and a type without a branch does nothing. Each value is read with as
     * Int, so a missing key or a non-Int value throws instead of being skipped.
     */
    override fun onRealDataChanged(t: HashMap<String?, Any?>?, type: Int) {
        t?.apply {
            MainEventHandler.logDebugObject(
                "输出appRegisterRealDataCallBack$type $this ￥${this["datas"]}"
            )
            when (type) {
                1536 -> {
                    val step = this["sportStep"] as Int//步数
                    val distance = this["sportDistance"] as Int//距离
                    val calorie = this["sportCalorie"] as Int//卡路里
                    androidx.viewpager.widget.a_2.u(
                        androidx.constraintlayout.core.a_2.t("输出实时步数￥", step, " 距离", distance, " 卡路里"),
                        calorie
                    )
                    // Only positive step counts are saved. Distance is divided by 1000 before
                    // saving (2500 becomes 2.5f), while calorie is passed on unchanged as a float.
                    if (step > 0) {
                        HealthRecordDao.saveStepRecord(
                            Date(),
                            step,
                            distance.toFloat() / 1000,
                            calorie.toFloat()
                        )//实时步数统计
                    }
                }

                1537 -> {//心率
                    val heartValue = this["heartValue"] as Int
                    EventBus.getDefault().post(MessageEvent("update_type_hr_detect", heartValue))
                    heartRateRef.element = heartValue
                    androidx.viewpager.widget.a_2.o("输出实时心率￥", heartValue)
                }

                1539 -> {//血压
                    val blood0 = this["bloodDBP"] as Int
                    val blood1 = this["bloodSBP"] as Int
                    val temp = this["tempInteger"] as Int
                    MainEventHandler.logDebugObject("输出实时血压￥$this")
                    // The bloodDBP value comes first, then the bloodSBP value: 80 and 120 give
                    // "80/120". The same string is posted now and kept for the end event.
                    val bloodPressure = "$blood0/${blood1}"
                    EventBus.getDefault().post(MessageEvent("update_type_bp_detect", "$blood0/${blood1}"))
                    bloodPressureRef.element = bloodPressure
                }

                1538 -> {//血氧
                    val boValue = this["bloodOxygenValue"] as Int
                    MainEventHandler.logDebugObject("输出实时血氧￥$this")
                    EventBus.getDefault().post(MessageEvent("update_type_spo2_detect", boValue))
                    bloodOxygenRef.element = boValue
                }

                1546 -> {//体温
                    val temp = this["tempInteger"] as Int
                    MainEventHandler.logDebugObject("输出实时体温￥$temp")
                    // The value is posted as a Float but stored as an Int, so 36 is posted as
                    // 36.0f. onDetectionResult converts the stored value back to a Float when it
                    // posts.
                    EventBus.getDefault().post(MessageEvent("update_type_temp_detect", temp.toFloat()))
                    temperatureRef.element = temp
                }
            }
        }
    }

    /**
     * Nothing happens unless dataType is present and datas holds at least two bytes. Events are
     * posted only when dataType equals 1038. In that case the first byte selects which stored
     * reading is posted as the end event.
     */
    override fun onDetectionResult(p0: HashMap<String?, Any?>?, p1: Int) {
        p0?.let {
            val dataType = it["dataType"]
            val byteArray = it["datas"] as ByteArray?
            if (dataType != null && byteArray != null && byteArray.size > 1) {
                // These two bytes are used only in the log line; the switch below reads
                // byteArray[0] again.
                val byteGain = byteArray[0]
                val byteDeviation = byteArray[1]
                MainEventHandler.logDebugObject(
                    "输出appRegisterRealDataCallBack==$dataType $it ${byteGain.toInt()}￥${byteDeviation.toInt()}"
                )
                if (dataType == 1038) {
                    // "0".toByte() parses to the byte value 0, not a character code, so a first
                    // byte of 2 selects the third branch. A first byte of 3, or any other value
                    // without a branch, posts nothing.
                    when (byteArray[0]) {
                        "0".toByte() -> {
                            // A holder still at 0 means no reading has arrived, so no end event is
                            // posted. This class never resets the holders, so a later end notice
                            // posts the same value again.
                            if (heartRateRef.element > 0) {
                                EventBus.getDefault().post(
                                    MessageEvent(
                                        "end_type_hr_detect", heartRateRef.element
                                    )
                                )
                            }
                            MainEventHandler.logDebugObject("输出实时心率结束￥\$")
                        }

                        "1".toByte() -> {
                            MainEventHandler.logDebugObject("输出实时血压结束￥$it")
                            // The pressure holder starts out null and is set only by
                            // onRealDataChanged, so no end event is posted before a pressure
                            // reading arrives.
                            if (bloodPressureRef.element != null) {
                                EventBus.getDefault().post(
                                    MessageEvent("end_type_bp_detect", bloodPressureRef.element!!)
                                )
                            }
                        }

                        "2".toByte() -> {
                            MainEventHandler.logDebugObject("输出实时血氧结束￥$it")
                            if (bloodOxygenRef.element > 0) {
                                EventBus.getDefault().post(
                                    MessageEvent(
                                        "end_type_spo2_detect", bloodOxygenRef.element
                                    )
                                )
                            }
                        }

                        "4".toByte() -> {
                            MainEventHandler.logDebugObject("输出实时体温结束￥$it")
                            if (temperatureRef.element > 0) {
                                EventBus.getDefault().post(
                                    MessageEvent(
                                        "end_type_temp_detect", temperatureRef.element.toFloat()
                                    )
                                )
                            }
                        }
                    }
                    when (dataType) {
                        1539 -> {
                            val blood0 = it["bloodDBP"] as Int
                            val blood1 = it["bloodSBP"] as Int
                            val temp = it["tempInteger"] as Int
                            MainEventHandler.logDebugObject("输出实时血压￥$it")
                            if (temp != 0) {
                                EventBus.getDefault().post(
                                    MessageEvent("update_type_bp_detect", "$blood0/${blood1}")
                                )
                            }
                        }

                        1538 -> {
                            val boValue = it["bloodOxygenValue"] as Int
                            MainEventHandler.logDebugObject("输出实时血氧￥$it")
                            EventBus.getDefault().post(MessageEvent("UPDATE_TYPE_BO", boValue))
                        }
                    }
                }
            }
        }

    }

}
