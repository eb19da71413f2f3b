/*
 * Shows a sport summary screen: up to three recent sport records, a grid of five sport types, and
 * total time and count figures, all colored from theme values. initInjector creates
 * IxbeBexPresenter, points its view at this fragment and asks for unique sports. The presenter
 * answers through showSportList and showSportSummary. Reloads of the date's sports come from
 * lazyLoadData (only while MainEventHandler.worldClockManager reports connected), from viewResume
 * and from a sticky "UPDATE_TYPE_SPORT" event. Every use of mPresenter outside initInjector and
 * showSportList is guarded by an isInitialized check, because those entry points can run before
 * initInjector.
 */
package com.dradanor.orunningplus.function.main.ixbeBex

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.click.ClickDispatcher
import com.obvelio.fundo.DeviceManager
import com.just.agentweb.R
import com.dradanor.db.model.SportModel
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.SportLimitTypeBean
import com.dradanor.orunningplus.databinding.FragmentLimitStartSportBinding
import com.dradanor.orunningplus.function.main.ixbeBex.mvp.IxbeBexPresenter
import com.dradanor.orunningplus.function.main.ixbeBex.mvp.IxbeBexView
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.getString2
import app.event.MessageEvent
import java.util.ArrayList
import java.util.Date
import app.ixbebex.listener.SportItemClickListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.resources.StringResources

class LimitStartSportFragment : BaseFragment<FragmentLimitStartSportBinding>(), IxbeBexView,
    View.OnClickListener {
    /**
     * Assigned only in initInjector. onDetach sets its view to null, so this fragment stops being
     * its view.
     */
    lateinit var mPresenter: IxbeBexPresenter
    /**
     * Null until initView builds it, which is why later calls use ?. on it.
     */
    var adapter: LimitStartSportAdapter? = null

    companion object {
        /**
         * Passed as the first argument of every loadSportsOfDate call in this class.
         */
        const val INITIAL_VALUE = 0

    }

    /**
     * Kotlin runs init blocks and property initializers in declaration order, so loadConfig has
     * already run when isNightMode below is evaluated.
     */
    init {
        DeviceManager.getInstance().loadConfig()
    }

    /**
     * Read once at construction, so a later mode change is not seen by this instance.
     */
    val isNightMode = DeviceManager.getInstance().isDarkMode()
    override fun getLayoutId(): Int = LayoutIds.fragment_limit_start_sport

    /**
     * The initial backing list handed to the adapter; showSportList clears it before passing new
     * data.
     */
    val sportList: ArrayList<SportModel> = ArrayList()
    /**
     * Fixed at construction, so every reload passes this same moment to loadSportsOfDate.
     */
    val startDate = Date()

    override fun initInjector() {
        mPresenter = IxbeBexPresenter().also {
            it.view = this
        }
        mPresenter.loadUniqueSports()
    }

    override fun initView() {
        // Paired with unRegisterEventBus in onDestroy. Because onGetEvent is sticky, a matching
        // event posted earlier is delivered as soon as this registers.
        registerEventBus(this)
        mBind.tvCountLabel.text =
                getString(StringResources.sport_total) + getString(StringResources.sport_unit_times)
        mBind.rvSportList.layoutManager = LinearLayoutManager(activity)
        adapter = LimitStartSportAdapter(LayoutIds.item_limit_start_sport, sportList)
        adapter!!.setOnItemClickListener(SportItemClickListener(this,1))
        mBind.rvSportList.adapter = adapter

        // The five types are added in the same order as the titles
        // LimitStartSportTypeActivity.updateTitleAndUnit picks for models 0 to 4.
        val list= ArrayList<SportLimitTypeBean>()
        list.add(
                SportLimitTypeBean(
                DrawableRes.running,
                        getString2(StringResources.sport_type_run)
                )
        )
        list.add(
                SportLimitTypeBean(
                        DrawableRes.walking,
                        getString2(StringResources.sport_type_walk)
                )
        )
        list.add(
                SportLimitTypeBean(
                        DrawableRes.cycling,
                        getString2(StringResources.sport_type_cycing)
                )
        )
        list.add(
                SportLimitTypeBean(
                        DrawableRes.hiking,
                        getString2(StringResources.sport_type_hiking)
                )
        )
        list.add(
                SportLimitTypeBean(
                        DrawableRes.trail_run,
                        getString2(StringResources.sport_type_cross_run)
                )
        )
        val typeAdapter =
                LimitStartSportTypeAdapter(LayoutIds.item_layout_limit_type, list)
        typeAdapter.setOnItemClickListener( SportItemClickListener(this,0))
        mBind.rvSportType.adapter = typeAdapter
        // With 4 columns, the five type cells lay out as a row of 4 followed by a row of 1.
        val manager = GridLayoutManager(activity, 4)
        mBind.rvSportType.layoutManager = manager

        // The title color is skipped only when the theme is "white" and night mode is on at the
        // same time. Any other combination applies it.
        if (getnavImageColor1() != "") {
            //深色模式下不修改颜色
            if (themeColor?.themeName!="white"||!isNightMode) {
                mBind.tvNavTitle.setTextColor(
                        getnavTextColor1().let {
                            // A null or empty string falls back to white. A non-empty string that
                            // Color.parseColor cannot read makes it throw
                            // IllegalArgumentException.
                            if (!it.isNullOrEmpty()) Color.parseColor(it) else Color.WHITE
                        }
                )
            }

        }
        if (navBackColor1 != "") {
            if (themeColor?.themeName!="white"||!isNightMode) {
                mBind.viewNavBg.setBackgroundColor(
                        navBackColor1.let {
                            if (!it.isNullOrEmpty()) Color.parseColor(it) else Color.WHITE
                        }
                )
            }
            // Exactly two entries give a left-to-right gradient. Any other size, or a null list,
            // takes the single-color branch.
            if (backGroundColorLists?.size == 2) {
                val colors = IntArray(2)
                    colors[0] = backGroundColorLists?.get(0).let {
                        if (!it.isNullOrEmpty()) Color.parseColor(it) else Color.WHITE
                    }
                    colors[1] = backGroundColorLists?.get(1).let {
                        if (!it.isNullOrEmpty()) Color.parseColor(it) else Color.WHITE
                    }

                val gd = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT, colors
                )
                mBind.viewSportBg?.background = gd
            } else {
                // When the list is null or empty, getOrNull(0) yields null, and the fallback
                // white is used.
                mBind.viewSportBg?.setBackgroundColor(
                        backGroundColorLists?.getOrNull(0).let {
                            if (!it.isNullOrEmpty()) Color.parseColor(it) else Color.WHITE
                        }
                )
            }
        }
        // The nav title is recolored here only outside night mode. The label views below use the
        // gray color, while the value and title views use the global color.
        if (getglobalTextColor1() != "") {
            if (!isNightMode) {
                mBind.tvNavTitle.setTextColor(
                        getnavTextColor1().let {
                            if (!it.isNullOrEmpty()) Color.parseColor(it) else Color.WHITE
                        }
                )
            }
            mBind.tvTotalCount.setTextColor(
                ZenmefenUtils.parseColorOrDefault(
                    getglobalTextColor1()
                )
            )
            mBind.tvTotalTime.setTextColor(
                ZenmefenUtils.parseColorOrDefault(
                    getglobalTextColor1()
                )
            )
            mBind.tvRecentTitle.setTextColor(
                ZenmefenUtils.parseColorOrDefault(
                    getglobalTextColor1()
                )
            )
            mBind.tvLimitTitle.setTextColor(
                ZenmefenUtils.parseColorOrDefault(
                    getglobalTextColor1()
                )
            )
            mBind.tvCountLabel.setTextColor(
                ZenmefenUtils.parseColorOrDefault(
                    getgrayTextColor1()
                )
            )
            mBind.tvTimeLabel.setTextColor(
                ZenmefenUtils.parseColorOrDefault(
                    getgrayTextColor1()
                )
            )
        }
        mBind.layoutAction.setOnClickListener(ClickDispatcher(this, 28))
    }

    /**
     * Loads nothing if the presenter is not yet set or the device is not connected.
     */
    override fun lazyLoadData() {
        if (this::mPresenter.isInitialized) {
                if (MainEventHandler.worldClockManager.isConnected()) {
                    mPresenter.loadSportsOfDate(INITIAL_VALUE, startDate)
                }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unRegisterEventBus(this)
    }

    /**
     * Drops the presenter's reference to this fragment once it is detached.
     */
    override fun onDetach() {
        super.onDetach()
        if (this::mPresenter.isInitialized) {
            mPresenter.view = null
        }
    }

    /**
     * Delivered on the main thread. As a sticky subscriber, this also receives the last matching
     * event posted before registration.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onGetEvent(event: MessageEvent) {
        // Calling equals on the literal makes a null messageType simply not match. Every other
        // type is ignored.
        if ("UPDATE_TYPE_SPORT".equals(event.messageType)) {
            if (this::mPresenter.isInitialized) {
                mPresenter.loadSportsOfDate(INITIAL_VALUE, startDate)
            }
        }
    }

    override fun onClick(v: View?) {
    }

    /**
     * Logs the result, asks the presenter for unique sports again, clears sportList, may show the
     * score dialog, then shows at most three records.
     */
    override fun showSportList(sports: MutableList<SportModel>) {
        MainEventHandler.logDebugObject(
                "showSportList " +
                        sports.size + " "
        )
        MainEventHandler.logDebugObject("showSportList= "+ sports+ " ")
        // Runs on every list result, so each reload also triggers another unique-sports request.
        mPresenter.loadUniqueSports()
        sportList.clear()
        // For record times [t1, t1, t2, t3, t4], distinctBy keeps the first of each time, giving
        // [t1, t2, t3, t4], and take(3) leaves [t1, t2, t3].
        val size = sports.size
        // For example, with sportCount 5 and 6 records, the dialog shows. With 5 or fewer records,
        // or a sportCount of 0, it does not.
        if (size > MainEventHandler.sportCount && MainEventHandler.sportCount > 0) {
            //弹出评分对话框
            scoreDialogShow(3)
        }
        // 去除相同时间的项目，只保留一个
        adapter?.setNewData(sports.distinctBy { it.time }.take(3).toMutableList())

    }

    /**
     * Only the time and count are shown. The distance, days and kcal values are ignored here.
     */
    override fun showSportSummary(
            totalTime: String,
            totalDistance: String,
            totalCount: String,
            totalDays: String,
            totalKcal: String
    ) {
        mBind.tvTotalTime.text = totalTime //轻动里我的时间显示
        mBind.tvTotalCount.text = totalCount //轻动里我的运动次数显示

    }

    /**
     * Left empty, so this screen ignores these presenter calls.
     */
    override fun showSportData(list: MutableList<SportModel>?) {

    }

    override fun showAlert(message: String, isError: Boolean, duration: Int, isAutoHide: Boolean) {

    }

    /**
     * Unlike lazyLoadData, this reloads without checking the connection.
     */
    override fun viewResume() {
        if (this::mPresenter.isInitialized) {
            mPresenter.loadSportsOfDate(INITIAL_VALUE, startDate)
        }
    }

}
