/*
 * Binds a multi-type list of TodayItem rows onto per-type card layouts, where each row shows the
 * latest reading of one health measure or is a category header. The init block maps each numeric
 * item type to its layout. convert then branches on the holder's view type: it reads the item's
 * itemData, writes value and time text, and drives a LevelProgressRoundBar through a ZenmefenUtils
 * level helper. Every card then gets a separate theme pass that recolours its background and
 * labels, but only when the theme data has a global text colour and the user is premium or in
 * night mode. The theme, premium and night flags are read once when the adapter is built and are
 * shared by every bind.
 */
package com.dradanor.orunningplus.function.main.todaySort.classify

import android.graphics.Color
import android.text.TextUtils
import android.widget.LinearLayout
import android.widget.RelativeLayout
import app.resources.StringResources
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obvelio.fundo.DeviceManager
import com.valbelia.bluetooth.pkt.FunDo.FunDoHelpers
import com.dradanor.db.model.BOModel
import com.dradanor.db.model.BPModel
import com.dradanor.db.model.BloodGlucoseModel
import com.dradanor.db.model.DataColorModel
import com.dradanor.db.model.EmoBreathModel
import com.dradanor.db.model.FatigueModel
import com.dradanor.db.model.HeartRateModel
import com.dradanor.db.model.HrvModel
import com.dradanor.db.model.PressureModel
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.function.main.today.mvp.TodayItem
import com.dradanor.orunningplus.manager.AppRealmHolder
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.utils.ThemeManager
import com.dradanor.orunningplus.view.progress.LevelProgressRoundBar
import com.dradanor.orunningplus.view.them.ThemeTextView
import java.util.Date

/**
 * The list passed in goes to the base adapter. Each element's item type selects a layout
 * registered in init, and its itemData must have the shape that the matching convert branch casts
 * it to.
 */
class HeartHealthEditAdapter(
    data: MutableList<TodayItem>
) : BaseMultiItemQuickAdapter<TodayItem, BaseViewHolder>(data) {

    /**
     * Theme colours are captured once at construction. If this is null, no theme pass runs in
     * convert, because every branch first checks globalTextColor through it. A later theme change
     * is only seen by a newly built adapter.
     */
    val colorModel: DataColorModel? = ThemeManager.instance.getThemeDataColor()
    private val customConfig by AppCustomConfig.lazyConfig
    /**
     * The premium flag is read from DeviceManager once. Together with isNightMode it gates every
     * theme pass, and either one being true is enough.
     */
    val isPremium: Boolean = DeviceManager.getInstance().isPremium()
    /**
     * The night-mode preference defaults to false when "IS_NIGHT" was never stored. Like
     * isPremium, it stays fixed for the adapter's lifetime.
     */
    val isNightMode: Boolean = PrefsStore.getBoolean("IS_NIGHT", false)
    private val mRealm by AppRealmHolder.instanceLazy

    init {
        // The current data's timestamp is scaled by 1000 because Date takes milliseconds; for
        // example, 1,000 becomes 1,000,000.
        val now = MainEventHandler.getInstance().getCurrentData().getTimestamp() * 1000
        var date = Date(now)

        // Type codes -255 and 1 share the heart-rate layout. convert has no -255 branch, so such a
        // row is inflated from the layout but gets no values or theme colours.
        addItemType(-255, LayoutIds.item_today_heart_edit)
        addItemType(1, LayoutIds.item_today_heart_edit)
        addItemType(15, LayoutIds.item_today_hrv_edit)
        addItemType(4, LayoutIds.item_today_bo_edit)
        addItemType(5, LayoutIds.item_today_bp_edit)
        addItemType(10, LayoutIds.item_today_blood_glucose_edit)
        addItemType(18, LayoutIds.item_today_br_edit)
        addItemType(7, LayoutIds.item_today_pressure_edit)
        addItemType(16, LayoutIds.item_today_emotion_edit)
        addItemType(17, LayoutIds.item_today_fatigue_edit)
        // Code 100 is the category header row. Its itemData is an Int rather than a list, and
        // setTextColor handles it.
        addItemType(100, LayoutIds.item_today_classify_edit)

    }

    /**
     * Every branch follows the same order. It first fills data, only when the item and its data
     * are present. It then applies theme colours whether or not a reading was found, so a card
     * with no reading is still themed.
     */
    override fun convert(
        helper: BaseViewHolder,
         item: TodayItem
    ) {

        // This is nullable because of the safe call and holds the code registered by addItemType.
        // No branch matches null, so a null type binds nothing.
        val type = helper?.itemViewType
        val isNight = isNightMode
        val isPremium = this.isPremium
        val themeDataColor = colorModel

        when (type) {
            //心率
            1 -> {

                if (item != null) {
                    val bar = helper!!.b(
                        ViewIds.lpb_heart
                    ) as LevelProgressRoundBar
                    // The cast is unchecked: itemData must be a non-null list of HeartRateModel,
                    // and only its element at index 0 is shown. An empty list leaves the card's
                    // texts and bar untouched by this bind.
                    val modelList: List<HeartRateModel> = item.itemData as MutableList<HeartRateModel>
                    if (!modelList.isEmpty()) {
                        val model = modelList[0]

                        // 心率值
                        helper.i(
                            ViewIds.tv_hr_line,
                            model.hrValue.toString()
                        )
                        MainEventHandler.logDebugObject("当前时间  $model")
                        helper.i(
                            ViewIds.tv_last_hr_time,
                            MainEventHandler.formatDate("HH:mm", Date(model.time*1000))
                        )

                        // 心率范围描述
                        ZenmefenUtils.updateHeartRateZoneView(
                            helper.b(ViewIds.tv_hr_line2) as ThemeTextView,
                            helper.b(ViewIds.tv_hr_line2) as ThemeTextView,
                            model.hrValue,
                            bar
                        )
                    }
                }

                // The theme pass needs both a global text colour and either premium or night mode.
                // For example, a non-premium user in day mode keeps the layout's default colours.
                if (themeDataColor?.globalTextColor != null && (isPremium || isNight)) {
                    val card = helper!!.b(ViewIds.ll_heart_rate) as LinearLayout
                    // The "black" theme uses a drawable background, and any other theme gets a
                    // flat colour.
                    if (themeDataColor?.themeName == "black"){
                        card.setBackgroundResource(DrawableRes.hearthealth_sort_bg)
                    }else{
                        // homeCellBackColor is used only when it is non-empty, otherwise white
                        // "#FFFFFF". A null value passes the != "" test, but
                        // TextUtils.isEmpty(null) is true, so null also falls back to white. A
                        // string that Color.parseColor cannot read makes it throw
                        // IllegalArgumentException.
                        card.setBackgroundColor(
                            Color.parseColor(
                                if (themeDataColor?.homeCellBackColor != "" && !TextUtils.isEmpty(
                                        themeDataColor?.homeCellBackColor
                                    )
                                ) themeDataColor?.homeCellBackColor else "#FFFFFF"
                            )
                        )
                    }
                    // The title and value take globalTextColor, while the time and unit below take
                    // grayTextColor. All four go through parseColorOrDefault rather than
                    // Color.parseColor.
                    helper.j(ViewIds.tv_heart_rates,
                        ZenmefenUtils.parseColorOrDefault(themeDataColor?.globalTextColor)
                    )
                    helper.j(ViewIds.tv_hr_line,
                        ZenmefenUtils.parseColorOrDefault(themeDataColor?.globalTextColor)
                    )
                    helper.j(ViewIds.tv_last_hr_time,
                        ZenmefenUtils.parseColorOrDefault(themeDataColor?.grayTextColor)
                    )
                    helper.j(ViewIds.tv_bpms,
                        ZenmefenUtils.parseColorOrDefault(themeDataColor?.grayTextColor)
                    )
                }
            }

            //心率变异性 - HRV
            15 -> {

                if (item != null) {
                    val bar = helper!!.b(
                        ViewIds.lpb_hrv_bar
                    ) as LevelProgressRoundBar
                    // The HRV list is cast as nullable, so a null itemData reaches the else branch
                    // instead of failing the cast.
                    val modelList = item.itemData as MutableList<HrvModel>?

                    if (!modelList.isNullOrEmpty()) {
                        val model = modelList.get(0)

                        helper.i(
                            ViewIds.tv_last_hrv_time,
                            MainEventHandler.formatHourMinute(
                                Date(
                                    model.time * 1000
                                )
                            )
                        )

                        helper.i(ViewIds.tv_hrv_line, model.hrv.toString())
                        ZenmefenUtils.updateHrvLevelView(
                            helper.b(ViewIds.tv_hrv_line2) as ThemeTextView, helper.b(ViewIds.tv_hrv_line2) as ThemeTextView,
                            model.hrv, bar, null
                        )

                    } else {
                        // With no HRV reading, the level helper gets a zero value and no text
                        // views, so only the bar is passed for update.
                        ZenmefenUtils.updateHrvLevelView(null, null, 0, bar, null)
                    }
                }

                if (themeDataColor?.globalTextColor != null && (isPremium || isNight)) {
                    val card = helper!!.b(ViewIds.ll_hrv) as LinearLayout
                    if (themeDataColor?.themeName == "black"){
                        card.setBackgroundResource(DrawableRes.hearthealth_sort_bg)
                    }else{
                        card.setBackgroundColor(
                            Color.parseColor(
                                if (themeDataColor?.homeCellBackColor != "" && !TextUtils.isEmpty(
                                        themeDataColor?.homeCellBackColor
                                    )
                                ) themeDataColor?.homeCellBackColor else "#FFFFFF"
                            )
                        )
                    }

                    helper.j(ViewIds.tv_hrv_line,
                        ZenmefenUtils.parseColorOrDefault(themeDataColor?.globalTextColor)
                    )
                    helper.j(ViewIds.tv_last_hrv_time,
                        ZenmefenUtils.parseColorOrDefault(themeDataColor?.grayTextColor)
                    )
                    helper.j(ViewIds.tv_hrv,
                        ZenmefenUtils.parseColorOrDefault(themeDataColor?.globalTextColor)
                    )
                    helper.j(ViewIds.tv_last_hrv_time2,
                        ZenmefenUtils.parseColorOrDefault(themeDataColor?.grayTextColor)
                    )
                }
            }

            //血压 - Blood Pressure (BP)
            5 -> {

                if (item != null) {
                    val bar = helper!!.b(
                        ViewIds.lpb_bp_bar
                    ) as LevelProgressRoundBar
                    // This cast is non-nullable, so itemData must be a non-null list of BPModel; a
                    // null here makes the cast throw.
                    val modelList = item.itemData as MutableList<BPModel>

                    if (!modelList.isEmpty()) {
                        val model = modelList.get(0)

                        // 单位
                        FunDoHelpers.getAppResources(OSportApplication.appContextHolder, "getContext().resources").getString(StringResources.unit_bp)
                        // sbp and dbp are joined with "/", so for example 120 and 80 show as
                        // "120/80".
                        helper.i(
                            ViewIds.tv_unit_bp_card2,
                            model.sbp.toString() + "/" + model.dbp
                        )
                        helper.i(
                            ViewIds.tv_last_bp_time,
                            MainEventHandler.formatDate("HH:mm", Date(model.time * 1000L))
                        )
                        // Both sbp and dbp go to the helper together with the bar, and the single
                        // ThemeTextView is passed twice.
                        ZenmefenUtils.updateBloodPressureLevelView(
                            helper.b(ViewIds.tv_bp_line2) as ThemeTextView,
                            helper.b(ViewIds.tv_bp_line2) as ThemeTextView,
                            model.sbp,
                            model.dbp,
                            bar
                        )
                    }
                }

                if (themeDataColor?.globalTextColor != null && (isPremium || isNight)) {
                    val card = helper!!.b(ViewIds.ll_blood_pressures) as LinearLayout

                    if (themeDataColor?.themeName == "black"){
                        // Under the black theme, the blood-pressure card uses bodytemp_sort_bg
                        // rather than the hearthealth_sort_bg used by the heart, HRV, glucose and
                        // oxygen cards.
                        card.setBackgroundResource(DrawableRes.bodytemp_sort_bg)
                    }else{
                        card.setBackgroundColor(
                            Color.parseColor(
                                if (themeDataColor?.homeCellBackColor != "" && !TextUtils.isEmpty(
                                        themeDataColor?.homeCellBackColor
                                    )
                                ) themeDataColor?.homeCellBackColor else "#FFFFFF"
                            )
                        )
                    }

                    helper.j(ViewIds.tv_bp_card,
                        ZenmefenUtils.parseColorOrDefault(themeDataColor?.globalTextColor)
                    )
                    helper.j(ViewIds.tv_unit_bp_card2,
                        ZenmefenUtils.parseColorOrDefault(themeDataColor?.globalTextColor)
                    )

                    helper.j(ViewIds.tv_unit_bp_card,
                        ZenmefenUtils.parseColorOrDefault(themeDataColor?.grayTextColor)
                    )

                    helper.j(ViewIds.tv_last_bp_time,
                        ZenmefenUtils.parseColorOrDefault(themeDataColor?.grayTextColor)
                    )
                }
            }

            //血糖 - Blood Glucose (BG)
            10 -> {

                if (item != null) {
                    // Blood glucose itemData is a single nullable BloodGlucoseModel, not a list. A
                    // null reading skips the value block but still reaches the theme pass.
                    var modelList: BloodGlucoseModel? = item.itemData as BloodGlucoseModel?
                    FunDoHelpers.getAppResources(OSportApplication.appContextHolder, "getContext().resources").getString(StringResources.temp_nomal)

                    val bar = helper!!.b(
                        ViewIds.lpb_blood_glucose_card
                    ) as LevelProgressRoundBar

                    if (modelList != null) {

                        // The value text comes from formatFloat with the pattern "0.00".
                        helper.i(
                            ViewIds.tv_blood_glucose_card,
                            "${MainEventHandler.formatFloat(modelList.bloodGlucose,"0.00")}"
                        )
                        helper.i(
                            ViewIds.tv_last_blood_glucose_card_time,
                            MainEventHandler.formatDate("HH:mm", Date(modelList.time*1000))
                        )

                        // bloodGlucose goes to the generic value level helper along with the bar
                        // and the shared ThemeTextView.
                        ZenmefenUtils.updateValueLevelView(
                            helper.b(ViewIds.tv_blood_glucose_line2) as ThemeTextView,
                            helper.b(ViewIds.tv_blood_glucose_line2) as ThemeTextView,
                            modelList.bloodGlucose,
                            bar
                        )
                    }
                }

                if (themeDataColor?.globalTextColor != null && (isPremium || isNight)) {
                    val card = helper!!.b(ViewIds.ll_body_blood_glucose_card) as LinearLayout

                    if (themeDataColor?.themeName == "black"){
                        card.setBackgroundResource(DrawableRes.hearthealth_sort_bg)
                    }else{
                        card.setBackgroundColor(
                            Color.parseColor(
                                if (themeDataColor?.homeCellBackColor != "" && !TextUtils.isEmpty(
                                        themeDataColor?.homeCellBackColor
                                    )
                                ) themeDataColor?.homeCellBackColor else "#FFFFFF"
                            )
                        )
                    }

                    helper.j(ViewIds.tv_body_blood_glucose_cards,
                        ZenmefenUtils.parseColorOrDefault(themeDataColor?.globalTextColor)
                    )
                    // On this card the last-reading time takes globalTextColor, and grayTextColor
                    // goes to str_blood_glucose_card instead.
                    helper.j(ViewIds.tv_last_blood_glucose_card_time,
                        ZenmefenUtils.parseColorOrDefault(themeDataColor?.globalTextColor)
                    )
                    helper.j(ViewIds.tv_blood_glucose_card,
                        ZenmefenUtils.parseColorOrDefault(themeDataColor?.globalTextColor)
                    )
                    helper.j(ViewIds.str_blood_glucose_card,
                        ZenmefenUtils.parseColorOrDefault(themeDataColor?.grayTextColor)
                    )

                }
            }

            //血氧 - Blood Oxygen (BO)
            4 -> {

                if (item != null) {
                    val bar = helper!!.b(
                        ViewIds.lpb_bo
                    ) as LevelProgressRoundBar
                    // This is a non-nullable cast like the blood-pressure one, and only the
                    // element at index 0 is shown.
                    val modelList = item.itemData as MutableList<BOModel>

                    if (!modelList.isEmpty()) {
                        val model = modelList.get(0)

                        helper.i(ViewIds.tv_bo_line, model.bloodOxygen.toString())

                        ZenmefenUtils.updateBloodOxygenLevelView(
                            helper.b(ViewIds.tv_bo_line2) as ThemeTextView,
                            helper.b(ViewIds.tv_bo_line2) as ThemeTextView,
                            model.bloodOxygen,
                            bar
                        )

                        helper.i(
                            ViewIds.tv_last_bo_time,
                            MainEventHandler.formatDate("HH:mm", Date(model.time*1000))
                        )
                    }
                }

                if (themeDataColor?.globalTextColor != null && (isPremium || isNight)) {
                    val card = helper!!.b(ViewIds.ll_bo) as LinearLayout
                    if (themeDataColor?.themeName == "black"){
                        card.setBackgroundResource(DrawableRes.hearthealth_sort_bg)
                    }else{
                        card.setBackgroundColor(
                            Color.parseColor(
                                if (themeDataColor?.homeCellBackColor != "" && !TextUtils.isEmpty(
                                        themeDataColor?.homeCellBackColor
                                    )
                                ) themeDataColor?.homeCellBackColor else "#FFFFFF"
                            )
                        )
                    }

                    helper.j(ViewIds.tv_sp,
                        ZenmefenUtils.parseColorOrDefault(themeDataColor?.globalTextColor)
                    )
                    helper.j(ViewIds.tv_bo_line,
                        ZenmefenUtils.parseColorOrDefault(themeDataColor?.globalTextColor)
                    )
                    helper.j(ViewIds.tv_percentage,
                        ZenmefenUtils.parseColorOrDefault(themeDataColor?.grayTextColor)
                    )

                    helper.j(ViewIds.tv_last_bo_time,
                        ZenmefenUtils.parseColorOrDefault(themeDataColor?.grayTextColor)
                    )
                }
            }

            //呼吸
            18 -> {

                if (item != null) {
                    val bar = helper!!.b(
                        ViewIds.lpb_br
                    ) as LevelProgressRoundBar

                    // Breath and emotion rows share EmoBreathModel, so entries with a breathRate
                    // of 0 or below are dropped before picking one. For example, rates [0, 16, 18]
                    // keep [16, 18], and 16 is shown.
                    var emoList: MutableList<EmoBreathModel> = mutableListOf()
                    val list = item.itemData as MutableList<EmoBreathModel>
                    list.forEach {
                        if (it.breathRate > 0) {
                            emoList.add(it)
                        }
                    }

                    if (!emoList.isEmpty()) {
                        val model = emoList.get(0)
                        if (model.breathRate == 0) {
                            return;
                        }

                        helper.i(ViewIds.tv_br_line, model.breathRate.toString())

                        helper.i(
                            ViewIds.tv_last_br_time,
                            MainEventHandler.formatDate("HH:mm", Date(model.time*1000))
                        )

                        ZenmefenUtils.updateSingleMeasurementLevelView(
                            helper.b(ViewIds.tv_br_line2) as ThemeTextView,
                            helper.b(ViewIds.tv_br_line2) as ThemeTextView,
                            model.breathRate,
                            bar,
                            null
                        )

                    } else {
                        // When no entry has a positive breath rate, the helper gets a zero value
                        // and no text views, as in the HRV card.
                        ZenmefenUtils.updateSingleMeasurementLevelView(null, null, 0, bar, null)
                    }
                }

                    if (themeDataColor?.globalTextColor != null && (isPremium || isNight)) {
                    val card = helper!!.b(ViewIds.ll_breath) as LinearLayout

                    // The colour is set first. For the black theme, setBackgroundResource then
                    // replaces that background with the drawable, while other themes keep the
                    // colour. Unlike cards that fall back to "#FFFFFF", this one passes
                    // homeCellBackColor straight to parseColorOrDefault.
                    card.setBackgroundColor(
                        ZenmefenUtils.parseColorOrDefault(themeDataColor?.homeCellBackColor)
                    )
                    if (themeDataColor?.themeName == "black"){
                        card.setBackgroundResource(DrawableRes.hearthealth_sort_bg)
                    }

                    helper.j(
                        ViewIds.tv_breath,
                        ZenmefenUtils.parseColorOrDefault(themeDataColor?.globalTextColor)
                    )
                    helper.j(
                        ViewIds.tv_last_br_time,
                        ZenmefenUtils.parseColorOrDefault(themeDataColor?.grayTextColor)
                    )
                    helper.j(
                        ViewIds.tv_br_line,
                        ZenmefenUtils.parseColorOrDefault(themeDataColor?.globalTextColor)
                    )
                    helper.j(
                        ViewIds.tv_bpms,
                        ZenmefenUtils.parseColorOrDefault(themeDataColor?.grayTextColor)
                    )

                }
            }

            //压力
            7 -> {

                if (item != null) {

                    // The pressure list is cast as nullable, so a null itemData is treated like an
                    // empty list by isNullOrEmpty.
                    var stressList = item.itemData as MutableList<PressureModel>?

                    val bar = helper!!.b(
                        ViewIds.lpb_pressure
                    ) as LevelProgressRoundBar
                    if (!stressList.isNullOrEmpty()) {
                        var model = stressList.get(0)

                        helper.i(
                            ViewIds.tv_pressure_line,
                            "${model.value}"
                        )

                        helper.i(
                            ViewIds.tv_last_pressure_time,
                            MainEventHandler.formatDate("HH:mm", Date(model.time*1000))
                        )

                        // tv_percentage_card is passed as both text views, together with the value
                        // and the bar.
                        ZenmefenUtils.updateStressLevelView(
                            helper.b(ViewIds.tv_percentage_card) as ThemeTextView,
                            helper.b(ViewIds.tv_percentage_card) as ThemeTextView,
                            model.value,
                            bar
                        )

                    }
                }

                if (themeDataColor?.globalTextColor != null && (isPremium || isNight)) {
                    val card = helper!!.b(ViewIds.ll_pressure) as LinearLayout

                    if (themeDataColor?.themeName == "black") {
                        // Under the black theme, the pressure card uses emotion_sort_bg, as the
                        // emotion and fatigue cards do.
                        card.setBackgroundResource(DrawableRes.emotion_sort_bg)
                    } else {
                        card.setBackgroundColor(
                            Color.parseColor(
                                if (themeDataColor?.homeCellBackColor != "" && !TextUtils.isEmpty(
                                        themeDataColor?.homeCellBackColor
                                    )
                                ) themeDataColor?.homeCellBackColor else "#FFFFFF"
                            )
                        )
                    }

                    helper.j(ViewIds.tv_pressure,
                        ZenmefenUtils.parseColorOrDefault(themeDataColor?.globalTextColor)
                    )
                    helper.j(ViewIds.tv_pressure_line,
                        ZenmefenUtils.parseColorOrDefault(themeDataColor?.globalTextColor)
                    )
                    helper.j(ViewIds.tv_last_pressure_time,
                        ZenmefenUtils.parseColorOrDefault(themeDataColor?.grayTextColor)
                    )

                }
            }

            //情绪
            16 -> {

                if (item != null) {
                    val bar = helper!!.b(
                        ViewIds.lpb_emo
                    ) as LevelProgressRoundBar

                    // This uses the same filtering as the breath card, but on emo: only entries
                    // with emo above 0 are kept. For example, emo values [0, 3] leave [3], and
                    // that entry is shown.
                    var emoList: MutableList<EmoBreathModel> = mutableListOf()
                    val list = item.itemData as MutableList<EmoBreathModel>
                    list.forEach {
                        if (it.emo > 0) {
                            emoList.add(it)
                        }
                    }

                    if (!emoList.isEmpty()) {
                        val modelEmo = emoList.get(0)
                        if (modelEmo.emo == 0) {
                            return;
                        }

                        helper.i(ViewIds.tv_emo_line, modelEmo.emo.toString())

                        helper.i(
                            ViewIds.tv_last_emo_time,
                            MainEventHandler.formatDate("HH:mm", Date(modelEmo.time*1000))
                        )

                        // The emotion level text goes to tv_last_emo_time2, which is passed twice,
                        // with the bar and a null last argument.
                        ZenmefenUtils.updateEmotionLevelView(
                            helper.b(ViewIds.tv_last_emo_time2) as ThemeTextView,
                            helper.b(ViewIds.tv_last_emo_time2) as ThemeTextView,
                            modelEmo.emo,
                            bar,
                            null
                        )

                    }
                }

                if (themeDataColor?.globalTextColor != null && (isPremium || isNight)) {
                    val card = helper!!.b(ViewIds.ll_emo) as LinearLayout
                    // This uses the same order as the breath card: the colour first, then the
                    // black-theme drawable replaces it.
                    card.setBackgroundColor(
                        ZenmefenUtils.parseColorOrDefault(themeDataColor?.homeCellBackColor)
                    )
                    if (themeDataColor?.themeName == "black"){
                        card.setBackgroundResource(DrawableRes.emotion_sort_bg)
                    }

                    helper.j(ViewIds.tv_emo,
                        ZenmefenUtils.parseColorOrDefault(themeDataColor?.globalTextColor)
                    )
                    helper.j(ViewIds.tv_emo_line,
                        ZenmefenUtils.parseColorOrDefault(themeDataColor?.globalTextColor)
                    )
                    helper.j(ViewIds.tv_last_emo_time,
                        ZenmefenUtils.parseColorOrDefault(themeDataColor?.grayTextColor)
                    )
                }
            }

            //疲劳
            17 -> {

                if (item != null) {
                    // The fatigue list is cast as non-nullable, only index 0 is shown, and its
                    // value is written through toString inside a template.
                    val fatigueList = item.itemData as MutableList<FatigueModel>

                    val bar = helper!!.b(
                        ViewIds.lpb_fatigue
                    ) as LevelProgressRoundBar

                    if (!fatigueList.isEmpty()) {
                        val fatigueModel = fatigueList.get(0)

                        helper.i(
                            ViewIds.tv_fatigue_line,
                            "${fatigueModel.fatigue.toString()}"
                        )

                        helper.i(
                            ViewIds.tv_last_fatigue_time,
                            MainEventHandler.formatDate("HH:mm", Date(fatigueModel.time*1000))
                        )

                        // The fatigue level text goes to tv_last_fatigue_time2, which is passed
                        // twice, with the bar and a null last argument.
                        ZenmefenUtils.updateFatigueLevelView(
                            helper.b(ViewIds.tv_last_fatigue_time2) as ThemeTextView,
                            helper.b(ViewIds.tv_last_fatigue_time2) as ThemeTextView,
                            fatigueModel.fatigue,
                            bar,
                            null
                        )

                    }
                }

                if (themeDataColor?.globalTextColor != null && (isPremium || isNight)) {
                    val card = helper!!.b(ViewIds.ll_fatigue) as LinearLayout

                    // The colour is set first, and under the black theme setBackgroundResource on
                    // the next lines overrides it.
                    card.setBackgroundColor(
                        ZenmefenUtils.parseColorOrDefault(themeDataColor?.homeCellBackColor)
                    )
                    if (themeDataColor?.themeName == "black"){
                        card.setBackgroundResource(DrawableRes.emotion_sort_bg)
                    }

                    helper.j(ViewIds.tv_fatigue,
                        ZenmefenUtils.parseColorOrDefault(themeDataColor?.globalTextColor)
                    )
                    helper.j(ViewIds.tv_last_fatigue_time,
                        ZenmefenUtils.parseColorOrDefault(themeDataColor?.grayTextColor)
                    )
                    helper.j(ViewIds.tv_fatigue_line,
                        ZenmefenUtils.parseColorOrDefault(themeDataColor?.globalTextColor)
                    )
                }
            }

            100 -> {
                // Header rows are delegated here. The type is passed along and checked again
                // inside.
                setTextColor(item, helper, type, themeDataColor)
            }
        }
    }

    /**
     * Themes a category header row, and does so only when type is 100, the item is non-null, and
     * the same theme gate as convert passes. It reads the isNightMode field directly. itemData
     * must be a non-null Int. Under the black theme, 1 selects hearthealth_sort_bg and any other
     * value selects emotion_sort_bg; for example, 2 gives emotion_sort_bg. Other themes colour the
     * background through parseColorOrDefault(homeCellBackColor).
     */
    private fun setTextColor(item: TodayItem?,helper: BaseViewHolder?, type: Int?, themeDataColor: DataColorModel? ) {
        if (type == 100) {
            if (item != null) {
                val type1 = item!!.itemData as Int

                if (themeDataColor?.globalTextColor != null && (isPremium || isNightMode)) {
                    helper!!.j(ViewIds.tv_classify,
                        ZenmefenUtils.parseColorOrDefault(themeDataColor?.globalTextColor)
                    )
                    // rl_classify in the header layout must be a RelativeLayout, unlike the
                    // LinearLayout used by the measurement cards.
                    var card = helper!!.b(ViewIds.rl_classify) as RelativeLayout

                    if (themeDataColor?.themeName == "black"){
                        if (type1 == 1){
                            card.setBackgroundResource(DrawableRes.hearthealth_sort_bg)
                        } else {
                            card.setBackgroundResource(DrawableRes.emotion_sort_bg)
                        }
                        helper.j(ViewIds.tv_classify,
                            ZenmefenUtils.parseColorOrDefault(themeDataColor?.globalTextColor)
                        )
                    }else {
                        card.setBackgroundColor(
                            ZenmefenUtils.parseColorOrDefault(
                                themeDataColor?.homeCellBackColor
                            )
                        )
                    }
                }
            }
        }
    }
}
