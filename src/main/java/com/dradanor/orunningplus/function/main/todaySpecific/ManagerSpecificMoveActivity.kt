/*
 * Builds an editable, reorderable list of home-screen function cards for the page picked by the
 * "TodayDataType" intent extra. initData reads an enable bitmask, turns each bit into a flag, and
 * collects the enabled function ids into results in an order set by the page. When a device is
 * bound, it also builds lastList from a device capability mask. A stored colon-separated sort
 * string then reorders results, ids already in results are removed from lastList, and the ids that
 * remain become negative entries in allList. buildAdapterList joins these lists around the
 * separator ids into funTypeArraySort, which backs ManagerSpecificMoveAdapter with drag handling
 * through ItemTouchHelperCallback, while initView applies the theme colours.
 */
package com.dradanor.orunningplus.function.main.todaySpecific

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.just.agentweb.R
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityManagerSpecificMoveBinding
import com.dradanor.orunningplus.function.details.ixbeBexDetails.IxbeBexViewHelper
import com.dradanor.orunningplus.function.main.sport.SportButtonClickListener
import com.dradanor.orunningplus.function.main.today.mvp.TodayItem
import com.dradanor.orunningplus.function.main.todaySpecific.itemMove.ItemTouchHelperCallback
import com.dradanor.orunningplus.function.main.todaySpecific.itemMove.ItemTouchHelperImpl
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore
import app.dynamite.DynamiteLoaderUtil

/**
 * Passes itself to ManagerSpecificMovePresenter and hands funTypeArraySort to the adapter, so the
 * list fields below must be filled in initData before the adapter is created.
 */
class ManagerSpecificMoveActivity : BaseActivity<ActivityManagerSpecificMoveBinding>() {
    companion object {
        /** The constant the click listeners' class-initialisation reads name. */
        const val defaultMode = 0
    }

    /**
     * Page selector read from the intent in initData. The values 3, 80 and 81 each choose their
     * own id order, and any other value, including the default 2, falls through to the full list.
     */
    var todayDataType = 0
    /**
     * Assigned in initData before it is passed to the adapter. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var itemTouchCallback: ItemTouchHelperCallback
    /**
     * Stays null until initData builds it, which is why the click-listener setup checks it.
     */
    var adapter: ManagerSpecificMoveAdapter? = null
    /**
     * Enabled function ids shown before the second separator. They are first ordered by the
     * initData branch and then by the stored sort string.
     */
    val results = ArrayList<Int>()
    /**
     * Negated ids of functions the bound device supports but that are not in results. It is filled
     * only after lastList has been pruned.
     */
    val allList = ArrayList<Int>()
    /**
     * A var because initData replaces it with a deduplicated copy. It stays empty when no device
     * is bound, so allList then stays empty too.
     */
    var lastList = ArrayList<Int>()
    /**
     * Cleared before each rebuild, so calling buildAdapterList again does not append a second
     * copy.
     */
    val funTypeArraySort = ArrayList<TodayItem>()
    /**
     * Read once, when the activity object is built, with a default of 0L. A value of 0L makes
     * initData fall back to the default masks.
     */
    val deviceFunctionMask: Long =
            PrefsStore.getLong("oplayer_device_function_long", 0L)
    /**
     * Index of the second separator in funTypeArraySort: one leading separator plus every result.
     * For example, 4 results give 5.
     */
    var dividerPosition = 0
    var verticalOffset = 0

    // 是否开启月经周期选项
    var flowInt = false

    // 特殊运动 type
    var sportanalyzeType = 1

    // 特殊情绪type
    var emotionType = 7
    /**
     * Bitmask decoded bit by bit with isBitSet in initData.
     */
    var saveEnableState = 0

    /**
     * Set to 0 or 1 by the branch in initData. On the default page it is 1 only when bit 13 is
     * set.
     */
    var listType = 0

    override fun getLayoutId(): Int = LayoutIds.activity_manager_specific_move

    // 98、99 为分隔项，负数为未显示的功能
    fun buildAdapterList() {
        // Orders ids as separator 98, then results, then separator 99, then allList. For example,
        // results [14, 2] with allList [-12] give [98, 14, 2, 99, -12].
        val list = ArrayList<Int>()
        list.add(98)
        list.addAll(results)
        list.add(99)
        list.addAll(allList)
        funTypeArraySort.clear()
        for (i in 0 until list.size) {
            funTypeArraySort.add(TodayItem(list[i], ""))
        }
    }

    /**
     * Shifts the value right by bit and keeps the lowest bit. For 5 (binary 101), bit 2 gives 5
     * shr 2 = 1, so true, and bit 1 gives 2 and 1 = 0, so false.
     */
    fun isBitSet(bit: Int, value: Int): Boolean {
        return (value shr bit and 1) == 1
    }

    /**
     * Infix calls evaluate left to right, so the first form is (1 shl bit) or value. For bit 1 and
     * value 5, enable gives 2 or 5 = 7, and disable gives ~2 and 5 = 5.
     */
    fun updateBit(bit: Int, value: Int, enable: Boolean): Int {
        return if (enable) 1 shl bit or value else (1 shl bit).inv() and value
    }

    override fun initData() {
        // An absent extra gives 2, which lands in the else branch below.
        todayDataType = intent.getIntExtra("TodayDataType", 2)
        val isHomeFirstEntry = DynamiteLoaderUtil.isHomeFirstEntry
        // The first-entry flag chooses which stored mask seeds saveEnableState.
        saveEnableState =
            if (!isHomeFirstEntry) {
                DynamiteLoaderUtil.specificModel
            } else {
                DynamiteLoaderUtil.googleDriveSyncEveryDay
            }
        // With no device mask stored, the value above is replaced by homeFunctionDefault, or on a
        // later entry by the edited preference. That preference defaults to 1, which has only bit
        // 0 set, so only the bit-0 flag is true.
        if (deviceFunctionMask == 0L) {
            saveEnableState = DynamiteLoaderUtil.homeFunctionDefault
            if (!isHomeFirstEntry) {
                saveEnableState = PrefsStore.getInt("HOME_FUNCTION_DEFAUL_EDIT", 1)
            }
        }
        androidx.viewpager.widget.a_2.o("输出saveEnableState==", saveEnableState)
        // Bits 0–4 and 6–19 each become one flag. These vars are overwritten from the device mask
        // further down when a device is bound.
        var isTodayNative = isBitSet(0, saveEnableState)
        var isSleepNative = isBitSet(1, saveEnableState)
        var isBloodNative = isBitSet(2, saveEnableState)
        var isTemperatureNative = isBitSet(3, saveEnableState)
        var isSpO2Native = isBitSet(4, saveEnableState)
        var isMenstrualCycleNativeMeasurement = isBitSet(6, saveEnableState)
        var isStressNativeMeasurement = isBitSet(7, saveEnableState)
        var isBloodNativeMeasurement = isBitSet(8, saveEnableState)
        var isThermometerNativeMeasurement = isBitSet(9, saveEnableState)
        var isWeightNativeMeasurement = isBitSet(10, saveEnableState)
        var isHrvNativeMeasurement = isBitSet(11, saveEnableState)
        var isEcgNativeMeasurement = isBitSet(12, saveEnableState)
        var isUserAnalyzeNativeMeasurement = isBitSet(13, saveEnableState)
        var isFatigueNativeMeasurement = isBitSet(14, saveEnableState)
        var isSpecificSportNativeMeasurement = isBitSet(15, saveEnableState)
        var isGearNativeMeasurement = isBitSet(16, saveEnableState)
        var isRecoveryNativeMeasurement = isBitSet(17, saveEnableState)
        var isBreathingNativeMeasurement = isBitSet(18, saveEnableState)
        var isPaiNativeMeasurement = isBitSet(19, saveEnableState)

        // True only when the women's-health button flag is open and menstrualCycleSetting equals
        // 1.
        var menstrualCycleSettingFlow =
            DynamiteLoaderUtil.isFirstWomensHealthButtonOpen && DynamiteLoaderUtil.menstrualCycleSetting == 1
        // The isBind flag on this object decides whether lastList is built at all.
        val model = MainEventHandler.getInstance().getDeviceInfo()
        // Each page has its own subset and order. Page 3 folds bits 6, 15 and 16 into one
        // emotionType entry, while pages 80 and 81 take only their own subsets.
        when {
            todayDataType == 3 -> {
                listType = 0
                sportanalyzeType = 80
                emotionType = 81
                if (isUserAnalyzeNativeMeasurement) results.add(14)
                if (isBreathingNativeMeasurement) results.add(19)
                if (isPaiNativeMeasurement) results.add(20)
                if (isHrvNativeMeasurement) results.add(12)
                if (isEcgNativeMeasurement) results.add(13)
                if (isSleepNative) results.add(2)
                if (isTodayNative) results.add(sportanalyzeType)
                // Any one of the three flags adds the single emotionType entry, 81 on this page.
                // It is added only once, even when all three are set.
                if (isMenstrualCycleNativeMeasurement || isSpecificSportNativeMeasurement || isGearNativeMeasurement)
                    results.add(emotionType)
                if (isBloodNative) results.add(3)
                if (isStressNativeMeasurement) results.add(8)
                if (menstrualCycleSettingFlow) results.add(6)
                if (isBloodNativeMeasurement) results.add(9)
                if (isWeightNativeMeasurement) results.add(11)
            }

            todayDataType == 80 -> {
                listType = 1
                if (isTodayNative) results.add(sportanalyzeType)
                if (isFatigueNativeMeasurement) results.add(15)
                if (isTemperatureNative) results.add(4)
                if (isSpO2Native) results.add(5)
                if (isThermometerNativeMeasurement) results.add(10)
                if (isRecoveryNativeMeasurement) results.add(18)
            }
            todayDataType == 81 -> {
                listType = 1
                if (isMenstrualCycleNativeMeasurement) results.add(emotionType)
                if (isSpecificSportNativeMeasurement) results.add(16)
                if (isGearNativeMeasurement) results.add(17)
            }
            else -> {
                // The default page sets listType to 1 only when bit 13 is set.
                if (isUserAnalyzeNativeMeasurement) {
                    results.add(14)
                    listType = 1
                } else {
                    listType = 0
                }
                if (isBreathingNativeMeasurement) results.add(19)
                if (isPaiNativeMeasurement) results.add(20)
                if (isHrvNativeMeasurement) results.add(12)
                if (isEcgNativeMeasurement) results.add(13)
                if (isSleepNative) results.add(2)
                if (isTodayNative) results.add(sportanalyzeType)
                if (isFatigueNativeMeasurement) results.add(15)
                if (isTemperatureNative) results.add(4)
                if (isSpO2Native) results.add(5)
                if (isThermometerNativeMeasurement) results.add(10)
                if (isRecoveryNativeMeasurement) results.add(18)
                if (isMenstrualCycleNativeMeasurement) results.add(emotionType)
                if (isSpecificSportNativeMeasurement) results.add(16)
                if (isGearNativeMeasurement) results.add(17)
                if (isBloodNative) results.add(3)
                if (isStressNativeMeasurement) results.add(8)
                if (menstrualCycleSettingFlow) results.add(6)
                if (isBloodNativeMeasurement) results.add(9)
                if (isWeightNativeMeasurement) results.add(11)
            }
        }
        // With a bound device, a second list is built from the device capability mask rather than
        // from the user's toggles.
        if (model.isBind) {
            // Starts from specificModel. With no device mask, it is raised to at least
            // specificModelFit, and otherwise it is stored as the new fit value. For example, 3
            // against a fit of 7 gives 7, while 9 against 7 stays 9 and is saved.
            var braceletMaxMaskMeasurement = DynamiteLoaderUtil.specificModel
            if (deviceFunctionMask == 0L) {
                braceletMaxMaskMeasurement = DynamiteLoaderUtil.specificModel
                if (braceletMaxMaskMeasurement < DynamiteLoaderUtil.specificModelFit) {
                    braceletMaxMaskMeasurement = DynamiteLoaderUtil.specificModelFit
                } else {
                    PrefsStore.putValue(braceletMaxMaskMeasurement, "SPECIFIC_MODEL_FIT")
                }
            }

            IxbeBexViewHelper.printLog(
                androidx.constraintlayout.core.a_2.t(
                    "position ", braceletMaxMaskMeasurement, "++", DynamiteLoaderUtil.specificModelFit, "++"
                ).toString(),
                deviceFunctionMask
            )

            // Reuses the same bit positions as above on the device mask. flowInt therefore
            // reflects the device, not saveEnableState.
            isTodayNative = isBitSet(0, braceletMaxMaskMeasurement)
            isSleepNative = isBitSet(1, braceletMaxMaskMeasurement)
            isBloodNative = isBitSet(2, braceletMaxMaskMeasurement)
            isTemperatureNative = isBitSet(3, braceletMaxMaskMeasurement)
            isSpO2Native = isBitSet(4, braceletMaxMaskMeasurement)
            isMenstrualCycleNativeMeasurement = isBitSet(6, braceletMaxMaskMeasurement)
            isStressNativeMeasurement = isBitSet(7, braceletMaxMaskMeasurement)
            isBloodNativeMeasurement = isBitSet(8, braceletMaxMaskMeasurement)
            isThermometerNativeMeasurement = isBitSet(9, braceletMaxMaskMeasurement)
            isWeightNativeMeasurement = isBitSet(10, braceletMaxMaskMeasurement)
            isHrvNativeMeasurement = isBitSet(11, braceletMaxMaskMeasurement)
            isEcgNativeMeasurement = isBitSet(12, braceletMaxMaskMeasurement)
            isUserAnalyzeNativeMeasurement = isBitSet(13, braceletMaxMaskMeasurement)
            isFatigueNativeMeasurement = isBitSet(14, braceletMaxMaskMeasurement)
            isSpecificSportNativeMeasurement = isBitSet(15, braceletMaxMaskMeasurement)
            isGearNativeMeasurement = isBitSet(16, braceletMaxMaskMeasurement)
            isRecoveryNativeMeasurement = isBitSet(17, braceletMaxMaskMeasurement)
            isBreathingNativeMeasurement = isBitSet(18, braceletMaxMaskMeasurement)
            isPaiNativeMeasurement = isBitSet(19, braceletMaxMaskMeasurement)
            menstrualCycleSettingFlow =
                DynamiteLoaderUtil.isFirstWomensHealthButtonOpen && DynamiteLoaderUtil.menstrualCycleSetting == 1
            flowInt = isMenstrualCycleNativeMeasurement
            //当前设备排序功能
            when {
                todayDataType == 3 -> {
                    if (isUserAnalyzeNativeMeasurement) lastList.add(14)
                    if (isBreathingNativeMeasurement) lastList.add(19)
                    if (isPaiNativeMeasurement) lastList.add(20)
                    if (isHrvNativeMeasurement) lastList.add(12)
                    if (isEcgNativeMeasurement) lastList.add(13)
                    if (isSleepNative) lastList.add(2)
                    if (isTodayNative) lastList.add(sportanalyzeType)
                    if (isMenstrualCycleNativeMeasurement || isSpecificSportNativeMeasurement || isGearNativeMeasurement)
                        lastList.add(emotionType)
                    if (isBloodNative) lastList.add(3)
                    if (isStressNativeMeasurement) lastList.add(8)
                    if (menstrualCycleSettingFlow) lastList.add(6)
                    if (isBloodNativeMeasurement) lastList.add(9)
                    if (isWeightNativeMeasurement) lastList.add(11)
                }
                todayDataType == 80 -> {
                    if (isTodayNative) lastList.add(sportanalyzeType)
                    if (isFatigueNativeMeasurement) lastList.add(15)
                    if (isTemperatureNative) lastList.add(4)
                    if (isSpO2Native) lastList.add(5)
                    if (isThermometerNativeMeasurement) lastList.add(10)
                    if (isRecoveryNativeMeasurement) lastList.add(18)
                }
                todayDataType == 81 -> {
                    if (isMenstrualCycleNativeMeasurement) lastList.add(emotionType)
                    if (isSpecificSportNativeMeasurement) lastList.add(16)
                    if (isGearNativeMeasurement) lastList.add(17)
                }
                else -> {
                    if (isUserAnalyzeNativeMeasurement) lastList.add(14)
                    if (isBreathingNativeMeasurement) lastList.add(19)
                    if (isPaiNativeMeasurement) lastList.add(20)
                    if (isHrvNativeMeasurement) lastList.add(12)
                    if (isEcgNativeMeasurement) lastList.add(13)
                    if (isSleepNative) lastList.add(2)
                    if (isTodayNative) lastList.add(sportanalyzeType)
                    if (isFatigueNativeMeasurement) lastList.add(15)
                    if (isTemperatureNative) lastList.add(4)
                    if (isSpO2Native) lastList.add(5)
                    if (isThermometerNativeMeasurement) lastList.add(10)
                    if (isRecoveryNativeMeasurement) lastList.add(18)
                    if (isMenstrualCycleNativeMeasurement) lastList.add(emotionType)
                    if (isSpecificSportNativeMeasurement) lastList.add(16)
                    if (isGearNativeMeasurement) lastList.add(17)
                    if (isBloodNative) lastList.add(3)
                    if (isStressNativeMeasurement) lastList.add(8)
                    if (menstrualCycleSettingFlow) lastList.add(6)
                    if (isBloodNativeMeasurement) lastList.add(9)
                    if (isWeightNativeMeasurement) lastList.add(11)
                }
            }
            // lastList is rebuilt through a set (duplicates dropped) into a new list object; nothing
            // may keep a reference to the list from before this line.
            lastList = ArrayList(lastList.toSet())
        }

        // Pages 80 and 81 use a stored order only when their EDIT flag is true; otherwise the
        // value is null and results keep the branch order. Every other page always gets a string,
        // falling back to the default shown.
        val homeSortString = when (todayDataType) {
            80 -> {
                //心脏健康页面-手动排序数据
                if (PrefsStore.getBoolean("HEART_HEALTH_EDIT", false)) PrefsStore.getString(
                    "home_function_edit_heart_health",
                    "1:15:4:5:10:18"
                )
                else null
            }
            81 -> {
                //情绪健康页面-手动排序数据
                if (PrefsStore.getBoolean("EMOTIONAL_HEALTH_EDIT", false)) PrefsStore.getString(
                    "home_function_edit_emotion_health",
                    "7:16:17"
                )
                else null
            }
            else -> {
                PrefsStore.getString(
                    "home_function_edit_sort",
                    "14:19:20:12:13:2:80:1:15:4:5:10:18:81:7:16:17:3:8:6:9:11"
                )
            }
        }
        if (homeSortString != null) {
            // Each token is parsed with toInt, so a non-numeric token throws
            // NumberFormatException.
            val homeSortList = homeSortString.split(*arrayOf(":"))
            // A snapshot is taken so results can be cleared and refilled in the stored order.
            val tempHomeResults = results.toList()
            results.clear()
            // Walks the stored order and takes the first matching id. Results [2, 14] with
            // "14:19:2" become [14, 2]. An id missing from the string is dropped, and a token
            // repeated in the string adds its id once per occurrence.
            for (i in 0 until homeSortList.size) {
                for (j in 0 until tempHomeResults.size) {
                    if (homeSortList[i].toInt() == tempHomeResults[j]) {
                        results.add(tempHomeResults[j])
                        break
                    }
                }
            }
        }

        // remove drops only the first occurrence. When a device is bound, lastList was
        // deduplicated, so each shown id is removed completely.
        results.forEach {
            lastList.remove(element = it)
        }
        // The remaining ids are negated. For example, lastList [12, 5] gives allList [-12, -5].
        lastList.forEach {
            allList.add(-it)
        }
        // Must run after allList is filled, or the entries after the second separator would be
        // missing.
        buildAdapterList()
        // Matches the index of the second separator set by buildAdapterList.
        dividerPosition = results.size + 1
        // The presenter receives the activity, the callback wraps the presenter, and the helper
        // attaches to the RecyclerView. Long-press dragging is then switched off on the callback.
        val manageSpecialPresenter = ManagerSpecificMovePresenter(this)
        itemTouchCallback = ItemTouchHelperCallback(manageSpecialPresenter)
        val itemTouchHelperImpl = ItemTouchHelperImpl(itemTouchCallback)
        itemTouchHelperImpl.attachToRecyclerView(mBind.recyclerView)
        itemTouchCallback.longPressDragEnabled = false

        // The package name decides which icon set is used. Both lists hold 22 drawables, and the
        // adapter receives whichever list is chosen.
        val iconResultsList = if (packageName == "com.dradanor.radleylondon") {
            com.google.android.gms.internal.measurement.t4_2.x(
                *arrayOf(
                    DrawableRes.edit_activityrecord,
                    DrawableRes.edit_heartrate,
                    DrawableRes.edit_sleep,
                    DrawableRes.edit_body_temperature,
                    DrawableRes.edit_bloodoxygen,
                    DrawableRes.edit_bloodpressure,
                    DrawableRes.edit_cycletracking,
                    DrawableRes.edit_stress,
                    DrawableRes.edit_weight,
                    DrawableRes.today_ecg,
                    DrawableRes.edit_bloodglucose,
                    DrawableRes.today_body_composition,
                    DrawableRes.edit_trajectory_planning,
                    DrawableRes.edit_emotion,
                    DrawableRes.edit_hrv,
                    DrawableRes.edit_emotion,
                    DrawableRes.edit_fatigue,
                    DrawableRes.edit_breath_rate,
                    DrawableRes.edit_pai,
                    DrawableRes.edit_heartrate,
                    DrawableRes.edit_stress,
                    DrawableRes.ai_analytics
                )
            )
        } else {
            com.google.android.gms.internal.measurement.t4_2.x(
                *arrayOf(
                    DrawableRes.sport_sport,//0
                    DrawableRes.today_hr_title1,//1
                    DrawableRes.information_goal_sleep,//2
                    DrawableRes.today_temp_title,//3
                    DrawableRes.today_spo2,//4
                    DrawableRes.bp_circles,//5
                    DrawableRes.female_cycle,//6
                    DrawableRes.stress,//7
                    DrawableRes.my_profile_weight,//8
                    DrawableRes.today_ecg, //9
                    DrawableRes.today_bloodglucose, //10
                    DrawableRes.today_body_composition, //11
                    DrawableRes.homepage_trajectory_icon, //12,
                    DrawableRes.settings_quote, //13,
                    DrawableRes.today_hrv, //14,
                    DrawableRes.today_emotion, //15,
                    DrawableRes.today_fatigue, //16,
                    DrawableRes.today_breathing_rate, //17,
                    DrawableRes.today_pai, //18,
                    DrawableRes.today_hr_title1, //19,
                    DrawableRes.stress, //20, 环境压力
                    DrawableRes.ai_analytics, //21,
                )
            )
        }
        // Created only after funTypeArraySort and itemTouchCallback are ready, since both are
        // passed in.
        adapter = ManagerSpecificMoveAdapter(funTypeArraySort, itemTouchCallback, iconResultsList)
        MainEventHandler.printLog("输出results== results$results allList$funTypeArraySort")
        mBind.run {
            recyclerView.layoutManager = LinearLayoutManager(this@ManagerSpecificMoveActivity)
            recyclerView.adapter = adapter
            if (adapter != null) {
                // The click listener is built from the activity and the number 27.
                adapter!!.setOnItemClickListener(androidx.work.multiprocess.TaggedDispatcher(this@ManagerSpecificMoveActivity, 27))
            }
        }
    }

    override fun initInfo() {}
    override fun onClick(v: View) {}
    override fun initView() {
        // Sets the title and the save label. The save click is handled by SportButtonClickListener
        // with the activity and 2.
        initToolbar(mBind.includeToolbar, getString(com.yalantis.ucrop.R.string.home_edit_card), true)
        mBind.includeToolbar.tvRight.setText(
            OSportApplication.getContext().resources.getString(com.yalantis.ucrop.R.string.reminders_save)
        )
        mBind.includeToolbar.tvRight.setOnClickListener(SportButtonClickListener(this, 2))

        //setTheme

        if (themeColor?.globalTextColor != null) {
            val whiteThemeEnabled = com.obvelio.fundo.q_2.z().b()
            if (themeColor?.themeName != "white" || !whiteThemeEnabled) {
                mBind.includeToolbar.layoutContainer.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(themeColor?.navBackColor))
                mBind.includeToolbar.toolbarTitle.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.navTextColor))
                mBind.includeToolbar.tvRight.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.navTextColor))
            }
            val backGroundColorList = backGroundColorLists
            // Exactly two entries produce a left-to-right gradient, and an empty entry becomes
            // white. A non-empty string that Color.parseColor cannot read throws
            // IllegalArgumentException.
            if (backGroundColorList != null && backGroundColorList.size == 2) {
                val colorList = IntArray(2)
                colorList[0] =
                    if (backGroundColorList[0] != "" && !TextUtils.isEmpty(backGroundColorList[0])) Color.parseColor(
                        backGroundColorList[0]
                    ) else ContextCompat.getColor(this, R.color.white)
                colorList[1] =
                    if (backGroundColorList[1] != "" && !TextUtils.isEmpty(backGroundColorList[1])) Color.parseColor(
                        backGroundColorList[1]
                    ) else ContextCompat.getColor(this, R.color.white)
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT, colorList
                )
                mBind.container.background = gradientDrawable
            } else {
                // Covers a null list or a size other than 2. A null list gives a null firstColor,
                // which TextUtils.isEmpty treats as empty, so the background falls back to white.
                val firstColor = backGroundColorList?.getOrNull(0)
                mBind.container.setBackgroundColor(
                    if (firstColor != "" && !TextUtils.isEmpty(firstColor)) Color.parseColor(firstColor!!)
                    else ContextCompat.getColor(this, R.color.white)
                )
            }
        }
        // A null navImageColor passes the != "" check and then falls back to white through
        // TextUtils.isEmpty. The "white" theme keeps the back icon untinted.
        if (themeColor?.navImageColor != "") {
            if (themeColor?.themeName != "white") {
                val navImageColor = themeColor?.navImageColor
                mBind.includeToolbar.ivBack.setColorFilter(
                    if (navImageColor != "" && !TextUtils.isEmpty(navImageColor)) Color.parseColor(navImageColor!!)
                    else ContextCompat.getColor(this, R.color.white)
                )
            }
        }
        // For this one package with the "white" theme, the title and back icon are forced to the
        // white colour, overriding the earlier tinting.
        if (packageName == "com.dradanor.crivitwatch") {
            if (themeColor?.themeName == "white") {
                mBind.includeToolbar.toolbarTitle.setTextColor(
                    ContextCompat.getColor(OSportApplication.getContext(), R.color.white)
                )
                mBind.includeToolbar.ivBack.setColorFilter(
                    ContextCompat.getColor(OSportApplication.getContext(), R.color.white)
                )
            }
        }
    }

}
