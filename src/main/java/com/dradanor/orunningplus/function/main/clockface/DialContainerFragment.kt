/*
 * Hosts the watch-face screen. initView themes the title bar and backgrounds from stored colours,
 * hands timerTools a 30000 ms value, and registers for events. A sticky
 * "dial_main_fragment_refresh" event later calls x on the timer and swaps in a dial fragment
 * chosen from stored device flags. The isRequest flag allows only one swap until
 * "MAIN_REFRESH_VIEW" clears it. Kids editions hide the title bar and show an avatar header, which
 * refreshAvatar fills from a preset index or a saved icon and redraws when a named PatriarchBean
 * arrives.
 */
package com.dradanor.orunningplus.function.main.clockface

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat

import appinfo.localizedString
import com.bumptech.glide.Glide
import com.google.android.gms.internal.measurement.a5_2
import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.DrawableRes.portrait_preset01
import com.dradanor.orunningplus.DrawableRes.portrait_preset02
import com.dradanor.orunningplus.DrawableRes.portrait_preset03
import com.dradanor.orunningplus.DrawableRes.portrait_preset04
import com.dradanor.orunningplus.DrawableRes.portrait_preset05
import com.dradanor.orunningplus.DrawableRes.portrait_preset06
import com.dradanor.orunningplus.DrawableRes.portrait_preset07
import com.dradanor.orunningplus.DrawableRes.portrait_preset08
import com.dradanor.orunningplus.DrawableRes.portrait_preset09
import com.dradanor.orunningplus.DrawableRes.portrait_preset10
import com.dradanor.orunningplus.DrawableRes.portrait_preset11
import com.dradanor.orunningplus.DrawableRes.portrait_preset12
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.PatriarchBean
import com.dradanor.orunningplus.databinding.FragmentDialContainerBinding
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.PrefsStore
import com.vicpin.krealmextensions.n
import app.event.MessageEvent
import v7.ActivityStyleHolder
import app.ui.click.ClickDispatcher
import app.resources.StringResources
import app.task.DispatchTask

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DialContainerFragment : BaseFragment<FragmentDialContainerBinding>() {

    companion object {
        const val DEFAULT_CODE = 0
    }

    /**
     * Assigned in initView before the event bus registration, so the events handled here find it
     * set; onGetEvent still guards it with isInitialized.
     */
    lateinit var timerTools: a5_2
    /**
     * Read once when the fragment is constructed and compared against two package names to pick
     * the white-theme title colour; the kids-edition check in initView reads the value again
     * instead of using this field.
     */
    val packageName = OSportApplication.localizedString(ActivityStyleHolder.utils)
    override fun getLayoutId() = LayoutIds.fragment_dial_container
    override fun initInjector() {
    }

    /**
     * Set when a refresh event swaps in a dial fragment and cleared only by "MAIN_REFRESH_VIEW",
     * so repeated or sticky refresh events in between only call x on the timer.
     */
    var isRequest = false
    override fun initView() {
        // All theming is skipped when the stored nav background colour is empty, leaving the
        // layout's own colours; the inner empty checks then fall back to white value by value.
        if (getNavBackColor1() != "") {
            // In the white theme the title bar keeps its layout background.
            if (getThemeColor()?.themeName != "white") {
                mBind.titleBar.titleLayout.setBackgroundColor(
                    if (getNavBackColor1() == "" || TextUtils.isEmpty(getNavBackColor1())) Color.WHITE
                    else Color.parseColor(getNavBackColor1())
                )
            }
            // Only these two packages in the white theme use colorPrimary for the title text;
            // every other case parses the stored nav text colour or falls back to white.
            if ((packageName == "com.dradanor.silvercrestwatch" && getThemeColor()?.themeName == "white")||(packageName == "com.dradanor.crivitwatch"&&getThemeColor()?.themeName == "white")) {
                mBind.titleBar.titleText.setTextColor(
                    ContextCompat.getColor(
                        AppContextHolder.getAppContext(),
                        ColorRes.colorPrimary
                    )
                )
            }else{
                mBind.titleBar.titleText.setTextColor(
                    if (getnavTextColor1() == "" || TextUtils.isEmpty(getnavTextColor1())) Color.WHITE
                    else Color.parseColor(getnavTextColor1())
                )
            }


            // Exactly two stored colours give a left-to-right gradient, e.g. ["#FF0000","#0000FF"]
            // fades from red to blue, and one drawable instance is set on both the root and the
            // dial container. Any other count uses only the first entry as a flat colour, or white
            // if it is missing or empty.
            if (getBackGroundColorLists() != null && getBackGroundColorLists()!!.size == 2) {
                val colors = intArrayOf(
                    if (getBackGroundColorLists()?.get(0) == "" || TextUtils.isEmpty(
                            getBackGroundColorLists()?.get(0)
                        )
                    ) Color.WHITE else Color.parseColor(
                        getBackGroundColorLists()?.get(0)
                    ),
                    if (getBackGroundColorLists()?.get(1) == "" || TextUtils.isEmpty(
                            getBackGroundColorLists()?.get(1)
                        )
                    ) Color.WHITE else Color.parseColor(
                        getBackGroundColorLists()?.get(1)
                    )
                )
                val drawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    colors
                )
                mBind.rootLayout.background = drawable
                mBind.dialContainer.background = drawable
            } else {
                mBind.rootLayout.setBackgroundColor(if (getBackGroundColorLists()?.getOrNull(0) == "" || TextUtils.isEmpty(getBackGroundColorLists()?.getOrNull(0))) Color.WHITE else Color.parseColor(getBackGroundColorLists()?.get(0)))
                mBind.dialContainer.setBackgroundColor(
                    if (getBackGroundColorLists()?.getOrNull(0) == "" || TextUtils.isEmpty(
                            getBackGroundColorLists()?.getOrNull(0)
                        )
                    ) Color.WHITE else Color.parseColor(getBackGroundColorLists()?.get(0))
                )
            }
            // The kids header gets the nav colour too, though it becomes visible only in kids
            // editions.
            if (getNavBackColor1() != "")mBind.kidsHeader.setBackgroundColor(
                if (getNavBackColor1() == "" || TextUtils.isEmpty(
                        getNavBackColor1()
                    )
                ) Color.WHITE
                else Color.parseColor(getNavBackColor1())
            )
        }
        mBind.titleBar.backIcon.visibility = View.GONE
        mBind.titleBar.titleText.text = getString(StringResources.main_clock_face)
        timerTools = a5_2(17, DEFAULT_CODE)
        timerTools.w(30000L, androidx.work.multiprocess.TaggedDispatcher(this, 13))
        // Registered after the timer starts, so a sticky refresh delivered here cancels it.
        registerEventBus(this)
        // Kids editions replace the title bar with the avatar header
        when(OSportApplication.localizedString(ActivityStyleHolder.utils)){
            "com.dradanor.fitness4kids","com.abyxfit.abyxfitkiddo"->{
                mBind.titleBar.titleLayout.visibility = View.GONE
                mBind.kidsHeader.visibility = View.VISIBLE
                // Fills the header once at start; later changes arrive through
                // "children_main_message".
                refreshAvatar()
            }
            else->{
            }
        }
        mBind.actionButton.setOnClickListener(ClickDispatcher(this,27))
    }

    override fun lazyLoadData() {
    }

    override fun viewResume() {
    }

    /**
     * Undoes the event bus registration and timer setup done in initView.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        unRegisterEventBus(this)
        timerTools.x()
    }

    /**
     * Sticky, so a refresh posted before this fragment registered is still delivered on
     * registration; handlers run on the main thread and can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onGetEvent(event: MessageEvent) {
        when (event.messageType) {
            "dial_main_fragment_refresh" -> {
                // Every refresh calls x on the timer, even when isRequest blocks the swap.
                if (::timerTools.isInitialized) timerTools.x()
                MainEventHandler.logger("isRequestisRequest=${isRequest}")
                if (!isRequest){
                    isRequest = true
                    refreshDialFragment()
                }
            }
            "DIAL_KCT_SUPPORT" -> {
                MainEventHandler.logger("DIAL_ZETRA_SUPPORT 收到更新通知！！！")
            }
            "children_main_message"->{
                // The message is cast to PatriarchBean; a null name leaves the avatar as it is.
                if ((event.message as PatriarchBean).name != null){
                    refreshAvatar()
                }
            }
            "MAIN_REFRESH_VIEW"->{
                // Re-arms the one-shot guard so the next refresh event swaps the dial fragment
                // again.
                isRequest = false
            }
        }
    }

    /**
     * Dial version 1 or 2 gives ClockFaceFragmentIC. Any other version lets the crp_device_pair
     * flag choose between ClockFaceFragmentIC and MassiveDialFragment, e.g. version 0 with no
     * pairing flag gives MassiveDialFragment.
     */
    fun refreshDialFragment() {
        val version = PrefsStore.getInt("oplayer_device_dial_version", 0)
        // The placeholder is swapped out even when the fragment is not attached, in which case no
        // dial fragment is posted.
        mBind.placeholderView.visibility = View.GONE
        mBind.dialContainer.visibility = View.VISIBLE
        MainEventHandler.logger("DIAL_MAIN_FRAGMENT_REFRESH 收到更新通知！！！")
        if (isAdded){
            val dialFragment: BaseFragment<*>? = when (version) {
                1, 2 -> ClockFaceFragmentIC()
                else -> when(PrefsStore.getBoolean("crp_device_pair", false)){
                    true-> ClockFaceFragmentIC()
                    else -> MassiveDialFragment()
                }
            }
            // The chosen fragment is handed to a DispatchTask run on the activity's UI thread;
            // with a null activity nothing runs.
            activity?.runOnUiThread (DispatchTask(23, this, dialFragment))
        }

    }
    /**
     * Maps the stored selection "0" to "11" onto preset01 to preset12, e.g. "3" gives preset04.
     * The default "12", or any other value, falls through to the saved PatriarchBean icon, which
     * Glide shows only when its path is non-null and the name_path flag is set; otherwise preset01
     * is shown.
     */
    fun refreshAvatar() {
        val photo = PrefsStore.getString("avatar_selection","12")
        val avatarRes = when(photo){
            "0"->portrait_preset01
            "1"->portrait_preset02
            "2"->portrait_preset03
            "3"->portrait_preset04
            "4"->portrait_preset05
            "5"->portrait_preset06
            "6"->portrait_preset07
            "7"->portrait_preset08
            "8"->portrait_preset09
            "9"->portrait_preset10
            "10"->portrait_preset11
            "11"->portrait_preset12
            else->null
        }
        if (avatarRes != null){
            mBind.presetAvatar.setBackgroundResource(avatarRes)
            mBind.presetAvatar.visibility=View.VISIBLE
            mBind.avatarImage.visibility=View.GONE
        }else{
            // Queried only when no preset index matched.
            val p = PatriarchBean().n(com.dradanor.orunningplus.function.main.settings.PatriarchQueries.ICON_QUERY)
            mBind.presetAvatar.visibility=View.GONE
            mBind.avatarImage.visibility=View.VISIBLE
            if (p?.iconPath!=null&&PrefsStore.getBoolean("name_path",false)){
                Glide.with(AppContextHolder.getAppContext()).load(p.iconPath).into(mBind.avatarImage)
            }else{
                mBind.presetAvatar.visibility=View.VISIBLE
                mBind.avatarImage.visibility=View.GONE
                mBind.presetAvatar.setBackgroundResource(portrait_preset01)
            }
        }
    }


}
