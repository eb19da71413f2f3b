/*
 * Shows a themed list of log records. initView registers the activity on the event bus, titles the
 * toolbar and paints the toolbar and background from the current theme colors. It then attaches an
 * empty AppDateExportAdapter to the RecyclerView and hands it to loadLogsAdapter inside a
 * coroutine. The activity acts as its own CoroutineScope, backed by a MainScope, so that coroutine
 * runs on the main thread and is cancelled in onDestroy.
 */
package com.dradanor.orunningplus.function.settings

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.just.agentweb.R
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityAppDateExportBinding
import com.dradanor.orunningplus.utils.AppCustomConfig
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import app.resources.StringResources

class AppDateExportActivity:BaseActivity<ActivityAppDateExportBinding>(),CoroutineScope {
    /**
     * MainScope combines a SupervisorJob with Dispatchers.Main. Anything launched through this
     * activity therefore runs on the UI thread.
     */
    private val coroutineScope = MainScope()
    override fun getLayoutId(): Int {
        return LayoutIds.activity_app_date_export
    }

    override fun initInfo() {
    }

    /**
     * Delegating to coroutineScope makes the bare launch and cancel calls in this class act on the
     * same job.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext

    override fun initView() {
        registerEventBus(this)
        val log_record = OSportApplication.getContext().resources.getString(StringResources.log_record)
        initToolbar(mBind.includeToolbar,log_record,true)



        // All theme painting inside this block is skipped when the theme has no globalTextColor.
        if (getThemeColor()?.globalTextColor != null) {
            // A custom configuration with the "white" theme leaves the toolbar at its layout
            // colors.
            if (AppCustomConfig.instance.getIsCustom() && getThemeColor()?.themeName == "white"){

            }else{
                // An empty or null nav color falls back to white. Any other value goes through
                // Color.parseColor, which throws IllegalArgumentException for a string it cannot
                // parse.
                mBind.includeToolbar.layoutContainer.setBackgroundColor(if (getThemeColor()?.navBackColor == "" || TextUtils.isEmpty(getThemeColor()?.navBackColor)) Color.WHITE else Color.parseColor(getThemeColor()?.navBackColor))
                mBind.includeToolbar.toolbarTitle.setTextColor(if (getThemeColor()?.navTextColor == "" || TextUtils.isEmpty(getThemeColor()?.navTextColor)) Color.WHITE else Color.parseColor(getThemeColor()?.navTextColor))
            }
            if (getThemeColor()?.navImageColor != "" && getThemeColor()?.themeName != "white"){
                mBind.includeToolbar.ivBack.setColorFilter(if (getThemeColor()?.navImageColor == "" || TextUtils.isEmpty(getThemeColor()?.navImageColor)) Color.WHITE else Color.parseColor(getThemeColor()?.navImageColor))
            }
            // Exactly two background entries produce a left-to-right gradient. For example,
            // ["#FF0000", ""] fades from red at the left edge to white at the right, because an
            // empty entry becomes white.
            if (getBackGroundColorLists() != null && getBackGroundColorLists()!!.size==2){
                var colors = intArrayOf(
                    if (getBackGroundColorLists()!![0] == "" || TextUtils.isEmpty(getBackGroundColorLists()!![0])) Color.WHITE else Color.parseColor(getBackGroundColorLists()!![0]),
                    if (getBackGroundColorLists()!![1] == "" || TextUtils.isEmpty(getBackGroundColorLists()!![1])) Color.WHITE else Color.parseColor(getBackGroundColorLists()!![1])
                )
                var gradient = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
                mBind.container.background = gradient
            }else{
                // A null themeName also passes this check. With a null or empty list, getOrNull(0)
                // yields null, which TextUtils.isEmpty treats as empty, so the fallback is white.
                if (getThemeColor()?.themeName != "")
                mBind.container.setBackgroundColor(if (getBackGroundColorLists()?.getOrNull(0) == "" || TextUtils.isEmpty(getBackGroundColorLists()?.getOrNull(0))) Color.WHITE else Color.parseColor(getBackGroundColorLists()?.get(0)))
            }
        }
        // This back-icon tint runs even when globalTextColor is null, so the icon is tinted
        // whenever navImageColor is non-empty and the theme is not "white".
        if (getThemeColor()?.navImageColor != "" && getThemeColor()?.themeName != "white"){
            mBind.includeToolbar.ivBack.setColorFilter(if (getThemeColor()?.navImageColor == "" || TextUtils.isEmpty(getThemeColor()?.navImageColor)) Color.WHITE else Color.parseColor(getThemeColor()?.navImageColor))
        }

        // The adapter starts with no rows. Its rows come later from the coroutine below.
        val appDateExportAdapter =  AppDateExportAdapter(LayoutIds.item_app_data_export)
        mBind.list.layoutManager = LinearLayoutManager(this)
        mBind.list.adapter = appDateExportAdapter

        // If the activity is destroyed before loading finishes, the cancel in onDestroy stops this
        // coroutine.
        launch {
            loadLogsAdapter(appDateExportAdapter)
        }
    }

    override fun onClick(v: View) {
    }

    override fun initData() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // cancel() on the scope cancels the MainScope job through coroutineContext, which ends
        // every coroutine this activity launched.
        cancel()
    }
}
