package com.dradanor.orunningplus;

import androidx.annotation.IdRes;

/**
 * Holder for layout view ids, one static field per android:id in the XML. It is abstract and has
 * no instance members, so it is used only through its static fields. The fields are not final, so
 * they are not compile-time constants. They cannot serve as switch case labels, and writing to one
 * changes every later lookup that reads it.
 */
public abstract class ViewIds {

    //以下为xml中为布局的统一id，
    // 在编码时使用此类的方法请用此类的值进行引用
    //如findViewById()


    @IdRes public static int ll_today_limit_head = R.id.ll_today_limit_head;
    /**
     * Each field copies its R.id value once, when this class is initialised. A field name can be
     * changed freely, but the R.id name on the right must match an android:id in the XML exactly,
     * or the build fails.
     */
    @IdRes public static int ll_today_limit_steps = R.id.ll_today_limit_steps;
    @IdRes public static int ll_today_quote_card = R.id.ll_today_quote_card;
    @IdRes public static int ll_today_quote_img = R.id.ll_today_quote_img;
    @IdRes public static int ll_today_quote_line = R.id.ll_today_quote_line;
    @IdRes public static int ll_today_quote_text_size = R.id.ll_today_quote_text_size;
    @IdRes public static int ll_toolbar_child = R.id.ll_toolbar_child;
    @IdRes public static int ll_totals = R.id.ll_totals;
    @IdRes public static int ll_track_automatic = R.id.ll_track_automatic;
    @IdRes public static int ll_track_point_add_points_bg = R.id.ll_track_point_add_points_bg;
    @IdRes public static int ll_track_point_name_save = R.id.ll_track_point_name_save;
    @IdRes public static int ll_trajectory = R.id.ll_trajectory;
    @IdRes public static int ll_triathlon = R.id.ll_triathlon;
    @IdRes public static int ll_unit = R.id.ll_unit;
    @IdRes public static int ll_unit_bgk = R.id.ll_unit_bgk;
    @IdRes public static int ll_unit_format_bgk = R.id.ll_unit_format_bgk;
    @IdRes public static int ll_user_bgk = R.id.ll_user_bgk;
    @IdRes public static int ll_user_run_color = R.id.ll_user_run_color;
    @IdRes public static int ll_username = R.id.ll_username;
    @IdRes public static int ll_view_motion_bgk = R.id.ll_view_motion_bgk;
    @IdRes public static int ll_view_motion_setting_bgk = R.id.ll_view_motion_setting_bgk;
    @IdRes public static int ll_vivo = R.id.ll_vivo;
    @IdRes public static int ll_vivo_content = R.id.ll_vivo_content;
    @IdRes public static int ll_vo2_max = R.id.ll_vo2_max;
    @IdRes public static int ll_wake = R.id.ll_wake;
    @IdRes public static int ll_watch_wear_bgk = R.id.ll_watch_wear_bgk;
    @IdRes public static int ll_weather_bgk = R.id.ll_weather_bgk;
    @IdRes public static int ll_web_view_report_problem = R.id.ll_web_view_report_problem;
    @IdRes public static int ll_web_view_resolved = R.id.ll_web_view_resolved;
    @IdRes public static int ll_web_view_unsolved = R.id.ll_web_view_unsolved;
    @IdRes public static int ll_week_day = R.id.ll_week_day;
    @IdRes public static int ll_weekly_avg_bedtime = R.id.ll_weekly_avg_bedtime;
    @IdRes public static int ll_weekly_avg_sleep_percent = R.id.ll_weekly_avg_sleep_percent;
    @IdRes public static int ll_weekly_avg_waketime = R.id.ll_weekly_avg_waketime;
    @IdRes public static int ll_weekly_bgk = R.id.ll_weekly_bgk;
    @IdRes public static int ll_weekly_bgk2 = R.id.ll_weekly_bgk2;
    @IdRes public static int ll_weekly_bgk3 = R.id.ll_weekly_bgk3;
    @IdRes public static int ll_weekly_sleep_sum_up = R.id.ll_weekly_sleep_sum_up;
    @IdRes public static int ll_weight = R.id.ll_weight;
    @IdRes public static int ll_welcome_choose = R.id.ll_welcome_choose;
    /**
     * ll_women_health and ll_womens_health point to two different R.id entries. Lookups against
     * one will not find a view declared with the other, so they must not be merged.
     */
    @IdRes public static int ll_women_health = R.id.ll_women_health;
    @IdRes public static int ll_womens_health = R.id.ll_womens_health;
    @IdRes public static int ll_world_clock_add_bgk = R.id.ll_world_clock_add_bgk;
    @IdRes public static int ll_wrist = R.id.ll_wrist;
    @IdRes public static int ll_xiaomi = R.id.ll_xiaomi;
    @IdRes public static int ll_xiaomi_content = R.id.ll_xiaomi_content;
    @IdRes public static int llt_dial_bgk = R.id.llt_dial_bgk;
    @IdRes public static int location_description_tv = R.id.location_description_tv;
    @IdRes public static int location_title_tv = R.id.location_title_tv;
    @IdRes public static int login_webview = R.id.login_webview;
    @IdRes public static int lookPictureIv = R.id.lookPictureIv;
    @IdRes public static int lp_aerboic = R.id.lp_aerboic;
    @IdRes public static int lp_anaerobic = R.id.lp_anaerobic;
    @IdRes public static int lp_vo2_max = R.id.lp_vo2_max;
    @IdRes public static int lpb_blood_glucose = R.id.lpb_blood_glucose;
    @IdRes public static int lpb_blood_glucose_card = R.id.lpb_blood_glucose_card;
    @IdRes public static int lpb_bo = R.id.lpb_bo;
    @IdRes public static int lpb_body_composition = R.id.lpb_body_composition;
    @IdRes public static int lpb_body_composition_card = R.id.lpb_body_composition_card;
    @IdRes public static int lpb_bp = R.id.lpb_bp;
    @IdRes public static int lpb_bp_bar = R.id.lpb_bp_bar;
    @IdRes public static int lpb_br = R.id.lpb_br;
    @IdRes public static int lpb_breath_bar = R.id.lpb_breath_bar;
    @IdRes public static int lpb_emo = R.id.lpb_emo;
    @IdRes public static int lpb_emo_bar = R.id.lpb_emo_bar;
    @IdRes public static int lpb_fatigue = R.id.lpb_fatigue;
    @IdRes public static int lpb_fatigue_bar = R.id.lpb_fatigue_bar;
    @IdRes public static int lpb_fc = R.id.lpb_fc;
    @IdRes public static int lpb_heart = R.id.lpb_heart;
    @IdRes public static int lpb_hr = R.id.lpb_hr;
    @IdRes public static int lpb_hr_bar = R.id.lpb_hr_bar;
    @IdRes public static int lpb_hrv = R.id.lpb_hrv;
    @IdRes public static int lpb_hrv_bar = R.id.lpb_hrv_bar;
    @IdRes public static int lpb_manual = R.id.lpb_manual;
    @IdRes public static int lpb_pai = R.id.lpb_pai;
    @IdRes public static int lpb_pai_bar = R.id.lpb_pai_bar;
    @IdRes public static int lpb_pressure = R.id.lpb_pressure;
    @IdRes public static int lpb_sleep = R.id.lpb_sleep;
    @IdRes public static int lpb_stress = R.id.lpb_stress;
    @IdRes public static int lpb_temp = R.id.lpb_temp;
    @IdRes public static int lpb_temp_bar = R.id.lpb_temp_bar;
    @IdRes public static int lpb_weight = R.id.lpb_weight;
    @IdRes public static int lpv_long_click_end = R.id.lpv_long_click_end;
    @IdRes public static int lv_ringp = R.id.lv_ringp;
    @IdRes public static int lv_trajectory_view = R.id.lv_trajectory_view;
    @IdRes public static int lv_view = R.id.lv_view;
    @IdRes public static int mainContent = R.id.mainContent;
    @IdRes public static int manual_chart = R.id.manual_chart;
    @IdRes public static int map = R.id.map;
    @IdRes public static int map_automatic_planning_measurement = R.id.map_automatic_planning_measurement;
    @IdRes public static int map_automatic_planning_measurement_search = R.id.map_automatic_planning_measurement_search;
    @IdRes public static int map_container = R.id.map_container;
    @IdRes public static int map_container_interpunction = R.id.map_container_interpunction;
    @IdRes public static int map_container_planning = R.id.map_container_planning;
    @IdRes public static int map_container_search_first = R.id.map_container_search_first;
    @IdRes public static int map_container_trajectory = R.id.map_container_trajectory;
    /**
     * Short, generic ids such as message, min, month, one, point and right are shared by every
     * layout that declares them. Which view findViewById returns depends on the view tree it is
     * called on.
     */
    @IdRes public static int message = R.id.message;
    @IdRes public static int message_description = R.id.message_description;
    @IdRes public static int min = R.id.min;
    @IdRes public static int minus_img = R.id.minus_img;
    @IdRes public static int month = R.id.month;
    @IdRes public static int mv_pvView = R.id.mv_pvView;
    @IdRes public static int mv_pvView2 = R.id.mv_pvView2;
    @IdRes public static int my_chart_view = R.id.my_chart_view;
    @IdRes public static int my_custom_made_title = R.id.my_custom_made_title;
    @IdRes public static int my_design_content = R.id.my_design_content;
    @IdRes public static int my_design_title = R.id.my_design_title;
    @IdRes public static int my_surfaceView = R.id.my_surfaceView;
    @IdRes public static int nearly_device_description_tv = R.id.nearly_device_description_tv;
    @IdRes public static int nearly_device_line = R.id.nearly_device_line;
    @IdRes public static int nearly_device_tv = R.id.nearly_device_tv;
    @IdRes public static int negtive = R.id.negtive;
    @IdRes public static int negtive2 = R.id.negtive2;
    @IdRes public static int negtive3 = R.id.negtive3;
    @IdRes public static int new_picture_rv = R.id.new_picture_rv;
    @IdRes public static int new_picture_tv = R.id.new_picture_tv;
    @IdRes public static int no_data_tv = R.id.no_data_tv;
    @IdRes public static int no_history_tv = R.id.no_history_tv;
    @IdRes public static int notification_description_tv = R.id.notification_description_tv;
    @IdRes public static int notification_title_tv = R.id.notification_title_tv;
    @IdRes public static int nsv_main = R.id.nsv_main;
    @IdRes public static int nts_date = R.id.nts_date;
    @IdRes public static int nts_sport_dial_select = R.id.nts_sport_dial_select;
    @IdRes public static int nts_sport_goal = R.id.nts_sport_goal;
    @IdRes public static int nvp_detail = R.id.nvp_detail;
    @IdRes public static int nvp_dial_design = R.id.nvp_dial_design;
    @IdRes public static int nvp_patriarch_main = R.id.nvp_patriarch_main;
    @IdRes public static int ocv_calendar = R.id.ocv_calendar;
    @IdRes public static int off_rl = R.id.off_rl;
    @IdRes public static int one = R.id.one;
    @IdRes public static int openLight = R.id.openLight;
    @IdRes public static int open_ai_content = R.id.open_ai_content;
    @IdRes public static int open_ai_title = R.id.open_ai_title;
    @IdRes public static int options1 = R.id.options1;
    @IdRes public static int options2 = R.id.options2;
    @IdRes public static int options3 = R.id.options3;
    @IdRes public static int optionspicker = R.id.optionspicker;
    @IdRes public static int orange = R.id.orange;
    @IdRes public static int orientation_tv = R.id.orientation_tv;
    @IdRes public static int outmost_container = R.id.outmost_container;
    @IdRes public static int overlay_mask = R.id.overlay_mask;
    @IdRes public static int pb_calendar_step = R.id.pb_calendar_step;
    @IdRes public static int pb_loading = R.id.pb_loading;
    @IdRes public static int pb_step_line = R.id.pb_step_line;
    @IdRes public static int pb_wrap_content1 = R.id.pb_wrap_content1;
    @IdRes public static int pb_wrap_content2 = R.id.pb_wrap_content2;
    @IdRes public static int pb_wrap_content3 = R.id.pb_wrap_content3;
    @IdRes public static int pb_wrap_content4 = R.id.pb_wrap_content4;
    /**
     * The pc_ entries are sorted as text, so pc_10 through pc_18 come before pc_2. The order of
     * fields has no effect on behaviour.
     */
    @IdRes public static int pc_1 = R.id.pc_1;
    @IdRes public static int pc_10 = R.id.pc_10;
    @IdRes public static int pc_11 = R.id.pc_11;
    @IdRes public static int pc_12 = R.id.pc_12;
    @IdRes public static int pc_13 = R.id.pc_13;
    @IdRes public static int pc_14 = R.id.pc_14;
    @IdRes public static int pc_15 = R.id.pc_15;
    @IdRes public static int pc_16 = R.id.pc_16;
    @IdRes public static int pc_17 = R.id.pc_17;
    @IdRes public static int pc_18 = R.id.pc_18;
    @IdRes public static int pc_2 = R.id.pc_2;
    @IdRes public static int pc_3 = R.id.pc_3;
    @IdRes public static int pc_4 = R.id.pc_4;
    @IdRes public static int pc_5 = R.id.pc_5;
    @IdRes public static int pc_6 = R.id.pc_6;
    @IdRes public static int pc_7 = R.id.pc_7;
    @IdRes public static int pc_8 = R.id.pc_8;
    @IdRes public static int pc_9 = R.id.pc_9;
    @IdRes public static int pc_calories = R.id.pc_calories;
    @IdRes public static int pc_distance = R.id.pc_distance;
    @IdRes public static int pc_distance2 = R.id.pc_distance2;
    @IdRes public static int pc_ecg = R.id.pc_ecg;
    @IdRes public static int pc_gold = R.id.pc_gold;
    @IdRes public static int pc_heart = R.id.pc_heart;
    @IdRes public static int pc_manual = R.id.pc_manual;
    @IdRes public static int pc_sleep = R.id.pc_sleep;
    @IdRes public static int pc_sport = R.id.pc_sport;
    @IdRes public static int pc_sport_img = R.id.pc_sport_img;
    @IdRes public static int pc_sport_p = R.id.pc_sport_p;
    @IdRes public static int pc_step = R.id.pc_step;
    @IdRes public static int pc_step2 = R.id.pc_step2;
    @IdRes public static int pc_task = R.id.pc_task;
    @IdRes public static int pc_trajectory = R.id.pc_trajectory;
    @IdRes public static int pc_trajectory_img = R.id.pc_trajectory_img;
    @IdRes public static int pc_trajectory_p = R.id.pc_trajectory_p;
    @IdRes public static int permission_list_title = R.id.permission_list_title;
    @IdRes public static int phone_description_tv = R.id.phone_description_tv;
    @IdRes public static int phone_title_tv = R.id.phone_title_tv;
    @IdRes public static int pie_chart = R.id.pie_chart;
    @IdRes public static int pie_chart_month = R.id.pie_chart_month;
    @IdRes public static int pie_chart_week = R.id.pie_chart_week;
    @IdRes public static int plus_img = R.id.plus_img;
    @IdRes public static int poi_field_detail = R.id.poi_field_detail;
    @IdRes public static int poi_field_id = R.id.poi_field_id;
    @IdRes public static int poi_field_name = R.id.poi_field_name;
    @IdRes public static int point = R.id.point;
    @IdRes public static int pointer_first_align = R.id.pointer_first_align;
    /**
     * positive and positive1 are separate ids. The same holds for negtive, negtive2 and negtive3,
     * and each must match its own XML declaration.
     */
    @IdRes public static int positive = R.id.positive;
    @IdRes public static int positive1 = R.id.positive1;
    @IdRes public static int ppg_view = R.id.ppg_view;
    @IdRes public static int profile_image = R.id.profile_image;
    @IdRes public static int profile_image_color = R.id.profile_image_color;
    @IdRes public static int progressBar_rl = R.id.progressBar_rl;
    @IdRes public static int progress_firmware_data = R.id.progress_firmware_data;
    @IdRes public static int prompt_et = R.id.prompt_et;
    @IdRes public static int prompt_tv = R.id.prompt_tv;
    @IdRes public static int prv_sleep_presleep_state = R.id.prv_sleep_presleep_state;
    @IdRes public static int prv_sleep_presleep_state_calm = R.id.prv_sleep_presleep_state_calm;
    @IdRes public static int prv_sleep_presleep_state_droopy = R.id.prv_sleep_presleep_state_droopy;
    @IdRes public static int prv_sleep_presleep_state_excellent = R.id.prv_sleep_presleep_state_excellent;
    @IdRes public static int prv_sleep_presleep_state_sad = R.id.prv_sleep_presleep_state_sad;
    @IdRes public static int prv_sleep_presleep_state_sleepy = R.id.prv_sleep_presleep_state_sleepy;
    @IdRes public static int prv_sleep_presleep_state_unrecorded = R.id.prv_sleep_presleep_state_unrecorded;
    @IdRes public static int pv_heart_1 = R.id.pv_heart_1;
    @IdRes public static int pv_heart_2 = R.id.pv_heart_2;
    @IdRes public static int pv_heart_3 = R.id.pv_heart_3;
    @IdRes public static int pv_heart_4 = R.id.pv_heart_4;
    @IdRes public static int pv_heart_5 = R.id.pv_heart_5;
    @IdRes public static int pv_heart_6 = R.id.pv_heart_6;
    @IdRes public static int pv_number_turns_pace = R.id.pv_number_turns_pace;
    @IdRes public static int pv_pace_1 = R.id.pv_pace_1;
    @IdRes public static int pv_pace_2 = R.id.pv_pace_2;
    @IdRes public static int pv_pace_3 = R.id.pv_pace_3;
    @IdRes public static int pv_pace_4 = R.id.pv_pace_4;
    @IdRes public static int pv_pace_5 = R.id.pv_pace_5;
    @IdRes public static int pv_pace_6 = R.id.pv_pace_6;
    @IdRes public static int pv_test = R.id.pv_test;
    @IdRes public static int quick_reply_rl = R.id.quick_reply_rl;
    @IdRes public static int radar_line_iv = R.id.radar_line_iv;
    @IdRes public static int rbtn_grade1 = R.id.rbtn_grade1;
    @IdRes public static int rbtn_grade2 = R.id.rbtn_grade2;
    @IdRes public static int rbtn_grade3 = R.id.rbtn_grade3;
    @IdRes public static int rbtn_grade4 = R.id.rbtn_grade4;
    @IdRes public static int rbtn_grade5 = R.id.rbtn_grade5;
    @IdRes public static int rec_layout = R.id.rec_layout;
    @IdRes public static int recyclerViewChart = R.id.recyclerViewChart;
    @IdRes public static int recyclerView_calendar = R.id.recyclerView_calendar;
    @IdRes public static int remind_null = R.id.remind_null;
    @IdRes public static int remind_null_rl = R.id.remind_null_rl;
    @IdRes public static int rg_grade = R.id.rg_grade;
    @IdRes public static int right = R.id.right;
    @IdRes public static int right_bottom = R.id.right_bottom;
    @IdRes public static int right_top = R.id.right_top;
    @IdRes public static int ring_rl = R.id.ring_rl;
    @IdRes public static int rl = R.id.rl;
    @IdRes public static int rl_Long_body_composition = R.id.rl_Long_body_composition;
    @IdRes public static int rl_Long_press_end = R.id.rl_Long_press_end;
    @IdRes public static int rl_Time_format = R.id.rl_Time_format;
    @IdRes public static int rl_about = R.id.rl_about;
    @IdRes public static int rl_about_bgk = R.id.rl_about_bgk;
    @IdRes public static int rl_about_days_bgk = R.id.rl_about_days_bgk;
    @IdRes public static int rl_about_last_bgk = R.id.rl_about_last_bgk;
    @IdRes public static int rl_about_long_bgk = R.id.rl_about_long_bgk;
    @IdRes public static int rl_about_notice_bgk = R.id.rl_about_notice_bgk;
    @IdRes public static int rl_about_title = R.id.rl_about_title;
    @IdRes public static int rl_activityWellness_ic = R.id.rl_activityWellness_ic;
    @IdRes public static int rl_activityWellness_novel = R.id.rl_activityWellness_novel;
    @IdRes public static int rl_add_fri = R.id.rl_add_fri;
    @IdRes public static int rl_add_mon = R.id.rl_add_mon;
    @IdRes public static int rl_add_once = R.id.rl_add_once;
    @IdRes public static int rl_add_sat = R.id.rl_add_sat;
    @IdRes public static int rl_add_sun = R.id.rl_add_sun;
    @IdRes public static int rl_add_thu = R.id.rl_add_thu;
    @IdRes public static int rl_add_tue = R.id.rl_add_tue;
    @IdRes public static int rl_add_wed = R.id.rl_add_wed;
    @IdRes public static int rl_agps = R.id.rl_agps;
    @IdRes public static int rl_alarm_clock = R.id.rl_alarm_clock;
    @IdRes public static int rl_alarm_switch = R.id.rl_alarm_switch;
    /**
     * rl_app_date_export and rl_app_export_date are different ids. Swapping one for the other
     * would target a different view, or none at all.
     */
    @IdRes public static int rl_app_date_export = R.id.rl_app_date_export;
    @IdRes public static int rl_app_export_date = R.id.rl_app_export_date;
    @IdRes public static int rl_app_export_date_bgk = R.id.rl_app_export_date_bgk;
    @IdRes public static int rl_app_notification = R.id.rl_app_notification;
    @IdRes public static int rl_auto = R.id.rl_auto;
    @IdRes public static int rl_automatic_data_sharing_novel = R.id.rl_automatic_data_sharing_novel;
    @IdRes public static int rl_background_portrait = R.id.rl_background_portrait;
    @IdRes public static int rl_beginner_title = R.id.rl_beginner_title;
    @IdRes public static int rl_beginner_title_1km = R.id.rl_beginner_title_1km;
    @IdRes public static int rl_beginner_title_3km = R.id.rl_beginner_title_3km;
    @IdRes public static int rl_beginner_title_5km = R.id.rl_beginner_title_5km;
    @IdRes public static int rl_beginner_title_5km2 = R.id.rl_beginner_title_5km2;
    @IdRes public static int rl_bg = R.id.rl_bg;
    @IdRes public static int rl_bgks = R.id.rl_bgks;
    @IdRes public static int rl_birthday = R.id.rl_birthday;
    @IdRes public static int rl_body_bgk = R.id.rl_body_bgk;
    @IdRes public static int rl_body_composition_add_data = R.id.rl_body_composition_add_data;
    @IdRes public static int rl_body_composition_basal_metabolism_img = R.id.rl_body_composition_basal_metabolism_img;
    @IdRes public static int rl_body_composition_bmi_img = R.id.rl_body_composition_bmi_img;
    @IdRes public static int rl_body_composition_body_fat_img = R.id.rl_body_composition_body_fat_img;
    @IdRes public static int rl_body_composition_body_water_img = R.id.rl_body_composition_body_water_img;
    @IdRes public static int rl_body_composition_bone_mass_img = R.id.rl_body_composition_bone_mass_img;
    @IdRes public static int rl_body_composition_btn = R.id.rl_body_composition_btn;
    @IdRes public static int rl_body_composition_ffm_img = R.id.rl_body_composition_ffm_img;
    @IdRes public static int rl_body_composition_img = R.id.rl_body_composition_img;
    @IdRes public static int rl_body_composition_muscle_img = R.id.rl_body_composition_muscle_img;
    @IdRes public static int rl_body_composition_pb = R.id.rl_body_composition_pb;
    @IdRes public static int rl_body_composition_protein_img = R.id.rl_body_composition_protein_img;
    @IdRes public static int rl_body_composition_show_all_data = R.id.rl_body_composition_show_all_data;
    @IdRes public static int rl_body_composition_skeletal_muscle_img = R.id.rl_body_composition_skeletal_muscle_img;
    @IdRes public static int rl_body_composition_subcu_fat_img = R.id.rl_body_composition_subcu_fat_img;
    @IdRes public static int rl_body_compostion_details_bgk = R.id.rl_body_compostion_details_bgk;
    @IdRes public static int rl_body_compostion_history_bgk = R.id.rl_body_compostion_history_bgk;
    @IdRes public static int rl_bp = R.id.rl_bp;
    @IdRes public static int rl_business_card_facebook = R.id.rl_business_card_facebook;
    @IdRes public static int rl_business_card_instagram = R.id.rl_business_card_instagram;
    @IdRes public static int rl_business_card_linkedin = R.id.rl_business_card_linkedin;
    @IdRes public static int rl_business_card_other = R.id.rl_business_card_other;
    @IdRes public static int rl_business_card_qq = R.id.rl_business_card_qq;
    @IdRes public static int rl_business_card_skype = R.id.rl_business_card_skype;
    @IdRes public static int rl_business_card_wechat = R.id.rl_business_card_wechat;
    @IdRes public static int rl_business_card_whatsapp = R.id.rl_business_card_whatsapp;
    @IdRes public static int rl_business_card_x = R.id.rl_business_card_x;
    @IdRes public static int rl_caliration = R.id.rl_caliration;
    /**
     * rl_calorices and rl_calories are both declared ids. The spelling must stay as it is in the
     * XML, because each field resolves only the id with its exact name.
     */
    @IdRes public static int rl_calorices = R.id.rl_calorices;
    @IdRes public static int rl_calories = R.id.rl_calories;
    @IdRes public static int rl_card_dial_item = R.id.rl_card_dial_item;
    @IdRes public static int rl_child_name = R.id.rl_child_name;
    @IdRes public static int rl_classify = R.id.rl_classify;
    @IdRes public static int rl_clock = R.id.rl_clock;
    @IdRes public static int rl_clocks = R.id.rl_clocks;
    @IdRes public static int rl_closing_time = R.id.rl_closing_time;
    @IdRes public static int rl_coin = R.id.rl_coin;
    @IdRes public static int rl_coin_num = R.id.rl_coin_num;
    @IdRes public static int rl_conn = R.id.rl_conn;
    @IdRes public static int rl_count_down = R.id.rl_count_down;
    /**
     * The crad and compostion spellings here and above are the real id names. Correcting them in
     * this file alone would break the reference to R.id.
     */
    @IdRes public static int rl_crad_body_composition = R.id.rl_crad_body_composition;
    @IdRes public static int rl_crad_weight = R.id.rl_crad_weight;
    @IdRes public static int rl_cycle = R.id.rl_cycle;
    @IdRes public static int rl_cycle_last = R.id.rl_cycle_last;
    @IdRes public static int rl_dailygoal_bgk = R.id.rl_dailygoal_bgk;
    @IdRes public static int rl_date = R.id.rl_date;
    @IdRes public static int rl_days_women = R.id.rl_days_women;
    @IdRes public static int rl_detail = R.id.rl_detail;
    @IdRes public static int rl_details = R.id.rl_details;
    @IdRes public static int rl_diagnostics = R.id.rl_diagnostics;
    @IdRes public static int rl_dial_item = R.id.rl_dial_item;
    @IdRes public static int rl_dial_layout_element_pointer = R.id.rl_dial_layout_element_pointer;
    @IdRes public static int rl_dial_layout_preview_round_pointer = R.id.rl_dial_layout_preview_round_pointer;
    @IdRes public static int rl_dial_layout_preview_square_num = R.id.rl_dial_layout_preview_square_num;
    @IdRes public static int rl_dial_layout_preview_square_pointer = R.id.rl_dial_layout_preview_square_pointer;
    @IdRes public static int rl_dialog_bubble_answer = R.id.rl_dialog_bubble_answer;
    @IdRes public static int rl_dialog_bubble_question = R.id.rl_dialog_bubble_question;
    @IdRes public static int rl_dialog_running = R.id.rl_dialog_running;
    @IdRes public static int rl_display_light = R.id.rl_display_light;
    @IdRes public static int rl_display_night = R.id.rl_display_night;
    @IdRes public static int rl_distance = R.id.rl_distance;
    @IdRes public static int rl_ecg_bgk = R.id.rl_ecg_bgk;
    @IdRes public static int rl_edit = R.id.rl_edit;
    @IdRes public static int rl_faq = R.id.rl_faq;
    @IdRes public static int rl_favorite_city = R.id.rl_favorite_city;
    @IdRes public static int rl_feed = R.id.rl_feed;
    @IdRes public static int rl_firm = R.id.rl_firm;
    @IdRes public static int rl_first_trimester = R.id.rl_first_trimester;
    @IdRes public static int rl_gender = R.id.rl_gender;
    @IdRes public static int rl_goal_set_calories = R.id.rl_goal_set_calories;
    @IdRes public static int rl_goals_bgk = R.id.rl_goals_bgk;
    @IdRes public static int rl_goals_cycle = R.id.rl_goals_cycle;
    @IdRes public static int rl_gps = R.id.rl_gps;
    @IdRes public static int rl_heakth_report_bgk = R.id.rl_heakth_report_bgk;
    @IdRes public static int rl_health_connect_sync_googlefit = R.id.rl_health_connect_sync_googlefit;
    @IdRes public static int rl_heart = R.id.rl_heart;
    @IdRes public static int rl_height = R.id.rl_height;
    @IdRes public static int rl_history_reminder_time = R.id.rl_history_reminder_time;
    @IdRes public static int rl_hr_day = R.id.rl_hr_day;
    @IdRes public static int rl_hr_details_title = R.id.rl_hr_details_title;
    @IdRes public static int rl_hr_details_title2 = R.id.rl_hr_details_title2;
    @IdRes public static int rl_huawei_header = R.id.rl_huawei_header;
    @IdRes public static int rl_ic_Time_format = R.id.rl_ic_Time_format;
    @IdRes public static int rl_ic_about = R.id.rl_ic_about;
    @IdRes public static int rl_ic_contact_ice = R.id.rl_ic_contact_ice;
    @IdRes public static int rl_ic_dailygoal = R.id.rl_ic_dailygoal;
    @IdRes public static int rl_ic_data = R.id.rl_ic_data;
    @IdRes public static int rl_ic_healthy_remainder = R.id.rl_ic_healthy_remainder;
    @IdRes public static int rl_ic_hour_formart = R.id.rl_ic_hour_formart;
    @IdRes public static int rl_ic_newTypeSetting_reminder = R.id.rl_ic_newTypeSetting_reminder;
    @IdRes public static int rl_ic_settings_ble_call = R.id.rl_ic_settings_ble_call;
    @IdRes public static int rl_ic_settings_brightness = R.id.rl_ic_settings_brightness;
    @IdRes public static int rl_ic_settings_business_card = R.id.rl_ic_settings_business_card;
    @IdRes public static int rl_ic_settings_camera = R.id.rl_ic_settings_camera;
    @IdRes public static int rl_ic_settings_device_infomation = R.id.rl_ic_settings_device_infomation;
    @IdRes public static int rl_ic_settings_disturb = R.id.rl_ic_settings_disturb;
    @IdRes public static int rl_ic_settings_find = R.id.rl_ic_settings_find;
    @IdRes public static int rl_ic_settings_firmware = R.id.rl_ic_settings_firmware;
    @IdRes public static int rl_ic_settings_google_drive = R.id.rl_ic_settings_google_drive;
    @IdRes public static int rl_ic_settings_hr = R.id.rl_ic_settings_hr;
    @IdRes public static int rl_ic_settings_offline_maps = R.id.rl_ic_settings_offline_maps;
    @IdRes public static int rl_ic_settings_pointer = R.id.rl_ic_settings_pointer;
    @IdRes public static int rl_ic_settings_privacy_policy = R.id.rl_ic_settings_privacy_policy;
    @IdRes public static int rl_ic_settings_qulck_reply = R.id.rl_ic_settings_qulck_reply;
    @IdRes public static int rl_ic_settings_reset = R.id.rl_ic_settings_reset;
    @IdRes public static int rl_ic_settings_special_permission = R.id.rl_ic_settings_special_permission;
    @IdRes public static int rl_ic_settings_special_system = R.id.rl_ic_settings_special_system;
    @IdRes public static int rl_ic_settings_sport_push = R.id.rl_ic_settings_sport_push;
    @IdRes public static int rl_ic_settings_stability = R.id.rl_ic_settings_stability;
    @IdRes public static int rl_ic_settings_vibration = R.id.rl_ic_settings_vibration;
    @IdRes public static int rl_ic_settings_wake_up = R.id.rl_ic_settings_wake_up;
    @IdRes public static int rl_ic_settings_world_clock = R.id.rl_ic_settings_world_clock;
    @IdRes public static int rl_ic_unit = R.id.rl_ic_unit;
    @IdRes public static int rl_ice = R.id.rl_ice;
    @IdRes public static int rl_icon = R.id.rl_icon;
    @IdRes public static int rl_icon_ditu_automatic_planning_routes = R.id.rl_icon_ditu_automatic_planning_routes;
    @IdRes public static int rl_icon_ditu_automatic_planning_search = R.id.rl_icon_ditu_automatic_planning_search;
    @IdRes public static int rl_interval = R.id.rl_interval;
    @IdRes public static int rl_item_ic = R.id.rl_item_ic;
    @IdRes public static int rl_item_ic_d = R.id.rl_item_ic_d;
    @IdRes public static int rl_item_languge = R.id.rl_item_languge;
    @IdRes public static int rl_item_sport_push_bgk = R.id.rl_item_sport_push_bgk;
    @IdRes public static int rl_kcal = R.id.rl_kcal;
    @IdRes public static int rl_kg_start = R.id.rl_kg_start;
    @IdRes public static int rl_kids = R.id.rl_kids;
    @IdRes public static int rl_last_trimester = R.id.rl_last_trimester;
    @IdRes public static int rl_lastmenstruation2 = R.id.rl_lastmenstruation2;
    @IdRes public static int rl_lenovo_header = R.id.rl_lenovo_header;
    @IdRes public static int rl_limit_calories = R.id.rl_limit_calories;
    @IdRes public static int rl_limit_distance = R.id.rl_limit_distance;
    @IdRes public static int rl_limit_setting_image = R.id.rl_limit_setting_image;
    @IdRes public static int rl_limit_sport = R.id.rl_limit_sport;
    @IdRes public static int rl_limit_steps = R.id.rl_limit_steps;
    @IdRes public static int rl_lock = R.id.rl_lock;
    @IdRes public static int rl_logo = R.id.rl_logo;
    @IdRes public static int rl_low_altitude = R.id.rl_low_altitude;
    @IdRes public static int rl_manage_distance = R.id.rl_manage_distance;
    @IdRes public static int rl_manager_access = R.id.rl_manager_access;
    @IdRes public static int rl_manual_bgk = R.id.rl_manual_bgk;
    @IdRes public static int rl_manual_operation = R.id.rl_manual_operation;
    @IdRes public static int rl_manual_operation_user = R.id.rl_manual_operation_user;
    @IdRes public static int rl_map = R.id.rl_map;
    @IdRes public static int rl_mens_lasttime = R.id.rl_mens_lasttime;
    @IdRes public static int rl_menstrual_days = R.id.rl_menstrual_days;
    @IdRes public static int rl_menstrual_long = R.id.rl_menstrual_long;
    @IdRes public static int rl_menstrual_longs = R.id.rl_menstrual_longs;
    @IdRes public static int rl_menstruation_novel = R.id.rl_menstruation_novel;
    @IdRes public static int rl_message_remind = R.id.rl_message_remind;
    @IdRes public static int rl_message_remind_bgk = R.id.rl_message_remind_bgk;
    @IdRes public static int rl_month_navtitle = R.id.rl_month_navtitle;
    @IdRes public static int rl_month_navtitle_pregnancy = R.id.rl_month_navtitle_pregnancy;
    @IdRes public static int rl_month_ovulation = R.id.rl_month_ovulation;
    @IdRes public static int rl_month_ovulationPeriodTitle = R.id.rl_month_ovulationPeriodTitle;
    @IdRes public static int rl_month_safePeriodTitle = R.id.rl_month_safePeriodTitle;
    @IdRes public static int rl_my_planning = R.id.rl_my_planning;
    @IdRes public static int rl_name_novel = R.id.rl_name_novel;
    @IdRes public static int rl_network_request = R.id.rl_network_request;
    @IdRes public static int rl_newTypeSetting_ic = R.id.rl_newTypeSetting_ic;
    @IdRes public static int rl_newTypeSetting_legal_ic = R.id.rl_newTypeSetting_legal_ic;
    @IdRes public static int rl_newTypeSetting_legal_novel = R.id.rl_newTypeSetting_legal_novel;
    @IdRes public static int rl_newTypeSetting_novel = R.id.rl_newTypeSetting_novel;
    /**
     * rl_newTypeSetting_safety and rl_new_type_setting_safety resolve to two distinct views.
     */
    @IdRes public static int rl_newTypeSetting_privacy_policy = R.id.rl_newTypeSetting_privacy_policy;
    @IdRes public static int rl_newTypeSetting_safety = R.id.rl_newTypeSetting_safety;
    @IdRes public static int rl_new_type_setting_safety = R.id.rl_new_type_setting_safety;
    @IdRes public static int rl_no_my_planning = R.id.rl_no_my_planning;
    @IdRes public static int rl_notice = R.id.rl_notice;
    @IdRes public static int rl_notification = R.id.rl_notification;


}
