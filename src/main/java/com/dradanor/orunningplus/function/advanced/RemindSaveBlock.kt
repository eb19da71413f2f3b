/*
 * Saves one reminder setting for a device inside a Realm write, then pushes it to the watch or
 * ring. It looks up the RemindModel row by bleMac and the activity's remindType. When that row
 * exists it updates the row's fields from ReminderSetActivity; otherwise it creates a new row and
 * copies it in. Either path then dispatches on remindType, and for some types on deviceType, to
 * BleDeviceManager, CrpManager, CRPRingManager or EvmeroManager. The update path returns null when
 * its re-query finds no row and Unit otherwise.
 */
package com.dradanor.orunningplus.function.advanced

import com.valbelia.bluetooth.pkt.FunDo.FunDoHelpers
import com.dradanor.db.model.RemindModel
import com.dradanor.orunningplus.manager.BleDeviceManager
import com.dradanor.orunningplus.manager.CRPRingManager
import com.dradanor.orunningplus.manager.CrpManager
import com.dradanor.orunningplus.manager.EvmeroManager
import com.dradanor.orunningplus.utils.d
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.m3_2
import io.realm.kotlin.types.BaseRealmObject

/**
 * Takes a MutableRealm, so it runs inside a write transaction, which copyToRealm needs; macAddress
 * and the activity's remindType together pick the row.
 */
class RemindSaveBlock(val macAddress: String,val activity : ReminderSetActivity ):(io.realm.kotlin.MutableRealm)->Unit?{

    override fun invoke(realm: io.realm.kotlin.MutableRealm): Unit? {
        var model:RemindModel? = null
        // The positional arguments $0 and $1 bind macAddress and remindType; a null result sends
        // control to the insert branch.
        val result: Any? =
            FunDoHelpers.firstResult(realm as m3_2, RemindModel::class, "bleMac == $0 AND type == $1", macAddress, activity.remindType)
        if (result != null) {
            model = realm.t(result as BaseRealmObject) as RemindModel? // 已存在 设置需要的修改
            if (model != null) {
                model.bleMac = macAddress
                model.remind = true
                // type is set to 1 here and then replaced by the when below; a remindType not
                // listed there, such as 4, leaves type at 1.
                model.type = 1
                model.open = activity.enabled
                model.repeat = activity.weekDaysMask
                model.startHour = activity.startHour
                model.startMinute = activity.startMinute
                model.endHour = activity.endHour
                model.endMinute = activity.endMinute
                model.interval = activity.durationValue
                model.threshold = activity.maxCount
                ("saveRemind  " + activity.remindModel + " ").d()
                when (activity.remindType) {
                    0 -> model.type = 0
                    1 -> model.type = 1
                    2 -> model.type = 2
                    3 -> model.type = 3
                    6 -> model.type = 6
                    8 -> model.type = 8
                    11 -> model.type = 11
                    12 -> model.type = 12
                    13 -> model.type = 13
                    14 -> model.type = 14
                    15 -> model.type = 15
                    16 -> model.type = 16
                }
            }
            // The row is queried again by the same mac and remindType, and that result, not model,
            // is what the managers receive; if the query finds nothing, nothing is sent.
            val remindModel = realm.x(RemindModel::class, "bleMac == $0 AND type == $1", macAddress, activity.remindType).a().firstOrNull()
            ("\u8f93\u51facrpPeriodTimeInfo\uffe5" + activity.deviceType + "  model=" + remindModel).d()
            remindModel?.let {
                when (activity.remindType) {
                    // Types 1, 8 and 14 all go to saveHeartRateReminds; type 2 is skipped when
                    // currManager is null; a type with no branch, such as 4, is stored but not
                    // sent.
                    0 ->  BleDeviceManager.getInstance().saveSedentaryReminds(it)
                    1 ->  BleDeviceManager.getInstance().saveHeartRateReminds(it)
                    2 ->  BleDeviceManager.getInstance().currManager?.saveDrinkRemidns(it)
                    3 ->  BleDeviceManager.getInstance().saveDisturbReminds(it)
                    6 ->  BleDeviceManager.getInstance().saveTempReminds(it)
                    8 ->  BleDeviceManager.getInstance().saveHeartRateReminds(it)
                    // For an existing row, a ring goes to CRPRingManager and every other device
                    // type other than Evmero goes to CrpManager, unlike the insert path, which
                    // routes only "DEVICE_CRP" there.
                    12 ->  {
                        when(activity.deviceType){
                            "DEVICE_CRP_RING"-> sendRingBloodOxygen(it)
                            "DEVICE_EVMERO"->{
                                EvmeroManager.getInstance().saveBoRemidns(it)
                            }
                            else->{
                                CrpManager.getInstance().saveBloodOxygenReminds(it)
                            }
                        }
                    } //血氧
                    13 ->{
                        when(activity.deviceType){
                            "DEVICE_EVMERO"->{
                                EvmeroManager.getInstance().saveBpRemidns(it)
                            }
                            else->{
                                CrpManager.getInstance().saveRemindBP(it)
                            }
                        }

                    } //血压
                    14 ->  BleDeviceManager.getInstance().saveHeartRateReminds(it)
                    // Type 11 always goes to EvmeroManager, whatever deviceType is.
                    11 ->  { EvmeroManager.getInstance().saveBloodGlucoseRemidns(it) } //血糖
                    15 ->{
                        // Types 15 and 16 act only for "DEVICE_CRP"; for any other device the
                        // saved row is not sent. For 15 only the open flag is used, and it turns
                        // timed stress on or off.
                        when(activity.deviceType){
                            "DEVICE_CRP"->{
                                var managers = CrpManager.getInstance()
                                if (it.open) managers.bleConnection?.enableTimingStress() else managers.bleConnection?.disableTimingStress()
                            }
                        }

                    }
                    16 ->{
                        when(activity.deviceType){
                            "DEVICE_CRP"->{
                                var managers = CrpManager.getInstance()
                                managers.setRemindBloodFat(it)
                            }
                        }

                    }


                }
            }
            // Returns Unit when the re-query found a row, even if its type has no branch above,
            // and null otherwise.
            return if (remindModel != null) Unit else null
        } else {
            //不存在 则要保存的
            model = RemindModel()
            model.bleMac = macAddress
            model.remind = true
            // Gets the same defaults as the update path: type 1 unless remindType is one of the
            // listed values.
            model.type = 1
            model.open = activity.enabled
            model.repeat = activity.weekDaysMask
            model.startHour = activity.startHour
            model.startMinute = activity.startMinute
            model.endHour = activity.endHour
            model.endMinute = activity.endMinute
            model.interval = activity.durationValue
            model.threshold = activity.maxCount
            ("saveRemind  " + model.remind + " ").d()
            when (activity.remindType) {
                0 -> model.type = 0
                1 -> model.type = 1
                2 -> model.type = 2
                3 -> model.type = 3
                6 -> model.type = 6
                8 -> model.type = 8
                11 -> model.type = 11
                12 -> model.type = 12
                13 -> model.type = 13
                14 -> model.type = 14
                15 -> model.type = 15
                16 -> model.type = 16
            }
            // UpdatePolicy.ALL makes a copy with an existing primary key update that object
            // instead of failing. The managers below get the unmanaged model passed in here, not
            // the managed copy that copyToRealm returns.
            realm.copyToRealm(model, UpdatePolicy.ALL)
            when (activity.remindType) {
                0 ->  BleDeviceManager.getInstance().saveSedentaryReminds(model)
                1 ->  BleDeviceManager.getInstance().saveHeartRateReminds(model)
                2 ->  BleDeviceManager.getInstance().currManager?.saveDrinkRemidns(model)
                3 ->  BleDeviceManager.getInstance().saveDisturbReminds(model)
                6 ->  BleDeviceManager.getInstance().saveTempReminds(model)
                8 ->  BleDeviceManager.getInstance().saveHeartRateReminds(model)
                // With a deviceType other than the three named, a new blood-oxygen row is saved
                // but not sent.
                12 ->  {
                    when(activity.deviceType){
                        "DEVICE_CRP_RING"-> sendRingBloodOxygen(model)
                        "DEVICE_EVMERO"->{
                            EvmeroManager.getInstance().saveBoRemidns(model)
                        }
                        "DEVICE_CRP"->{
                            CrpManager.getInstance().saveBloodOxygenReminds(model)
                        }
                    }
                } //血氧
                // Blood pressure goes to EvmeroManager for "DEVICE_EVMERO" and to CrpManager for
                // every other deviceType, the same as on the update path.
                13 ->{
                    when(activity.deviceType){
                        "DEVICE_EVMERO"->{
                            EvmeroManager.getInstance().saveBpRemidns(model)
                        }
                        else->{
                            CrpManager.getInstance().saveRemindBP(model)
                        }
                    }

                } //血压
                14 ->  BleDeviceManager.getInstance().saveHeartRateReminds(model)
                11 ->  {
                    EvmeroManager.getInstance().saveBloodGlucoseRemidns(model)
                } //血糖
                15 -> {
                    when(activity.deviceType){
                        "DEVICE_CRP"->{
                            var managers = CrpManager.getInstance()
                            // model.open is the activity's enabled flag copied above.
                            if (model.open) managers.bleConnection?.enableTimingStress() else managers.bleConnection?.disableTimingStress()
                        }
                    }
                }
                16 -> {
                    when(activity.deviceType){
                        "DEVICE_CRP"->{
                            var managers = CrpManager.getInstance()
                            managers.setRemindBloodFat(model)
                        }
                    }

                }

            }
            // The insert path returns Unit whether or not any manager was called.
            return Unit
        }
    }


    /**
     * Timed blood-oxygen setting for a ring. A closed reminder is sent as interval 0, which turns
     * timed measuring off. The device gets interval / 5, so 30 becomes 6 and any interval under 5
     * becomes 0 after integer division.
     */
    private fun sendRingBloodOxygen(model: RemindModel) {
        val ringManager = CRPRingManager.getInstance()
        val interval = if (model.open) model.interval else 0
        // With no bleConnection the ?. calls do nothing, so the row stays saved but the ring gets
        // no setting.
        if (interval > 0) {
            ringManager.bleConnection?.enableTimingBloodOxygen(interval / 5)
        } else {
            ringManager.bleConnection?.disableTimingBloodOxygen()
        }
    }
}
