/*
 * Shows the daily quote screen: a themed toolbar, a gradient or solid background, the quote and
 * author text, today's date and weekday, and a bottom popup with a seek bar for text size.
 * initData applies theme colors and then package-specific overrides, and starts the wallpaper
 * fetch. initView registers for events, wires the buttons to listeners that take an integer code,
 * and fills the date views. A sticky MessageEvent swaps the background image, onResume refreshes
 * the quote through TodayQuoteManager, and onDestroy removes the event bus registration made in
 * initView.
 */
package com.dradanor.orunningplus.function.todayQuote

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.SeekBar

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.just.agentweb.R
import com.valbelia.bluetooth.pkt.FunDo.FunDoHelpers
import com.dradanor.orunningplus.manager.BleDeviceManager as DeviceManager
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityTodayQuoteBinding
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.PrefsStore
import com.crrepa.ble.lordanix.dfu.ResourceUtils
import app.dispatch3.BackgroundCallback
import app.event.MessageEvent
import org.greenrobot.eventbus.Subscribe
import app.ref.ProgressSeekBarListener
import app.resources.StringResources
import app.trajectory.WeightPopupDismissListener

import java.util.Calendar
import java.util.Date

import org.greenrobot.eventbus.ThreadMode

class TodayQuoteActivity : BaseActivity<ActivityTodayQuoteBinding>() {
    /**
     * Seek bar progress read from preferences. The default 0 leaves the layout's own text size in
     * place (see initView), and this value also seeds the popup seek bar.
     */
    var textSize: Int = PrefsStore.getInt("today_quote_text_size", defaultIndex)
    var quoteText: String = ""
    /**
     * Last path received through the update_today_quote_background event; null until one arrives.
     */
    var backgroundPath: String? = null
    val backgroundStyle: Int = PrefsStore.getInt("today_quote_background", defaultIndex)
    /**
     * Indexed by month - 1, so the code assumes MainEventHandler.getMonthOfYear returns 1 for
     * January through 12 for December.
     */
    val monthNames = arrayOf(
        ResourceUtils.getString(StringResources.longjanuary),
        ResourceUtils.getString(StringResources.longfebruary),
        ResourceUtils.getString(StringResources.longmarch),
        ResourceUtils.getString(StringResources.longapril),
        ResourceUtils.getString(StringResources.longmay),
        ResourceUtils.getString(StringResources.longjune),
        ResourceUtils.getString(StringResources.longjuly),
        ResourceUtils.getString(StringResources.longaugust),
        ResourceUtils.getString(StringResources.longseptember),
        ResourceUtils.getString(StringResources.longoctober),
        ResourceUtils.getString(StringResources.longnovember),
        ResourceUtils.getString(StringResources.longdecember)
    )
    /**
     * One popup instance serves every showPopupWindow call; each call replaces its content view
     * and settings instead of creating a new window.
     */
    @JvmField val popupWindow = PopupWindow(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )

    override fun getLayoutId(): Int {
        return LayoutIds.activity_today_quote
    }


    override fun initData() {
        // Theme colors apply only when a global text color is set. Each color string falls back to
        // white when it is empty or absent; otherwise it goes through Color.parseColor.
        if(getThemeColor()?.globalTextColor != null){
            // When the feature flag is on and the theme is white, the title and bottom bar keep
            // their layout colors.
            if(DeviceManager.getInstance().isFeatureEnabled() && getThemeColor()?.themeName == "white"){

            }else{
                mBind.includeToolbar.tvTitle.setTextColor(if(getThemeColor()?.navTextColor == "" || TextUtils.isEmpty(getThemeColor()?.navTextColor)) Color.WHITE else Color.parseColor(getThemeColor()?.navTextColor))
                mBind.includeToolbar.viewBttom.setBackgroundColor(if(getThemeColor()?.navBackColor == "" || TextUtils.isEmpty(getThemeColor()?.navBackColor)) Color.WHITE else Color.parseColor(getThemeColor()?.navBackColor))
            }


            // Exactly two entries give a left-to-right gradient that blends from the first color
            // at the left edge to the second at the right. Any other count uses a solid color from
            // the first entry, or white if there is none.
            if(getBackGroundColorLists()!=null && getBackGroundColorLists()?.size == 2){
                val colors = intArrayOf(if(getBackGroundColorLists()?.get(0) == "" || TextUtils.isEmpty(getBackGroundColorLists()?.get(0))) Color.WHITE else Color.parseColor(getBackGroundColorLists()?.get(0)),if(getBackGroundColorLists()?.get(1) == "" || TextUtils.isEmpty(getBackGroundColorLists()?.get(1))) Color.WHITE else Color.parseColor(getBackGroundColorLists()?.get(1)))
                // 创建GradientDrawable对象
                val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
// 创建Drawable作为背景
                mBind.llTodayQuote.background = gradientDrawable
            }else{
                mBind.llTodayQuote.setBackgroundColor(if(getBackGroundColorLists()?.getOrNull(0) == "" || TextUtils.isEmpty(getBackGroundColorLists()?.getOrNull(0))) Color.WHITE else Color.parseColor(getBackGroundColorLists()?.get(0)))
            }


        }
        if(getThemeColor()?.navImageColor != null ){
            // Toolbar icons are tinted only for themes other than white.
            if(getThemeColor()?.themeName != "white") {
                mBind.includeToolbar.ivLift.setColorFilter(if(getThemeColor()?.navImageColor == "" || TextUtils.isEmpty(getThemeColor()?.navImageColor)) Color.WHITE else Color.parseColor(getThemeColor()?.navImageColor))
                mBind.includeToolbar.ivRight.setColorFilter(if(getThemeColor()?.navImageColor == "" || TextUtils.isEmpty(getThemeColor()?.navImageColor)) Color.WHITE else Color.parseColor(getThemeColor()?.navImageColor))
            }
        }
        // These package checks run after the theme block, so for these builds they override the
        // colors set above.
        if(packageName == "com.dradanor.crivitwatch"){
            mBind.includeToolbar.viewBttom.setBackgroundColor(ContextCompat.getColor(
                AppContextHolder.getAppContext(),R.color.black))
            mBind.includeToolbar.ivLift.setColorFilter(ContextCompat.getColor(
                AppContextHolder.getAppContext(),R.color.white))
            FunDoHelpers.setImageTint(R.color.white, mBind.includeToolbar.ivRight)
        }
        if(packageName == "com.dradanor.silvercrestwatch"){
            // With the white theme, this build gets the toolbar background color and a white back
            // icon.
            if(getThemeColor()?.themeName ?: "" == "white"){
                mBind.includeToolbar.viewBttom.setBackgroundColor(ContextCompat.getColor(
                    AppContextHolder.getAppContext(),ColorRes.toolbarBg))
                FunDoHelpers.setImageTint(R.color.white, mBind.includeToolbar.ivLift)
            }
        }

        initToolbar(mBind.includeToolbar, getString(StringResources.today_quote), true)
        // Wallpapers are fetched through BackgroundCallback, and the results come back through a
        // QuoteImageCallback that holds this activity.
        BackgroundCallback.fetchQuoteWallpapers(QuoteImageCallback(this))
    }

    override fun initInfo() {
    }

    override fun initView() {
        // Registering here, before any event handling, lets a sticky background event that was
        // already posted reach onEvent as soon as the screen subscribes.
        registerEventBus(this) // 注册事件总线
        // The no-author setting forces the author flag off, so the visibility check below hides
        // the author even if the flag was on.
        if (PrefsStore.getBoolean("today_quote_no_author", false)) {
            PrefsStore.putValue(false, "today_quote_notfication_is_author")
        }
        // INVISIBLE rather than GONE keeps the author's space in the layout.
        mBind.todayQuoteTvQuoteauthor.visibility =
            if (PrefsStore.getBoolean("today_quote_notfication_is_author", true))
                View.VISIBLE
            else
                View.INVISIBLE

        // Passed to the wallpaper click listener as a mutable boolean it can read and change
        // between clicks.
        val clickState = kotlin.jvm.internal.Ref.BooleanRef()

        // All four buttons and the popup icon use one listener class and are told apart only by
        // the integer code.
        mBind.ivQuoteAdd.setOnClickListener(TodayQuoteActivityClickListener(this, 1))
        mBind.ivQuoteReduce.setOnClickListener(TodayQuoteActivityClickListener(this, 2))
        mBind.ivQuoteStyle.setOnClickListener(TodayQuoteActivityClickListener(this, 3))

        // Maps progress linearly as 10 + progress / 100 * 10 sp: progress 50 gives 15sp and 100
        // gives 20sp. The quote and the author always share the same size.
        if(textSize>0){
            // Calculate text size based on progress
                val maxTextSize =
                    10f + (textSize / 100f) * (20f - 10f) // Map progress to text size range (10sp to 20sp)
                MainEventHandler.logDebugObject("maxTextSizemaxTextSize=$maxTextSize")
                mBind.todayQuoteTvQuote.textSize = maxTextSize
                mBind.todayQuoteTvQuoteauthor.textSize = maxTextSize
        }
        mBind.ivQuoteWallpaper.setOnClickListener(com.google.android.material.snackbar.MultiActionClickListener(26, this, clickState))

        mBind.ivQuoteSave.setOnClickListener(TodayQuoteActivityClickListener(this, 4))
        val todayDate = Date()

        val day = MainEventHandler.getDayOfMonth(todayDate)
        val month = MainEventHandler.getMonthOfYear(todayDate)
        val year = MainEventHandler.getYear(todayDate)
        // 获取月份名称和日期排列方式
        val timeFormat = PrefsStore.getInt("time_format", 3)  // 1 表示日月，0 表示月日

        // 根据格式生成不同的日期字符串
        val dateString = when (timeFormat) {
            0 -> {
                "${monthNames[month - 1]}  ${day}"
            }
            1 -> {
                "${day}  ${monthNames[month - 1]}"
            }
            2 -> {
                "${monthNames[month - 1]}  $day"
            }

            else -> {
                "${day}  ${monthNames[month - 1]}"
            }
        }
        // For example, month 3, day 7 and format 0 give the third month name, two spaces, then 7.
        mBind.tvQuoteMonthDate.text = dateString




        val days = arrayOf(ResourceUtils.getString(StringResources.longsunday), ResourceUtils.getString(StringResources.longmonday), ResourceUtils.getString(StringResources.longtuesday), ResourceUtils.getString(StringResources.longwednesday), ResourceUtils.getString(StringResources.longthursday), ResourceUtils.getString(StringResources.longfriday), ResourceUtils.getString(StringResources.longsaturday))
        val cal = Calendar.getInstance()
        cal.time = Date()
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 gives 0 to 6,
        // matching the Sunday-first days array. The guard below clamps any negative value to
        // Sunday.
        val dayOfWeek = cal.get(Calendar.DAY_OF_WEEK) - 1

        mBind.tvQuoteWeekDate.text = days[if(dayOfWeek>=0)dayOfWeek else 0]

    }

    override fun onClick(v: View) {




    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with registerEventBus in initView so the destroyed activity stops receiving
        // events.
        unregisterEventBus(this)
    }

    /**
     * Sticky, so a background choice posted before this screen subscribed is still applied. MAIN
     * keeps the Glide and view updates on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN , sticky = true )
    fun onEvent(event: MessageEvent) {
        when(event.messageType){
       "update_today_quote_background"->{
           // The message is cast to a nullable String; a null message skips the image update
           // below.
           backgroundPath = event.message as String?
           androidx.viewpager.widget.a_2.q("页面返回的值：", backgroundPath)
           // A path containing isDefault loads the bundled default drawable. Any other value goes
           // to Glide as the image source and is centre-cropped into the background view.
           backgroundPath?.let {
               // 判断返回的字符串中是否包含 "isDefault"
               if (it.contains("isDefault")) {
                   // 如果包含 isDefault，说明要使用默认的背景图

                   Glide.with(this)
                       .load(DrawableRes.quote_background_image_0) // 显示默认图
                       .centerCrop()
                       .into(mBind.ivQuoteBackground)
               } else {
                   // 否则，加载传入的背景图
                   Glide.with(this)
                       .load(backgroundPath)
                       .centerCrop()
                       .into(mBind.ivQuoteBackground)
               }
               androidx.viewpager.widget.a_2.q("页面返回的值：", backgroundPath)
           }


           }
        }
    }


    override fun onResume() {
        super.onResume()
        // Refreshes the quote each time the screen returns to the foreground. The unchecked cast
        // relies on TodayQuoteShowCallback being usable as an (Any?) -> Unit.
        @Suppress("UNCHECKED_CAST")
        quote.TodayQuoteManager.instance.refresh(TodayQuoteShowCallback(this) as (Any?) -> Unit)
        // Author visibility is checked again because the preference can change while this screen
        // is in the background.
        mBind.todayQuoteTvQuoteauthor.visibility =
            if (PrefsStore.getBoolean("today_quote_notfication_is_author", true))
                View.VISIBLE
            else
                View.INVISIBLE
    }


    fun showPopupWindow(anchorView: View) {
        val popView: View =
            LayoutInflater.from(this).inflate(LayoutIds.dialog_today_quote_seekbar, null)

        // The !! throws if the inflated layout lacks these ids.
        val textSizeSeekBar = popView.findViewById<SeekBar>(ViewIds.today_quote_seekbar)!!
        val ivQuoteReduce = popView.findViewById<ImageView>(ViewIds.iv_today_quote_negtive)!!
        // Starts from the stored progress so the slider matches the current text size; changes go
        // to ProgressSeekBarListener with code 1.
        textSizeSeekBar.progress = textSize // Set initial progress
        textSizeSeekBar.setOnSeekBarChangeListener(
            ProgressSeekBarListener(
                this, 1
            )
        )

        // The popup's two background views follow the toolbar's navBackColor and fall back to
        // white when it is empty.
        if(getThemeColor() != null){
            if(getThemeColor()?.navBackColor != null) {
                popView.findViewById<LinearLayout>(ViewIds.ll_pop_display_bgk)!!.setBackgroundColor(
                    if (getThemeColor()?.navBackColor == "" || TextUtils.isEmpty(
                            getThemeColor()?.navBackColor
                        )
                    ) Color.WHITE else android.graphics.Color.parseColor(getThemeColor()?.navBackColor)
                )
                popView.findViewById<RelativeLayout>(ViewIds.ll_dialog)!!.setBackgroundColor(
                    if (getThemeColor()?.navBackColor == "" || TextUtils.isEmpty(
                            getThemeColor()?.navBackColor
                        )
                    ) Color.WHITE else android.graphics.Color.parseColor(getThemeColor()?.navBackColor)
                )
            }
        }
        ivQuoteReduce.setOnClickListener(TodayQuoteActivityClickListener(this, 0))


        // Because the window is shared, the content and every setting below are set again on each
        // call.
        val popWindow: PopupWindow = popupWindow
        popWindow.contentView = popView
        popWindow.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        popWindow.width = ViewGroup.LayoutParams.MATCH_PARENT
        popWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Outside touches together with focus let a tap outside or the back key dismiss the popup.
        // Turning clipping off lets it extend past the screen bounds.
        popWindow.isOutsideTouchable = true
        popWindow.isFocusable = true
        popWindow.isClippingEnabled = false
        // Slides the content up from one parent height below (Y from 1 to 0) into place over
        // 200ms, speeding up as it goes.
        val mShowAction: TranslateAnimation =
            TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_PARENT, 0f,
                TranslateAnimation.RELATIVE_TO_PARENT, 0f,
                TranslateAnimation.RELATIVE_TO_PARENT, 1f,
                TranslateAnimation.RELATIVE_TO_PARENT, 0f
            )
        mShowAction.interpolator = AccelerateInterpolator()
        mShowAction.duration = 200
        //设置窗口出现的位置
        popWindow.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0)
        popView.startAnimation(mShowAction)
        //pop出现的时候让背景变成半透明色
        val params: WindowManager.LayoutParams = window.attributes
        params.alpha = 0.5f //透明度
        window.attributes = params
        // The dismiss listener is attached after the popup is shown, with this activity and code
        // 2.
        popWindow.setOnDismissListener(
            WeightPopupDismissListener(
                this, 2
            )
        )
    }


    companion object {
        /**
         * Default for both the text size and the background preferences.
         */
        const val defaultIndex = 0
    }
}
