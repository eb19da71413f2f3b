/*
 * Shows the connected device's name, address, version and a key, colours the toolbar, labels and
 * background from the current theme, and picks a device picture. All the work happens in initView,
 * because initInfo, initData and onClick are empty. The picture is first chosen from the stored
 * dial record and two preference flags. A lookup then runs inside a Realm write transaction, and
 * if it yields a non-empty URL, Glide loads that image and keeps the local picture as its
 * placeholder and error image.
 */
package com.dradanor.orunningplus.function.main.icTodaySpecific

import com.dradanor.orunningplus.manager.UserDeviceRepository
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.obvelio.fundo.DeviceManager
import com.valbelia.bluetooth.pkt.FunDo.FunDoHelpers
import com.just.agentweb.R
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.db.model.ZdDialInfoModel
import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityDeviceInfomationBinding
import com.dradanor.orunningplus.function.worldClock.WorldClockRealmActions
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore
import app.resources.StringResources
import app.support.AppUtils
import db.RealmManager
import io.realm.kotlin.ext.query
import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.BleManagerProvider
import v7.ActivityStyleHolder

class DeviceInfomationActivity : BaseActivity<ActivityDeviceInfomationBinding>() {
    /**
     * Read once when the activity is constructed, so the labels show the repository's device info
     * as it was at that moment.
     */
    private val deviceInfo: DeviceInfoModel = UserDeviceRepository.instance.deviceInfo
    override fun getLayoutId(): Int = LayoutIds.activity_device_infomation

    override fun initInfo() {

    }

    override fun initData() {

    }

    override fun initView() {
        // After the toolbar title is set, theme styling runs only when the theme defines a
        // navigation background colour; otherwise the views keep their layout colours.
        initToolbar(mBind.includeToolbar, AppContextHolder.appContext.resources.getString(StringResources.firmware_device_information), true)
        //修改主题背景颜色
        if (themeColor?.navBackColor!=null){
            val isWhiteToolbar = DeviceManager.getInstance().isWhiteToolbar()
            // The toolbar keeps its own look only for the "white" theme combined with a white
            // toolbar from DeviceManager. In every other case it is recoloured, with white used
            // when a colour string is empty.
            if (
                !(themeColor?.themeName == "white" && isWhiteToolbar)
            ){
                mBind.includeToolbar.layoutContainer.setBackgroundColor(
                    if(themeColor?.navBackColor!="" && !TextUtils.isEmpty(themeColor?.navBackColor)){
                        Color.parseColor(themeColor?.navBackColor)
                    }else{
                        Color.WHITE
                    })
                //修改标题字体颜色
                mBind.includeToolbar.toolbarTitle.setTextColor(
                    if (themeColor?.navTextColor!="" && !TextUtils.isEmpty(themeColor?.navTextColor)){
                        Color.parseColor(themeColor?.navTextColor)}else{Color.WHITE})
            }
            mBind.tvDeviceNameTitle.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.tvDeviceName.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.tvDeviceAddressTitle.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.tvDeviceAddress.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.tvDeviceVersionTitle.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.tvDeviceVersion.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.tvDeviceKeyTitle.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            //灰色文字颜色
            mBind.tvDeviceKey.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.grayTextColor))
            //修改主背景颜色
            if(backGroundColorLists!=null&&(backGroundColorLists?.size ==2)){
                // Exactly two background colours give a left-to-right gradient. Any other count
                // uses the first entry as a flat colour, or null when the list is empty or absent,
                // leaving the result to parseColorOrDefault.
                val colors = intArrayOf(
                    ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.get(0))
                    , ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.get(1)))
                val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                //设置背景颜色
                mBind.llBackground.background = gradientDrawable
            }
            else {
                mBind.llBackground.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0)))

            }
        }
        //修改ICON图标颜色
        if (themeColor?.navImageColor!="") {
            // A null navImageColor also passes the enclosing check, since null is not equal to "".
            // For non-white themes the back arrow is tinted; for the white theme it is tinted
            // white only for the two listed app codes.
            if (themeColor?.themeName!="white") {
                mBind.includeToolbar.ivBack.setColorFilter(
                    if (themeColor?.navImageColor!="" && !TextUtils.isEmpty(themeColor?.navImageColor)){
                        Color.parseColor(themeColor?.navImageColor)}else{Color.WHITE})
            }else{
                val appLan = AppUtils.getAppLocalCode(OSportApplication.Companion, ActivityStyleHolder.utils)
                if (appLan == "com.dradanor.silvercrestwatch" || appLan == "com.dradanor.crivitwatch"){
                    mBind.includeToolbar.ivBack.setColorFilter(ZenmefenUtils.parseColorOrDefault("#ffffff"))
                }
            }
        }
        mBind.tvDeviceName.text = deviceInfo.bleName
        mBind.tvDeviceAddress.text = deviceInfo.bleAddress
        mBind.tvDeviceVersion.text = deviceInfo.version
        val nmw6Key = BleManagerProvider.getNmw6Key()
        // An empty key hides the whole key row instead of showing a blank value.
        if (nmw6Key != "") {
            mBind.tvDeviceKey.text = nmw6Key
        } else
            mBind.llDeviceKey.visibility = View.GONE
        // The first stored dial record decides the picture. When there is none, one is inserted
        // through a blocking write and the returned value is cast to the model, so the checks
        // below have a record to read.
        var dialInfoModel = RealmManager.db.query<ZdDialInfoModel>().first().find()
        if(dialInfoModel==null){
            dialInfoModel = RealmManager.db.writeBlocking(WorldClockRealmActions.ZD_DIAL_INSERT) as ZdDialInfoModel
        }
        val screenType = dialInfoModel.screenType
        var deviceImg: Int
        // Dials of 172×320 or 194×368, or screenType 0, get the rectangular picture. Anything else
        // gets the round one whatever the pairing flag says, for example a 240×240 dial with
        // screenType 1.
        if (dialInfoModel.dialWidth == 172 && dialInfoModel.dialHeight == 320
        || dialInfoModel.dialWidth == 194 && dialInfoModel.dialHeight == 368){
            deviceImg =  DrawableRes.my_smart_devices
        }else if (screenType == 0) {
            deviceImg =  DrawableRes.my_smart_devices
        } else if (PrefsStore.getBoolean("crp_device_pair", false)) {
            deviceImg =  DrawableRes.my_smart_devices_round
        } else {
            deviceImg =  DrawableRes.my_smart_devices_round
        }
        // The ring flag overrides the shape choice. The chosen id is reused below as Glide's
        // placeholder and error image.
        if (PrefsStore.getBoolean("device_ring", false)) {
            deviceImg =  DrawableRes.my_smart_devices_ring
            mBind.ivDevice.setImageResource(deviceImg)
        } else {
            mBind.ivDevice.setImageResource(deviceImg)
        }
        val deviceInfoModel = UserDeviceRepository.instance.deviceInfo
        // A mutable holder starting as "" is handed to the lookup that runs inside the write
        // transaction. A non-empty value afterwards is loaded as an image URL with both memory and
        // disk caching on.
        val imgUrl = Ref.ObjectRef<String>()
        imgUrl.element = ""
        RealmManager.db.writeBlocking(SmartIconLookup(deviceInfoModel, imgUrl))
        if (imgUrl.element != "") {
            FunDoHelpers.getGlideManager(AppContextHolder).load(imgUrl.element)
                .skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(deviceImg).error(deviceImg).into(mBind.ivDevice)
        }
    }

    override fun onClick(v: View) {

    }

}
