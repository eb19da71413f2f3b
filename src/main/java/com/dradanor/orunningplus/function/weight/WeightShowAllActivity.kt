/*
 * Shows every stored weight record, newest first, in a list whose rows WeightAllAdapter draws.
 * initView does all the setup in one pass. It registers for events and colours the toolbar, unit
 * label and scroll background from the theme. It then wires the toolbar's edit button and row
 * clicks, runs a synchronous Realm query and hands the result to the adapter. The unit label reads
 * the same CURR_UNIT_WEIGHT preference as the adapter, with the same default of 0, so both agree
 * on the unit.
 */
package com.dradanor.orunningplus.function.weight

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.dradanor.orunningplus.manager.BleDeviceManager as DeviceManager
import com.just.agentweb.R
import com.dradanor.db.model.WeightModel
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityWeightShowAllBinding
import com.dradanor.orunningplus.function.main.sport.SportButtonClickListener
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore
import app.resources.StringResources
import app.dispatch.CallbackDispatcher
import db.RealmManager
import io.realm.kotlin.query.Sort as SortOrder
import app.event.MessageEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WeightShowAllActivity : BaseActivity<ActivityWeightShowAllBinding>() {
    lateinit var weightAdapter: WeightAllAdapter
    /** Whether the list is in edit (delete) mode; the toolbar edit button toggles it. */
    var isOpen = false
    val recordList = ArrayList<WeightModel>()
    var isLoaded = false

    init {
        DeviceManager.getInstance().isMoLan()
    }

    /**
     * Read once when the activity is constructed; 0 labels the list kg, 1 labels it lb, and any
     * other value labels it st, matching the adapter's unit codes.
     */
    private val unitType = PrefsStore.getInt("CURR_UNIT_WEIGHT", 0)

    override fun getLayoutId(): Int {
        return LayoutIds.activity_weight_show_all
    }

    override fun initInfo() {
    }

    override fun initData() {
    }

    override fun initView() {
        // This registration stays active until the matching unregisterEventBus call in onDestroy.
        registerEventBus(this)
        themeColor?.let { colorModel ->
            if (colorModel.globalTextColor != null) {
                val isMoLanTheme = DeviceManager.getInstance().isMoLan()
                // The toolbar keeps its layout colours only when the theme is white and isMoLan()
                // is true. In every other case it takes navBackColor and navTextColor, each
                // falling back to white when null or empty.
                if (colorModel.themeName != "white" || !isMoLanTheme) {
                    mBind.includeToolbar.layoutContainer.setBackgroundColor(
                        if (colorModel.navBackColor != "" && !TextUtils.isEmpty(
                                colorModel.navBackColor
                            )
                        ) Color.parseColor(colorModel.navBackColor) else {
                            Color.WHITE
                        }
                    )

                    mBind.includeToolbar.toolbarTitle.setTextColor(
                        if (colorModel.navTextColor != "" && !TextUtils.isEmpty(
                                colorModel.navTextColor
                            )
                        ) Color.parseColor(colorModel.navTextColor) else {
                            Color.WHITE
                        }
                    )
                }
                // For the white theme under this package name, the toolbar is forced to a white
                // title, edit text and back icon on black, overriding the colours just set above;
                // otherwise the edit text follows navTextColor.
                if (colorModel.themeName == "white" && packageName == "com.dradanor.crivitwatch") {
                    mBind.includeToolbar.tvRight.setTextColor(ContextCompat.getColor(OSportApplication.getContext(), R.color.white)  )
                    mBind.includeToolbar.toolbarTitle.setTextColor(ContextCompat.getColor(OSportApplication.getContext(), R.color.white)  )
                    mBind.includeToolbar.ivBack.setColorFilter(ContextCompat.getColor(OSportApplication.getContext(), R.color.white))
                    mBind.includeToolbar.layoutContainer.setBackgroundColor(ContextCompat.getColor(OSportApplication.getContext(), R.color.black)  )

                }else{
                    mBind.includeToolbar.tvRight.setTextColor(
                        if (colorModel.navTextColor != "" && !TextUtils.isEmpty(
                                colorModel.navTextColor
                            )
                        ) Color.parseColor(colorModel.navTextColor) else {
                            Color.WHITE
                        }
                    )
                }

                mBind.tvUnit.setTextColor(
                    ZenmefenUtils.parseColorOrDefault(
                        colorModel.globalTextColor,
                    )
                )
                // getBackGroundColorLists() is called again for each use. Two entries give a
                // left-to-right gradient on the scroll view; anything else gives a flat colour
                // from the first entry, and getOrNull keeps an empty list from throwing.
                val isGradient: Boolean =
                    getBackGroundColorLists() != null && getBackGroundColorLists()!!.size == 2
                if (isGradient) {
                    // 创建一个渐变色的 Drawable
                    val gradientDrawable =
                        GradientDrawable(
                            GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                                ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.get(0)),
                                ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.get(1))
                            )
                        )

                    mBind.scrollView.background = gradientDrawable
                } else {
                    mBind.scrollView.setBackgroundColor(
                        ZenmefenUtils.parseColorOrDefault(
                            getBackGroundColorLists()?.getOrNull(0),
                        ),
                    )
                }
            }
        }


        // With no theme at all, navImageColor reads as null, which is not "", and themeName reads
        // as null, which is not "white", so the back icon is tinted white. A white theme leaves
        // the icon to the package check above.
        if (themeColor?.navImageColor != "") {
            if (themeColor?.themeName != "white") {
                mBind.includeToolbar.ivBack.setColorFilter(
                    if (themeColor?.navImageColor != "" && !TextUtils.isEmpty(
                            themeColor?.navImageColor
                        )
                    ) Color.parseColor(
                        themeColor?.navImageColor
                    ) else {
                        Color.WHITE
                    }
                )
            }
        }


        initToolbar(
            mBind.includeToolbar, getString(StringResources.weight_all_record), true
        )
        mBind.includeToolbar.tvRight.text = getString(StringResources.reminders_edit)
        // Clicks on the edit button go to a SportButtonClickListener built with this activity and
        // code 11.
        mBind.includeToolbar.tvRight.setOnClickListener(SportButtonClickListener(this, 11))
        // Built around the empty recordList; setNewData below replaces the adapter's data with the
        // query result.
        weightAdapter = WeightAllAdapter(
            LayoutIds.item_weight_all,
            recordList,
        )

        weightAdapter.setAnimationWithDefault(com.chad.library.adapter.base.BaseQuickAdapter.AnimationType.AlphaIn)
        mBind.rvRemind.layoutManager = LinearLayoutManager(this)
        weightAdapter.deleteListener = WeightDeleteListener(this)
        mBind.rvRemind.adapter = weightAdapter
        // Row taps are forwarded unchanged (adapter, view and position) to a CallbackDispatcher
        // built with this activity and code 12.
        val rowClick = CallbackDispatcher(this as Any, 12)
        weightAdapter.setOnItemClickListener { adapter, view, position -> rowClick.onItemChildClick(adapter, view, position) }

        // TRUEPREDICATE with no arguments matches every WeightModel, so nothing is filtered out.
        val weightQuery = RealmManager.db.query(
            WeightModel::class, "TRUEPREDICATE",
            *emptyArray<Any>()
        )
        // Sorting on time in descending order puts the latest record first; find() runs here on
        // the calling thread, and toMutableList gives the adapter its own list.
        val weightList = weightQuery.sort("time", SortOrder.DESCENDING).find().toMutableList()
        weightAdapter.setNewData(weightList)
        // Values other than 0 and 1, including the stones code 2, get a literal st instead of a
        // string resource.
        if (unitType == 0) {
            mBind.tvUnit.setText(OSportApplication.getContext().resources.getString(StringResources.kg))
        } else if (unitType == 1) {
            mBind.tvUnit.setText(OSportApplication.getContext().resources.getString(StringResources.lb))

        } else {
            mBind.tvUnit.text = "st"

        }
    }


    override fun onClick(v: View) {

    }


    override fun onDestroy() {
        super.onDestroy()
        // Unregisters after super.onDestroy(); from this point onGetEvent receives nothing.
        unregisterEventBus(this)
    }

    /**
     * Delivered on the main thread, and only while registered between initView and onDestroy; it
     * branches on messageType.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//在ui程中执
    fun onGetEvent(event: MessageEvent) {
        when (event.messageType) {
            "UPDATE_TYPE_ALARM" -> {

            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
