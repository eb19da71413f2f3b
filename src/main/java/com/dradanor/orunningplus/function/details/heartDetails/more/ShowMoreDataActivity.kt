/*
 * Shows heart records for one data type in a paged list, loading more records whenever the user
 * keeps scrolling at the bottom. initData reads the type and starts the first load. loadHeartData
 * fills newHeartData off the main thread, then binds or refreshes the adapter on the main thread.
 * The loading flag and remainingRetries, shared with the scroll listener in initView, throttle
 * further loads. initView also applies the user's date pattern and the theme colors.
 */
package com.dradanor.orunningplus.function.details.heartDetails.more

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.a_2
import com.blankj.utilcode.util.ToastUtils
import com.obvelio.fundo.DeviceManager
import com.just.agentweb.R
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityShowMoreDataBinding
import com.dradanor.orunningplus.manager.AppRealmHolder
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.utils.parseColorOrDefault
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.resources.StringResources
import java.util.ArrayList
import java.util.Date

class ShowMoreDataActivity : BaseActivity<ActivityShowMoreDataBinding>() {

    /**
     * Saved before a refresh so the list can return to the same row; the scroll listener uses its
     * own local of the same name.
     */
    private var lastVisiblePosition = 0
    /**
     * Seconds since the epoch, from the activity's creation time.
     */
    var baseTimestamp = 0L
    val heartDataList = ArrayList<HeartDataList>()
    /** The day being grouped while records load (loadHeartDataSuspend). */
    var queryDate: Date = Date()
    private var date = Date()
    private var loading = true
    /**
     * A load may start only once this falls below 1 while loading is false; it starts at 2 and is
     * reset to 3 after each load.
     */
    private var remainingRetries = 2

    override fun getLayoutId() = LayoutIds.activity_show_more_data
    /**
     * The same list instance is handed to the adapter, so later additions show up after
     * notifyDataSetChanged.
     */
    val newHeartData = ArrayList<HeartData2>()
    private var timeFormat = "dd-MM-yyyy"
    /** The date pattern of the day headers, from the user's time_format. */
    val format: String
        get() = timeFormat
    /**
     * From the "type" intent extra (default 1); passed to the adapter to choose what it shows.
     */
    var dataType = 1

    override fun initData() {
        dataType = intent.getIntExtra("type", 1)
        loadHeartData()
    }

    override fun initInfo() {
    }

    override fun initView() {
        initToolbar(mBind.includeToolbar, getString(StringResources.healthy_data_show_more), true)

        baseTimestamp = date.time / 1000

        mBind.recyclerView.layoutManager = LinearLayoutManager(this)
        mBind.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val count = layoutManager.itemCount
                val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
                // Only acts when the last item is visible; an empty list or a view not yet at the
                // bottom returns early.
                if (count <= 0 || lastVisiblePosition < count - 1) {
                    return
                }

                LogConfig.logDebugObject("rvHeartData.addOnScrollListener :" + loading + "   " + remainingRetries)
                // Each bottom-reached scroll event that cannot load yet schedules a decrement one
                // second later. After a load resets the count to 3, three such events plus the
                // delay bring it to 0, and the next one starts a load.
                if (!loading && remainingRetries < 1) {
                    loading = true
                    loadHeartData()
                } else {
                    lifecycleScope.launch {
                        delay(1000L)
                        remainingRetries--
                    }
                }
            }
        })
        // Unknown values of time_format fall back to day-month-year, like the default 3.
        timeFormat = when (PrefsStore.getInt("time_format", 3)) {
            0 -> "yyyy-MM-dd"
            1 -> "yyyy-dd-MM"
            2 -> "MM-dd-yyyy"
            3 -> "dd-MM-yyyy"
            else -> "dd-MM-yyyy"
        }

        // Theme colors are applied only when the theme defines a global text color.
        if (getThemeColor()?.globalTextColor != null){

            mBind.titleText.setTextColor(parseColorOrDefault(getThemeColor()?.grayTextColor))

            // the white theme keeps its toolbar colors when the flag is set
            if (!(DeviceManager.getInstance().isSpecialTheme() && getThemeColor()?.themeName == "white")){
                mBind.includeToolbar.toolbarTitle.setTextColor(parseColorOrDefault(getThemeColor()?.navTextColor))
                mBind.includeToolbar.layoutContainer.setBackgroundColor(parseColorOrDefault(getThemeColor()?.navBackColor))
            }

            // Two background colors give a left-to-right gradient; otherwise the first color is
            // used, or a null value when the list is empty.
            if (getBackGroundColorLists()?.size == 2){
                var colors = intArrayOf(parseColorOrDefault(getBackGroundColorLists()?.get(0)),parseColorOrDefault(getBackGroundColorLists()?.get(1)))
                var gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,colors)
                mBind.rootLayout.background = gradientDrawable
            }else{
                mBind.rootLayout.setBackgroundColor(parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)))
            }
        }

        // A null color also passes this check; an empty or null color then falls back to white for
        // the back arrow.
        if (getThemeColor()?.navImageColor != ""){
            if (getThemeColor()?.themeName != "white"){
                val navImageColor = getThemeColor()?.navImageColor
                mBind.includeToolbar.ivBack.setColorFilter(if (navImageColor != "" && !TextUtils.isEmpty(navImageColor)) Color.parseColor(navImageColor) else ContextCompat.getColor(this, R.color.white))
            }
        }
    }

    private fun loadHeartData() {
        // A fresh working list for each load; records read by loadHeartDataSuspend end up in
        // heartDataList and newHeartData.
        val heartData = ArrayList<HeartData2>()
        val realm = AppRealmHolder.instance
        val deviceAddress = a_2.f()
        lifecycleScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.IO) {
                this@ShowMoreDataActivity.loadHeartDataSuspend(deviceAddress, heartData)
            }
            LogConfig.logDebugObject("heartDataList : $heartDataList")
            LogConfig.logDebugObject("heartDatanew : $newHeartData")

            launch(Dispatchers.Main) {
                // The first load creates the adapter. Later loads keep it, refresh it and scroll
                // back to the last visible row so the view does not jump.
                if (mBind.recyclerView.adapter == null) {
                    mBind.recyclerView.adapter = NestedRecyclerViewAdapter(newHeartData, dataType)
                } else {
                    val layoutManager = mBind.recyclerView.layoutManager as LinearLayoutManager
                    lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
                    mBind.recyclerView.adapter!!.notifyDataSetChanged()
                    mBind.recyclerView.scrollToPosition(lastVisiblePosition)
                }

                // Reopens the scroll listener's gate only after the views have been updated.
                loading = false
                remainingRetries = 3
            }
        }
    }

    /**
     * Shows a "loading completed" toast when records exist; otherwise it reveals titleText in
     * their place.
     */
    fun showEmptyOrToast() {
        if (newHeartData.isNotEmpty()){
            ToastUtils.showShort(StringResources.healthy_all_data_loading_completed)
        }else{
            mBind.titleText.visibility = View.VISIBLE
        }
    }

    override fun onClick(v: View) {
    }
}
