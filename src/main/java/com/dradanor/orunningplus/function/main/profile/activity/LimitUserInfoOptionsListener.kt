/*
 * Handles a picker selection on the user-profile screen. optionType decides which profile field
 * the picked indices stand for, and each branch turns them into a value, writes it to Realm
 * through a transaction object, calls saveUserInfo and refreshes the matching text on
 * LimitUserInfoActivity. The height, weight and stride branches also read the unit column
 * (options3), save it to PrefsStore and convert feet and inches, pounds, or stones and pounds to
 * metric before storing. Under an iw_IL locale the picker columns arrive swapped, so those
 * branches read the leading value from the second index and the trailing value from the first. An
 * unknown optionType matches no branch and does nothing.
 */
package com.dradanor.orunningplus.function.main.profile.activity

import android.view.View
import bus.EventHub
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.manager.UserDeviceRepository
import com.dradanor.orunningplus.utils.DateUtilsHolder
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.utils.logDebugObject
import logging.logError
import com.dradanor.orunningplus.view.pickerView.listener.OnOptionsSelectListener
import db.RealmManager
import app.event.MessageEvent
import io.realm.kotlin.ext.query
import language.LanguageHelper
import java.util.Date

/**
 * options1 and options2 are the column values read for the first unit. altOptions1 and altOptions2
 * take their place for the other unit columns. unitLabels is indexed by options3 to label the
 * distance.
 */
class LimitUserInfoOptionsListener(
    val optionType: String,
    val title:String,
    val options1:List<String>? ,
    val activity:LimitUserInfoActivity,
    val options2:ArrayList<String>?,
    val altOptions1:ArrayList<String>?,//存储英寸的第一项值
    val altOptions2:ArrayList<String>?,//存储英寸的第二项值
    val unitLabels:List<String>?,//单位列表
) : OnOptionsSelectListener{
    /**
     * The three Int parameters are picker indices, not values, and options3 is the unit column.
     * Lists are indexed with them directly, so an index past a list's end throws out of this
     * method.
     */
    override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
        var tx: String
        logDebugObject(
                "OnOptionsSelectListener  optionType  $optionType  title  $title  optionType  $optionType   options1 $options1   options2 $options2   options3 $options3 "
        )

        when (optionType) {
            "SELECT_OPTION_BP" -> {
                //血压 选择
                val bpmax = this.options1?.get(options1)
                // Either reading stays null when its list is null, and both go to
                // SaveBloodPressure unchanged.
                val bpmin = this.options2?.get(options2)
                logDebugObject(
                    "当前血压为   高压 $bpmax  低压 $bpmin"
                )
                RealmManager.db.writeBlocking (SaveBloodPressure(activity, bpmax, bpmin))

                // The Realm write comes first, then saveUserInfo with activity.userInfo, then the
                // text refresh; every branch keeps this order.
                UserDeviceRepository.getUserDeviceRepository().saveUserInfo(activity.userInfo, true)
                activity.updateBpText()
            }

            "SELECT_OPTION_HEIGHT" -> { //cm   英尺 英寸
                // The unit goes onto the activity before parsing, because the conversion below
                // branches on activity.heightUnit rather than on options3.
                activity.heightUnit = options3

                val language: String = LanguageHelper.getLocale().language
                val country: String = LanguageHelper.getLocale().country
                // Builds a language_country tag such as en_US. A language code of "us" is
                // rewritten to "en". Only an exact iw_IL match triggers the column swap.
                var languageNew = StringBuilder().append(language).append("_").append(country).toString()
                if(language.equals("us")){
                    languageNew = StringBuilder().append("en").append("_").append(country).toString()
                }
                var op1:Any?= null
                var op2:Any?= null
                // With options3 equal to 1 the values come from altOptions1 and altOptions2,
                // otherwise from options1 and options2. Under iw_IL the indices are crossed, so
                // op1 still ends up as the leading part of the height.
                if(options3==1){ //newamerican
                    if(languageNew.equals("iw_IL")){
                        op1  = altOptions1?.get(options2)
                        op2  = altOptions2?.get(options1)
                    }else{
                        op1  = altOptions1?.get(options1)
                        op2  = altOptions2?.get(options2)
                    }
                }else{
                    if(languageNew.equals("iw_IL")){
                        op1  = this.options1?.get(options2)
                        op2  = this.options2?.get(options1)
                    }else{
                        op1  = this.options1?.get(options1)
                        op2  = this.options2?.get(options2)
                    }
                }
                // The unit index is saved under the CURR_UNIT_HEIGHT key.
                PrefsStore.putValue(activity.heightUnit , "CURR_UNIT_HEIGHT")

                // 175 cm is kept if the parsing below throws.
                var height = 175F
                try {
                    if(activity.heightUnit==0){ //cm
                        // Centimetres are the two column strings joined and parsed: op1 "17" and
                        // op2 "5" give "175", that is 175 cm.
                        height = (op1.toString()+op2.toString()).toFloat()
                    }else{//inch
                        // Any unit other than 0 is read as feet and inches. The foot mark is
                        // stripped from op1, and the inch mark and any dot from op2, then the
                        // result is feet*30.48 + inches*2.54. For example, 5' and 9" give 152.4 +
                        // 22.86 = 175.26 cm.
                        val txInch = op1.toString()
                            .replace("'","").toInt()

                         val txInch2 = op2.toString()
                            .replace("\"","").replace(".","").toInt()
                        height = (txInch*30.48F+txInch2*2.54F)
                    }

                }catch (e:Exception){
                    logError("身高转换异常  ",e)
                }
                // The UserInfoModel argument is fetched in its own write block before
                // LimitUserInfoHeightLog is applied, and both run before LimitUserInfoSetHeight
                // stores the new height.
                RealmManager.db.writeBlocking (LimitUserInfoHeightLog(
                    limitUserInfoModel =  RealmManager.db.writeBlocking { query<UserInfoModel>().first().find() },
                    height  = height,
                    activity = activity
                ) )
                RealmManager.db.writeBlocking (LimitUserInfoSetHeight(activity, height))

                UserDeviceRepository.getUserDeviceRepository().saveUserInfo(activity.userInfo, true)

                //刷新一下跨步长单位
                activity.updateWalkRunStrideText()

                activity.updateHeightText()
            }
            "SELECT_OPTION_GENDER" -> {
                // GenderLogTransaction gets the chosen element, while SaveOptionTransaction below
                // receives the raw index options1.
                val gender= this.options1?.get(options1)
                RealmManager.db.writeBlocking (GenderLogTransaction(
                    limitUserInfoModel =  RealmManager.db.writeBlocking { query<UserInfoModel>().first().find() },
                    gender = gender
                ) )

                RealmManager.db.writeBlocking (SaveOptionTransaction(activity, options1))
                val userInfo = RealmManager.db.query<UserInfoModel>()
                logDebugObject("userInfouserInfo=" + userInfo)

                UserDeviceRepository.getUserDeviceRepository().saveUserInfo(activity.userInfo, true)

                activity.updateGenderText()
            }
            "SELECT_OPTION_WEIGHT" -> {
                // listInt holds 0 to 13, so listInt[i] equals i. Indices above 9, and every index
                // in the options3 2 branch, therefore stand for their own number.
                val listInt = arrayListOf<Int>()
                var optionsStringIndexMax = this.options1?.get(0) //第一
                var op1:Any?= null
                val language: String = LanguageHelper.getLocale().language
                val country: String = LanguageHelper.getLocale().country
                var languageNew = StringBuilder().append(language).append("_").append(country).toString()
                if(language.equals("us")){
                    languageNew = StringBuilder().append("en").append("_").append(country).toString()
                }
                // op1, the leading weight part, is read at the second column's index when the
                // languageNew tag is iw_IL.
                if(languageNew.equals("iw_IL")){ //希伯来语
                    op1  = this.options1?.get(options2)
                }else{
                    op1  = this.options1?.get(options1)
                }

                logDebugObject("输出weightInt==" + op1)

                for(index in 0 until 14){
                    listInt.add(index)
                }

                val optionsStringIndexMin = this.options2?.get(0)
                var op2:Any?= null
                // This branch tests ZenmefenUtils.languageCode, not the languageNew built above.
                // The two can differ.
                if(ZenmefenUtils.languageCode=="iw_IL"){ //希伯来语
                    op2  = if(options1>9) listInt[options1] else this.options2?.get(options1)
                }else{
                    op2  = if(options2>9) listInt[options2] else this.options2?.get(options2)
                }

                // opt is the two parts joined as text. With options3 0 it is parsed unchanged as
                // kilograms. With 1, op1 is replaced from altOptions1 and joined again with the
                // same op2.
                var opt = "" + op1 +op2
                activity.weightUnit = options3
                if(options3==1){
                    if(ZenmefenUtils.languageCode=="iw_IL"){ //希伯来语
                        op1  = altOptions1?.get(options2)
                    }else{
                        op1  = altOptions1?.get(options1)
                    }

                    opt = "" + op1 +op2
                }else if(options3 == 2){
                    if(ZenmefenUtils.languageCode=="iw_IL"){ //希伯来语
                        op1  = altOptions1?.get(options2)
                        op2  = listInt[options1]
                    }else{
                        op1  = altOptions1?.get(options1)
                        op2  = listInt[options2]
                    }
                    if(op2 == 10) {
                        opt = "" + op1 + ".10"
                    }else{
                        opt = "" + op1 + "."+ op2
                    }

                }
                PrefsStore.putValue(activity.weightUnit , "CURR_UNIT_WEIGHT")

                logDebugObject("输出op2￥"+opt+"++"+op2)

                // 70 kg is kept if opt does not parse. If opt parses but a later conversion
                // throws, weight keeps opt read as a plain number.
                var weight = 70F
                try {
                    weight = (opt).toFloat()

                    if(activity.weightUnit ==1){

                        // Unit 1 treats opt as pounds: "154" gives 154 / 2.2045856 ≈ 69.85 kg.
                        weight = (opt).toFloat()/2.20458560F
                    }else  if(activity.weightUnit ==2){ //英石 + 磅
                        if(ZenmefenUtils.languageCode=="iw_IL"){ //希伯来语
                            // Under iw_IL the columns were already swapped when op1 and op2 were
                            // picked, so op1 is the stone count. For example 11 st 0 lb = 154 lb *
                            // 0.45359236 ≈ 69.85 kg.
                            val txt = op1.toString().toFloat()*14 +op2.toString().toFloat()
                            weight  = 0.45359236F *(txt)

                        }else{
                            // Stones times 14 plus pounds, then kilograms: 10 st 7 lb = 147 lb *
                            // 0.45359236 ≈ 66.68 kg.
                            val txt = op1.toString().toFloat()*14 + op2.toString().toFloat()
                            weight  = 0.45359236F *(txt)
                        }


                    }

                }catch (e:Exception){
                    logError("体重转换异常  ",e)
                }

                // As with height, the model is fetched first, the log transaction gets the
                // converted kilogram weight, and LimitUserInfoSetWeight stores it afterwards.
                RealmManager.db.writeBlocking (WeightLogTransaction(
                    limitUserInfoModel =  RealmManager.db.writeBlocking { query<UserInfoModel>().first().find() },
                    weight = weight,
                    activity = activity
                ) )
                RealmManager.db.writeBlocking (LimitUserInfoSetWeight(activity, weight))


                UserDeviceRepository.getUserDeviceRepository().saveUserInfo(activity.userInfo, true)

                //保存记录
                RealmManager.db.writeBlocking (
                    WeightRecordInsert(
                        DateUtilsHolder.getWeekOfYear(Date()),
                        weight)
                )

                // A WeightRecordInsert with the week of year for the current date and the kilogram
                // weight was written just before this refresh, after saveUserInfo.
                activity.updateWeightText()

                // These three events are posted only after every write and the text refresh in
                // this branch.
                EventHub.getEventBus().post(MessageEvent("update_type_weight"))
                EventHub.getEventBus().post(MessageEvent("event_change_unit"))
                EventHub.getEventBus().post(MessageEvent("update_type_body_composition"))

            }
            "SELECT_OPTION_STEP"-> {
                // The as String cast throws if options1 or the chosen element is null, so the step
                // target needs a non-null first list.
                tx =  this.options1?.get(options1) as String
                logDebugObject("当前选择目标步数为    "+tx)

                RealmManager.db.writeBlocking (SaveStepsTransaction(activity, tx))

                UserDeviceRepository.getUserDeviceRepository().saveUserInfo(activity.userInfo, true)

                val s = activity.mBind.tvSteps
                s.setText(tx)
            }
            "SELECT_OPTION_CALORICES"-> {
                tx =  this.options1?.get(options1) as String
                logDebugObject("当前选择目标卡路里为    "+tx)

                RealmManager.db.writeBlocking (SaveCaloriesTransaction(activity, tx))

                UserDeviceRepository.getUserDeviceRepository().saveUserInfo(activity.userInfo, true)

                val s = activity.mBind.tvCalorices
                //kcal
                val kcal: String = OSportApplication.getContext().resources.getString(R.string.caloriesunit)
                // The unit text from R.string.caloriesunit is added only on screen;
                // SaveCaloriesTransaction received the bare number.
                s.setText(tx+kcal)
            }

            "SELECT_OPTION_DISTANCE"-> {
                tx =  this.options1?.get(options1) as String
                // For options3 1 the value comes from altOptions1 at the second column's index.
                // options1 is still read first, so it must hold that index even when its value is
                // discarded.
                if(options3==1){ //new american km/mile
                    tx =  altOptions1?.get(options2) as String
                }
                logDebugObject("当前选择目标距离为    " + tx)

                RealmManager.db.writeBlocking (SaveDistanceTransaction(activity, tx))

                UserDeviceRepository.getUserDeviceRepository().saveUserInfo(activity.userInfo, true)
                // unitLabels needs one entry per unit column. When it is null, the stored distance
                // changes but the text does not.
                if(unitLabels!=null){
                    activity.mBind.tvDistance.setText(tx+unitLabels[options3])
                }

            }
            "select_option_run_stride",
            "select_option_walk_stride"-> {
                // Stride reuses the height parsing and writes the unit to activity.heightUnit and
                // CURR_UNIT_HEIGHT, so choosing a stride unit also changes the height unit.
                activity.heightUnit = options3


                val language: String = LanguageHelper.getLocale().language
                val country: String = LanguageHelper.getLocale().country
                var languageNew = StringBuilder().append(language).append("_").append(country).toString()
                if(language.equals("us")){
                    languageNew = StringBuilder().append("en").append("_").append(country).toString()
                }
                var op1:Any?= null
                var op2:Any?= null
                if(options3==1){ //newamerican
                    if(languageNew.equals("iw_IL")){
                        op1  = altOptions1?.get(options2)
                        op2  = altOptions2?.get(options1)
                    }else{
                        op1  = altOptions1?.get(options1)
                        op2  = altOptions2?.get(options2)
                    }
                }else{
                    if(languageNew.equals("iw_IL")){
                        op1  = this.options1?.get(options2)
                        op2  = this.options2?.get(options1)
                    }else{
                        op1  = this.options1?.get(options1)
                        op2  = this.options2?.get(options2)
                    }
                }
                PrefsStore.putValue(activity.heightUnit , "CURR_UNIT_HEIGHT")

                // Stride falls back to 70 cm rather than 175 when parsing throws. Otherwise the cm
                // and feet-and-inch arithmetic matches the height branch.
                var transmitHeight = 70F
                try {
                    if(activity.heightUnit==0){ //cm
                        transmitHeight = (op1.toString()+op2.toString()).toFloat()
                    }else{//inch
                        val txInch = op1.toString()
                            .replace("'","").toInt()

                        val txInch2 = op2.toString()
                            .replace("\"","").replace(".","").toInt()
                        transmitHeight = (txInch*30.48F+txInch2*2.54F)
                    }

                }catch (e:Exception){
                    logError("buju 转换异常  ",e)
                }

                val db = RealmManager.db.writeBlocking { query<UserInfoModel>().first().find() }

                // optionType goes to both StrideLogWriter and SaveStrideValue, which lets this one
                // branch serve run and walk stride. The model is fetched before the log write, as
                // in the other branches.
                RealmManager.db.writeBlocking(StrideLogWriter(optionType,db, transmitHeight, activity) )

                RealmManager.db.writeBlocking (SaveStrideValue(optionType, activity, transmitHeight))

                UserDeviceRepository.getUserDeviceRepository().saveUserInfo(activity.userInfo, true)

                // The height text is refreshed as well, since this branch also rewrote
                // activity.heightUnit.
                activity!!.updateWalkRunStrideText()

                activity.updateHeightText()
            }
        }
    }
}
