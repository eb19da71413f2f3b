/*
 * Lists the stored reminders in a RecyclerView and opens AddPrivoRaActivity to add one or, in edit
 * mode, to edit a tapped one. PrivoRaPresenter reloads the reminders when the fragment resumes
 * with a connected device, or when an UPDATE_TYPE_ALARM event arrives on the EventBus. The adapter
 * is built over remindList, and FragmentHolder receives its switch and delete callbacks. initView
 * registers the fragment on the bus; onDetach unregisters it and unlinks the presenter. Adding is
 * allowed only below the count limit and while the watch is connected.
 */
package com.dradanor.orunningplus.function.main.privoRa

import com.valbelia.bluetooth.pkt.FunDo.FunDoHelpers
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dradanor.orunningplus.utils.AppCustomConfig
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import app.support.AppUtils

import com.just.agentweb.R
import com.dradanor.db.model.RemindModel
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentPrivoRaBinding
import com.dradanor.orunningplus.manager.BleDeviceManager
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore

import org.greenrobot.eventbus.Subscribe

import app.event.MessageEvent

import org.greenrobot.eventbus.ThreadMode

import app.privora.PrivoRaPresenter
import app.privora.PrivoRaView

import v7.ActivityStyleHolder

import app.resources.StringResources

class PrivoRaFragment : BaseFragment<FragmentPrivoRaBinding>(), PrivoRaView {
    companion object {
        const val DEFAULT_CODE = 0
    }

    private var isLoaded: Boolean = false
    lateinit var remindAdapter: RemindAdapter

    /** The add button's limit check, as the click listener names it. */
    fun checkRemindLimit(size: Int, number: Int) = checkAndAddRemind(size, number)
    /**
     * Backs the adapter directly, so a row position indexes this list in the click handler.
     */
    var remindList= ArrayList<RemindModel>()

    /** Edit mode of the list (the edit button's state; the rows show their delete marks). */
    @JvmField
    var isEditing = false

    /** A row tap opens the reminder's edit screen only in edit mode. */
    val canEdit: Boolean
        get() = isEditing
    /**
     * Created by whichever of initInjector, lazyLoadData, onGetEvent or viewResume runs first;
     * each checks isInitialized first, so one presenter is kept.
     */
    lateinit var mPresenter: PrivoRaPresenter
    /**
     * 是否是默认（表盘）样式
     */
    private val isPlainTheme = AppCustomConfig.getInstance().isCustomThemeColor()

    override fun getLayoutId() = LayoutIds.fragment_limit_remind

    override fun initView() {
        registerEventBus(this)
        getnavImageColor1() == ""
        // Tinting is skipped when the nav background colour is empty, or when the theme is named
        // white while the default style is on; && binds before ||.
        if (!(getNavBackColor1() == "" || getThemeColor()?.themeName == "white" && isPlainTheme)) {
            val navBackColor = getNavBackColor1()
            val color =
                if (navBackColor != "" && !TextUtils.isEmpty(navBackColor)) {
                    Color.parseColor(navBackColor)
                } else {
                    ContextCompat.getColor(mBind.navigation.context, R.color.white)
                }
            mBind.navigation.setBackgroundColor(color)
        }
        // The returned name is compared below against package-like names to pick per-build colour
        // cases.
        val appCustomizationName =
            AppUtils.localizedString(
                OSportApplication.appContextHolder,
                ActivityStyleHolder.instance
            )

        if (getglobalTextColor1() != "") {
            if (!isPlainTheme || appCustomizationName == "com.dradanor.gojiactive") {
                mBind.title.setTextColor(
                    ZenmefenUtils.parseColorOrDefault(
                        getnavTextColor1()
                    )
                )
                mBind.repeatCycle.setTextColor(
                    ZenmefenUtils.parseColorOrDefault(
                        getnavTextColor1()
                    )
                )
            }
            // These cases run after the navigation text colour above, so for them repeatCycle ends
            // with the primary colour resource; the second also needs the white theme.
            if (appCustomizationName == "com.dradanor.silvercrestwatch") {
                FunDoHelpers.setTextColorRes(ColorRes.colorPrimary, mBind.repeatCycle)
            }
            if (appCustomizationName == "com.dradanor.crivitwatch" && getThemeColor()?.themeName.equals(
                    "white"
                )
            ) {
                FunDoHelpers.setTextColorRes(ColorRes.colorPrimary, mBind.repeatCycle)
            }

            mBind.repeatCycle2.setTextColor(
                ZenmefenUtils.parseColorOrDefault(getglobalTextColor1())
            )
            // Two colours give a left-to-right gradient; otherwise the first colour is used alone,
            // or null when the list is empty or missing.
            if (getBackGroundColorLists()?.size == 2) {
                val gd = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(
                        ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.get(0)),
                        ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.get(1))
                    )
                )
                mBind.repeatCycle1.background = gd
            } else {
                mBind.repeatCycle1.setBackgroundColor(
                    ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0))
                )
            }

            //添加条件
            if (getThemeColor()?.navImageColor != "" && getThemeColor()?.themeName != "white") mBind.add.setColorFilter(
                ZenmefenUtils.parseColorOrDefault(getThemeColor()?.navImageColor)
            )
        }

        mBind.completion.text = "+ " + getString(StringResources.reminders_add)
        mBind.repeatCycle.setOnClickListener(RemindClickListener(this@PrivoRaFragment, 0))
        remindAdapter =
            RemindAdapter(LayoutIds.item_limit_reminder, remindList)

        remindAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)

        // mActivity provides the context the layout manager is built with.
        mBind.rvReminder.layoutManager=LinearLayoutManager(mActivity)

        // Separate FragmentHolder instances take the adapter's switch and delete callbacks for
        // this fragment.
        remindAdapter.onSwitchListener = FragmentHolder(this)
        remindAdapter.onDeleteListener = FragmentHolder(this)
        mBind.rvReminder.adapter=remindAdapter

        // Outside edit mode a row tap does nothing, since canEdit just reads isEditing.
        remindAdapter.setOnItemClickListener { _, _, position ->
            if (!canEdit) return@setOnItemClickListener
            val intent = Intent(activity, AddPrivoRaActivity::class.java)
            // The tapped model goes to the edit screen, which loads its fields; saving there
            // replaces its stored copy.
            intent.putExtra("remind", remindList[position])
            startActivity(intent)
        }

        mBind.completion.setOnClickListener(RemindClickListener(this@PrivoRaFragment, 1))
        mBind.add.setOnClickListener(RemindClickListener(this@PrivoRaFragment, 2))

        // The add button becomes visible only when the customization_ic preference is true;
        // otherwise it keeps the visibility the layout gives it.
        if (PrefsStore.getBoolean("customization_ic", false)) {
            mBind.add.setVisibility(View.VISIBLE)
        }

    }

    override fun initInjector() {
        if (!::mPresenter.isInitialized) {
            mPresenter = PrivoRaPresenter()
            mPresenter.view = this
        }
    }

    override fun lazyLoadData() {
        if (!::mPresenter.isInitialized) {
            mPresenter = PrivoRaPresenter()
            mPresenter.view = this
        }
    }

    /**
     * Undoes initView's bus registration and unlinks the presenter so it stops calling a detached
     * fragment.
     */
    override fun onDetach() {
        super.onDetach()
        unRegisterEventBus(this)
        if (::mPresenter.isInitialized) {
            mPresenter.view = null
        }
    }

    /**
     * Delivered on the main thread; other message types are ignored, and unlike viewResume this
     * reload does not check the connection.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: MessageEvent) {

        when (event.messageType) {
            "UPDATE_TYPE_ALARM" -> {
                if (!::mPresenter.isInitialized) {
                    mPresenter = PrivoRaPresenter()
                    mPresenter.view = this
                }
                mPresenter.loadReminders()
            }
        }
    }

    /**
     * size is the current count and number the limit: with a limit of 6, counts 0 to 5 open the
     * add screen when connected, and 6 or more show the limit hint. Every '6' in the hint text is
     * replaced by number, so a limit of 10 turns each '6' into '10'.
     */
    fun checkAndAddRemind(size: Int, number: Int) {
        MainEventHandler.logDebugObject("size $size   number  $number")
        if (size < number) {
            if (BleDeviceManager.getInstance().isConnected()) {
                startActivity(Intent(activity, AddPrivoRaActivity::class.java))
            } else {
                showToast(getString(StringResources.device_state_not_conn))

            }
        } else {
            showToast(getString(StringResources.reminders_hint1).replace("6", number.toString()))
        }
    }

    /**
     * Makes the presenter if needed, then reloads only while the device is connected; otherwise it
     * just logs both states.
     */
    override fun viewResume() {
        MainEventHandler.logDebugObject("viewResume  ")
        if (!::mPresenter.isInitialized){
            lazyLoadData()
        }

        if(::mPresenter.isInitialized&&BleDeviceManager.getInstance().isConnected() ) {
            mPresenter.loadReminders()

        }else{
            MainEventHandler.logDebugObject("设备未连接或未初始化  "+  ::mPresenter.isInitialized+"   BleDeviceManager.instance.isConnected()  "+ BleDeviceManager.getInstance().isConnected())

        }

    }

}
