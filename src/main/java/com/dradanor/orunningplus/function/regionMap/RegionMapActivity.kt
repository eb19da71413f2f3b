package com.dradanor.orunningplus.function.regionMap

import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.resources.StringResources
import app.ui.click.DownloadProgressDialog
import com.dradanor.db.model.RegionMapModel
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.R as AppR
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.RegionMapInfo
import com.dradanor.orunningplus.databinding.ActivityRegionMapBinding
import com.dradanor.orunningplus.manager.UserDeviceRepository
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.google.android.gms.internal.measurement.a5_2
import db.RealmManager

/**
 * Offline region maps of the watch: tab 0 lists the maps made on the phone (pushable), tab 1 the
 * maps already on the watch. Maps are picked with a tap; the bottom buttons add a map
 * (RegionMapChooseActivity), push the single selected one, or delete the selection.
 *
 * The listeners of this package (RegionMapTabListener, RegionMapClickListener,
 * RegionMapItemListener, RegionMapUiRunnable, MapDeleteConfirmListener, MapDownloadConfirmListener)
 * read and write the fields below.
 */
class RegionMapActivity : BaseActivity<ActivityRegionMapBinding>() {

    companion object {
        /** Tab shown first: the phone's maps. */
        const val defaultTabIndex = 0
    }

    /** Maps selected in the shown list; null when the adapter has no data. */
    @JvmField
    var remoteMaps: ArrayList<RegionMapInfo>? = null

    /** True while the phone's maps (tab 0) are shown. */
    @JvmField
    var showingLocal: Boolean = true

    /** False while a map is pushed: every touch is swallowed until the push ends. */
    @JvmField
    var touchEnabled: Boolean = true

    /** Adapter of the shown list. */
    @JvmField
    var regionAdapter: RegionMapLocalAdapter? = null

    /** Mac address of the watch whose maps are shown. */
    @JvmField
    var requestId: String = ""

    /** Push progress; made when the screen opens. */
    @JvmField
    var progressView: DownloadProgressDialog? = null

    /** Push timeout (15 s), armed by MapDownloadConfirmListener. */
    @JvmField
    var sendTimer: a5_2? = null

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        return if (touchEnabled) super.dispatchTouchEvent(event) else true
    }

    override fun getLayoutId(): Int = AppR.layout.activity_region_map

    override fun initView() {
        requestId = UserDeviceRepository.instance.getDeviceInfo().bleAddress
        progressView = DownloadProgressDialog(this)
        mBind.toolbarTextview.toolbarTitle.text = getString2(StringResources.setting_offline_map)
        mBind.toolbarTextview.ivBack.setOnClickListener { finish() }
        // The add action the page keeps once a map is stored (the empty row's add is hidden then).
        mBind.toolbarTextview.tvRight.text = getString2(StringResources.offline_map_load_new_map)
        mBind.toolbarTextview.tvRight.setOnClickListener(RegionMapClickListener(this, 1))
        mBind.rvRegionMapLocal.layoutManager = LinearLayoutManager(this)
        mBind.rvRegionMapDevice.layoutManager = LinearLayoutManager(this)
        mBind.ntsSportDialSelect.setOnTabStripSelectedIndexListener(RegionMapTabListener(this))
        mBind.tvRegionMapLocalPush.setOnClickListener(RegionMapClickListener(this, 2))
        mBind.tvRegionMapLocalDelect.setOnClickListener(RegionMapClickListener(this, 3))
        mBind.tvRegionMapDeviceDelect.setOnClickListener(RegionMapClickListener(this, 4))
        mBind.llRegionMapLocalNull.setOnClickListener(RegionMapClickListener(this, 0))
        updateTabTitles()
        mBind.ntsSportDialSelect.setTabIndex(defaultTabIndex, true)
    }

    override fun initData() {
    }

    override fun initInfo() {
    }

    override fun onResume() {
        super.onResume()
        // A map made in RegionMapChooseActivity shows up when coming back.
        loadRegionMaps(showingLocal)
        updateTabTitles()
    }

    override fun onClick(v: View) {
    }

    /** The stored maps of this watch, the phone's ([local]) or the watch's, newest first. */
    fun queryMaps(local: Boolean): List<RegionMapModel> =
        RealmManager.db.query(
            RegionMapModel::class,
            "mac == $0 AND isLocalMap == $1",
            requestId,
            local
        ).find().sortedByDescending { it.date ?: 0L }

    /** Fills the list of the shown tab; an empty tab shows its placeholder. */
    fun loadRegionMaps(local: Boolean) {
        val maps = queryMaps(local).map {
            RegionMapInfo(
                it.id, it.mac, it.previewImgPath, it.filePath, it.mapName, it.fileSize,
                it.isLocalMap, false
            )
        }.toMutableList()
        MainEventHandler.logDebugObject("区域地图 local=$local size=${maps.size}")
        remoteMaps = null
        val adapter = RegionMapLocalAdapter(LayoutIds.item_region_map_local, maps)
        adapter.setOnItemChildClickListener(RegionMapItemListener(this, if (local) 1 else 0))
        regionAdapter = adapter
        if (local) {
            mBind.rvRegionMapLocal.adapter = adapter
            mBind.llRegionMapLocalNull.visibility = if (maps.isEmpty()) View.VISIBLE else View.GONE
            mBind.llRegionMapLocal.visibility = if (maps.isEmpty()) View.GONE else View.VISIBLE
        } else {
            mBind.rvRegionMapDevice.adapter = adapter
        }
    }

    /** Tab titles with the number of maps in each list. */
    fun updateTabTitles() {
        val local = queryMaps(true).size
        val device = queryMaps(false).size
        mBind.ntsSportDialSelect.setTitles(
            getString2(StringResources.offline_map_local_map) + "($local)",
            getString2(StringResources.offline_map_device_map) + "($device)"
        )
    }

    /** Asks before deleting [maps]; MapDeleteConfirmListener does the deleting. */
    fun showDeleteDialog(maps: ArrayList<RegionMapInfo>) {
        if (maps.isEmpty()) {
            showToast(getString2(StringResources.picture_please_select))
            return
        }
        val dialog = getDialog(
            this,
            getString2(StringResources.reminder),
            getString2(StringResources.offline_map_delete_tip)
        )
        dialog.setOnClickBottomListener(MapDeleteConfirmListener(dialog, maps, this))
        dialog.show()
    }

    fun dismissProgress() {
        sendTimer?.x()
        progressView?.dismissDialog()
    }

    override fun onDestroy() {
        dismissProgress()
        super.onDestroy()
    }
}
