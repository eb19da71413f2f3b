/*
 * Fills one row of the device-management list for each stored device model. Binding first copies
 * the model's fields inside a blocking Realm write and turns on swiping for the LeftDeleteView row
 * root. It then sets the status icon and background by comparing the stored current-device flag
 * with the live connection state. Next it queries the model again by address to pick a preview
 * image by screen type, and sets the name, address and theme colours. Last, it attaches swipe,
 * drag and click handlers that receive this adapter, so they can use its listeners, leftDeleteView
 * and lastSelect.
 */
package com.dradanor.orunningplus.function.connect

import android.widget.ImageView
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.db.model.DataColorModel
import com.dradanor.db.model.DeviceInfoManageModel
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.DrawableIds
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.function.weather.LeftDeleteView
import com.dradanor.orunningplus.manager.BleDeviceManager
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.utils.ThemeManager
import db.RealmManager
import app.handlers.DragTouchListener

class MySmartDeviceAdapter(layoutResId: Int, data: MutableList<DeviceInfoManageModel>) : BaseQuickAdapter<DeviceInfoManageModel, BaseViewHolder>(layoutResId, data) {
    var selectable = false
    /**
     * Set by the owning screen to DeviceSwitchDialogFunction and read by code that receives this
     * adapter, such as the callbacks attached in convert.
     */
    var onStatusChangeListener: Function1<Any?, Unit>? = null
    /**
     * Set by the owning screen to DeleteDeviceAction.
     */
    var onDeleteListener: Function1<Any?, Unit>? = null
    var leftDeleteView: LeftDeleteView? = null
    /** Position of the row last opened for swiping (leftDeleteView), -1 before any. */
    var lastSelect = -1
    /**
     * Read once when the adapter is built, so a theme change only shows up once a new adapter is
     * created.
     */
    val themeColor: DataColorModel? = ThemeManager.themeHelper.getCurrentColorModel()


    public override fun convert(helper: BaseViewHolder, item: DeviceInfoManageModel) {
        var isConnected = false
        var isRing = false
        var bleName: String? = ""
        var bleAddress: String? = ""
        var deviceType = ""
        var imgPath = ""
        // Copies the item's fields into locals inside the Realm block, so the rest of binding uses
        // plain values. Null text falls back to "" and null flags to false.
        RealmManager.db.writeBlocking {
            bleName = item?.bleName
            bleAddress = item?.bleAddress
            imgPath = item?.smartIcon ?: ""
            isRing = item?.isRing == true
            isConnected = item?.isCurrentDevice == true
            deviceType = item?.deviceType ?: ""
        }
        (helper?.itemView as LeftDeleteView).setSlide(true)

        // The address from BleDeviceManager is only logged here; row state comes from the item's
        // own flags.
        val address: String? = BleDeviceManager.queryDevice().bleAddress
        // isConnected is the stored current-device flag, while isConnected2 is the live link
        // state; both feed the icon choice below.
        val isConnected2 = MainEventHandler.getWorldClockManager().isConnected2();
        MainEventHandler.logDebugObject("输出isConnectedbleAddress￥"+address +"  "+bleAddress)
        val llDtails = helper.getView<LinearLayout>(ViewIds.ll_smart_device_conn)
        // Current device with link down shows the disconnect icon on the dinsion background.
        // Current device with link up shows the connect icon on the normal background. A
        // non-current row hides the status icon and uses a transparent background.
        if(isConnected){
            androidx.viewpager.widget.a_2.q("输出Address￥", address)
            helper.d(ViewIds.iv_smart_device_conn_delect, DrawableRes.smart_device_disconnect)
            helper.setVisible(ViewIds.iv_smart_device_connect,true)
            if(!isConnected2){
                helper.d(ViewIds.iv_smart_device_connect, DrawableRes.today_disconnect)
                llDtails.setBackgroundResource(DrawableIds.bg_my_smart_device_dinsion)
            }else{
                helper.d(ViewIds.iv_smart_device_connect, DrawableRes.connect)
                llDtails.setBackgroundResource(DrawableIds.bg_my_smart_device)
            }
        }else{
            helper.setVisible(ViewIds.iv_smart_device_connect,false)
            llDtails.setBackgroundColor(
                ContextCompat.getColor(OSportApplication.appContextHolder.getAppContext(),
                    ColorRes.transparent_color)
            )
        }

        var dialInfo =0
        // screenType comes from a fresh query on bleAddress. A missing record, a null screenType
        // or a null address all give 0.
        dialInfo = if(bleAddress!=null){
            (com.crrepa.ble.lordanix.dfu.a_2.e(
                RealmManager.db,
                DeviceInfoManageModel::class,
                "bleAddress == $0",bleAddress
            ) as DeviceInfoManageModel?)?.screenType?:0
        }else{
            0
        }
        MainEventHandler.logDebugObject("dialInfodialInfo=$bleAddress $dialInfo")
        //显示设备预览图
        var img = if(dialInfo==0) DrawableRes.my_smart_devices else {
            if(PrefsStore.getBoolean("crp_device_pair",false)) DrawableRes.my_smart_devices_round else DrawableRes.my_smart_devices_round
        }
        val ivIcon = helper.getView<ImageView>(ViewIds.iv_smart_device_icon)
        // The ring flag overrides the screen-type choice, so a ring shows the ring image whatever
        // its screenType.
        if(isRing){
            img = DrawableRes.my_smart_devices_ring
            helper.setImageResource(ViewIds.iv_smart_device_icon, img)
        }else{
            helper.setImageResource(ViewIds.iv_smart_device_icon, img)
        }
        // With a stored smartIcon path, the image is loaded from that path using the chosen
        // drawable as placeholder and error image. A failed load therefore still shows the
        // built-in preview.
        if(item!=null&&imgPath!=""){
            com.valbelia.bluetooth.pkt.FunDo.b0_2.e(OSportApplication.appContextHolder).load(imgPath).skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(img).error(img).into(ivIcon)
        }

        //显示设备名称
        if(bleName !=""){
            bleName?.let {
                // Names starting with "H" on DEVICE_MELRITEC devices show without that first
                // letter, e.g. "HWatch" shows as "Watch"; a one-character "H" shows as empty.
                if(it.substring(0, 1) == "H"&& deviceType == "DEVICE_MELRITEC"){
                    helper.setText(
                        ViewIds.tv_smart_device_name, it.substring(1)
                    )
                }else{
                    helper.setText(
                        ViewIds.tv_smart_device_name, it
                    )
                }


            }
        }
        // The address text is set only when both the name and the address are non-empty.
        if(bleName !="" && bleAddress !=""){
            bleAddress?.let {
                helper.setText(
                    ViewIds.tv_smart_device_mac, it
                )
            }
        }
        themeColor?.let {
            // Theme colours apply only when the theme defines navBackColor; the cell background
            // then takes homeCellBackColor.
            if(themeColor?.navBackColor!=null){
                helper.setBackgroundColor(ViewIds.rl_smart_device_conn, ZenmefenUtils.parseColorOrDefault(themeColor?.homeCellBackColor))
                // The two package literals differ, so the name and address text always take
                // globalTextColor.
                if(
                    "com.dradanor.tikkers" == "com.dradanor.avonsmart"
                ){
                    helper.setTextColor(ViewIds.tv_smart_device_name, ZenmefenUtils.parseColorOrDefault(themeColor?.navTextColor))
                    helper.setTextColor(ViewIds.tv_smart_device_mac, ZenmefenUtils.parseColorOrDefault(themeColor?.navTextColor))
                }else{
                    helper.setTextColor(ViewIds.tv_smart_device_name, ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
                    helper.setTextColor(ViewIds.tv_smart_device_mac, ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
                }
            }
        }

        (helper.itemView as LeftDeleteView).setMStatusChangeLister(SwipeModeCallback(this,helper))
        // Touches on the card go to DragTouchListener with this adapter and mode 1. The delete
        // icon and the card each get their own SmartDeviceClickListener.
        helper.getView<CardView>(ViewIds.cv_mart_device_conn)?.setOnTouchListener(DragTouchListener(this,1))
        helper.getView<ImageView>(ViewIds.iv_smart_device_conn_delect)?.setOnClickListener(SmartDeviceClickListener(helper,this,item))
        helper.getView<CardView>(ViewIds.cv_mart_device_conn)?.setOnClickListener(SmartDeviceClickListener(helper,item,this))
    }
}
