/*
 * Builds the custom-dial screen in initView. It reads the dial position from the intent, creates
 * the presenter and wires three option rows to DialCustomClickListener. It hides the record and AI
 * rows depending on stored records, the appId string and a stored status. It then loads dials from
 * the presenter into a three-column grid and applies theme colours to the toolbar, labels and
 * background. onRestart and onDialDeleted reload the list, and onRestart may also open a rating
 * dialog based on two stored counters.
 */
package com.dradanor.orunningplus.function.dialSelect

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager.widget.DeviceAddressHelper
import app.callback2.DispatchCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.obvelio.fundo.DeviceManager
import com.valbelia.bluetooth.pkt.FunDo.FunDoHelpers
import com.dradanor.db.model.WatchfaceRequestRecordModel
import com.dradanor.db.model.ZdDialModel
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityDialCustomBinding
import com.dradanor.orunningplus.function.dialBg.DialBgCustomAdapter
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore
import db.RealmManager
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.BleManagerProvider
import app.resources.StringResources
import app.support.AppUtils
import v7.ActivityStyleHolder

/**
 * 自定义表盘
 */
class DialCustomActivity : BaseActivity<ActivityDialCustomBinding>(), DialSelectView {

    @JvmField var dialPosition = 0

    /**
     * Created in initView; because it is lateinit, onDialDeleted or onRestart reaching it first
     * would throw UninitializedPropertyAccessException.
     */
    lateinit var mPresenter: DialListPresenter
    /**
     * Replaced on each reload from the presenter; the adapter is handed the new list only in
     * onRestart.
     */
    lateinit var itemDialList: List<ZdDialModel>
    /**
     * Stays null until initView runs, which is why prepareEdit reaches it through let.
     */
    var adapter: DialBgCustomAdapter? = null

    companion object {
        const val DEFAULT_POSITION = 0
    }

    override fun setPresenter(p: DialListPresenter) {
    }

    override fun getLayoutId(): Int {
        return LayoutIds.activity_dial_custom
    }

    override fun initInfo() {
    }

    override fun initView() {
        dialPosition = intent.getIntExtra("dial_position", DEFAULT_POSITION)
        mPresenter = DialListPresenter(this)
        initToolbar(mBind.includeToolbar, getString(StringResources.custom_clockface),true)
        // Each row gets its own action code: 0 here, 1 for the request-record row and 2 for the AI
        // watchface row.
        mBind.layoutCustomDial.setOnClickListener(DialCustomClickListener(this, 0))
        val mac = DeviceAddressHelper.getMacAddress()
        // The row stays visible only if a WatchfaceRequestRecordModel is stored for the MAC
        // address from DeviceAddressHelper. The listener below is set either way, but a GONE view
        // takes no clicks.
        if (RealmManager.db.query(WatchfaceRequestRecordModel::class, "mac == \$0", mac)
                .first().find() == null) {
            mBind.layoutRequestRecord.visibility = View.GONE
        }
        mBind.layoutRequestRecord.setOnClickListener(
            DialCustomClickListener(
                this,
                1
            )
        )
        val appId = AppUtils.localizedString(
            OSportApplication.appContextHolder,
            ActivityStyleHolder.utils
        )
        // For either of these two strings, the AI row is hidden without consulting the stored
        // status.
        if (appId == "com.dradanor.gojiactive"
            || appId == "com.dradanor.crivitwatch") {
            mBind.layoutAiWatchface.visibility = View.GONE
        } else {
            val aiWatchfaceStatus = BleManagerProvider.getStringValue("ai_watchface_status")
            // The AI row stays shown when the status is empty, is X or parses to 1; for example, 0
            // hides it. toInt is only reached for other non-empty values.
            if (aiWatchfaceStatus.isNotEmpty() && aiWatchfaceStatus != "X" && aiWatchfaceStatus.toInt() != 1) {
                mBind.layoutAiWatchface.visibility = View.GONE
            } else {
                mBind.layoutAiWatchface.setOnClickListener(
                    DialCustomClickListener(
                        this,
                        2
                    )
                )
            }
        }

        itemDialList = mPresenter.queryDialList()

        FunDoHelpers.logList("数据表盘数组： ", itemDialList)
        adapter = DialBgCustomAdapter(LayoutIds.item_dial_bg_custom, itemDialList)
        itemDialList.forEach {
            MainEventHandler.logDebugObject("initRecycleView $it")
        }
        adapter?.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
        mBind.rvDial.layoutManager = GridLayoutManager(this, 3)
        // Child-view clicks go to itemChild, which ignores both the adapter and the position.
        adapter?.setOnItemChildClickListener { adapter, _, position ->
            itemChild(
                adapter as BaseQuickAdapter<*, *>,
                position
            )
        }

        adapter?.setOnItemClickListener(DispatchCallback(10))
        mBind.rvDial.adapter = adapter

        // The toolbar, label and background colours below are applied only when globalTextColor is
        // set.
        if ( themeColor?.globalTextColor != null) {
            val isConnected = DeviceManager.getInstance().isConnected()
            // Skipped only for the white theme while a device is connected; for example, the white
            // theme with no device connected still gets these colours.
            if (themeColor?.themeName != "white" || !isConnected) {
                mBind.includeToolbar.toolbarTitle.setTextColor(
                    ZenmefenUtils.parseColorOrDefault(
                        themeColor?.navTextColor
                    )
                )
                mBind.includeToolbar.layoutContainer.setBackgroundColor(
                    ZenmefenUtils.parseColorOrDefault(
                        themeColor?.navBackColor
                    )
                )

                mBind.tvAiTitle.setTextColor(
                    ZenmefenUtils.parseColorOrDefault(
                        themeColor?.globalTextColor
                    )
                )
                mBind.tvRecordTip.setTextColor(
                    ZenmefenUtils.parseColorOrDefault(
                        themeColor?.globalTextColor
                    )
                )
                mBind.tvCustomTip.setTextColor(
                    ZenmefenUtils.parseColorOrDefault(
                        themeColor?.globalTextColor
                    )
                )
                mBind.tvCustomTitle.setTextColor(
                    ZenmefenUtils.parseColorOrDefault(
                        themeColor?.globalTextColor
                    )
                )
                mBind.tvRecordTitle.setTextColor(
                    ZenmefenUtils.parseColorOrDefault(
                        themeColor?.globalTextColor
                    )
                )

                mBind.tvDialListTip.setTextColor(
                    ZenmefenUtils.parseColorOrDefault(
                        themeColor?.globalTextColor
                    )
                )
                mBind.tvDialListTitle.setTextColor(
                    ZenmefenUtils.parseColorOrDefault(
                        themeColor?.globalTextColor
                    )
                )
                mBind.tvAiTip.setTextColor(
                    ZenmefenUtils.parseColorOrDefault(
                        themeColor?.globalTextColor
                    )
                )
            }

            // Exactly two entries give a left-to-right gradient; for example, a red hex string
            // followed by an empty entry runs from red to white. A malformed non-empty entry makes
            // Color.parseColor throw IllegalArgumentException.
            if (backGroundColorLists?.size == 2) {
                val firstColor = backGroundColorLists?.get(0)
                // A blank entry falls back to white.
                val startColor = if (firstColor != "" && !TextUtils.isEmpty(firstColor)) {
                    Color.parseColor(firstColor!!)
                } else {
                    Color.WHITE
                }
                val secondColor = backGroundColorLists?.get(1)
                val endColor = if (secondColor != "" && !TextUtils.isEmpty(secondColor)) {
                    Color.parseColor(secondColor!!)
                } else {
                    Color.WHITE
                }
                val bgColors = intArrayOf(startColor, endColor)
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT, bgColors
                )
                mBind.layoutBackground.background = gradientDrawable
            } else {
                // An empty or null list yields null and the fallback.
                val firstColor = backGroundColorLists?.getOrNull(0)
                // Any other size, including one or three entries, gives a solid colour taken from
                // the first entry alone.
                mBind.layoutBackground.setBackgroundColor(
                    if (firstColor != "" && !TextUtils.isEmpty(firstColor)) {
                        Color.parseColor(firstColor!!)
                    } else {
                        Color.WHITE
                    }
                )
            }
        }

        // A null navImageColor, or a null themeColor, passes this check because null differs from
        // the empty string; the inner check then tints the arrow white.
        if (themeColor?.navImageColor != "") {
            if (themeColor?.themeName != "white") {
                val navImageColor = themeColor?.navImageColor
                mBind.includeToolbar.ivBack.setColorFilter(
                    if (navImageColor != "" && !TextUtils.isEmpty(navImageColor)) {
                        Color.parseColor(navImageColor!!)
                    } else {
                        Color.WHITE
                    }
                )
            }
        }
    }

    override fun initData() {
        // reading the presenter fails early if it has not been created
        mPresenter
    }

    /**
     * Ignores both parameters and recolours two labels with the STYLE_2 text colour. A colour
     * string that Color.parseColor rejects is caught and printed, and the labels keep their
     * colours.
     */
    private fun itemChild(adapter: BaseQuickAdapter<*, *>, position: Int) {
        try {
            mBind.tvAiTitle.setTextColor(
                Color.parseColor(AppCustomConfig.STYLE_2.textColor)
            )
            mBind.tvRecordTip.setTextColor(
                Color.parseColor(AppCustomConfig.STYLE_2.textColor)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /** Before a dial is opened for editing: the labels are recoloured as a child click does. */
    fun prepareEdit() {
        // Does nothing while adapter is still null, that is, before initView has run.
        adapter?.let { itemChild(it, dialPosition) }
    }

    /** A custom dial was deleted: the screen's list is read again from the store. */
    fun onDialDeleted() {
        // Only the field is replaced; the adapter keeps showing its current data until onRestart
        // hands it the reloaded list.
        itemDialList = mPresenter.queryDialList()
    }

    override fun onClick(v: View) {
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onRestart() {
        super.onRestart()
        // Reloads on every return to this screen, so the grid reflects the store after another
        // screen was on top.
        itemDialList = mPresenter.queryDialList()
        adapter?.setNewData((itemDialList as MutableList<ZdDialModel>))

        // The create_dial counter is checked first, so at most one rating dialog opens per
        // restart. For example, a create_dial count at or above its threshold shows dialog 1
        // whatever the AI count is. Both counters read as 0 when unset.
        if (PrefsStore.getInt(
                "create_dial",
                0
            ) >= MainEventHandler.createDialScoreThreshold) {
            scoreDialogShow(1)
        } else if (PrefsStore.getInt(
                "use_an_ai_dial",
                0
            ) >= MainEventHandler.aiDialScoreThreshold) {
            scoreDialogShow(0)
        }
    }

}
