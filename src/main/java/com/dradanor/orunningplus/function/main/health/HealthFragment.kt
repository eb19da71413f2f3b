/*
 * Shows the ECG records for one day in a pull-to-refresh list, and swaps in an empty view when
 * there are none. initInjector creates the presenter and points its view at this fragment.
 * initView then builds the adapter over ecgList, hands tab, item-click, refresh and switch events
 * to separate listener classes, subscribes to events and applies the theme colours. lazyLoadData
 * reads the records for date from HealthRecordDao and replaces the adapter's data; a sticky
 * ECG_DETAIL_DATA event also triggers it. onDetach unsubscribes and clears the presenter's view,
 * after which lazyLoadData does nothing.
 */
package com.dradanor.orunningplus.function.main.health

import com.dradanor.orunningplus.manager.UserDeviceRepository
import com.chad.library.adapter.base.BaseQuickAdapter
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvelio.fundo.DeviceManager
import com.crrepa.ble.lordanix.dfu.ResourceUtils
import com.dradanor.db.model.ECGModel
import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentHealthBinding
import com.dradanor.orunningplus.manager.HealthRecordDao
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.ZenmefenUtils
import java.util.Date
import java.util.Locale
import org.greenrobot.eventbus.ThreadMode
import ri.HealthEventListener
import ri.HealthSwitchListener
import ri.TabClickListener
import si.HealthPresenter
import si.HealthView
import org.greenrobot.eventbus.Subscribe
import app.resources.StringResources
import app.event.MessageEvent

class HealthFragment : BaseFragment<FragmentHealthBinding>(), HealthView {

    //ecg
    val ecgList = ArrayList<ECGModel>()
    /**
     * Assigned in initView; lazyLoadData reaches it through the presenter's view.
     */
    lateinit var ecgAdapter: ECGAdapter

    companion object {
        /**
         * Index passed to the first tab's listener; the second tab passes 1.
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * The day whose records lazyLoadData fetches, starting at the moment the fragment is created.
     */
    var date: Date = Date()

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_health
    }

    lateinit var mPresenter: HealthPresenter

    /**
     * This back-reference is what lazyLoadData uses to reach the fragment, and onDetach nulls it
     * to stop later loads.
     */
    override fun initInjector() {
        mPresenter = HealthPresenter().apply {
            view = this@HealthFragment
        }
    }

    override fun initView() {
        getMBind().tabFirst.setOnClickListener(TabClickListener(this, DEFAULT_INDEX))
        getMBind().tabSecond.setOnClickListener(TabClickListener(this, 1))
        // ecgList is normally still empty here, so the empty view shows until lazyLoadData
        // delivers records.
        if (ecgList.isNotEmpty()) {
            mBind.refreshLayout.visibility = View.VISIBLE
            mBind.emptyView.visibility = View.GONE
        } else {
            mBind.refreshLayout.visibility = View.GONE
            mBind.emptyView.visibility = View.VISIBLE
        }

        MainEventHandler.log("输出ecgList==" + ecgList.size)
        ecgAdapter = ECGAdapter(LayoutIds.item_ecg_list, ecgList)
        ecgAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInLeft)

        // The same listener class handles item clicks here and refresh below, each with its own
        // instance.
        ecgAdapter.setOnItemClickListener(HealthEventListener(this))

        mBind.recyclerView.layoutManager = LinearLayoutManager(mActivity)
        mBind.recyclerView.adapter = ecgAdapter
        // Registered once ecgAdapter exists (a pending sticky event is delivered at once and
        // reloads the list) and unregistered in onDetach, so events only arrive while attached.
        registerEventBus(this)

        mBind.refreshLayout.setPrimaryColorsId(ColorRes.colorPrimary)
        mBind.refreshLayout.r()
        mBind.refreshLayout.setOnRefreshListener(HealthEventListener(this))
        mBind.refreshLayout.i(50)
        mBind.switchView.listener = HealthSwitchListener(this)
        initToolbar(getString(StringResources.ecg).uppercase(Locale.ROOT))

        // The whole theming block runs only when the theme supplies a nav image colour; otherwise
        // the layout's own colours stay.
        if (getnavImageColor1() != "") {
            mBind.toolbar.ivIcon.setColorFilter(
                ZenmefenUtils.parseColorOrDefault(
                    themeColor?.navImageColor
                )
            )
            val isCustomThemeColor =
                com.dradanor.orunningplus.utils.AppCustomConfig.getInstance().isCustomThemeColor()
            //白色皮肤且使用自定义主题色时不修改标题栏颜色
            MainEventHandler.log("isCustomThemeColor=" + isCustomThemeColor)
            if (!(themeColor.themeName == "white" && isCustomThemeColor)) {
                mBind.toolbar.tvTitle.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.navTextColor))
                mBind.toolbar.titleBar.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(themeColor?.navBackColor))
            }
            mBind.rootLayout.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(navBackColor1))
            mBind.recyclerView.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(navBackColor1))
            mBind.switchView.mBind.ivLeft.setColorFilter(ZenmefenUtils.parseColorOrDefault(getnavImageColor1()))
            mBind.switchView.mBind.ivRight.setColorFilter(ZenmefenUtils.parseColorOrDefault(getnavImageColor1()))
            // Under the babyblue theme the left and right switch labels keep their layout text
            // colour; the centre label is recoloured for every theme.
            if (themeColor?.themeName != "babyblue") {
                mBind.switchView.mBind.tvLeft.setTextColor(ZenmefenUtils.parseColorOrDefault(getnavTextColor1()))
                mBind.switchView.mBind.tvRight.setTextColor(ZenmefenUtils.parseColorOrDefault(getnavTextColor1()))
            }
            mBind.switchView.mBind.ivCenter.setColorFilter(ZenmefenUtils.parseColorOrDefault(getnavTextColor1()))
            mBind.switchView.mBind.tvCenter.setTextColor(ZenmefenUtils.parseColorOrDefault(getnavTextColor1()))

            // Exactly two entries give a left-to-right gradient, e.g. "#000000" and "#FFFFFF" fade
            // from black to white. Any other count uses the first entry as a solid colour, and a
            // null or empty list passes null to parseColorOrDefault.
            if (backGroundColorLists != null && backGroundColorLists!!.size == 2) {
                val gradientColors = intArrayOf(
                    ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.get(0)),
                    ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.get(1))
                )
                val gdInfo = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, gradientColors)
                mBind.backgroundView.background = gdInfo
            } else {
                mBind.backgroundView.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0)))
            }
        }

        // Sets the title to the ecg string as stored, without the uppercase conversion applied to
        // the initToolbar argument above.
        mBind.toolbar.tvTitle.text = AppContextHolder.getContext().resources.getString(StringResources.ecg)

        // DEVICE_YC devices get no toolbar icon, whatever the theme did to it above.
        if (UserDeviceRepository.isDeviceType("DEVICE_YC")) {
            mBind.toolbar.ivIcon.visibility = View.GONE
        }
    }

    /**
     * Skips all work until initInjector has run. The presenter's view is only ever set to this
     * fragment, so the cast below yields this instance, and the view is null after onDetach. The
     * visibility toggle repeats the check from initView, now against the fresh list.
     */
    override fun lazyLoadData() {
        if (::mPresenter.isInitialized) {
            val list = HealthRecordDao.getEcgRecords(date)
            MainEventHandler.log("getEcgData " + list.size + " ")
            val healthView = mPresenter.view
            if (healthView != null) {
                val fragment = healthView as HealthFragment
                MainEventHandler.log("输出ecgs=" + list)
                fragment.mBind.refreshLayout.j()
                // The adapter receives a new mutable copy of the DAO result.
                fragment.ecgAdapter.setNewData(list.toMutableList())
                if (list.isNotEmpty()) {
                    fragment.mBind.refreshLayout.visibility = View.VISIBLE
                    fragment.mBind.emptyView.visibility = View.GONE
                } else {
                    fragment.mBind.refreshLayout.visibility = View.GONE
                    fragment.mBind.emptyView.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun showAlert(message: String, flag: Boolean, index: Int, isPrivacy: Boolean) {
    }

    override fun viewResume() {

    }

    /**
     * Unsubscribing here balances registerEventBus in initView, so sticky events stop triggering
     * reloads once the fragment is gone.
     */
    override fun onDetach() {
        super.onDetach()
        unRegisterEventBus(this)
        if (::mPresenter.isInitialized) {
            mPresenter.view = null
        }
    }

    /**
     * Because the subscription is sticky, an ECG_DETAIL_DATA event posted before registration is
     * still delivered at registration. POSTING runs lazyLoadData on the poster's thread, which
     * therefore has to be one that may touch these views. Other message types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    fun onGetEvent(event: MessageEvent) {
        when (event.messageType) {
            "ECG_DETAIL_DATA" -> {
                lazyLoadData()
            }
        }
    }

}
