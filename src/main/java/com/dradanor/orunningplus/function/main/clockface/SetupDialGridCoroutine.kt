/*
 * Builds the two-column dial selection grid. It loads the presenter and dial list on the IO
 * dispatcher, reads or creates the stored ZdDialInfoModel to pick an item layout, then wires a
 * DialSelectAdapter to the recycler view. The withContext call makes InitDialSelectCoroutine
 * finish before dialList is read. Item clicks and child clicks both go to DialItemClickListener
 * instances built on the same list the adapter shows.
 */
package com.dradanor.orunningplus.function.main.clockface

import com.chad.library.adapter.base.BaseQuickAdapter
import androidx.recyclerview.widget.GridLayoutManager
import com.dradanor.db.model.ZdDialInfoModel
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.databinding.ActivityDialSelectBinding
import com.dradanor.orunningplus.function.dialSelect.DialSelectAdapter
import com.dradanor.orunningplus.utils.PrefsStore
import io.realm.kotlin.ext.query
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import db.RealmManager

internal suspend fun ClockFaceFragmentIC.SetupDialGridCoroutine() {
        withContext(Dispatchers.IO) {
            InitDialSelectCoroutine()
        }
        val data = dialList
        // Only the first stored ZdDialInfoModel is used.
        var zhInfo = RealmManager.db.query<ZdDialInfoModel>().first().find()
        if (zhInfo == null) {
            // No dial info stored yet: create a default record
            zhInfo = RealmManager.db.writeBlocking { copyToRealm(ZdDialInfoModel()) }
        }
        // The checks run in order: each of the two width and height pairs gives
        // item_dial_172_320_select, then screenType 0 gives item_dial_select, then the paired flag
        // (default false) gives the crp layout, and anything else gives item_dial_select_cir. For
        // example, width 194 and height 368 pick item_dial_172_320_select even when screenType is
        // 0.
        val itemLayout: Int = when {
            zhInfo.dialWidth == 172 && zhInfo.dialHeight == 320 -> LayoutIds.item_dial_172_320_select
            zhInfo.dialWidth == 194 && zhInfo.dialHeight == 368 -> LayoutIds.item_dial_172_320_select
            zhInfo.screenType == 0 -> LayoutIds.item_dial_select
            PrefsStore.getBoolean("crp_device_pair",false) -> LayoutIds.item_dial_select_crp
            else ->   LayoutIds.item_dial_select_cir
        }
        // The adapter and both click listeners get the same data list.
        adapter = DialSelectAdapter(itemLayout, data)

        adapter!!.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
        (mBind as ActivityDialSelectBinding).rvDialList.layoutManager = GridLayoutManager(OSportApplication.appContext, 2)
        adapter?.setOnItemChildClickListener(
            DialItemClickListener(
                this,
                data
            )
        )
        adapter?.setOnItemClickListener(
            DialItemClickListener(
                this,
                data
            )
        )

        // Stable ids are set before the adapter is attached, because RecyclerView.Adapter throws
        // if this setting changes while observers are registered. Setting changeDuration to 0 then
        // turns off change animations.
        adapter?.setHasStableIds(true)
        (mBind as ActivityDialSelectBinding).rvDialList.adapter = adapter

        (mBind as ActivityDialSelectBinding).rvDialList.itemAnimator?.changeDuration =
            0
    }
