/*
 * Lets the user pick a display theme from a two-column grid of theme images, then saves the chosen
 * index and starts the main screen as a new task. initView builds the adapter over the shared data
 * list, then reads cached theme records from Realm and either shows them or calls
 * requestThemeColor to get a fresh list from the server. A server reply with data replaces every
 * stored DataColorModel and DataColorRecordModel in one write. In every path the display list is
 * rebuilt the same way: as many entries as there are distinct theme names, with the entry whose
 * index equals the saved selection marked checked. themeColor separately tints the toolbar and
 * page background from the current theme's colors.
 */
package com.dradanor.orunningplus.function.themeColor

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager

import app.resources.StringResources

import com.chad.library.adapter.base.BaseQuickAdapter
import com.dradanor.orunningplus.manager.BleDeviceManager as DeviceManager
import com.dradanor.db.model.DataColorModel
import com.dradanor.db.model.DataColorRecordModel
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityDisplaySetThemeBinding
import com.dradanor.orunningplus.function.main.MainActivity
import com.dradanor.orunningplus.function.main.clockface.ThemeRecordHolder
import com.dradanor.orunningplus.utils.DateUtilsHolder
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.PreferenceUtils2
import com.dradanor.orunningplus.utils.RetrofitClient

import db.RealmManager

import io.realm.kotlin.ext.query
import io.realm.kotlin.ext.realmListOf

import mainthread.MainThreadSchedulers
import schedulers.SchedulerHolder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2

class DisplaySetThemeActivity : BaseActivity<ActivityDisplaySetThemeBinding>() {

    /**
     * Index the user has picked on this screen; it starts from the saved "THEME" preference (0
     * when unset) and is what the save button writes back.
     */
    private var checkedPosition = PreferenceUtils2.getInt("THEME", 0)

    var displaySetThemeAdapter: DisplaySetThemeAdapter? = null

    /**
     * Backing list handed to the adapter; each rebuild clears and refills it in place, then passes
     * it to setNewData or notifies the adapter.
     */
    var data = mutableListOf<DataPathCheckedBean>()
    /**
     * Saved selection, read once at creation; list builds mark the entry at this index as checked,
     * and item clicks use it to uncheck the old entry.
     */
    var lastSeleted = PreferenceUtils2.getInt("THEME", 0)
    /**
     * Theme names collected from the current source records; only its distinct size is used, and
     * it caps how many entries go into data.
     */
    var data3 = mutableListOf<String?>()
    /**
     * Realm records whose digest matches the saved "theme_digest"; this is the fallback source
     * when the request fails, returns no data, or is not sent.
     */
    private var mDataColorRecordModel: List<DataColorRecordModel> = ArrayList()

    override fun initData() {
    }

    override fun initView() {
        // Must run first so that displaySetThemeAdapter exists before the cache branch or the
        // request fallback calls setNewData on it.
        setDisplayThemeAdapter()
        //读取请求的主题的数据，

        val LAST_REQUEST_THEME_DATAK = "theme_digest_syncInterval"
        val lastRequestThemeTime = PreferenceUtils2.getLong(LAST_REQUEST_THEME_DATAK, 0L)
        val lastDigest = PreferenceUtils2.getString("theme_digest", "")

        // True once more than 180 seconds have passed since the last successful sync. For example,
        // now 1000 and last sync 700 gives 300 > 180, so the server is asked again. A stored time
        // of 0 makes it true on first use.
        val compareTime = DateUtilsHolder.getUnixTimeSeconds() - lastRequestThemeTime > 3 * 60

        RealmManager.db.writeBlocking {
            mDataColorRecordModel =
                query<DataColorRecordModel>("digest == $0", lastDigest).find()

            // Any stored theme with an empty image path marks the cache as incomplete and forces a
            // request.
            val mBlankDataColor =
                query<DataColorModel>("imagePath == $0", "").find()

            LogConfig.logDebugObject("输出mDataColorRecordModeldigest$lastDigest =$compareTime =$lastRequestThemeTime =${DateUtilsHolder.getUnixTimeSeconds()}=${mDataColorRecordModel.isEmpty()} \n=${mBlankDataColor.isNotEmpty()}  compareTime$compareTime")

            // The cache is shown only when it has records for the saved digest, no theme lacks an
            // image, and the last sync is under three minutes old.
            if (mDataColorRecordModel.isNotEmpty() && mBlankDataColor.isEmpty() && !compareTime) {
                for (i in mDataColorRecordModel.indices) {
                    data3.add(mDataColorRecordModel[i].dataColorModel?.themeName)
                }
                // Entry i takes record i's image. With theme names [a, b, a] the distinct count is
                // 2, so records 0 and 1 are shown, and the one at lastSeleted starts checked.
                for (i in data3.distinct().indices) {
                    if (i == lastSeleted) {
                        data.add(DataPathCheckedBean(mDataColorRecordModel[i].dataColorModel?.imagePath, true))
                    } else {
                        data.add(DataPathCheckedBean(mDataColorRecordModel[i].dataColorModel?.imagePath, false))
                    }

                }
                displaySetThemeAdapter?.setNewData(data)
            } else {
                // This is called inside the Realm write block, but the request completes later on
                // the io scheduler, and its results are written in their own transactions.
                requestThemeColor(lastDigest)
            }
        }

        initToolbar(mBind.includeToolbar, getString(StringResources.dispaly_them), true)
        themeColor()


        // Saving persists checkedPosition, calls ActivityStack.INSTANCE.a(), and then starts
        // MainActivity as a new task.
        mBind.btnSave.setOnClickListener {
            PreferenceUtils2.setInt(checkedPosition, "THEME")
            com.dradanor.orunningplus.utils.ActivityStack.INSTANCE.a()
            startToNewTask(MainActivity::class.java)
        }


    }


    /**
     * Fetches the theme list by POST with the default server parameters, their CRC map and the
     * last digest, then refreshes the cache and the list from the reply. When no usable base URL
     * is available, the request is skipped and only the cache fallback at the end runs.
     */
    private fun requestThemeColor(lastDigest: String) {


        val params = OSportApplication.defaultServerParameter



        // Base URL for the request; it must be non-empty and start with http for anything to be
        // sent.
        val value = m_2.r()

        if (value.isNotEmpty() && (value.startsWith("https") || value.startsWith(
                "http"
            ))
        ) {
            RetrofitClient.shared.buildRetrofit(value).create(ThemeService::class.java)
                .requestThemeUsePost(params.getValueMap(), params.crcValueMap, lastDigest)
                // 指定执行subscribe()的线程
                .subscribeOn(SchedulerHolder.io)
                // 指定Subscriber回调所在的线程
                .observeOn(MainThreadSchedulers.main())
                .doOnError {
                    // Only logs; the error still reaches the second subscribe callback.
                    LogConfig.logErrorObject("数据处理出错 $it")
                }.subscribe({

                    LogConfig.logDebugObject("key 测试colorBean${it.data}")

                    // 请求出错 使用缓存
                    if ((it.data == null) && mDataColorRecordModel.isNotEmpty()) {
                        data.clear()
                        data3.clear()
                        for (i in mDataColorRecordModel.indices) {
                            data3.add(mDataColorRecordModel[i].dataColorModel?.themeName)
                        }
                        for (i in data3.distinct().indices) {
                            if (i == lastSeleted) {
                                data.add(DataPathCheckedBean(mDataColorRecordModel[i].dataColorModel?.imagePath, true))
                            } else {
                                data.add(DataPathCheckedBean(mDataColorRecordModel[i].dataColorModel?.imagePath, false))
                            }

                        }

                        LogConfig.logDebugObject("key 测试colorBean")
                        lifecycleScope.launch(Dispatchers.Main) {
                            displaySetThemeAdapter?.setNewData(data)

                        }
                    }

                    // A new digest makes this reply the held record and the saved "theme_digest".
                    // An unchanged digest reuses the held record's colorBean, which can be null,
                    // and then nothing is stored.
                    val colorBean = if (lastDigest != it.digest) {
                        // 版本号相同不保存
                        ThemeRecordHolder.defaultRecord.let { record ->
                            record.colorBean = it
                            record.digest = it.digest ?: ""
                            PreferenceUtils2.setValue(it.digest ?: "", "theme_digest")
                        }
                        it
                    } else {
                        ThemeRecordHolder.defaultRecord.colorBean
                    }

                    LogConfig.logList("key 测试colorBean", colorBean?.data)

                    if (colorBean != null) {
                        // Nothing is written when the chosen bean has no data list, so the cache
                        // and the sync time stay as they were.
                        colorBean.data?.run {
                            RealmManager.db.writeBlocking {
                                // Both tables are wiped and refilled in one transaction, so old
                                // and new themes are never mixed. The sync time is recorded here,
                                // and that is what lets the next open within three minutes take
                                // the cache path.
                                delete(query<DataColorModel>().find())
                                delete(query<DataColorRecordModel>().find())
                                PreferenceUtils2.setValue(DateUtilsHolder.getUnixTimeSeconds(), "theme_digest_syncInterval")
                                for (dataColor in this@run) {
                                    val colorModel = DataColorModel().apply {
                                        // Every null field becomes an empty string; an empty
                                        // imagePath stored here is what later makes initView skip
                                        // the cache.
                                        this.themeName = dataColor.themeName ?: ""
                                        this.imageName = dataColor.imageName ?: ""
                                        this.imagePath = dataColor.imagePath ?: ""
                                        this.navBackColor = dataColor.navBackColor ?: ""
                                        this.navTextColor = dataColor.navTextColor ?: ""
                                        this.navImageColor = dataColor.navImageColor ?: ""
                                        this.changeImageColor = dataColor.changeImageColor ?: ""
                                        this.lightWhiteBackColor = dataColor.lightWhiteBackColor ?: ""
                                        this.backGroundColorLists = realmListOf<String>().apply {
                                            dataColor.backGroundColorLists?.let { addAll(it) }
                                        }
                                        this.grayTextColor = dataColor.grayTextColor ?: ""
                                        this.globalTextColor = dataColor.globalTextColor ?: ""
                                        this.homeCellBackColor = dataColor.homeCellBackColor ?: ""
                                        this.mainColor = dataColor.mainColor ?: ""
                                        this.tabbarBackgroundColor =
                                            dataColor.tabbarBackgroundColor ?: ""
                                        this.tabbarSelectColor = dataColor.tabbarSelectColor ?: ""
                                        this.tabbarUnselectColor = dataColor.tabbarUnselectColor ?: ""
                                    }
                                    copyToRealm(DataColorRecordModel().apply {
                                        // it still refers to the server reply, so each record
                                        // carries the reply's digest, the same value the initView
                                        // query looks up.
                                        this.digest = it.digest ?: ""
                                        this.dataColorModel = colorModel
                                    })
                                }
                                // data3 and data are cleared first, so the list holds only the
                                // themes from this response.
                                data.clear()
                                data3.clear()
                                for (i in this@run.indices) {
                                    data3.add(this@run[i].themeName)
                                }
                                // Same entry rule as the cache path, but reading the reply items
                                // directly.
                                for (i in data3.distinct().indices) {
                                    if (i == lastSeleted) {
                                        data.add(DataPathCheckedBean(this@run[i].imagePath, true))
                                    } else {
                                        data.add(DataPathCheckedBean(this@run[i].imagePath, false))
                                    }

                                }
                            }

                            // Posting to Main runs the adapter update outside the Realm write
                            // block, and the update is dropped if the activity's lifecycle ends
                            // first.
                            lifecycleScope.launch(Dispatchers.Main) {
                                displaySetThemeAdapter?.setNewData(data)

                            }

                        }


                    }


                }, {
                    // Error callback: a failed request reshows the cached records when there are
                    // any; with no cache the list is left as it is.
                    LogConfig.logDebugObject("key 测试失败$it $mDataColorRecordModel")

                    // 请求出错 使用缓存
                    if (mDataColorRecordModel.isNotEmpty()) {
                        data.clear()
                        data3.clear()
                        for (i in mDataColorRecordModel.indices) {
                            data3.add(mDataColorRecordModel[i].dataColorModel?.themeName)
                        }
                        for (i in data3.distinct().indices) {
                            if (i == lastSeleted) {
                                data.add(DataPathCheckedBean(mDataColorRecordModel[i].dataColorModel?.imagePath, true))
                            } else {
                                data.add(DataPathCheckedBean(mDataColorRecordModel[i].dataColorModel?.imagePath, false))
                            }

                        }


                        lifecycleScope.launch(Dispatchers.Main) {
                            displaySetThemeAdapter?.setNewData(data)

                        }
                    }

                    it.printStackTrace()
                })
        }
        // Runs right after the request is started, before any reply, so an empty grid shows the
        // cached records at once even when they are stale; a later reply replaces them.
        if (displaySetThemeAdapter?.data?.isEmpty() == true) {
            if (mDataColorRecordModel.isNotEmpty()) {
                data.clear()
                data3.clear()
                for (i in mDataColorRecordModel.indices) {
                    data3.add(mDataColorRecordModel[i].dataColorModel?.themeName)
                }
                for (i in data3.distinct().indices) {
                    if (i == lastSeleted) {
                        data.add(DataPathCheckedBean(mDataColorRecordModel[i].dataColorModel?.imagePath, true))
                    } else {
                        data.add(DataPathCheckedBean(mDataColorRecordModel[i].dataColorModel?.imagePath, false))
                    }

                }



                lifecycleScope.launch(Dispatchers.Main) {
                    displaySetThemeAdapter?.setNewData(data)

                }
            }

        }
    }


    /**
     * Creates the adapter over data, wires item-child clicks to move the check mark, and attaches
     * a two-column grid.
     */
    private fun setDisplayThemeAdapter() {
        data.clear()


        displaySetThemeAdapter = DisplaySetThemeAdapter(LayoutIds.item_theme_color, data)
        displaySetThemeAdapter?.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
        displaySetThemeAdapter?.setOnItemChildClickListener { _, _, position ->
            displaySetThemeAdapter?.data?.apply {
                // lastSeleted is checked against the current size, so an out-of-range saved index
                // is ignored instead of throwing.
                this.size.also { size ->
                    if (lastSeleted in 0 until size) {
                        this[lastSeleted].isSelete = false
                    }
                }
                this[position].isSelete = true
                checkedPosition = position
                data.clear()
                RealmManager.db.writeBlocking {
                    // The list is rebuilt from every stored DataColorModel after distinct(),
                    // checking the clicked position. With fewer than two stored themes nothing is
                    // added, and the grid ends up empty.
                    query<DataColorModel>().find().distinct().toMutableList().apply {
                        LogConfig.logList("输出allThemeColor=", this)
                        for (i in data3.distinct().indices) {
                            if ((this.isEmpty()) || this.size <= 1) {
                                // 主题不足两个时不添加
                            } else if (i == position) {
                                data.add(DataPathCheckedBean(this[i].imagePath, true))
                            } else {
                                data.add(DataPathCheckedBean(this[i].imagePath, false))
                            }
                        }
                    }

                }
                LogConfig.logDebugObject("CheckedPosition$checkedPosition  data$data")
                displaySetThemeAdapter?.notifyDataSetChanged()
            }
        }

        // Two columns; canScrollVertically is overridden to always allow vertical scrolling.
        object : GridLayoutManager(this, 2) {
            override fun canScrollVertically(): Boolean {
                return true
            }
        }.apply gridLayoutManager@{
            mBind.apply {
                rvTheme.layoutManager = this@gridLayoutManager
                rvTheme.adapter = displaySetThemeAdapter
            }
        }

    }


    override fun initInfo() {
    }

    override fun onClick(v: View) {
    }

    override fun getLayoutId(): Int {
        return LayoutIds.activity_display_set_theme
    }


    /**
     * 设置主题颜色
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun themeColor() {
        // The toolbar and background are themed only when the current theme has a global text
        // color.
        if (themeColor?.globalTextColor != null) {
            val connected = DeviceManager.getInstance().isConnected()
            // 白色主题且已连接时不改导航栏颜色
            if (themeColor?.themeName != "white" || !connected) {
                //设置导航栏背景、文字颜色
                val navTextColor = themeColor?.navTextColor
                // Null or empty color strings fall back to the white color resource; a non-empty
                // string that Color.parseColor cannot read throws IllegalArgumentException.
                mBind.includeToolbar.tvTitle.setTextColor(
                    if (navTextColor != "" && !TextUtils.isEmpty(navTextColor)) Color.parseColor(navTextColor)
                    else ContextCompat.getColor(this, com.just.agentweb.R.color.white)
                )
                val navBackColor = themeColor?.navBackColor
                mBind.includeToolbar.toolbarBackground.setBackgroundColor(
                    if (navBackColor != "" && !TextUtils.isEmpty(navBackColor)) Color.parseColor(navBackColor)
                    else ContextCompat.getColor(this, com.just.agentweb.R.color.white)
                )
            }
            // Exactly two background colors give a left-to-right gradient. Any other count uses
            // the first color alone, or white when the list is null or empty.
            if (backGroundColorLists != null && backGroundColorLists?.size == 2) {
                val startColor = backGroundColorLists?.get(0)
                val endColor = backGroundColorLists?.get(1)
                val drawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                        if (startColor != "" && !TextUtils.isEmpty(startColor)) Color.parseColor(startColor)
                        else ContextCompat.getColor(this, com.just.agentweb.R.color.white),
                        if (endColor != "" && !TextUtils.isEmpty(endColor)) Color.parseColor(endColor)
                        else ContextCompat.getColor(this, com.just.agentweb.R.color.white)
                    )
                )
//              设置渐变色
                mBind.themeBackground.background = drawable
            } else {
                val backgroundColor = backGroundColorLists?.getOrNull(0)
                mBind.themeBackground.setBackgroundColor(
                    if (backgroundColor != "" && !TextUtils.isEmpty(backgroundColor)) Color.parseColor(backgroundColor)
                    else ContextCompat.getColor(this, com.just.agentweb.R.color.white)
                )
            }

        }

        // The icon tint is skipped for an empty navImageColor or the white theme; a null value
        // passes this check and tints the back arrow white.
        if (themeColor?.navImageColor != "" && themeColor?.themeName != "white") {
            //设置导航栏图标颜色
            val navImageColor = themeColor?.navImageColor
            mBind.includeToolbar.ivBack.setColorFilter(
                if (navImageColor != "" && !TextUtils.isEmpty(navImageColor)) Color.parseColor(navImageColor)
                else ContextCompat.getColor(this, com.just.agentweb.R.color.white)
            )
        }

    }
}
