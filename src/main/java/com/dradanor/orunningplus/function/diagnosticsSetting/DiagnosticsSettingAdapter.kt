/*
 * Binds each permission or setting name in a list to a row that shows a localized title and
 * explanation, tinted with the current theme colors. For each row, convert matches the item string
 * against permission names with contains, and the first match wins. It then fills the two text
 * views and recolors the texts and the row background from a color model captured once at
 * construction. Tapping a row hands the raw item string back through the callback, so the owner
 * decides what to request or open.
 */
package com.dradanor.orunningplus.function.diagnosticsSetting

import android.Manifest
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.valbelia.bluetooth.pkt.FunDo.FunDoHelpers
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.utils.ThemeManager
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore

import app.diagnostics.DiagnosticsActivityHolder
import app.resources.StringResources
import v7.ActivityStyleHolder

import java.util.ArrayList

/**
 * Rows are inflated from layoutResId, so that layout must provide ttv_title, ttv_content,
 * iv_repair and ll_main; when the color model has a global text color, ll_main's background must
 * also be a GradientDrawable or the cast in convert throws a ClassCastException.
 */
class DiagnosticsSettingAdapter(layoutResId: Int, list: ArrayList<String>):BaseQuickAdapter<String, BaseViewHolder>(layoutResId, list) {
	/**
	 * Set by the owner after construction; while it is null, row taps do nothing because onClick
	 * is reached through a safe call.
	 */
	var callback: DiagnosticsActivityHolder? = null

	/**
	 * Read once when the adapter is created, so this adapter keeps coloring rows with this model
	 * even if the theme changes later; a null model leaves rows with the layout's own colors.
	 */
	val colorModel:DataColorModel? = ThemeManager.getInstance().currentColorModel()
	/**
	 * Called by BaseQuickAdapter for each bound position, including recycled row views, so title,
	 * content and the click listener are set again on every call.
	 */
	override fun convert(holder: BaseViewHolder, item: String) {
		if (item != null) {
			var title: String? = null
			var content: String? = null
			val iv_repair = holder!!.getView<View>(ViewIds.iv_repair) as ImageView
			ZenmefenUtils.RefreshStart(iv_repair, true)
			val app_style = ActivityStyleHolder.getStyle()
			// Matching uses substring contains in this fixed order and stops at the first hit; for
			// example "android.permission.BLUETOOTH_CONNECT" contains
			// "android.permission.BLUETOOTH" but not BLUETOOTH_SCAN, so it gets the generic
			// Bluetooth texts. An item that matches no branch leaves both title and content null.
			if (item.contains(Manifest.permission.READ_CONTACTS)) {
				title = AppContextHolder.getAppContext().resources.getString(StringResources.permission_readcontacts_title)
				content = AppContextHolder.getAppContext().resources.getString(StringResources.permission_readcontacts)
			} else if (item.contains(Manifest.permission.ANSWER_PHONE_CALLS)) {
				title = AppContextHolder.getAppContext().resources.getString(StringResources.permission_answerphonecall_title)
				content = AppContextHolder.getAppContext().resources.getString(StringResources.permission_answerphonecall)
			} else if (item.contains(Manifest.permission.FOREGROUND_SERVICE)) {
				title = AppContextHolder.getAppContext().resources.getString(StringResources.permission_foregroundservice_title)
				content = AppContextHolder.getAppContext().resources.getString(StringResources.permission_foregroundservice)
			} else if (item.contains(Manifest.permission.ACCESS_NETWORK_STATE)) {
				title = AppContextHolder.getAppContext().resources.getString(StringResources.permission_networkstate_title)
				content = AppContextHolder.getAppContext().resources.getString(StringResources.permission_networkstate)
			} else if (item.contains(Manifest.permission.READ_CALL_LOG)) {
				title = AppContextHolder.getAppContext().resources.getString(StringResources.permission_readcalllog_title)
				content = AppContextHolder.getAppContext().resources.getString(StringResources.permission_readcalllog)
			} else if (item.contains(Manifest.permission.CAMERA)) {
				title = AppContextHolder.getAppContext().resources.getString(StringResources.camera_permission_title)
				content = AppContextHolder.getAppContext().resources.getString(StringResources.permission_camera)
			} else if (item.contains(Manifest.permission.ACCESS_COARSE_LOCATION)) {
				title = AppContextHolder.getAppContext().resources.getString(StringResources.permission_coarselocation_title)
				content = AppContextHolder.getAppContext().resources.getString(StringResources.permission_coarselocation)
			} else if (item.contains(Manifest.permission.ACCESS_FINE_LOCATION)) {
				title = AppContextHolder.getAppContext().resources.getString(StringResources.permission_finelocation_title)
				content = AppContextHolder.getAppContext().resources.getString(StringResources.permission_finelocation)
			} else if (item.contains(Manifest.permission.READ_EXTERNAL_STORAGE)) {
				title = AppContextHolder.getAppContext().resources.getString(StringResources.permission_readstorage_title)
				content = AppContextHolder.getAppContext().resources.getString(StringResources.permission_readstorage)
			} else if (item.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
				title = AppContextHolder.getAppContext().resources.getString(StringResources.permission_writestorage_title)
				content = AppContextHolder.getAppContext().resources.getString(StringResources.permission_writestorage)
			} else if (item.contains(Manifest.permission.READ_PHONE_STATE)) {
				title = AppContextHolder.getAppContext().resources.getString(StringResources.permission_readphonestate_title)
				content = AppContextHolder.getAppContext().resources.getString(StringResources.permission_readphonestate)
			} else if (item.contains(Manifest.permission.READ_SMS)) {
			title = AppContextHolder.getAppContext().resources.getString(StringResources.permission_readSMS_title)
			content = AppContextHolder.getAppContext().resources.getString(StringResources.permission_readSMS)
		} else if (item.contains(Manifest.permission.SEND_SMS)) {
			title = AppContextHolder.getAppContext().resources.getString(StringResources.sendSMS_permission_title)
			content = AppContextHolder.getAppContext().resources.getString(StringResources.permission_sendSMS)
		} else if (item.contains(Manifest.permission.RECEIVE_SMS)) {
			title = AppContextHolder.getAppContext().resources.getString(StringResources.permission_receiveSMS_title)
			content = AppContextHolder.getAppContext().resources.getString(StringResources.permission_receiveSMS)
		}  else if(item.contains(Manifest.permission.BLUETOOTH) && !item.contains(Manifest.permission.BLUETOOTH_SCAN)){
			// BLUETOOTH_SCAN also contains the BLUETOOTH prefix and has its own texts below
			title = AppContextHolder.getAppContext().resources.getString(StringResources.bluetooth_permission_title)
			content = AppContextHolder.getAppContext().resources.getString(StringResources.permission_bluetooth)
		} else if (item.contains(Manifest.permission.ACCESS_NOTIFICATION_POLICY)) {
			title = AppContextHolder.getAppContext().resources.getString(StringResources.notification_permission_title)
			content = AppContextHolder.getAppContext().resources.getString(StringResources.permission_notification)
		} else  if(item.contains("android.permission-group.LOCATION")){
			title = AppContextHolder.getAppContext().resources.getString(StringResources.location_permission_title)
			content = AppContextHolder.getAppContext().resources.getString(StringResources.permission_location)
		}else if(item.contains("android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS")){
				title = AppContextHolder.getAppContext().resources.getString(StringResources.stability_battery_title)
				content = AppContextHolder.getAppContext().resources.getString(StringResources.stability_battery_message)
			}else if(item.contains("android.permission.READ_CALENDAR")){
				title = AppContextHolder.getAppContext().resources.getString(StringResources.calendar_read_permission_title)
				content = AppContextHolder.getAppContext().resources.getString(StringResources.permission_calendar)
			}else if(item.contains("android.permission.WRITE_CALENDAR")){
				title = AppContextHolder.getAppContext().resources.getString(StringResources.calendar_edit_permission_title)
				content = AppContextHolder.getAppContext().resources.getString(StringResources.permission_calendar)
			}else if(item.contains(Manifest.permission.POST_NOTIFICATIONS)){
				title = AppContextHolder.getAppContext().resources.getString(StringResources.settings_notifi)
				content = AppContextHolder.getAppContext().resources.getString(StringResources.permission_notification)
		} else if (item.contains(Manifest.permission.BLUETOOTH_SCAN)) {
			title = AppContextHolder.getAppContext().resources.getString(StringResources.permission_nearby_devices_title)
			content = AppContextHolder.getAppContext().resources.getString(StringResources.permission_nearby_devices_description)
		}
			// Both texts are written on every bind, null included when nothing matched, so a
			// recycled row never keeps the previous item's wording.
			holder.setText(ViewIds.ttv_title, title)
			holder.setText(ViewIds.ttv_content, content)
			val ll_main = holder.getView<View>(ViewIds.ll_main) as LinearLayout
			// Recoloring happens only when the model defines a global text color; in that case the
			// row background is also filled from homeCellBackColor, otherwise texts and background
			// keep the layout's colors.
			if (colorModel?.globalTextColor != null) {
				// For the app style accepted by this check, the text colors come from fixed color
				// resources chosen by the night preference instead of from the color model.
				if (FunDoHelpers.matchesAppSetting(
						OSportApplication.appContextHolder, app_style, "com.dradanor.avonsmart")
				) {

					// IS_NIGHT defaults to false, so an unset preference gives both texts
					// toolbarTextTitle, while true gives both texts toolbarBg.
					if (PrefsStore.getBoolean("IS_NIGHT", false)) {
						holder.j(
							ViewIds.ttv_title, AppContextHolder.getAppContext().resources.getColor(
								ColorRes.toolbarBg
							)
						)
						holder.j(
							ViewIds.ttv_content, AppContextHolder.getAppContext().resources.getColor(
								ColorRes.toolbarBg
							)
						)
					} else {
						holder.j(
							ViewIds.ttv_title, AppContextHolder.getAppContext().resources.getColor(
								ColorRes.toolbarTextTitle
							)
						)
						holder.j(
							ViewIds.ttv_content, AppContextHolder.getAppContext().resources.getColor(
								ColorRes.toolbarTextTitle
							)
						)
					}
				} else {
					// Title and content get the same color, parsed from the model's string by
					// parseColorOrDefault.
					holder.j(
						ViewIds.ttv_title,
						ZenmefenUtils.parseColorOrDefault(colorModel?.globalTextColor)
					)
					holder.j(
						ViewIds.ttv_content,
						ZenmefenUtils.parseColorOrDefault(colorModel?.globalTextColor)
					)
				}
				(ll_main.background as (GradientDrawable)).setColor(
					ZenmefenUtils.parseColorOrDefault(
						colorModel?.homeCellBackColor
					)
				)

			}
			// A new listener replaces the old one on each bind, so a recycled row reports the item
			// it currently shows; the callback receives the raw permission string, not the
			// localized title.
			ll_main.setOnClickListener {
				callback?.onClick(item)
			}
		}
	}




}
