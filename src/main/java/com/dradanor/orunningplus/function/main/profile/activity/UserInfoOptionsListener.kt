/*
 * Handles the confirmed selection from a multi-wheel picker on the user profile screen and turns
 * it into a stored body measurement. The optionType fixed at construction picks one branch:
 * running stride, walking stride, height, gender, weight or blood pressure. Each branch reads the
 * wheel indexes against the option lists given to the constructor and converts the text to a
 * number, where the stride and weight branches fall back to a default. It then writes the result
 * to the first UserInfoModel in Realm and to activity.userInfo, and passes activity.userInfo to
 * the user device repository. Last, it asks the activity to refresh the matching view; unit
 * choices go to PrefsStore, and a weight change also adds a WeightRecordModel and posts update
 * events.
 */
package com.dradanor.orunningplus.function.main.profile.activity

import android.view.View
import com.dradanor.db.model.UserInfoModel
import com.dradanor.db.model.WeightRecordModel
import com.dradanor.orunningplus.function.details.ixbeBexDetails.IxbeBexViewHelper
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.view.pickerView.listener.OnOptionsSelectListener
import app.util2.CommonUtils
import db.RealmManager
import app.event.MessageEvent
import io.realm.kotlin.ext.query
import bus.EventDispatcher
import language.LanguageHelper
import java.util.Date

/**
 * One instance serves one picker: optionType and the four option lists stay fixed for its
 * lifetime, and every confirmation is written back through the UserInfoActivity passed in. The
 * alternate lists are used only when the third wheel is at index 1, or, for weight, also at index
 * 2.
 */
class UserInfoOptionsListener(
    val optionType: String,
    val title: String,
    val primaryOptions: List<String>?,
    val activity: UserInfoActivity,
    secondaryOptions: ArrayList<String>?,
    primaryAltOptions: ArrayList<String>?,
    secondaryAltOptions: ArrayList<String>?
) : OnOptionsSelectListener {

    /**
     * The three lists arrive as ArrayList but are exposed only as read-only List, so this class
     * never changes them.
     */
    val secondaryOptions: List<String>? = secondaryOptions
    val primaryAltOptions: List<String>? = primaryAltOptions
    val secondaryAltOptions: List<String>? = secondaryAltOptions

    /**
     * options1 and options2 are the positions of the first two wheels and options3 is the position
     * of the unit wheel. v is not read.
     */
    override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
        // Declared Any? because a branch may first hold a String taken from a list and later
        // replace it with the parsed Int, or take an Int from weightList.
        var primary: Any?
        var secondary: Any?

        MainEventHandler.log(
            "OnOptionsSelectListener  optionType  " + optionType + "  title  " + title + "  optionType  " + optionType +
                    "   options1 " + options1 + "   options2 " + options2 + "   options3 " + options3 + " "
        )

        // An optionType that matches no branch does nothing beyond the log line above.
        when (optionType) {
            "select_option_run_stride" -> {
                // The unit wheel index is stored on the activity before parsing, and the parse
                // below reads it back to choose between concatenated metric text and feet and
                // inches.
                activity.heightUnit = options3
                if (options3 == 1) {
                    // The locale key is built as language_country, with language "us" turned into
                    // "en" first. Only the exact value "iw_IL" swaps which wheel index feeds
                    // primary and which feeds secondary; the lists themselves are never swapped.
                    val language = LanguageHelper.getLocale().language
                    // Hebrew (right-to-left) layout shows the wheels in reverse order
                    if ((if (language == "us") "en" else language) + "_" + LanguageHelper.getLocale().country == "iw_IL") {
                        // A wheel index at or past the list size, or a null list, gives null
                        // instead of throwing, which later stops the save through the primary !=
                        // null check.
                        primary = if ((primaryAltOptions?.size ?: 0) > options2 && primaryAltOptions != null) primaryAltOptions[options2] else null
                        secondary = if ((secondaryAltOptions?.size ?: 0) <= options1) null else secondaryAltOptions?.get(options1)
                    } else {
                        primary = if ((primaryAltOptions?.size ?: 0) > options1 && primaryAltOptions != null) primaryAltOptions[options1] else null
                        secondary = if ((secondaryAltOptions?.size ?: 0) <= options2) null else secondaryAltOptions?.get(options2)
                    }
                } else {
                    val language = LanguageHelper.getLocale().language
                    if ((if (language == "us") "en" else language) + "_" + LanguageHelper.getLocale().country == "iw_IL") {
                        primary = if ((primaryOptions?.size ?: 0) > options2 && primaryOptions != null) primaryOptions[options2] else null
                        secondary = if ((secondaryOptions?.size ?: 0) <= options1) null else secondaryOptions?.get(options1)
                    } else {
                        primary = if ((primaryOptions?.size ?: 0) > options1 && primaryOptions != null) primaryOptions[options1] else null
                        secondary = if ((secondaryOptions?.size ?: 0) <= options2) null else secondaryOptions?.get(options2)
                    }
                }

                // The unit is saved under "CURR_UNIT_HEIGHT" before the value is checked, so the
                // choice sticks even when the stride is rejected below. The height and
                // walking-stride branches use the same key.
                PrefsStore.saveValue(activity.heightUnit, "CURR_UNIT_HEIGHT")

                // If parsing throws, this default is kept, and it is still saved whenever primary
                // is not null.
                var strideValue = 70.0f
                try {
                    if (activity.heightUnit == 0) {
                        if (primary != null && secondary != null) {
                            // Metric wheels are joined as text and then parsed, so a primary of
                            // "7" and a secondary of "0" give "70", which is 70.0.
                            strideValue = ("" + primary + secondary).toFloat()
                        }
                    } else {
                        // Imperial values: feet (') and inches (") converted to centimetres
                        val feet = primary.toString().replace("'", "").toInt()
                        primary = feet
                        // Quote and dot characters are stripped before toInt. For example, "2'"
                        // and "4\"" give 4 * 2.54 + 2 * 30.48 = 71.12 cm.
                        val inches = secondary.toString().replace("\"", "").replace(".", "").toInt()
                        secondary = inches
                        strideValue = inches * 2.54f + feet * 30.48f
                    }
                } catch (e: Exception) {
                    CommonUtils.logError("buju 转换异常  ", e)
                }
                val stride = strideValue
                // Values under 1.0 or a missing primary are dropped without any write.
                if (!(stride < 1.0f) && primary != null) {
                    MainEventHandler.log("身高转换异常heightValue  " + stride + "  " + primary + "  " + secondary)
                    // The object returned from writeBlocking is frozen, so findLatest is called in
                    // a second transaction to get a live, writable copy before the field is set.
                    val userInfoModel = RealmManager.db.writeBlocking { query<UserInfoModel>().first().find() }
                    RealmManager.db.writeBlocking {
                        userInfoModel?.let { findLatest(it) }?.runningStride = strideValue
                    }
                    RealmManager.db.writeBlocking {
                        activity.userInfo.runningStride = strideValue
                    }
                    // The repository gets activity.userInfo only after both copies hold the new
                    // stride.
                    MainEventHandler.getUserDeviceRepository().saveUserInfo(activity.userInfo, true)
                    // Both the stride and the height views are refreshed after the change.
                    activity.updateStride()
                    activity.updateHeight()
                }
            }
            "SELECT_OPTION_GENDER" -> {
                // The record stores the index options1, not the text at that index.
                var gender = primaryOptions?.get(options1)
                val userInfoModel = RealmManager.db.writeBlocking { query<UserInfoModel>().first().find() }
                RealmManager.db.writeBlocking {
                    userInfoModel?.let { findLatest(it) }?.gender = options1
                }
                RealmManager.db.writeBlocking {
                    activity.userInfo.gender = options1
                }
                com.valbelia.bluetooth.pkt.FunDo.b0_2.y(
                    "userInfouserInfo=",
                    RealmManager.db.query<UserInfoModel>("TRUEPREDICATE").find()
                )
                // activity.userInfo already holds the new index at this point, so the repository
                // gets the updated gender.
                MainEventHandler.getUserDeviceRepository().saveUserInfo(activity.userInfo, true)
                activity.updateGender()
            }
            "SELECT_OPTION_HEIGHT" -> {
                // This follows the same index rules as the running stride. Only the default, the
                // lower limit and the field written differ.
                activity.heightUnit = options3
                if (options3 == 1) {
                    val language = LanguageHelper.getLocale().language
                    if ((if (language == "us") "en" else language) + "_" + LanguageHelper.getLocale().country == "iw_IL") {
                        primary = if ((primaryAltOptions?.size ?: 0) > options2 && primaryAltOptions != null) primaryAltOptions[options2] else null
                        secondary = if ((secondaryAltOptions?.size ?: 0) > options1) secondaryAltOptions?.get(options1) else null
                    } else {
                        primary = if ((primaryAltOptions?.size ?: 0) > options1 && primaryAltOptions != null) primaryAltOptions[options1] else null
                        secondary = if ((secondaryAltOptions?.size ?: 0) <= options2) null else secondaryAltOptions?.get(options2)
                    }
                } else {
                    val language = LanguageHelper.getLocale().language
                    if ((if (language == "us") "en" else language) + "_" + LanguageHelper.getLocale().country == "iw_IL") {
                        primary = if ((primaryOptions?.size ?: 0) > options2 && primaryOptions != null) primaryOptions[options2] else null
                        secondary = if ((secondaryOptions?.size ?: 0) > options1) secondaryOptions?.get(options1) else null
                    } else {
                        primary = if ((primaryOptions?.size ?: 0) > options1 && primaryOptions != null) primaryOptions[options1] else null
                        secondary = if ((secondaryOptions?.size ?: 0) <= options2) null else secondaryOptions?.get(options2)
                    }
                }

                PrefsStore.saveValue(activity.heightUnit, "CURR_UNIT_HEIGHT")

                // This default is used when a metric wheel is null or parsing throws.
                var heightValue = 175.0f
                try {
                    if (activity.heightUnit == 0) {
                        if (primary != null && secondary != null) {
                            // For example, "17" and "5" join to "175", which is 175.0 cm. In
                            // imperial units, 5 ft 9 in gives 9 * 2.54 + 5 * 30.48 = 175.26 cm.
                            heightValue = ("" + primary + secondary).toFloat()
                        }
                    } else {
                        val feet = primary.toString().replace("'", "").toInt()
                        primary = feet
                        val inches = secondary.toString().replace("\"", "").replace(".", "").toInt()
                        secondary = inches
                        heightValue = inches * 2.54f + feet * 30.48f
                    }
                } catch (e: Exception) {
                    CommonUtils.logError("身高转换异常  ", e)
                }
                val height = heightValue
                // A height under 3.0, or a null primary, skips every write. The unit preference
                // above has already been saved either way.
                if (!(height < 3.0f) && primary != null) {
                    MainEventHandler.log("身高转换异常heightValue  " + height + " " + primary + " " + secondary)
                    val userInfoModel = RealmManager.db.writeBlocking { query<UserInfoModel>().first().find() }
                    RealmManager.db.writeBlocking {
                        userInfoModel?.let { findLatest(it) }?.height = heightValue
                    }
                    RealmManager.db.writeBlocking {
                        activity.userInfo.height = heightValue
                    }
                    MainEventHandler.getUserDeviceRepository().saveUserInfo(activity.userInfo, true)
                    activity.updateStride()
                    activity.updateHeight()
                }
            }
            "SELECT_OPTION_WEIGHT" -> {
                // weightList holds Ints that are filled by IxbeBexViewHelper.addAndAdvance. The
                // loop ends once the returned index reaches 14.
                val weightList = ArrayList<Int>()
                primaryOptions?.get(0)

                val language = LanguageHelper.getLocale().language
                if ((if (language == "us") "en" else language) + "_" + LanguageHelper.getLocale().country == "iw_IL") {
                    // Unlike the stride and height branches, these reads use get with no size
                    // check.
                    primary = primaryOptions?.get(options2)
                } else {
                    primary = primaryOptions?.get(options1)
                }
                com.crrepa.ble.lordanix.dfu.a_2.t("输出weightInt==", primary)
                var index = 0
                while (index < 14) {
                    index = IxbeBexViewHelper.addAndAdvance(index, weightList, index, 1)
                }
                secondaryOptions?.get(0)

                if (ZenmefenUtils.getLanguageAndCountryCode() == "iw_IL") {
                    // A second wheel index above 9 takes its value from weightList, as an Int,
                    // instead of from secondaryOptions.
                    secondary = if (options1 > 9) weightList[options1] else secondaryOptions?.get(options1)
                } else {
                    secondary = if (options2 > 9) weightList[options2] else secondaryOptions?.get(options2)
                }
                // In kilograms the text is the two wheel values joined. Index 1 and index 2
                // rebuild it from the alternate primary list.
                var weightText = "" + primary + secondary

                activity.weightUnit = options3
                if (options3 == 1) {
                    if (ZenmefenUtils.getLanguageAndCountryCode() == "iw_IL") {
                        primary = primaryAltOptions?.get(options2)
                    } else {
                        primary = primaryAltOptions?.get(options1)
                    }
                    weightText = "" + primary + secondary
                } else if (options3 == 2) {
                    if (ZenmefenUtils.getLanguageAndCountryCode() == "iw_IL") {
                        primary = primaryAltOptions?.get(options2)
                        secondary = weightList[options1]
                    } else {
                        primary = primaryAltOptions?.get(options1)
                        secondary = weightList[options2]
                    }

                    // A secondary of 10 is written as ".10" so that the text is not left as ".1"
                    // after the dot.
                    if (secondary == 10) {
                        weightText = "$primary.10"
                    } else {
                        weightText = "$primary.$secondary"
                    }
                }

                // The weight unit is saved under its own key, "CURR_UNIT_WEIGHT", separate from
                // the height unit.
                PrefsStore.saveValue(activity.weightUnit, "CURR_UNIT_WEIGHT")
                MainEventHandler.log("输出op2￥$weightText++$secondary")
                var weightValue = 70.0f
                try {
                    // For kilograms this parse is the final value. Units 1 and 2 overwrite it, and
                    // a failed parse keeps 70.0, which is still saved because this branch has no
                    // range check.
                    weightValue = weightText.toFloat()
                    val weightUnit = activity.weightUnit
                    // 1: pounds, 2: stones and pounds (14 lb per stone); stored in kilograms
                    if (weightUnit == 1) {
                        // For example, 154 lb / 2.2045856 is about 69.9 kg.
                        weightValue = weightText.toFloat() / 2.2045856f
                    } else if (weightUnit == 2) {
                        if (ZenmefenUtils.getLanguageAndCountryCode() == "iw_IL") {
                            // For example, 11 st 3 lb gives (11 * 14 + 3) * 0.45359236 = 157 *
                            // 0.45359236, which is about 71.2 kg.
                            weightValue = (primary.toString().toFloat() * 14 + secondary.toString().toFloat()) * 0.45359236f
                        } else {
                            // Stones and pounds to kilograms: 11 st 0 lb gives (11 * 14 + 0) *
                            // 0.45359236, about 69.9 kg. In the Hebrew layout the two wheels are
                            // swapped when read, so primary already holds the stone value.
                            weightValue = (primary.toString().toFloat() * 14 + secondary.toString().toFloat()) * 0.45359236f
                        }
                    }
                } catch (e: Exception) {
                    CommonUtils.logError("体重转换异常  ", e)
                }

                // The user record is updated with the same frozen-then-findLatest pattern as the
                // other branches.
                val userInfoModel = RealmManager.db.writeBlocking { query<UserInfoModel>().first().find() }
                RealmManager.db.writeBlocking {
                    userInfoModel?.let { findLatest(it) }?.weight = weightValue
                }
                RealmManager.db.writeBlocking {
                    activity.userInfo.weight = weightValue
                }
                MainEventHandler.getUserDeviceRepository().saveUserInfo(activity.userInfo, true)

                // A new WeightRecordModel is written for today's day value on every confirmed
                // weight. This code does not look for an earlier record with the same day.
                val day = MainEventHandler.dateToInt(Date())
                RealmManager.db.writeBlocking {
                    copyToRealm(WeightRecordModel().apply {
                        date = day
                        weight = weightValue
                    })
                }
                activity.updateWeight()

                // These events are posted only after the database writes and the view update, so
                // listeners see the stored weight.
                EventDispatcher.getDefault().post(MessageEvent("update_type_weight"))
                EventDispatcher.getDefault().post(MessageEvent("event_change_unit"))
                androidx.viewpager.widget.a_2.s("update_type_body_composition", EventDispatcher.getDefault())
            }
            "SELECT_OPTION_BP" ->                 //血压
            {
                // The two list entries are joined as "high/low", for example "120" and "80" become
                // "120/80", and stored as text without any parsing.
                var highPressure = primaryOptions?.get(options1)
                var lowPressure = secondaryOptions?.get(options2)
                MainEventHandler.log("当前血压为   高压 $highPressure  低压 $lowPressure")
                // Here the live query result is changed inside the same transaction, so no
                // findLatest step is needed. Both copies are set in one write.
                RealmManager.db.writeBlocking {
                    query<UserInfoModel>().first().find()?.bloodPressure = "$highPressure/$lowPressure"
                    activity.userInfo.bloodPressure = "$highPressure/$lowPressure"
                }
                MainEventHandler.getUserDeviceRepository().saveUserInfo(activity.userInfo, true)
                activity.updateBloodPressure()
            }
            "select_option_walk_stride" -> {
                // This is the running-stride logic again, with the same limits, the same default
                // and the same unit key, but the value goes into walkingStride.
                activity.heightUnit = options3
                if (options3 == 1) {
                    val language = LanguageHelper.getLocale().language
                    if ((if (language == "us") "en" else language) + "_" + LanguageHelper.getLocale().country == "iw_IL") {
                        primary = if ((primaryAltOptions?.size ?: 0) > options2 && primaryAltOptions != null) primaryAltOptions[options2] else null
                        secondary = if ((secondaryAltOptions?.size ?: 0) > options1) secondaryAltOptions?.get(options1) else null
                    } else {
                        primary = if ((primaryAltOptions?.size ?: 0) > options1 && primaryAltOptions != null) primaryAltOptions[options1] else null
                        secondary = if ((secondaryAltOptions?.size ?: 0) <= options2) null else secondaryAltOptions?.get(options2)
                    }
                } else {
                    val language = LanguageHelper.getLocale().language
                    if ((if (language == "us") "en" else language) + "_" + LanguageHelper.getLocale().country == "iw_IL") {
                        primary = if ((primaryOptions?.size ?: 0) > options2 && primaryOptions != null) primaryOptions[options2] else null
                        secondary = if ((secondaryOptions?.size ?: 0) > options1) secondaryOptions?.get(options1) else null
                    } else {
                        primary = if ((primaryOptions?.size ?: 0) > options1 && primaryOptions != null) primaryOptions[options1] else null
                        secondary = if ((secondaryOptions?.size ?: 0) <= options2) null else secondaryOptions?.get(options2)
                    }
                }

                PrefsStore.saveValue(activity.heightUnit, "CURR_UNIT_HEIGHT")

                // This default is kept when parsing fails, and it is saved if primary is not null.
                var strideValue = 70.0f
                try {
                    if (activity.heightUnit == 0) {
                        if (primary != null && secondary != null) {
                            strideValue = ("" + primary + secondary).toFloat()
                        }
                    } else {
                        val feet = primary.toString().replace("'", "").toInt()
                        primary = feet
                        val inches = secondary.toString().replace("\"", "").replace(".", "").toInt()
                        secondary = inches
                        strideValue = inches * 2.54f + feet * 30.48f
                    }
                } catch (e: Exception) {
                    CommonUtils.logError("buju 转换异常  ", e)
                }
                val stride = strideValue
                // Values under 1.0 or a null primary leave both user copies unchanged.
                if (!(stride < 1.0f) && primary != null) {
                    MainEventHandler.log("身高转换异常heightValue  " + stride + "  " + primary + "  " + secondary)
                    val userInfoModel = RealmManager.db.writeBlocking { query<UserInfoModel>().first().find() }
                    RealmManager.db.writeBlocking {
                        // The live copy comes from findLatest because the object returned by the
                        // first writeBlocking is frozen.
                        userInfoModel?.let { findLatest(it) }?.walkingStride = strideValue
                    }
                    RealmManager.db.writeBlocking {
                        activity.userInfo.walkingStride = strideValue
                    }
                    MainEventHandler.getUserDeviceRepository().saveUserInfo(activity.userInfo, true)
                    // The height view is refreshed here as well, the same as in the other stride
                    // branch.
                    activity.updateStride()
                    activity.updateHeight()
                }
            }
        }
    }
}
