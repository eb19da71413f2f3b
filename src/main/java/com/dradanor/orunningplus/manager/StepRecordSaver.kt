/*
 * Saves one step sample for a device inside a Realm write transaction and, for some devices,
 * forwards it to Google Fit. The Realm part looks up history rows by MAC and time in seconds,
 * inserts a new StepModel when none exist, and otherwise overwrites steps, distance and calorie on
 * the first match. Devices of type DEVICE_OPLAYER or DEVICE_FUNDO stop there. For other devices,
 * when the m_2 values and the Health Connect flag allow it and the Google Fit switch is on, it
 * inserts the data while IS_FIRST holds or updates the matching interval otherwise. It then always
 * records calorie and distance through the shared GoogleFitHelper.
 */
package com.dradanor.orunningplus.manager

import android.util.Log
import com.google.android.gms.fitness.data.DataPoint
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.request.DataUpdateRequest
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.db.model.StepModel
import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.function.googleFit.GoogleFitHistoryWriter as GoogleFitHelper
import com.dradanor.orunningplus.function.googleFit.GoogleFitTaskLogger
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.PrefsStore
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2
import io.realm.kotlin.MutableRealm as RealmWriteScope
import fitness.FitnessClientProvider
import fitness.parcel.DataUpdateRequestBuilder
import helpers.StatusBarHelper
import app.db.property.ErrorLogger
import java.util.Collections
import java.util.Date
import java.util.concurrent.TimeUnit

class StepRecordSaver(
    private val macAddress:String,
    private val date:Date,
    private val step:Int,
    private val distance:Float,
    private val calorie:Float,
    private val mDevice:DeviceInfoModel
) : Function1<RealmWriteScope, Unit> {
    override fun invoke(it: RealmWriteScope) {
        val realm = it as io.realm.kotlin.internal.m3_2
        // Time is matched in seconds, using the same date.time / 1000 as the insert below, so a
        // date of 3,600,500 ms finds a row stored as 3600.
        val syncData = com.valbelia.bluetooth.pkt.FunDo.b0_2.o(
            realm,
            StepModel::class,
            "mac == $0 AND time == $1 AND isHistory = $2",
            macAddress,
            date.time / 1000,
            true
        )

        if (syncData.isEmpty()) {
            StepModel().apply {
                mac = macAddress
                steps = step
                time = date.time/1000
                isHistory = true
                // Inside apply, the bare names distance and calorie mean the StepModel properties,
                // so the this@StepRecordSaver qualifier is needed to read the constructor values.
                distance = this@StepRecordSaver.distance
                calorie = this@StepRecordSaver.calorie
                it.copyToRealm(this)
            }
        } else {
            (syncData.first() as StepModel).apply {
                steps = step
                distance = this@StepRecordSaver.distance
                calorie = this@StepRecordSaver.calorie
            }
            // distinct() drops equal entries, so each matched row reaches r only once.
            if (syncData.size > 1) {
                syncData.distinct().forEach { stepModel ->
                    realm.r(stepModel as StepModel)
                }
            }
        }
        // These two device types return right after the Realm write and never reach the Google Fit
        // code.
        when (mDevice.deviceType) {
            "DEVICE_OPLAYER", "DEVICE_FUNDO" -> return
            else -> {

            }
        }

        val isEuCountry = m_2.F();
        val isChinaDeviceData = m_2.C()
        //是否使用了health Connect
        val usedHealthConnectFlag = PrefsStore.getBoolean("used_health_connect_flag", false)
        // Passes only when isChinaDeviceData is true and either isEuCountry is false or Health
        // Connect was not used. For example, true, true, false passes; true, true, true fails; and
        // any case with isChinaDeviceData false fails.
        if (isChinaDeviceData && ( (isEuCountry && !usedHealthConnectFlag) || !isEuCountry)) {
            //inserts the step data into google fit
            val writeHelper = (GoogleFitHelper.lazyValue.value as GoogleFitHelper)

            // IS_FIRST defaults to true and this class never writes it, so the insert branch runs
            // until other code stores false.
            if (PrefsStore.getBoolean("IS_FIRST", true)) {
                if (PrefsStore.getBoolean("GOOGLE_FIT_IS_OPEN", false)) {
                    try {
                        // The !! on the signed-in account throws when no account exists; the catch
                        // below logs that and skips the insert.
                        val stepsDataSet: DataSet =
                            GoogleFitHelper.createHourlyStepSet(step)
                        MainEventHandler.logDebug("GoogleFitHistory", "Inserting the dataset in the History API.")

                        FitnessClientProvider.getClient(AppContextHolder.getAppContext(),
                            StatusBarHelper.getSignedInAccount(AppContextHolder.getAppContext())!!
                        ).insertData(stepsDataSet)
                            .m(GoogleFitTaskLogger(writeHelper, 3))
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ErrorLogger.logError("google fit insertStepData error ", e)
                    }
                }
            } else {
                MainEventHandler.logDebug("GoogleFitHistory", "步数: " +step)
                if (PrefsStore.getBoolean("GOOGLE_FIT_IS_OPEN", false)) {
                    try {
                        val stepsDataSet: DataSet =
                                GoogleFitHelper.createStepUpdateSet(step, date)
                        var startTime: Long = 0
                        var endTime: Long = 0
                        Log.i("GoogleFitHistory", "Updating the dataset in the History API.")

                        // The loop keeps only the last data point's start and end times, and both
                        // stay 0 when the dataset has no points.
                        val list = Collections.unmodifiableList<DataPoint>(stepsDataSet.dataPoints)
                        for (dataPoint in list) {
                            startTime = dataPoint.getStartTime(TimeUnit.MILLISECONDS)
                            endTime = dataPoint.getEndTime(TimeUnit.MILLISECONDS)
                        }
                        // The update request carries the new dataset plus the interval found
                        // above, in milliseconds.
                        val updateRequest: DataUpdateRequest =
                                DataUpdateRequestBuilder().apply {
                                    dataSet = stepsDataSet
                                    setTimeInterval(
                                            startTime,
                                            endTime,
                                            TimeUnit.MILLISECONDS
                                    )
                                }.build()

                        // Unlike the insert branch, a missing account here skips the update
                        // silently instead of throwing.
                        val account = StatusBarHelper.getSignedInAccount(AppContextHolder.getAppContext())
                        if (account != null) {
                            val client = FitnessClientProvider.getClient(AppContextHolder.getAppContext(), account)
                            client.updateData(updateRequest).m(
                                    GoogleFitTaskLogger(
                                            writeHelper, 2
                                    )
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ErrorLogger.logError("google fit updateStepData error ", e)
                    }
                }
            }

            (GoogleFitHelper.lazyValue.value as GoogleFitHelper).saveFitData(0,calorie,date)
            (GoogleFitHelper.lazyValue.value as GoogleFitHelper).saveFitData(1,distance,date)
        }
    }
}
