/*
 * Shows and edits the today-quote settings. initView reads saved preferences into the switches,
 * the time label and the language label, while initData applies theme colors, hides rows according
 * to preference flags and may request more quotes from a server. The saved language is parsed into
 * BackgroundCallback.quoteLang, which selects the unused TodayQuoteTextModel rows in Realm. When
 * too few of those rows remain, a throttled request fetches more and passes the result to
 * DialResponseConsumer together with those rows. The listeners are built with this activity as an
 * argument, and showOptionsPicker reads the picker colors that initData sets.
 */
package com.dradanor.orunningplus.function.todayQuote

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.core.state.MultiModeCallback
import androidx.core.content.ContextCompat
import com.dradanor.orunningplus.manager.BleDeviceManager as DeviceManager
import com.huawei.agconnect.appmessaging.display.SwitchClickListener
import com.just.agentweb.R
import com.valbelia.bluetooth.pkt.FunDo.FunDoHelpers
import com.dradanor.db.model.TodayQuoteTextModel
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityTodayQuoteSettingBinding
import com.dradanor.orunningplus.function.dialSelect.DialResponseConsumer
import com.dradanor.orunningplus.function.main.settings.SettingsDataLambda
import com.dradanor.orunningplus.realmUpdate.log
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.utils.RetrofitClient
import com.dradanor.orunningplus.view.pickerView.builder.OptionsPickerBuilder
import mainthread.MainThreadSchedulers
import io.realm.kotlin.ext.query
import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2
import db.RealmManager
import app.db.property.ErrorLogger
import schedulers.SchedulerHolder
import http.HttpRequestFactory
import app.dispatch3.BackgroundCallback
import app.resources.StringResources as StringRes
import app.click.OptionClickListener
import java.net.URL

class TodayQuoteSettingActivity : BaseActivity<ActivityTodayQuoteSettingBinding>() {


    /**
     * notificationTime holds minutes past midnight and is read from preferences in initView;
     * initData splits it into hour and minute.
     */
    var hour = 0
    var minute = 0
    var langIndex = 0
    var notificationTime = 0
    var alarmTime = 0
    var alarmMinute = 0
    /**
     * Switch states read from preferences in initView; together they decide whether the
     * notification time row is shown.
     */
    @JvmField var isNotificationOpen = false
    @JvmField var isSmartWatchOpen = false
    /**
     * Resolved from the application context when the activity object is constructed, before any
     * lifecycle method runs.
     */
    val timeUnitText = OSportApplication.getContext().resources.getString(StringRes.time_unit_h)
    val minuteShortText = OSportApplication.getContext().resources.getString(StringRes.minuteshort)

    /**
     * Picker background and title colors. initData replaces them with theme colors when the theme
     * has a global text color; otherwise showOptionsPicker uses these initial values.
     */
    var pickerBgColor = ColorRes.colorPrimary
    var countColor = ColorRes.white_date_text_color

    val packageKey = "com.dradanor.orunningplusTodayQuote"

    /**
     * Filled in initView from the first unused quote row, or with a single English entry if that
     * row gives nothing.
     */
    val langOptions = ArrayList<String>()
    val timeOptions = ArrayList<String>()



    /**
     * Builds and shows a picker whose first two wheels hold l1 and l2, with the third wheel null.
     * option1 and option2 are the initial selections, and tv1text and tv2text are the labels
     * beside them. OptionClickListener receives the type, this activity and both lists.
     * countColor, iconColor and pickerBgColor color the picker, so calling this before initData
     * gives the initial colors.
     */
    fun showOptionsPicker(
        title: String,
        l1: MutableList<String>,
        l2: MutableList<String>?,
        option1: Int,
        option2: Int,
        tv1text: String?,
        tv2text: String?,
        infoType: TodayQuoteInfoType
    ) {

        // The picker attaches to the activity's content root rather than to the whole window
        // decor.
        val pvOptions = OptionsPickerBuilder(
            this, OptionClickListener(infoType, this, l1, l2, 4)
        ).setTitleColor(countColor)
            .setSubmitColor(iconColor)
            .setCancelColor(iconColor)
            .setTitleText(title)
            .setSubmitText(getString(StringRes.ok))
            .setCancelText(getString(StringRes.button_cancel))
            .setSelectOptions(option1, option2)
            .setLabels(tv1text, tv2text, null)
            .isCenterLabel(true)
            .setTextColorCenter(iconColor)
            .setDecorView(
                window.decorView.findViewById<View>(android.R.id.content) as ViewGroup
            )
            .setTitleBgColor(pickerBgColor)
            .setBgColor(pickerBgColor)
            .build<String>()



        pvOptions.setNPicker(l1, l2, null)
        pvOptions.show()
    }

    override fun getLayoutId(): Int {
        return LayoutIds.activity_today_quote_setting
    }

    override fun onClick(v: View) {
    }

    override fun initInfo() {
    }

    /**
     * For the time split below to see the saved notification time, this must run after initView.
     * If it ran first, notificationTime would still be 0, and hour and minute would keep 0.
     */
    override fun initData() {

        if (themeColor?.globalTextColor != null){
            val isWhiteTheme = DeviceManager.getInstance().isConnected()


            // Toolbar text and background are recolored unless the theme is white and the device
            // manager reports a connection. Empty or null color strings fall back to white, and a
            // malformed non-empty string makes Color.parseColor throw IllegalArgumentException.
            if (!(themeColor?.themeName == "white" && isWhiteTheme)){
                val navTextColor = themeColor?.navTextColor
                mBind.includeToolbar.toolbarTitle.setTextColor(
                    if (navTextColor != "" && !TextUtils.isEmpty(navTextColor)) Color.parseColor(navTextColor) else Color.WHITE
                )
                val navBackColor = themeColor?.navBackColor
                mBind.includeToolbar.layoutContainer.setBackgroundColor(
                    if (navBackColor != "" && !TextUtils.isEmpty(navBackColor)) Color.parseColor(navBackColor) else Color.WHITE
                )
            }

            // Every row label follows the global text color, while the toolbar's right button
            // follows the nav text color.
            mBind.notificationTypeLabel.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.smartwatchLabel.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.notificationTimeTypeLabel.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.notificationTimeSwitchLabel.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.langLabel.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.notificationLangLabel.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.authorLabel.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.homeOpenLabel.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.includeToolbar.tvRight.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.navTextColor))


            // Two colors give a horizontal gradient, otherwise the first color is used
            val drawableList = backGroundColorLists
            // Example: two entries, a start and an end color, give a left-to-right
            // GradientDrawable. One entry gives a flat color, and an empty list passes null to
            // parseColorOrDefault.
            if (drawableList!= null && drawableList.size == 2){
                val colors: IntArray = intArrayOf(
                    ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.get(0)),
                    ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.get(1))
                )

                val drawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                mBind.langLayout.background = drawable
            }else{
                mBind.langLayout.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0)))
            }
        }

        // The back arrow is tinted only for non-white themes; a white theme keeps its existing
        // tint here.
        if (themeColor?.navImageColor != null){
            if (themeColor?.themeName != "white"){
                val navImageColor = themeColor?.navImageColor
                mBind.includeToolbar.ivBack.setColorFilter(
                    if (navImageColor != "" && !TextUtils.isEmpty(navImageColor)) Color.parseColor(navImageColor) else Color.WHITE
                )
            }
        }

        // These package checks run after the theme coloring, so they take precedence over it. This
        // package always gets a black toolbar and a white back arrow, and the next one gets that
        // treatment only when its theme is white.
        if (packageName=="com.dradanor.crivitwatch"){
            mBind.includeToolbar.layoutContainer.setBackgroundColor(
                ContextCompat.getColor(OSportApplication.getContext(), R.color.black)
            )
            FunDoHelpers.setImageTint(R.color.white, mBind.includeToolbar.ivBack);
        }

        if (packageName=="com.dradanor.silvercrestwatch"){
            if (themeColor?.themeName == "white"){
                mBind.includeToolbar.layoutContainer.setBackgroundColor(
                    ContextCompat.getColor(
                        OSportApplication.getContext(),
                        ColorRes.toolbarBg
                    )
                )
                FunDoHelpers.setImageTint(R.color.white, mBind.includeToolbar.ivBack);
            }
        }

        // Uses the same parsing rule as the toolbar, where blank falls back to white. Without a
        // global text color, the picker keeps its initial colors.
        if (themeColor?.globalTextColor != null){
            val homeCellBackColor = themeColor?.homeCellBackColor
            pickerBgColor = if (homeCellBackColor != "" && !TextUtils.isEmpty(homeCellBackColor)) Color.parseColor(homeCellBackColor) else Color.WHITE
            val globalTextColor = themeColor?.globalTextColor
            countColor = if (globalTextColor != "" && !TextUtils.isEmpty(globalTextColor)) Color.parseColor(globalTextColor) else Color.WHITE
        }

        initToolbar(mBind.includeToolbar, getString(StringRes.main_settings), true)

        // Example: 545 minutes gives hour 9 and minute 5. Zero means no time was saved, so hour
        // and minute stay as they are.
        if (notificationTime > 0) {
            hour = notificationTime / 60
            minute = notificationTime % 60
        }

        // The smartwatch switch and its divider appear only when the DEVICE_WORD_DAY preference is
        // true.
        if (!PrefsStore.getBoolean("DEVICE_WORD_DAY", false)) {
            mBind.smartwatchLayout.visibility = View.GONE
            mBind.dividerLine.visibility = View.GONE
        }

        var lang: String
        // The stored language has the form code_name. The greedy first group takes everything
        // before the last underscore, so en_English gives en and pt_BR_Portuguese gives pt_BR. The
        // default, English, has no underscore, so it falls back to en.
        try {
            val listRegex = "(.*)_([^_]*)".toRegex()
            val matchResult = listRegex.find(
                PrefsStore.getString(
                    "today_quote_notfication_lang",
                    "English"
                )
            )
            log("输出quoteLang$matchResult")
            lang = if (matchResult != null) {
                matchResult.groupValues[1]
            } else {
                "en"
            }

        } catch (e: Exception) {
            e.printStackTrace()
            lang = "en"
        }
        // quoteLang is shared state: it filters both Realm queries below and is also sent with the
        // download request.
        BackgroundCallback.quoteLang = lang
        TodayQuoteTextModel()
        val db = RealmManager.db
        // The first unused row supplies the thresholds. toList holds every unused row for this
        // language and is handed to the response consumer.
        val quoteModel = db.query<TodayQuoteTextModel>(
            "isUse == \$0 AND quoteLang == \$1",
            false, BackgroundCallback.quoteLang
        ).first().find()
        val toList =
            db.query<TodayQuoteTextModel>(
                "isUse == \$0 AND quoteLang == \$1",
                false, BackgroundCallback.quoteLang
            ).find()
        // Defaults apply when no unused row exists: a count of 7 or fewer unused quotes triggers a
        // fetch, and 50 is the maximum passed on. addTimeIntervalMax is an ObjectRef, so the
        // consumer receives the same holder.
        var addTimeInterval = quoteModel?.quotesUnusedMinimum ?: 7
        val addTimeIntervalMax = Ref.ObjectRef<Int?>()
        addTimeIntervalMax.element = quoteModel?.quotesStoredMaximum
        if (addTimeIntervalMax.element == null) {
            addTimeIntervalMax.element = 50
        }
        // Example: with the default minimum of 7, six or seven unused quotes start a fetch, while
        // eight do not.
        if (toList.size <= addTimeInterval) {
            val nowTime = System.currentTimeMillis()
            // Requests are throttled to one per 15 seconds through the shared lastRequestTime. The
            // time is recorded before the URL checks, so a rejected URL still starts the 15-second
            // window.
            if (nowTime - BackgroundCallback.lastRequestTime >= 15000) {
                BackgroundCallback.lastRequestTime = nowTime

                val backgroundParam = OSportApplication.defaultServerParameter
                val getBackgroundUrl = m_2.k0()
                val lang = BackgroundCallback.quoteLang
                // Any https URL also starts with http, so this accepts both schemes.
                // requestInFlight blocks a second request while one is marked active.
                if (getBackgroundUrl.length > 0
                    && (getBackgroundUrl.startsWith("https") or getBackgroundUrl.startsWith("http"))
                    && !BackgroundCallback.requestInFlight
                ) {
                    // The flag is raised before parsing, and this method lowers it only when the
                    // URL fails to parse. For a request that is sent, the flag stays raised here.
                    BackgroundCallback.requestInFlight = true
                    val url = runCatching { URL(getBackgroundUrl) }.getOrNull()
                    if (url == null) BackgroundCallback.requestInFlight = false
                    if (url != null) {
                        val baseUrl = url.protocol + "://" + url.host
                        val retrofit = RetrofitClient.shared.buildRetrofit(baseUrl)
                        val api = retrofit.create(TodayQuoteApi::class.java)
                        val urlText = url.toString()
                        // HttpRequestFactory chooses the call: 0 takes the GET-named one, and any
                        // other value takes the POST-named one. Both do their work on the io
                        // scheduler and deliver on the main thread, where DialResponseConsumer
                        // receives the result with 2, the unused rows and the maximum holder.
                        val methodType = HttpRequestFactory.getMethodType(urlText)

                        if (methodType == 0) {
                            api.getBackgroundJson(
                                getBackgroundUrl,
                                backgroundParam.getValueMap(),
                                backgroundParam.getCrcValueMap(),
                                lang
                            )
                                .subscribeOn(SchedulerHolder.io)
                                .observeOn(MainThreadSchedulers.mainThread())
                                .subscribe(
                                    DialResponseConsumer(2, toList, addTimeIntervalMax),
                                    QuoteErrorConsumer(0) { log("today quote backgrounds failed: $it") }
                                )
                        } else {
                            api.postBackgroundJson(
                                getBackgroundUrl,
                                backgroundParam.getValueMap(),
                                backgroundParam.getCrcValueMap(),
                                lang

                            )
                                .subscribeOn(SchedulerHolder.io)
                                .observeOn(MainThreadSchedulers.mainThread())
                                .subscribe(
                                    DialResponseConsumer(2, toList, addTimeIntervalMax),
                                    QuoteErrorConsumer(0) { log("today quote backgrounds failed: $it") }
                                )
                        }
                    }
                }
            }
        }

        // The author row is hidden when today_quote_no_author is set.
        if (PrefsStore.getBoolean("today_quote_no_author", false)) {
            mBind.authorLayout.visibility = View.GONE
        }

        // The toolbar's right text becomes the save button. Its listener gets this activity and 1,
        // while the language label's listener gets 0.
        mBind.includeToolbar.tvRight.text =
            OSportApplication.getContext().resources.getString(StringRes.reminders_save)
        mBind.includeToolbar.tvRight.setOnClickListener(TodayQuoteClickListener(this, 1))

    }

    /**
     * Reads saved state into the views and loads notificationTime, which initData later splits
     * into hour and minute.
     */
    override fun initView() {
        isNotificationOpen =
            PrefsStore.getBoolean("is_today_quote_notfication_is_open", false)
        isSmartWatchOpen = PrefsStore.getBoolean("today_quote_smart_watch_is_open", false)
        notificationTime =
            PrefsStore.getInt("today_quote_notfication_time", 0)
        // Only a positive time is shown; for example, 545 minutes passes 9 and 5 to setTimeText.
        if (notificationTime > 0) {
            ErrorLogger.setTimeText(
                notificationTime / 60, ":",
                notificationTime % 60, mBind.notificationTimeSwitchLabel
            )
        }

        mBind.homeOpenSwitch.isChecked =
            PrefsStore.getBoolean("today_quote_home_open", false)
        mBind.homeOpenSwitch.setOnCheckedChangeListener(MultiModeCallback(0))
        mBind.notificationSwitch.isChecked = isNotificationOpen
        mBind.notificationSwitch.setOnCheckedChangeListener(SettingSwitchListener(this,0))
        // The time row appears when either the notification switch or the smartwatch switch is on.
        mBind.rlTodayQuoteSettingNotficationTime.visibility =
            if (isNotificationOpen || isSmartWatchOpen)
                View.VISIBLE else View.GONE


        mBind.smartwatchSwitch.isChecked = isSmartWatchOpen
        mBind.smartwatchSwitch.setOnCheckedChangeListener(SettingSwitchListener(this,1))

        mBind.authorSwitch.isChecked =
            PrefsStore.getBoolean("today_quote_notfication_is_author", true)
        mBind.authorSwitch.setOnCheckedChangeListener(MultiModeCallback(1))
        val listHour = ArrayList<String>()
        val listMinute = ArrayList<String>()
        // One loop fills minutes 00 to 59 and, from its first 24 passes, hours 00 to 23. Numbers
        // under 10 get a leading zero, so 7 becomes 07.
        for (i in 0..59) {
            listMinute.add((if (i > 9) "" else "0") + i)
            if (i < 24) listHour.add((if (i > 9) "" else "0") + i)
        }
        mBind.notificationTimeSwitchLabel.setOnClickListener(
            SwitchClickListener(
                this,
                listHour,6,listMinute
            )
        )
        val db = RealmManager.db

        // Language names come from the first unused quote of any language. If no such row exists
        // or its list is null, langOptions keeps its previous contents.
        db.query<TodayQuoteTextModel>(
            "isUse == \$0",
            false
        ).first().find()?.let {
            it.quoteLangList?.let { quoteLangList ->
                langOptions.clear()
                langOptions.addAll(quoteLangList)
            }
        }
        // Ensures langOptions is never empty after this point.
        if (langOptions.size < 1) langOptions.add("English")

        langIndex = PrefsStore.getInt("today_quote_notfication_lang_int", 0)
        if (langIndex > langOptions.size) langIndex = langOptions.size
        // The label shows the part after the last underscore, so en_English shows English. A value
        // without an underscore, like the default, shows English.
        mBind.notificationLangLabel.text =
            PrefsStore.getString("today_quote_notfication_lang", "English").let {
                val result = runCatching {
                    val listRegex = "(.*)_([^_]*)".toRegex()
                    val matchResult = listRegex.find(it)
                    matchResult?.groupValues?.get(2) ?: "English"
                }.getOrDefault("English")
                result
            }
        mBind.notificationLangLabel.setOnClickListener(TodayQuoteClickListener(this, 0))
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
