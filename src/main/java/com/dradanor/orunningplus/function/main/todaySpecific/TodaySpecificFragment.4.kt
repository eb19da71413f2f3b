package com.dradanor.orunningplus.function.main.todaySpecific

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.just.agentweb.R
import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentTodaySpecificBinding
import com.dradanor.orunningplus.function.details.ixbeBexDetails.IxbeBexViewHelper
import com.dradanor.orunningplus.function.main.today.mvp.TodayModelView
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.ZenmefenUtils

class TodaySpecificFragment : BaseFragment<FragmentTodaySpecificBinding>(), TodayModelView {

    var displayBattery: Boolean = false
    val useImperialUnits: Boolean = false
    private var isDark: Boolean = false
    private var hasRiskLevel: Boolean = false
    private var isOutdoor: Boolean = false
    private var screenWidth: Int? = null
    private var lastGetDataTime: Long = 0
    private val deviceSupportsBattery: Boolean = false

    val light: Boolean = false
    val colorThemeEnabled: Boolean = false
    val isFullLayout: Boolean = false
    val sw: Boolean = false


    private var notifiList = mutableListOf<String>()
    private var startDate: Long = 0
    private var endDate: Long = 0
    private var averageHr: Int? = null
    private var minimumHr: Int? = null
    private var maximumHr: Int? = null
    private var showHrCard: Boolean = false
    var deviceSupportsHr: Boolean = false
    private var currentHr: Int? = null
    val packageName: String = ""

    override fun initViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentTodaySpecificBinding {
        return FragmentTodaySpecificBinding.inflate(inflater, container, false)
    }

    //倒计时
    private var startSendTime: Long = 0
    private var canSend = true
    private var countDown: CountDownTimer? = null

    private var receiverBt = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
        }
    }

    private var localSpValue: Int = 1
    private var MainCardsList: MutableList<SelectedCard> = mutableListOf()

    private var hasGpsV2: Boolean = false
    private var hasGps: Boolean = false
    private var notLaunchSport = true
    private var firstStartSuccess = false


    private var IBeaconRegionScan = true
    private var GPSPermissionDialog: GeneralDialog? = null
    private var requireGPS = false
    private var startDialog: GeneralDialog? = null
    private var failTitle = ""

    var thememanager: Int = 1

    var showRange: Boolean = false


    @SuppressLint("NewApi", "UseRequireInsteadOfGet")
    fun refreshBatteryStatus() {
        val battery = MainEventHandler.getInstance().getBatteryInfo().getLevel()
        // The percentage text is written only for a positive level. The icon below is still chosen
        // for every level, so 0 or a negative reading falls into the battery_0 branch and the text
        // keeps whatever it showed before.
        if (battery > 0) {
            mBind.toolbarTextView1?.text = "$battery %"
        }
        // The first matching bound wins, so each icon covers a half-open range. For example, 4
        // gives battery_0, 19 gives battery_20, 45 gives battery_60, and 80 or more gives
        // battery_100.
        val drawable: Drawable = when {
            battery < 5 -> ContextCompat.getDrawable(AppContextHolder.getAppContext(), DrawableRes.battery_0)!!
            battery < 20 -> ContextCompat.getDrawable(AppContextHolder.getAppContext(), DrawableRes.battery_20)!!
            battery < 40 -> ContextCompat.getDrawable(AppContextHolder.getAppContext(), DrawableRes.battery_40)!!
            battery < 60 -> ContextCompat.getDrawable(AppContextHolder.getAppContext(), DrawableRes.battery_60)!!
            battery < 80 -> ContextCompat.getDrawable(AppContextHolder.getAppContext(), DrawableRes.battery_80)!!
            else -> ContextCompat.getDrawable(AppContextHolder.getAppContext(), DrawableRes.battery_100)!!
        }
        // The default toolbar icon tint is applied first. The same drawable instance is then given
        // to the view, so the conditional setTint below recolours the icon already on screen
        // without setting it again.
        drawable.setTint(ContextCompat.getColor(AppContextHolder.getAppContext(), ColorRes.toolbarIconColor))
        mBind.toolbarTextView1?.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
        val colorString1 = getnavImageColor1()
        // The nav image colour replaces the default tint only when it is configured, the theme is
        // not "white" and light is false.
        if (colorString1 != "" && getThemeColor()?.themeName != "white" && !light) {
            val parsedColor = if (TextUtils.isEmpty(colorString1)) R.color.white else Color.parseColor(colorString1)
            drawable.setTint(parsedColor)
        }
        // The toolbar text is forced to white for this package here and again at the end of the
        // method. The theming steps in between set toolbarTextView1's colour again, so only the
        // final call decides what is shown.
        if (packageName == "com.dradanor.crivitwatch") {
            mBind.toolbarTextView1.setTextColor(ContextCompat.getColor(AppContextHolder.getAppContext(), R.color.white))
        }

        // When the layout is not full, the two optional views are hidden and the alternate view is
        // shown in their place.
        if (!isFullLayout) {
            mBind.optionalView1.visibility = View.GONE
            mBind.optionalView2.visibility = View.GONE
            mBind.alternateView.visibility = View.VISIBLE
        }
        if (!deviceSupportsHr) {
            mBind.heartRateView.visibility = View.GONE
        }
        // All nav, cell, text and background theming below runs only when a nav back colour is
        // configured. With an empty value the views keep their layout colours.
        if (getNavBackColor1() != "") {
            // This uses "or", so the nav background is skipped only when the theme is "white" and
            // light is true together.
            if (getThemeColor()?.themeName != "white" || !light) {
                val hex = getNavBackColor1()
                mBind.navBackView1.setBackgroundColor(
                    if (!TextUtils.isEmpty(hex)) Color.parseColor(hex) else R.color.white
                )
            }
            // Cell and text recolouring runs when the colour theme is enabled or sw is set, and
            // never for the "babyblue" theme.
            if (colorThemeEnabled || sw) {
                if (getThemeColor()?.themeName != "babyblue") {
                    //cell
                    mBind.homeCell1.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getHomeCellBackColor1()))
                    mBind.homeCell2.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getHomeCellBackColor1()))
                    mBind.homeCell3.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getHomeCellBackColor1()))
                    mBind.homeCell4.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getHomeCellBackColor1()))
                    mBind.homeCell5.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getHomeCellBackColor1()))
                    mBind.homeCell6.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getHomeCellBackColor1()))
                    mBind.homeCell7.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getHomeCellBackColor1()))
                    mBind.homeCell8.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getHomeCellBackColor1()))
                    mBind.homeCell9.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getHomeCellBackColor1()))
                    mBind.homeCell10.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getHomeCellBackColor1()))
                    mBind.homeCell11.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getHomeCellBackColor1()))
                    mBind.homeCell12.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getHomeCellBackColor1()))
                    mBind.homeCell13.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getHomeCellBackColor1()))
                    mBind.homeCell14.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getHomeCellBackColor1()))
                    mBind.homeCell15.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getHomeCellBackColor1()))
                    mBind.homeCell16.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getHomeCellBackColor1()))

                    mBind.navBackView2.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getNavBackColor1()))
                    // applyGlobalTextColorToday is used here as an expression whose result exposes
                    // the binding's views. Each link in these chains colours one text view and
                    // hands the binding on to the next link, so the order of the links only
                    // decides which view is coloured next. A link that is removed must keep the
                    // chain returning the binding.
                    IxbeBexViewHelper.applyGlobalTextColorToday(this, mBind.homeText1).homeCell17.setBackgroundColor(
                        ZenmefenUtils.parseColorOrDefault(getHomeCellBackColor1())
                    )
                    mBind.homeCell18.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getHomeCellBackColor1()))
                    mBind.homeCell19.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getHomeCellBackColor1()))
                    mBind.homeCell20.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getHomeCellBackColor1()))
                    mBind.homeCell21.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getHomeCellBackColor1()))
                    mBind.homeCell22.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getHomeCellBackColor1()))
                    mBind.homeCell23.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getHomeCellBackColor1()))
                    mBind.homeCell24.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getHomeCellBackColor1()))
                    mBind.homeCell25.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getHomeCellBackColor1()))


                    // In this chain, texts passed to applyGrayTextColor take the gray text colour
                    // and the rest take the global text colour. The chain ends by giving
                    // navBackView3 the nav back colour.
                    IxbeBexViewHelper.applyGlobalTextColorToday(this, mBind.homeText2)
                        .homeText3.let { IxbeBexViewHelper.applyGlobalTextColorToday(this, it) }
                        .homeText4.let { IxbeBexViewHelper.applyGlobalTextColorToday(this, it) }
                        .homeText5.let { IxbeBexViewHelper.applyGlobalTextColorToday(this, it) }
                        .homeText6.let { IxbeBexViewHelper.applyGlobalTextColorToday(this, it) }
                        .navBackView3.setBackgroundColor(
                            ZenmefenUtils.parseColorOrDefault(getNavBackColor1())
                        )
                    mBind.navBackView4.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getNavBackColor1()))
                    // This chain ends by setting homeCell26's background, so that cell is
                    // recoloured even though it is missing from the plain list above.
                    IxbeBexViewHelper.applyGlobalTextColorToday(this, mBind.homeText7)
                        .homeText8.let { IxbeBexViewHelper.applyGlobalTextColorToday(this, it) }
                        .homeText9.let { IxbeBexViewHelper.applyGrayTextColor(this, it) }
                        .homeText10.let { IxbeBexViewHelper.applyGrayTextColor(this, it) }
                        .homeText11.let { IxbeBexViewHelper.applyGrayTextColor(this, it) }
                        .homeText12.let { IxbeBexViewHelper.applyGrayTextColor(this, it) }
                        .homeText13.let { IxbeBexViewHelper.applyGlobalTextColorToday(this, it) }
                        .homeText14.let { IxbeBexViewHelper.applyGrayTextColor(this, it) }
                        .homeText15.let { IxbeBexViewHelper.applyGrayTextColor(this, it) }
                        .homeText16.let { IxbeBexViewHelper.applyGlobalTextColorToday(this, it) }
                        .homeText17.let { IxbeBexViewHelper.applyGlobalTextColorToday(this, it) }
                        .homeText18.let { IxbeBexViewHelper.applyGlobalTextColorToday(this, it) }
                        .homeText19.let { IxbeBexViewHelper.applyGlobalTextColorToday(this, it) }
                        .homeText20.let { IxbeBexViewHelper.applyGlobalTextColorToday(this, it) }
                        .homeText21.let { IxbeBexViewHelper.applyGlobalTextColorToday(this, it) }
                        .homeText22.let { IxbeBexViewHelper.applyGlobalTextColorToday(this, it) }
                        .homeText23.let { IxbeBexViewHelper.applyGlobalTextColorToday(this, it) }
                        .homeText24.let { IxbeBexViewHelper.applyGlobalTextColorToday(this, it) }
                        .homeText25.let { IxbeBexViewHelper.applyGlobalTextColorToday(this, it) }
                        .homeText26.let { IxbeBexViewHelper.applyGlobalTextColorToday(this, it) }
                        .homeText27.let { IxbeBexViewHelper.applyGlobalTextColorToday(this, it) }
                        .homeText28.let { IxbeBexViewHelper.applyGlobalTextColorToday(this, it) }
                        .homeText29.let { IxbeBexViewHelper.applyGlobalTextColorToday(this, it) }
                        .homeText30.let { IxbeBexViewHelper.applyGrayTextColor(this, it) }
                        .homeText31.let { IxbeBexViewHelper.applyGlobalTextColorToday(this, it) }
                        .homeText32.let { IxbeBexViewHelper.applyGlobalTextColorToday(this, it) }
                        .homeText33.let { IxbeBexViewHelper.applyGlobalTextColorToday(this, it) }
                        .homeText34.let { IxbeBexViewHelper.applyGrayTextColor(this, it) }
                        .homeText35.let { IxbeBexViewHelper.applyGlobalTextColorToday(this, it) }
                        .homeText36.let { IxbeBexViewHelper.applyGlobalTextColorToday(this, it) }
                        .homeText37.let { IxbeBexViewHelper.applyGrayTextColor(this, it) }
                        .homeText38.let { IxbeBexViewHelper.applyGlobalTextColorToday(this, it) }
                        .homeText39.let { IxbeBexViewHelper.applyGlobalTextColorToday(this, it) }
                        .homeText40.let { IxbeBexViewHelper.applyGlobalTextColorToday(this, it) }
                        .homeText41.let { IxbeBexViewHelper.applyGlobalTextColorToday(this, it) }
                        .homeText42.let { IxbeBexViewHelper.applyGlobalTextColorToday(this, it) }
                        .homeText43.let { IxbeBexViewHelper.applyGlobalTextColorToday(this, it) }
                        .homeText44.let { IxbeBexViewHelper.applyGrayTextColor(this, it) }
                        .homeText45.let { IxbeBexViewHelper.applyGrayTextColor(this, it) }
                        .homeText46.let { IxbeBexViewHelper.applyGrayTextColor(this, it) }
                        .homeText47.let { IxbeBexViewHelper.applyGrayTextColor(this, it) }
                        .homeText48.let { IxbeBexViewHelper.applyGrayTextColor(this, it) }
                        .homeText49.let { IxbeBexViewHelper.applyGrayTextColor(this, it) }
                        .homeText50.let { IxbeBexViewHelper.applyGrayTextColor(this, it) }
                        .homeText51.let { IxbeBexViewHelper.applyGlobalTextColorToday(this, it) }
                        .homeText52.let { IxbeBexViewHelper.applyGrayTextColor(this, it) }
                        .homeText53.let { IxbeBexViewHelper.applyGlobalTextColorToday(this, it) }
                        .homeText54.let { IxbeBexViewHelper.applyGlobalTextColorToday(this, it) }
                        .homeText55.let { IxbeBexViewHelper.applyGlobalTextColorToday(this, it) }
                        .homeText56.let { IxbeBexViewHelper.applyGlobalTextColorToday(this, it) }
                        .homeText57.let { IxbeBexViewHelper.applyGlobalTextColorToday(this, it) }
                        .homeText58.let { IxbeBexViewHelper.applyGlobalTextColorToday(this, it) }
                        .homeText59.let { IxbeBexViewHelper.applyGlobalTextColorToday(this, it) }
                        .homeText60.let { IxbeBexViewHelper.applyGlobalTextColorToday(this, it) }
                        .homeText61.let { IxbeBexViewHelper.applyGlobalTextColorToday(this, it) }
                        .homeText62.let { IxbeBexViewHelper.applyGlobalTextColorToday(this, it) }
                        .homeText63.let { IxbeBexViewHelper.applyGlobalTextColorToday(this, it) }
                        .homeText64.let { IxbeBexViewHelper.applyGlobalTextColorToday(this, it) }
                        .homeText65.let { IxbeBexViewHelper.applyGlobalTextColorToday(this, it) }
                        .homeText66.let { IxbeBexViewHelper.applyGlobalTextColorToday(this, it) }
                        .homeText67.let { IxbeBexViewHelper.applyGrayTextColor(this, it) }
                        .homeText68.let { IxbeBexViewHelper.applyGrayTextColor(this, it) }
                        .homeCell26.setBackgroundColor(
                            ZenmefenUtils.parseColorOrDefault(getHomeCellBackColor1())
                        )
                    mBind.homeCell27.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getHomeCellBackColor1()))
                    mBind.homeCell28.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getHomeCellBackColor1()))
                    mBind.homeCell29.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getHomeCellBackColor1()))
                    mBind.homeCell30.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getHomeCellBackColor1()))

                    // This chain ends by colouring homeText92 directly with the gray text colour
                    // instead of through the helper.
                    IxbeBexViewHelper.applyGlobalTextColorToday(this, mBind.homeText69)
                        .homeText70.let { IxbeBexViewHelper.applyGlobalTextColorToday(this, it) }
                        .homeText71.let { IxbeBexViewHelper.applyGrayTextColor(this, it) }
                        .homeText72.let { IxbeBexViewHelper.applyGrayTextColor(this, it) }
                        .homeText73.let { IxbeBexViewHelper.applyGrayTextColor(this, it) }
                        .homeText74.let { IxbeBexViewHelper.applyGlobalTextColorToday(this, it) }
                        .homeText75.let { IxbeBexViewHelper.applyGlobalTextColorToday(this, it) }
                        .homeText76.let { IxbeBexViewHelper.applyGlobalTextColorToday(this, it) }
                        .homeText77.let { IxbeBexViewHelper.applyGrayTextColor(this, it) }
                        .homeText78.let { IxbeBexViewHelper.applyGrayTextColor(this, it) }
                        .homeText79.let { IxbeBexViewHelper.applyGlobalTextColorToday(this, it) }
                        .homeText80.let { IxbeBexViewHelper.applyGlobalTextColorToday(this, it) }
                        .homeText81.let { IxbeBexViewHelper.applyGrayTextColor(this, it) }
                        .homeText82.let { IxbeBexViewHelper.applyGrayTextColor(this, it) }
                        .homeText83.let { IxbeBexViewHelper.applyGlobalTextColorToday(this, it) }
                        .homeText84.let { IxbeBexViewHelper.applyGlobalTextColorToday(this, it) }
                        .homeText85.let { IxbeBexViewHelper.applyGlobalTextColorToday(this, it) }
                        .homeText86.let { IxbeBexViewHelper.applyGrayTextColor(this, it) }
                        .homeText87.let { IxbeBexViewHelper.applyGrayTextColor(this, it) }
                        .homeText88.let { IxbeBexViewHelper.applyGrayTextColor(this, it) }
                        .homeText89.let { IxbeBexViewHelper.applyGlobalTextColorToday(this, it) }
                        .homeText90.let { IxbeBexViewHelper.applyGlobalTextColorToday(this, it) }
                        .homeText91.let { IxbeBexViewHelper.applyGrayTextColor(this, it) }
                        .homeText92.setTextColor(
                            ZenmefenUtils.parseColorOrDefault(getgrayTextColor1())
                        )
                }
            }

            // For the "white" theme in this package, the nav title is pinned to white. Every other
            // case uses the configured nav text colour.
            if (getThemeColor()?.themeName == "white" && packageName == "com.dradanor.crivitwatch") {
                mBind.navTextView1.setTextColor(
                    ContextCompat.getColor(
                        AppContextHolder.getAppContext(),
                        R.color.white
                    )
                )
            } else {
                val hex = getnavTextColor1()
                mBind.navTextView1.setTextColor(
                    if (!TextUtils.isEmpty(hex)) Color.parseColor(hex) else R.color.white
                )
            }
            mBind.navTextView2.setTextColor(ZenmefenUtils.parseColorOrDefault(getnavTextColor1()))
            // In the "white" theme this colour is replaced at the end of the method by the nav
            // text colour, and in the crivitwatch package by white.
            mBind.toolbarTextView1.setTextColor(ZenmefenUtils.parseColorOrDefault(getnavTextColor1()))
            mBind.lightBackView.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getLightWhiteBackColor1()))
            // The bottom nav texts take the global text colour. The chain goes through
            // bottomNavView's own binding for each text.
            IxbeBexViewHelper.applyGlobalTextColorToday(this, mBind.bottomNavView.mBind.secondText)
                .bottomNavView.mBind.firstText.let { IxbeBexViewHelper.applyGlobalTextColorToday(this, it) }
                .bottomNavView.mBind.thirdText.setTextColor(
                    ZenmefenUtils.parseColorOrDefault(getglobalTextColor1())
                )

            // black theme: cells are drawn semi-transparent
            if (getThemeColor()?.themeName == "black") {
                // In the "black" theme the listed cells are drawn at 70% opacity. The list is not
                // the full set of cells: for example, homeCell14 to 16, 20 and 23 to 25 keep full
                // opacity, and homeCell31 is included.
                try {
                    //cellicon
                    mBind.homeCell1.alpha = 0.7f
                    mBind.homeCell31.alpha = 0.7f
                    mBind.homeCell2.alpha = 0.7f
                    mBind.homeCell3.alpha = 0.7f
                    mBind.homeCell4.alpha = 0.7f
                    mBind.homeCell5.alpha = 0.7f
                    mBind.homeCell6.alpha = 0.7f
                    mBind.homeCell7.alpha = 0.7f
                    mBind.homeCell8.alpha = 0.7f
                    mBind.homeCell9.alpha = 0.7f
                    mBind.homeCell10.alpha = 0.7f
                    mBind.homeCell11.alpha = 0.7f
                    mBind.homeCell19.alpha = 0.7f
                    mBind.homeCell17.alpha = 0.7f
                    mBind.homeCell12.alpha = 0.7f
                    mBind.homeCell18.alpha = 0.7f
                    mBind.homeCell13.alpha = 0.7f
                    mBind.homeCell22.alpha = 0.7f
                    mBind.homeCell21.alpha = 0.7f
                    mBind.homeCell26.alpha = 0.7f
                    mBind.homeCell27.alpha = 0.7f
                    mBind.homeCell28.alpha = 0.7f
                    mBind.homeCell29.alpha = 0.7f
                    mBind.homeCell30.alpha = 0.7f
                } catch (e: Exception) {
                    // A failure while setting alpha is only logged, so the rest of the theming
                    // still runs.
                    e.printStackTrace()
                }
            }
            // Exactly two configured colours give a horizontal gradient running from the first
            // colour on the left to the second on the right. Any other count, including none or a
            // null list, goes to the solid-colour branch.
            if (getBackGroundColorLists()?.size == 2) {
                val colors = IntArray(2)
                val colorCode0 = getBackGroundColorLists()?.get(0)
                colors[0] = if (!TextUtils.isEmpty(colorCode0)) Color.parseColor(colorCode0) else R.color.white

                val colorCode1 = getBackGroundColorLists()?.get(1)
                colors[1] = if (!TextUtils.isEmpty(colorCode1)) Color.parseColor(colorCode1) else R.color.white

                val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                mBind.gradientBackView.background = gradientDrawable
            } else {
                // With the colour theme on and sw off, the first list colour fills both the
                // background and navBackView2. In every other case the background takes the nav
                // back colour.
                if (colorThemeEnabled && !sw) {
                    val hexColor = getBackGroundColorLists()?.get(0)
                    mBind.gradientBackView.setBackgroundColor(
                        if (!TextUtils.isEmpty(hexColor)) Color.parseColor(hexColor) else R.color.white
                    )
                    val navHexColor = getBackGroundColorLists()?.get(0)
                    mBind.navBackView2.setBackgroundColor(
                        if (!TextUtils.isEmpty(navHexColor)) Color.parseColor(navHexColor) else R.color.white
                    )
                } else {
                    val hexColor = getNavBackColor1()
                    mBind.gradientBackView.setBackgroundColor(
                        if (!TextUtils.isEmpty(hexColor)) Color.parseColor(hexColor) else R.color.white
                    )
                }
                // When useImperialUnits is true, this runs after the branch above and overwrites
                // both backgrounds with the first list colour.
                if (useImperialUnits) {
                    val c = getBackGroundColorLists()?.get(0)

                    mBind.gradientBackView.setBackgroundColor(
                        if (!TextUtils.isEmpty(c)) Color.parseColor(c) else R.color.white
                    )

                    val navColor = getBackGroundColorLists()?.get(0)
                    mBind.navBackView2.setBackgroundColor(
                        if (!TextUtils.isEmpty(navColor)) Color.parseColor(navColor) else R.color.white
                    )
                }
            }

        }
        // The nav icons are tinted only when a nav image colour is configured, and never in the
        // "white", "babyblue" or "Avonsmart" themes.
        if (getnavImageColor1() != "") {
            if (getThemeColor()?.themeName != "white" &&
                getThemeColor()?.themeName != "babyblue" &&
                getThemeColor()?.themeName != "Avonsmart"
            ) {
                mBind.navImageView1.setColorFilter(ZenmefenUtils.parseColorOrDefault(getnavImageColor1()))
                mBind.navImageView2.setColorFilter(ZenmefenUtils.parseColorOrDefault(getnavImageColor1()))
                mBind.bottomNavView.mBind.iconView.setColorFilter(ZenmefenUtils.parseColorOrDefault(getnavImageColor1()))
            }
            // In "Avonsmart" only the bottom nav icon is tinted, using the global text colour
            // instead of the nav image colour.
            if (getThemeColor()?.themeName == "Avonsmart") {
                val hex = getglobalTextColor1()
                mBind.bottomNavView.mBind.iconView.setColorFilter(
                    if (!TextUtils.isEmpty(hex)) Color.parseColor(hex) else R.color.white
                )
            }
        }

        // In the "white" theme the toolbar text follows the nav text colour. This runs after the
        // theming block, so it replaces the colour set there.
        if (getThemeColor()?.themeName == "white"){
            val hex = getnavTextColor1()
            mBind.toolbarTextView1.setTextColor(
                if (!TextUtils.isEmpty(hex)) Color.parseColor(hex) else R.color.white
            )
        }

        // This repeats the earlier crivitwatch override because the steps above can recolour the
        // toolbar text. Keeping it last keeps the package's toolbar text white.
        if (packageName == "com.dradanor.crivitwatch") {
            mBind.toolbarTextView1.setTextColor(ContextCompat.getColor(AppContextHolder.getAppContext(), R.color.white))
        }
    }
}
