package com.dradanor.orunningplus.function.womensHealth

import android.view.View
import app.resources.StringResources
import com.dradanor.db.model.MenstruationModel
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityPhysiologyGoalsSettingBinding
import com.dradanor.orunningplus.manager.UserDeviceRepository
import com.dradanor.orunningplus.utils.PrefsStore
import db.RealmManager

/**
 * The women's-health goals screen: the women's-health switch, and the three modes (menstrual
 * cycle, preparing for pregnancy, pregnancy), the chosen one marked. Choosing a mode goes through
 * PhysiologyGoalsClickListener, which confirms a switch of mode and opens the mode's settings.
 */
class PhysiologyGoalsSettingActivity : BaseActivity<ActivityPhysiologyGoalsSettingBinding>() {

    /** The stored menstruation settings that the mode switches write. */
    @JvmField
    val menstruationModel: MenstruationModel = UserDeviceRepository.instance.getMenstruation()

    companion object {
        @JvmField
        val defaultMode = 0
    }

    override fun getLayoutId(): Int = LayoutIds.activity_physiology_goals_setting

    override fun initView() {
        initToolbar(mBind.toolbar, getString(StringResources.womensHealth_setting_womensHealth), true)
        // The switch shows and keeps the women's-health setting; the model takes it in a write.
        mBind.sbVoiceSetting.isChecked = PrefsStore.getBoolean("first_womens_health_setting", false)
        mBind.sbVoiceSetting.setOnCheckedChangeListener { _, isChecked ->
            PrefsStore.putValue(isChecked, "first_womens_health_setting")
            RealmManager.db.writeBlocking(FirstWomensHealthFlagAction(this))
        }
        mBind.rlSettingGoalsPrepare.setOnClickListener(PhysiologyGoalsClickListener(this, 0))
        mBind.rlSettingPregnancy.setOnClickListener(PhysiologyGoalsClickListener(this, 1))
        mBind.rlSettingGoalsCycle.setOnClickListener(PhysiologyGoalsClickListener(this, 2))
        showMode()
    }

    /** Marks the stored mode: 1 the menstrual cycle, 2 pregnancy; any other value marks none. */
    private fun showMode() {
        val mode = PrefsStore.getInt("MENSTRUAL_CYCLE_SETTING", 0)
        mBind.h.visibility = if (mode == 1) View.VISIBLE else View.GONE
        mBind.i.visibility = if (mode == 1) View.GONE else View.VISIBLE
        mBind.j.visibility = View.GONE
        mBind.k.visibility = View.VISIBLE
        mBind.l.visibility = if (mode == 2) View.VISIBLE else View.GONE
        mBind.m.visibility = if (mode == 2) View.GONE else View.VISIBLE
    }

    override fun initData() {
    }

    override fun initInfo() {
    }

    override fun onClick(v: View) {
    }
}
