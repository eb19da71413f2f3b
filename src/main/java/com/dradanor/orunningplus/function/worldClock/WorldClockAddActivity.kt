/*
 * Builds the screen for adding a world clock: it colours the title bar, back icon and background
 * from the current theme, then fills a list with one entry for each time zone ID that
 * java.util.TimeZone reports. loadTimeZones(…, false) works out a GMT offset text, a localized
 * zone name and a short uppercase abbreviation for every ID, and stores three separate copies in
 * allClocks, displayedClocks and savedClocks, where each copy's id equals its list position. A
 * second pass then replaces the abbreviation with a value read from the timezone.json asset for a
 * fixed set of ID endings. loadTimeZones(query, true) refills displayedClocks from allClocks,
 * keeping entries whose ID or abbreviation contains the query. Every run that finds IDs ends by
 * building a fresh adapter over displayedClocks and showing or hiding the empty-state text, so the
 * full pass in initView must run before any search has anything to filter.
 */
package com.dradanor.orunningplus.function.worldClock

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.dradanor.orunningplus.manager.BleDeviceManager as DeviceManager
import com.google.gson.Gson
import com.just.agentweb.R
import com.dradanor.db.model.WorldClockModel
import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.TimeZoneJsonBean
import com.dradanor.orunningplus.databinding.ActivityWorldClockAddBinding
import com.dradanor.orunningplus.function.contact.ContactSearchListener
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.MapTrackUtils
import com.dradanor.orunningplus.utils.ZenmefenUtils
import app.dispatch.CallbackDispatcher
import db.RealmManager
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class WorldClockAddActivity : BaseActivity<ActivityWorldClockAddBinding>() {
    companion object {
        /**
         * As a const val in the companion object this is a compile-time static constant that
         * callers can read as WorldClockAddActivity.DEFAULT_TYPE without an instance.
         */
        const val DEFAULT_TYPE: Int = 0
    }

    @JvmField var selectedClock: WorldClockModel? = null
    @JvmField var selectedPosition = 0
    /**
     * loadTimeZones replaces this with a new adapter each time it runs with a non-empty ID list,
     * so a reference saved earlier no longer matches what the RecyclerView shows after a search.
     */
    var adapter: WorldClockAddAdapter? = null
    /**
     * Master list for searching: the full pass appends one entry per zone, the timezone.json pass
     * replaces some entries in place, and the search branch only reads it.
     */
    val allClocks = ArrayList<WorldClockModel>()
    /**
     * What the adapter shows. After the full pass it holds its own copies, but after a search it
     * holds the same instances as allClocks, so a flag set on a shown row also changes the
     * matching allClocks entry.
     */
    @JvmField val displayedClocks = ArrayList<WorldClockModel>()
    /**
     * Third copy of every zone, keeping the abbreviation derived from the ID; the timezone.json
     * pass reads id, name, gmt and localizedName from it but never writes to it.
     */
    val savedClocks = ArrayList<WorldClockModel>()
    /**
     * Filled once in initView from the Realm query result; addAll appends, so running initView a
     * second time would hold each record twice.
     */
    val existingClocks = ArrayList<WorldClockModel>()

    /**
     * Supplies the layout resource for this screen to the base activity.
     */
    override fun getLayoutId(): Int {
        return LayoutIds.activity_world_clock_add
    }

    /**
     * Left empty; all setup for this screen happens in initView.
     */
    override fun initInfo() {
    }

    /**
     * Order matters here: colours are applied first, then the event bus is registered and the
     * click listeners are set, then existingClocks is loaded, then the full zone list is built and
     * the search view is set up.
     */
    override fun initView() {
        // A local copy of the base class's themeColor, so every null check below reads the same
        // value.
        val themeColor = themeColor
        // When globalTextColor is null, this whole block is skipped, including the background, and
        // the colours from the layout stay in place.
        if (themeColor?.globalTextColor != null) {
            // Read only to decide the title bar colours just below; the class is imported under
            // the alias DeviceManager.
            val deviceEnabled = DeviceManager.getInstance().isEnabled()
            // The title bar is recoloured unless both conditions hold: themeName "white" with the
            // device enabled skips it, but "white" with the device disabled, or any other theme
            // name, applies the nav colours.
            if (themeColor?.themeName != "white" || !deviceEnabled) {
                mBind.tvTitle.setTextColor(
                    ZenmefenUtils.parseColorOrDefault(
                        themeColor?.navTextColor
                    )
                )
                // The bar background takes navBackColor, while the title and the add button take
                // navTextColor.
                mBind.titleBar.setBackgroundColor(
                    ZenmefenUtils.parseColorOrDefault(
                        themeColor?.navBackColor
                    )
                )
                // The add button shares the title's text colour, so the two always match under a
                // given theme.
                mBind.tvAdd.setTextColor(
                    ZenmefenUtils.parseColorOrDefault(
                        themeColor?.navTextColor
                    )
                )
            }
            // The empty-state text is coloured from globalTextColor whatever the theme name or
            // device state is.
            mBind.tvEmpty.setTextColor(
                ZenmefenUtils.parseColorOrDefault(
                    themeColor?.globalTextColor
                )
            )
            // A list of background colours from the base class; its size chooses between a
            // gradient and a single colour.
            val bcColors = backGroundColorLists
            // Only a list of exactly two colours gives a gradient; a list of one or three takes
            // the else branch and uses just its first entry, and an empty or null list passes null
            // to parseColorOrDefault.
            if (bcColors != null && bcColors.size == 2) {
                val colors = intArrayOf(
                    ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.get(0)),
                    ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.get(1))
                )
                // LEFT_RIGHT puts the first parsed colour at the left edge and blends to the
                // second at the right.
                val drawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                mBind.viewBackground.background = drawable
            } else {
                // getOrNull(0) avoids an index exception when the list is empty and hands null to
                // parseColorOrDefault instead.
                mBind.viewBackground.setBackgroundColor(
                    ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0))
                )
            }
        }

        // A navImageColor that is null or "" skips back-icon tinting altogether.
        if (!TextUtils.isEmpty(themeColor?.navImageColor)) {
            // The "white" theme tints the back icon only for one package; every other theme name
            // tints it from navImageColor.
            when(themeColor?.themeName) {
                "white" ->{
                    // This compares against the running app's own packageName, so one build of the
                    // code can behave in two ways depending on which app ID it is packaged under.
                    val crivitPackageName = "com.dradanor.crivitwatch"
                    if (packageName == crivitPackageName) {
                        // The colour comes from a resource looked up through the application
                        // context; under the white theme in any other package the icon keeps the
                        // colour from its layout.
                        mBind.ivBack.setColorFilter(ContextCompat.getColor(AppContextHolder.appContext, ColorRes.toolbarIconColor))
                    }
                }
                else -> {
                    // navImageColor is already known to be non-empty here because of the
                    // TextUtils.isEmpty check around this when.
                    val colorString = themeColor?.navImageColor
                    // Color.parseColor accepts forms such as "#RRGGBB", "#AARRGGBB" or a few
                    // colour names and throws IllegalArgumentException for anything else; nothing
                    // here catches it.
                    var color = if (colorString != "" && !(TextUtils.isEmpty(colorString))
                    ) {
                        Color.parseColor(colorString!!)
                    } else ContextCompat.getColor(this, R.color.white)
                    // setColorFilter tints the whole icon with the single colour chosen above.
                    mBind.ivBack.setColorFilter(color)
                }
            }
        }

        // Paired with unregisterEventBus in onDestroy, so the activity receives bus events only
        // between these two calls.
        registerEventBus(this)
        // The back icon and the add text (just below) share one listener class and are told apart
        // by the second argument, 0 here and 1 for add.
        mBind.ivBack.setOnClickListener(WorldClockAddClickListener(this, 0))
        // The Realm call returns a plain object, which is cast unchecked to a list of
        // WorldClockModel; a result of another type would throw ClassCastException here.
        existingClocks.addAll(RealmManager.db.p(WorldClockRealmActions.OPEN_WORLD_CLOCKS) as List<WorldClockModel>)
        mBind.tvAdd.setOnClickListener(WorldClockAddClickListener(this,1))
        // Start time for measuring how long the full time zone pass takes.
        val startTime = System.currentTimeMillis()

        // With isLoadPersonal false the query is never read, so "ALL" only fills the argument;
        // this call builds all three lists and the first adapter.
        loadTimeZones("ALL", false)
        // Elapsed milliseconds for the full pass, written to the debug log on the next line.
        val executionTime = System.currentTimeMillis() - startTime
        MainEventHandler.logDebugObject("输出executionTime==" + executionTime)
        // Expanding the SearchView shows its text field at once instead of a search icon;
        // clearFocus then takes away any focus the expansion gave it.
        mBind.searchView.onActionViewExpanded()
        mBind.searchView.clearFocus()
        // Query changes go to a ContactSearchListener built with this activity and the value 3.
        mBind.searchView.setOnQueryTextListener(ContactSearchListener(this, 3))
    }

    /**
     * Fills displayedClocks either from all system time zones (isLoadPersonal false) or by
     * filtering allClocks with query (true), then rebinds the RecyclerView. The full branch
     * appends to the lists without clearing them first, and the id-as-index rule in the
     * abbreviation pass holds only while each list started empty.
     */
    fun loadTimeZones(query: String?, isLoadPersonal: Boolean) {
        // One string ID for each zone the runtime knows; the list order fixes each entry's id
        // through mapIndexed.
        val ids = TimeZone.getAvailableIDs()
        // Logs how many IDs were found.
        Log.d("TAG", "onCreate====== ${ids.size}")
        // With no IDs nothing below runs: the lists, the adapter and the empty-state view stay as
        // they were.
        if (ids.size > 0) {
            // The full build; the else branch further down is the search filter.
            if(!isLoadPersonal){
                // 将ID列表转换为TimeZone对象列表
                ids
                    .map { TimeZone.getTimeZone(it) }
                    .mapIndexed { index, item ->
                        val offsetMs = item.rawOffset
                        // rawOffset leaves out daylight saving; integer division turns
                        // milliseconds into whole minutes, for example 19800000 / 60000 = 330.
                        var minutes = offsetMs / (1000 * 60)
                        // During daylight time the offset is rebuilt as the raw offset plus the
                        // zone's own daylight savings, so a zone whose raw offset is -300 with a
                        // 60-minute shift shows -240 in summer.
                        if (item.useDaylightTime() && item.inDaylightTime(Date())) {
                            // This equals the minutes value worked out before the branch, so the
                            // result is the standard offset plus dstSavings; a half-hour
                            // dstSavings of 1800000 ms adds 30.
                            val dstOffset = item.rawOffset / (1000 * 60)
                            minutes = dstOffset + item.dstSavings / (1000 * 60)
                        }
                        // 获取本地名称
                        val isInDst = item.inDaylightTime(Date())
                        // isInDst is taken from a fresh Date rather than reusing the check above,
                        // and true picks the zone's daylight-time long name in the device's
                        // default language.
                        val localName = item.getDisplayName(isInDst, TimeZone.LONG, Locale.getDefault())
                        // Debug log of the zone and the minutes value in use.
                        MainEventHandler.logDebugObject("timeZone是夏令时" + item + " 是夏令时" + minutes)

                        // The sign is chosen from the minutes value, and zero counts as positive,
                        // giving "+".
                        val southern =  if (minutes >= 0) "+" else "-"
                        // Hours and minutes come from the absolute value and are not zero-padded:
                        // 330 gives "+5:30", 765 gives "+12:45", 60 gives "+1:0", -570 gives
                        // "-9:30" and 0 gives "+0:0".
                        var gmt = "$southern${Math.abs(minutes) / 60}:${Math.abs(minutes) % 60}"

                        // 由时区ID最后一段生成缩写
                        val str = item.id.substring(item.id.lastIndexOf("/") + 1)
                        // Separator pattern for splitting the last ID segment into words on either
                        // underscore or hyphen.
                        val regex = Regex("[_-]")
                        // A segment longer than six characters that has a separator becomes the
                        // initials of its parts ("Sao_Paulo" gives "SP"); a longer one without a
                        // separator becomes its first three letters ("Honolulu" gives "HON"); six
                        // characters or fewer are kept whole ("Tokyo").
                        var result = if (str.length > 6 && (str.contains("-") || str.contains("_"))) {
                            str.split(regex).joinToString("") { it[0].uppercase() }.uppercase(Locale.getDefault())
                        } else if(str.length > 6) {
                            str.substring(0,3).uppercase(Locale.getDefault())
                        } else str
                        // Debug log of the derived abbreviation next to the full ID and its
                        // length.
                        MainEventHandler.logDebugObject("输出result==$result++${item.id}++${item.id.length}")

                        // id is the position from mapIndexed, so it equals this entry's index in
                        // each list, as long as the lists were empty when the pass began.
                        val data = WorldClockModel().apply {
                            this.id = index
                            this.open = false
                            this.pitchOn = false
                            this.name = item.id
                            this.gmt = gmt
                            this.localizedName = localName
                            // Uppercasing again changes segments that were kept whole, so "Tokyo"
                            // becomes "TOKYO"; the default locale applies, so under a Turkish
                            // locale an "i" becomes a dotted capital I.
                            this.abbreviation = result.uppercase(Locale.getDefault())
                            this.compile = false
                        }
                        // Appended in the same order as the other two lists, which keeps index and
                        // id in step across all three.
                        allClocks.add(data)
                        // A separate instance with the same values, so flags later set on a shown
                        // row do not change the allClocks entry.
                        displayedClocks.add(WorldClockModel().apply {
                            this.id = index
                            this.open = false
                            this.pitchOn = false
                            this.name = item.id
                            this.gmt = gmt
                            this.localizedName = localName
                            this.abbreviation = result.uppercase(Locale.getDefault())
                            this.compile = false
                        })
                        // The third copy keeps the derived abbreviation; it is the list the
                        // timezone.json pass loops over.
                        savedClocks
                            .add(WorldClockModel().apply {
                                this.id = index
                                this.open = false
                                this.pitchOn = false
                                this.name = item.id
                                this.gmt = gmt
                                this.localizedName = localName
                                this.abbreviation = result.uppercase(Locale.getDefault())
                                this.compile = false
                            })
                    }

                // The asset is read and parsed again on every full pass.
                val timeZoneFile = MapTrackUtils.readAssetText("timezone.json")
                // Gson fills TimeZoneJsonBean from the asset text; JSON that cannot be parsed
                // makes fromJson throw. In the when that follows, each branch applies to every ID
                // whose part after the last "/" matches, and an ID with no "/" is matched on its
                // whole text.
                val timeZoneBean = Gson().fromJson(timeZoneFile, TimeZoneJsonBean::class.java)
                // 部分时区使用timezone.json中的缩写
                savedClocks.forEach {item ->
                    item.name!!.let { it->
                        when(it.substring(it.lastIndexOf("/") + 1)) {
                            "Caracas" -> {
                                // An ID ending in Caracas would keep CAR (seven letters, no
                                // separator, so the first three uppercased); this writes a fresh
                                // model with the bean's caracas value, or "" when that field is
                                // null, in place of the entry at index item.id.
                                displayedClocks[item.id] = WorldClockModel().apply {
                                    this.id = item.id
                                    this.open = false
                                    this.pitchOn = false
                                    this.name = item.name
                                    this.gmt = item.gmt
                                    this.localizedName = item.localizedName
                                    this.abbreviation = timeZoneBean.caracas ?: ""
                                    this.compile = false
                                }
                                // allClocks gets its own fresh copy as well, so the search branch,
                                // which filters allClocks, matches the table abbreviation rather
                                // than CAR, while savedClocks keeps CAR.
                                allClocks[item.id] = WorldClockModel().apply {
                                    this.id = item.id
                                    this.open = false
                                    this.pitchOn = false
                                    this.name = item.name
                                    this.gmt = item.gmt
                                    this.localizedName = item.localizedName
                                    this.abbreviation = timeZoneBean.caracas ?: ""
                                    this.compile = false
                                }
                            }
                            "Tegucigalpa" -> {
                                // Tegucigalpa has eleven letters and no separator, so the derived
                                // value would be TEG; the bean's tegucigalpa value replaces it in
                                // both the shown and the master list.
                                displayedClocks[item.id] = WorldClockModel().apply {
                                    this.id = item.id
                                    this.open = false
                                    this.pitchOn = false
                                    this.name = item.name
                                    this.gmt = item.gmt
                                    this.localizedName = item.localizedName
                                    this.abbreviation = timeZoneBean.tegucigalpa ?: ""
                                    this.compile = false
                                }
                                allClocks[item.id] = WorldClockModel().apply {
                                    this.id = item.id
                                    this.open = false
                                    this.pitchOn = false
                                    this.name = item.name
                                    this.gmt = item.gmt
                                    this.localizedName = item.localizedName
                                    this.abbreviation = timeZoneBean.tegucigalpa ?: ""
                                    this.compile = false
                                }
                            }
                            "Halifax" -> {
                                // Halifax is seven letters, one over the limit, so the derived
                                // value would be HAL; the entry at index item.id now takes the
                                // bean's halifax field instead.
                                displayedClocks[item.id] = WorldClockModel().apply {
                                    this.id = item.id
                                    this.open = false
                                    this.pitchOn = false
                                    this.name = item.name
                                    this.gmt = item.gmt
                                    this.localizedName = item.localizedName
                                    this.abbreviation = timeZoneBean.halifax ?: ""
                                    this.compile = false
                                }
                                allClocks[item.id] = WorldClockModel().apply {
                                    this.id = item.id
                                    this.open = false
                                    this.pitchOn = false
                                    this.name = item.name
                                    this.gmt = item.gmt
                                    this.localizedName = item.localizedName
                                    this.abbreviation = timeZoneBean.halifax ?: ""
                                    this.compile = false
                                }
                            }
                            "Chatham" -> {
                                // Chatham would give CHA. The gmt text is copied unchanged from
                                // savedClocks, so a 765-minute offset still shows "+12:45"; only
                                // the abbreviation comes from the bean's chatham field.
                                displayedClocks[item.id] = WorldClockModel().apply {
                                    this.id = item.id
                                    this.open = false
                                    this.pitchOn = false
                                    this.name = item.name
                                    this.gmt = item.gmt
                                    this.localizedName = item.localizedName
                                    this.abbreviation = timeZoneBean.chatham ?: ""
                                    this.compile = false
                                }
                                allClocks[item.id] = WorldClockModel().apply {
                                    this.id = item.id
                                    this.open = false
                                    this.pitchOn = false
                                    this.name = item.name
                                    this.gmt = item.gmt
                                    this.localizedName = item.localizedName
                                    this.abbreviation = timeZoneBean.chatham ?: ""
                                    this.compile = false
                                }
                            }
                            "Mayotte" -> {
                                // Mayotte (seven letters) would become MAY; the bean's mayotte
                                // field replaces it, and a missing field gives an empty
                                // abbreviation rather than MAY.
                                displayedClocks[item.id] = WorldClockModel().apply {
                                    this.id = item.id
                                    this.open = false
                                    this.pitchOn = false
                                    this.name = item.name
                                    this.gmt = item.gmt
                                    this.localizedName = item.localizedName
                                    this.abbreviation = timeZoneBean.mayotte ?: ""
                                    this.compile = false
                                }
                                allClocks[item.id] = WorldClockModel().apply {
                                    this.id = item.id
                                    this.open = false
                                    this.pitchOn = false
                                    this.name = item.name
                                    this.gmt = item.gmt
                                    this.localizedName = item.localizedName
                                    this.abbreviation = timeZoneBean.mayotte ?: ""
                                    this.compile = false
                                }
                            }
                            "McMurdo" -> {
                                // McMurdo's first three characters are "McM", which uppercase to
                                // MCM; the bean's mcMurdo field is used in its place.
                                displayedClocks[item.id] =  WorldClockModel().apply {
                                    this.id = item.id
                                    this.open = false
                                    this.pitchOn = false
                                    this.name = item.name
                                    this.gmt = item.gmt
                                    this.localizedName = item.localizedName
                                    this.abbreviation = timeZoneBean.mcMurdo ?: ""
                                    this.compile = false
                                }
                                allClocks[item.id] = WorldClockModel().apply {
                                    this.id = item.id
                                    this.open = false
                                    this.pitchOn = false
                                    this.name = item.name
                                    this.gmt = item.gmt
                                    this.localizedName = item.localizedName
                                    this.abbreviation = timeZoneBean.mcMurdo ?: ""
                                    this.compile = false
                                }
                            }
                            "Dar_es_Salaam" -> {
                                // Dar_es_Salaam splits on underscores into "Dar", "es" and
                                // "Salaam", whose initials uppercase to DES; the bean's
                                // dar_es_Salaam field replaces that.
                                displayedClocks[item.id] = WorldClockModel().apply {
                                    this.id = item.id
                                    this.open = false
                                    this.pitchOn = false
                                    this.name = item.name
                                    this.gmt = item.gmt
                                    this.localizedName = item.localizedName
                                    this.abbreviation = timeZoneBean.dar_es_Salaam ?: ""
                                    this.compile = false
                                }
                                allClocks[item.id] = WorldClockModel().apply {
                                    this.id = item.id
                                    this.open = false
                                    this.pitchOn = false
                                    this.name = item.name
                                    this.gmt = item.gmt
                                    this.localizedName = item.localizedName
                                    this.abbreviation = timeZoneBean.dar_es_Salaam ?: ""
                                    this.compile = false
                                }
                            }
                            "Luxembourg" -> {
                                // Luxembourg (ten letters, no separator) would give LUX; the
                                // bean's luxembourg field is written instead.
                                displayedClocks[item.id] = WorldClockModel().apply {
                                    this.id = item.id
                                    this.open = false
                                    this.pitchOn = false
                                    this.name = item.name
                                    this.gmt = item.gmt
                                    this.localizedName = item.localizedName
                                    this.abbreviation = timeZoneBean.luxembourg ?: ""
                                    this.compile = false
                                }
                                allClocks[item.id] = WorldClockModel().apply {
                                    this.id = item.id
                                    this.open = false
                                    this.pitchOn = false
                                    this.name = item.name
                                    this.gmt = item.gmt
                                    this.localizedName = item.localizedName
                                    this.abbreviation = timeZoneBean.luxembourg ?: ""
                                    this.compile = false
                                }
                            }
                            "Barbados" -> {
                                // Barbados would give BAR; the replacement comes from the bean's
                                // barbados field, and the open, pitchOn and compile flags are
                                // reset to false in the new object.
                                displayedClocks[item.id] = WorldClockModel().apply {
                                    this.id = item.id
                                    this.open = false
                                    this.pitchOn = false
                                    this.name = item.name
                                    this.gmt = item.gmt
                                    this.localizedName = item.localizedName
                                    this.abbreviation = timeZoneBean.barbados ?: ""
                                    this.compile = false
                                }
                                allClocks[item.id] = WorldClockModel().apply {
                                    this.id = item.id
                                    this.open = false
                                    this.pitchOn = false
                                    this.name = item.name
                                    this.gmt = item.gmt
                                    this.localizedName = item.localizedName
                                    this.abbreviation = timeZoneBean.barbados ?: ""
                                    this.compile = false
                                }
                            }
                            "Martinique" -> {
                                // Martinique would give MAR; the bean's martinique field is used
                                // instead.
                                displayedClocks[item.id] = WorldClockModel().apply {
                                    this.id = item.id
                                    this.open = false
                                    this.pitchOn = false
                                    this.name = item.name
                                    this.gmt = item.gmt
                                    this.localizedName = item.localizedName
                                    this.abbreviation = timeZoneBean.martinique ?: ""
                                    this.compile = false
                                }
                                allClocks[item.id] = WorldClockModel().apply {
                                    this.id = item.id
                                    this.open = false
                                    this.pitchOn = false
                                    this.name = item.name
                                    this.gmt = item.gmt
                                    this.localizedName = item.localizedName
                                    this.abbreviation = timeZoneBean.martinique ?: ""
                                    this.compile = false
                                }
                            }
                            "Rangoon" -> {
                                // Rangoon (seven letters) would give RAN; the bean's rangoon field
                                // takes its place.
                                displayedClocks[item.id] = WorldClockModel().apply {
                                    this.id = item.id
                                    this.open = false
                                    this.pitchOn = false
                                    this.name = item.name
                                    this.gmt = item.gmt
                                    this.localizedName = item.localizedName
                                    this.abbreviation = timeZoneBean.rangoon ?: ""
                                    this.compile = false
                                }
                                allClocks[item.id] = WorldClockModel().apply {
                                    this.id = item.id
                                    this.open = false
                                    this.pitchOn = false
                                    this.name = item.name
                                    this.gmt = item.gmt
                                    this.localizedName = item.localizedName
                                    this.abbreviation = timeZoneBean.rangoon ?: ""
                                    this.compile = false
                                }
                            }
                            "Michigan" -> {
                                // Any ID ending in Michigan would show MIC, its first three
                                // letters; the bean's michigan field replaces it.
                                displayedClocks[item.id] = WorldClockModel().apply {
                                    this.id = item.id
                                    this.open = false
                                    this.pitchOn = false
                                    this.name = item.name
                                    this.gmt = item.gmt
                                    this.localizedName = item.localizedName
                                    this.abbreviation = timeZoneBean.michigan ?: ""
                                    this.compile = false
                                }
                                allClocks[item.id] = WorldClockModel().apply {
                                    this.id = item.id
                                    this.open = false
                                    this.pitchOn = false
                                    this.name = item.name
                                    this.gmt = item.gmt
                                    this.localizedName = item.localizedName
                                    this.abbreviation = timeZoneBean.michigan ?: ""
                                    this.compile = false
                                }
                            }
                            "Saskatchewan" -> {
                                // Saskatchewan would be cut to SAS; the bean's saskatchewan field
                                // replaces it.
                                displayedClocks[item.id] = WorldClockModel().apply {
                                    this.id = item.id
                                    this.open = false
                                    this.pitchOn = false
                                    this.name = item.name
                                    this.gmt = item.gmt
                                    this.localizedName = item.localizedName
                                    this.abbreviation = timeZoneBean.saskatchewan ?: ""
                                    this.compile = false
                                }
                                allClocks[item.id] = WorldClockModel().apply {
                                    this.id = item.id
                                    this.open = false
                                    this.pitchOn = false
                                    this.name = item.name
                                    this.gmt = item.gmt
                                    this.localizedName = item.localizedName
                                    this.abbreviation = timeZoneBean.saskatchewan ?: ""
                                    this.compile = false
                                }
                            }
                            "Reunion" -> {
                                // Reunion (seven letters) would give REU; the bean's reunion field
                                // is used.
                                displayedClocks[item.id] = WorldClockModel().apply {
                                    this.id = item.id
                                    this.open = false
                                    this.pitchOn = false
                                    this.name = item.name
                                    this.gmt = item.gmt
                                    this.localizedName = item.localizedName
                                    this.abbreviation = timeZoneBean.reunion ?: ""
                                    this.compile = false
                                }
                                allClocks[item.id] = WorldClockModel().apply {
                                    this.id = item.id
                                    this.open = false
                                    this.pitchOn = false
                                    this.name = item.name
                                    this.gmt = item.gmt
                                    this.localizedName = item.localizedName
                                    this.abbreviation = timeZoneBean.reunion ?: ""
                                    this.compile = false
                                }
                            }
                            "Curacao" -> {
                                // Curacao would give CUR; the bean's curacao field replaces it.
                                displayedClocks[item.id] = WorldClockModel().apply {
                                    this.id = item.id
                                    this.open = false
                                    this.pitchOn = false
                                    this.name = item.name
                                    this.gmt = item.gmt
                                    this.localizedName = item.localizedName
                                    this.abbreviation = timeZoneBean.curacao ?: ""
                                    this.compile = false
                                }
                                allClocks[item.id] = WorldClockModel().apply {
                                    this.id = item.id
                                    this.open = false
                                    this.pitchOn = false
                                    this.name = item.name
                                    this.gmt = item.gmt
                                    this.localizedName = item.localizedName
                                    this.abbreviation = timeZoneBean.curacao ?: ""
                                    this.compile = false
                                }
                            }
                            "Bougainville" -> {
                                // Bougainville would be cut to BOU; the bean's bougainville field
                                // is written instead.
                                displayedClocks[item.id] = WorldClockModel().apply {
                                    this.id = item.id
                                    this.open = false
                                    this.pitchOn = false
                                    this.name = item.name
                                    this.gmt = item.gmt
                                    this.localizedName = item.localizedName
                                    this.abbreviation = timeZoneBean.bougainville ?: ""
                                    this.compile = false
                                }
                                allClocks[item.id] = WorldClockModel().apply {
                                    this.id = item.id
                                    this.open = false
                                    this.pitchOn = false
                                    this.name = item.name
                                    this.gmt = item.gmt
                                    this.localizedName = item.localizedName
                                    this.abbreviation = timeZoneBean.bougainville ?: ""
                                    this.compile = false
                                }
                            }
                            "Queensland" -> {
                                // Queensland would give QUE; the bean's queensland field replaces
                                // it.
                                displayedClocks[item.id] = WorldClockModel().apply {
                                    this.id = item.id
                                    this.open = false
                                    this.pitchOn = false
                                    this.name = item.name
                                    this.gmt = item.gmt
                                    this.localizedName = item.localizedName
                                    this.abbreviation = timeZoneBean.queensland ?: ""
                                    this.compile = false
                                }
                                allClocks[item.id] = WorldClockModel().apply {
                                    this.id = item.id
                                    this.open = false
                                    this.pitchOn = false
                                    this.name = item.name
                                    this.gmt = item.gmt
                                    this.localizedName = item.localizedName
                                    this.abbreviation = timeZoneBean.queensland ?: ""
                                    this.compile = false
                                }
                            }
                            "El_Salvador" -> {
                                // El_Salvador splits into "El" and "Salvador", giving ES; the
                                // bean's el_Salvador field is used instead.
                                displayedClocks[item.id] = WorldClockModel().apply {
                                    this.id = item.id
                                    this.open = false
                                    this.pitchOn = false
                                    this.name = item.name
                                    this.gmt = item.gmt
                                    this.localizedName = item.localizedName
                                    this.abbreviation = timeZoneBean.el_Salvador ?: ""
                                    this.compile = false
                                }
                                allClocks[item.id] = WorldClockModel().apply {
                                    this.id = item.id
                                    this.open = false
                                    this.pitchOn = false
                                    this.name = item.name
                                    this.gmt = item.gmt
                                    this.localizedName = item.localizedName
                                    this.abbreviation = timeZoneBean.el_Salvador ?: ""
                                    this.compile = false
                                }
                            }
                            "Newfoundland" -> {
                                // Newfoundland would give NEW; the bean's newfoundland field is
                                // written in its place.
                                displayedClocks[item.id] = WorldClockModel().apply {
                                    this.id = item.id
                                    this.open = false
                                    this.pitchOn = false
                                    this.name = item.name
                                    this.gmt = item.gmt
                                    this.localizedName = item.localizedName
                                    this.abbreviation = timeZoneBean.newfoundland ?: ""
                                    this.compile = false
                                }
                                allClocks[item.id] = WorldClockModel().apply {
                                    this.id = item.id
                                    this.open = false
                                    this.pitchOn = false
                                    this.name = item.name
                                    this.gmt = item.gmt
                                    this.localizedName = item.localizedName
                                    this.abbreviation = timeZoneBean.newfoundland ?: ""
                                    this.compile = false
                                }
                            }
                            "Miquelon" -> {
                                // Miquelon would give MIQ; the bean's miquelon field replaces it.
                                displayedClocks[item.id] = WorldClockModel().apply {
                                    this.id = item.id
                                    this.open = false
                                    this.pitchOn = false
                                    this.name = item.name
                                    this.gmt = item.gmt
                                    this.localizedName = item.localizedName
                                    this.abbreviation = timeZoneBean.miquelon ?: ""
                                    this.compile = false
                                }
                                allClocks[item.id] = WorldClockModel().apply {
                                    this.id = item.id
                                    this.open = false
                                    this.pitchOn = false
                                    this.name = item.name
                                    this.gmt = item.gmt
                                    this.localizedName = item.localizedName
                                    this.abbreviation = timeZoneBean.miquelon ?: ""
                                    this.compile = false
                                }
                            }
                            "Podgorica" -> {
                                // Podgorica would give POD; the bean's podgorica field replaces
                                // it.
                                displayedClocks[item.id] = WorldClockModel().apply {
                                    this.id = item.id
                                    this.open = false
                                    this.pitchOn = false
                                    this.name = item.name
                                    this.gmt = item.gmt
                                    this.localizedName = item.localizedName
                                    this.abbreviation = timeZoneBean.podgorica ?: ""
                                    this.compile = false
                                }
                                allClocks[item.id] = WorldClockModel().apply {
                                    this.id = item.id
                                    this.open = false
                                    this.pitchOn = false
                                    this.name = item.name
                                    this.gmt = item.gmt
                                    this.localizedName = item.localizedName
                                    this.abbreviation = timeZoneBean.podgorica ?: ""
                                    this.compile = false
                                }
                            }
                            "Winnipeg" -> {
                                // Winnipeg would give WIN; the bean's winnipeg field is used
                                // instead.
                                displayedClocks[item.id] = WorldClockModel().apply {
                                    this.id = item.id
                                    this.open = false
                                    this.pitchOn = false
                                    this.name = item.name
                                    this.gmt = item.gmt
                                    this.localizedName = item.localizedName
                                    this.abbreviation = timeZoneBean.winnipeg ?: ""
                                    this.compile = false
                                }
                                allClocks[item.id] = WorldClockModel().apply {
                                    this.id = item.id
                                    this.open = false
                                    this.pitchOn = false
                                    this.name = item.name
                                    this.gmt = item.gmt
                                    this.localizedName = item.localizedName
                                    this.abbreviation = timeZoneBean.winnipeg ?: ""
                                    this.compile = false
                                }
                            }
                            "Gibraltar" -> {
                                // Gibraltar would give GIB; the bean's gibraltar field is used
                                // instead.
                                displayedClocks[item.id] = WorldClockModel().apply {
                                    this.id = item.id
                                    this.open = false
                                    this.pitchOn = false
                                    this.name = item.name
                                    this.gmt = item.gmt
                                    this.localizedName = item.localizedName
                                    this.abbreviation = timeZoneBean.gibraltar ?: ""
                                    this.compile = false
                                }
                                allClocks[item.id] = WorldClockModel().apply {
                                    this.id = item.id
                                    this.open = false
                                    this.pitchOn = false
                                    this.name = item.name
                                    this.gmt = item.gmt
                                    this.localizedName = item.localizedName
                                    this.abbreviation = timeZoneBean.gibraltar ?: ""
                                    this.compile = false
                                }
                            }
                            "Iceland" -> {
                                // Iceland (seven letters) would give ICE; the bean's iceland field
                                // replaces it.
                                displayedClocks[item.id] = WorldClockModel().apply {
                                    this.id = item.id
                                    this.open = false
                                    this.pitchOn = false
                                    this.name = item.name
                                    this.gmt = item.gmt
                                    this.localizedName = item.localizedName
                                    this.abbreviation = timeZoneBean.iceland ?: ""
                                    this.compile = false
                                }
                                allClocks[item.id] = WorldClockModel().apply {
                                    this.id = item.id
                                    this.open = false
                                    this.pitchOn = false
                                    this.name = item.name
                                    this.gmt = item.gmt
                                    this.localizedName = item.localizedName
                                    this.abbreviation = timeZoneBean.iceland ?: ""
                                    this.compile = false
                                }
                            }
                            "Anguilla" -> {
                                // Anguilla would give ANG; the bean's anguilla field replaces it.
                                displayedClocks[item.id] = WorldClockModel().apply {
                                    this.id = item.id
                                    this.open = false
                                    this.pitchOn = false
                                    this.name = item.name
                                    this.gmt = item.gmt
                                    this.localizedName = item.localizedName
                                    this.abbreviation = timeZoneBean.anguilla ?: ""
                                    this.compile = false
                                }
                                allClocks[item.id] = WorldClockModel().apply {
                                    this.id = item.id
                                    this.open = false
                                    this.pitchOn = false
                                    this.name = item.name
                                    this.gmt = item.gmt
                                    this.localizedName = item.localizedName
                                    this.abbreviation = timeZoneBean.anguilla ?: ""
                                    this.compile = false
                                }
                            }
                            "Helsinki" -> {
                                // Helsinki would give HEL; the bean's helsinki field replaces it.
                                displayedClocks[item.id] = WorldClockModel().apply {
                                    this.id = item.id
                                    this.open = false
                                    this.pitchOn = false
                                    this.name = item.name
                                    this.gmt = item.gmt
                                    this.localizedName = item.localizedName
                                    this.abbreviation = timeZoneBean.helsinki ?: ""
                                    this.compile = false
                                }
                                allClocks[item.id] = WorldClockModel().apply {
                                    this.id = item.id
                                    this.open = false
                                    this.pitchOn = false
                                    this.name = item.name
                                    this.gmt = item.gmt
                                    this.localizedName = item.localizedName
                                    this.abbreviation = timeZoneBean.helsinki ?: ""
                                    this.compile = false
                                }
                            }
                            "Hongkong" -> {
                                // Hongkong, with no separator and eight letters, would give HON;
                                // the bean's hongkong field is used.
                                displayedClocks[item.id] = WorldClockModel().apply {
                                    this.id = item.id
                                    this.open = false
                                    this.pitchOn = false
                                    this.name = item.name
                                    this.gmt = item.gmt
                                    this.localizedName = item.localizedName
                                    this.abbreviation = timeZoneBean.hongkong ?: ""
                                    this.compile = false
                                }
                                allClocks[item.id] = WorldClockModel().apply {
                                    this.id = item.id
                                    this.open = false
                                    this.pitchOn = false
                                    this.name = item.name
                                    this.gmt = item.gmt
                                    this.localizedName = item.localizedName
                                    this.abbreviation = timeZoneBean.hongkong ?: ""
                                    this.compile = false
                                }
                            }
                            "Mauritius" -> {
                                // Mauritius would give MAU; the bean's mauritius field replaces
                                // it.
                                displayedClocks[item.id] = WorldClockModel().apply {
                                    this.id = item.id
                                    this.open = false
                                    this.pitchOn = false
                                    this.name = item.name
                                    this.gmt = item.gmt
                                    this.localizedName = item.localizedName
                                    this.abbreviation = timeZoneBean.mauritius ?: ""
                                    this.compile = false
                                }
                                allClocks[item.id] = WorldClockModel().apply {
                                    this.id = item.id
                                    this.open = false
                                    this.pitchOn = false
                                    this.name = item.name
                                    this.gmt = item.gmt
                                    this.localizedName = item.localizedName
                                    this.abbreviation = timeZoneBean.mauritius ?: ""
                                    this.compile = false
                                }
                            }
                            "DumontDUrville" -> {
                                // DumontDUrville has no underscore or hyphen, so the capital
                                // letters inside it are ignored and the derived value would be
                                // DUM; the bean's dumontDUrville field replaces it.
                                displayedClocks[item.id] = WorldClockModel().apply {
                                    this.id = item.id
                                    this.open = false
                                    this.pitchOn = false
                                    this.name = item.name
                                    this.gmt = item.gmt
                                    this.localizedName = item.localizedName
                                    this.abbreviation = timeZoneBean.dumontDUrville ?: ""
                                    this.compile = false
                                }
                                allClocks[item.id] = WorldClockModel().apply {
                                    this.id = item.id
                                    this.open = false
                                    this.pitchOn = false
                                    this.name = item.name
                                    this.gmt = item.gmt
                                    this.localizedName = item.localizedName
                                    this.abbreviation = timeZoneBean.dumontDUrville ?: ""
                                    this.compile = false
                                }
                            }
                            "Montreal" -> {
                                // Montreal would give MON, the same text Montserrat would give
                                // further down, so without the table the two would share one
                                // abbreviation; the bean's montreal field is used.
                                displayedClocks[item.id] = WorldClockModel().apply {
                                    this.id = item.id
                                    this.open = false
                                    this.pitchOn = false
                                    this.name = item.name
                                    this.gmt = item.gmt
                                    this.localizedName = item.localizedName
                                    this.abbreviation = timeZoneBean.montreal ?: ""
                                    this.compile = false
                                }
                                allClocks[item.id] = WorldClockModel().apply {
                                    this.id = item.id
                                    this.open = false
                                    this.pitchOn = false
                                    this.name = item.name
                                    this.gmt = item.gmt
                                    this.localizedName = item.localizedName
                                    this.abbreviation = timeZoneBean.montreal ?: ""
                                    this.compile = false
                                }
                            }
                            "Pitcairn" -> {
                                // Pitcairn would give PIT; the bean's pitcairn field replaces it.
                                displayedClocks[item.id] = WorldClockModel().apply {
                                    this.id = item.id
                                    this.open = false
                                    this.pitchOn = false
                                    this.name = item.name
                                    this.gmt = item.gmt
                                    this.localizedName = item.localizedName
                                    this.abbreviation = timeZoneBean.pitcairn ?: ""
                                    this.compile = false
                                }
                                allClocks[item.id] = WorldClockModel().apply {
                                    this.id = item.id
                                    this.open = false
                                    this.pitchOn = false
                                    this.name = item.name
                                    this.gmt = item.gmt
                                    this.localizedName = item.localizedName
                                    this.abbreviation = timeZoneBean.pitcairn ?: ""
                                    this.compile = false
                                }
                            }
                            "Lubumbashi" -> {
                                // Lubumbashi would give LUB; the bean's lubumbashi field replaces
                                // it.
                                displayedClocks[item.id] = WorldClockModel().apply {
                                    this.id = item.id
                                    this.open = false
                                    this.pitchOn = false
                                    this.name = item.name
                                    this.gmt = item.gmt
                                    this.localizedName = item.localizedName
                                    this.abbreviation = timeZoneBean.lubumbashi ?: ""
                                    this.compile = false
                                }
                                allClocks[item.id] = WorldClockModel().apply {
                                    this.id = item.id
                                    this.open = false
                                    this.pitchOn = false
                                    this.name = item.name
                                    this.gmt = item.gmt
                                    this.localizedName = item.localizedName
                                    this.abbreviation = timeZoneBean.lubumbashi ?: ""
                                    this.compile = false
                                }
                            }
                            "Maldives" -> {
                                // Maldives would give MAL; the bean's maldives field replaces it.
                                displayedClocks[item.id] = WorldClockModel().apply {
                                    this.id = item.id
                                    this.open = false
                                    this.pitchOn = false
                                    this.name = item.name
                                    this.gmt = item.gmt
                                    this.localizedName = item.localizedName
                                    this.abbreviation = timeZoneBean.maldives ?: ""
                                    this.compile = false
                                }
                                allClocks[item.id] = WorldClockModel().apply {
                                    this.id = item.id
                                    this.open = false
                                    this.pitchOn = false
                                    this.name = item.name
                                    this.gmt = item.gmt
                                    this.localizedName = item.localizedName
                                    this.abbreviation = timeZoneBean.maldives ?: ""
                                    this.compile = false
                                }
                            }
                            "Bratislava" -> {
                                // Bratislava would give BRA; the bean's bratislava field replaces
                                // it.
                                displayedClocks[item.id] = WorldClockModel().apply {
                                    this.id = item.id
                                    this.open = false
                                    this.pitchOn = false
                                    this.name = item.name
                                    this.gmt = item.gmt
                                    this.localizedName = item.localizedName
                                    this.abbreviation = timeZoneBean.bratislava ?: ""
                                    this.compile = false
                                }
                                allClocks[item.id] = WorldClockModel().apply {
                                    this.id = item.id
                                    this.open = false
                                    this.pitchOn = false
                                    this.name = item.name
                                    this.gmt = item.gmt
                                    this.localizedName = item.localizedName
                                    this.abbreviation = timeZoneBean.bratislava ?: ""
                                    this.compile = false
                                }
                            }
                            "GB-Eire" -> {
                                // GB-Eire contains no "/", so lastIndexOf returns -1 and the whole
                                // ID is the segment; its hyphen splits it into "GB" and "Eire",
                                // giving GE, which the bean's gB_Eire field replaces.
                                displayedClocks[item.id] = WorldClockModel().apply {
                                    this.id = item.id
                                    this.open = false
                                    this.pitchOn = false
                                    this.name = item.name
                                    this.gmt = item.gmt
                                    this.localizedName = item.localizedName
                                    this.abbreviation = timeZoneBean.gB_Eire ?: ""
                                    this.compile = false
                                }
                                allClocks[item.id] = WorldClockModel().apply {
                                    this.id = item.id
                                    this.open = false
                                    this.pitchOn = false
                                    this.name = item.name
                                    this.gmt = item.gmt
                                    this.localizedName = item.localizedName
                                    this.abbreviation = timeZoneBean.gB_Eire ?: ""
                                    this.compile = false
                                }
                            }
                            "Isle_of_Man" -> {
                                // Isle_of_Man splits into three words, giving IOM; the bean's
                                // isle_of_Man field replaces it.
                                displayedClocks[item.id] = WorldClockModel().apply {
                                    this.id = item.id
                                    this.open = false
                                    this.pitchOn = false
                                    this.name = item.name
                                    this.gmt = item.gmt
                                    this.localizedName = item.localizedName
                                    this.abbreviation = timeZoneBean.isle_of_Man ?: ""
                                    this.compile = false
                                }
                                allClocks[item.id] = WorldClockModel().apply {
                                    this.id = item.id
                                    this.open = false
                                    this.pitchOn = false
                                    this.name = item.name
                                    this.gmt = item.gmt
                                    this.localizedName = item.localizedName
                                    this.abbreviation = timeZoneBean.isle_of_Man ?: ""
                                    this.compile = false
                                }
                            }
                            "BajaNorte" -> {
                                // BajaNorte would give BAJ, the same as BajaSur below; the bean's
                                // bajaNorte field is used instead.
                                displayedClocks[item.id] = WorldClockModel().apply {
                                    this.id = item.id
                                    this.open = false
                                    this.pitchOn = false
                                    this.name = item.name
                                    this.gmt = item.gmt
                                    this.localizedName = item.localizedName
                                    this.abbreviation = timeZoneBean.bajaNorte ?: ""
                                    this.compile = false
                                }
                                allClocks[item.id] = WorldClockModel().apply {
                                    this.id = item.id
                                    this.open = false
                                    this.pitchOn = false
                                    this.name = item.name
                                    this.gmt = item.gmt
                                    this.localizedName = item.localizedName
                                    this.abbreviation = timeZoneBean.bajaNorte ?: ""
                                    this.compile = false
                                }
                            }
                            "Montserrat" -> {
                                // Montserrat would also give MON, matching Montreal above; the
                                // bean's montserrat field replaces it.
                                displayedClocks[item.id] = WorldClockModel().apply {
                                    this.id = item.id
                                    this.open = false
                                    this.pitchOn = false
                                    this.name = item.name
                                    this.gmt = item.gmt
                                    this.localizedName = item.localizedName
                                    this.abbreviation = timeZoneBean.montserrat ?: ""
                                    this.compile = false
                                }
                                allClocks[item.id] = WorldClockModel().apply {
                                    this.id = item.id
                                    this.open = false
                                    this.pitchOn = false
                                    this.name = item.name
                                    this.gmt = item.gmt
                                    this.localizedName = item.localizedName
                                    this.abbreviation = timeZoneBean.montserrat ?: ""
                                    this.compile = false
                                }
                            }
                            "St_Barthelemy" -> {
                                // St_Barthelemy splits into "St" and "Barthelemy", giving SB; the
                                // bean's st_Barthelemy field is used.
                                displayedClocks[item.id] = WorldClockModel().apply {
                                    this.id = item.id
                                    this.open = false
                                    this.pitchOn = false
                                    this.name = item.name
                                    this.gmt = item.gmt
                                    this.localizedName = item.localizedName
                                    this.abbreviation = timeZoneBean.st_Barthelemy ?: ""
                                    this.compile = false
                                }
                                allClocks[item.id] = WorldClockModel().apply {
                                    this.id = item.id
                                    this.open = false
                                    this.pitchOn = false
                                    this.name = item.name
                                    this.gmt = item.gmt
                                    this.localizedName = item.localizedName
                                    this.abbreviation = timeZoneBean.st_Barthelemy ?: ""
                                    this.compile = false
                                }
                            }
                            "Portugal" -> {
                                // Portugal would give POR; the bean's portugal field replaces it.
                                displayedClocks[item.id] = WorldClockModel().apply {
                                    this.id = item.id
                                    this.open = false
                                    this.pitchOn = false
                                    this.name = item.name
                                    this.gmt = item.gmt
                                    this.localizedName = item.localizedName
                                    this.abbreviation = timeZoneBean.portugal ?: ""
                                    this.compile = false
                                }
                                allClocks[item.id] = WorldClockModel().apply {
                                    this.id = item.id
                                    this.open = false
                                    this.pitchOn = false
                                    this.name = item.name
                                    this.gmt = item.gmt
                                    this.localizedName = item.localizedName
                                    this.abbreviation = timeZoneBean.portugal ?: ""
                                    this.compile = false
                                }
                            }
                            "Andorra" -> {
                                // Andorra (seven letters) would give AND; the bean's andorra field
                                // replaces it.
                                displayedClocks[item.id] = WorldClockModel().apply {
                                    this.id = item.id
                                    this.open = false
                                    this.pitchOn = false
                                    this.name = item.name
                                    this.gmt = item.gmt
                                    this.localizedName = item.localizedName
                                    this.abbreviation = timeZoneBean.andorra ?: ""
                                    this.compile = false
                                }
                                allClocks[item.id] = WorldClockModel().apply {
                                    this.id = item.id
                                    this.open = false
                                    this.pitchOn = false
                                    this.name = item.name
                                    this.gmt = item.gmt
                                    this.localizedName = item.localizedName
                                    this.abbreviation = timeZoneBean.andorra ?: ""
                                    this.compile = false
                                }
                            }
                            "Antigua" -> {
                                // Antigua would give ANT; the bean's antigua field replaces it.
                                displayedClocks[item.id] = WorldClockModel().apply {
                                    this.id = item.id
                                    this.open = false
                                    this.pitchOn = false
                                    this.name = item.name
                                    this.gmt = item.gmt
                                    this.localizedName = item.localizedName
                                    this.abbreviation = timeZoneBean.antigua ?: ""
                                    this.compile = false
                                }
                                allClocks[item.id] = WorldClockModel().apply {
                                    this.id = item.id
                                    this.open = false
                                    this.pitchOn = false
                                    this.name = item.name
                                    this.gmt = item.gmt
                                    this.localizedName = item.localizedName
                                    this.abbreviation = timeZoneBean.antigua ?: ""
                                    this.compile = false
                                }
                            }
                            "Arizona" -> {
                                // Arizona would give ARI; the bean's arizona field replaces it.
                                displayedClocks[item.id] = WorldClockModel().apply {
                                    this.id = item.id
                                    this.open = false
                                    this.pitchOn = false
                                    this.name = item.name
                                    this.gmt = item.gmt
                                    this.localizedName = item.localizedName
                                    this.abbreviation = timeZoneBean.arizona ?: ""
                                    this.compile = false
                                }
                                allClocks[item.id] = WorldClockModel().apply {
                                    this.id = item.id
                                    this.open = false
                                    this.pitchOn = false
                                    this.name = item.name
                                    this.gmt = item.gmt
                                    this.localizedName = item.localizedName
                                    this.abbreviation = timeZoneBean.arizona ?: ""
                                    this.compile = false
                                }
                            }
                            "Reykjavik" -> {
                                // Reykjavik would give REY; the bean's reykjavik field replaces
                                // it.
                                displayedClocks[item.id] = WorldClockModel().apply {
                                    this.id = item.id
                                    this.open = false
                                    this.pitchOn = false
                                    this.name = item.name
                                    this.gmt = item.gmt
                                    this.localizedName = item.localizedName
                                    this.abbreviation = timeZoneBean.reykjavik ?: ""
                                    this.compile = false
                                }
                                allClocks[item.id] = WorldClockModel().apply {
                                    this.id = item.id
                                    this.open = false
                                    this.pitchOn = false
                                    this.name = item.name
                                    this.gmt = item.gmt
                                    this.localizedName = item.localizedName
                                    this.abbreviation = timeZoneBean.reykjavik ?: ""
                                    this.compile = false
                                }
                            }
                            "Djibouti" -> {
                                // Djibouti would give DJI; the bean's djibouti field replaces it.
                                displayedClocks[item.id] = WorldClockModel().apply {
                                    this.id = item.id
                                    this.open = false
                                    this.pitchOn = false
                                    this.name = item.name
                                    this.gmt = item.gmt
                                    this.localizedName = item.localizedName
                                    this.abbreviation = timeZoneBean.djibouti ?: ""
                                    this.compile = false
                                }
                                allClocks[item.id] = WorldClockModel().apply {
                                    this.id = item.id
                                    this.open = false
                                    this.pitchOn = false
                                    this.name = item.name
                                    this.gmt = item.gmt
                                    this.localizedName = item.localizedName
                                    this.abbreviation = timeZoneBean.djibouti ?: ""
                                    this.compile = false
                                }
                            }
                            "Guadeloupe" -> {
                                // Guadeloupe would give GUA, the same as Guatemala further down;
                                // the bean's guadeloupe field is used instead.
                                displayedClocks[item.id] = WorldClockModel().apply {
                                    this.id = item.id
                                    this.open = false
                                    this.pitchOn = false
                                    this.name = item.name
                                    this.gmt = item.gmt
                                    this.localizedName = item.localizedName
                                    this.abbreviation = timeZoneBean.guadeloupe ?: ""
                                    this.compile = false
                                }
                                allClocks[item.id] = WorldClockModel().apply {
                                    this.id = item.id
                                    this.open = false
                                    this.pitchOn = false
                                    this.name = item.name
                                    this.gmt = item.gmt
                                    this.localizedName = item.localizedName
                                    this.abbreviation = timeZoneBean.guadeloupe ?: ""
                                    this.compile = false
                                }
                            }
                            "Knox_IN" -> {
                                // Knox_IN is seven characters, just over the limit, and its
                                // underscore makes it split into "Knox" and "IN", giving KI; the
                                // bean's knox_IN field replaces it.
                                displayedClocks[item.id] = WorldClockModel().apply {
                                    this.id = item.id
                                    this.open = false
                                    this.pitchOn = false
                                    this.name = item.name
                                    this.gmt = item.gmt
                                    this.localizedName = item.localizedName
                                    this.abbreviation = timeZoneBean.knox_IN ?: ""
                                    this.compile = false
                                }
                                allClocks[item.id] = WorldClockModel().apply {
                                    this.id = item.id
                                    this.open = false
                                    this.pitchOn = false
                                    this.name = item.name
                                    this.gmt = item.gmt
                                    this.localizedName = item.localizedName
                                    this.abbreviation = timeZoneBean.knox_IN ?: ""
                                    this.compile = false
                                }
                            }
                            "Dominica" -> {
                                // Dominica would give DOM; the bean's dominica field replaces it.
                                displayedClocks[item.id] = WorldClockModel().apply {
                                    this.id = item.id
                                    this.open = false
                                    this.pitchOn = false
                                    this.name = item.name
                                    this.gmt = item.gmt
                                    this.localizedName = item.localizedName
                                    this.abbreviation = timeZoneBean.dominica ?: ""
                                    this.compile = false
                                }
                                allClocks[item.id] = WorldClockModel().apply {
                                    this.id = item.id
                                    this.open = false
                                    this.pitchOn = false
                                    this.name = item.name
                                    this.gmt = item.gmt
                                    this.localizedName = item.localizedName
                                    this.abbreviation = timeZoneBean.dominica ?: ""
                                    this.compile = false
                                }
                            }
                            "St_Kitts" -> {
                                // St_Kitts (eight characters with an underscore) would give SK;
                                // the bean's st_Kitts field replaces it.
                                displayedClocks[item.id] = WorldClockModel().apply {
                                    this.id = item.id
                                    this.open = false
                                    this.pitchOn = false
                                    this.name = item.name
                                    this.gmt = item.gmt
                                    this.localizedName = item.localizedName
                                    this.abbreviation = timeZoneBean.st_Kitts ?: ""
                                    this.compile = false
                                }
                                allClocks[item.id] = WorldClockModel().apply {
                                    this.id = item.id
                                    this.open = false
                                    this.pitchOn = false
                                    this.name = item.name
                                    this.gmt = item.gmt
                                    this.localizedName = item.localizedName
                                    this.abbreviation = timeZoneBean.st_Kitts ?: ""
                                    this.compile = false
                                }
                            }
                            "St_Lucia" -> {
                                // St_Lucia would give SL; the bean's st_Lucia field replaces it.
                                displayedClocks[item.id] = WorldClockModel().apply {
                                    this.id = item.id
                                    this.open = false
                                    this.pitchOn = false
                                    this.name = item.name
                                    this.gmt = item.gmt
                                    this.localizedName = item.localizedName
                                    this.abbreviation = timeZoneBean.st_Lucia ?: ""
                                    this.compile = false
                                }
                                allClocks[item.id] = WorldClockModel().apply {
                                    this.id = item.id
                                    this.open = false
                                    this.pitchOn = false
                                    this.name = item.name
                                    this.gmt = item.gmt
                                    this.localizedName = item.localizedName
                                    this.abbreviation = timeZoneBean.st_Lucia ?: ""
                                    this.compile = false
                                }
                            }
                            "Bahrain" -> {
                                // Bahrain would give BAH; the bean's bahrain field replaces it.
                                displayedClocks[item.id] = WorldClockModel().apply {
                                    this.id = item.id
                                    this.open = false
                                    this.pitchOn = false
                                    this.name = item.name
                                    this.gmt = item.gmt
                                    this.localizedName = item.localizedName
                                    this.abbreviation = timeZoneBean.bahrain ?: ""
                                    this.compile = false
                                }
                                allClocks[item.id] = WorldClockModel().apply {
                                    this.id = item.id
                                    this.open = false
                                    this.pitchOn = false
                                    this.name = item.name
                                    this.gmt = item.gmt
                                    this.localizedName = item.localizedName
                                    this.abbreviation = timeZoneBean.bahrain ?: ""
                                    this.compile = false
                                }
                            }
                            "BajaSur" -> {
                                // BajaSur (seven letters) would give BAJ, the same as BajaNorte;
                                // the bean's bajaSur field is used.
                                displayedClocks[item.id] = WorldClockModel().apply {
                                    this.id = item.id
                                    this.open = false
                                    this.pitchOn = false
                                    this.name = item.name
                                    this.gmt = item.gmt
                                    this.localizedName = item.localizedName
                                    this.abbreviation = timeZoneBean.bajaSur ?: ""
                                    this.compile = false
                                }
                                allClocks[item.id] = WorldClockModel().apply {
                                    this.id = item.id
                                    this.open = false
                                    this.pitchOn = false
                                    this.name = item.name
                                    this.gmt = item.gmt
                                    this.localizedName = item.localizedName
                                    this.abbreviation = timeZoneBean.bajaSur ?: ""
                                    this.compile = false
                                }
                            }
                            "Bangkok" -> {
                                // Bangkok would give BAN; the bean's bangkok field replaces it.
                                displayedClocks[item.id] = WorldClockModel().apply {
                                    this.id = item.id
                                    this.open = false
                                    this.pitchOn = false
                                    this.name = item.name
                                    this.gmt = item.gmt
                                    this.localizedName = item.localizedName
                                    this.abbreviation = timeZoneBean.bangkok ?: ""
                                    this.compile = false
                                }
                                allClocks[item.id] = WorldClockModel().apply {
                                    this.id = item.id
                                    this.open = false
                                    this.pitchOn = false
                                    this.name = item.name
                                    this.gmt = item.gmt
                                    this.localizedName = item.localizedName
                                    this.abbreviation = timeZoneBean.bangkok ?: ""
                                    this.compile = false
                                }
                            }
                            "New_York" -> {
                                // New_York splits on its underscore, giving NY; the bean's
                                // new_York field replaces it.
                                displayedClocks[item.id] = WorldClockModel().apply {
                                    this.id = item.id
                                    this.open = false
                                    this.pitchOn = false
                                    this.name = item.name
                                    this.gmt = item.gmt
                                    this.localizedName = item.localizedName
                                    this.abbreviation = timeZoneBean.new_York ?: ""
                                    this.compile = false
                                }
                                allClocks[item.id] = WorldClockModel().apply {
                                    this.id = item.id
                                    this.open = false
                                    this.pitchOn = false
                                    this.name = item.name
                                    this.gmt = item.gmt
                                    this.localizedName = item.localizedName
                                    this.abbreviation = timeZoneBean.new_York ?: ""
                                    this.compile = false
                                }
                            }
                            "Bermuda" -> {
                                // Bermuda would give BER; the bean's bermuda field replaces it.
                                displayedClocks[item.id] = WorldClockModel().apply {
                                    this.id = item.id
                                    this.open = false
                                    this.pitchOn = false
                                    this.name = item.name
                                    this.gmt = item.gmt
                                    this.localizedName = item.localizedName
                                    this.abbreviation = timeZoneBean.bermuda ?: ""
                                    this.compile = false
                                }
                                allClocks[item.id] = WorldClockModel().apply {
                                    this.id = item.id
                                    this.open = false
                                    this.pitchOn = false
                                    this.name = item.name
                                    this.gmt = item.gmt
                                    this.localizedName = item.localizedName
                                    this.abbreviation = timeZoneBean.bermuda ?: ""
                                    this.compile = false
                                }
                            }
                            "Belgrade" -> {
                                // Belgrade would give BEL; the bean's belgrade field replaces it.
                                displayedClocks[item.id] = WorldClockModel().apply {
                                    this.id = item.id
                                    this.open = false
                                    this.pitchOn = false
                                    this.name = item.name
                                    this.gmt = item.gmt
                                    this.localizedName = item.localizedName
                                    this.abbreviation = timeZoneBean.belgrade ?: ""
                                    this.compile = false
                                }
                                allClocks[item.id] = WorldClockModel().apply {
                                    this.id = item.id
                                    this.open = false
                                    this.pitchOn = false
                                    this.name = item.name
                                    this.gmt = item.gmt
                                    this.localizedName = item.localizedName
                                    this.abbreviation = timeZoneBean.belgrade ?: ""
                                    this.compile = false
                                }
                            }
                            "St_Vincent" -> {
                                // St_Vincent would give SV; the bean's st_Vincent field replaces
                                // it.
                                displayedClocks[item.id] = WorldClockModel().apply {
                                    this.id = item.id
                                    this.open = false
                                    this.pitchOn = false
                                    this.name = item.name
                                    this.gmt = item.gmt
                                    this.localizedName = item.localizedName
                                    this.abbreviation = timeZoneBean.st_Vincent ?: ""
                                    this.compile = false
                                }
                                allClocks[item.id] = WorldClockModel().apply {
                                    this.id = item.id
                                    this.open = false
                                    this.pitchOn = false
                                    this.name = item.name
                                    this.gmt = item.gmt
                                    this.localizedName = item.localizedName
                                    this.abbreviation = timeZoneBean.st_Vincent ?: ""
                                    this.compile = false
                                }
                            }
                            "Godthab" -> {
                                // Godthab would give GOD; the bean's godthab field replaces it.
                                displayedClocks[item.id] = WorldClockModel().apply {
                                    this.id = item.id
                                    this.open = false
                                    this.pitchOn = false
                                    this.name = item.name
                                    this.gmt = item.gmt
                                    this.localizedName = item.localizedName
                                    this.abbreviation = timeZoneBean.godthab ?: ""
                                    this.compile = false
                                }
                                allClocks[item.id] = WorldClockModel().apply {
                                    this.id = item.id
                                    this.open = false
                                    this.pitchOn = false
                                    this.name = item.name
                                    this.gmt = item.gmt
                                    this.localizedName = item.localizedName
                                    this.abbreviation = timeZoneBean.godthab ?: ""
                                    this.compile = false
                                }
                            }
                            "Guatemala" -> {
                                // Guatemala would give GUA, matching Guadeloupe; the bean's
                                // guatemala field is used.
                                displayedClocks[item.id] = WorldClockModel().apply {
                                    this.id = item.id
                                    this.open = false
                                    this.pitchOn = false
                                    this.name = item.name
                                    this.gmt = item.gmt
                                    this.localizedName = item.localizedName
                                    this.abbreviation = timeZoneBean.guatemala ?: ""
                                    this.compile = false
                                }
                                allClocks[item.id] = WorldClockModel().apply {
                                    this.id = item.id
                                    this.open = false
                                    this.pitchOn = false
                                    this.name = item.name
                                    this.gmt = item.gmt
                                    this.localizedName = item.localizedName
                                    this.abbreviation = timeZoneBean.guatemala ?: ""
                                    this.compile = false
                                }
                            }
                            "Vatican" -> {
                                // Vatican would give VAT; the bean's vatican field replaces it.
                                displayedClocks[item.id] = WorldClockModel().apply {
                                    this.id = item.id
                                    this.open = false
                                    this.pitchOn = false
                                    this.name = item.name
                                    this.gmt = item.gmt
                                    this.localizedName = item.localizedName
                                    this.abbreviation = timeZoneBean.vatican ?: ""
                                    this.compile = false
                                }
                                allClocks[item.id] = WorldClockModel().apply {
                                    this.id = item.id
                                    this.open = false
                                    this.pitchOn = false
                                    this.name = item.name
                                    this.gmt = item.gmt
                                    this.localizedName = item.localizedName
                                    this.abbreviation = timeZoneBean.vatican ?: ""
                                    this.compile = false
                                }
                            }
                            "Grenada" -> {
                                // Grenada would give GRE; the bean's grenada field replaces it.
                                displayedClocks[item.id] = WorldClockModel().apply {
                                    this.id = item.id
                                    this.open = false
                                    this.pitchOn = false
                                    this.name = item.name
                                    this.gmt = item.gmt
                                    this.localizedName = item.localizedName
                                    this.abbreviation = timeZoneBean.grenada ?: ""
                                    this.compile = false
                                }
                                allClocks[item.id] = WorldClockModel().apply {
                                    this.id = item.id
                                    this.open = false
                                    this.pitchOn = false
                                    this.name = item.name
                                    this.gmt = item.gmt
                                    this.localizedName = item.localizedName
                                    this.abbreviation = timeZoneBean.grenada ?: ""
                                    this.compile = false
                                }
                            }
                            "EasterIsland" -> {
                                // EasterIsland has no separator, so it would be cut to EAS; the
                                // bean's easterIsland field replaces it.
                                displayedClocks[item.id] = WorldClockModel().apply {
                                    this.id = item.id
                                    this.open = false
                                    this.pitchOn = false
                                    this.name = item.name
                                    this.gmt = item.gmt
                                    this.localizedName = item.localizedName
                                    this.abbreviation = timeZoneBean.easterIsland ?: ""
                                    this.compile = false
                                }
                                allClocks[item.id] = WorldClockModel().apply {
                                    this.id = item.id
                                    this.open = false
                                    this.pitchOn = false
                                    this.name = item.name
                                    this.gmt = item.gmt
                                    this.localizedName = item.localizedName
                                    this.abbreviation = timeZoneBean.easterIsland ?: ""
                                    this.compile = false
                                }
                            }
                            "Galapagos" -> {
                                // Galapagos would give GAL; the bean's galapagos field replaces
                                // it. Segments that match no branch keep the derived abbreviation
                                // in all three lists.
                                displayedClocks[item.id] = WorldClockModel().apply {
                                    this.id = item.id
                                    this.open = false
                                    this.pitchOn = false
                                    this.name = item.name
                                    this.gmt = item.gmt
                                    this.localizedName = item.localizedName
                                    this.abbreviation = timeZoneBean.galapagos ?: ""
                                    this.compile = false
                                }
                                allClocks[item.id] = WorldClockModel().apply {
                                    this.id = item.id
                                    this.open = false
                                    this.pitchOn = false
                                    this.name = item.name
                                    this.gmt = item.gmt
                                    this.localizedName = item.localizedName
                                    this.abbreviation = timeZoneBean.galapagos ?: ""
                                    this.compile = false
                                }
                            }
                        }
                    }
                }

                // The updater is built only after both passes finish, so the activity it receives
                // already holds the final lists.
                RealmManager.db.p(WorldClockAbbreviationUpdater2(this))

            } else {
                // The search rebuilds displayedClocks from scratch on each call, adding the
                // allClocks instances themselves rather than copies.
                displayedClocks.clear()
                // If the full pass has not run, allClocks is empty and the search shows the
                // empty-state text.
                for (data in allClocks) {
                    // name holds the full zone ID, so a search for "york" matches
                    // "america/new_york" through its region prefix as well as its city part.
                    val cityLower: String = data.name?.lowercase() ?: ""
                    // Despite its name, this local holds the lowercased abbreviation, which after
                    // the table pass may come from timezone.json.
                    val localizedName: String = data.abbreviation?.lowercase() ?: ""
                    // 检查城市名或缩写是否包含搜索字符串
                    val keepTheCommaOut = query.toString().lowercase()
                    // An empty query is contained in every string, so "" shows every zone; a null
                    // query becomes the text "null" through toString and matches only IDs or
                    // abbreviations that contain it.
                    val isMatch = cityLower.contains(keepTheCommaOut) || localizedName.contains(keepTheCommaOut)
                    if (isMatch) displayedClocks.add(data)
                }
            }

            // A new adapter is built on every call, including each search, and is bound to the
            // same displayedClocks list object.
            adapter = WorldClockAddAdapter(
                LayoutIds.item_world_clock_add,
                displayedClocks
            )

            // Checked after filling, so a search with no matches shows the empty-state text in
            // place of the list.
            if (displayedClocks.isEmpty()) {
                mBind.tvEmpty.visibility = View.VISIBLE
            } else {
                mBind.tvEmpty.visibility = View.GONE
            }

            // A new LinearLayoutManager is set on each call along with the new adapter.
            mBind.recyclerView.setLayoutManager(LinearLayoutManager(this))
            // Clicks on child views inside a row go to a CallbackDispatcher built with this
            // activity and the value 17.
            adapter?.setOnItemChildClickListener(
                CallbackDispatcher(this as Any, 17)
            )
            // Setting the new adapter is what makes the RecyclerView show the refilled list.
            mBind.recyclerView.setAdapter(adapter)
            // An extra full refresh of the adapter just set.
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Left empty; the list data is loaded in initView.
     */
    override fun initData() {
    }

    /**
     * Left empty; the back and add clicks go through WorldClockAddClickListener instead.
     */
    override fun onClick(v: View) {
    }

    /**
     * Removes the bus registration made in initView, so no bus event reaches this activity once it
     * is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
    }

    /**
     * On the back key, finishes this screen and opens WorldClockActivity; other keys pass straight
     * to the base class.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish()
            // The target screen is opened after finish() has been called, so the new screen
            // appears as this one closes.
            startTo(WorldClockActivity::class.java,)
        }
        // The base handler still runs for the back key as well, after finish and the new start.
        return super.onKeyUp(keyCode, event)
    }


}
