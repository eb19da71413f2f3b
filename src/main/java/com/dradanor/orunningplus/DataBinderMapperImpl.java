package com.dradanor.orunningplus;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.InvocationTargetException;

/**
 * The app's data-binding mapper: layout id to its binding class, checked against the root's
 * "layout/<name>_0" tag. Classes are looked up by name so that a layout whose binding is not built
 * yet only fails when it is inflated.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    static String bindingClassName(int layoutId) {
        if (layoutId == LayoutIds.activity_about) return "ActivityAboutBindingImpl";
        if (layoutId == LayoutIds.activity_add_remind) return "ActivityAddRemindBindingImpl";
        if (layoutId == LayoutIds.activity_add_text_remind) return "ActivityAddTextRemindBindingImpl";
        if (layoutId == LayoutIds.activity_agps) return "ActivityAgpsBindingImpl";
        if (layoutId == LayoutIds.activity_ai_analytics) return "ActivityMeldeTixBindingImpl";
        if (layoutId == LayoutIds.activity_ai_analytics_health_indicators) return "ActivityMeldeTixHealthIndicatorsBindingImpl";
        if (layoutId == LayoutIds.activity_alarm) return "ActivityAlarmBindingImpl";
        if (layoutId == LayoutIds.activity_app_date_export) return "ActivityAppDateExportBindingImpl";
        if (layoutId == LayoutIds.activity_app_notification) return "ActivityAppNotificationBindingImpl";
        if (layoutId == LayoutIds.activity_app_report_problem) return "ActivityAppReportProblemBindingImpl";
        if (layoutId == LayoutIds.activity_automatic_data_sharing) return "ActivityAutomaticDataSharingBindingImpl";
        if (layoutId == LayoutIds.activity_automatic_planning) return "ActivityAutomaticPlanningBindingImpl";
        if (layoutId == LayoutIds.activity_automatic_planning_add_points) return "ActivityAutomaticPlanningAddPointsBindingImpl";
        if (layoutId == LayoutIds.activity_automatic_planning_search_first) return "ActivityAutomaticPlanningSearchFirstBindingImpl";
        if (layoutId == LayoutIds.activity_award_exchange) return "ActivityAwardExchangeBindingImpl";
        if (layoutId == LayoutIds.activity_award_icon_select) return "ActivityAwardIconSelectBindingImpl";
        if (layoutId == LayoutIds.activity_award_setting) return "ActivityAwardSettingBindingImpl";
        if (layoutId == LayoutIds.activity_b_p_details) return "ActivityBPDetailsBindingImpl";
        if (layoutId == LayoutIds.activity_background_portrait_patriarch) return "ActivityBackgroundPortraitPatriarchBindingImpl";
        if (layoutId == LayoutIds.activity_battery_optimization) return "ActivityBatteryOptimizationBindingImpl";
        if (layoutId == LayoutIds.activity_blood_glucose_details) return "ActivityBloodGlucoseDetailsBindingImpl";
        if (layoutId == LayoutIds.activity_blood_oxygen) return "ActivityBloodOxygenBindingImpl";
        if (layoutId == LayoutIds.activity_breast_detection) return "ActivityBreastDetectionBindingImpl";
        if (layoutId == LayoutIds.activity_breast_detection_history) return "ActivityBreastDetectionHistoryBindingImpl";
        if (layoutId == LayoutIds.activity_business_card) return "ActivityBusinessCardBindingImpl";
        if (layoutId == LayoutIds.activity_calender) return "ActivityCalenderBindingImpl";
        if (layoutId == LayoutIds.activity_calender_physiology) return "ActivityCalenderPhysiologyBindingImpl";
        if (layoutId == LayoutIds.activity_calibration) return "ActivityCalibrationBindingImpl";
        if (layoutId == LayoutIds.activity_camera) return "ActivityCameraBindingImpl";
        if (layoutId == LayoutIds.activity_child_award) return "ActivityChildAwardBindingImpl";
        if (layoutId == LayoutIds.activity_clock_face) return "ActivityClockFaceBindingImpl";
        if (layoutId == LayoutIds.activity_connect) return "ActivityConnectBindingImpl";
        if (layoutId == LayoutIds.activity_connect_device_patriarch) return "ActivityConnectDevicePatriarchBindingImpl";
        if (layoutId == LayoutIds.activity_contact) return "ActivityContactBindingImpl";
        if (layoutId == LayoutIds.activity_contact_new) return "ActivityContactNewBindingImpl";
        if (layoutId == LayoutIds.activity_custom_clock_face) return "ActivityCustomClockFaceBindingImpl";
        if (layoutId == LayoutIds.activity_custom_dia_child) return "ActivityCustomDiaChildBindingImpl";
        if (layoutId == LayoutIds.activity_data_migration) return "ActivityDataMigrationBindingImpl";
        if (layoutId == LayoutIds.activity_details) return "ActivityDetailsBindingImpl";
        if (layoutId == LayoutIds.activity_device_infomation) return "ActivityDeviceInfomationBindingImpl";
        if (layoutId == LayoutIds.activity_diagnostics) return "ActivityDiagnosticsBindingImpl";
        if (layoutId == LayoutIds.activity_diagnostics_setting) return "ActivityDiagnosticsSettingBindingImpl";
        if (layoutId == LayoutIds.activity_dial_bg) return "ActivityDialBgBindingImpl";
        if (layoutId == LayoutIds.activity_ecg_details) return "ActivityEcgDetailsBindingImpl";
        if (layoutId == LayoutIds.activity_ecg_measur) return "ActivityEcgMeasurBindingImpl";
        if (layoutId == LayoutIds.activity_ecg_replay) return "ActivityEcgReplayBindingImpl";
        if (layoutId == LayoutIds.activity_ecg_report) return "ActivityEcgReportBindingImpl";
        if (layoutId == LayoutIds.activity_feed_back) return "ActivityFeedBackBindingImpl";
        if (layoutId == LayoutIds.activity_health_connect_complete) return "ActivityHealthConnectCompleteBindingImpl";
        if (layoutId == LayoutIds.activity_health_connect_setting) return "ActivityHealthConnectSettingBindingImpl";
        if (layoutId == LayoutIds.activity_hearthealth_classify) return "ActivityHearthealthClassifyBindingImpl";
        if (layoutId == LayoutIds.activity_help) return "ActivityHelpBindingImpl";
        if (layoutId == LayoutIds.activity_hrv) return "ActivityHrvBindingImpl";
        if (layoutId == LayoutIds.activity_ice) return "ActivityIceBindingImpl";
        if (layoutId == LayoutIds.activity_ice_add) return "ActivityIceAddBindingImpl";
        if (layoutId == LayoutIds.activity_key_check) return "ActivityKeyCheckBindingImpl";
        if (layoutId == LayoutIds.activity_language_set) return "ActivityLanguageSetBindingImpl";
        if (layoutId == LayoutIds.activity_limit_add_remind) return "ActivityLimitAddRemindBindingImpl";
        if (layoutId == LayoutIds.activity_limit_sport) return "ActivityIxbeBexBindingImpl";
        if (layoutId == LayoutIds.activity_limit_user_info) return "ActivityLimitUserInfoBindingImpl";
        if (layoutId == LayoutIds.activity_main) return "ActivityMainBindingImpl";
        if (layoutId == LayoutIds.activity_manager_specific) return "ActivityManagerSpecificBindingImpl";
        if (layoutId == LayoutIds.activity_manager_specific_move) return "ActivityManagerSpecificMoveBindingImpl";
        if (layoutId == LayoutIds.activity_manager_sport) return "ActivityManagerSportBindingImpl";
        if (layoutId == LayoutIds.activity_manual_detection) return "ActivityManualDetectionBindingImpl";
        if (layoutId == LayoutIds.activity_menstruation_int_pregnancy) return "ActivityMenstruationIntPregnancyBindingImpl";
        if (layoutId == LayoutIds.activity_menstruation_introduced) return "ActivityMenstruationIntroducedBindingImpl";
        if (layoutId == LayoutIds.activity_message_remind_cycle) return "ActivityMessageRemindCycleBindingImpl";
        if (layoutId == LayoutIds.activity_motion_settings) return "ActivityMotionSettingsBindingImpl";
        if (layoutId == LayoutIds.activity_my_smart_devices) return "ActivityMySmartDevicesBindingImpl";
        if (layoutId == LayoutIds.activity_network_request_log) return "ActivityNetworkRequestLogBindingImpl";
        if (layoutId == LayoutIds.activity_new_custom_child_dial) return "ActivityNewCustomChildDialBindingImpl";
        if (layoutId == LayoutIds.activity_new_custom_dial) return "ActivityNewCustomDialBindingImpl";
        if (layoutId == LayoutIds.activity_notifi_manager) return "ActivityNotifiManagerBindingImpl";
        if (layoutId == LayoutIds.activity_openai_dial) return "ActivityOpenaiDialBindingImpl";
        if (layoutId == LayoutIds.activity_openai_image_history) return "ActivityOpenaiImageHistoryBindingImpl";
        if (layoutId == LayoutIds.activity_openai_image_show) return "ActivityOpenaiImageShowBindingImpl";
        if (layoutId == LayoutIds.activity_openai_key) return "ActivityOpenaiKeyBindingImpl";
        if (layoutId == LayoutIds.activity_openai_select) return "ActivityOpenaiSelectBindingImpl";
        if (layoutId == LayoutIds.activity_pai_vitality_index) return "ActivityPaiVitalityIndexBindingImpl";
        if (layoutId == LayoutIds.activity_patriarch) return "ActivityPatriarchBindingImpl";
        if (layoutId == LayoutIds.activity_permission) return "ActivityPermissionBindingImpl";
        if (layoutId == LayoutIds.activity_physiology_goals_setting) return "ActivityPhysiologyGoalsSettingBindingImpl";
        if (layoutId == LayoutIds.activity_physiology_goals_setting_pregnancy) return "ActivityPhysiologyGoalsSettingPregnancyBindingImpl";
        if (layoutId == LayoutIds.activity_physiology_goals_setting_remind) return "ActivityPhysiologyGoalsSettingRemindBindingImpl";
        if (layoutId == LayoutIds.activity_pop_display) return "ActivityPopDisplayBindingImpl";
        if (layoutId == LayoutIds.activity_pregnancy_remind_cycle) return "ActivityPregnancyRemindCycleBindingImpl";
        if (layoutId == LayoutIds.activity_privacy_policy) return "ActivityPrivacyPolicyBindingImpl";
        if (layoutId == LayoutIds.activity_privacy_policy_limit) return "ActivityPrivacyPolicyLimitBindingImpl";
        if (layoutId == LayoutIds.activity_qr_scanner) return "ActivityQrScannerBindingImpl";
        if (layoutId == LayoutIds.activity_region_map) return "ActivityRegionMapBindingImpl";
        if (layoutId == LayoutIds.activity_region_map_choose) return "ActivityRegionMapChooseBindingImpl";
        if (layoutId == LayoutIds.activity_setting_device) return "ActivitySettingDeviceBindingImpl";
        if (layoutId == LayoutIds.activity_setting_general) return "ActivitySettingGeneralBindingImpl";
        if (layoutId == LayoutIds.activity_settings_application) return "ActivitySettingsApplicationBindingImpl";
        if (layoutId == LayoutIds.activity_settings_bt_call) return "ActivitySettingsBtCallBindingImpl";
        if (layoutId == LayoutIds.activity_settings_display) return "ActivitySettingsDisplayBindingImpl";
        if (layoutId == LayoutIds.activity_settings_health) return "ActivitySettingsHealthBindingImpl";
        if (layoutId == LayoutIds.activity_settings_law) return "ActivitySettingsLawBindingImpl";
        if (layoutId == LayoutIds.activity_settings_quick_reply) return "ActivitySettingsQuickReplyBindingImpl";
        if (layoutId == LayoutIds.activity_settings_quick_reply_edit) return "ActivitySettingsQuickReplyEditBindingImpl";
        if (layoutId == LayoutIds.activity_settings_remind) return "ActivitySettingsRemindBindingImpl";
        if (layoutId == LayoutIds.activity_settings_vibration) return "ActivitySettingsVibrationBindingImpl";
        if (layoutId == LayoutIds.activity_settings_watch) return "ActivitySettingsWatchBindingImpl";
        if (layoutId == LayoutIds.activity_shield) return "ActivityShieldBindingImpl";
        if (layoutId == LayoutIds.activity_show_more_data) return "ActivityShowMoreDataBindingImpl";
        if (layoutId == LayoutIds.activity_special_permission) return "ActivitySpecialPermissionBindingImpl";
        if (layoutId == LayoutIds.activity_sport_details) return "ActivitySportDetailsBindingImpl";
        if (layoutId == LayoutIds.activity_sport_history) return "ActivitySportHistoryBindingImpl";
        if (layoutId == LayoutIds.activity_sport_limit_details) return "ActivitySportLimitDetailsBindingImpl";
        if (layoutId == LayoutIds.activity_sport_play_back) return "ActivitySportPlayBackBindingImpl";
        if (layoutId == LayoutIds.activity_sport_push) return "ActivitySportPushBindingImpl";
        if (layoutId == LayoutIds.activity_sport_push_seat) return "ActivitySportPushSeatBindingImpl";
        if (layoutId == LayoutIds.activity_sport_select_mode) return "ActivitySportSelectModeBindingImpl";
        if (layoutId == LayoutIds.activity_sport_share) return "ActivitySportShareBindingImpl";
        if (layoutId == LayoutIds.activity_sport_statistics) return "ActivitySportStatisticsBindingImpl";
        if (layoutId == LayoutIds.activity_start_sport_limit) return "ActivityStartSportLimitBindingImpl";
        if (layoutId == LayoutIds.activity_strava) return "ActivityStravaBindingImpl";
        if (layoutId == LayoutIds.activity_strava_respone) return "ActivityStravaResponeBindingImpl";
        if (layoutId == LayoutIds.activity_sync_loading) return "ActivitySyncLoadingBindingImpl";
        if (layoutId == LayoutIds.activity_system_set) return "ActivitySystemSetBindingImpl";
        if (layoutId == LayoutIds.activity_task_name_edit) return "ActivityTaskNameEditBindingImpl";
        if (layoutId == LayoutIds.activity_task_setting) return "ActivityTaskSettingBindingImpl";
        if (layoutId == LayoutIds.activity_task_week) return "ActivityTaskWeekBindingImpl";
        if (layoutId == LayoutIds.activity_temp_details) return "ActivityTempDetailsBindingImpl";
        if (layoutId == LayoutIds.activity_time_format) return "ActivityTimeFormatBindingImpl";
        if (layoutId == LayoutIds.activity_today_quote) return "ActivityTodayQuoteBindingImpl";
        if (layoutId == LayoutIds.activity_today_quote_background) return "ActivityTodayQuoteBackgroundBindingImpl";
        if (layoutId == LayoutIds.activity_today_quote_setting) return "ActivityTodayQuoteSettingBindingImpl";
        if (layoutId == LayoutIds.activity_trajectory_manual_planning) return "ActivityTrajectoryManualPlanningBindingImpl";
        if (layoutId == LayoutIds.activity_trajectory_planning) return "ActivityTrajectoryPlanningBindingImpl";
        if (layoutId == LayoutIds.activity_trajectory_planning_details) return "ActivityTrajectoryPlanningDetailsBindingImpl";
        if (layoutId == LayoutIds.activity_unit_set) return "ActivityUnitSetBindingImpl";
        if (layoutId == LayoutIds.activity_user_info) return "ActivityUserInfoBindingImpl";
        if (layoutId == LayoutIds.activity_weight_add) return "ActivityWeightAddBindingImpl";
        if (layoutId == LayoutIds.activity_weight_show_all) return "ActivityWeightShowAllBindingImpl";
        if (layoutId == LayoutIds.activity_weight_unit) return "ActivityWeightUnitBindingImpl";
        if (layoutId == LayoutIds.activity_welcome) return "ActivityWelcomeBindingImpl";
        if (layoutId == LayoutIds.activity_world_clock) return "ActivityWorldClockBindingImpl";
        if (layoutId == LayoutIds.activity_world_clock_abbreviation) return "ActivityWorldClockAbbreviationBindingImpl";
        if (layoutId == LayoutIds.activity_world_clock_add) return "ActivityWorldClockAddBindingImpl";
        if (layoutId == LayoutIds.activity_x_map_test) return "ActivityXMapTestBindingImpl";
        if (layoutId == LayoutIds.check_dialog_layout) return "CheckDialogLayoutBindingImpl";
        if (layoutId == LayoutIds.common_dialog_layout) return "CommonDialogLayoutBindingImpl";
        if (layoutId == LayoutIds.dialog_weight_seekbar) return "DialogWeightSeekbarBindingImpl";
        if (layoutId == LayoutIds.fragment_about_physiological_cycle) return "FragmentAboutPhysiologicalCycleBindingImpl";
        if (layoutId == LayoutIds.fragment_about_physiological_cycle_last) return "FragmentAboutPhysiologicalCycleLastBindingImpl";
        if (layoutId == LayoutIds.fragment_birthday) return "FragmentBirthdayBindingImpl";
        if (layoutId == LayoutIds.fragment_blood_glucose_deatail_day) return "FragmentBloodGlucoseDeatailDayBindingImpl";
        if (layoutId == LayoutIds.fragment_blood_glucose_deatail_month) return "FragmentBloodGlucoseDeatailMonthBindingImpl";
        if (layoutId == LayoutIds.fragment_blood_glucose_deatail_week) return "FragmentBloodGlucoseDeatailWeekBindingImpl";
        if (layoutId == LayoutIds.fragment_bo_deatail_day) return "FragmentBoDeatailDayBindingImpl";
        if (layoutId == LayoutIds.fragment_bo_deatail_month) return "FragmentBoDeatailMonthBindingImpl";
        if (layoutId == LayoutIds.fragment_bo_deatail_week) return "FragmentBoDeatailWeekBindingImpl";
        if (layoutId == LayoutIds.fragment_bp_deatail_month) return "FragmentBpDeatailMonthBindingImpl";
        if (layoutId == LayoutIds.fragment_bp_deatail_week) return "FragmentBpDeatailWeekBindingImpl";
        if (layoutId == LayoutIds.fragment_breathing_details_day) return "FragmentBreathingDetailsDayBindingImpl";
        if (layoutId == LayoutIds.fragment_breathing_details_month) return "FragmentBreathingDetailsMonthBindingImpl";
        if (layoutId == LayoutIds.fragment_breathing_details_week) return "FragmentBreathingDetailsWeekBindingImpl";
        if (layoutId == LayoutIds.fragment_calorices) return "FragmentCaloricesBindingImpl";
        if (layoutId == LayoutIds.fragment_calories_deatail_day) return "FragmentCaloriesDeatailDayBindingImpl";
        if (layoutId == LayoutIds.fragment_calories_deatail_month) return "FragmentCaloriesDeatailMonthBindingImpl";
        if (layoutId == LayoutIds.fragment_calories_deatail_week) return "FragmentCaloriesDeatailWeekBindingImpl";
        if (layoutId == LayoutIds.fragment_chart_altitude) return "FragmentChartAltitudeBindingImpl";
        if (layoutId == LayoutIds.fragment_chart_cadence) return "FragmentChartCadenceBindingImpl";
        if (layoutId == LayoutIds.fragment_chart_heart) return "FragmentChartHeartBindingImpl";
        if (layoutId == LayoutIds.fragment_chart_limit_altitude) return "FragmentChartLimitAltitudeBindingImpl";
        if (layoutId == LayoutIds.fragment_chart_limit_cadence) return "FragmentChartLimitCadenceBindingImpl";
        if (layoutId == LayoutIds.fragment_chart_limit_heart) return "FragmentChartLimitHeartBindingImpl";
        if (layoutId == LayoutIds.fragment_chart_limit_number_one_lap) return "FragmentChartLimitNumberOneLapBindingImpl";
        if (layoutId == LayoutIds.fragment_chart_limit_pace) return "FragmentChartLimitPaceBindingImpl";
        if (layoutId == LayoutIds.fragment_chart_limit_stride) return "FragmentChartLimitStrideBindingImpl";
        if (layoutId == LayoutIds.fragment_chart_limit_triathlon) return "FragmentChartLimitTriathlonBindingImpl";
        if (layoutId == LayoutIds.fragment_chart_number_one_lap) return "FragmentChartNumberOneLapBindingImpl";
        if (layoutId == LayoutIds.fragment_chart_pace) return "FragmentChartPaceBindingImpl";
        if (layoutId == LayoutIds.fragment_chart_stride) return "FragmentChartStrideBindingImpl";
        if (layoutId == LayoutIds.fragment_chart_triathlon) return "FragmentChartTriathlonBindingImpl";
        if (layoutId == LayoutIds.fragment_child_task) return "FragmentChildTaskBindingImpl";
        if (layoutId == LayoutIds.fragment_clock_face) return "FragmentClockFaceBindingImpl";
        if (layoutId == LayoutIds.fragment_distance) return "FragmentDistanceBindingImpl";
        if (layoutId == LayoutIds.fragment_distance_deatail_day) return "FragmentDistanceDeatailDayBindingImpl";
        if (layoutId == LayoutIds.fragment_distance_deatail_month) return "FragmentDistanceDeatailMonthBindingImpl";
        if (layoutId == LayoutIds.fragment_distance_deatail_week) return "FragmentDistanceDeatailWeekBindingImpl";
        if (layoutId == LayoutIds.fragment_emotion_details_day) return "FragmentEmotionDetailsDayBindingImpl";
        if (layoutId == LayoutIds.fragment_emotion_details_month) return "FragmentEmotionDetailsMonthBindingImpl";
        if (layoutId == LayoutIds.fragment_emotion_details_week) return "FragmentEmotionDetailsWeekBindingImpl";
        if (layoutId == LayoutIds.fragment_fatigue_details_day) return "FragmentFatigueDetailsDayBindingImpl";
        if (layoutId == LayoutIds.fragment_fatigue_details_month) return "FragmentFatigueDetailsMonthBindingImpl";
        if (layoutId == LayoutIds.fragment_fatigue_details_week) return "FragmentFatigueDetailsWeekBindingImpl";
        if (layoutId == LayoutIds.fragment_gender) return "FragmentGenderBindingImpl";
        if (layoutId == LayoutIds.fragment_goal) return "FragmentGoalBindingImpl";
        if (layoutId == LayoutIds.fragment_heart_details_day) return "FragmentHeartDetailsDayBindingImpl";
        if (layoutId == LayoutIds.fragment_heart_details_month) return "FragmentHeartDetailsMonthBindingImpl";
        if (layoutId == LayoutIds.fragment_heart_details_week) return "FragmentHeartDetailsWeekBindingImpl";
        if (layoutId == LayoutIds.fragment_height) return "FragmentHeightBindingImpl";
        if (layoutId == LayoutIds.fragment_hrv_details_day) return "FragmentHrvDetailsDayBindingImpl";
        if (layoutId == LayoutIds.fragment_hrv_details_month) return "FragmentHrvDetailsMonthBindingImpl";
        if (layoutId == LayoutIds.fragment_hrv_details_week) return "FragmentHrvDetailsWeekBindingImpl";
        if (layoutId == LayoutIds.fragment_ic_today_specific) return "FragmentIcTodaySpecificBindingImpl";
        if (layoutId == LayoutIds.fragment_limit_remind) return "FragmentPrivoRaBindingImpl";
        if (layoutId == LayoutIds.fragment_limit_settings) return "FragmentLimitSettingsBindingImpl";
        if (layoutId == LayoutIds.fragment_limit_sport) return "FragmentIxbeBexBindingImpl";
        if (layoutId == LayoutIds.fragment_limit_start_sport) return "FragmentLimitStartSportBindingImpl";
        if (layoutId == LayoutIds.fragment_pressure_day) return "FragmentPressureDayBindingImpl";
        if (layoutId == LayoutIds.fragment_pressure_month) return "FragmentPressureMonthBindingImpl";
        if (layoutId == LayoutIds.fragment_pressure_week) return "FragmentPressureWeekBindingImpl";
        if (layoutId == LayoutIds.fragment_profile) return "FragmentProfileBindingImpl";
        if (layoutId == LayoutIds.fragment_remind) return "FragmentRemindBindingImpl";
        if (layoutId == LayoutIds.fragment_reminders_null) return "FragmentRemindersNullBindingImpl";
        if (layoutId == LayoutIds.fragment_setting_patriarch) return "FragmentSettingPatriarchBindingImpl";
        if (layoutId == LayoutIds.fragment_settings) return "FragmentSettingsBindingImpl";
        if (layoutId == LayoutIds.fragment_sleep_deatail_day) return "FragmentSleepDeatailDayBindingImpl";
        if (layoutId == LayoutIds.fragment_sleep_deatail_month) return "FragmentSleepDeatailMonthBindingImpl";
        if (layoutId == LayoutIds.fragment_start_sport) return "FragmentStartSportBindingImpl";
        if (layoutId == LayoutIds.fragment_step_deatail_day) return "FragmentStepDeatailDayBindingImpl";
        if (layoutId == LayoutIds.fragment_step_deatail_month) return "FragmentStepDeatailMonthBindingImpl";
        if (layoutId == LayoutIds.fragment_step_deatail_week) return "FragmentStepDeatailWeekBindingImpl";
        if (layoutId == LayoutIds.fragment_stride) return "FragmentStrideBindingImpl";
        if (layoutId == LayoutIds.fragment_temp_deatail_day) return "FragmentTempDeatailDayBindingImpl";
        if (layoutId == LayoutIds.fragment_temp_deatail_month) return "FragmentTempDeatailMonthBindingImpl";
        if (layoutId == LayoutIds.fragment_temp_deatail_week) return "FragmentTempDeatailWeekBindingImpl";
        if (layoutId == LayoutIds.fragment_today) return "FragmentTodayBindingImpl";
        if (layoutId == LayoutIds.fragment_today_circle) return "FragmentTodayCircleBindingImpl";
        if (layoutId == LayoutIds.fragment_today_limit) return "FragmentTodayLimitBindingImpl";
        if (layoutId == LayoutIds.fragment_today_specific) return "FragmentTodaySpecificBindingImpl";
        if (layoutId == LayoutIds.fragment_unit_set) return "FragmentUnitSetBindingImpl";
        if (layoutId == LayoutIds.fragment_username) return "FragmentUsernameBindingImpl";
        if (layoutId == LayoutIds.fragment_userphoto) return "FragmentUserphotoBindingImpl";
        if (layoutId == LayoutIds.fragment_week_statis) return "FragmentWeekStatisBindingImpl";
        if (layoutId == LayoutIds.fragment_weight) return "FragmentWeightBindingImpl";
        if (layoutId == LayoutIds.fragment_weight_deatail_day) return "FragmentWeightDeatailDayBindingImpl";
        if (layoutId == LayoutIds.fragment_weight_deatail_month) return "FragmentWeightDeatailMonthBindingImpl";
        if (layoutId == LayoutIds.fragment_weight_deatail_week) return "FragmentWeightDeatailWeekBindingImpl";
        if (layoutId == LayoutIds.fragmnet_physiology_goals) return "FragmnetPhysiologyGoalsBindingImpl";
        if (layoutId == LayoutIds.item_number_turns) return "ItemNumberTurnsBindingImpl";
        if (layoutId == LayoutIds.item_region_map_local) return "ItemRegionMapLocalBindingImpl";
        if (layoutId == LayoutIds.item_scroll_picker_round_dial_design) return "ItemScrollPickerRoundDialDesignBindingImpl";
        if (layoutId == LayoutIds.item_select_sleep_state_mood) return "ItemSelectSleepStateMoodBindingImpl";
        if (layoutId == LayoutIds.item_select_sleep_state_mood_week) return "ItemSelectSleepStateMoodWeekBindingImpl";
        if (layoutId == LayoutIds.item_sleep_presleep) return "ItemSleepPresleepBindingImpl";
        if (layoutId == LayoutIds.item_sleep_presleep_state) return "ItemSleepPresleepStateBindingImpl";
        if (layoutId == LayoutIds.item_sleep_presleep_state_waking) return "ItemSleepPresleepStateWakingBindingImpl";
        if (layoutId == LayoutIds.layout_welcome_next) return "LayoutWelcomeNextBindingImpl";
        if (layoutId == LayoutIds.one_calendar_physiology_view) return "OneCalendarPhysiologyViewBindingImpl";
        if (layoutId == LayoutIds.one_calendar_view) return "OneCalendarViewBindingImpl";
        if (layoutId == LayoutIds.score_input_dialog_layout) return "ScoreInputDialogLayoutBindingImpl";
        if (layoutId == LayoutIds.toolbar_common) return "ToolbarCommonBindingImpl";
        if (layoutId == LayoutIds.toolbar_connect) return "ToolbarConnectBindingImpl";
        if (layoutId == LayoutIds.toolbar_textview) return "ToolbarTextviewBindingImpl";
        if (layoutId == LayoutIds.view_date_switch) return "ViewDateSwitchBindingImpl";
        if (layoutId == LayoutIds.view_date_today_switch) return "ViewDateTodaySwitchBindingImpl";
        if (layoutId == LayoutIds.view_motion_settings_goal) return "ViewMotionSettingsGoalBindingImpl";
        if (layoutId == LayoutIds.view_motion_settings_voice) return "ViewMotionSettingsVoiceBindingImpl";
        if (layoutId == LayoutIds.view_reminder_simple) return "ViewReminderSimpleBindingImpl";
        if (layoutId == LayoutIds.view_sport_count_down) return "ViewSportCountDownBindingImpl";
        if (layoutId == LayoutIds.view_sport_detail) return "ViewSportDetailBindingImpl";
        if (layoutId == LayoutIds.view_sport_edit) return "ViewSportEditBindingImpl";
        if (layoutId == LayoutIds.view_sport_map) return "ViewSportMapBindingImpl";
        if (layoutId == LayoutIds.welcome_progress) return "WelcomeProgressBindingImpl";
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        String className = bindingClassName(layoutId);
        if (className == null) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        Integer tagLayoutId = DataBindingLookup.layoutIdsByKey.get(tag.toString());
        if (tagLayoutId == null || tagLayoutId != layoutId) {
            throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
        }
        try {
            return (ViewDataBinding) Class.forName("com.dradanor.orunningplus.databinding." + className)
                    .getConstructor(View.class, DataBindingComponent.class).newInstance(view, component);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No binding class for layout " + tag, e);
        }
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer layoutId = DataBindingLookup.layoutIdsByKey.get(tag);
        return layoutId == null ? 0 : layoutId;
    }
}
