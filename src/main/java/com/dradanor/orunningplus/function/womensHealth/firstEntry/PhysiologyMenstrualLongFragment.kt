/*
 * Lets the user set a menstrual length in days with minus and plus buttons, starting at 5 and held
 * between 2 and 8, and stores it in the period field of the shared menstruation record. It follows
 * the same pattern as the cycle-length page. The record is read at construction, and initView
 * applies the theme colours and registers five click targets. onClick either steps the count,
 * changes page, or saves inside a blocking Realm write.
 */
package com.dradanor.orunningplus.function.womensHealth.firstEntry

import android.graphics.drawable.GradientDrawable
import android.view.View
import com.just.agentweb.R
import com.dradanor.db.model.MenstruationModel
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentPhysiologyMenstrualLongBinding
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.MapTrackUtils
import com.dradanor.orunningplus.utils.ZenmefenUtils
import app.resources.StringResources
import db.RealmManager
import v7.ActivityStyleHolder

class PhysiologyMenstrualLongFragment : BaseFragment<FragmentPhysiologyMenstrualLongBinding>(),View.OnClickListener{
    /**
     * Read when the fragment is created. Writes go through findLatest inside the transaction,
     * because this copy is not itself writable there.
     */
    val menstruation: MenstruationModel = com.dradanor.orunningplus.manager.UserDeviceRepository.instance.getMenstruation()
    /**
     * The count shown in tvDays. It starts non-null and is only changed here by plus or minus 1,
     * so the !! in the save branch holds for this class's own updates.
     */
    var menstrualDays: Int? = 5
    override fun getLayoutId() = LayoutIds.fragment_physiology_menstrual_long

    override fun initInjector() {

    }

    override fun initView() {
        var appPackageName = ActivityStyleHolder.utils.getAppPackageName(MapTrackUtils.getContext3())

        if(getglobalTextColor1() != ""){
            mBind.tvContent.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.tvHint.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            // This link stays black regardless of the theme text colour.
            mBind.tvMenstrualCycleKnowLong.setTextColor(MapTrackUtils.getColor(R.color.black))
            mBind.tvDays.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.tvDaysHint.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            // White theme on this package: black title bar with a white title
            if(getThemeColor()?.themeName == "white" && appPackageName == "com.dradanor.crivitwatch"){
                mBind.titleBar.setBackgroundColor(MapTrackUtils.getColor(R.color.black))
                mBind.tvTitle.setTextColor(MapTrackUtils.getColor(R.color.white))
            }else{
                mBind.tvTitle.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
                mBind.titleBar.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getNavBackColor1()))
            }
            // A two-colour list becomes a horizontal gradient. A list of any other size, or no
            // list, falls back to its first entry via getOrNull(0), which may be null.
            if(getBackGroundColorLists()?.size == 2){
                var gradientdrawble =
                    GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                        ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.get(

                            0)),
                        ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.get(

                            1)))
                    )
                mBind.rootLayout.background = gradientdrawble
            }else{
                mBind.rootLayout.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(

                    0)))
            }
        }
        if(getnavImageColor1() != ""){
            mBind.ivMenstrualCycleLongBack.setColorFilter(ZenmefenUtils.parseColorOrDefault(getnavImageColor1()))
        }
        // Checked after the theme filter, so on the crivitwatch package the back arrow is left
        // with a white filter.
        if (appPackageName == "com.dradanor.crivitwatch") {
            mBind.ivMenstrualCycleLongBack.setColorFilter(MapTrackUtils.getColor(R.color.white))
        }
        MainEventHandler.LogDebug(
            "usernameFragment  init ")
        mBind.tvTitle.setText(MapTrackUtils.getString2(StringResources.settings_womensHealth))
        mBind.ivMenstrualCycleLongBack.setOnClickListener(this)
        mBind.ivMenstrualCyclePreviousLong.setOnClickListener(this)
        mBind.tvMenstrualCycleKnowLong.setOnClickListener(this)
        mBind.ivMenstrualLongOpen.setOnClickListener(this)
        mBind.ivMenstrualLong.setOnClickListener(this)
    }

    override fun lazyLoadData() {

    }

    override fun viewResume() {
    }

    override fun onClick(v: View?) {
        // A null view has no id and matches no branch, so nothing happens.
        when (v?.id) {
            ViewIds.iv_menstrual_cycle_long_back -> {
                showWelecomPrevious2()
            }
            // Requests the next page, then writes the chosen days to period in a blocking
            // transaction. The record is changed only if findLatest still finds it; a null result
            // skips the assignment.
            ViewIds.iv_menstrual_cycle_previous_long -> {
                showWelecomNext2()
                RealmManager.db.writeBlocking {
                    findLatest(menstruation)?.run { period = menstrualDays!! }
                }
                MainEventHandler.LogDebug(
                    "bt_skipsaveuser  next")
            }
            // Goes forward without touching the record, so period keeps its earlier value.
            ViewIds.tv_menstrual_cycle_Know_long -> {
                showWelecomNext2()
                MainEventHandler.LogDebug(
                    "iv_menstrual_cycle_Know  next")
            }
            // Example: from 5, three presses give 2 and disable minus. The bound is checked with
            // equality, which the one-step changes always hit. Each press re-enables plus.
            ViewIds.iv_menstrual_long -> {
                menstrualDays = menstrualDays?.minus(1)
                mBind.tvDays.text = "${menstrualDays}"
                if(menstrualDays == 2){
                    mBind.ivMenstrualLong.setEnabled(false)
                }
                mBind.ivMenstrualLongOpen.setEnabled(true)
            }
            // Example: from 5, three presses reach 8 and disable plus. Minus is re-enabled so the
            // user can step back down.
            ViewIds.iv_menstrual_long_open -> {
                menstrualDays = menstrualDays?.plus(1)
                mBind.tvDays.text = "${menstrualDays}"
                if(menstrualDays == 8){
                    mBind.ivMenstrualLongOpen.setEnabled(false)
                }
                mBind.ivMenstrualLong.setEnabled(true)
            }
        }
    }
}
