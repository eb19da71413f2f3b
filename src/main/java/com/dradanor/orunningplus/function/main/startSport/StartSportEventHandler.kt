/*
 * Routes three kinds of input on the start-sport screen to the fragment: taps on the sport type
 * list, choices in the plan navigation menu, and PermissionX's request to explain denied
 * permissions. Each path changes fragment state and views directly, and the plan menu hides
 * bnvPlan after every known item. Calendar actions need both calendar permissions; if either is
 * missing, the code shows a toast and calls checkPermissions instead. Dialogs are built through
 * the fragment and handed to listener classes that share them through a Ref.
 */
package com.dradanor.orunningplus.function.main.startSport

import android.Manifest
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.navigation.NavigationView
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.bean.SportTypeBean
import com.dradanor.orunningplus.function.plan.PlanSettingsActivity
import com.dradanor.orunningplus.function.plan.detail.PlanDetailActivity
import com.dradanor.orunningplus.function.plan.share.PlanShareActivity
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.MapTrackUtils
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.view.CommonDialog
import app.resources.StringResources
import com.permissionx.guolindev.callback.ExplainReasonCallback
import com.permissionx.guolindev.request.ExplainScope
import kotlin.jvm.internal.Ref

class StartSportEventHandler(val fragment: StartSportFragment) : com.chad.library.adapter.base.listener.OnItemClickListener, NavigationView.OnNavigationItemSelectedListener, ExplainReasonCallback {
    /**
     * The explanation appears in the app's own dialog, whose OK button leads to the system
     * settings page through OpenSettingsDialogListener.
     */
    override fun onExplainReason(scope: ExplainScope, permissionList: List<String>) {
        com.crrepa.ble.lordanix.dfu.a_2.u("未申请的权限： ", permissionList)
        var reminder = MapTrackUtils.getString2(StringResources.reminder)
        var promationService =  "${MapTrackUtils.getString2(StringResources.permission_location_custom_description)}"
        // Only the first denied permission picks the text: READ_CALENDAR gives the calendar
        // description and anything else gives the location one; an empty list would throw here.
        if (permissionList[0] == Manifest.permission.READ_CALENDAR){
            promationService = "${MapTrackUtils.getString2(StringResources.permission_calendar_custom_description)}"
        }
        val commonDialog = Ref.ObjectRef<CommonDialog>()
        // The element is assigned before the listener is attached and the dialog is shown, so the
        // listener's element!! reads a set value.
        commonDialog.element = fragment.getDialog(fragment.mActivity,reminder,promationService)
            .setNegtive(MapTrackUtils.getString2(StringResources.picture_cancel))
            .setPositive(MapTrackUtils.getString2(StringResources.picture_go_setting))
        fragment.setDiologColor(commonDialog.element)
        commonDialog.element.setOnClickBottomListener(OpenSettingsDialogListener(commonDialog, fragment))
        commonDialog.element.show()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, v: View, position: Int) {
        // The tapped item's type becomes the current sport model; each list entry whose type
        // matches is then marked selected and every other entry unselected.
        fragment.sportModel = (adapter.data[position] as SportTypeBean).type
        for (sportBean in fragment.sportTypeList) {
            (sportBean as SportTypeBean).select = (sportBean as SportTypeBean).type == fragment.sportModel
        }
        fragment.mBind.addSportIcon.visibility = View.GONE
        fragment.mBind.bnvPlan.visibility = View.GONE
        // The add icon reappears only for model 100 while "initialize_plan" is true; with any
        // other model, both the icon and bnvPlan stay hidden.
        if (fragment.sportModel == 100 && PrefsStore.getBoolean(
                "initialize_plan", false
            )){
            fragment.mBind.addSportIcon.visibility = View.VISIBLE
        }
        // The chosen model is stored under "SPORT_CURR_MODEL" before the data reload, and
        // notifyDataSetChanged redraws the changed selection marks.
        PrefsStore.apply { putValue(fragment.sportModel, "SPORT_CURR_MODEL") }
        adapter.notifyDataSetChanged()
        fragment.loadSportData(fragment.sportModel)
        fragment.updateSportTypeView()
        fragment.applyThemeColors()
    }

    /**
     * Returns true for every item, including ids that match no branch; those ids leave bnvPlan as
     * it is.
     */
    override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            ViewIds.tab_plan_share -> {
                MainEventHandler.logDebugObject("输出tab_today")
                fragment.startTo(PlanShareActivity::class.java)
                fragment.mBind.bnvPlan.visibility = View.GONE
            }
            ViewIds.tab_plan_view_plan -> {
                //跳转到计划查看界面
                fragment.startTo(PlanDetailActivity::class.java)
                fragment.mBind.bnvPlan.visibility = View.GONE
            }
            ViewIds.tab_plan_settings -> {
                // -1 means a denied permission; both calendar permissions are needed before the
                // plan settings screen opens.
                if (ContextCompat.checkSelfPermission(fragment.mActivity,Manifest.permission.READ_CALENDAR) == -1 || ContextCompat.checkSelfPermission(fragment.mActivity,Manifest.permission.WRITE_CALENDAR) == -1){
                    fragment.showToast(OSportApplication.getContext().resources.getString(StringResources.drive_syning_error))
                    fragment.checkPermissions()
                } else {
                    fragment.startTo(PlanSettingsActivity::class.java)
                }
                fragment.mBind.bnvPlan.visibility = View.GONE
            }
            ViewIds.tab_plan_sync_to_smartwatch -> {
                //同步到手表
                if (ContextCompat.checkSelfPermission(fragment.mActivity,Manifest.permission.READ_CALENDAR) == -1 || ContextCompat.checkSelfPermission(fragment.mActivity,Manifest.permission.WRITE_CALENDAR) == -1){
                    fragment.showToast(OSportApplication.getContext().resources.getString(StringResources.drive_syning_error))
                    fragment.checkPermissions()
                } else {
                    fragment.addPlanCalendarEvents()
                    fragment.addCalendarReminders()
                    PrefsStore.apply { putValue(true, "setting_switch_plan") }
                }
                fragment.mBind.bnvPlan.visibility = View.GONE
            }
            ViewIds.tab_plan_end_plan -> {
                //结束计划
                var promationService = MapTrackUtils.getString2(StringResources.plan_end_content)
                var cancel = MapTrackUtils.getString2(StringResources.button_cancel)
                val commonDialog = Ref.ObjectRef<CommonDialog>()
                // Only the negative button text is set here; ResetPlanDialogListener resets the
                // plan preferences when OK is pressed.
                commonDialog.element = fragment.getDialog(
                    fragment.mActivity,
                    MapTrackUtils.getString2(StringResources.reminder),
                    promationService
                )
                    .setNegtiveText(cancel)
                fragment.setDiologColor(commonDialog.element)
                commonDialog.element.setOnClickBottomListener(ResetPlanDialogListener(commonDialog, fragment))
                commonDialog.element.show()
                fragment.mBind.addSportIcon.visibility = View.GONE
                fragment.mBind.bnvPlan.visibility = View.GONE
            }
            ViewIds.tab_plan_start_plan -> {
                //开始计划
                fragment.showLocationPermissionDialog()
                fragment.mBind.bnvPlan.visibility = View.GONE
            }
        }
        return true
    }

}
