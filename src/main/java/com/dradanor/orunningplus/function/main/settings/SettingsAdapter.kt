/*
 * Binds each SettingItem to a settings row: icon, name, then either a switch or an arrow, plus an
 * update badge on the firmware row. The name's color follows the theme's global text color and
 * falls back to white when that value is empty. Toggles go to SettingSwitchListener, which writes
 * the state back into the same item and calls its function. Row ids are the adapter positions.
 * Each bind runs a database query for the firmware row.
 */
package com.dradanor.orunningplus.function.main.settings

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.db.model.FirmwareUpdateTimeModel
import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.bean.SettingItem
import com.dradanor.orunningplus.manager.UserDeviceRepository
import db.RealmManager
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.utils.ThemeManager
import com.suke.widget.SwitchButton
import app.resources.StringResources

class SettingsAdapter(layoutResId: Int, data: MutableList<SettingItem>) :
    BaseQuickAdapter<SettingItem, BaseViewHolder>(layoutResId, data) {

    init {
        PrefsStore.getBoolean("notify_list", false)
    }

    override fun convert(helper: BaseViewHolder, item: SettingItem) {
        val colorModel = ThemeManager.getColorModel()
        item?.let {
            helper?.setImageResource(ViewIds.iv_icon, it.recuseId)
            helper?.setText(ViewIds.tv_name, it.itemText)

            colorModel?.let {
                // When globalTextColor is null, no text color is set and the view keeps its
                // current color.
                if (it.globalTextColor != null) {
                    // An empty string gives white. Any other value goes to Color.parseColor, which
                    // throws on text it cannot parse.
                    helper?.setTextColor(ViewIds.tv_name, (if (it.globalTextColor == "" || TextUtils.isEmpty(it.globalTextColor)) Color.WHITE else Color.parseColor(it.globalTextColor)))
                    PrefsStore.getBoolean("customization_ic", false)
                }
            }
            val switchButton = helper?.getView<View>(ViewIds.sb_item) as SwitchButton
            // The previous listener is cleared so setting the bound state does not report a change.
            switchButton.setOnCheckedChangeListener(null)
            // Rows with a switch hide the arrow; rows without a switch hide the switch and show
            // the arrow.
            if (it.isShowSwitch) {
                switchButton.visibility = View.VISIBLE
                // Set before the listener is attached, so binding does not run the item's callback.
                switchButton.isChecked = it.isEnable
                helper.setVisible(ViewIds.iv_arrow, false)
            } else {
                switchButton.visibility = View.GONE
                helper.setVisible(ViewIds.iv_arrow, true)
            }
            // The listener is attached even when the switch is hidden. The same item is passed as
            // both item and objet, so a toggle updates this row's own isEnable.
            switchButton.setOnCheckedChangeListener(SettingSwitchListener(item, item, 0))
            // the firmware item shows an update badge when a newer version is known
            if (item.itemText == AppContextHolder.getContext().resources.getString(StringResources.settings_firmware)) {
                val defaultDevice = UserDeviceRepository.instance.getDeviceInfo()


                val model = UserDeviceRepository.instance.run {
                    // The update record is looked up by the default device's BLE address, and only
                    // the first match is used.
                    RealmManager.db.query(FirmwareUpdateTimeModel::class, "bleAddress == $0", defaultDevice.bleAddress).first().find()
                }
                // A stored hasNewVersion wins. The firm_check_new_version preference decides only
                // when no record exists or its flag is null, and it defaults to false.
                val hasNewFirmware = model?.hasNewVersion ?: PrefsStore.getBoolean("firm_check_new_version", false)
                helper.setVisible(ViewIds.img_setting_item_update, hasNewFirmware)
            } else {
                // Every other row hides the badge explicitly, because a recycled row view may
                // still show it from an earlier firmware bind.
                helper.setVisible(ViewIds.img_setting_item_update, false)
            }
        }
    }

    /**
     * Ids equal positions, so an item's id changes when rows are inserted, removed or moved.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
