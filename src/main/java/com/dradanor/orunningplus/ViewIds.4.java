package com.dradanor.orunningplus;

/**
 * Holds one int alias per layout view id, each copied from the generated R.id class when this
 * class is initialized. The class is abstract and declares no instance members, so it only serves
 * as a namespace for these statics. The fields are neither final nor compile-time constants, so
 * they cannot appear as case labels in a switch; compare them with if/else instead. Any code can
 * also reassign them, and a reassigned field no longer matches the id that findViewById or a click
 * handler receives.
 */
public abstract class ViewIds {

    /**
     * Each alias keeps the exact spelling of its R.id entry, typos included, so that a search for
     * either name finds the other. If a view id is renamed or removed in a layout, the matching
     * line here stops compiling. Update or delete the alias together with the layout change.
     */
    public static int ll_battery_optimizationbgk = R.id.ll_battery_optimizationbgk;
    public static int ll_battery_percent = R.id.ll_battery_percent;
    public static int ll_bg = R.id.ll_bg;
    public static int ll_bgk = R.id.ll_bgk;
    public static int ll_bgks = R.id.ll_bgks;

    /**
     * The day, week and month variants below are separate ids. A screen that switches between
     * those tabs has to look up the view for each period on its own, and one alias cannot stand
     * for the other.
     */
    public static int ll_blood_bak = R.id.ll_blood_bak;
    public static int ll_blood_bak_day = R.id.ll_blood_bak_day;
    public static int ll_blood_bak_month = R.id.ll_blood_bak_month;
    public static int ll_blood_bak_week = R.id.ll_blood_bak_week;
    public static int ll_blood_glucose_bgk = R.id.ll_blood_glucose_bgk;
    public static int ll_blood_glucose_details = R.id.ll_blood_glucose_details;
    public static int ll_blood_glucose_month_bgk = R.id.ll_blood_glucose_month_bgk;
    public static int ll_blood_glucose_week_bgk = R.id.ll_blood_glucose_week_bgk;
    public static int ll_blood_pressures = R.id.ll_blood_pressures;

    public static int ll_bluetooth_call_bgk = R.id.ll_bluetooth_call_bgk;
    public static int ll_bo = R.id.ll_bo;
    public static int ll_bo_details = R.id.ll_bo_details;
    public static int ll_body = R.id.ll_body;
    public static int ll_body_blood_glucose = R.id.ll_body_blood_glucose;
    public static int ll_body_blood_glucose_card = R.id.ll_body_blood_glucose_card;

    public static int ll_body_composition = R.id.ll_body_composition;
    public static int ll_body_composition_card = R.id.ll_body_composition_card;
    public static int ll_body_temp = R.id.ll_body_temp;
    public static int ll_body_temps = R.id.ll_body_temps;
    public static int ll_body_trajectory_card = R.id.ll_body_trajectory_card;

    /**
     * Short names such as ll_bp, ll_br and ll_bo are only the resource names. They are kept as
     * they stand, and this file gives them no further meaning.
     */
    public static int ll_bp = R.id.ll_bp;
    public static int ll_bp_bgk = R.id.ll_bp_bgk;
    public static int ll_bp_bgk_day = R.id.ll_bp_bgk_day;
    public static int ll_bp_bgk_month = R.id.ll_bp_bgk_month;
    public static int ll_bp_bgk_week = R.id.ll_bp_bgk_week;
    public static int ll_br = R.id.ll_br;
    public static int ll_brand = R.id.ll_brand;
    public static int ll_brands = R.id.ll_brands;

    public static int ll_breast_bgk = R.id.ll_breast_bgk;
    public static int ll_breast_detection_setting_layout = R.id.ll_breast_detection_setting_layout;
    public static int ll_breath = R.id.ll_breath;
    public static int ll_breath_details = R.id.ll_breath_details;
    public static int ll_cadence = R.id.ll_cadence;

    public static int ll_calender = R.id.ll_calender;
    public static int ll_calender_bgk = R.id.ll_calender_bgk;
    public static int ll_calibration_bgk = R.id.ll_calibration_bgk;
    public static int ll_calibration_grade_bgk = R.id.ll_calibration_grade_bgk;
    /**
     * ll_calorices and ll_calories are two different resource ids. Pointing code at the wrong one
     * finds a different view, or null if the id is not in the inflated layout. The same applies to
     * other near-identical pairs below, such as ll_datea and ll_datea2, and the singular and
     * plural forms.
     */
    public static int ll_calorices = R.id.ll_calorices;
    public static int ll_calories = R.id.ll_calories;
    public static int ll_calories_day = R.id.ll_calories_day;
    public static int ll_calories_days = R.id.ll_calories_days;
    public static int ll_calories_month = R.id.ll_calories_month;
    public static int ll_calories_months = R.id.ll_calories_months;
    public static int ll_calories_week = R.id.ll_calories_week;
    public static int ll_calories_weeks = R.id.ll_calories_weeks;
    public static int ll_cancel = R.id.ll_cancel;
    public static int ll_center_text = R.id.ll_center_text;
    public static int ll_chart = R.id.ll_chart;
    public static int ll_chatgpt_setting = R.id.ll_chatgpt_setting;
    public static int ll_choose_calories = R.id.ll_choose_calories;
    public static int ll_choose_distance = R.id.ll_choose_distance;
    public static int ll_choose_step = R.id.ll_choose_step;
    public static int ll_closing_time = R.id.ll_closing_time;
    public static int ll_coin_num = R.id.ll_coin_num;
    public static int ll_conn = R.id.ll_conn;
    public static int ll_connect = R.id.ll_connect;
    public static int ll_connect_bgk = R.id.ll_connect_bgk;
    public static int ll_contact = R.id.ll_contact;
    public static int ll_contact_linkman = R.id.ll_contact_linkman;
    public static int ll_contact_sos_item = R.id.ll_contact_sos_item;
    public static int ll_container_trajectory_type = R.id.ll_container_trajectory_type;

    public static int ll_custom_bgk = R.id.ll_custom_bgk;
    public static int ll_customize = R.id.ll_customize;
    public static int ll_data = R.id.ll_data;
    public static int ll_data_Export = R.id.ll_data_Export;
    public static int ll_datea = R.id.ll_datea;
    public static int ll_datea2 = R.id.ll_datea2;
    public static int ll_detail = R.id.ll_detail;
    public static int ll_details_bgk = R.id.ll_details_bgk;
    public static int ll_device_infomation = R.id.ll_device_infomation;
    public static int ll_diagnostics = R.id.ll_diagnostics;
    public static int ll_diagnostics_bg_bgk = R.id.ll_diagnostics_bg_bgk;
    public static int ll_diagnostics_bgk = R.id.ll_diagnostics_bgk;
    public static int ll_diagnostics_setting_bgk = R.id.ll_diagnostics_setting_bgk;

    /**
     * The pointer aliases with b, l, r and t suffixes are four distinct ids. Each one must be
     * looked up separately even when they sit in the same layout.
     */
    public static int ll_dial_bg_item = R.id.ll_dial_bg_item;
    public static int ll_dial_bg_item_custom = R.id.ll_dial_bg_item_custom;
    public static int ll_dial_custom_design = R.id.ll_dial_custom_design;
    public static int ll_dial_custom_gallery = R.id.ll_dial_custom_gallery;
    public static int ll_dial_design_item = R.id.ll_dial_design_item;
    public static int ll_dial_layout_element_b_pointer = R.id.ll_dial_layout_element_b_pointer;
    public static int ll_dial_layout_element_l_pointer = R.id.ll_dial_layout_element_l_pointer;
    public static int ll_dial_layout_element_r_pointer = R.id.ll_dial_layout_element_r_pointer;
    public static int ll_dial_layout_element_t_pointer = R.id.ll_dial_layout_element_t_pointer;
    public static int ll_dial_layout_element_time = R.id.ll_dial_layout_element_time;
    public static int ll_dial_layout_element_top_left_num = R.id.ll_dial_layout_element_top_left_num;
    public static int ll_dial_limit_custion = R.id.ll_dial_limit_custion;
    public static int ll_dial_view = R.id.ll_dial_view;
    public static int ll_dialog = R.id.ll_dialog;

    public static int ll_dialog_bgk = R.id.ll_dialog_bgk;
    public static int ll_dialog_running = R.id.ll_dialog_running;
    public static int ll_direction = R.id.ll_direction;
    public static int ll_display = R.id.ll_display;
    public static int ll_display_month = R.id.ll_display_month;
    public static int ll_display_months = R.id.ll_display_months;
    public static int ll_display_set_theme_bgk = R.id.ll_display_set_theme_bgk;
    public static int ll_display_them = R.id.ll_display_them;

    public static int ll_display_unit = R.id.ll_display_unit;
    public static int ll_distance = R.id.ll_distance;
    public static int ll_distance_day = R.id.ll_distance_day;
    public static int ll_distance_days = R.id.ll_distance_days;
    public static int ll_distance_month = R.id.ll_distance_month;
    public static int ll_distance_months = R.id.ll_distance_months;
    public static int ll_distance_user = R.id.ll_distance_user;
    public static int ll_distance_week = R.id.ll_distance_week;
    public static int ll_distance_weeks = R.id.ll_distance_weeks;
    public static int ll_distances = R.id.ll_distances;
    public static int ll_ditu_automatic_planning_routes = R.id.ll_ditu_automatic_planning_routes;
    public static int ll_drink = R.id.ll_drink;
    public static int ll_ecg = R.id.ll_ecg;
    public static int ll_ecg_bgk = R.id.ll_ecg_bgk;
    public static int ll_ecg_details_bgk = R.id.ll_ecg_details_bgk;
    public static int ll_ecg_noData = R.id.ll_ecg_noData;
    public static int ll_ecgs = R.id.ll_ecgs;
    public static int ll_edit_display = R.id.ll_edit_display;
    public static int ll_emo = R.id.ll_emo;
    public static int ll_emo_details = R.id.ll_emo_details;
    public static int ll_et_end_addresss = R.id.ll_et_end_addresss;
    public static int ll_export_app_date_bgk = R.id.ll_export_app_date_bgk;
    public static int ll_fatigue = R.id.ll_fatigue;
    public static int ll_fatigue_details = R.id.ll_fatigue_details;
    public static int ll_feed_back_bgk = R.id.ll_feed_back_bgk;
    public static int ll_female_body_composition = R.id.ll_female_body_composition;
    public static int ll_female_cycle = R.id.ll_female_cycle;
    public static int ll_female_pressure = R.id.ll_female_pressure;
    public static int ll_female_weight = R.id.ll_female_weight;
    public static int ll_gesture_bgk = R.id.ll_gesture_bgk;
    public static int ll_give_messages = R.id.ll_give_messages;
    public static int ll_give_suggestion_bgk = R.id.ll_give_suggestion_bgk;
    public static int ll_goal_bgk = R.id.ll_goal_bgk;
    public static int ll_goal_limit_calories = R.id.ll_goal_limit_calories;
    public static int ll_goal_limit_distance = R.id.ll_goal_limit_distance;
    public static int ll_goal_limit_steps = R.id.ll_goal_limit_steps;
    public static int ll_goal_set_calories = R.id.ll_goal_set_calories;
    public static int ll_goal_set_distance = R.id.ll_goal_set_distance;
    public static int ll_goal_set_sleep = R.id.ll_goal_set_sleep;
    public static int ll_goal_set_steps = R.id.ll_goal_set_steps;
    public static int ll_google = R.id.ll_google;
    public static int ll_google_bgk = R.id.ll_google_bgk;
    public static int ll_google_dirve_every_day = R.id.ll_google_dirve_every_day;
    public static int ll_google_dirve_logged = R.id.ll_google_dirve_logged;
    public static int ll_gps_sport_edit_hr = R.id.ll_gps_sport_edit_hr;
    public static int ll_head_bgk = R.id.ll_head_bgk;
    public static int ll_head_bgk2 = R.id.ll_head_bgk2;
    public static int ll_head_bgk3 = R.id.ll_head_bgk3;
    public static int ll_heakth_report_bgk = R.id.ll_heakth_report_bgk;
    public static int ll_health = R.id.ll_health;
    public static int ll_health_bgk = R.id.ll_health_bgk;
    public static int ll_health_connect = R.id.ll_health_connect;
    public static int ll_health_connect_complete = R.id.ll_health_connect_complete;
    public static int ll_health_connect_setting = R.id.ll_health_connect_setting;
    public static int ll_health_melritec = R.id.ll_health_melritec;
    public static int ll_health_indicators = R.id.ll_health_indicators;
    public static int ll_health_indicators_all = R.id.ll_health_indicators_all;
    public static int ll_heart = R.id.ll_heart;
    public static int ll_heart_limit = R.id.ll_heart_limit;
    public static int ll_heart_rate = R.id.ll_heart_rate;
    public static int ll_heart_result = R.id.ll_heart_result;
    public static int ll_hearthealth_bg = R.id.ll_hearthealth_bg;
    public static int ll_heartrate = R.id.ll_heartrate;
    public static int ll_height = R.id.ll_height;
    public static int ll_help_bgk = R.id.ll_help_bgk;
    public static int ll_hour_formart = R.id.ll_hour_formart;
    public static int ll_hr_details = R.id.ll_hr_details;
    public static int ll_hreat_details = R.id.ll_hreat_details;
    public static int ll_hrv = R.id.ll_hrv;
    public static int ll_hrv_bgk = R.id.ll_hrv_bgk;
    public static int ll_huawei = R.id.ll_huawei;
    public static int ll_huawei_content = R.id.ll_huawei_content;
    public static int ll_ic_about = R.id.ll_ic_about;
    /**
     * The ll_ic_ aliases are distinct ids from the aliases without the ic_ prefix, for example
     * ll_ic_bp versus ll_bp. Changing one does not affect the other.
     */
    public static int ll_ic_battery_optimization = R.id.ll_ic_battery_optimization;

    public static int ll_ic_blood_glucose = R.id.ll_ic_blood_glucose;
    public static int ll_ic_bo = R.id.ll_ic_bo;
    public static int ll_ic_bp = R.id.ll_ic_bp;

    public static int ll_ic_contact = R.id.ll_ic_contact;
    public static int ll_ic_display = R.id.ll_ic_display;
    public static int ll_ic_display_unit = R.id.ll_ic_display_unit;
    public static int ll_ic_heart = R.id.ll_ic_heart;
    public static int ll_ic_hour_formart = R.id.ll_ic_hour_formart;
    public static int ll_ic_language = R.id.ll_ic_language;
    public static int ll_ic_settings_agps = R.id.ll_ic_settings_agps;

    public static int ll_ic_sharing = R.id.ll_ic_sharing;
    public static int ll_ic_stress = R.id.ll_ic_stress;
    public static int ll_ic_stystem = R.id.ll_ic_stystem;
    public static int ll_ic_system_bgk = R.id.ll_ic_system_bgk;

    public static int ll_ic_temp = R.id.ll_ic_temp;
    public static int ll_ic_watch_orientation = R.id.ll_ic_watch_orientation;
    public static int ll_ice_add_bgk = R.id.ll_ice_add_bgk;
    public static int ll_ice_bgk = R.id.ll_ice_bgk;
    public static int ll_in_app_notification = R.id.ll_in_app_notification;
    public static int ll_in_message = R.id.ll_in_message;
    public static int ll_init_reward = R.id.ll_init_reward;
    public static int ll_initalize = R.id.ll_initalize;
    public static int ll_interpunction = R.id.ll_interpunction;
    public static int ll_interpunction_detailed = R.id.ll_interpunction_detailed;
    public static int ll_introdictory_bgk = R.id.ll_introdictory_bgk;
    public static int ll_item_aides = R.id.ll_item_aides;
    public static int ll_item_favorite_bgk = R.id.ll_item_favorite_bgk;
    public static int ll_item_health_indicators_all = R.id.ll_item_health_indicators_all;
    public static int ll_item_languge = R.id.ll_item_languge;
    public static int ll_item_setting = R.id.ll_item_setting;
    public static int ll_item_temp = R.id.ll_item_temp;
    public static int ll_item_today_overview_hoist = R.id.ll_item_today_overview_hoist;
    public static int ll_items = R.id.ll_items;
    public static int ll_kcal = R.id.ll_kcal;
    public static int ll_key_check_bgk = R.id.ll_key_check_bgk;
    public static int ll_language = R.id.ll_language;
    public static int ll_language_bgk = R.id.ll_language_bgk;
    public static int ll_lanlng = R.id.ll_lanlng;
    public static int ll_lanlng_automatic_planning_detailed_point = R.id.ll_lanlng_automatic_planning_detailed_point;
    public static int ll_lanlng_automatic_planning_measurement = R.id.ll_lanlng_automatic_planning_measurement;
    public static int ll_lanlng_automatic_planning_measurement_bottom = R.id.ll_lanlng_automatic_planning_measurement_bottom;
    public static int ll_lanlng_automatic_planning_measurement_bottom_first = R.id.ll_lanlng_automatic_planning_measurement_bottom_first;
    public static int ll_lanlng_detailed = R.id.ll_lanlng_detailed;
    public static int ll_lanlng_trajectory = R.id.ll_lanlng_trajectory;
    public static int ll_lanlng_trajectory_search = R.id.ll_lanlng_trajectory_search;
    public static int ll_last = R.id.ll_last;
    public static int ll_lenovo = R.id.ll_lenovo;
    public static int ll_lenovo_content = R.id.ll_lenovo_content;
    public static int ll_limit_circle = R.id.ll_limit_circle;
    public static int ll_limit_sleep_day = R.id.ll_limit_sleep_day;

    public static int ll_limit_sport_km = R.id.ll_limit_sport_km;
    public static int ll_line_ecg_bgk = R.id.ll_line_ecg_bgk;
    public static int ll_main = R.id.ll_main;
    public static int ll_manager_bgk = R.id.ll_manager_bgk;
    public static int ll_manual_bt = R.id.ll_manual_bt;
    public static int ll_manual_chart = R.id.ll_manual_chart;
    public static int ll_map = R.id.ll_map;
    public static int ll_map_corporation_label_point = R.id.ll_map_corporation_label_point;
    public static int ll_map_corporation_label_point_type = R.id.ll_map_corporation_label_point_type;
    public static int ll_map_zoom_automatic = R.id.ll_map_zoom_automatic;
    public static int ll_map_zoom_automatic_name = R.id.ll_map_zoom_automatic_name;
    public static int ll_map_zoom_automatic_planning_measurement = R.id.ll_map_zoom_automatic_planning_measurement;
    public static int ll_medcine = R.id.ll_medcine;

    public static int ll_meeting = R.id.ll_meeting;
    public static int ll_message = R.id.ll_message;
    public static int ll_model = R.id.ll_model;
    public static int ll_models = R.id.ll_models;
    public static int ll_month_new = R.id.ll_month_new;
    public static int ll_month_presleep = R.id.ll_month_presleep;
    public static int ll_more = R.id.ll_more;
    public static int ll_more_heart_bgk = R.id.ll_more_heart_bgk;
    public static int ll_motion_bgk = R.id.ll_motion_bgk;
    public static int ll_motion_setting_broadcast = R.id.ll_motion_setting_broadcast;
    public static int ll_my_add_smart_device = R.id.ll_my_add_smart_device;
    public static int ll_my_smart_devices_bgk = R.id.ll_my_smart_devices_bgk;
    public static int ll_notDis = R.id.ll_notDis;
    public static int ll_notigi_bgk = R.id.ll_notigi_bgk;
    public static int ll_number_one_lap = R.id.ll_number_one_lap;
    public static int ll_number_turns = R.id.ll_number_turns;
    public static int ll_open_ai = R.id.ll_open_ai;
    public static int ll_openai_image_show = R.id.ll_openai_image_show;
    public static int ll_openai_select = R.id.ll_openai_select;
    public static int ll_oppo = R.id.ll_oppo;

    public static int ll_oppo_content = R.id.ll_oppo_content;
    public static int ll_options_bgk = R.id.ll_options_bgk;
    public static int ll_orientation = R.id.ll_orientation;
    public static int ll_other = R.id.ll_other;
    public static int ll_other_content = R.id.ll_other_content;
    public static int ll_pace = R.id.ll_pace;

    /**
     * The numbered aliases ll_pace_1 and ll_pro_1 through ll_pro_6 are independent ids. Their
     * numbers say nothing about order or value, so code that loops over them must list them
     * explicitly.
     */
    public static int ll_pace_1 = R.id.ll_pace_1;
    public static int ll_pace_line_view = R.id.ll_pace_line_view;
    public static int ll_pai = R.id.ll_pai;
    public static int ll_pai_title = R.id.ll_pai_title;
    public static int ll_pai_title_first = R.id.ll_pai_title_first;
    public static int ll_patriarch_bgk = R.id.ll_patriarch_bgk;
    public static int ll_patriarch_in_message = R.id.ll_patriarch_in_message;
    public static int ll_permission_bgk = R.id.ll_permission_bgk;
    public static int ll_pic = R.id.ll_pic;

    public static int ll_plan_clock = R.id.ll_plan_clock;
    public static int ll_plan_created = R.id.ll_plan_created;
    public static int ll_plan_detail = R.id.ll_plan_detail;
    public static int ll_plan_share = R.id.ll_plan_share;
    public static int ll_plan_unit = R.id.ll_plan_unit;
    public static int ll_please_enter_track_point_name = R.id.ll_please_enter_track_point_name;
    public static int ll_please_point = R.id.ll_please_point;
    public static int ll_pointer_bgk = R.id.ll_pointer_bgk;
    public static int ll_policy_text = R.id.ll_policy_text;

    public static int ll_pop_display_bgk = R.id.ll_pop_display_bgk;
    public static int ll_pop_reminders_type_bgk = R.id.ll_pop_reminders_type_bgk;
    public static int ll_pop_trajectory_planning_bgk = R.id.ll_pop_trajectory_planning_bgk;
    public static int ll_pop_trajectory_planning_map_bgk = R.id.ll_pop_trajectory_planning_map_bgk;
    public static int ll_pressure = R.id.ll_pressure;
    public static int ll_pressure_details = R.id.ll_pressure_details;
    public static int ll_privacy_bgk = R.id.ll_privacy_bgk;
    /**
     * ll_privacy_policy_text and ll_privacy_policy_txt are separate ids. Keep both in step with
     * whichever layouts declare them.
     */
    public static int ll_privacy_policy_text = R.id.ll_privacy_policy_text;
    public static int ll_privacy_policy_txt = R.id.ll_privacy_policy_txt;
    public static int ll_pro_1 = R.id.ll_pro_1;
    public static int ll_pro_2 = R.id.ll_pro_2;
    public static int ll_pro_3 = R.id.ll_pro_3;
    public static int ll_pro_4 = R.id.ll_pro_4;
    public static int ll_pro_5 = R.id.ll_pro_5;
    public static int ll_pro_6 = R.id.ll_pro_6;

    public static int ll_profile = R.id.ll_profile;
    public static int ll_qt = R.id.ll_qt;
    public static int ll_quick_reply = R.id.ll_quick_reply;
    public static int ll_quick_reply_bgk = R.id.ll_quick_reply_bgk;
    public static int ll_quick_reply_edit_bgk = R.id.ll_quick_reply_edit_bgk;

    public static int ll_recovery_time = R.id.ll_recovery_time;
    public static int ll_region_map = R.id.ll_region_map;
    public static int ll_region_map_device = R.id.ll_region_map_device;
    public static int ll_region_map_local = R.id.ll_region_map_local;
    public static int ll_region_map_local_null = R.id.ll_region_map_local_null;

    public static int ll_remind_plan_set = R.id.ll_remind_plan_set;
    public static int ll_remind_set = R.id.ll_remind_set;
    public static int ll_remind_simple = R.id.ll_remind_simple;
    public static int ll_reminder_day = R.id.ll_reminder_day;
    public static int ll_report = R.id.ll_report;
    public static int ll_route_punctuation = R.id.ll_route_punctuation;
    public static int ll_route_qidian = R.id.ll_route_qidian;
    public static int ll_route_zhongdian = R.id.ll_route_zhongdian;
    public static int ll_row = R.id.ll_row;

    public static int ll_row2 = R.id.ll_row2;
    public static int ll_running = R.id.ll_running;
    public static int ll_running_setting = R.id.ll_running_setting;
    public static int ll_running_setting2 = R.id.ll_running_setting2;
    public static int ll_running_setting3 = R.id.ll_running_setting3;
    public static int ll_running_setting_bgk = R.id.ll_running_setting_bgk;
    public static int ll_runnings = R.id.ll_runnings;
    public static int ll_runnings_trajectory = R.id.ll_runnings_trajectory;
    public static int ll_samsung = R.id.ll_samsung;
    public static int ll_samsung_content = R.id.ll_samsung_content;
    public static int ll_save = R.id.ll_save;
    public static int ll_save_track_point = R.id.ll_save_track_point;
    public static int ll_scale = R.id.ll_scale;
    public static int ll_scale_tv = R.id.ll_scale_tv;
    /**
     * Only the ids for scores 1 and 5 are aliased here. Code that needs other score rows must
     * reference R.id directly or add an alias.
     */
    public static int ll_score_dialog_1 = R.id.ll_score_dialog_1;
    public static int ll_score_dialog_5 = R.id.ll_score_dialog_5;
    public static int ll_sedentary = R.id.ll_sedentary;
    public static int ll_selector_exit = R.id.ll_selector_exit;
    public static int ll_setting_disconn = R.id.ll_setting_disconn;
    public static int ll_setting_disconn_bgk = R.id.ll_setting_disconn_bgk;
    public static int ll_settings_conn_novel = R.id.ll_settings_conn_novel;
    public static int ll_share = R.id.ll_share;
    public static int ll_share_content = R.id.ll_share_content;
    public static int ll_share_long_image = R.id.ll_share_long_image;
    public static int ll_share_options = R.id.ll_share_options;
    public static int ll_share_poster = R.id.ll_share_poster;
    public static int ll_share_type = R.id.ll_share_type;
    public static int ll_shield_bgk = R.id.ll_shield_bgk;
    public static int ll_sleep = R.id.ll_sleep;
    public static int ll_sleep_day_last_seven_day_naps = R.id.ll_sleep_day_last_seven_day_naps;
    public static int ll_sleep_details = R.id.ll_sleep_details;
    public static int ll_sleep_month = R.id.ll_sleep_month;
    public static int ll_sleep_month_state = R.id.ll_sleep_month_state;
    public static int ll_sleep_presleep_state = R.id.ll_sleep_presleep_state;
    /**
     * The waking mood aliases and the ll_sleep_state_mood_ aliases further down are separate id
     * sets. The waking set also has an unrecorded entry that the mood set lacks, so the two lists
     * do not line up one to one.
     */
    public static int ll_sleep_presleep_state_waking_calm = R.id.ll_sleep_presleep_state_waking_calm;
    public static int ll_sleep_presleep_state_waking_droopy = R.id.ll_sleep_presleep_state_waking_droopy;
    public static int ll_sleep_presleep_state_waking_excellent = R.id.ll_sleep_presleep_state_waking_excellent;
    public static int ll_sleep_presleep_state_waking_sad = R.id.ll_sleep_presleep_state_waking_sad;
    public static int ll_sleep_presleep_state_waking_sleepy = R.id.ll_sleep_presleep_state_waking_sleepy;
    public static int ll_sleep_presleep_state_waking_unrecorded = R.id.ll_sleep_presleep_state_waking_unrecorded;
    public static int ll_sleep_state_mood_calm = R.id.ll_sleep_state_mood_calm;
    public static int ll_sleep_state_mood_droopy = R.id.ll_sleep_state_mood_droopy;
    public static int ll_sleep_state_mood_excellent = R.id.ll_sleep_state_mood_excellent;
    public static int ll_sleep_state_mood_sad = R.id.ll_sleep_state_mood_sad;
    public static int ll_sleep_state_mood_sleepy = R.id.ll_sleep_state_mood_sleepy;
    public static int ll_sleep_week = R.id.ll_sleep_week;
    public static int ll_sleep_week_state = R.id.ll_sleep_week_state;
    public static int ll_sleep_week_state_mood = R.id.ll_sleep_week_state_mood;
    public static int ll_smart_device_conn = R.id.ll_smart_device_conn;
    public static int ll_smart_device_name = R.id.ll_smart_device_name;
    public static int ll_sp = R.id.ll_sp;
    public static int ll_special_bgk = R.id.ll_special_bgk;
    public static int ll_specific_black_bgk = R.id.ll_specific_black_bgk;
    public static int ll_specific_bo = R.id.ll_specific_bo;
    public static int ll_specific_br = R.id.ll_specific_br;
    public static int ll_specific_emo = R.id.ll_specific_emo;
    public static int ll_specific_fatigue = R.id.ll_specific_fatigue;
    public static int ll_specific_hr = R.id.ll_specific_hr;
    public static int ll_specific_hrv = R.id.ll_specific_hrv;
    public static int ll_specific_pai = R.id.ll_specific_pai;
    public static int ll_specific_pressure = R.id.ll_specific_pressure;
    public static int ll_specific_runnings = R.id.ll_specific_runnings;

    /**
     * The aliases ending in 2 are separate ids from those without the suffix. Setting text or
     * visibility on one leaves its counterpart unchanged.
     */
    public static int ll_specific_sleep = R.id.ll_specific_sleep;
    public static int ll_specific_sleep_time = R.id.ll_specific_sleep_time;
    public static int ll_specific_sleep_time2 = R.id.ll_specific_sleep_time2;
    public static int ll_specific_sleep_time_deep = R.id.ll_specific_sleep_time_deep;
    public static int ll_specific_sleep_time_deep2 = R.id.ll_specific_sleep_time_deep2;
    public static int ll_specific_sleep_time_light = R.id.ll_specific_sleep_time_light;
    public static int ll_specific_sleep_time_light2 = R.id.ll_specific_sleep_time_light2;
    public static int ll_specific_today_quote_runnings = R.id.ll_specific_today_quote_runnings;
    public static int ll_specific_trajectory = R.id.ll_specific_trajectory;
    public static int ll_sport = R.id.ll_sport;
    public static int ll_sport_bgk = R.id.ll_sport_bgk;

    public static int ll_sport_calories = R.id.ll_sport_calories;
    public static int ll_sport_detail_calories = R.id.ll_sport_detail_calories;
    public static int ll_sport_detail_steps = R.id.ll_sport_detail_steps;

    public static int ll_sport_details_calories = R.id.ll_sport_details_calories;

    public static int ll_sport_details_pace = R.id.ll_sport_details_pace;

    public static int ll_sport_details_total = R.id.ll_sport_details_total;
    public static int ll_sport_details_total_times = R.id.ll_sport_details_total_times;

    public static int ll_sport_edit_calories = R.id.ll_sport_edit_calories;
    public static int ll_sport_heart = R.id.ll_sport_heart;
    public static int ll_sport_map_calories = R.id.ll_sport_map_calories;
    public static int ll_sport_map_route_punctuation_coordinates = R.id.ll_sport_map_route_punctuation_coordinates;
    public static int ll_sport_play_back_bgk = R.id.ll_sport_play_back_bgk;
    public static int ll_sport_push_bgk = R.id.ll_sport_push_bgk;
    public static int ll_sport_push_seat_bgk = R.id.ll_sport_push_seat_bgk;
    public static int ll_sport_sc = R.id.ll_sport_sc;

    public static int ll_sport_sessions = R.id.ll_sport_sessions;
    public static int ll_sport_time = R.id.ll_sport_time;
    public static int ll_sport_time_limit = R.id.ll_sport_time_limit;
    public static int ll_sport_times = R.id.ll_sport_times;
    public static int ll_spot_bgk = R.id.ll_spot_bgk;
    public static int ll_step_day = R.id.ll_step_day;
    public static int ll_step_days = R.id.ll_step_days;
    public static int ll_step_month = R.id.ll_step_month;
    public static int ll_step_months = R.id.ll_step_months;
    public static int ll_step_week = R.id.ll_step_week;
    public static int ll_step_weeks = R.id.ll_step_weeks;
    public static int ll_steps = R.id.ll_steps;
    public static int ll_steps_sort = R.id.ll_steps_sort;

    public static int ll_strava_respone_bgk = R.id.ll_strava_respone_bgk;

    public static int ll_stride = R.id.ll_stride;
    public static int ll_stystem = R.id.ll_stystem;
    public static int ll_sync_loading = R.id.ll_sync_loading;

    public static int ll_system_bgk = R.id.ll_system_bgk;
    public static int ll_task_child = R.id.ll_task_child;
    public static int ll_temp = R.id.ll_temp;
    public static int ll_temp_bgk = R.id.ll_temp_bgk;
    public static int ll_temp_details = R.id.ll_temp_details;
    public static int ll_temp_month_bgk = R.id.ll_temp_month_bgk;
    public static int ll_temp_week_bgk = R.id.ll_temp_week_bgk;
    public static int ll_theme_system = R.id.ll_theme_system;

    /**
     * The calorises and distances spellings must stay exactly as they are declared in R.id, or
     * this line will not compile.
     */
    public static int ll_today_limit_calorises = R.id.ll_today_limit_calorises;
    public static int ll_today_limit_distances = R.id.ll_today_limit_distances;
}
