/*
 * When the user confirms the dialog, builds a BodyCompositionModel from the stored user height and
 * weight and the measured BodyComponent held in the shared Ref. It saves that model to Realm in
 * one blocking write and posts it as a sticky event, then opens the history report screen and
 * closes the dialog. Cancel only closes the dialog.
 */
package com.dradanor.orunningplus.function.evmeroManualDetection

import com.dradanor.db.model.BodyCompositionModel
import com.dradanor.orunningplus.function.bodyComposition.BodyCompositionHistoryReportActivity
import com.dradanor.orunningplus.manager.UserDeviceRepository
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.view.CommonDialog
import com.evmero.protocol.model.datas.BodyComponent
import db.RealmManager
import app.event.MessageEvent
import java.util.Date
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus

class BodyCompositionSaveListener(
    val activity: ManualDetectionActivity,
    val dialog: CommonDialog,
    val bodyComponentData: Ref.ObjectRef<BodyComponent>
) : CommonDialog.OnClickBottomListener {
    override fun onCancelClick() {
        dialog.dismiss()
    }

    override fun onOkClick() {
        val height = UserDeviceRepository.getUserInfo().height
        val weight = UserDeviceRepository.getUserInfo().weight
        //身高换算为米
        val heightMeter = height / 100
        val bmiFormat = MainEventHandler.formatFloat(
            weight / (heightMeter * heightMeter),
            "0.0"
        )
        val date = Date()
        val week = MainEventHandler.getWeekOfYear(date)
        // writeBlocking runs the block on the calling thread and commits when it returns, so the
        // record is stored before the report screen is started.
        RealmManager.db.writeBlocking {
            val model = BodyCompositionModel()
            model.mac=activity.deviceInfo.mac
            model.isHistory = false
            // Epoch milliseconds divided by 1000 give whole seconds, with the rest dropped:
            // 1234567 ms is stored as 1234.
            model.time = date.time / 1000
            model.week = week
            model.bmi = bmiFormat.toFloat()
            //体脂率
            model.bodyFatRate = bodyComponentData.element.getBodyFatRate().run {
                this
            }  //脂肪百分比
            model.fatRate = bodyComponentData.element.getFatRate().run { this }  //脂肪
            model.fatFreeMass = bodyComponentData.element.getFFM().run { this }
            model.muscleRate = bodyComponentData.element.getMuscleRate().run { this }
            model.subcutaneousFat = bodyComponentData.element.getSubcutaneousFat().run { this }  //皮下脂肪
            model.bodyWater = bodyComponentData.element.getBodyWater().run { this }
            model.waterContent = bodyComponentData.element.getWaterContent().run { this }
            model.skeletalMuscleRate = bodyComponentData.element.getSkeletalMuscleRate().run { this }
            model.boneMass = bodyComponentData.element.getBoneMass().run { this }
            model.proteinProportion = bodyComponentData.element.getProteinProportion().run { this }
            model.proteinMass = bodyComponentData.element.getProteinMass().run { this }
            model.basalMetabolicRate = bodyComponentData.element.getBasalMetabolicRate().run { this }

            // The sticky event below carries model itself, the unmanaged object, not the managed
            // copy that copyToRealm returns. Because it is posted inside the write block,
            // subscribers may get it before the write commits.
            this.copyToRealm(model)

            //发送最新一条
            EventBus.getDefault().postSticky(MessageEvent("type_body_composition_date", model))
        }
        activity.startTo(BodyCompositionHistoryReportActivity::class.java)
        dialog.dismiss()

    }
}
