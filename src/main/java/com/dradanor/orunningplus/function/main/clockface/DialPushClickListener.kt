/*
 * Handles the OK and cancel buttons of the dial push dialog for a ClockFaceFragment. OK first
 * checks the watch's powerOff level. It then records the chosen index, shows the row's progress
 * views, and stores a LocalDialModel selection record in Realm. After that it copies the host
 * activity's dial position and calls downloadDial with the dial's file path.
 */
package com.dradanor.orunningplus.function.main.clockface

import android.view.View
import app.resources.StringResources
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dradanor.db.model.LocalDialModel
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.bean.DialBean
import com.dradanor.orunningplus.manager.UserDeviceRepository
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.view.CommonDialog
import db.RealmManager

class DialPushClickListener(
    val position: Int,
    val view: View,
    val adapter: BaseQuickAdapter<*, *>,
    val fragment: ClockFaceFragment
) :
    CommonDialog.OnClickBottomListener {
    override fun onCancelClick() {
        fragment.dialog?.dismiss()
    }

    override fun onOkClick() {
        //调用ble下载表盘
        fragment.dialog?.dismiss()
        val watch =
            UserDeviceRepository.instance.getWatch()
        // A powerOff of 30 or lower stops here with the low-power toast, before selectedIndex or
        // any view is changed. A value of 31 goes on.
        if (watch.powerOff <= 30) {
            fragment.showToast(fragment.getString(StringResources.watchface_low_power))
            return
        }
            // selectedIndex, not position, is the index used below to read adapter.data.
            fragment.selectedIndex = position
            fragment.isSending = true
            fragment.downloadButton =
                view.findViewById(ViewIds.adb_start)
            fragment.tipView = view.findViewById(ViewIds.alpha_view)
            fragment.downloadButton?.visibility = View.VISIBLE
            fragment.tipView?.visibility = View.VISIBLE
            fragment.downloadButton?.startAnimating()

            // The Realm write and the download only happen when selectedIndex falls inside
            // adapter.data. Otherwise the progress views stay visible and isSending stays true.
            if (adapter.data.isNotEmpty() && adapter.data.size > fragment.selectedIndex) {
                val dial = adapter.data[fragment.selectedIndex]
                LogConfig.logDebug("推送表盘  $dial")
                // filePath stays null for any item that is not a DialBean.DataBean, so
                // downloadDial is then called with null.
                var filePath: String? = null
                if (dial is DialBean.DataBean) {
                    filePath = dial.filePath

                }
                // The record is stored before downloadDial, so the stored selection reflects the
                // push even if the transfer later fails.
                RealmManager.db.writeBlocking {
                    if (dial is DialBean.DataBean) {
                        // The fields are set on the object copyToRealm returns, inside the
                        // blocking write. Any null bean field is stored as an empty string, or as
                        // 0 for assetsPosition. Only mDialType "localDial" maps to -1; every other
                        // value maps to -2.
                        copyToRealm(LocalDialModel())
                            ?.apply {
                                dialId = dial.id
                                /**
                                 * -1：此表盘为本地表盘
                                 * -2：此表盘为联网下载表盘(远程联网数据)
                                 */
                                dialType =
                                    if (dial.mDialType == "localDial") {
                                        -1
                                    } else {
                                        -2
                                    }

                                characteristic =
                                    dial.characteristic ?: ""
                                fileName = dial.fileName  ?: ""
                                thumbDown =
                                    dial.thumbDown  ?: ""
                                thumbUp =dial.thumbUp ?: ""
                                textColor =
                                    dial.textColor  ?: ""

                                backgroundColor =dial.backgroundColor  ?: ""

                                category = dial.category  ?: ""
                                dialUrlAndroid =
                                    dial.dialUrlAndroid ?: ""
                                dialProjectName = dial.dialProjectName  ?: ""
                                dialUrlName = dial.dialUrlName  ?: ""
                                // Both branches set selectedFlag "2" and setSelect 1.
                                selectedFlag = "2"
                                assetsName = dial.assetsName ?: ""
                                dialColorName = dial.dialColorName  ?: ""
                                assetsPosition = dial.assetsPosition ?: 0
                                wallpaperCategoryId =
                                    dial.wallpaperCategoryId ?: ""
                                dial_category =dial.categoryEn  ?: ""
                                setSelect = 1
                                dialShape =
                                    dial.dialShape  ?: ""
                            }


                    } else {
                        // Items of any other type get a bare record with dialType 1 and only the
                        // selection flags set.
                        copyToRealm(LocalDialModel())
                            ?.apply {
                                selectedFlag = "2"
                                dialType = 1
                                setSelect = 1
                            }

                    }
                }
                // dialPosition is only refreshed when the host is a ClockFaceActivity. Otherwise
                // it keeps its previous value.
                if (fragment.activity is ClockFaceActivity) {
                    fragment.dialPosition = (fragment.activity as ClockFaceActivity).dialPosition
                    LogConfig.logDebug("推送表盘下标位：${fragment.dialPosition}")
                }

                //下载表盘
                fragment.downloadDial(filePath)

            }
        }

}
