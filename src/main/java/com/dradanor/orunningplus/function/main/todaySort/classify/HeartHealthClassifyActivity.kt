/*
 * Shows one day's heart-health (data type 80) or emotion-health (81) cards in a two-column grid,
 * with an edit tile at the end. initView reads the type from the intent. loadData then queries
 * HealthRecordDao for the current date and adds one TodayItem for each card whose bit is set in
 * functionMask. refreshAdapter next reorders those items by a saved colon-separated type list and
 * builds a fresh adapter, so it must run after loadData because it only filters what loadData put
 * into items. Sticky EventBus messages change the date or trigger a reload, and taps go either to
 * an editor or to the shared tile dispatcher.
 */
package com.dradanor.orunningplus.function.main.todaySort.classify

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.just.agentweb.R
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.orunningplus.Constants
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityHearthealthClassifyBinding
import com.dradanor.orunningplus.function.details.ixbeBexDetails.IxbeBexViewHelper
import com.dradanor.orunningplus.function.main.today.mvp.TodayItem
import com.dradanor.orunningplus.manager.AppRealmHolder
import com.dradanor.orunningplus.manager.HealthRecordDao
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.PreferenceUtils2
import com.dradanor.orunningplus.utils.logD
import app.event.MessageEvent
import androidx.work.multiprocess.TaggedDispatcher
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.resources.StringResources
import java.util.Date

class HeartHealthClassifyActivity : BaseActivity<ActivityHearthealthClassifyBinding>() {

    var showBloodOxygen = false
    var showOxygenRange = false
    var showPressureRange = false
    var showBloodGlucose = false
    var showMood = false
    var showHeartRate = false
    var showStress = false
    var showEmotionA = false
    var showEmotionB = false
    /**
     * Bit flags that choose which cards loadData builds; set from preferences in loadData, and set
     * again from other keys when the edit tile is tapped.
     */
    private var functionMask = NONE
    /**
     * Read once at construction; in initView it decides whether the white theme leaves the toolbar
     * background alone.
     */
    val supportsHeartRate = PreferenceUtils2.getBoolean("device_support_hr", false)
    private var adapter: HeartHealthEditAdapter? = null
    private var items: ArrayList<TodayItem> = ArrayList()
    private var date = Date()

    /** The day this page shows, handed on to the details page (sticky "TodayDate") when a card is tapped. */
    val todayDate: Date
        get() = date
    /**
     * 80 selects the heart-health cards and 81 the emotion cards; any other value gets no toolbar
     * title and no data cards, only the edit tile.
     */
    var dataType = 80
    /**
     * Captured at construction; its bleAddress is the mac passed to several of the queries in
     * loadData.
     */
    private val deviceInfo: DeviceInfoModel = AppRealmHolder.instance.deviceInfo

    init {
        PreferenceUtils2.getBoolean("device_support_hr", false)
    }

    override fun getLayoutId(): Int =LayoutIds.activity_hearthealth_classify
    /**
     * Reads one bit, counting from 0 at the lowest: mask 9 (binary 1001) gives true for bit 3 (9
     * shr 3 = 1) and false for bit 1 (9 shr 1 = 4, and 4 and 1 = 0).
     */
    private fun testBit(bit: Int, mask: Int): Boolean {
        return mask shr bit and 1 == 1
    }

    override fun initView() {
        registerEventBus(this)

        dataType = intent.getIntExtra("TodayDataType", 80)
        if (dataType == 80) {
            initToolbar(mBind.includeToolbar, getString(StringResources.main_heart_health), true)
        } else if (dataType == 81) {
            initToolbar(mBind.includeToolbar, getString(StringResources.main_emotion_health), true)
        }
        loadData()
        refreshAdapter()

        // A null theme also passes this check, since null differs from the empty string; in every
        // branch below an empty color string falls back to white, and any other value goes through
        // Color.parseColor.
        if (getThemeColor()?.globalTextColor != "") {
            // With the white theme on a heart-rate-capable device, only the title color changes,
            // and not under one particular package name; every other theme, or no heart-rate
            // support, also recolors the toolbar background.
            if (getThemeColor()?.themeName == "white" && supportsHeartRate) {
                if (packageName != "com.example.partnerapp") {
                    mBind.includeToolbar.toolbarTitle.setTextColor(if (android.text.TextUtils.isEmpty(getThemeColor()?.navTextColor ?: ""))android.graphics.Color.WHITE else android.graphics.Color.parseColor(getThemeColor()?.navTextColor ?: ""))
                }
            }
            if (getThemeColor()?.themeName != "white" || !supportsHeartRate) {
                mBind.includeToolbar.toolbarTitle.setTextColor(if (android.text.TextUtils.isEmpty(getThemeColor()?.navTextColor ?: ""))android.graphics.Color.WHITE else android.graphics.Color.parseColor(getThemeColor()?.navTextColor ?: ""))
                mBind.includeToolbar.layoutContainer.setBackgroundColor(if (android.text.TextUtils.isEmpty(getThemeColor()?.navBackColor ?: ""))android.graphics.Color.WHITE else android.graphics.Color.parseColor(getThemeColor()?.navBackColor ?: ""))
            }
            // Exactly two background colors give a left-to-right gradient; any other count paints
            // the first color, or white when the list is null or empty.
            if (getBackGroundColorLists() != null && getBackGroundColorLists()!!.size == 2) {
                val gd = android.graphics.drawable.GradientDrawable(android.graphics.drawable.GradientDrawable.Orientation.LEFT_RIGHT,intArrayOf(if (android.text.TextUtils.isEmpty(getBackGroundColorLists()?.get(0) ?: ""))android.graphics.Color.WHITE else android.graphics.Color.parseColor(getBackGroundColorLists()?.get(0) ?: ""),if (android.text.TextUtils.isEmpty(getBackGroundColorLists()?.get(1) ?: ""))android.graphics.Color.WHITE else android.graphics.Color.parseColor(getBackGroundColorLists()?.get(1) ?: "")))
                mBind.rootLayout.background = gd
            } else {
                mBind.rootLayout.setBackgroundColor(if (android.text.TextUtils.isEmpty(getBackGroundColorLists()?.getOrNull(0) ?: ""))android.graphics.Color.WHITE else android.graphics.Color.parseColor(getBackGroundColorLists()?.get(0) ?: ""))
            }
            //img
            if (getThemeColor()?.navImageColor != "" && getThemeColor()?.themeName != "white") {
                mBind.includeToolbar.ivBack.setColorFilter(if (android.text.TextUtils.isEmpty(getThemeColor()?.navImageColor ?: ""))android.graphics.Color.WHITE else android.graphics.Color.parseColor(getThemeColor()?.navImageColor ?: ""))
            }
        }

    }

    private fun refreshAdapter() {
        val contextItems = items
        val itemType = dataType
        // The saved list decides both which cards show and their order; the defaults list exactly
        // the types loadData can produce for 80 and for 81.
        val spHeartShow = if (itemType == 80) {
            PreferenceUtils2.getString("home_function_edit_heart_health", "1:15:4:5:10:18").split(":")
        } else if (itemType == 81) {
            PreferenceUtils2.getString("home_function_edit_emotion_health", "7:16:17").split(":")

        } else {
             PreferenceUtils2.getString("home_function_edit_sort",
                 "14:19:20:12:13:2:80:1:15:4:5:10:18:81:7:16:17:3:8:6:9:11").split(":")
        }
        // For example, a saved "15:1" with items of types 1, 15 and 4 yields 15, then 1, then the
        // edit tile; type 4 is dropped because the string does not name it.
        val arrayOf = ArrayList<TodayItem>()
        // keep the saved order, taking the first item of each type
        for (str in spHeartShow) {
            for (item in contextItems) {
                if (str == item.itemType.toString()) {
                    arrayOf.add(item)
                    break
                }
            }
        }
        items = arrayOf.toMutableList() as ArrayList<TodayItem>
        // The edit tile, type 100 carrying dataType, always goes last; type 100 is the view type
        // onItemClick checks for.
        items.add(TodayItem(100, dataType))
        "spHeartShowspHeartShow=$functionMask  $items".logD()
        // A new adapter and layout manager are built on every refresh, so each reload replaces the
        // whole grid.
        adapter = HeartHealthEditAdapter(items)
        mBind.recyclerView.layoutManager = GridLayoutManager(this, 2)
        adapter?.setOnItemClickListener(::onItemClick)
        mBind.recyclerView.setAdapter(adapter)
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        var intent: Intent? = null
        // The edit tile (view type 100) opens the editor; a data tile opens its details page
        // (TaggedDispatcher 26: DetailsActivity with the tile's type and this page's date).
        when (adapter!!.getItemViewType(position)) {
            100 -> {
                // The mask handed to the editor comes from a separate key for each type,
                // defaulting to NONE for 80 and 81 and to 1 otherwise; it overwrites the field,
                // which the next loadData replaces again.
                functionMask = if (dataType == 80) {
                    PreferenceUtils2.getInt(Constants.SP_HEART_SHOW, NONE)
                } else if (dataType == 81) {
                    PreferenceUtils2.getInt(Constants.SP_EMOTION_SHOW, NONE)
                } else {
                    PreferenceUtils2.getInt(Constants.SP_DEFAULT_SHOW, 1)
                }
                // The tile's editor: the emotion cards' own (81), else the heart-health one.
                intent = Intent(this, if (dataType == 81) EmotionalHealthEditActivity::class.java else HeartHealthClassifyEditActivity::class.java)
                intent.putExtra("TodayDataType", dataType)
                intent.putExtra(Constants.HEART_HEALTH_MASK, functionMask)
            }
            else -> TaggedDispatcher(26, this).onItemClick(adapter, view!!, position)
        }
        // intent stays null for data tiles, so only the edit tile starts an activity here.
        intent?.let {
            startActivity(it)
        }
    }

     private fun loadData() {
        val mac = deviceInfo.bleAddress
        // compactData is the same list object as items, so the clear() below empties the list the
        // previous refresh built before cards are added again.
        var compactData = items

        //是否首次进入
        val spHomeFirst =PreferenceUtils2.getBoolean("HOME_FIRST_ENTRY", false)
        val firmwareLongM= PreferenceUtils2.getLong("oplayer_device_function_long", 0)
        // The first-entry flag picks the mask source: false reads SPECIFIC_MODEL and true reads
        // google_dirve_syn_every_day, both defaulting to NONE. When the stored firmware function
        // value is 0, HOME_FUNCTION_DEFAUL overrides the mask, or HOME_FUNCTION_DEFAUL_EDIT when
        // this is not the first entry; both default to 1, which sets only bit 0, giving only card
        // 1 under type 80 and no cards under 81.
        functionMask = if(!spHomeFirst)PreferenceUtils2.getInt("SPECIFIC_MODEL", NONE) else PreferenceUtils2.getInt("google_dirve_syn_every_day", NONE)
        if(firmwareLongM==0L){
            //默认展示
            functionMask =PreferenceUtils2.getInt("HOME_FUNCTION_DEFAUL", 1)
            if(!spHomeFirst){
                functionMask =PreferenceUtils2.getInt("HOME_FUNCTION_DEFAUL_EDIT", 1)
            }

        }


        compactData.clear()
        when (dataType) {
            80 -> {
                val curHr = HealthRecordDao.queryHeartRates(mac,date,false)
                val listHr = HealthRecordDao.queryBoRecords(mac,date,false)

                "getBOByDateComparison ${listHr.size}".logD()
                // Range card data: the first record, then the highest and the lowest bloodOxygen;
                // the list stays empty when the day has no records.
                var list = arrayListOf<Any>()
                if(listHr.isNotEmpty()) {
                    val maxData = listHr.maxByOrNull { it.bloodOxygen }
                    val minData = listHr.minByOrNull { it.bloodOxygen }
                    list.add(listHr.first())
                    list.add(maxData!!.bloodOxygen)
                    list.add(minData!!.bloodOxygen)
                }
                val bloodPressureByDay = HealthRecordDao.getBloodPressureByDay(mac, date)
                val listBp = arrayListOf<Any>()
                if(bloodPressureByDay.isNotEmpty()) {
                    val maxSbp = bloodPressureByDay.maxByOrNull { it.sbp }
                    // Lowest diastolic value, ignoring zeros: dbp values 0, 80 and 70 give 70, and
                    // all zeros give 0 through the elvis operator below.
                    val maxBp = bloodPressureByDay.filter { it.dbp > 0 }.minByOrNull { it.dbp }
                    listBp.add(bloodPressureByDay.first())
                    listBp.add(maxSbp!!.sbp)
                    listBp.add(maxBp?.dbp ?: 0)
                }
                val listHrv = HealthRecordDao.getHrvByDate(AppRealmHolder.instance.deviceInfo.bleAddress,date,false)
                // Only the day's first glucose record, or null; it is wrapped directly in a
                // TodayItem further down, even when null, instead of going through
                // IxbeBexViewHelper.
                val listSt=HealthRecordDao.getBloodGlucoseByDay(date).firstOrNull()
                val listEmo = HealthRecordDao.queryEmoBreathForDay(AppRealmHolder.instance.deviceInfo.bleAddress,date,false)

                // Type 80 maps bit 0 to card 1, 14 to 15, 3 to 4, 4 to 5, 9 to 10 and 17 to 18;
                // cards are appended in this fixed order, and refreshAdapter then reorders them.
                showBloodOxygen = testBit(0, functionMask)
                showHeartRate = testBit(14, functionMask)
                showOxygenRange = testBit(3, functionMask)
                showPressureRange = testBit(4, functionMask)
                showBloodGlucose = testBit(9, functionMask)
                showStress = testBit(17, functionMask)

                if (showBloodOxygen) {
                    IxbeBexViewHelper.addItemFromList(1, curHr, items)
                }
                if (showHeartRate) {
                    IxbeBexViewHelper.addItemFromList(15, listHrv, items)
                }
                if (showOxygenRange) {
                    IxbeBexViewHelper.addItem(4, list, items)
                }
                if (showPressureRange) {
                    IxbeBexViewHelper.addItem(5, listBp, items)
                }
                if (showBloodGlucose) {
                    items.add(TodayItem(10,listSt))
                }

                if (showStress) {
                    IxbeBexViewHelper.addItemFromList(18, listEmo, items)
                }

            }
            81 -> {
                val listMood = HealthRecordDao.queryDistinctPressure(mac, date)
                "getBOByDateComparison ${listMood.size}".logD()
                // The mood card carries only the first record of queryDistinctPressure, or an
                // empty list when there is none.
                var list = arrayListOf<Any>()
                if((listMood.isNotEmpty())&&listMood.isNotEmpty()) {
                    list.add(listMood.first())
                }
                val listEmotionD = HealthRecordDao.getFatigueRecords(AppRealmHolder.instance.deviceInfo.bleAddress,date,false)
                val listEmotionc = HealthRecordDao.queryEmoBreathForDay(AppRealmHolder.instance.deviceInfo.bleAddress,date,false)

                // Type 81 maps bit 6 to card 7, 15 to 16 and 16 to 17; card 16 is fed by the
                // emotion-breath query and card 17 by the fatigue records.
                showMood = testBit(6, functionMask)
                showEmotionA = testBit(15, functionMask)
                showEmotionB = testBit(16, functionMask)

                if (showMood) {
                    IxbeBexViewHelper.addItem(7, list, items)
                }
                if (showEmotionA) {
                    IxbeBexViewHelper.addItemFromList(16, listEmotionc, items)
                }
                if (showEmotionB) {
                    IxbeBexViewHelper.addItemFromList(17, listEmotionD, items)
                }
            }

        }
    }

    /**
     * All setup happens in initView; these required hooks do nothing here.
     */
    override fun initData() {

    }

    override fun initInfo() {

    }

    override fun onClick(v: View) {

    }


    /**
     * Being sticky, the subscription also receives the last such event posted before registration;
     * both recognised message types reload the cards and rebuild the grid.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    fun onGetEvent(event: MessageEvent) {
        val messageType = event.messageType
        if (messageType == "event_change_menstrual_cycle") {
            ("不是实时数据存储==5").logD()
            loadData()
            refreshAdapter()
        } else if(messageType == "TodayDate") {
            // The message must be a Date; the new date feeds every query in loadData and reaches
            // details pages through todayDate.
            date = event.message as Date
            ("onGetEvent $date").logD()
            loadData()
            refreshAdapter()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the registration made at the start of initView.
        unregisterEventBus(this)
    }


    companion object {
        /**
         * The empty mask: no bits set, so no data cards.
         */
        const val NONE = 0
    }
}
