/*
 * Entry screen for route planning. It sets the title, wires the icons and entries that open the
 * workout screen or the planning details screen, and paints the title bar, icons and background
 * from the theme. Every path into those screens goes through requestLocationPermission, which
 * shows an explanation dialog and asks for fine location before starting the target. A first-run
 * flag in PrefsStore makes the guide setup in initView run only once.
 */
package com.dradanor.orunningplus.function.trajectory

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.dradanor.orunningplus.manager.BleDeviceManager as DeviceManager
import com.just.agentweb.R
import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityTrajectoryPlanningBinding
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.view.CommonDialog
import com.yanzhenjie.permission.AndPermission
import guide.HighlightController
import app.util4.EmptyPlanningBean
import app.resources.StringResources

class TrajectoryPlanningActivity : BaseActivity<ActivityTrajectoryPlanningBinding>() {
	/**
	 * The target activity starts only after the user confirms the dialog and then grants fine
	 * location. A denial or Cancel just closes the dialog and stays on this screen.
	 */
	fun requestLocationPermission(cls: Class<*>) {
		// Cleared on every call before the dialog is shown, so even a cancelled request leaves it
		// null.
		EmptyPlanningBean.current = null
		
		val permissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
		
		var message =
			AppContextHolder.getContext().resources.getString(StringResources.use_location)
		var content =
			AppContextHolder.getContext().resources.getString(StringResources.location_tip)
		val dialog: CommonDialog = getDialog(
			this@TrajectoryPlanningActivity,
			message,
			content
		)
		setDiologColor(dialog)
		dialog.setOnClickBottomListener(object : CommonDialog.OnClickBottomListener {
			override fun onOkClick() {
				dialog.cancel()
				AndPermission.with(this@TrajectoryPlanningActivity)
					.runtime()
					.permission(*permissions)
					.onGranted {
						startActivity(Intent(this@TrajectoryPlanningActivity, cls))
					}
					.onDenied {}
					.start()
			}
			
			override fun onCancelClick() {
				dialog.cancel()
			}
		}).show()
	}
	
	override fun getLayoutId(): Int {
		return LayoutIds.activity_trajectory_planning
	}
	
	override fun initInfo() {}
	override fun initView() {
		mBind.titleText.text = getString(StringResources.rp_route_plan)
		mBind.workoutIcon.setOnClickListener {
			requestLocationPermission(TrajectoryWorkOutActivity::class.java)
		}
		mBind.historyButton.setOnClickListener {
			requestLocationPermission(TrajectoryPlanningDetailsActivity::class.java)
		}
		// The default true means a fresh install enters this block, and writing false at its end
		// keeps it from running again.
		if (PrefsStore.getBoolean("is_truck_first", true)) {
			var guideDialog: HighlightController? = null
			val highlightController = HighlightController(this@TrajectoryPlanningActivity)
			highlightController.isCancelable = true
			highlightController.isCanceledOnTouchOutside = true
			// Clearing the captured reference on dismiss drops the guide once it is closed.
			highlightController.setOnDismissListener {
				guideDialog = null
			}
			highlightController.setCallback { }
			guideDialog = highlightController
			// Both lookups are null-safe, so a layout without info_known or iv_known simply gets
			// no listener.
			findViewById<LinearLayout>(LayoutIds.info_known)
				?.findViewById<TextView>(ViewIds.iv_known)
				?.setOnClickListener {
					logUnitFormatEvent(it)
				}
			PrefsStore.putValue(false, "is_truck_first")
		}
		// The workout entry and icon both lead to the workout screen; the history entry, icon and
		// button all lead to the details screen.
		mBind.workoutEntry.setOnClickListener {
			requestLocationPermission(TrajectoryWorkOutActivity::class.java)
		}
		mBind.historyEntry.setOnClickListener {
			requestLocationPermission(TrajectoryPlanningDetailsActivity::class.java)
		}
		mBind.historyIcon.setOnClickListener {
			requestLocationPermission(TrajectoryPlanningDetailsActivity::class.java)
		}
		// The screen's own buttons, by the layout's ids, take the navigation listener's cases:
		// 0 back, 1 FAQ, 2 manual and 3 automatic planning, 4 the route details.
		listOf(ViewIds.iv_back, ViewIds.iv_trajectory_planning_faq, ViewIds.iv_sport_manual_planning,
			ViewIds.iv_sport_tautomatic_planning, ViewIds.iv_sport_tautomatic_planning_details).forEachIndexed { case, id ->
			findViewById<View>(id)?.setOnClickListener(TrajectoryPlanningNavigationListener(this, case))
		}
		
		// With a text colour present, the title bar and title are coloured unless the theme is
		// "white" and isHideStatusBarForManual returns true. For example, the white theme with
		// that flag false is still coloured.
		if (themeColor?.textColor != null) {
			val hideStatusBarForManual = DeviceManager.getInstance().isHideStatusBarForManual()
			if (themeColor?.themeName != "white" || !hideStatusBarForManual) {
				mBind.titleBar.setBackgroundColor(
					if (themeColor?.navBackColor != "" && !TextUtils.isEmpty(
							themeColor?.navBackColor
						)
					) Color.parseColor(
						themeColor?.navBackColor
					) else Color.WHITE
				)
				mBind.titleText.setTextColor(
					if (themeColor?.navTextColor != "" && !TextUtils.isEmpty(
							themeColor?.navTextColor
						)
					) Color.parseColor(
						themeColor?.navTextColor
					) else Color.WHITE
				)
			}
		}
		// Icons are tinted for any theme other than "white" when an icon colour is set; a blank
		// colour falls back to white.
		if (themeColor?.navImageColor != "") {
			if (themeColor?.themeName != "white") {
				mBind.workoutIcon.setColorFilter(
					if (themeColor?.navImageColor != "" && !TextUtils.isEmpty(
							themeColor?.navImageColor
						)
					) Color.parseColor(
						themeColor?.navImageColor
					) else Color.WHITE
				)
				mBind.historyIcon.setColorFilter(
					if (themeColor?.navImageColor != "" && !TextUtils.isEmpty(
							themeColor?.navImageColor
						)
					) Color.parseColor(
						themeColor?.navImageColor
					) else Color.WHITE
				)
			}
		}
		// Exactly two background colours give a left-to-right gradient, with each blank entry
		// replaced by white; any other count takes the single-colour path below.
		if (getBackGroundColorLists() != null && getBackGroundColorLists()?.size == 2) {
			val drawUp = GradientDrawable(
				GradientDrawable.Orientation.LEFT_RIGHT,
				intArrayOf(
					if (backGroundColorLists?.get(0) != "" && !TextUtils.isEmpty(
							backGroundColorLists?.get(0)
						)
					) Color.parseColor(
						backGroundColorLists?.get(0)
					) else Color.WHITE,
					if (backGroundColorLists?.get(1) != "" && !TextUtils.isEmpty(
							backGroundColorLists?.get(1)
						)
					) Color.parseColor(
						backGroundColorLists?.get(1)
					) else Color.WHITE,
				)
			)
			mBind.rootBackground.background = drawUp
		} else {
			// When the list is null or empty, this path still reads the first entry and falls back
			// to white.
			mBind.rootBackground.setBackgroundColor(
				if (backGroundColorLists?.getOrNull(0) != "" && !TextUtils.isEmpty(
						backGroundColorLists?.getOrNull(0)
					)
				) Color.parseColor(
					backGroundColorLists?.get(0)
				) else Color.WHITE
			)
		}
	}
	
	override fun initData() {}
	
	override fun onClick(v: View) {}
	
	companion object {
		/**
		 * Exposed to Java as a static field.
		 */
		@JvmField
		val DEFAULT_INDEX = 0
		
		/**
		 * Logs a fixed event tag; the clicked view passed in is not read.
		 */
		private fun logUnitFormatEvent(v: View) {
			MainEventHandler.logDebugObject("EVENT_CHANGE_UNIT_FORMAT22")
		}
		
	}
}
