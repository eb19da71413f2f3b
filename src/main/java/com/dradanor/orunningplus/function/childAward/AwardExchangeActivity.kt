/*
 * Shows the reward passed under "awardExchange", launches RedeemHistorySaveLauncher on this
 * activity's coroutine scope, and sets up timerTools with a 3000 ms value and a callback that
 * closes the screen. onDestroy cancels the scope and calls x on timerTools, so initView must have
 * run before the screen is destroyed.
 */
package com.dradanor.orunningplus.function.childAward

import android.view.View
import com.google.android.gms.internal.measurement.a5_2
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.ChildRewardBean
import com.dradanor.orunningplus.databinding.ActivityAwardExchangeBinding
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import coroutine.CoroutineUtils

class AwardExchangeActivity : BaseActivity<ActivityAwardExchangeBinding>(), CoroutineScope {
    private val coroutineScope = MainScope()

    override fun getLayoutId(): Int {
        return LayoutIds.activity_award_exchange
    }

    override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext

    override fun initData() {

    }

    override fun initInfo() {

    }
    lateinit var childRewardBean: ChildRewardBean

    override fun initView() {
        // Throws if the extra is missing or is not a ChildRewardBean; the caller in AwardActivity
        // always supplies one.
        childRewardBean = intent.getSerializableExtra("awardExchange") as ChildRewardBean
        mBind.b.setImageResource(childRewardBean.iconResId)
        mBind.c.text = childRewardBean.name
        CoroutineUtils.launch(this, block = RedeemHistorySaveLauncher(this))

        timerTools = a5_2(17, 0)
        // The lambda passed along with 3000L calls finish.
        timerTools.w(3000L, {
            finish()
        })
    }

    override fun onClick(v: View) {
    }
    companion object {
        const val requestCode = 0
    }
    override fun onDestroy() {
        super.onDestroy()
        // Cancels the MainScope job that the history-saving coroutine was launched on.
        this.cancel(null)
        timerTools.x( )
    }
    /**
     * Assigned only in initView; onDestroy reads it, so reaching onDestroy without initView throws
     * UninitializedPropertyAccessException.
     */
    lateinit var timerTools: a5_2
}
