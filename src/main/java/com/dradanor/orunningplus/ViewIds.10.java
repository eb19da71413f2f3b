package com.dradanor.orunningplus;

// Resource ID constants for text views.
public abstract class ViewIds {
        /**
         * These fields are neither final nor compile-time constants, so they cannot serve as case
         * labels in a switch, and any code can reassign them at run time. Compare view IDs with
         * if/else or equals on the int value instead.
         */
        public static int tv_plan_training_schedule = 2131300754;
        public static int tv_plan_week_km = 2131300755;
        public static int tv_please_enter_track_point_add_points_save = 2131300756;
        public static int tv_please_enter_track_point_delete = 2131300757;
        public static int tv_please_enter_track_point_eqit = 2131300758;
        public static int tv_please_enter_track_point_km_detailed = 2131300759;
        public static int tv_please_enter_track_point_name = 2131300760;
        public static int tv_please_enter_track_point_name_detailed = 2131300761;
        public static int tv_please_enter_track_point_name_lenght = 2131300762;
        public static int tv_please_enter_track_point_name_save = 2131300763;
        public static int tv_please_enter_track_point_name_value = 2131300764;
        public static int tv_please_enter_track_point_type_save = 2131300765;
        public static int tv_please_point = 2131300766;
        public static int tv_po_rate = 2131300767;
        public static int tv_poi_field_id = 2131300768;
        public static int tv_pointer = 2131300769;
        public static int tv_pointer_describe = 2131300770;
        public static int tv_pointer_save = 2131300771;
        public static int tv_pop_display_negtive = 2131300772;
        public static int tv_pop_display_positive = 2131300773;
        public static int tv_pop_display_positive_title = 2131300774;
        public static int tv_pop_ok = 2131300775;
        public static int tv_pop_reminders_type_negtive = 2131300776;
        public static int tv_pop_reminders_type_positive = 2131300777;
        public static int tv_pop_reminders_type_title = 2131300778;
        public static int tv_portrolt = 2131300779;
        public static int tv_pp = 2131300780;
        public static int tv_pre_month_breast_detection = 2131300781;
        public static int tv_pre_month_value_breast_detection = 2131300782;
        public static int tv_pressure = 2131300783;
        public static int tv_pressure_1 = 2131300784;
        public static int tv_pressure_avg = 2131300785;
        public static int tv_pressure_avg_title = 2131300786;
        public static int tv_pressure_end = 2131300787;
        public static int tv_pressure_highest = 2131300788;
        public static int tv_pressure_level = 2131300789;
        public static int tv_pressure_line = 2131300790;
        public static int tv_pressure_lowest = 2131300791;
        public static int tv_pressure_rate = 2131300792;
        public static int tv_pressure_title = 2131300793;
        public static int tv_privacypolicy = 2131300794;
        public static int tv_profile = 2131300795;
        public static int tv_profile_birthday = 2131300796;
        public static int tv_profile_height = 2131300797;
        /**
         * The sequence skips a value after this field: 2131300798 is followed by 2131300800, and
         * 2131300799 belongs to no field here. Code that reaches tv_protein by adding an offset to
         * tv_profile_weight would land one short.
         */
        public static int tv_profile_weight = 2131300798;
        /**
         * Starting with this field, every value is one higher than its position after
         * tv_plan_training_schedule would suggest. For example, tv_protein is 46 fields below the
         * first field but holds 2131300754 + 47 = 2131300801 - 1 = 2131300800.
         */
        public static int tv_protein = 2131300800;
        public static int tv_protein_value = 2131300801;
        public static int tv_qt = 2131300802;
        public static int tv_qt_time_interval = 2131300803;
        /**
         * This field and tv_qt_time_interval are separate IDs (2131300804 and 2131300803). The
         * numeric suffix does not make one an alias of the other.
         */
        public static int tv_qt_time_interval2 = 2131300804;
        public static int tv_quick_reply_value = 2131300805;
        public static int tv_quick_view = 2131300806;
        public static int tv_quote_today_value_line = 2131300807;
        public static int tv_range = 2131300808;
        public static int tv_range_info = 2131300809;
        public static int tv_recover_tips = 2131300810;
        public static int tv_recovery_time = 2131300811;
        public static int tv_recovery_unit = 2131300812;
        public static int tv_redeem = 2131300813;
        public static int tv_reference_deep = 2131300814;
        public static int tv_reference_light = 2131300815;
        public static int tv_region_map_device_delect = 2131300816;
        public static int tv_region_map_device_delect_null = 2131300817;
        public static int tv_region_map_local_delect = 2131300818;
        public static int tv_region_map_local_push = 2131300819;
        public static int tv_region_map_name = 2131300820;
        public static int tv_region_map_size = 2131300821;
        public static int tv_remind_null = 2131300822;
        public static int tv_reminder = 2131300823;
        /**
         * The reminder repeat weekday fields follow the same alphabetical order (fri, mon, sat,
         * sun, sun1, thu, tue, wed). A day-of-week offset from this field does not line up with
         * calendar order.
         */
        public static int tv_reminder_add_repeat_fri = 2131300824;
        public static int tv_reminder_add_repeat_mon = 2131300825;
        public static int tv_reminder_add_repeat_sat = 2131300826;
        public static int tv_reminder_add_repeat_sun = 2131300827;
        /**
         * This field holds the next ID after tv_reminder_add_repeat_sun (2131300827 to
         * 2131300828). The two are distinct IDs, so a lookup by one will not find a view
         * registered under the other.
         */
        public static int tv_reminder_add_repeat_sun1 = 2131300828;
        public static int tv_reminder_add_repeat_thu = 2131300829;
        public static int tv_reminder_add_repeat_tue = 2131300830;
        public static int tv_reminder_add_repeat_wed = 2131300831;
        public static int tv_reminder_add_time = 2131300832;
        public static int tv_reminder_desc = 2131300833;
        public static int tv_reminder_time_breast_detection = 2131300834;
        public static int tv_reminder_time_value_breast_detection = 2131300835;
        public static int tv_reminders_repeat_value = 2131300836;
        /**
         * The four tv_reminders_str fields (suffixes 0 to 3) take consecutive values 2131300837 to
         * 2131300840. Indexing into them by suffix works only while no field is inserted or
         * removed between them.
         */
        public static int tv_reminders_str0 = 2131300837;
        public static int tv_reminders_str1 = 2131300838;
        public static int tv_reminders_str2 = 2131300839;
        public static int tv_reminders_str3 = 2131300840;
        public static int tv_reminders_type_value = 2131300841;
        public static int tv_reset = 2131300842;
        public static int tv_reward_name = 2131300843;
        public static int tv_right = 2131300844;
        public static int tv_running_setting_stability_background_permission_message = 2131300845;
        public static int tv_running_setting_stability_background_permission_title = 2131300846;
        public static int tv_running_setting_stability_battery_message = 2131300847;
        public static int tv_running_setting_stability_battery_title = 2131300848;
        public static int tv_running_setting_stability_eco_message = 2131300849;
        public static int tv_running_setting_stability_eco_title = 2131300850;
        public static int tv_safePeriodTitle = 2131300851;
        public static int tv_samsung_guide = 2131300852;
        public static int tv_samsung_title = 2131300853;
        public static int tv_save = 2131300854;
        public static int tv_scale = 2131300855;
        public static int tv_second_trimester = 2131300856;
        public static int tv_select_award_name = 2131300857;
        public static int tv_select_award_name_title = 2131300858;
        public static int tv_select_date = 2131300859;
        public static int tv_select_task_name = 2131300860;
        public static int tv_select_task_name_title = 2131300861;
        public static int tv_select_type = 2131300862;
        public static int tv_seletedevice = 2131300863;
        public static int tv_sessions = 2131300864;
        public static int tv_setting = 2131300865;
        public static int tv_setting_title_child = 2131300866;
        public static int tv_settings_conn = 2131300867;
        public static int tv_settings_conn_novel = 2131300868;
        public static int tv_settings_device_user_manual = 2131300869;
        public static int tv_settings_disconn = 2131300870;
        public static int tv_settings_disconn_novel = 2131300871;
        public static int tv_settings_googlefit_conn = 2131300872;
        public static int tv_settings_googlefit_conn_novel = 2131300873;
        public static int tv_settings_health_connect_conn = 2131300874;
        public static int tv_settings_health_connect_conn_novel = 2131300875;
        public static int tv_settings_help_name = 2131300876;
        public static int tv_settings_help_name_novel = 2131300877;
        public static int tv_settings_privacy_policy = 2131300878;
        public static int tv_settings_weather_ic_name = 2131300879;
        public static int tv_settings_weather_novel_name = 2131300880;
        public static int tv_settings_withdraw_name = 2131300881;
        public static int tv_settings_withdraw_name_novel = 2131300882;
        public static int tv_share_long_image = 2131300883;
        public static int tv_share_poster = 2131300884;
        public static int tv_share_title = 2131300885;
        /**
         * The sequence skips a second value after this field: 2131300886 is followed by
         * 2131300888, and 2131300887 belongs to no field here. From tv_skip onward, the position
         * offset is two.
         */
        public static int tv_shouru = 2131300886;
        public static int tv_skip = 2131300888;
        public static int tv_sleep = 2131300889;
        /**
         * The tv_sleep1 to tv_sleep4 fields take consecutive values 2131300890 to 2131300893,
         * directly after tv_sleep (2131300889). Any loop over them by offset depends on that
         * contiguity, which holds only as shown here.
         */
        public static int tv_sleep1 = 2131300890;
        public static int tv_sleep2 = 2131300891;
        public static int tv_sleep3 = 2131300892;
        public static int tv_sleep4 = 2131300893;
        public static int tv_sleep_avg = 2131300894;
        public static int tv_sleep_awake = 2131300895;
        public static int tv_sleep_awake_avg = 2131300896;
        public static int tv_sleep_awake_time = 2131300897;
        public static int tv_sleep_awake_value = 2131300898;
        public static int tv_sleep_bod = 2131300899;
        public static int tv_sleep_day_last_seven_day = 2131300900;
        public static int tv_sleep_day_last_seven_day_naps = 2131300901;
        public static int tv_sleep_day_last_seven_day_presleep_state = 2131300902;
        public static int tv_sleep_deep = 2131300903;
        public static int tv_sleep_details_goal = 2131300904;
        public static int tv_sleep_details_hour = 2131300905;
        public static int tv_sleep_details_min = 2131300906;
        public static int tv_sleep_end = 2131300907;
        public static int tv_sleep_goal_last_seven_day = 2131300908;
        public static int tv_sleep_goal_proportion = 2131300909;
        public static int tv_sleep_hour = 2131300910;
        public static int tv_sleep_hour_value = 2131300911;
        public static int tv_sleep_light = 2131300912;
        public static int tv_sleep_min = 2131300913;
        public static int tv_sleep_min_value = 2131300914;
        public static int tv_sleep_month_avgs = 2131300915;
        public static int tv_sleep_month_total = 2131300916;
        public static int tv_sleep_presleep_state = 2131300917;
        public static int tv_sleep_presleep_state_bed_value = 2131300918;
        public static int tv_sleep_presleep_state_calm = 2131300919;
        public static int tv_sleep_presleep_state_calm_days = 2131300920;
        public static int tv_sleep_presleep_state_calm_value = 2131300921;
        public static int tv_sleep_presleep_state_days = 2131300922;
        public static int tv_sleep_presleep_state_deep = 2131300923;
        public static int tv_sleep_presleep_state_deep_avg = 2131300924;
        public static int tv_sleep_presleep_state_deep_time = 2131300925;
        public static int tv_sleep_presleep_state_deep_value = 2131300926;
        public static int tv_sleep_presleep_state_droopy = 2131300927;
        public static int tv_sleep_presleep_state_droopy_days = 2131300928;
        public static int tv_sleep_presleep_state_droopy_value = 2131300929;
        public static int tv_sleep_presleep_state_excellent = 2131300930;
        public static int tv_sleep_presleep_state_excellent_days = 2131300931;
        public static int tv_sleep_presleep_state_excellent_value = 2131300932;
        public static int tv_sleep_presleep_state_light = 2131300933;
        public static int tv_sleep_presleep_state_light_avg = 2131300934;
        public static int tv_sleep_presleep_state_light_time = 2131300935;
        public static int tv_sleep_presleep_state_light_value = 2131300936;
        public static int tv_sleep_presleep_state_sad = 2131300937;
        public static int tv_sleep_presleep_state_sad_days = 2131300938;
        public static int tv_sleep_presleep_state_sad_value = 2131300939;
        public static int tv_sleep_presleep_state_sleepy = 2131300940;
        public static int tv_sleep_presleep_state_sleepy_days = 2131300941;
        public static int tv_sleep_presleep_state_sleepy_value = 2131300942;
        public static int tv_sleep_presleep_state_unrecorded = 2131300943;
        public static int tv_sleep_presleep_state_unrecorded_days = 2131300944;
        public static int tv_sleep_presleep_state_unrecorded_value = 2131300945;
        public static int tv_sleep_presleep_state_value = 2131300946;
        public static int tv_sleep_presleep_state_wake_value = 2131300947;
        public static int tv_sleep_rate = 2131300948;
        public static int tv_sleep_start = 2131300949;
        public static int tv_sleep_state_mood = 2131300950;
        public static int tv_sleep_state_mood_calm = 2131300951;
        public static int tv_sleep_state_mood_droopy = 2131300952;
        public static int tv_sleep_state_mood_excellent = 2131300953;
        /**
         * The weekday fields for sleep mood are ordered alphabetically, not by day of the week:
         * fri, mon, sat, sun, thu, tue, wed. Mapping a day index to an ID by adding an offset to
         * this field would give the wrong day.
         */
        public static int tv_sleep_state_mood_fri = 2131300954;
        public static int tv_sleep_state_mood_mon = 2131300955;
        public static int tv_sleep_state_mood_sad = 2131300956;
        public static int tv_sleep_state_mood_sat = 2131300957;
        public static int tv_sleep_state_mood_sleepy = 2131300958;
        public static int tv_sleep_state_mood_sun = 2131300959;
        public static int tv_sleep_state_mood_thu = 2131300960;
        public static int tv_sleep_state_mood_tue = 2131300961;
        public static int tv_sleep_state_mood_wed = 2131300962;
        public static int tv_sleep_str = 2131300963;
        public static int tv_sleep_total = 2131300964;
        public static int tv_sleep_total_awake_title = 2131300965;
        public static int tv_sleep_total_day_gola = 2131300966;
        public static int tv_sleep_total_day_title = 2131300967;
        public static int tv_sleep_total_deep_title = 2131300968;
        public static int tv_sleep_total_last_seven_day = 2131300969;
        public static int tv_sleep_total_light_title = 2131300970;
        public static int tv_sleep_total_time_awake_hour = 2131300971;
        public static int tv_sleep_total_time_awake_hour_unit = 2131300972;
        public static int tv_sleep_total_time_awake_min = 2131300973;
        public static int tv_sleep_total_time_awake_min_unit = 2131300974;
        public static int tv_sleep_total_time_day_goal = 2131300975;
        public static int tv_sleep_total_time_day_hour = 2131300976;
        public static int tv_sleep_total_time_day_hour_unit = 2131300977;
        public static int tv_sleep_total_time_day_min = 2131300978;
        public static int tv_sleep_total_time_day_min_unit = 2131300979;
        public static int tv_sleep_total_time_deep_hour = 2131300980;
        public static int tv_sleep_total_time_deep_hour_unit = 2131300981;
        public static int tv_sleep_total_time_deep_min = 2131300982;
        public static int tv_sleep_total_time_deep_min_unit = 2131300983;
        public static int tv_sleep_total_time_last_seven_day = 2131300984;
        /**
         * The last-seven-day, last-seven-month and last-seven-week groups are each ordered deep,
         * light, wake. This matches the alphabetical order of those suffixes and the IDs rise by
         * one within each group.
         */
        public static int tv_sleep_total_time_last_seven_day_deep = 2131300985;
        public static int tv_sleep_total_time_last_seven_day_light = 2131300986;
        public static int tv_sleep_total_time_last_seven_day_wake = 2131300987;
        public static int tv_sleep_total_time_last_seven_month_deep = 2131300988;
        public static int tv_sleep_total_time_last_seven_month_light = 2131300989;
        public static int tv_sleep_total_time_last_seven_month_wake = 2131300990;
        public static int tv_sleep_total_time_last_seven_week_deep = 2131300991;
        public static int tv_sleep_total_time_last_seven_week_light = 2131300992;
        public static int tv_sleep_total_time_last_seven_week_wake = 2131300993;
        public static int tv_sleep_total_time_light_hour = 2131300994;
        public static int tv_sleep_total_time_light_hour_unit = 2131300995;
        public static int tv_sleep_total_time_light_min = 2131300996;
        public static int tv_sleep_total_time_light_min_unit = 2131300997;
        /**
         * The limit_day group (deep, light, wake) runs from 2131300998 to 2131301000. It continues
         * the same single-step sequence across the change in the thousands digit.
         */
        public static int tv_sleep_total_time_limit_day_deep = 2131300998;
        public static int tv_sleep_total_time_limit_day_light = 2131300999;
        public static int tv_sleep_total_time_limit_day_wake = 2131301000;
        public static int tv_sleep_wake = 2131301001;
        public static int tv_sleep_week_presleep_state = 2131301002;
        public static int tv_sleep_week_total = 2131301003;
        public static int tv_sleeply_wake_up = 2131301004;
        public static int tv_sleeps = 2131301005;
        public static int tv_smartWatch_ic_name = 2131301006;
        public static int tv_smartWatch_novel_name = 2131301007;
        public static int tv_smart_device_mac = 2131301008;
        public static int tv_smart_device_name = 2131301009;
        public static int tv_sp = 2131301010;
        public static int tv_special = 2131301011;
        public static int tv_specific = 2131301012;
        public static int tv_specific_sleep = 2131301013;
        public static int tv_specific_sleep_deep = 2131301014;
        public static int tv_specific_sleep_hour = 2131301015;
        public static int tv_specific_sleep_light = 2131301016;
        public static int tv_specific_sleep_min = 2131301017;
        public static int tv_specific_sleep_min_deep = 2131301018;
        public static int tv_specific_sleep_min_light = 2131301019;
        public static int tv_specific_type = 2131301020;
        public static int tv_speed = 2131301021;
        public static int tv_sport = 2131301022;
        public static int tv_sport_aerobic_desc = 2131301023;
        public static int tv_sport_aerobic_effect = 2131301024;
        public static int tv_sport_anaerobic_desc = 2131301025;
        public static int tv_sport_anaerobic_effect = 2131301026;
        public static int tv_sport_chart_hr_zone = 2131301027;
        public static int tv_sport_chart_start = 2131301028;
        public static int tv_sport_chart_time = 2131301029;
        public static int tv_sport_data = 2131301030;
        public static int tv_sport_date = 2131301031;
        public static int tv_sport_date_my_track = 2131301032;
        public static int tv_sport_days = 2131301033;
        public static int tv_sport_detail_calories = 2131301034;
        public static int tv_sport_details_calories = 2131301035;
        public static int tv_sport_details_distance = 2131301036;
        public static int tv_sport_details_distance_suffix = 2131301037;
        public static int tv_sport_details_pace = 2131301038;
        public static int tv_sport_details_pause_time = 2131301039;
        public static int tv_sport_details_step_lenth = 2131301040;
        public static int tv_sport_details_step_min = 2131301041;
        public static int tv_sport_details_time = 2131301042;
        public static int tv_sport_details_times = 2131301043;
        public static int tv_sport_details_total_time = 2131301044;
        public static int tv_sport_details_unit = 2131301045;
        public static int tv_sport_distance = 2131301046;
        public static int tv_sport_distance_data = 2131301047;
        public static int tv_sport_distance_my_track = 2131301048;
        public static int tv_sport_distance_unit = 2131301049;
        public static int tv_sport_duration = 2131301050;
        public static int tv_sport_evaluation = 2131301051;
        public static int tv_sport_hr = 2131301052;
        public static int tv_sport_hr2 = 2131301053;
        public static int tv_sport_hr_max = 2131301054;
        public static int tv_sport_hr_min = 2131301055;
        public static int tv_sport_hr_title = 2131301056;
        public static int tv_sport_icon = 2131301057;
        public static int tv_sport_icon_sort = 2131301058;
        public static int tv_sport_kcal = 2131301059;
        public static int tv_sport_kcal_title = 2131301060;
        public static int tv_sport_kg = 2131301061;
        public static int tv_sport_manual_planning_automatic_first = 2131301062;
        public static int tv_sport_map_route_punctuation_closing_time = 2131301063;
        public static int tv_sport_map_route_punctuation_coordinates = 2131301064;
        public static int tv_sport_map_route_punctuation_timeset = 2131301065;
        public static int tv_sport_map_standard = 2131301066;
        public static int tv_sport_max_altitude = 2131301067;
        public static int tv_sport_max_altitude_value = 2131301068;
        public static int tv_sport_mileage = 2131301069;
        public static int tv_sport_min_altitude_value = 2131301070;
        public static int tv_sport_mode = 2131301071;
        public static int tv_sport_mode_child = 2131301072;
        public static int tv_sport_model = 2131301073;
        public static int tv_sport_model_my_track = 2131301074;
        public static int tv_sport_name = 2131301075;
        public static int tv_sport_name_detailed = 2131301076;
        public static int tv_sport_name_detailed_custom = 2131301077;
        public static int tv_sport_name_exit = 2131301078;
        public static int tv_sport_pace = 2131301079;
        public static int tv_sport_pace_data = 2131301080;
        public static int tv_sport_pace_title = 2131301081;
        public static int tv_sport_pace_unit = 2131301082;
        public static int tv_sport_push = 2131301083;
        public static int tv_sport_push_hint = 2131301084;
        public static int tv_sport_recovery_time = 2131301085;
        public static int tv_sport_satellite_map = 2131301086;
        public static int tv_sport_time = 2131301087;
        public static int tv_sport_time_data = 2131301088;
        public static int tv_sport_time_exit_detailed = 2131301089;
        public static int tv_sport_time_my_track = 2131301090;
        public static int tv_sport_time_title = 2131301091;
        public static int tv_sport_times = 2131301092;
        public static int tv_sport_total_distance = 2131301093;
        public static int tv_sport_track_cancel = 2131301094;
        public static int tv_sport_track_export_gpx = 2131301095;
        /**
         * The GPX and KML export fields are adjacent (2131301095 and 2131301096), and both sit
         * between the cancel field and tv_sport_type. Their order comes from their names and says
         * nothing about their order on screen.
         */
        public static int tv_sport_track_export_kml = 2131301096;
        public static int tv_sport_type = 2131301097;
        public static int tv_sport_type_all = 2131301098;
        /**
         * The sport type fields after tv_sport_type_all follow alphabetical order (drive, please,
         * riding, run, walk). They do not follow any numeric sport-type code, so do not convert
         * between a type code and one of these IDs by arithmetic.
         */
        public static int tv_sport_type_drive = 2131301099;
        public static int tv_sport_type_please = 2131301100;
        public static int tv_sport_type_riding = 2131301101;
        public static int tv_sport_type_run = 2131301102;
        public static int tv_sport_type_walk = 2131301103;
        public static int tv_sport_unit = 2131301104;
        public static int tv_sport_vo2_max = 2131301105;
        public static int tv_squares = 2131301106;
        public static int tv_stability = 2131301107;
        public static int tv_step = 2131301108;
        /**
         * tv_step_5 and tv_step_6 are consecutive (2131301109 and 2131301110). The suffixes are
         * part of the names only and have no link to the ID values.
         */
        public static int tv_step_5 = 2131301109;
        public static int tv_step_6 = 2131301110;
        public static int tv_step_avg = 2131301111;
        public static int tv_step_bpm1 = 2131301112;
        public static int tv_step_bpm3 = 2131301113;
        public static int tv_step_goal_proportion = 2131301114;
        public static int tv_step_line = 2131301115;
        public static int tv_step_totle = 2131301116;
        public static int tv_steps = 2131301117;
        public static int tv_steps1 = 2131301118;
        public static int tv_steps2 = 2131301119;
        public static int tv_steps_limit_avg_unit = 2131301120;
        public static int tv_steps_limit_unit = 2131301121;
        public static int tv_steps_str = 2131301122;
        public static int tv_steps_unit = 2131301123;
        public static int tv_str_avg_pace_limit = 2131301124;
        public static int tv_str_goal = 2131301125;
        public static int tv_str_hr = 2131301126;
        public static int tv_str_hr_limit = 2131301127;
        public static int tv_str_kcal = 2131301128;
        public static int tv_str_km = 2131301129;
        public static int tv_str_km_my_track = 2131301130;
        public static int tv_str_month_start = 2131301131;
        public static int tv_str_month_total = 2131301132;
        public static int tv_str_recording_min = 2131301133;
        public static int tv_str_recording_min_value = 2131301134;
        public static int tv_str_recording_month = 2131301135;
        public static int tv_str_recording_month_value = 2131301136;
        public static int tv_str_time = 2131301137;
        public static int tv_str_time_limit = 2131301138;
        public static int tv_str_total = 2131301139;
        public static int tv_strava = 2131301140;
        public static int tv_strava_auto = 2131301141;
        public static int tv_strava_state = 2131301142;
        /**
         * tv_stress_5 and tv_stress_6 use the same suffixes as tv_step_5 and tv_step_6 but hold
         * different IDs (2131301143 and 2131301144). Copying a lookup from the step fields to the
         * stress fields must switch every name.
         */
        public static int tv_stress_5 = 2131301143;
        public static int tv_stress_6 = 2131301144;
        /**
         * This is the highest value in the class, 2131301145.
         */
        public static int tv_stress_high = 2131301145;
}
