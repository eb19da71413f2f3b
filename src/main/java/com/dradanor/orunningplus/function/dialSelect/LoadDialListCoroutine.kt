/*
 * Builds the dial selection grid for DialSelectActivity. The presenter and its dial list are
 * loaded on the IO dispatcher. Back on the caller's context, the stored ZdDialInfoModel picks the
 * item layout, and the adapter and click listeners are attached to rvDial. LoadDialListCoroutine
 * wraps this as a suspend lambda for a coroutine launch.
 */
package com.dradanor.orunningplus.function.dialSelect

import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dradanor.db.model.ZdDialInfoModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.utils.LogConfig
import db.RealmManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DialSelectActivity.loadDialList() {
    // Only presenter creation and getItemDialList run on Dispatchers.IO; the Realm query and all
    // view calls below run on the caller's context after this block returns.
    withContext(Dispatchers.IO) {
        mPresenter = DialSelectPresenterImpl(this@loadDialList)
        //获取列表
        dialList = mPresenter.getItemDialList()
    }
    val list = dialList
    var bean = RealmManager.db.query(ZdDialInfoModel::class, "TRUEPREDICATE").first().find()
    // When no ZdDialInfoModel is stored yet, a default one is written and returned, so the layout
    // choice always has a bean.
    if (bean == null)
        bean = RealmManager.db.writeBlocking { copyToRealm(ZdDialInfoModel()) }

    val screenType = bean.screenType

    // Exact dial sizes are checked first. Any other size falls back to screenType, where 0 picks
    // item_dial_select and every other value picks the circular variant.
    val layoutId = when {
        bean.dialWidth == 172 && bean.dialHeight == 320 -> {
            //手表尺寸 172 x 320
            R.layout.item_dial_172_320_select
        }
        bean.dialWidth == 194 && bean.dialHeight == 368 -> {
            //手表尺寸 194 x 368
            R.layout.item_dial_172_320_select
        }
        else -> {
            if (screenType == 0)
                R.layout.item_dial_select
            else
                R.layout.item_dial_select_cir
        }
    }
    adapter = DialSelectAdapter(layoutId, list)
    adapter?.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
    // Two columns per row.
    mBind.rvDial.layoutManager = GridLayoutManager(OSportApplication.getContext(), 2)
    // Item child clicks and item clicks each get their own DialSelectItemListener over the same
    // list.
    adapter?.setOnItemChildClickListener(DialSelectItemListener(this@loadDialList, list))
    adapter?.setOnItemClickListener(DialSelectItemListener(this@loadDialList, list))
    adapter?.setHasStableIds(true)
    mBind.rvDial.adapter = adapter
    // A change duration of 0 makes item change updates redraw without the default change
    // animation.
    mBind.rvDial.itemAnimator?.changeDuration = 0
    LogConfig.logList("获取列表：", dialList)
}

/** The launch block that runs [loadDialList] for the activity. */
class LoadDialListCoroutine(
    private val activity: DialSelectActivity,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope argument and the completion passed to the constructor are unused; the work runs in
     * whatever coroutine invokes this.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = activity.loadDialList()
}
