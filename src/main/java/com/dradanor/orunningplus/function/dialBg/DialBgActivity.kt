/*
 * Shows a three-column grid of watchface wallpaper previews fetched from a server. initView wires
 * the adapter to urlList and colors the toolbar and page from the current theme. It then calls
 * checkClockDial, which runs only when a BLE device is current. That method looks up the stored
 * request record for the device's mac, picks one of two queries by whether the record holds a
 * digest, and runs it off the main thread. handleWatchfaceResponse appends the returned preview
 * paths to urlList and refreshes the adapter, and requestDisposable lets a newer request or
 * onDestroy cancel the pending one.
 */
package com.dradanor.orunningplus.function.dialBg

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.just.agentweb.R
import com.dradanor.db.model.WatchfaceRequestRecordModel
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.CommonServerParameter
import com.dradanor.orunningplus.bean.WatchfaceResponse
import com.dradanor.orunningplus.databinding.ActivityDialBgBinding
import com.dradanor.orunningplus.function.main.clockface.ClockDialCheckApi
import com.dradanor.orunningplus.manager.BleDeviceManager
import com.dradanor.orunningplus.manager.UserDeviceRepository
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.RetrofitClient
import com.dradanor.orunningplus.utils.ShowUtils
import app.util4.DeviceVersionUtils
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.BleManagerProvider
import mainthread.MainThreadSchedulers
import okhttp3.ResponseBody
import app.resources.StringResources
import schedulers.SchedulerHolder
import db.RealmManager
import io.reactivex.rxjava3.disposables.Disposable as TimeoutSubscription

class DialBgActivity : BaseActivity<ActivityDialBgBinding>() {
    /**
     * The same list instance is handed to DialBgAdapter, so paths added in handleWatchfaceResponse
     * become the adapter's data directly.
     */
    lateinit var urlList:ArrayList<String>
    private lateinit var dialBgAdapter: DialBgAdapter
    /**
     * Holds the pending server request. It is disposed before a new request starts and in
     * onDestroy, so no result is delivered to a destroyed activity.
     */
    private var requestDisposable: TimeoutSubscription? = null

    override fun getLayoutId(): Int = LayoutIds.activity_dial_bg

    override fun initView() {
        initToolbar(mBind.includeToolbar, getString(StringResources.watchface_mydesign), true)
        urlList = arrayListOf()
        dialBgAdapter = DialBgAdapter(LayoutIds.item_dial_bg, urlList)
        dialBgAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
        mBind.recyclerView.layoutManager = GridLayoutManager(this, 3)
        dialBgAdapter.setOnItemClickListener { _, _, _ ->
        }
        mBind.recyclerView.adapter = dialBgAdapter
        if (themeColor?.globalTextColor != null) {
            // The white theme keeps the default toolbar colors when the app config asks for it
            val isDefaultThemeStyle = AppCustomConfig.getInstance().isDefaultThemeStyle()
            // The default colors are kept only when both conditions hold. For example, themeName
            // "white" with isDefaultThemeStyle false still gets the nav colors.
            if (themeColor?.themeName != "white" || !isDefaultThemeStyle) {
                // A null or empty color string falls back to white; any other value goes through
                // Color.parseColor.
                mBind.includeToolbar.toolbarTitle.setTextColor(if (getThemeColor()?.navTextColor.isNullOrEmpty()) Color.WHITE else Color.parseColor(
                    getThemeColor()?.navTextColor))
                mBind.includeToolbar.layoutContainer.setBackgroundColor(if (getThemeColor()?.navBackColor.isNullOrEmpty()) Color.WHITE else Color.parseColor(
                    getThemeColor()?.navBackColor))
            }
        }
        // A null navImageColor passes the first check, so with no theme at all the back icon is
        // tinted white.
        if (getThemeColor()?.navImageColor != "" && getThemeColor()?.themeName != "white") {
            mBind.includeToolbar.ivBack.setColorFilter(if (getThemeColor()?.navImageColor.isNullOrEmpty()) Color.WHITE else Color.parseColor(getThemeColor()?.navImageColor))
        }

        // Exactly two entries give a left-to-right gradient. Any other count uses only the first
        // entry as a solid color, and getOrNull makes a null or empty list come out white.
        if(getBackGroundColorLists()?.size == 2){
            val colors = intArrayOf(if (getBackGroundColorLists()?.get(0).isNullOrEmpty()) Color.WHITE else Color.parseColor(
                getBackGroundColorLists()?.get(0)),
                if (getBackGroundColorLists()?.get(1).isNullOrEmpty()) Color.WHITE else Color.parseColor(
                    getBackGroundColorLists()?.get(1)))
            val bgDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
            mBind.linearLayout.background = bgDrawable
        }else{
            mBind.linearLayout.setBackgroundColor(
                if (getBackGroundColorLists()?.getOrNull(0).isNullOrEmpty()) Color.WHITE else Color.parseColor(
                    getBackGroundColorLists()?.get(0)))
        }
        checkClockDial(OSportApplication.defaultServerParameter)
    }

    private fun checkClockDial(parameter: CommonServerParameter) {
        val currentDevice = BleDeviceManager.getManager().currentDevice
        // Without a current device no request is made and the grid stays empty.
        if (currentDevice == null) {
            return
        }
        DeviceVersionUtils.getDeviceTypeCode(UserDeviceRepository.getInstance().getDevice())
        val mac = UserDeviceRepository.getInstance().getDevice().mac
        // Takes the first stored record for this mac. The record is null when none exists, which
        // selects the query without a digest.
        val record = RealmManager.db.query(WatchfaceRequestRecordModel::class, "mac == $0", mac).first().find()
        val baseUrl = BleManagerProvider.getBaseUrl()
        ShowUtils.logMessage("checkClockDial $baseUrl")
        ShowUtils.logWithLabel("checkClockDialrecord ", record?.digest)
        val checkApi = RetrofitClient.getShared().buildRetrofit(baseUrl).create(ClockDialCheckApi::class.java)
        // Cancels any earlier request so two responses never append to urlList at once.
        requestDisposable?.dispose()
        // A stored record of an earlier request selects the query that sends it along
        val request = if (record?.digest.isNullOrEmpty())
            checkApi.checkDialByFormat(parameter.getValueMap(), parameter.crcValueMap, 1)
        else
            checkApi.checkDialWithDigest(parameter.getValueMap(), parameter.crcValueMap, 1, record?.digest ?: "")
        // The response is handled on the main thread because the handler changes urlList and the
        // adapter. Errors are only printed, leaving the grid unchanged.
        requestDisposable = request.subscribeOn(SchedulerHolder.background)
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe({ body: ResponseBody ->
                val jsonString = body.string()
                if (jsonString.isEmpty()) {
                    return@subscribe
                }
                // Gson returns null for a JSON null body, so the check after it skips such a
                // response.
                val response = Gson().fromJson(jsonString, WatchfaceResponse::class.java)
                if (response != null) {
                    handleWatchfaceResponse(response)
                }
            }, { it.printStackTrace() })
    }

    private fun handleWatchfaceResponse(response: WatchfaceResponse) {
        // Wallpapers are shown only when status is 0 and msg is exactly "success"; otherwise just
        // msg is logged.
        if (response.status == STATUS_OK && response.msg == "success") {
            response.wallpaper?.forEach{
                val url = it.dialPreviewPath
                ShowUtils.logWithLabel("壁纸Url：", url)
                if (url != null) {
                    // Paths are appended and never cleared here, and entries with a null
                    // dialPreviewPath are dropped.
                    urlList.add(url)
                }
            }
            // An empty result leaves the adapter's current data as it is.
            if(urlList.isNotEmpty()){
                dialBgAdapter.setNewData(urlList)
            }
        }else{
            ShowUtils.logWithLabel("请求海量表盘失败: ", response.msg)
        }
    }

    override fun initData() {

    }

    override fun onClick(v: View) {

    }

    override fun initInfo() {

    }
    override fun onDestroy() {
        // Disposing before super.onDestroy stops the subscriber from touching views that are being
        // torn down.
        requestDisposable?.dispose()
        super.onDestroy()
    }
    companion object {
        const val STATUS_OK = 0

        /** Shows the wallpapers of a watchface query's [response] (the list request's success path). */
        @JvmStatic
        fun applyWatchfaceResponse(activity: DialBgActivity, response: WatchfaceResponse) =
            activity.handleWatchfaceResponse(response)
    }
}
