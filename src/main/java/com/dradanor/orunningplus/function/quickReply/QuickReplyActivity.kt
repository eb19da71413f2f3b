/*
 * Lists quick replies: it loads every QuickReplyModel from Realm into quickReplyList and a
 * QuickReplyAdapter, wires row deletes and clicks, and colors the toolbar and background from
 * themeColor and backGroundColorLists. RemoveQuickReplyAction, DeleteConfirmListener and
 * DeleteQuickReplyTransaction read or replace the public list and adapter. Each onResume reloads
 * from Realm, resets the adapter and sends the list to the device over Bluetooth, so edits saved
 * in QuickReplyEditActivity reach both screen and device on return.
 */
package com.dradanor.orunningplus.function.quickReply

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.obvelio.fundo.DeviceManager
import com.just.agentweb.R
import com.dradanor.db.model.QuickReplyModel
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivitySettingsQuickReplyBinding
import com.dradanor.orunningplus.function.main.sport.SportButtonClickListener
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore

import app.resources.StringResources
import app.event.MessageEvent
import db.RealmManager
import com.valbelia.bluetooth.pkt.FunDo.toArrayList

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class QuickReplyActivity : BaseActivity<ActivitySettingsQuickReplyBinding>() {

    /**
     * Shared with the delete actions. Reloads replace it wholesale, while RemoveQuickReplyAction
     * removes single items from it in place.
     */
    var quickReplyList = mutableListOf<QuickReplyModel>()
    var quickReplyAdapter: QuickReplyAdapter? = null

    /**
     * Registers for EventBus events, matched by the unregister in onDestroy, and sends two fixed
     * packets built by the device packet builder.
     */
    override fun initData() {
        registerEventBus(this)
        DeviceManager.bluetoothManager().sendBytes(DeviceManager.packetBuilder().build(2.toByte(), (-45).toByte()))
        DeviceManager.bluetoothManager().sendBytes(DeviceManager.packetBuilder().build(2.toByte(), (-29).toByte()))
    }


    override fun getLayoutId(): Int {
        return LayoutIds.activity_settings_quick_reply
    }

    override fun initInfo() {


    }

    override fun initView() {
        initToolbar(
            mBind.includeToolbar,
            OSportApplication.getContext().resources.getString(StringResources.settings_quick_reply),
            true
        )

        // The label, text and background theming below runs only when a global text color is set;
        // the back-arrow tint further down does not depend on it.
        if (themeColor?.globalTextColor != null) {
            val isFS = DeviceManager.customConfig().isFS()
            // 白色主题的 FS 设备保留默认导航栏配色
            if (themeColor?.themeName != "white" || !isFS) {
                val navBackColor = themeColor?.navBackColor
                // A null or empty nav color falls back to the white resource instead of reaching
                // Color.parseColor.
                mBind.includeToolbar.layoutContainer.setBackgroundColor(
                    if (navBackColor != "" && !TextUtils.isEmpty(navBackColor)) Color.parseColor(navBackColor!!)
                    else ContextCompat.getColor(this, R.color.white)
                )
                val navTextColor = themeColor?.navTextColor
                mBind.includeToolbar.toolbarTitle.setTextColor(
                    if (navTextColor != "" && !TextUtils.isEmpty(navTextColor)) Color.parseColor(navTextColor!!)
                    else ContextCompat.getColor(this, R.color.white)
                )
            }

            mBind.tvLabel.setTextColor(
                ZenmefenUtils.parseColorOrDefault(
                    themeColor?.globalTextColor
                )
            )
            mBind.tvSubLabel.setTextColor(
                ZenmefenUtils.parseColorOrDefault(
                    themeColor?.globalTextColor
                )
            )
            mBind.tvMaxTip.setTextColor(
                ZenmefenUtils.parseColorOrDefault(
                    themeColor?.globalTextColor
                )
            )

            // Exactly two background colors give a left-to-right gradient. Otherwise a non-empty
            // theme name gets a flat color from the first entry, and getOrNull leaves an empty or
            // null list to parseColorOrDefault's fallback.
            if (backGroundColorLists?.size == 2) {
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                        ZenmefenUtils.parseColorOrDefault(
                            backGroundColorLists?.get(0)
                        ),
                        ZenmefenUtils.parseColorOrDefault(
                            backGroundColorLists?.get(1)
                        )
                    )
                )
                mBind.layoutBackground.background = gradientDrawable
            } else if (themeColor?.themeName != "") {

                mBind.layoutBackground.setBackgroundColor(
                    ZenmefenUtils.parseColorOrDefault(
                        backGroundColorLists?.getOrNull(0)
                    )
                )
            }
        }
        // With no themeColor at all, both checks pass (null is neither "" nor "white"), and the
        // arrow is tinted with the white fallback.
        if (themeColor?.navImageColor != "" && themeColor?.themeName != "white") {
            val navImageColor = themeColor?.navImageColor
            mBind.includeToolbar.ivBack.setColorFilter(
                if (navImageColor != "" && !TextUtils.isEmpty(navImageColor)) Color.parseColor(navImageColor!!)
                else ContextCompat.getColor(this, R.color.white)
            )
        }

        // The switch starts on when the quick_reply_switch preference has never been stored.
        mBind.switchQuickReply.isChecked = PrefsStore.getBoolean(
            "quick_reply_switch",
            true
        )

        mBind.switchQuickReply.setOnCheckedChangeListener(QuickReplyListener(this))

        var fContactTip  : String = getString(StringResources.setting_quick_reply_max_tip)

        // Replaces every %s in the tip text with the literal 10.
        fContactTip =  fContactTip.replace("%s", "10")

        mBind.tvMaxTip.setText(fContactTip)

        mBind.actionButton.setOnClickListener(SportButtonClickListener(this, 5))

        // The adapter receives the same list object that quickReplyList holds, so removals from
        // quickReplyList show in the adapter after notifyDataSetChanged.
        val list = RealmManager.db.toArrayList<QuickReplyModel>()
        quickReplyList = list

        quickReplyAdapter = QuickReplyAdapter(LayoutIds.item_quick_reply, list)
        quickReplyAdapter?.statusChangeListener = RemoveQuickReplyAction(this) //removeQuickReplyAction做了数据的更新
        quickReplyAdapter!!.setOnItemClickListener(QuickReplyListener(this))


        mBind.rvQuickReply.layoutManager = LinearLayoutManager(this)
        mBind.rvQuickReply.setAdapter(quickReplyAdapter)

    }

    override fun onClick(v: View) {

    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: MessageEvent) {

    }


    companion object {
        const val initialIndex = 0
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every return, picking up records that QuickReplyEditActivity wrote before
        // finishing.
        quickReplyList = RealmManager.db.toArrayList<QuickReplyModel>()
        quickReplyAdapter?.setNewData(quickReplyList)
        // The device receives the whole reloaded list on each resume, not only the changes.
        DeviceManager.bluetoothManager().sendQuickReplies(quickReplyList)


    }


}
