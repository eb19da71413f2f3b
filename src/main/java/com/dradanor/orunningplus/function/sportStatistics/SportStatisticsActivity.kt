/*
 * Shows one sport's statistics on three pages (week, month and year) and lets the user pick the
 * sport from a popup grid built from the stored sport records. initView creates the presenter,
 * reads the records, takes the first record's type as the current type, builds the three pages
 * with it, then tints the toolbar and background from the theme. Shared state is sportType (what
 * the popup highlights and the label shows) and selectedSportType (what the pages were built
 * with), and the shown code passes a type to the pages only when they are created. showPopupWindow
 * needs initView to have run first, because it reads the lateinit mPresenter, and onDestroy
 * detaches the presenter's view.
 */
package com.dradanor.orunningplus.function.sportStatistics

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.obvelio.fundo.DeviceManager
import com.just.agentweb.R
import com.valbelia.bluetooth.pkt.FunDo.FunDoHelpers
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.SportModelItem
import com.dradanor.orunningplus.databinding.ActivitySportStatisticsBinding
import com.dradanor.orunningplus.function.main.sport.SportModeSelectAdapter
import com.dradanor.orunningplus.function.sportStatistics.week.WeekStatisFragment
import com.dradanor.orunningplus.manager.HealthRecordDao
import com.dradanor.orunningplus.manager.RemindRepository
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.MapTrackUtils
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.SportResourceManager
import com.crrepa.ble.lordanix.dfu.ResourceUtils
import app.resources.StringResources
import app.support.AppUtils
import sportstatistics.OnSportTabClickListener
import sportstatistics.OnShareDialogClickListener
import sportstatistics.SportStatisticsView
import sportstatistics.SportStatisticsPresenter

/**
 * Implements SportStatisticsView so the presenter can hold this activity as its view, and
 * implements View.OnClickListener so one onClick handles the share, back and sport-mode views.
 */
class SportStatisticsActivity : BaseActivity<ActivitySportStatisticsBinding>(), SportStatisticsView,
    View.OnClickListener {

    /**
     * Type handed to the three pages when they are built. It starts at 2 (run) when there are no
     * records, and each popup opening resets it to the first record's type.
     */
    var selectedSportType = 2
    /**
     * Currently chosen sport type. The popup uses it to mark the highlighted item, and an item
     * click overwrites it. It stays 2 when no records exist.
     */
    var sportType = 2
    /**
     * Holds the pages in tab order (week, month, year). ViewPagerAdapter reads its size and
     * indexes directly, so the order here must match the tab texts.
     */
    val statisFragments = ArrayList<Fragment>()
    lateinit var mPresenter: SportStatisticsPresenter
    /**
     * -1 and -2 are the platform's MATCH_PARENT width and WRAP_CONTENT height. This single window
     * is reused across openings, and only its content view is replaced each time.
     */
    val popupWindow = PopupWindow(-1, -2)
    /**
     * Points at the grid inside the most recently inflated popup view. It is null until the first
     * popup is shown.
     */
    var sportModelList: RecyclerView? = null
    companion object{
        const val DEFAULT_TAB=0
    }
    override fun initInfo() {
    }

    override fun initData() {
    }

    /**
     * The presenter is created and given this view first, because showPopupWindow and onDestroy
     * both depend on mPresenter.
     */
    override fun initView() {
        mPresenter = SportStatisticsPresenter()
        mPresenter.view = this
        // The record list is stored on the presenter, and its first entry decides the starting
        // type. With an empty list, sportType keeps its default of 2.
        val sportModels = RemindRepository.querySportRecordsByMac()
        mPresenter.list = sportModels
        if(sportModels.isNotEmpty()){
            sportType = sportModels.first().sportType
        }
        // Copied here, before the pages are created, so every page receives the same starting
        // type.
        selectedSportType = sportType
        if (sportModels.isNotEmpty()) {
            // Reads the same list that was just stored, so type equals sportType here.
            val type = mPresenter.list.first().sportType
            // Maps known types to a local label. Both 2 and 5 use the run label. -999 marks an
            // unmapped type: for example, type 8 gives -999, and the label then comes from
            // getSportTypeName(8), which can be an empty string.
            val typeRes = when (type) {
                1 -> StringResources.sport_type_walk
                2 -> StringResources.sport_type_run
                3 -> StringResources.sport_type_runindoor
                4 -> StringResources.sport_type_hiking
                5 -> StringResources.sport_type_run
                6 -> StringResources.sport_type_cycing
                7 -> StringResources.sport_type_swim
                17 -> StringResources.sport_type_rower
                18 -> StringResources.sport_type_elliptical
                19 -> StringResources.sport_type_stairClimber
                20 -> StringResources.sport_type_workout
                21 -> StringResources.sport_type_golf
                else -> -999
            }
            mBind.tvSportMode.text = if (typeRes == -999) {
                getSportTypeName(sportType)
            } else {
                getString(typeRes)
            }
        }

        // The tab order here must line up with the page order added to statisFragments below.
        mBind.tlPageSelect.setText(StringResources.week, StringResources.month, StringResources.year)
        mBind.tlPageSelect.setOnClickBottomListener(OnSportTabClickListener(this))

        intent.getIntExtra("TodayDataType", 70)
        // Three pages are built from the same class, differing only in the first constructor
        // argument, and each gets selectedSportType as it is at this point.
        statisFragments.add(WeekStatisFragment(1,selectedSportType))
        statisFragments.add(WeekStatisFragment(2,selectedSportType))
        statisFragments.add(WeekStatisFragment(3,selectedSportType))
        mBind.viewpager.adapter = ViewPagerAdapter(supportFragmentManager)
        // With three pages, a limit of 3 keeps every page attached instead of letting pages be
        // destroyed when swiped away.
        mBind.viewpager.offscreenPageLimit = 3
        mBind.tvSportMode.setOnClickListener(this)
        mBind.ivShare.setOnClickListener(this)
        mBind.ivBack.setOnClickListener(this)
        mBind.ivCalendar.setOnClickListener(this)
        // These are default icon tints. The block at the end of this method can replace them with
        // the theme's navImageColor.
        mBind.ivCalendar.setColorFilter(ContextCompat.getColor(OSportApplication.instance, ColorRes.toolbarIconColor))
        mBind.ivShare.setColorFilter(ContextCompat.getColor(OSportApplication.instance, ColorRes.toolbarIconColor))
        mBind.ivBack.setColorFilter(ContextCompat.getColor(OSportApplication.instance, ColorRes.toolbarIconColor))
        // The title is made visible only for one specific package name, and its colours come from
        // the theme's nav colours.
        if(packageName == "com.dradanor.radleylondon"){
            mBind.tvTitle.visibility = View.VISIBLE
            // A non-null globalTextColor is used as the sign that theme values are present. An
            // empty or null nav colour falls back to white, and a non-empty malformed string makes
            // Color.parseColor throw IllegalArgumentException.
            if(getThemeColor()?.globalTextColor !=null){
                mBind.tvTitle.setTextColor(if(getThemeColor()?.navTextColor !="" && !TextUtils.isEmpty(getThemeColor()?.navTextColor)) Color.parseColor(getThemeColor()?.navTextColor) else Color.WHITE)
                mBind.tvTitle.setBackgroundColor(if(getThemeColor()?.navBackColor !="" && !TextUtils.isEmpty(getThemeColor()?.navBackColor)) Color.parseColor(getThemeColor()?.navBackColor) else Color.WHITE)
            }
        }
        if(getThemeColor()?.globalTextColor !=null){
            // Whether the current device reports itself as a white band. This decides both the
            // toolbar background and the mode-label colour below.
            val isK2SWhiteBand = DeviceManager.getCurrentDevice().isWhiteBand()
            // The toolbar background is left untouched only when the white theme is combined with
            // a white-band device. Every other combination gets the nav background colour, or
            // white.
            if(!(getThemeColor()?.themeName == "white" && isK2SWhiteBand)){
                mBind.rvToolbar.setBackgroundColor(if(getThemeColor()?.navBackColor !="" && !TextUtils.isEmpty(getThemeColor()?.navBackColor)) Color.parseColor(getThemeColor()?.navBackColor) else Color.WHITE)
            }

            val currentLocalLanguage = AppUtils.getAppPackageName(OSportApplication.instance, ZenmefenUtils)
            // The mode label takes the nav text colour on non-white-band devices, or when the
            // value returned above equals one specific package name.
            if(!isK2SWhiteBand || currentLocalLanguage=="com.dradanor.gojiactive"){
                mBind.tvSportMode.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.navTextColor))
            }

            // Two theme colours produce a left-to-right gradient. Any other count uses the first
            // colour, and getOrNull makes an empty list pass null to parseColorOrDefault instead
            // of throwing.
            if (getBackGroundColorLists() !=null && getBackGroundColorLists()?.size ==2) {
                val colors= IntArray(2)
                colors[0] = ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.get(0))
                colors[1] = ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.get(1))
                val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                mBind.clContent.background = gradientDrawable
            } else {
                mBind.clContent.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)))
            }
        }

        // When getThemeColor() is null, both comparisons are null versus a string and so are true.
        // The icons are then tinted with parseColorOrDefault(null).
        if (getThemeColor()?.navImageColor != "" && getThemeColor()?.themeName != "white") {
            mBind.ivShare.setColorFilter(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.navImageColor))
            mBind.ivBack.setColorFilter(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.navImageColor))
            mBind.ivCalendar.setColorFilter(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.navImageColor))
        }
    }


    override fun getLayoutId(): Int = LayoutIds.activity_sport_statistics

    /**
     * Each case matches one of the three views given this listener in initView. The calendar icon
     * also has this listener but no case here.
     */
    override fun onClick(v: View) {
        when (v.id) {
            ViewIds.iv_share -> {
                // Share first shows a confirmation dialog with cancel and OK buttons.
                // OnShareDialogClickListener receives the dialog and this activity to handle the
                // choice.
                val dialog = getDialog(this@SportStatisticsActivity, MapTrackUtils.getString2(StringResources.reminder),
                    MapTrackUtils.getString2(StringResources.leave_app_share_tip)
                ).setNegtive(MapTrackUtils.getString2(StringResources.picture_cancel))
                    .setPositive(MapTrackUtils.getString2(StringResources.ok))


                // Theme colours are applied to the dialog before it is shown.
                setDiologColor(dialog)
                dialog.setOnClickBottomListener(OnShareDialogClickListener(dialog, this))
               dialog.show()
            }
            ViewIds.iv_back ->
                finish()

            ViewIds.tv_sport_mode -> {
                // The popup is anchored below the toolbar view.
                showPopupWindow(mBind.rvToolbar)
            }
        }
    }

    //获取sportTypeName
    fun getSportTypeName(type: Int):String{
        val deviceType = ZenmefenUtils.mapToDeviceSportType(type)
        val sportMap = SportResourceManager.sportMap
        if (sportMap != null && sportMap.containsKey(deviceType.toString())) {
            val name = FunDoHelpers.logSportName("SportFragment \u9876\u90e8item \u8fd0\u52a8\u7c7b\u578b\u540d\uff1a",
                sportMap[deviceType.toString()], deviceType, sportMap) as String?
            if (name != null) {
                return name
            }
        }
        // An empty string is returned when the map is null, the key is missing, or the name is
        // null. Callers treat an empty string as "use the local label".
        return ""
    }

    override fun onDestroy() {
        super.onDestroy()
        // The guard covers destruction before initView ran, when accessing an uninitialized
        // lateinit would throw. Clearing the view makes showPopupWindow skip building the list
        // from then on.
        if(this::mPresenter.isInitialized){
            mPresenter.view = null
        }
    }

    /**
     * Each call inflates a fresh popup view, themes its background, rebuilds the sport list from
     * the records, binds a four-column grid to it, then shows the shared popupWindow.
     */
    fun showPopupWindow(view: View) {
        val popView: View = LayoutInflater.from(this).inflate(LayoutIds.pop_sport_model,null)
        sportModelList = popView.findViewById(ViewIds.rv_sport_model)
        val RlBgks = popView.findViewById<RelativeLayout>(ViewIds.rl_bgks)!!
        // The themed background is applied only when a theme name exists. Unlike initView, colours
        // here go through Color.parseColor with a white fallback for empty or null entries.
        if(getThemeColor()?.themeName !=null){
            if (getBackGroundColorLists() !=null && getBackGroundColorLists()?.size ==2) {
                val colors= IntArray(2)
                colors[0] = if(getBackGroundColorLists()?.get(0) !="" && !TextUtils.isEmpty(getBackGroundColorLists()?.get(0))) Color.parseColor(getBackGroundColorLists()?.get(0)) else Color.WHITE
                colors[1] = if(getBackGroundColorLists()?.get(1) !="" && !TextUtils.isEmpty(getBackGroundColorLists()?.get(1))) Color.parseColor(getBackGroundColorLists()?.get(1)) else Color.WHITE
                val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                RlBgks.background = gradientDrawable
            } else {
                RlBgks.setBackgroundColor(if(getBackGroundColorLists()?.getOrNull(0) !="" && !TextUtils.isEmpty(getBackGroundColorLists()?.getOrNull(0))) Color.parseColor(getBackGroundColorLists()?.get(0)) else Color.WHITE)
            }
        }
        // The records are queried again on every opening instead of reusing mPresenter.list, so
        // the grid reflects the records as they are now.
        val sportModels = RemindRepository.querySportRecordsByMac()
        ResourceUtils.logWithValue("\u8f93\u51falist==", sportModels)

        // The view is this activity while the presenter is attached. After onDestroy it is null,
        // and the list building is skipped while the popup is still shown.
        val statisticsView = mPresenter.view
        if (statisticsView != null) {
            val activity = statisticsView as SportStatisticsActivity
            //过滤重复数据
            val cache = LinkedHashSet<SportModelItem>()

            //无数据显示跑步与步行
            if(sportModels.isEmpty()){
                // Forced to 2 so that the run item is highlighted and the walk item's flag
                // (sportType == 1) is false.
                activity.sportType = 2
                cache.add(SportModelItem(true,DrawableRes.sport_type_running,DrawableRes.sport_type_running_gray,activity.getString(StringResources.sport_type_run),2))
                cache.add(SportModelItem(activity.sportType == 1,DrawableRes.sport_type_walking,DrawableRes.sport_type_walking_gray,activity.getString(StringResources.sport_type_walk),1))
                activity.mBind.tvSportMode.text = activity.getString(StringResources.sport_type_run)
            }

            // This is a snapshot used for the highlight flag of types 1 to 16. Later branches read
            // activity.sportType, which has the same value because nothing in the loop changes it.
            val selectedTaype = activity.sportType

            //处理获取历史运动记录图标和名字
            for(item in sportModels){
                val type = item.sportType
                if(type == 1){
                    // The device-provided name is preferred, and the local label is used only when
                    // getSportTypeName returns an empty string.
                    var typeName = activity.getSportTypeName(item.sportType)
                    if(typeName.isEmpty()) typeName = activity.getString(StringResources.sport_type_walk)
                    cache.add(SportModelItem(selectedTaype == 1,DrawableRes.sport_type_walking,DrawableRes.sport_type_walking_gray, typeName, 1))
                    continue
                }
                else if(type == 2){
                    var typeName = activity.getSportTypeName(item.sportType)
                    if(typeName.isEmpty()) typeName = activity.getString(StringResources.sport_type_run)
                    cache.add(SportModelItem(selectedTaype == 2,DrawableRes.sport_type_running,DrawableRes.sport_type_running_gray,typeName,2))
                    continue
                }
                else if(type == 3){
                    var typeName = activity.getSportTypeName(item.sportType)
                    if(typeName.isEmpty()) typeName = activity.getString(StringResources.sport_type_runindoor)
                    cache.add(SportModelItem(selectedTaype == 3,DrawableRes.sport_type_runindoor,DrawableRes.sport_type_runindoor_gray,typeName,3))
                    continue
                }
                else if(type == 4){
                    var typeName = activity.getSportTypeName(item.sportType)
                    if(typeName.isEmpty()) typeName = activity.getString(StringResources.sport_type_hiking)
                    cache.add(SportModelItem(selectedTaype == 4,DrawableRes.sport_type_hiking,DrawableRes.sport_type_hiking_gray,typeName,4))
                    continue
                }
                else if(type == 5) {
                    // Type 5 reuses the running icons and run label but keeps 5 as its model type,
                    // so a click sets sportType to 5, not 2.
                    var typeName = activity.getSportTypeName(item.sportType)
                    if(typeName.isEmpty()) typeName = activity.getString(StringResources.sport_type_run)
                    cache.add(SportModelItem(selectedTaype == 5,DrawableRes.sport_type_running,DrawableRes.sport_type_running_gray,typeName,5))
                    continue
                }
                else if(type == 6) {
                    var typeName = activity.getSportTypeName(item.sportType)
                    if(typeName.isEmpty()) typeName = activity.getString(StringResources.sport_type_cycing)
                    cache.add(SportModelItem(selectedTaype == 6,DrawableRes.sport_type_cycling,DrawableRes.sport_type_cycling_gray,typeName,6))
                    continue
                }
                else if(type == 7) {
                    var typeName = activity.getSportTypeName(item.sportType)
                    if(typeName.isEmpty()) typeName = activity.getString(StringResources.sport_type_swim)
                    cache.add(SportModelItem(selectedTaype == 7,DrawableRes.sport_type_swimming,DrawableRes.sport_type_swimming_gray,typeName,7))
                    continue
                }
                else if(type == 8) {
                    // Types 8 to 16 use the drawable with the "2" suffix as the second icon, while
                    // most other types use a "_gray" or "unselect"-style name.
                    var typeName = activity.getSportTypeName(item.sportType)
                    if(typeName.isEmpty()) typeName = activity.getString(StringResources.sport_type_badminton)
                    cache.add(SportModelItem(selectedTaype == 8,DrawableRes.sport_type_badminton,DrawableRes.sport_type_badminton2,typeName,8))
                    continue
                }
                else if(type == 9) {
                    var typeName = activity.getSportTypeName(item.sportType)
                    if(typeName.isEmpty()) typeName = activity.getString(StringResources.sport_type_baseball)
                    cache.add(SportModelItem(selectedTaype == 9,DrawableRes.sport_type_baseball,DrawableRes.sport_type_baseball2,typeName,9))
                    continue
                }
                else if(type == 10) {
                    var typeName = activity.getSportTypeName(item.sportType)
                    if(typeName.isEmpty()) typeName = activity.getString(StringResources.sport_type_basketball)
                    cache.add(SportModelItem(selectedTaype == 10,DrawableRes.sport_type_basketball,DrawableRes.sport_type_basketball2,typeName,10))
                    continue
                }
                else if(type == 11) {
                    var typeName = activity.getSportTypeName(item.sportType)
                    if(typeName.isEmpty()) typeName = activity.getString(StringResources.sport_type_football)
                    cache.add(SportModelItem(selectedTaype == 11,DrawableRes.sport_type_football,DrawableRes.sport_type_football2,typeName,11))
                    continue
                }
                else if(type == 12) {
                    var typeName = activity.getSportTypeName(item.sportType)
                    if(typeName.isEmpty()) typeName = activity.getString(StringResources.sport_type_skipping)
                    cache.add(SportModelItem(selectedTaype == 12,DrawableRes.sport_type_skipping,DrawableRes.sport_type_skipping2,typeName,12))
                    continue
                }
                else if(type == 13) {
                    var typeName = activity.getSportTypeName(item.sportType)
                    if(typeName.isEmpty()) typeName = activity.getString(StringResources.sport_type_tabletennis)
                    cache.add(SportModelItem(selectedTaype == 13,DrawableRes.sport_type_tabletennis,DrawableRes.sport_type_tabletennis2,typeName,
                        13))
                    continue
                }
                else if(type == 14) {
                    var typeName = activity.getSportTypeName(item.sportType)
                    if(typeName.isEmpty()) typeName = activity.getString(StringResources.sport_type_volleyball)
                    cache.add(SportModelItem(selectedTaype == 14,DrawableRes.sport_type_volleyball,DrawableRes.sport_type_volleyball2,typeName,14))
                    continue
                }
                else if(type == 15) {
                    var typeName = activity.getSportTypeName(item.sportType)
                    if(typeName.isEmpty()) typeName = activity.getString(StringResources.sport_type_yoga)
                    cache.add(SportModelItem(selectedTaype == 15,DrawableRes.sport_type_yoga,DrawableRes.sport_type_yoga2,typeName,
                        15))
                    continue
                }
                else if(type == 16) {
                    var typeName = activity.getSportTypeName(item.sportType)
                    if(typeName.isEmpty()) typeName = activity.getString(StringResources.sport_type_tennis)
                    cache.add(SportModelItem(selectedTaype == 16,DrawableRes.sport_type_tennis,DrawableRes.sport_type_tennis2,typeName,16))
                    continue
                }
                else if(type == 17) {//划船机
                    var typeName = activity.getSportTypeName(item.sportType)
                    if(typeName.isEmpty()) typeName = activity.getString(StringResources.sport_type_rower)
                    cache.add(SportModelItem(activity.sportType == 17,DrawableRes.sport_type_rower,DrawableRes.sport_type_rower_unselete,typeName,17))
                    continue
                }
                else if(type == 18) {//椭圆机
                    var typeName = activity.getSportTypeName(item.sportType)
                    if(typeName.isEmpty()) typeName = activity.getString(StringResources.sport_type_elliptical)
                    cache.add(SportModelItem(activity.sportType == 18,DrawableRes.sport_type_elliptical
                        ,DrawableRes.sport_type_elliptical_unselete,typeName,if(DeviceManager.supportElliptical()) 18 else 18))
                    continue
                }
                else if(type == 19) {
                    var typeName = activity.getSportTypeName(item.sportType)
                    if(typeName.isEmpty()) typeName = activity.getString(StringResources.sport_type_stairClimber)
                    cache.add(SportModelItem(activity.sportType == 19,DrawableRes.sport_type_stair_climber
                        ,DrawableRes.sport_type_stair_climber_unselete,typeName,if(DeviceManager.supportStairClimber()) 19 else 19))
                    continue
                }
                else if(type == 20) {
                    var typeName = activity.getSportTypeName(item.sportType)
                    if(typeName.isEmpty()) typeName = activity.getString(StringResources.sport_type_workout)
                    cache.add(SportModelItem(activity.sportType == (if(DeviceManager.supportWorkout()) 20 else 20),DrawableRes.sport_type_workout,DrawableRes.sport_type_workout_unselete,typeName,if(DeviceManager.supportWorkout()) 20 else 20))
                    continue
                }
                else if(type == 21) {//高尔夫
                    var typeName = activity.getSportTypeName(item.sportType)
                    if(typeName.isEmpty()) typeName = activity.getString(StringResources.sport_type_golf)
                    cache.add(SportModelItem(activity.sportType == (if(DeviceManager.supportGolf()) 21 else 21),DrawableRes.sport_type_golf,DrawableRes.sport_type_golf_unselete,typeName,if(DeviceManager.supportGolf()) 21 else 21))
                    continue
                }
                else if(type == 22) {//健身
                    var typeName = activity.getSportTypeName(item.sportType)
                    if(typeName.isEmpty()) typeName = activity.getString(StringResources.sport_type_gym)
                    cache.add(SportModelItem(activity.sportType == (if(DeviceManager.supportGym()) 22 else 22),DrawableRes.sport_type_gym,DrawableRes.sport_type_gym_unselete,typeName,if(DeviceManager.supportGym()) 22 else 22))
                    continue
                }
                else if(type == 27) {//动感单车
                    var typeName = activity.getSportTypeName(item.sportType)
                    if(typeName.isEmpty()) typeName = activity.getString(StringResources.sport_type_spinning)
                    cache.add(SportModelItem(activity.sportType == (if(DeviceManager.supportSpinning()) 27 else 27),DrawableRes.sport_type_spinning,DrawableRes.sport_type_spinning_unselect,typeName,if(DeviceManager.supportSpinning()) 27 else 27))
                    continue
                }
                else if(type == 28) {//普拉提
                    var typeName = activity.getSportTypeName(item.sportType)
                    if(typeName.isEmpty()) typeName = activity.getString(StringResources.sport_type_pilates)
                    cache.add(SportModelItem(activity.sportType == (if(DeviceManager.supportPilates()) 28 else 28),DrawableRes.sport_type_pilates,DrawableRes.sport_type_pilates_unselect,typeName,if(DeviceManager.supportPilates()) 28 else 28))
                    continue
                }
                else if(type == (if(DeviceManager.supportAerobicExercise()) 29 else 29)) {
                    var typeName = activity.getSportTypeName(item.sportType)
                    if(typeName.isEmpty()) typeName = activity.getString(StringResources.sport_type_aerobic_exercises)
                    cache.add(SportModelItem(activity.sportType == (if(DeviceManager.supportAerobicExercise()) 29 else 29),DrawableRes.sport_type_aerobic_exercise,DrawableRes.sport_type_aerobic_exercise_unselect,typeName,if(DeviceManager.supportAerobicExercise()) 29 else 29))
                    continue
                }
                else if(type == (if(DeviceManager.supportBoxing()) 30 else 30)) {//拳击
                    var typeName = activity.getSportTypeName(item.sportType)
                    if(typeName.isEmpty()) typeName = activity.getString(StringResources.sport_type_boxing)
                    cache.add(SportModelItem(activity.sportType == (if(DeviceManager.supportBoxing()) 30 else 30),DrawableRes.sport_type_boxing,DrawableRes.sport_type_boxing_unselecte,typeName,if(DeviceManager.supportBoxing()) 30 else 30))
                    continue
                }
                else if(type == (if(DeviceManager.supportSkating()) 31 else 31)) {//溜冰
                    var typeName = activity.getSportTypeName(item.sportType)
                    if(typeName.isEmpty()) typeName = activity.getString(StringResources.sport_type_skating)
                    cache.add(SportModelItem(activity.sportType == (if(DeviceManager.supportSkating()) 31 else 31),DrawableRes.sport_type_skating,DrawableRes.sport_type_skating_unselect,typeName,if(DeviceManager.supportSkating()) 31 else 31))
                    continue
                }
                else if(type == (if(DeviceManager.supportCricket()) 23 else 23)) {//板球
                    var typeName = activity.getSportTypeName(item.sportType)
                    if(typeName.isEmpty()) typeName = activity.getString(StringResources.sport_type_cricket)
                    cache.add(SportModelItem(activity.sportType == (if(DeviceManager.supportCricket()) 23 else 23),DrawableRes.sport_type_cricket,DrawableRes.sport_type_cricket_unselect,typeName,if(DeviceManager.supportCricket()) 23 else 23))
                    continue
                }
                else if(type == (if(DeviceManager.supportExerciseBike()) 24 else 24)) {
                    var typeName = activity.getSportTypeName(item.sportType)
                    if(typeName.isEmpty()) typeName = activity.getString(StringResources.sport_type_exercisebike)
                    cache.add(SportModelItem(activity.sportType == (if(DeviceManager.supportExerciseBike()) 24 else 24),DrawableRes.sport_type_aerobic_exercise,DrawableRes.sport_type_aerobic_exercise_unselect,typeName,if(DeviceManager.supportExerciseBike()) 24 else 24))
                    continue
                }
                else if(type == (if(DeviceManager.supportLazyWorkout()) 25 else 25)) {//懒人健身
                    var typeName = activity.getSportTypeName(item.sportType)
                    if(typeName.isEmpty()) typeName = activity.getString(StringResources.sport_type_lazycar)
                    cache.add(SportModelItem(activity.sportType == (if(DeviceManager.supportLazyWorkout()) 25 else 25),DrawableRes.sport_type_lazycar,DrawableRes.sport_type_lazycar_unselecte,typeName,if(DeviceManager.supportLazyWorkout()) 25 else 25))
                    continue
                }
                else if(type == (if(DeviceManager.supportRugby()) 26 else 26)) {//橄榄球
                    var typeName = activity.getSportTypeName(item.sportType)
                    if(typeName.isEmpty()) typeName = activity.getString(StringResources.sport_type_rugby)
                    cache.add(SportModelItem(activity.sportType == (if(DeviceManager.supportRugby()) 26 else 26),DrawableRes.sport_type_rugby,DrawableRes.sport_type_rugby_unselecte,typeName,if(DeviceManager.supportRugby()) 26 else 26))
                    continue
                }
                //其他运动按设备运动类型显示
                val deviceType = ZenmefenUtils.mapToDeviceSportType(item.sportType)
                val typeName = activity.getSportTypeName(item.sportType)
                // Selection compares sportType with the mapped device type, and the last two
                // arguments ("" and true) are passed only for these generic items.
                cache.add(SportModelItem(activity.sportType == deviceType, DrawableRes.sport_type_all, DrawableRes.sport_type_all_gray, typeName, deviceType, "", true))
            }

            // Reset to the first record's type on each opening. An item click later changes only
            // sportType, not this field.
            if(sportModels.isNotEmpty()){
                activity.selectedSportType = sportModels.first().sportType
            }
            MainEventHandler.printLog("\u8f93\u51famodels===\uffe5models" + cache)

            // A list copy gives index access, so the click position can be mapped back to an item.
            val sportModelTypes = cache.toMutableList()
            val adapter = SportModeSelectAdapter(LayoutIds.item_sport_model, sportModelTypes)
            // Four columns. The layout manager and adapter are set on the grid of the newly
            // inflated view.
            activity.sportModelList?.layoutManager = GridLayoutManager(activity,4)
            activity.sportModelList?.adapter = adapter
            // A click stores the item's model type and label. In this code it does not dismiss the
            // popup, rebuild the pages or refresh the highlight flags, which are fixed when the
            // items are created.
            adapter.setOnItemClickListener { _, _, position ->
                val selectedItem = sportModelTypes[position]
                activity.sportType = selectedItem.modelType
                activity.mBind.tvSportMode.text = selectedItem.modelTypeStr
            }
        }
        popupWindow.apply {

            // Replacing the content view on the reused window puts the newly built grid in place.
            contentView = popView
            // 设置为 false  点击pop之外的地方pop不会消息
            isOutsideTouchable = true
            // Being focusable together with outside touch lets a tap outside the popup, or the
            // back key, dismiss it.
            isFocusable = true

            // Clipping is disabled, so the window may extend past the screen edges.
            setClippingEnabled(false)
            // If the popup is already showing, only its content is replaced and it is not shown a
            // second time.
            if(!isShowing){
                showAsDropDown(view)

            }
        }
    }

    /**
     * Inner class so it can read the activity's statisFragments. getItem hands back the prebuilt
     * page instances instead of creating new ones, so all three pages share the type they were
     * built with.
     */
    inner class ViewPagerAdapter(manager: FragmentManager) :
        FragmentPagerAdapter(manager){

        override fun getCount(): Int {
            return statisFragments.size
        }

        override fun getItem(position: Int): Fragment {
            return statisFragments[position]
        }

    }

}
