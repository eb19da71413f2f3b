/*
 * Lets the user set a cycle length in days with minus and plus buttons, starting at 28 and held
 * between 21 and 35, and saves it on the shared menstruation record. The record is fetched once,
 * when the fragment is constructed. initView styles the screen from the theme colours and makes
 * this fragment the click listener for five controls. onClick then steps the count, moves between
 * setup pages with showWelecomPrevious2 or showWelecomNext2, or writes the value in a blocking
 * Realm transaction.
 */
package com.dradanor.orunningplus.function.womensHealth.firstEntry

import android.graphics.drawable.GradientDrawable
import android.view.View
import com.just.agentweb.R
import com.dradanor.db.model.MenstruationModel
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentPhysiologyMenstrualDaysBinding
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.MapTrackUtils
import com.dradanor.orunningplus.utils.ZenmefenUtils
import app.resources.StringResources
import db.RealmManager
import v7.ActivityStyleHolder

class PhysiologyMenstrualDaysFragment :BaseFragment<FragmentPhysiologyMenstrualDaysBinding>(),View.OnClickListener{
    /**
     * Fetched once at construction, before any view exists. The save branch passes it to
     * findLatest inside the write block to get the current writable copy.
     */
    val menstruation: MenstruationModel = com.dradanor.orunningplus.manager.UserDeviceRepository.instance.getMenstruation()
    /**
     * Holds the value shown in tvDays. This class only ever assigns non-null values to it, so the
     * !! in the save branch does not throw because of its own updates.
     */
    var menstrualDays: Int? = 28
    override fun getLayoutId() = LayoutIds.fragment_physiology_menstrual_days

    override fun initInjector() {

    }

    override fun initView() {
        var appPackageName = ActivityStyleHolder.utils.getAppPackageName(MapTrackUtils.getContext3())

        if(getglobalTextColor1() != ""){
            mBind.tvContent.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.tvHint.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            // The text link is forced to black whatever theme colours are set.
            mBind.tvMenstrualCycleKnow.setTextColor(MapTrackUtils.getColor(R.color.black))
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
            // Two colours build a left-to-right gradient. Otherwise the first colour is used as a
            // solid fill, and getOrNull(0) gives null for a null or empty list.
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
            mBind.ivMenstrualCycleBack.setColorFilter(ZenmefenUtils.parseColorOrDefault(getnavImageColor1()))
        }
        // Runs after the nav image filter, so on the crivitwatch package the back arrow's filter
        // ends up white.
        if (appPackageName == "com.dradanor.crivitwatch") {
            mBind.ivMenstrualCycleBack.setColorFilter(MapTrackUtils.getColor(R.color.white))
        }
        MainEventHandler.LogDebug(
            "usernameFragment  init ")
        mBind.tvTitle.setText(MapTrackUtils.getString2(StringResources.settings_womensHealth))
        mBind.ivMenstrualCycleBack.setOnClickListener(this)
        mBind.ivMenstrualCyclePrevious.setOnClickListener(this)
        mBind.tvMenstrualCycleKnow.setOnClickListener(this)
        mBind.ivMenstrualDaysOpen.setOnClickListener(this)
        mBind.ivMenstrualDays.setOnClickListener(this)
    }

    override fun lazyLoadData() {

    }

    override fun viewResume() {
    }

    override fun onClick(v: View?) {
        // A null view gives a null id, which matches no branch, so the click is ignored.
        when (v?.id) {
            ViewIds.iv_menstrual_cycle_back -> {
                showWelecomPrevious2()
            }
            // Moves forward and stores the chosen length as periodMenstruation. The page change is
            // requested before the write, and writeBlocking holds the calling thread until the
            // transaction finishes. If findLatest returns null because the record no longer
            // exists, nothing is stored.
            ViewIds.iv_menstrual_cycle_previous -> {
                showWelecomNext2()
                RealmManager.db.writeBlocking {
                    findLatest(menstruation)?.run { periodMenstruation = menstrualDays!! }
                }
                MainEventHandler.LogDebug(
                    "bt_skipsaveuser  next")
            }
            // Moves forward without writing, so the stored cycle length keeps its previous value.
            ViewIds.tv_menstrual_cycle_Know -> {
                showWelecomNext2()
                MainEventHandler.LogDebug(
                    "iv_menstrual_cycle_Know  next")
            }
            // Example: from 28, seven presses give 21, which disables this button. The bound check
            // uses equality, which works because each step is exactly 1. The plus button is
            // re-enabled on every press.
            ViewIds.iv_menstrual_days -> {
                menstrualDays = menstrualDays?.minus(1)
                mBind.tvDays.text = "${menstrualDays}"
                if(menstrualDays == 21){
                    mBind.ivMenstrualDays.setEnabled(false)
                }
                mBind.ivMenstrualDaysOpen.setEnabled(true)

            }
            // Example: from 28, seven presses reach 35 and disable plus. The next minus press
            // enables it again.
            ViewIds.iv_menstrual_days_open -> {

                menstrualDays = menstrualDays?.plus(1)
                mBind.tvDays.text = "${menstrualDays}"
                if(menstrualDays == 35){
                    mBind.ivMenstrualDaysOpen.setEnabled(false)
                }
                mBind.ivMenstrualDays.setEnabled(true)
            }
        }
    }
}
