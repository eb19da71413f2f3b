/*
 * Screen that lists stored weather entries, searches cities and themes its toolbar and background.
 * initData builds the presenter, points it back at this activity and asks it to refresh; initView
 * registers for EventBus, builds the adapter with swipe and click handlers, and applies colours.
 * An "update_weather" event records the sent model in Realm, rereads every stored entry, orders it
 * with prioritizeWeather and pushes it through updateWeatherList onto the UI thread. The EventBus
 * registration made in initView is undone in onDestroy, which also detaches the presenter.
 */
package com.dradanor.orunningplus.function.weather

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.provider.Settings
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.just.agentweb.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dradanor.orunningplus.manager.BleDeviceManager as DeviceManager
import com.crrepa.ble.lordanix.dfu.ResourceUtils
import com.dradanor.db.model.NewWeatherDataModel
import com.dradanor.orunningplus.bean.CityListOutputBean
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityWeatherSelectBinding
import com.dradanor.orunningplus.function.main.settings.MultiTaskRunnable
import com.dradanor.orunningplus.function.main.settings.SettingsDataLambda
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.getLanguageCode
import com.dradanor.orunningplus.utils.jsonToList
import com.dradanor.orunningplus.utils.readAssetText
import com.dradanor.orunningplus.view.CustomProgressDialog
import app.event.MessageEvent
import app.resources.StringResources
import db.RealmManager
import io.realm.kotlin.ext.query
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WeatherSelectActivity : BaseActivity<ActivityWeatherSelectBinding>(), WeatherSelectCallback {

    /**
     * Filled from the bundled city asset only under the ko_KR locale; otherwise stays empty.
     */
    @JvmField
    var cityList = ArrayList<CityListOutputBean>()
    /**
     * Set true only in initView for ko_KR and never reset afterwards.
     */
    @JvmField
    var isKoreanLocale = false
    /**
     * Assigned in initData; reading presenter before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mPresenter: WeatherPresenter

    /** The screen's presenter, for the city search listener. */
    val presenter: WeatherPresenter
        get() = mPresenter
    /**
     * The same list instance is handed to the adapter in initView.
     */
    val weatherList = arrayListOf<NewWeatherDataModel>()
    val weatherRepository = WeatherDataFetcher()
    lateinit var weatherAdapter: NewWeatherAdapter
    /**
     * Created in initView; onGetEvent dereferences it, so events must not be handled before
     * initView runs.
     */
    lateinit var progressDialog: CustomProgressDialog

    override fun getLayoutId(): Int {
        return com.dradanor.orunningplus.R.layout.activity_weather_select
    }

    /**
     * The view is set inside apply before refreshWeather, so the presenter already has its
     * callback target; any exception from the refresh is printed and swallowed so the screen still
     * opens.
     */
    override fun initData() {
        mPresenter = WeatherPresenter().apply {
            view = this@WeatherSelectActivity
        }
        try {
            mPresenter.refreshWeather()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun initInfo() {
        
    }

    override fun initView() {
        // Paired with unregisterEventBus in onDestroy.
        registerEventBus(this)
        var gpsEnable = false
        val toolbarBinder = mBind.includeToolbar
        val title = getString(StringResources.settings_weather)
        initToolbar(toolbarBinder, title, true)
        // If LOCATION_MODE cannot be read, gpsEnable stays false and the location dialog is shown.
        try {
            val locationMode =
                Settings.Secure.getInt(contentResolver, Settings.Secure.LOCATION_MODE)
            gpsEnable = locationMode != Settings.Secure.LOCATION_MODE_OFF
        } catch (e: Settings.SettingNotFoundException) {
            e.printStackTrace()
        }
        if (!gpsEnable) {
            showLocationDialog()
        }
        progressDialog = CustomProgressDialog(this)
        val linearLayoutManager = LinearLayoutManager(this)
        mBind.rvWeatherList.layoutManager = linearLayoutManager
        weatherAdapter = NewWeatherAdapter(com.dradanor.orunningplus.R.layout.item_weather, weatherList)
        weatherAdapter.progressDialog = progressDialog
        weatherAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.ScaleIn)
        mBind.rvWeatherList.adapter = weatherAdapter
        weatherAdapter.onSwipeListener = DeleteWeatherItemHandler(this)
        weatherAdapter.onClickListener = SendWeatherCallback(this)
        // Only an exact "ko_KR" code loads the city list.
        if (getLanguageCode() == "ko_KR") {
            isKoreanLocale = true
            val cityListJson = readAssetText(fileName = "citylistoutput.json")
            val cities: List<CityListOutputBean> = cityListJson.jsonToList()
            cityList = ArrayList(cities)
        }
        // Expanding and then clearing focus leaves the search field shown open but without input
        // focus.
        mBind.searchView.onActionViewExpanded()
        mBind.searchView.clearFocus()
        mBind.searchView.setOnQueryTextListener(CitySearchListener(this))
        // All toolbar and background theming is skipped when the theme has no globalTextColor.
        if (themeColor?.globalTextColor != null) {
            val model = AppCustomConfig.lazyConfig
            val deviceOn = DeviceManager.getInstance().isConnected()
            // The toolbar colours are applied unless the theme is named "white" while a device is
            // connected.
            if (themeColor?.themeName != "white" || !deviceOn) {
                val navTextColor = themeColor?.navTextColor
                // TextUtils.isEmpty covers null and empty, which fall back to white; a non-empty
                // string that Color.parseColor cannot read throws IllegalArgumentException.
                mBind.includeToolbar.toolbarTitle.setTextColor(
                    if (navTextColor != "" && !TextUtils.isEmpty(
                            navTextColor
                        )
                    ) Color.parseColor(navTextColor) else ContextCompat.getColor(this, R.color.white)
                )
                val navBackColor = themeColor?.navBackColor
                mBind.includeToolbar.layoutContainer.setBackgroundColor(
                    if (navBackColor != "" && !TextUtils.isEmpty(
                            navBackColor
                        )
                    ) Color.parseColor(navBackColor) else ContextCompat.getColor(this, R.color.white)
                )
            }
            // Exactly two entries give a left-to-right gradient; any other size uses the first
            // entry as a flat color, so an empty list takes the fallback there.
            if (backGroundColorLists?.size == 2) { //用户自己配置了主题色
                val startColor = backGroundColorLists?.get(0)
                val endColor = backGroundColorLists?.get(1)
                val colors = intArrayOf(
                    (if (startColor != "" && !TextUtils.isEmpty(startColor)) Color.parseColor(startColor) else ContextCompat.getColor(this, R.color.white)),
                    (if (endColor != "" && !TextUtils.isEmpty(endColor)) Color.parseColor(endColor) else ContextCompat.getColor(this, R.color.white))
                )
                // For example, entries "#FF0000" and "#0000FF" give red at the left edge fading to
                // blue at the right.
                val gradientDrawable =
                    GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                mBind.viewBackground.background = gradientDrawable
            } else {
                // getOrNull keeps a null or empty list from throwing; the null then falls through
                // to the white fallback.
                val backgroundColor = backGroundColorLists?.getOrNull(0)
                mBind.viewBackground.setBackgroundColor(
                    (if (backgroundColor != "" && !TextUtils.isEmpty(backgroundColor)) Color.parseColor(backgroundColor) else ContextCompat.getColor(this, R.color.white))
                )
            }
        }
        // With no theme at all, both checks pass because null differs from "" and "white", and the
        // back icon is tinted white.
        if (themeColor?.navImageColor != "") {
            if (themeColor?.themeName != "white") {
                val navImageColor = themeColor?.navImageColor
                mBind.includeToolbar.ivBack.setColorFilter(
                    if (navImageColor != "" && !TextUtils.isEmpty(
                            navImageColor
                        )
                    ) Color.parseColor(navImageColor) else ContextCompat.getColor(this, R.color.white)
                )
            }
        }
    }

    override fun onClick(view: View) {

    }

    /**
     * Delivered on the main thread, so the blocking Realm writes below run there too.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: MessageEvent) {
        when (event.messageType) {
            "update_weather" -> {
                val tag = LogConfig.tag
                MainEventHandler.log("Eventbus update weather")
                val model = event.message
                // The message must be a NewWeatherDataModel, or this cast throws
                // ClassCastException.
                val currentSendWeather = model as NewWeatherDataModel
                ResourceUtils.logData("当前发送的天气数据：", weatherList)
                // Two separate blocking transactions run in order: the shared settings lambda
                // first, then MarkSentWeatherTransaction for this model.
                RealmManager.db.writeBlocking(SettingsDataLambda.INSTANCE_26)
                RealmManager.db.writeBlocking(MarkSentWeatherTransaction(currentSendWeather))
                if (progressDialog.isShowing) {
                    progressDialog.dismiss()
                }
                // TRUEPREDICATE matches every stored NewWeatherDataModel; the result is ordered
                // only by prioritizeWeather.
                val list =
                    RealmManager.db.query<NewWeatherDataModel>("TRUEPREDICATE")
                        .find().toList().run {
                            WeatherPresenter.prioritizeWeather(this)
                        }
                // Routed through the presenter's view, so nothing is updated once onDestroy has
                // cleared it.
                mPresenter.view?.run {
                    updateWeatherList(list)
                }
            }
        }
    }

    /**
     * Posts the work to the UI thread, so presenters and event handlers may call this from any
     * thread.
     */
    override fun updateWeatherList(responseWeatherData: List<NewWeatherDataModel>) {
        runOnUiThread(MultiTaskRunnable(20, responseWeatherData, this))
    }

    /**
     * The isInitialized check covers a screen destroyed before initData assigned the presenter;
     * clearing view drops the presenter's reference to this activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
        if (::mPresenter.isInitialized) {
            mPresenter.view = null
        }
    }


}
