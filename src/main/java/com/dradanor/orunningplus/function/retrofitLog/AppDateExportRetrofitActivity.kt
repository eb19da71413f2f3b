/*
 * Shows the stored network request log records in a scrolling list, with toolbar and background
 * colours taken from the current theme. initView first themes the toolbar, back icon and container
 * from getThemeColor and getBackGroundColorLists. It then attaches an empty adapter and launches a
 * coroutine that reads every RetrofitLogModel from Realm off the main thread before handing the
 * list to the adapter. The coroutine lives in a MainScope that onDestroy cancels.
 */
package com.dradanor.orunningplus.function.retrofitLog

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.dradanor.orunningplus.manager.BleDeviceManager as DeviceManager
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import com.just.agentweb.R
import com.dradanor.db.model.RetrofitLogModel
import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityAppDateExportBinding

import io.realm.kotlin.ext.query

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import db.RealmManager

import app.resources.StringResources

/**
 * Being a CoroutineScope lets initView call launch directly; that work runs on MainScope's main
 * dispatcher.
 */
class AppDateExportRetrofitActivity : BaseActivity<ActivityAppDateExportBinding>(), CoroutineScope {

    /**
     * Every launch in this class runs in this scope's context, and onDestroy cancels it through
     * cancel.
     */
    val scope = MainScope()
    /**
     * Delegating to scope means this.cancel in onDestroy cancels the same job that scope owns.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    override fun getLayoutId(): Int = LayoutIds.activity_app_date_export

    override fun initView() {
        registerEventBus(this)
        var title = AppContextHolder.getContext().resources.getString(StringResources.log_record)
        initToolbar(mBind.includeToolbar, title, true)

        // The toolbar and container colouring only runs when the theme has a global text colour;
        // otherwise the layout's own colours stay.
        if(getThemeColor()?.globalTextColor != null){
            val isEnabled = DeviceManager.getInstance().isEnabled()
            // The toolbar keeps its default look only for the theme named "white" while the device
            // manager reports enabled. A null or empty colour falls back to Color.WHITE, and any
            // other string must be a format Color.parseColor accepts, or it throws.
            if(getThemeColor()?.themeName != "white" || !isEnabled){
                mBind.includeToolbar.layoutContainer.setBackgroundColor(if(getThemeColor()?.navBackColor != "" && !TextUtils.isEmpty(getThemeColor()?.navBackColor)){
                    Color.parseColor(getThemeColor()?.navBackColor.toString())
                }else{
                    Color.WHITE
                })
                mBind.includeToolbar.toolbarTitle.setTextColor(if(getThemeColor()?.navTextColor != "" && !TextUtils.isEmpty(getThemeColor()?.navTextColor)){
                    Color.parseColor(getThemeColor()?.navTextColor.toString())
                }else{
                    Color.WHITE
                })
            }
            // The back icon is tinted unless the theme is "white" or navImageColor is exactly "".
            if (getThemeColor()?.navImageColor != "" && getThemeColor()?.themeName != "white") {
                mBind.includeToolbar.ivBack.setColorFilter(if(getThemeColor()?.navImageColor != "" && !TextUtils.isEmpty(getThemeColor()?.navImageColor)){
                    Color.parseColor(getThemeColor()?.navImageColor.toString())
                }else{
                    Color.WHITE
                })
            }
            var bgList = getBackGroundColorLists()
            // Exactly two entries give a left-to-right gradient, so ["#FF0000", "#0000FF"] fades
            // red into blue. Any other size gives one solid colour, and getOrNull(0) turns an
            // empty list into white rather than an index error.
            if(bgList != null && bgList.size == 2){
                var colors = IntArray(2)
                colors[0] = if(getBackGroundColorLists()?.get(0) != "" && !TextUtils.isEmpty(getBackGroundColorLists()?.get(0))){
                    Color.parseColor(getBackGroundColorLists()?.get(0).toString())
                }else{
                    Color.WHITE
                }
                colors[1] = if(getBackGroundColorLists()?.get(1) != "" && !TextUtils.isEmpty(getBackGroundColorLists()?.get(1))){
                    Color.parseColor(getBackGroundColorLists()?.get(1).toString())
                }else{
                    Color.WHITE
                }
                var mGroupDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                mBind.container.background = mGroupDrawable
            }else if(this.getThemeColor()?.themeName != ""){
                mBind.container.setBackgroundColor(if(getBackGroundColorLists()?.getOrNull(0) != "" && !TextUtils.isEmpty(getBackGroundColorLists()?.getOrNull(0))){
                    Color.parseColor(getBackGroundColorLists()?.get(0).toString())
                }else{
                    Color.WHITE
                })
            }
        }
        // This tint also runs without a global text colour. With no theme at all, both null checks
        // pass and the icon is tinted white.
        if (getThemeColor()?.navImageColor != "" && getThemeColor()?.themeName != "white") {
            mBind.includeToolbar.ivBack.setColorFilter(if(getThemeColor()?.navImageColor != "" && !TextUtils.isEmpty(getThemeColor()?.navImageColor)){
                Color.parseColor(getThemeColor()?.navImageColor.toString())
            }else{
                Color.WHITE
            })
        }

        // The adapter starts empty; rows appear only once the query below finishes.
        var adapter = AppDateExportRetrofitAdapter(LayoutIds.item_app_data_export_retrofit)
        mBind.list.layoutManager = LinearLayoutManager(this)
        mBind.list.adapter = adapter
        // The query runs on the Dispatchers.IO dispatcher and the adapter is filled only after
        // withContext returns, back in the scope's own context.
        launch {
            var list = withContext(Dispatchers.IO){
                // TRUEPREDICATE matches every object, so all stored log records are loaded.
                RealmManager.db.query<RetrofitLogModel>("TRUEPREDICATE").find()
            }
            // This runs back on the main thread, where the adapter may touch its views.
            adapter.setNewData(list.toMutableList())
        }


    }

    override fun initData() {

    }

    override fun initInfo() {

    }

    override fun onClick(v: View) {


    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops a query still in progress, so setNewData never reaches an adapter
        // whose screen has been destroyed.
        this.cancel(null)

    }

}
