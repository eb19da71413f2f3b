/*
 * Builds the world-clock abbreviation screen. It colors the toolbar, labels and background from
 * the current theme, then fills three parallel lists with one WorldClockModel per platform time
 * zone ID, and hands itself to a blocking database write through WorldClockAbbreviationUpdater.
 * After that it wires three clicks to WorldClockAbbreviationClickListener. Each list entry's id
 * equals its position in the ID array, which lets the timezone.json pass swap entries of
 * timeZoneModels and cityModels by index while worldClockModels keeps the derived abbreviations. A
 * sticky MessageEvent of type world_clock_custom_abbreviation sets selectedModel and runs
 * SelectedClockNameBlock in another blocking write; the subscription opens at the start of
 * initView and closes in onDestroy.
 */
package com.dradanor.orunningplus.function.worldClock

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import com.dradanor.orunningplus.manager.BleDeviceManager as DeviceManager
import com.google.gson.Gson
import com.just.agentweb.R
import com.dradanor.db.model.WorldClockModel
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.TimeZoneJsonBean
import com.dradanor.orunningplus.databinding.ActivityWorldClockAbbreviationBinding
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.MapTrackUtils
import com.dradanor.orunningplus.utils.ZenmefenUtils
import app.event.MessageEvent
import app.resources.StringResources
import db.RealmManager
import org.greenrobot.eventbus.Subscribe
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import org.greenrobot.eventbus.ThreadMode

/**
 * Every field here is public, so the helper objects that are built with this activity as an
 * argument can read and change the lists and the selected model.
 */
class WorldClockAbbreviationActivity : BaseActivity<ActivityWorldClockAbbreviationBinding>() {

    /**
     * Set once in initView from the trimmed text of tvAbbreviation, after the blocking write has
     * returned; it stays null until initView reaches that line.
     */
    var customAbbreviation : String?=null
    /**
     * Holds the model carried by the last world_clock_custom_abbreviation event, and stays null if
     * no such event has arrived.
     */
    var selectedModel : WorldClockModel? = null
    var editedAbbreviation : String? = null
    /**
     * Holds one entry per available time zone ID, in the same order as timeZoneModels and
     * worldClockModels. loadTimeZones only appends to it, and the timezone.json pass may replace
     * single entries by index.
     */
    val cityModels = ArrayList<WorldClockModel>()
    /**
     * Holds the same content and order as cityModels. Entries for zones named in the override loop
     * are replaced by new objects that carry the abbreviation from timezone.json.
     */
    val timeZoneModels = ArrayList<WorldClockModel>()
    /**
     * No entry is ever replaced after loading, so for every zone this list keeps the abbreviation
     * derived from the ID. The override loop walks this list to find the zones it swaps in the
     * other two.
     */
    val worldClockModels = ArrayList<WorldClockModel>()
    companion object{
        const val DEFAULT_INDEX = 0
    }

    override fun getLayoutId() = LayoutIds.activity_world_clock_abbreviation

    override fun initInfo() {
    }

    /**
     * The order of steps matters. Registration comes first, then theming. The lists are filled
     * before the write block and the click listeners receive this activity, and customAbbreviation
     * is read only after that write has returned.
     */
    override fun initView() {
        // Because onEvent is a sticky subscriber, registering can deliver an earlier event at
        // once. In that case onEvent runs before loadTimeZones has filled the lists below.
        registerEventBus(this)
        initToolbar(mBind.includeToolbar, getString(StringResources.settings_world_clock), true)
        // The whole block, including the background, runs only when the theme has a non-null
        // globalTextColor. With no theme or no such color, the views keep the colors from their
        // layout and the root gets no background from this code.
        getThemeColor()?.globalTextColor?.let {
            val matchTheme = DeviceManager.getInstance().isMatchTheme()
            // Recoloring is skipped only when the theme is named white and isMatchTheme returns
            // true. For example, a white theme with isMatchTheme false still takes the navigation
            // and text colors below, and so does any theme with another name.
            if(getThemeColor()?.themeName != "white" || !matchTheme){
                mBind.includeToolbar.toolbarTitle.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.navTextColor))
                mBind.includeToolbar.layoutContainer.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.navBackColor))
                mBind.tvTips.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.grayTextColor))
                mBind.tvAbbreviation.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
                mBind.tvConfirm.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
                mBind.tvCustomAbbreviation.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
                // The hint uses the same global text color as the typed text, so an empty field
                // shows its hint in the full text color rather than a dimmer one.
                mBind.tvCustomAbbreviation.setHintTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            }
            // Exactly two entries give a left-to-right gradient. Any other size, or a null list,
            // falls through to the single flat color in the else branch.
            if (backGroundColorLists != null && backGroundColorLists!!.size == 2) {
                val firstColor = backGroundColorLists?.get(0)
                val secondColor = backGroundColorLists?.get(1)
                // Each gradient stop falls back to the white resource when its entry is null or
                // empty. A non-empty string that Color.parseColor cannot read makes it throw
                // IllegalArgumentException, and nothing here catches it.
                val colors = intArrayOf(
                    if (firstColor != "" && !TextUtils.isEmpty(firstColor)) Color.parseColor(firstColor) else ContextCompat.getColor(this, R.color.white),
                    if (secondColor != "" && !TextUtils.isEmpty(secondColor)) Color.parseColor(secondColor) else ContextCompat.getColor(this, R.color.white)
                )
                // With LEFT_RIGHT, the first list entry colors the left edge and the second colors
                // the right edge, blending across the width of rootLayout.
                var gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                mBind.rootLayout.background = gradientDrawable
            } else {
                // getOrNull gives null for an empty list, and the safe call gives null for a null
                // list; TextUtils.isEmpty treats that null as empty, so the root turns white. With
                // three or more entries, only the first one is used.
                val firstColor = backGroundColorLists?.getOrNull(0)
                mBind.rootLayout.setBackgroundColor(if (firstColor != "" && !TextUtils.isEmpty(firstColor)) Color.parseColor(firstColor) else ContextCompat.getColor(this, R.color.white))
            }
        }
        // The back-arrow tint is decided apart from the block above. It needs only a non-empty
        // navImageColor and a theme not named white, whatever globalTextColor or isMatchTheme
        // hold.
        if (!TextUtils.isEmpty(getThemeColor()?.navImageColor) && getThemeColor()?.themeName != "white") {
            val navImageColor = getThemeColor()?.navImageColor
            mBind.includeToolbar.ivBack.setColorFilter(
                if (navImageColor != "" && !TextUtils.isEmpty(navImageColor)) Color.parseColor(navImageColor) else ContextCompat.getColor(this, R.color.white)
            )
        }
        // loadTimeZones runs synchronously, so all three lists are complete before the write block
        // below is handed this activity.
        loadTimeZones()
        // writeBlocking returns only after WorldClockAbbreviationUpdater has run. Any change that
        // block makes to this activity or its views is therefore already in place for the lines
        // that follow.
        RealmManager.db.writeBlocking(WorldClockAbbreviationUpdater(this))
        // The integer picks the action of the shared listener: 0 is back, 1 saves the typed
        // abbreviation (the save word), and 2 restores the default (tvConfirm).
        mBind.includeToolbar.ivBack.setOnClickListener(WorldClockAbbreviationClickListener(this, 0))
        // Read once and trimmed, so surrounding spaces are dropped. Later edits of tvAbbreviation
        // do not update this field by themselves.
        customAbbreviation = mBind.tvAbbreviation.text.toString().trim()
        mBind.tvCustomAbbreviation.setOnClickListener(WorldClockAbbreviationClickListener(this, 1))
        mBind.tvConfirm.setOnClickListener(WorldClockAbbreviationClickListener(this, 2))
    }

    override fun initData() {
    }

    /**
     * Left empty. The three clickable views get WorldClockAbbreviationClickListener objects in
     * initView, so their clicks never reach this override.
     */
    override fun onClick(v: View) {
    }

    /**
     * Unregistering pairs with the registration at the top of initView. After this, the event bus
     * no longer holds the destroyed activity or calls onEvent on it.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
    }

    /**
     * ThreadMode.MAIN runs the handler on the main thread. sticky = true also hands it the last
     * MessageEvent posted before registration, not only later posts. Events with any other
     * messageType are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public fun onEvent(event: MessageEvent) {
        if (event.messageType == "world_clock_custom_abbreviation") {
            // The model goes into a Ref.ObjectRef, so SelectedClockNameBlock receives a holder
            // whose element it can read or reassign, rather than the model itself.
            val selectedRef = Ref.ObjectRef<Any?>()
            // This cast throws if message is null or is not a WorldClockModel; nothing in this
            // handler catches it.
            selectedRef.element = event.message as WorldClockModel
            // selectedModel is assigned before the write block runs, so it is already set on the
            // activity when that block executes.
            selectedModel = selectedRef.element as WorldClockModel
            // The handler returns only after this blocking write has finished, which keeps the
            // main thread busy for the length of the write.
            RealmManager.db.writeBlocking(SelectedClockNameBlock(this, selectedRef))
        }
    }
    /**
     * Derives, for each platform time zone ID, a GMT string, a localized long name and an
     * abbreviation, and appends three copies to the lists. It then overrides the abbreviation of
     * listed zones in timeZoneModels and cityModels with values from the timezone.json asset.
     * Nothing clears the lists first, so a second call appends a second full set.
     */
    fun loadTimeZones() {
        // The IDs come in the order the platform returns them, and that order fixes every index
        // and id used below.
        val timeZones = TimeZone.getAvailableIDs()
        Log.d("TAG", "onCreate====== " + timeZones.size)
        // With no IDs, no models are built, the lists stay empty and timezone.json is not read.
        if (timeZones.isNotEmpty()) {
            // mapIndexed is used only for its side effects. index is the ID's position in the
            // array, and because each pass appends exactly one model to every list, index also
            // equals that model's position in each list.
            timeZones.map { TimeZone.getTimeZone(it) }.mapIndexed { index, value ->
                val timeZone = value
                // rawOffset ignores daylight saving, so gmt shows the standard offset even in
                // summer. Dividing milliseconds by 60 000 gives minutes: 19 800 000 becomes 330
                // and then "+5:30", while -12 600 000 becomes -210 and then "-3:30". Minutes are
                // not zero-padded, and an offset of zero counts as positive, giving "+0:0".
                val offsetMinutes = timeZone.rawOffset / (60 * 1000)
                // The long name uses the daylight variant only if the zone is in daylight time at
                // the moment this runs. It is also in the device's default language, so the same
                // zone can get a different localizedName on another date or locale.
                val currentTimezone = timeZone.getDisplayName(
                    timeZone.inDaylightTime(Date()),
                    TimeZone.LONG,
                    Locale.getDefault()
                )
                //结果转化  例如+ "8:0"
                val gMT =
                    (if (offsetMinutes >= 0) "+" else "-") + abs(offsetMinutes) / 60 + ":" + abs(
                        offsetMinutes
                    ) % 60
                // timeZoneId is stored as the model name exactly as the platform gives it; only
                // the abbreviation works from the trimmed copy.
                val timeZoneId = value.id
                val simpleName = timeZone.id.trim()
                // The split happens on underscore or hyphen only, and slashes stay inside the
                // pieces. For example, "America/New_York" gives "America/New" and "York". The
                // result is used only by the first branch below.
                val split = simpleName.split("[_-]".toRegex())
                // IDs longer than six characters that contain an underscore or hyphen have their
                // pieces joined and uppercased, keeping any slash. "America/New_York" becomes
                // "AMERICA/NEWYORK", and "Etc/GMT-8" becomes "ETC/GMT8". A plus sign is not a
                // split mark, so "Etc/GMT+8" takes the next branch and gives "ETC".
                val result: String = if (simpleName.length > 6 && (simpleName.contains("-") || simpleName.contains(
                        "_"
                    ))
                ) {
                    split.joinToString("") { it.replaceFirstChar { it.uppercase() } }
                        .uppercase()
                } else {
                    // Longer IDs without those marks keep only their first three characters.
                    // "Asia/Shanghai" gives "ASI", and "US/Michigan" gives "US/" with the slash
                    // included. The substring is in range because the length is at least seven
                    // here.
                    if (simpleName.length > 6) {
                        simpleName.substring(0, 3).uppercase()
                    } else {
                        // IDs of six characters or fewer are kept whole, such as "UTC" or "Cuba".
                        // Their case is fixed when the value is uppercased at assignment, so
                        // "Cuba" ends up as "CUBA".
                        simpleName
                    }
                }
                LogConfig.LINE_SEPARATOR
                // Logs the derived abbreviation, the ID and the ID's length for each zone.
                MainEventHandler.logDebugObject(
                    "输出result==" + result + "++" + timeZoneId + "++" + timeZoneId.length
                )
                // model, timeZoneModel and worldClockModel get the same values but are separate
                // objects. Replacing or changing an entry in one list therefore leaves the
                // matching entries in the other two lists as they were. All three flags start
                // false in every copy.
                val model = WorldClockModel()
                model.id = index
                model.isOpen = false
                model.isPitchOn = false
                model.name = timeZoneId
                model.gmt = gMT
                model.localizedName = currentTimezone
                // The extra uppercase changes only results from the short-ID branch, since the
                // other two branches already return uppercase text.
                model.abbreviation = result.uppercase()
                model.isCompile = false
                cityModels.add(model)
                val timeZoneModel = WorldClockModel()
                timeZoneModel.id = index
                timeZoneModel.isOpen = false
                timeZoneModel.isPitchOn = false
                timeZoneModel.name = timeZoneId
                timeZoneModel.gmt = gMT
                timeZoneModel.localizedName = currentTimezone
                timeZoneModel.abbreviation = result.uppercase()
                timeZoneModel.isCompile = false
                timeZoneModels.add(timeZoneModel)
                // This copy also takes index as its id. The loop below reads that id as the
                // position to replace in timeZoneModels and cityModels.
                val worldClockModel = WorldClockModel()
                worldClockModel.id = index
                worldClockModel.isOpen = false
                worldClockModel.isPitchOn = false
                worldClockModel.name = timeZoneId
                worldClockModel.gmt = gMT
                worldClockModel.localizedName = currentTimezone
                worldClockModel.abbreviation = result.uppercase()
                worldClockModel.isCompile = false
                worldClockModels.add(worldClockModel)
            }
            // Gson fills TimeZoneJsonBean from the asset text. Any field that ends up null becomes
            // an empty abbreviation through the ?: "" in the branches below, rather than keeping
            // the derived one.
            val jsonBean = Gson().fromJson(
                MapTrackUtils.readAssetText("timezone.json"),
                TimeZoneJsonBean::class.java
            )
            // Names listed in timezone.json get the abbreviation defined there
            for (clockModel in worldClockModels) {
                // The match is on the trimmed part of the ID after its last slash, or the whole
                // ID when it has no slash. An entry is overridden only when that part equals one
                // of these labels exactly. name is never
                // null here because it was set from TimeZone.id.
                when (clockModel.name!!.trim().substringAfterLast('/')) {
                    "Caracas" -> {
                        // Each branch replaces position clockModel.id in timeZoneModels and
                        // cityModels with new models. These copy id, name, gmt and localizedName
                        // from the worldClockModels entry and take the abbreviation from the
                        // matching JSON field. The JSON text is stored without uppercasing, and a
                        // null field becomes "". Replacing by index works because ids came from
                        // the loading index. "America/Caracas" would otherwise keep its derived
                        // "AME".
                        timeZoneModels[clockModel.id] = WorldClockModel().apply {
                            id = clockModel.id
                            isOpen = false
                            isPitchOn = false
                            name = clockModel.name
                            gmt = clockModel.gmt
                            localizedName = clockModel.localizedName
                            abbreviation = jsonBean.caracas ?: ""
                            isCompile = false
                        }
                        // cityModels gets its own new object with the same values, so a later
                        // change to one list's entry does not show in the other. worldClockModels
                        // still holds "AME" for this zone.
                        cityModels[clockModel.id] = WorldClockModel().apply {
                            id = clockModel.id
                            isOpen = false
                            isPitchOn = false
                            name = clockModel.name
                            gmt = clockModel.gmt
                            localizedName = clockModel.localizedName
                            abbreviation = jsonBean.caracas ?: ""
                            isCompile = false
                        }
                    }

                    "Tegucigalpa" -> {
                        // An ID ending in Tegucigalpa, such as "America/Tegucigalpa", has no
                        // underscore or hyphen and is longer than six characters. Its derived
                        // "AME" is replaced here by jsonBean.tegucigalpa, or by "" when that field
                        // is null.
                        timeZoneModels[clockModel.id] = WorldClockModel().apply {
                            id = clockModel.id
                            isOpen = false
                            isPitchOn = false
                            name = clockModel.name
                            gmt = clockModel.gmt
                            localizedName = clockModel.localizedName
                            abbreviation = jsonBean.tegucigalpa ?: ""
                            isCompile = false
                        }
                        // Both lists take the same JSON value for this zone, so after this branch
                        // timeZoneModels and cityModels agree with each other but not with
                        // worldClockModels.
                        cityModels[clockModel.id] = WorldClockModel().apply {
                            id = clockModel.id
                            isOpen = false
                            isPitchOn = false
                            name = clockModel.name
                            gmt = clockModel.gmt
                            localizedName = clockModel.localizedName
                            abbreviation = jsonBean.tegucigalpa ?: ""
                            isCompile = false
                        }
                    }

                    "Halifax" -> {
                        // The key "Halifax" comes from "America/Halifax", whose derived
                        // abbreviation was "AME". The halifax JSON value takes its place in
                        // timeZoneModels here and in cityModels next.
                        timeZoneModels[clockModel.id] = WorldClockModel().apply {
                            id = clockModel.id
                            isOpen = false
                            isPitchOn = false
                            name = clockModel.name
                            gmt = clockModel.gmt
                            localizedName = clockModel.localizedName
                            abbreviation = jsonBean.halifax ?: ""
                            isCompile = false
                        }
                        cityModels[clockModel.id] = WorldClockModel().apply {
                            id = clockModel.id
                            isOpen = false
                            isPitchOn = false
                            name = clockModel.name
                            gmt = clockModel.gmt
                            localizedName = clockModel.localizedName
                            abbreviation = jsonBean.halifax ?: ""
                            isCompile = false
                        }
                    }

                    "Chatham" -> {
                        // For "Pacific/Chatham" the derived abbreviation would be "PAC". The gmt
                        // copied from the worldClockModels entry is unchanged, so a 12 h 45 min
                        // standard offset still reads "+12:45".
                        timeZoneModels[clockModel.id] = WorldClockModel().apply {
                            id = clockModel.id
                            isOpen = false
                            isPitchOn = false
                            name = clockModel.name
                            gmt = clockModel.gmt
                            localizedName = clockModel.localizedName
                            abbreviation = jsonBean.chatham ?: ""
                            isCompile = false
                        }
                        cityModels[clockModel.id] = WorldClockModel().apply {
                            id = clockModel.id
                            isOpen = false
                            isPitchOn = false
                            name = clockModel.name
                            gmt = clockModel.gmt
                            localizedName = clockModel.localizedName
                            abbreviation = jsonBean.chatham ?: ""
                            isCompile = false
                        }
                    }

                    "Mayotte" -> {
                        // "Indian/Mayotte" would otherwise keep "IND". Only the part after the
                        // last slash is compared, so any ID ending in "/Mayotte" takes this
                        // branch, whatever its prefix.
                        timeZoneModels[clockModel.id] = WorldClockModel().apply {
                            id = clockModel.id
                            isOpen = false
                            isPitchOn = false
                            name = clockModel.name
                            gmt = clockModel.gmt
                            localizedName = clockModel.localizedName
                            abbreviation = jsonBean.mayotte ?: ""
                            isCompile = false
                        }
                        cityModels[clockModel.id] = WorldClockModel().apply {
                            id = clockModel.id
                            isOpen = false
                            isPitchOn = false
                            name = clockModel.name
                            gmt = clockModel.gmt
                            localizedName = clockModel.localizedName
                            abbreviation = jsonBean.mayotte ?: ""
                            isCompile = false
                        }
                    }

                    "McMurdo" -> {
                        // "Antarctica/McMurdo" would otherwise keep "ANT". The comparison is
                        // case-sensitive, so the ID's last part must read exactly "McMurdo" to
                        // reach this branch.
                        timeZoneModels[clockModel.id] = WorldClockModel().apply {
                            id = clockModel.id
                            isOpen = false
                            isPitchOn = false
                            name = clockModel.name
                            gmt = clockModel.gmt
                            localizedName = clockModel.localizedName
                            abbreviation = jsonBean.mcMurdo ?: ""
                            isCompile = false
                        }
                        cityModels[clockModel.id] = WorldClockModel().apply {
                            id = clockModel.id
                            isOpen = false
                            isPitchOn = false
                            name = clockModel.name
                            gmt = clockModel.gmt
                            localizedName = clockModel.localizedName
                            abbreviation = jsonBean.mcMurdo ?: ""
                            isCompile = false
                        }
                    }

                    "Dar_es_Salaam" -> {
                        // The key keeps its underscores because the match uses the raw last part,
                        // not the split pieces. The derived value being replaced is
                        // "AFRICA/DARESSALAAM", built from the pieces "Africa/Dar", "es" and
                        // "Salaam".
                        timeZoneModels[clockModel.id] = WorldClockModel().apply {
                            id = clockModel.id
                            isOpen = false
                            isPitchOn = false
                            name = clockModel.name
                            gmt = clockModel.gmt
                            localizedName = clockModel.localizedName
                            abbreviation = jsonBean.dar_es_Salaam ?: ""
                            isCompile = false
                        }
                        cityModels[clockModel.id] = WorldClockModel().apply {
                            id = clockModel.id
                            isOpen = false
                            isPitchOn = false
                            name = clockModel.name
                            gmt = clockModel.gmt
                            localizedName = clockModel.localizedName
                            abbreviation = jsonBean.dar_es_Salaam ?: ""
                            isCompile = false
                        }
                    }

                    "Luxembourg" -> {
                        // "Europe/Luxembourg" would otherwise keep "EUR", the same three letters
                        // every European ID without an underscore gets, so this JSON value is what
                        // tells it apart.
                        timeZoneModels[clockModel.id] = WorldClockModel().apply {
                            id = clockModel.id
                            isOpen = false
                            isPitchOn = false
                            name = clockModel.name
                            gmt = clockModel.gmt
                            localizedName = clockModel.localizedName
                            abbreviation = jsonBean.luxembourg ?: ""
                            isCompile = false
                        }
                        cityModels[clockModel.id] = WorldClockModel().apply {
                            id = clockModel.id
                            isOpen = false
                            isPitchOn = false
                            name = clockModel.name
                            gmt = clockModel.gmt
                            localizedName = clockModel.localizedName
                            abbreviation = jsonBean.luxembourg ?: ""
                            isCompile = false
                        }
                    }

                    "Barbados" -> {
                        // "America/Barbados" would otherwise show "AME". Because the JSON value is
                        // not uppercased, a value written in lower case in timezone.json reaches
                        // both lists in lower case.
                        timeZoneModels[clockModel.id] = WorldClockModel().apply {
                            id = clockModel.id
                            isOpen = false
                            isPitchOn = false
                            name = clockModel.name
                            gmt = clockModel.gmt
                            localizedName = clockModel.localizedName
                            abbreviation = jsonBean.barbados ?: ""
                            isCompile = false
                        }
                        cityModels[clockModel.id] = WorldClockModel().apply {
                            id = clockModel.id
                            isOpen = false
                            isPitchOn = false
                            name = clockModel.name
                            gmt = clockModel.gmt
                            localizedName = clockModel.localizedName
                            abbreviation = jsonBean.barbados ?: ""
                            isCompile = false
                        }
                    }

                    "Martinique" -> {
                        // "America/Martinique" has no split marks, so its derived abbreviation is
                        // the shared "AME". Here it gets jsonBean.martinique in both replacement
                        // lists.
                        timeZoneModels[clockModel.id] = WorldClockModel().apply {
                            id = clockModel.id
                            isOpen = false
                            isPitchOn = false
                            name = clockModel.name
                            gmt = clockModel.gmt
                            localizedName = clockModel.localizedName
                            abbreviation = jsonBean.martinique ?: ""
                            isCompile = false
                        }
                        cityModels[clockModel.id] = WorldClockModel().apply {
                            id = clockModel.id
                            isOpen = false
                            isPitchOn = false
                            name = clockModel.name
                            gmt = clockModel.gmt
                            localizedName = clockModel.localizedName
                            abbreviation = jsonBean.martinique ?: ""
                            isCompile = false
                        }
                    }

                    "Rangoon" -> {
                        // "Asia/Rangoon" would otherwise keep "ASI", with gmt "+6:30" from its
                        // 390-minute standard offset. An ID whose last part is "Yangon" does not
                        // equal this label and keeps its derived value.
                        timeZoneModels[clockModel.id] = WorldClockModel().apply {
                            id = clockModel.id
                            isOpen = false
                            isPitchOn = false
                            name = clockModel.name
                            gmt = clockModel.gmt
                            localizedName = clockModel.localizedName
                            abbreviation = jsonBean.rangoon ?: ""
                            isCompile = false
                        }
                        cityModels[clockModel.id] = WorldClockModel().apply {
                            id = clockModel.id
                            isOpen = false
                            isPitchOn = false
                            name = clockModel.name
                            gmt = clockModel.gmt
                            localizedName = clockModel.localizedName
                            abbreviation = jsonBean.rangoon ?: ""
                            isCompile = false
                        }
                    }

                    "Michigan" -> {
                        // For "US/Michigan" the first-three-characters rule gives "US/", slash
                        // included. This branch replaces that with jsonBean.michigan.
                        timeZoneModels[clockModel.id] = WorldClockModel().apply {
                            id = clockModel.id
                            isOpen = false
                            isPitchOn = false
                            name = clockModel.name
                            gmt = clockModel.gmt
                            localizedName = clockModel.localizedName
                            abbreviation = jsonBean.michigan ?: ""
                            isCompile = false
                        }
                        cityModels[clockModel.id] = WorldClockModel().apply {
                            id = clockModel.id
                            isOpen = false
                            isPitchOn = false
                            name = clockModel.name
                            gmt = clockModel.gmt
                            localizedName = clockModel.localizedName
                            abbreviation = jsonBean.michigan ?: ""
                            isCompile = false
                        }
                    }

                    "Saskatchewan" -> {
                        // "Canada/Saskatchewan" would otherwise keep "CAN", like every other ID
                        // under that prefix that has no underscore or hyphen.
                        timeZoneModels[clockModel.id] = WorldClockModel().apply {
                            id = clockModel.id
                            isOpen = false
                            isPitchOn = false
                            name = clockModel.name
                            gmt = clockModel.gmt
                            localizedName = clockModel.localizedName
                            abbreviation = jsonBean.saskatchewan ?: ""
                            isCompile = false
                        }
                        cityModels[clockModel.id] = WorldClockModel().apply {
                            id = clockModel.id
                            isOpen = false
                            isPitchOn = false
                            name = clockModel.name
                            gmt = clockModel.gmt
                            localizedName = clockModel.localizedName
                            abbreviation = jsonBean.saskatchewan ?: ""
                            isCompile = false
                        }
                    }

                    "Reunion" -> {
                        // "Indian/Reunion" would otherwise keep "IND". The match is exact, so a
                        // last part spelled any other way, including with an accent, does not hit
                        // this branch.
                        timeZoneModels[clockModel.id] = WorldClockModel().apply {
                            id = clockModel.id
                            isOpen = false
                            isPitchOn = false
                            name = clockModel.name
                            gmt = clockModel.gmt
                            localizedName = clockModel.localizedName
                            abbreviation = jsonBean.reunion ?: ""
                            isCompile = false
                        }
                        cityModels[clockModel.id] = WorldClockModel().apply {
                            id = clockModel.id
                            isOpen = false
                            isPitchOn = false
                            name = clockModel.name
                            gmt = clockModel.gmt
                            localizedName = clockModel.localizedName
                            abbreviation = jsonBean.reunion ?: ""
                            isCompile = false
                        }
                    }

                    "Curacao" -> {
                        // "America/Curacao" derives "AME". Here jsonBean.curacao replaces it, and
                        // an empty string is used when that field is null.
                        timeZoneModels[clockModel.id] = WorldClockModel().apply {
                            id = clockModel.id
                            isOpen = false
                            isPitchOn = false
                            name = clockModel.name
                            gmt = clockModel.gmt
                            localizedName = clockModel.localizedName
                            abbreviation = jsonBean.curacao ?: ""
                            isCompile = false
                        }
                        cityModels[clockModel.id] = WorldClockModel().apply {
                            id = clockModel.id
                            isOpen = false
                            isPitchOn = false
                            name = clockModel.name
                            gmt = clockModel.gmt
                            localizedName = clockModel.localizedName
                            abbreviation = jsonBean.curacao ?: ""
                            isCompile = false
                        }
                    }

                    "Bougainville" -> {
                        // "Pacific/Bougainville" would otherwise keep "PAC", the same prefix-based
                        // value as the Chatham and Pitcairn IDs.
                        timeZoneModels[clockModel.id] = WorldClockModel().apply {
                            id = clockModel.id
                            isOpen = false
                            isPitchOn = false
                            name = clockModel.name
                            gmt = clockModel.gmt
                            localizedName = clockModel.localizedName
                            abbreviation = jsonBean.bougainville ?: ""
                            isCompile = false
                        }
                        cityModels[clockModel.id] = WorldClockModel().apply {
                            id = clockModel.id
                            isOpen = false
                            isPitchOn = false
                            name = clockModel.name
                            gmt = clockModel.gmt
                            localizedName = clockModel.localizedName
                            abbreviation = jsonBean.bougainville ?: ""
                            isCompile = false
                        }
                    }

                    "Queensland" -> {
                        // "Australia/Queensland" would otherwise keep "AUS". Its standard offset
                        // of 36 000 000 ms gives 600 minutes and the gmt "+10:0", which this
                        // branch copies unchanged.
                        timeZoneModels[clockModel.id] = WorldClockModel().apply {
                            id = clockModel.id
                            isOpen = false
                            isPitchOn = false
                            name = clockModel.name
                            gmt = clockModel.gmt
                            localizedName = clockModel.localizedName
                            abbreviation = jsonBean.queensland ?: ""
                            isCompile = false
                        }
                        cityModels[clockModel.id] = WorldClockModel().apply {
                            id = clockModel.id
                            isOpen = false
                            isPitchOn = false
                            name = clockModel.name
                            gmt = clockModel.gmt
                            localizedName = clockModel.localizedName
                            abbreviation = jsonBean.queensland ?: ""
                            isCompile = false
                        }
                    }

                    "El_Salvador" -> {
                        // "America/El_Salvador" splits into "America/El" and "Salvador", so the
                        // value replaced here is "AMERICA/ELSALVADOR".
                        timeZoneModels[clockModel.id] = WorldClockModel().apply {
                            id = clockModel.id
                            isOpen = false
                            isPitchOn = false
                            name = clockModel.name
                            gmt = clockModel.gmt
                            localizedName = clockModel.localizedName
                            abbreviation = jsonBean.el_Salvador ?: ""
                            isCompile = false
                        }
                        cityModels[clockModel.id] = WorldClockModel().apply {
                            id = clockModel.id
                            isOpen = false
                            isPitchOn = false
                            name = clockModel.name
                            gmt = clockModel.gmt
                            localizedName = clockModel.localizedName
                            abbreviation = jsonBean.el_Salvador ?: ""
                            isCompile = false
                        }
                    }

                    "Newfoundland" -> {
                        // "Canada/Newfoundland" would otherwise keep "CAN". Its copied gmt shows
                        // the sign rule: -210 minutes gives "-", then abs(-210) / 60 = 3 and
                        // abs(-210) % 60 = 30, so "-3:30".
                        timeZoneModels[clockModel.id] = WorldClockModel().apply {
                            id = clockModel.id
                            isOpen = false
                            isPitchOn = false
                            name = clockModel.name
                            gmt = clockModel.gmt
                            localizedName = clockModel.localizedName
                            abbreviation = jsonBean.newfoundland ?: ""
                            isCompile = false
                        }
                        cityModels[clockModel.id] = WorldClockModel().apply {
                            id = clockModel.id
                            isOpen = false
                            isPitchOn = false
                            name = clockModel.name
                            gmt = clockModel.gmt
                            localizedName = clockModel.localizedName
                            abbreviation = jsonBean.newfoundland ?: ""
                            isCompile = false
                        }
                    }

                    "Miquelon" -> {
                        // "America/Miquelon" derives "AME". This branch writes jsonBean.miquelon
                        // into both replacement lists at that zone's index.
                        timeZoneModels[clockModel.id] = WorldClockModel().apply {
                            id = clockModel.id
                            isOpen = false
                            isPitchOn = false
                            name = clockModel.name
                            gmt = clockModel.gmt
                            localizedName = clockModel.localizedName
                            abbreviation = jsonBean.miquelon ?: ""
                            isCompile = false
                        }
                        cityModels[clockModel.id] = WorldClockModel().apply {
                            id = clockModel.id
                            isOpen = false
                            isPitchOn = false
                            name = clockModel.name
                            gmt = clockModel.gmt
                            localizedName = clockModel.localizedName
                            abbreviation = jsonBean.miquelon ?: ""
                            isCompile = false
                        }
                    }

                    "Podgorica" -> {
                        // "Europe/Podgorica" derives "EUR". The override puts jsonBean.podgorica
                        // at the same index in timeZoneModels and cityModels.
                        timeZoneModels[clockModel.id] = WorldClockModel().apply {
                            id = clockModel.id
                            isOpen = false
                            isPitchOn = false
                            name = clockModel.name
                            gmt = clockModel.gmt
                            localizedName = clockModel.localizedName
                            abbreviation = jsonBean.podgorica ?: ""
                            isCompile = false
                        }
                        cityModels[clockModel.id] = WorldClockModel().apply {
                            id = clockModel.id
                            isOpen = false
                            isPitchOn = false
                            name = clockModel.name
                            gmt = clockModel.gmt
                            localizedName = clockModel.localizedName
                            abbreviation = jsonBean.podgorica ?: ""
                            isCompile = false
                        }
                    }

                    "Winnipeg" -> {
                        // "America/Winnipeg" would otherwise keep "AME". Only the part after the
                        // final slash, "Winnipeg", is compared.
                        timeZoneModels[clockModel.id] = WorldClockModel().apply {
                            id = clockModel.id
                            isOpen = false
                            isPitchOn = false
                            name = clockModel.name
                            gmt = clockModel.gmt
                            localizedName = clockModel.localizedName
                            abbreviation = jsonBean.winnipeg ?: ""
                            isCompile = false
                        }
                        cityModels[clockModel.id] = WorldClockModel().apply {
                            id = clockModel.id
                            isOpen = false
                            isPitchOn = false
                            name = clockModel.name
                            gmt = clockModel.gmt
                            localizedName = clockModel.localizedName
                            abbreviation = jsonBean.winnipeg ?: ""
                            isCompile = false
                        }
                    }

                    "Gibraltar" -> {
                        // "Europe/Gibraltar" derives "EUR". Here that is replaced by
                        // jsonBean.gibraltar, or by "" when the field is null.
                        timeZoneModels[clockModel.id] = WorldClockModel().apply {
                            id = clockModel.id
                            isOpen = false
                            isPitchOn = false
                            name = clockModel.name
                            gmt = clockModel.gmt
                            localizedName = clockModel.localizedName
                            abbreviation = jsonBean.gibraltar ?: ""
                            isCompile = false
                        }
                        cityModels[clockModel.id] = WorldClockModel().apply {
                            id = clockModel.id
                            isOpen = false
                            isPitchOn = false
                            name = clockModel.name
                            gmt = clockModel.gmt
                            localizedName = clockModel.localizedName
                            abbreviation = jsonBean.gibraltar ?: ""
                            isCompile = false
                        }
                    }

                    "Iceland" -> {
                        // The ID "Iceland" has no slash, so the whole ID is the key. At seven
                        // characters with no split marks, it derives "ICE". "Atlantic/Reykjavik"
                        // is matched by its own branch further down.
                        timeZoneModels[clockModel.id] = WorldClockModel().apply {
                            id = clockModel.id
                            isOpen = false
                            isPitchOn = false
                            name = clockModel.name
                            gmt = clockModel.gmt
                            localizedName = clockModel.localizedName
                            abbreviation = jsonBean.iceland ?: ""
                            isCompile = false
                        }
                        cityModels[clockModel.id] = WorldClockModel().apply {
                            id = clockModel.id
                            isOpen = false
                            isPitchOn = false
                            name = clockModel.name
                            gmt = clockModel.gmt
                            localizedName = clockModel.localizedName
                            abbreviation = jsonBean.iceland ?: ""
                            isCompile = false
                        }
                    }

                    "Anguilla" -> {
                        // "America/Anguilla" derives "AME", and jsonBean.anguilla takes its place
                        // in both replacement lists.
                        timeZoneModels[clockModel.id] = WorldClockModel().apply {
                            id = clockModel.id
                            isOpen = false
                            isPitchOn = false
                            name = clockModel.name
                            gmt = clockModel.gmt
                            localizedName = clockModel.localizedName
                            abbreviation = jsonBean.anguilla ?: ""
                            isCompile = false
                        }
                        cityModels[clockModel.id] = WorldClockModel().apply {
                            id = clockModel.id
                            isOpen = false
                            isPitchOn = false
                            name = clockModel.name
                            gmt = clockModel.gmt
                            localizedName = clockModel.localizedName
                            abbreviation = jsonBean.anguilla ?: ""
                            isCompile = false
                        }
                    }

                    "Helsinki" -> {
                        // "Europe/Helsinki" derives "EUR". The JSON helsinki value is stored as
                        // written, without uppercasing.
                        timeZoneModels[clockModel.id] = WorldClockModel().apply {
                            id = clockModel.id
                            isOpen = false
                            isPitchOn = false
                            name = clockModel.name
                            gmt = clockModel.gmt
                            localizedName = clockModel.localizedName
                            abbreviation = jsonBean.helsinki ?: ""
                            isCompile = false
                        }
                        cityModels[clockModel.id] = WorldClockModel().apply {
                            id = clockModel.id
                            isOpen = false
                            isPitchOn = false
                            name = clockModel.name
                            gmt = clockModel.gmt
                            localizedName = clockModel.localizedName
                            abbreviation = jsonBean.helsinki ?: ""
                            isCompile = false
                        }
                    }

                    "Hongkong" -> {
                        // The ID "Hongkong" has no slash and derives "HON". "Asia/Hong_Kong" has
                        // the last part "Hong_Kong", which does not match, so it keeps
                        // "ASIA/HONGKONG".
                        timeZoneModels[clockModel.id] = WorldClockModel().apply {
                            id = clockModel.id
                            isOpen = false
                            isPitchOn = false
                            name = clockModel.name
                            gmt = clockModel.gmt
                            localizedName = clockModel.localizedName
                            abbreviation = jsonBean.hongkong ?: ""
                            isCompile = false
                        }
                        cityModels[clockModel.id] = WorldClockModel().apply {
                            id = clockModel.id
                            isOpen = false
                            isPitchOn = false
                            name = clockModel.name
                            gmt = clockModel.gmt
                            localizedName = clockModel.localizedName
                            abbreviation = jsonBean.hongkong ?: ""
                            isCompile = false
                        }
                    }

                    "Mauritius" -> {
                        // "Indian/Mauritius" would otherwise keep "IND", shared with the Mayotte,
                        // Reunion and Maldives IDs.
                        timeZoneModels[clockModel.id] = WorldClockModel().apply {
                            id = clockModel.id
                            isOpen = false
                            isPitchOn = false
                            name = clockModel.name
                            gmt = clockModel.gmt
                            localizedName = clockModel.localizedName
                            abbreviation = jsonBean.mauritius ?: ""
                            isCompile = false
                        }
                        cityModels[clockModel.id] = WorldClockModel().apply {
                            id = clockModel.id
                            isOpen = false
                            isPitchOn = false
                            name = clockModel.name
                            gmt = clockModel.gmt
                            localizedName = clockModel.localizedName
                            abbreviation = jsonBean.mauritius ?: ""
                            isCompile = false
                        }
                    }

                    "DumontDUrville" -> {
                        // "Antarctica/DumontDUrville" derives "ANT". The label must match its
                        // mixed case exactly for this branch to run.
                        timeZoneModels[clockModel.id] = WorldClockModel().apply {
                            id = clockModel.id
                            isOpen = false
                            isPitchOn = false
                            name = clockModel.name
                            gmt = clockModel.gmt
                            localizedName = clockModel.localizedName
                            abbreviation = jsonBean.dumontDUrville ?: ""
                            isCompile = false
                        }
                        cityModels[clockModel.id] = WorldClockModel().apply {
                            id = clockModel.id
                            isOpen = false
                            isPitchOn = false
                            name = clockModel.name
                            gmt = clockModel.gmt
                            localizedName = clockModel.localizedName
                            abbreviation = jsonBean.dumontDUrville ?: ""
                            isCompile = false
                        }
                    }

                    "Montreal" -> {
                        // "America/Montreal" derives "AME" and gets jsonBean.montreal here, at the
                        // index its id records.
                        timeZoneModels[clockModel.id] = WorldClockModel().apply {
                            id = clockModel.id
                            isOpen = false
                            isPitchOn = false
                            name = clockModel.name
                            gmt = clockModel.gmt
                            localizedName = clockModel.localizedName
                            abbreviation = jsonBean.montreal ?: ""
                            isCompile = false
                        }
                        cityModels[clockModel.id] = WorldClockModel().apply {
                            id = clockModel.id
                            isOpen = false
                            isPitchOn = false
                            name = clockModel.name
                            gmt = clockModel.gmt
                            localizedName = clockModel.localizedName
                            abbreviation = jsonBean.montreal ?: ""
                            isCompile = false
                        }
                    }

                    "Pitcairn" -> {
                        // "Pacific/Pitcairn" would otherwise keep "PAC". This branch replaces it
                        // in both lists with the pitcairn field.
                        timeZoneModels[clockModel.id] = WorldClockModel().apply {
                            id = clockModel.id
                            isOpen = false
                            isPitchOn = false
                            name = clockModel.name
                            gmt = clockModel.gmt
                            localizedName = clockModel.localizedName
                            abbreviation = jsonBean.pitcairn ?: ""
                            isCompile = false
                        }
                        // As in every branch, the cityModels copy keeps the zone's original name,
                        // gmt and localizedName; only the abbreviation differs from the
                        // worldClockModels entry.
                        cityModels[clockModel.id] = WorldClockModel().apply {
                            id = clockModel.id
                            isOpen = false
                            isPitchOn = false
                            name = clockModel.name
                            gmt = clockModel.gmt
                            localizedName = clockModel.localizedName
                            abbreviation = jsonBean.pitcairn ?: ""
                            isCompile = false
                        }
                    }

                    "Lubumbashi" -> {
                        // "Africa/Lubumbashi" derives "AFR", the first three characters of its
                        // prefix, and is replaced here by jsonBean.lubumbashi.
                        timeZoneModels[clockModel.id] = WorldClockModel().apply {
                            id = clockModel.id
                            isOpen = false
                            isPitchOn = false
                            name = clockModel.name
                            gmt = clockModel.gmt
                            localizedName = clockModel.localizedName
                            abbreviation = jsonBean.lubumbashi ?: ""
                            isCompile = false
                        }
                        cityModels[clockModel.id] = WorldClockModel().apply {
                            id = clockModel.id
                            isOpen = false
                            isPitchOn = false
                            name = clockModel.name
                            gmt = clockModel.gmt
                            localizedName = clockModel.localizedName
                            abbreviation = jsonBean.lubumbashi ?: ""
                            isCompile = false
                        }
                    }

                    "Maldives" -> {
                        // "Indian/Maldives" would otherwise keep "IND". The maldives value from
                        // timezone.json takes its place.
                        timeZoneModels[clockModel.id] = WorldClockModel().apply {
                            id = clockModel.id
                            isOpen = false
                            isPitchOn = false
                            name = clockModel.name
                            gmt = clockModel.gmt
                            localizedName = clockModel.localizedName
                            abbreviation = jsonBean.maldives ?: ""
                            isCompile = false
                        }
                        cityModels[clockModel.id] = WorldClockModel().apply {
                            id = clockModel.id
                            isOpen = false
                            isPitchOn = false
                            name = clockModel.name
                            gmt = clockModel.gmt
                            localizedName = clockModel.localizedName
                            abbreviation = jsonBean.maldives ?: ""
                            isCompile = false
                        }
                    }

                    "Bratislava" -> {
                        // "Europe/Bratislava" derives "EUR", and jsonBean.bratislava overrides it
                        // in timeZoneModels and cityModels.
                        timeZoneModels[clockModel.id] = WorldClockModel().apply {
                            id = clockModel.id
                            isOpen = false
                            isPitchOn = false
                            name = clockModel.name
                            gmt = clockModel.gmt
                            localizedName = clockModel.localizedName
                            abbreviation = jsonBean.bratislava ?: ""
                            isCompile = false
                        }
                        cityModels[clockModel.id] = WorldClockModel().apply {
                            id = clockModel.id
                            isOpen = false
                            isPitchOn = false
                            name = clockModel.name
                            gmt = clockModel.gmt
                            localizedName = clockModel.localizedName
                            abbreviation = jsonBean.bratislava ?: ""
                            isCompile = false
                        }
                    }

                    "GB-Eire" -> {
                        // The ID "GB-Eire" has no slash, so the whole ID is compared. It has seven
                        // characters and a hyphen, so it splits into "GB" and "Eire" and derives
                        // "GBEIRE". Here it takes jsonBean.gB_Eire.
                        timeZoneModels[clockModel.id] = WorldClockModel().apply {
                            id = clockModel.id
                            isOpen = false
                            isPitchOn = false
                            name = clockModel.name
                            gmt = clockModel.gmt
                            localizedName = clockModel.localizedName
                            abbreviation = jsonBean.gB_Eire ?: ""
                            isCompile = false
                        }
                        cityModels[clockModel.id] = WorldClockModel().apply {
                            id = clockModel.id
                            isOpen = false
                            isPitchOn = false
                            name = clockModel.name
                            gmt = clockModel.gmt
                            localizedName = clockModel.localizedName
                            abbreviation = jsonBean.gB_Eire ?: ""
                            isCompile = false
                        }
                    }

                    "Isle_of_Man" -> {
                        // "Europe/Isle_of_Man" splits into "Europe/Isle", "of" and "Man", which
                        // derives "EUROPE/ISLEOFMAN". This branch replaces that with
                        // jsonBean.isle_of_Man.
                        timeZoneModels[clockModel.id] = WorldClockModel().apply {
                            id = clockModel.id
                            isOpen = false
                            isPitchOn = false
                            name = clockModel.name
                            gmt = clockModel.gmt
                            localizedName = clockModel.localizedName
                            abbreviation = jsonBean.isle_of_Man ?: ""
                            isCompile = false
                        }
                        cityModels[clockModel.id] = WorldClockModel().apply {
                            id = clockModel.id
                            isOpen = false
                            isPitchOn = false
                            name = clockModel.name
                            gmt = clockModel.gmt
                            localizedName = clockModel.localizedName
                            abbreviation = jsonBean.isle_of_Man ?: ""
                            isCompile = false
                        }
                    }

                    "BajaNorte" -> {
                        // "Mexico/BajaNorte" would otherwise keep "MEX". Its field, bajaNorte, is
                        // separate from bajaSur, so the two zones can carry different values.
                        timeZoneModels[clockModel.id] = WorldClockModel().apply {
                            id = clockModel.id
                            isOpen = false
                            isPitchOn = false
                            name = clockModel.name
                            gmt = clockModel.gmt
                            localizedName = clockModel.localizedName
                            abbreviation = jsonBean.bajaNorte ?: ""
                            isCompile = false
                        }
                        cityModels[clockModel.id] = WorldClockModel().apply {
                            id = clockModel.id
                            isOpen = false
                            isPitchOn = false
                            name = clockModel.name
                            gmt = clockModel.gmt
                            localizedName = clockModel.localizedName
                            abbreviation = jsonBean.bajaNorte ?: ""
                            isCompile = false
                        }
                    }

                    "Montserrat" -> {
                        // "America/Montserrat" derives "AME" and receives jsonBean.montserrat in
                        // both lists.
                        timeZoneModels[clockModel.id] = WorldClockModel().apply {
                            id = clockModel.id
                            isOpen = false
                            isPitchOn = false
                            name = clockModel.name
                            gmt = clockModel.gmt
                            localizedName = clockModel.localizedName
                            abbreviation = jsonBean.montserrat ?: ""
                            isCompile = false
                        }
                        cityModels[clockModel.id] = WorldClockModel().apply {
                            id = clockModel.id
                            isOpen = false
                            isPitchOn = false
                            name = clockModel.name
                            gmt = clockModel.gmt
                            localizedName = clockModel.localizedName
                            abbreviation = jsonBean.montserrat ?: ""
                            isCompile = false
                        }
                    }

                    "St_Barthelemy" -> {
                        // "America/St_Barthelemy" splits at the underscore and derives
                        // "AMERICA/STBARTHELEMY". The st_Barthelemy field replaces it.
                        timeZoneModels[clockModel.id] = WorldClockModel().apply {
                            id = clockModel.id
                            isOpen = false
                            isPitchOn = false
                            name = clockModel.name
                            gmt = clockModel.gmt
                            localizedName = clockModel.localizedName
                            abbreviation = jsonBean.st_Barthelemy ?: ""
                            isCompile = false
                        }
                        cityModels[clockModel.id] = WorldClockModel().apply {
                            id = clockModel.id
                            isOpen = false
                            isPitchOn = false
                            name = clockModel.name
                            gmt = clockModel.gmt
                            localizedName = clockModel.localizedName
                            abbreviation = jsonBean.st_Barthelemy ?: ""
                            isCompile = false
                        }
                    }

                    "Portugal" -> {
                        // The ID "Portugal" has no slash and eight characters, so it derives
                        // "POR". "Europe/Lisbon" ends in "Lisbon", does not match, and keeps
                        // "EUR".
                        timeZoneModels[clockModel.id] = WorldClockModel().apply {
                            id = clockModel.id
                            isOpen = false
                            isPitchOn = false
                            name = clockModel.name
                            gmt = clockModel.gmt
                            localizedName = clockModel.localizedName
                            abbreviation = jsonBean.portugal ?: ""
                            isCompile = false
                        }
                        cityModels[clockModel.id] = WorldClockModel().apply {
                            id = clockModel.id
                            isOpen = false
                            isPitchOn = false
                            name = clockModel.name
                            gmt = clockModel.gmt
                            localizedName = clockModel.localizedName
                            abbreviation = jsonBean.portugal ?: ""
                            isCompile = false
                        }
                    }

                    "Andorra" -> {
                        // "Europe/Andorra" derives "EUR". Here it gets jsonBean.andorra, or ""
                        // when that field is null.
                        timeZoneModels[clockModel.id] = WorldClockModel().apply {
                            id = clockModel.id
                            isOpen = false
                            isPitchOn = false
                            name = clockModel.name
                            gmt = clockModel.gmt
                            localizedName = clockModel.localizedName
                            abbreviation = jsonBean.andorra ?: ""
                            isCompile = false
                        }
                        cityModels[clockModel.id] = WorldClockModel().apply {
                            id = clockModel.id
                            isOpen = false
                            isPitchOn = false
                            name = clockModel.name
                            gmt = clockModel.gmt
                            localizedName = clockModel.localizedName
                            abbreviation = jsonBean.andorra ?: ""
                            isCompile = false
                        }
                    }

                    "Antigua" -> {
                        // "America/Antigua" derives "AME". The antigua value overrides it in both
                        // replacement lists.
                        timeZoneModels[clockModel.id] = WorldClockModel().apply {
                            id = clockModel.id
                            isOpen = false
                            isPitchOn = false
                            name = clockModel.name
                            gmt = clockModel.gmt
                            localizedName = clockModel.localizedName
                            abbreviation = jsonBean.antigua ?: ""
                            isCompile = false
                        }
                        cityModels[clockModel.id] = WorldClockModel().apply {
                            id = clockModel.id
                            isOpen = false
                            isPitchOn = false
                            name = clockModel.name
                            gmt = clockModel.gmt
                            localizedName = clockModel.localizedName
                            abbreviation = jsonBean.antigua ?: ""
                            isCompile = false
                        }
                    }

                    "Arizona" -> {
                        // "US/Arizona" derives "US/" from its first three characters.
                        // "America/Phoenix" ends in "Phoenix", so it is not covered by this
                        // branch.
                        timeZoneModels[clockModel.id] = WorldClockModel().apply {
                            id = clockModel.id
                            isOpen = false
                            isPitchOn = false
                            name = clockModel.name
                            gmt = clockModel.gmt
                            localizedName = clockModel.localizedName
                            abbreviation = jsonBean.arizona ?: ""
                            isCompile = false
                        }
                        cityModels[clockModel.id] = WorldClockModel().apply {
                            id = clockModel.id
                            isOpen = false
                            isPitchOn = false
                            name = clockModel.name
                            gmt = clockModel.gmt
                            localizedName = clockModel.localizedName
                            abbreviation = jsonBean.arizona ?: ""
                            isCompile = false
                        }
                    }

                    "Reykjavik" -> {
                        // "Atlantic/Reykjavik" would otherwise keep "ATL". It reads the reykjavik
                        // field, not iceland, so the two IDs can end up with different
                        // abbreviations.
                        timeZoneModels[clockModel.id] = WorldClockModel().apply {
                            id = clockModel.id
                            isOpen = false
                            isPitchOn = false
                            name = clockModel.name
                            gmt = clockModel.gmt
                            localizedName = clockModel.localizedName
                            abbreviation = jsonBean.reykjavik ?: ""
                            isCompile = false
                        }
                        cityModels[clockModel.id] = WorldClockModel().apply {
                            id = clockModel.id
                            isOpen = false
                            isPitchOn = false
                            name = clockModel.name
                            gmt = clockModel.gmt
                            localizedName = clockModel.localizedName
                            abbreviation = jsonBean.reykjavik ?: ""
                            isCompile = false
                        }
                    }

                    "Djibouti" -> {
                        // "Africa/Djibouti" derives "AFR" and is replaced by jsonBean.djibouti at
                        // its index.
                        timeZoneModels[clockModel.id] = WorldClockModel().apply {
                            id = clockModel.id
                            isOpen = false
                            isPitchOn = false
                            name = clockModel.name
                            gmt = clockModel.gmt
                            localizedName = clockModel.localizedName
                            abbreviation = jsonBean.djibouti ?: ""
                            isCompile = false
                        }
                        cityModels[clockModel.id] = WorldClockModel().apply {
                            id = clockModel.id
                            isOpen = false
                            isPitchOn = false
                            name = clockModel.name
                            gmt = clockModel.gmt
                            localizedName = clockModel.localizedName
                            abbreviation = jsonBean.djibouti ?: ""
                            isCompile = false
                        }
                    }

                    "Guadeloupe" -> {
                        // "America/Guadeloupe" derives "AME", and the guadeloupe JSON value takes
                        // its place in both lists.
                        timeZoneModels[clockModel.id] = WorldClockModel().apply {
                            id = clockModel.id
                            isOpen = false
                            isPitchOn = false
                            name = clockModel.name
                            gmt = clockModel.gmt
                            localizedName = clockModel.localizedName
                            abbreviation = jsonBean.guadeloupe ?: ""
                            isCompile = false
                        }
                        cityModels[clockModel.id] = WorldClockModel().apply {
                            id = clockModel.id
                            isOpen = false
                            isPitchOn = false
                            name = clockModel.name
                            gmt = clockModel.gmt
                            localizedName = clockModel.localizedName
                            abbreviation = jsonBean.guadeloupe ?: ""
                            isCompile = false
                        }
                    }

                    "Knox_IN" -> {
                        // "America/Knox_IN" derives "AMERICA/KNOXIN" through the underscore split.
                        // "America/Indiana/Knox" has the last part "Knox", which does not equal
                        // "Knox_IN", so it is left alone.
                        timeZoneModels[clockModel.id] = WorldClockModel().apply {
                            id = clockModel.id
                            isOpen = false
                            isPitchOn = false
                            name = clockModel.name
                            gmt = clockModel.gmt
                            localizedName = clockModel.localizedName
                            abbreviation = jsonBean.knox_IN ?: ""
                            isCompile = false
                        }
                        cityModels[clockModel.id] = WorldClockModel().apply {
                            id = clockModel.id
                            isOpen = false
                            isPitchOn = false
                            name = clockModel.name
                            gmt = clockModel.gmt
                            localizedName = clockModel.localizedName
                            abbreviation = jsonBean.knox_IN ?: ""
                            isCompile = false
                        }
                    }

                    "Dominica" -> {
                        // "America/Dominica" derives "AME". This branch stores jsonBean.dominica
                        // in timeZoneModels and cityModels.
                        timeZoneModels[clockModel.id] = WorldClockModel().apply {
                            id = clockModel.id
                            isOpen = false
                            isPitchOn = false
                            name = clockModel.name
                            gmt = clockModel.gmt
                            localizedName = clockModel.localizedName
                            abbreviation = jsonBean.dominica ?: ""
                            isCompile = false
                        }
                        cityModels[clockModel.id] = WorldClockModel().apply {
                            id = clockModel.id
                            isOpen = false
                            isPitchOn = false
                            name = clockModel.name
                            gmt = clockModel.gmt
                            localizedName = clockModel.localizedName
                            abbreviation = jsonBean.dominica ?: ""
                            isCompile = false
                        }
                    }

                    "St_Kitts" -> {
                        // "America/St_Kitts" splits into "America/St" and "Kitts", so the value
                        // replaced here is "AMERICA/STKITTS".
                        timeZoneModels[clockModel.id] = WorldClockModel().apply {
                            id = clockModel.id
                            isOpen = false
                            isPitchOn = false
                            name = clockModel.name
                            gmt = clockModel.gmt
                            localizedName = clockModel.localizedName
                            abbreviation = jsonBean.st_Kitts ?: ""
                            isCompile = false
                        }
                        cityModels[clockModel.id] = WorldClockModel().apply {
                            id = clockModel.id
                            isOpen = false
                            isPitchOn = false
                            name = clockModel.name
                            gmt = clockModel.gmt
                            localizedName = clockModel.localizedName
                            abbreviation = jsonBean.st_Kitts ?: ""
                            isCompile = false
                        }
                    }

                    "St_Lucia" -> {
                        // "America/St_Lucia" derives "AMERICA/STLUCIA" the same way, and
                        // jsonBean.st_Lucia replaces it.
                        timeZoneModels[clockModel.id] = WorldClockModel().apply {
                            id = clockModel.id
                            isOpen = false
                            isPitchOn = false
                            name = clockModel.name
                            gmt = clockModel.gmt
                            localizedName = clockModel.localizedName
                            abbreviation = jsonBean.st_Lucia ?: ""
                            isCompile = false
                        }
                        cityModels[clockModel.id] = WorldClockModel().apply {
                            id = clockModel.id
                            isOpen = false
                            isPitchOn = false
                            name = clockModel.name
                            gmt = clockModel.gmt
                            localizedName = clockModel.localizedName
                            abbreviation = jsonBean.st_Lucia ?: ""
                            isCompile = false
                        }
                    }

                    "Bahrain" -> {
                        // "Asia/Bahrain" would otherwise keep "ASI", the value shared by every
                        // Asia ID without split marks.
                        timeZoneModels[clockModel.id] = WorldClockModel().apply {
                            id = clockModel.id
                            isOpen = false
                            isPitchOn = false
                            name = clockModel.name
                            gmt = clockModel.gmt
                            localizedName = clockModel.localizedName
                            abbreviation = jsonBean.bahrain ?: ""
                            isCompile = false
                        }
                        cityModels[clockModel.id] = WorldClockModel().apply {
                            id = clockModel.id
                            isOpen = false
                            isPitchOn = false
                            name = clockModel.name
                            gmt = clockModel.gmt
                            localizedName = clockModel.localizedName
                            abbreviation = jsonBean.bahrain ?: ""
                            isCompile = false
                        }
                    }

                    "BajaSur" -> {
                        // "Mexico/BajaSur" derives "MEX", the same value as BajaNorte, and reads
                        // its own bajaSur field here.
                        timeZoneModels[clockModel.id] = WorldClockModel().apply {
                            id = clockModel.id
                            isOpen = false
                            isPitchOn = false
                            name = clockModel.name
                            gmt = clockModel.gmt
                            localizedName = clockModel.localizedName
                            abbreviation = jsonBean.bajaSur ?: ""
                            isCompile = false
                        }
                        cityModels[clockModel.id] = WorldClockModel().apply {
                            id = clockModel.id
                            isOpen = false
                            isPitchOn = false
                            name = clockModel.name
                            gmt = clockModel.gmt
                            localizedName = clockModel.localizedName
                            abbreviation = jsonBean.bajaSur ?: ""
                            isCompile = false
                        }
                    }

                    "Bangkok" -> {
                        // "Asia/Bangkok" derives "ASI". Its copied gmt is "+7:0": 420 minutes, 420
                        // / 60 = 7 and 420 % 60 = 0.
                        timeZoneModels[clockModel.id] = WorldClockModel().apply {
                            id = clockModel.id
                            isOpen = false
                            isPitchOn = false
                            name = clockModel.name
                            gmt = clockModel.gmt
                            localizedName = clockModel.localizedName
                            abbreviation = jsonBean.bangkok ?: ""
                            isCompile = false
                        }
                        cityModels[clockModel.id] = WorldClockModel().apply {
                            id = clockModel.id
                            isOpen = false
                            isPitchOn = false
                            name = clockModel.name
                            gmt = clockModel.gmt
                            localizedName = clockModel.localizedName
                            abbreviation = jsonBean.bangkok ?: ""
                            isCompile = false
                        }
                    }

                    "New_York" -> {
                        // "America/New_York" derives "AMERICA/NEWYORK". Because rawOffset is used,
                        // its copied gmt stays "-5:0" all year: -18 000 000 ms gives -300 minutes.
                        timeZoneModels[clockModel.id] = WorldClockModel().apply {
                            id = clockModel.id
                            isOpen = false
                            isPitchOn = false
                            name = clockModel.name
                            gmt = clockModel.gmt
                            localizedName = clockModel.localizedName
                            abbreviation = jsonBean.new_York ?: ""
                            isCompile = false
                        }
                        // cityModels takes the same new_York value. Only these two lists change,
                        // and worldClockModels still reads "AMERICA/NEWYORK".
                        cityModels[clockModel.id] = WorldClockModel().apply {
                            id = clockModel.id
                            isOpen = false
                            isPitchOn = false
                            name = clockModel.name
                            gmt = clockModel.gmt
                            localizedName = clockModel.localizedName
                            abbreviation = jsonBean.new_York ?: ""
                            isCompile = false
                        }
                    }

                    "Bermuda" -> {
                        // "Atlantic/Bermuda" would otherwise keep "ATL". The bermuda field
                        // replaces it in both lists.
                        timeZoneModels[clockModel.id] = WorldClockModel().apply {
                            id = clockModel.id
                            isOpen = false
                            isPitchOn = false
                            name = clockModel.name
                            gmt = clockModel.gmt
                            localizedName = clockModel.localizedName
                            abbreviation = jsonBean.bermuda ?: ""
                            isCompile = false
                        }
                        cityModels[clockModel.id] = WorldClockModel().apply {
                            id = clockModel.id
                            isOpen = false
                            isPitchOn = false
                            name = clockModel.name
                            gmt = clockModel.gmt
                            localizedName = clockModel.localizedName
                            abbreviation = jsonBean.bermuda ?: ""
                            isCompile = false
                        }
                    }

                    "Belgrade" -> {
                        // "Europe/Belgrade" derives "EUR" and receives jsonBean.belgrade at its
                        // index.
                        timeZoneModels[clockModel.id] = WorldClockModel().apply {
                            id = clockModel.id
                            isOpen = false
                            isPitchOn = false
                            name = clockModel.name
                            gmt = clockModel.gmt
                            localizedName = clockModel.localizedName
                            abbreviation = jsonBean.belgrade ?: ""
                            isCompile = false
                        }
                        cityModels[clockModel.id] = WorldClockModel().apply {
                            id = clockModel.id
                            isOpen = false
                            isPitchOn = false
                            name = clockModel.name
                            gmt = clockModel.gmt
                            localizedName = clockModel.localizedName
                            abbreviation = jsonBean.belgrade ?: ""
                            isCompile = false
                        }
                    }

                    "St_Vincent" -> {
                        // "America/St_Vincent" derives "AMERICA/STVINCENT" through the underscore
                        // split, and the st_Vincent field replaces it.
                        timeZoneModels[clockModel.id] = WorldClockModel().apply {
                            id = clockModel.id
                            isOpen = false
                            isPitchOn = false
                            name = clockModel.name
                            gmt = clockModel.gmt
                            localizedName = clockModel.localizedName
                            abbreviation = jsonBean.st_Vincent ?: ""
                            isCompile = false
                        }
                        cityModels[clockModel.id] = WorldClockModel().apply {
                            id = clockModel.id
                            isOpen = false
                            isPitchOn = false
                            name = clockModel.name
                            gmt = clockModel.gmt
                            localizedName = clockModel.localizedName
                            abbreviation = jsonBean.st_Vincent ?: ""
                            isCompile = false
                        }
                    }

                    "Godthab" -> {
                        // "America/Godthab" derives "AME". An ID ending in "Nuuk" has a different
                        // last part and keeps its derived value.
                        timeZoneModels[clockModel.id] = WorldClockModel().apply {
                            id = clockModel.id
                            isOpen = false
                            isPitchOn = false
                            name = clockModel.name
                            gmt = clockModel.gmt
                            localizedName = clockModel.localizedName
                            abbreviation = jsonBean.godthab ?: ""
                            isCompile = false
                        }
                        cityModels[clockModel.id] = WorldClockModel().apply {
                            id = clockModel.id
                            isOpen = false
                            isPitchOn = false
                            name = clockModel.name
                            gmt = clockModel.gmt
                            localizedName = clockModel.localizedName
                            abbreviation = jsonBean.godthab ?: ""
                            isCompile = false
                        }
                    }

                    "Guatemala" -> {
                        // "America/Guatemala" derives "AME", and jsonBean.guatemala overrides it
                        // in both replacement lists.
                        timeZoneModels[clockModel.id] = WorldClockModel().apply {
                            id = clockModel.id
                            isOpen = false
                            isPitchOn = false
                            name = clockModel.name
                            gmt = clockModel.gmt
                            localizedName = clockModel.localizedName
                            abbreviation = jsonBean.guatemala ?: ""
                            isCompile = false
                        }
                        cityModels[clockModel.id] = WorldClockModel().apply {
                            id = clockModel.id
                            isOpen = false
                            isPitchOn = false
                            name = clockModel.name
                            gmt = clockModel.gmt
                            localizedName = clockModel.localizedName
                            abbreviation = jsonBean.guatemala ?: ""
                            isCompile = false
                        }
                    }

                    "Vatican" -> {
                        // "Europe/Vatican" derives "EUR". The vatican value is stored as written
                        // in timezone.json.
                        timeZoneModels[clockModel.id] = WorldClockModel().apply {
                            id = clockModel.id
                            isOpen = false
                            isPitchOn = false
                            name = clockModel.name
                            gmt = clockModel.gmt
                            localizedName = clockModel.localizedName
                            abbreviation = jsonBean.vatican ?: ""
                            isCompile = false
                        }
                        cityModels[clockModel.id] = WorldClockModel().apply {
                            id = clockModel.id
                            isOpen = false
                            isPitchOn = false
                            name = clockModel.name
                            gmt = clockModel.gmt
                            localizedName = clockModel.localizedName
                            abbreviation = jsonBean.vatican ?: ""
                            isCompile = false
                        }
                    }

                    "Grenada" -> {
                        // "America/Grenada" derives "AME" and is replaced here by
                        // jsonBean.grenada, or by "" when that field is null.
                        timeZoneModels[clockModel.id] = WorldClockModel().apply {
                            id = clockModel.id
                            isOpen = false
                            isPitchOn = false
                            name = clockModel.name
                            gmt = clockModel.gmt
                            localizedName = clockModel.localizedName
                            abbreviation = jsonBean.grenada ?: ""
                            isCompile = false
                        }
                        cityModels[clockModel.id] = WorldClockModel().apply {
                            id = clockModel.id
                            isOpen = false
                            isPitchOn = false
                            name = clockModel.name
                            gmt = clockModel.gmt
                            localizedName = clockModel.localizedName
                            abbreviation = jsonBean.grenada ?: ""
                            isCompile = false
                        }
                    }

                    "EasterIsland" -> {
                        // "Chile/EasterIsland" derives "CHI". "Pacific/Easter" has the last part
                        // "Easter", which does not match, so it keeps "PAC".
                        timeZoneModels[clockModel.id] = WorldClockModel().apply {
                            id = clockModel.id
                            isOpen = false
                            isPitchOn = false
                            name = clockModel.name
                            gmt = clockModel.gmt
                            localizedName = clockModel.localizedName
                            abbreviation = jsonBean.easterIsland ?: ""
                            isCompile = false
                        }
                        cityModels[clockModel.id] = WorldClockModel().apply {
                            id = clockModel.id
                            isOpen = false
                            isPitchOn = false
                            name = clockModel.name
                            gmt = clockModel.gmt
                            localizedName = clockModel.localizedName
                            abbreviation = jsonBean.easterIsland ?: ""
                            isCompile = false
                        }
                    }

                    "Galapagos" -> {
                        // "Pacific/Galapagos" derives "PAC" and is the last label checked. An ID
                        // whose last part matches none of these labels keeps its derived
                        // abbreviation in all three lists.
                        timeZoneModels[clockModel.id] = WorldClockModel().apply {
                            id = clockModel.id
                            isOpen = false
                            isPitchOn = false
                            name = clockModel.name
                            gmt = clockModel.gmt
                            localizedName = clockModel.localizedName
                            abbreviation = jsonBean.galapagos ?: ""
                            isCompile = false
                        }
                        // The loop goes on to the next worldClockModels entry. Since only
                        // timeZoneModels and cityModels are written to, the list being iterated is
                        // never changed during the walk.
                        cityModels[clockModel.id] = WorldClockModel().apply {
                            id = clockModel.id
                            isOpen = false
                            isPitchOn = false
                            name = clockModel.name
                            gmt = clockModel.gmt
                            localizedName = clockModel.localizedName
                            abbreviation = jsonBean.galapagos ?: ""
                            isCompile = false
                        }
                    }
                }
            }
        }
    }

}
