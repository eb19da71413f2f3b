package com.dradanor.orunningplus;

/**
 * Static integer IDs of views, from "seekbar" through "tv_body_composition_show_all_data".
 */
public abstract class ViewIds {

    /**
     * These fields are public static but not final, so any code can reassign them at runtime and
     * every reader then sees the new value. A non-final field is also not a compile-time constant,
     * so it cannot be used as a switch case label. Compare against it with if/else instead.
     */
    public static int seekbar                = 2131299365;
    /**
     * The values are not contiguous. The step from select_bar to send_flag_bt is 4, not 1, so
     * neither a field's value nor the count of fields can be derived from its position in this
     * list.
     */
    public static int select_bar             = 2131299366;
    public static int send_flag_bt           = 2131299370;
    public static int settings_app_stability = 2131299371;
    public static int settings_arrow         = 2131299372;
    public static int share_bg_iv            = 2131299373;
    public static int share_layout           = 2131299374;
    /**
     * Here the gap from share_layout is 7, the widest so far. Code that loops from one ID to the
     * next by adding 1 would land on values that no field here holds.
     */
    public static int signal_img             = 2131299381;
    public static int single_iv              = 2131299384;
    public static int sleep_pic_chart        = 2131299387;
    public static int slide_bar              = 2131299389;
    public static int sms_description_tv     = 2131299390;
    public static int sms_title_tv           = 2131299391;
    public static int snippetTextView        = 2131299396;
    public static int splitEdit1             = 2131299401;
    public static int sport_gps_icon_iv      = 2131299403;
    public static int sport_icon_iv          = 2131299404;
    public static int sport_name_tv          = 2131299405;
    public static int sport_type_rl          = 2131299406;
    public static int sport_type_rv          = 2131299407;
    public static int sport_type_tv          = 2131299408;
    public static int sport_user_image       = 2131299409;
    public static int square_border          = 2131299414;
    public static int square_overlay_container = 2131299415;
    public static int srb_feed_score         = 2131299416;
    /**
     * srl_device through srl_main run 2131299425 to 2131299431 with no gap, seven consecutive
     * values. This holds only for this group and should not be assumed elsewhere.
     */
    public static int srl_device             = 2131299425;
    public static int srl_dial               = 2131299426;
    public static int srl_ecg                = 2131299427;
    public static int srl_header_clock_face  = 2131299428;
    public static int srl_header_connect     = 2131299429;
    public static int srl_header_today       = 2131299430;
    public static int srl_main               = 2131299431;
    public static int start_fragment_container = 2131299438;
    public static int start_scan_rq          = 2131299439;
    /**
     * step is a plain field named like a common word. It is distinct from tcsv_step and ttv_step,
     * which hold different values.
     */
    public static int step                   = 2131299448;
    public static int sticky_layout          = 2131299449;
    public static int storage_description_tv = 2131299451;
    public static int storage_title_tv       = 2131299452;
    public static int str_blood_glucose      = 2131299453;
    public static int str_blood_glucose_card = 2131299454;
    public static int str_highest            = 2131299455;
    public static int str_lowest             = 2131299456;
    public static int str_temp               = 2131299457;
    public static int strava_tips            = 2131299458;
    public static int strava_tips_1          = 2131299459;
    public static int strava_tips_2          = 2131299460;
    public static int strava_tips_3          = 2131299461;
    public static int strava_tips_4          = 2131299462;
    public static int strong_rl              = 2131299464;
    public static int sub_title_tv           = 2131299465;
    /**
     * sv_bg and sv_bgk differ by one letter and hold adjacent values, 2131299471 and 2131299472.
     * Swapping them would still compile and would silently target the other view.
     */
    public static int sv_bg                  = 2131299471;
    public static int sv_bgk                 = 2131299472;
    public static int sv_btn_body_compostion = 2131299473;
    public static int sv_city                = 2131299474;
    public static int sv_city_automatic_pianning_toolbar_common = 2131299475;
    public static int sv_city_automatic_pianning_zhongdian = 2131299476;
    public static int sv_city_world_clock    = 2131299477;
    public static int sv_contact             = 2131299478;
    public static int sv_cycle               = 2131299479;
    public static int sv_diagnostics_bgk     = 2131299480;
    public static int sv_map_search          = 2131299481;
    public static int sv_motion_setting      = 2131299482;
    public static int sv_settings_ic         = 2131299483;
    public static int sv_settings_novel      = 2131299484;
    public static int sv_share               = 2131299485;
    public static int sv_sleep_day           = 2131299486;
    public static int sv_sport_select_model  = 2131299487;
    public static int sv_weight_bgk          = 2131299488;
    public static int system_key_title_tv    = 2131299489;
    public static int tab_clockface          = 2131299491;
    public static int tab_fit4kid            = 2131299492;
    public static int tab_health             = 2131299493;
    public static int tab_history            = 2131299494;
    public static int tab_plan_end_plan      = 2131299495;
    public static int tab_plan_settings      = 2131299496;
    public static int tab_plan_share         = 2131299497;
    public static int tab_plan_start_plan    = 2131299498;
    public static int tab_plan_sync_to_smartwatch = 2131299499;
    public static int tab_plan_view_plan     = 2131299500;
    public static int tab_remind             = 2131299501;
    public static int tab_settings           = 2131299502;
    public static int tab_sport              = 2131299503;
    public static int tab_sport_limit        = 2131299504;
    public static int tab_today              = 2131299505;
    /**
     * takePhoto follows tab_today with a gap of 14, from 2131299505 to 2131299519. This is one of
     * the largest jumps in the class.
     */
    public static int takePhoto              = 2131299519;
    public static int task_checkbox          = 2131299520;
    public static int task_default_image     = 2131299521;
    public static int task_rv                = 2131299522;
    public static int tb_breast_detection    = 2131299523;
    public static int tb_time_setting_pregnancy_switch = 2131299524;
    public static int tb_time_setting_switch = 2131299525;
    public static int tb_time_setting_switch_zh = 2131299526;
    public static int tb_today_quote_setting_author = 2131299527;
    public static int tb_today_quote_setting_home_open = 2131299528;
    public static int tb_today_quote_setting_notfication_switch = 2131299529;
    public static int tb_today_quote_setting_smartwatch = 2131299530;
    /**
     * tcsl is kept under its short name exactly as it is used. Its value is 2131299531, one below
     * tcsv_step.
     */
    public static int tcsl                   = 2131299531;
    public static int tcsv_step              = 2131299532;
    /**
     * textView and its single-letter variants take consecutive values from 2131299541 to
     * 2131299549. Each suffix is a separate ID, not an index.
     */
    public static int textView               = 2131299541;
    public static int textViewD              = 2131299542;
    public static int textViewJ              = 2131299543;
    public static int textViewL              = 2131299544;
    public static int textViewM              = 2131299545;
    public static int textViewMY             = 2131299546;
    public static int textViewS              = 2131299547;
    public static int textViewV              = 2131299548;
    public static int textViewX              = 2131299549;
    public static int tick                   = 2131299563;
    public static int timepicker             = 2131299565;
    public static int tip_line_tv            = 2131299566;
    public static int tip_tv                 = 2131299567;
    /**
     * title, title1, title2 and title3 are consecutive. titleTextView skips a value to 2131299573,
     * and title_tv skips again to 2131299576.
     */
    public static int title                  = 2131299568;
    public static int title1                 = 2131299569;
    public static int title2                 = 2131299570;
    public static int title3                 = 2131299571;
    public static int titleTextView          = 2131299573;
    public static int title_tv               = 2131299576;
    public static int tl_tab                 = 2131299577;
    public static int today_quote_seekbar    = 2131299579;
    /**
     * The toolbar_ group runs without gaps from 2131299581 to 2131299600. The four
     * toolbar_title_track_point_ names sit at the end of that run.
     */
    public static int toolbar                = 2131299581;
    public static int toolbar_app_name       = 2131299582;
    public static int toolbar_back           = 2131299583;
    public static int toolbar_complete_title = 2131299584;
    public static int toolbar_contact        = 2131299585;
    public static int toolbar_edit_tv        = 2131299586;
    public static int toolbar_last_title     = 2131299587;
    public static int toolbar_long_title     = 2131299588;
    public static int toolbar_notice_title   = 2131299589;
    public static int toolbar_r              = 2131299590;
    public static int toolbar_save           = 2131299591;
    public static int toolbar_scanner_title  = 2131299592;
    public static int toolbar_setting        = 2131299593;
    public static int toolbar_setting_introduced_title = 2131299594;
    public static int toolbar_share          = 2131299595;
    public static int toolbar_title          = 2131299596;
    public static int toolbar_title_track_point_add_points = 2131299597;
    public static int toolbar_title_track_point_name_detailed = 2131299598;
    public static int toolbar_title_track_point_name_save = 2131299599;
    public static int toolbar_title_track_point_type_save = 2131299600;
    public static int top                    = 2131299601;
    public static int topRly                 = 2131299603;
    public static int top_item_bg            = 2131299604;
    public static int total_time_num_tv      = 2131299605;
    public static int total_time_tv          = 2131299606;
    public static int trajectory_derivation  = 2131299608;
    public static int transfer_watch         = 2131299609;
    /**
     * ttv_avg_cadence follows transfer_watch after a gap of 12, from 2131299609 to 2131299621.
     */
    public static int ttv_avg_cadence        = 2131299621;
    public static int ttv_avg_cadence_title  = 2131299622;
    public static int ttv_avg_pace           = 2131299623;
    public static int ttv_avg_pace_limit     = 2131299624;
    /**
     * ttv_avg_pace_titel and ttv_fast_pace_titel are spelled with "titel", while sibling fields
     * use "title". Code must use the spelling shown, or it will not compile.
     */
    public static int ttv_avg_pace_titel     = 2131299625;
    public static int ttv_avg_stride         = 2131299626;
    public static int ttv_avg_stride_title   = 2131299627;
    public static int ttv_bo_max             = 2131299628;
    public static int ttv_bo_min             = 2131299629;
    public static int ttv_bpm                = 2131299630;
    public static int ttv_center_belw_text   = 2131299631;
    public static int ttv_center_belw_text_2 = 2131299632;
    public static int ttv_center_belw_text_3 = 2131299633;
    public static int ttv_center_text        = 2131299634;
    public static int ttv_center_text_2      = 2131299635;
    public static int ttv_center_text_3      = 2131299636;
    public static int ttv_center_text_unit   = 2131299637;
    public static int ttv_city               = 2131299638;
    public static int ttv_conn               = 2131299639;
    public static int ttv_content            = 2131299640;
    public static int ttv_count_down         = 2131299641;
    public static int ttv_done               = 2131299642;
    public static int ttv_drop_altitude      = 2131299643;
    public static int ttv_drop_altitude_title = 2131299644;
    public static int ttv_fast_avg_pace      = 2131299645;
    public static int ttv_fast_cadence       = 2131299646;
    public static int ttv_fast_cadence_title = 2131299647;
    public static int ttv_fast_pace          = 2131299648;
    public static int ttv_fast_pace_titel    = 2131299649;
    public static int ttv_fast_stride        = 2131299650;
    public static int ttv_fast_stride_title  = 2131299651;
    /**
     * ttv_fix and ttv_goup_altitude are used as spelled, including "goup". The similarly named
     * ttv_drop_altitude holds a separate value.
     */
    public static int ttv_fix                = 2131299652;
    public static int ttv_goup_altitude      = 2131299653;
    public static int ttv_goup_altitude_title = 2131299654;
    public static int ttv_gps                = 2131299655;
    public static int ttv_gps_count          = 2131299656;
    public static int ttv_gps_goal_duration  = 2131299657;
    public static int ttv_gps_goal_duration2 = 2131299658;
    public static int ttv_heart              = 2131299659;
    public static int ttv_heart_2            = 2131299660;
    public static int ttv_heart_3            = 2131299661;
    public static int ttv_heart_limit        = 2131299662;
    public static int ttv_id                 = 2131299663;
    public static int ttv_model              = 2131299664;
    public static int ttv_number             = 2131299665;
    public static int ttv_number_turns_pace  = 2131299666;
    public static int ttv_ok                 = 2131299667;
    public static int ttv_pace_2             = 2131299668;
    public static int ttv_pace_3             = 2131299669;
    public static int ttv_pace_unit          = 2131299670;
    public static int ttv_permission         = 2131299671;
    public static int ttv_permission2        = 2131299672;
    public static int ttv_permission3        = 2131299673;
    public static int ttv_save               = 2131299674;
    public static int ttv_set_back           = 2131299675;
    public static int ttv_set_whitelist      = 2131299676;
    public static int ttv_settingMethod      = 2131299677;
    public static int ttv_sport_time         = 2131299678;
    public static int ttv_sport_time_2       = 2131299679;
    public static int ttv_sport_time_3       = 2131299680;
    public static int ttv_sport_time_limit   = 2131299681;
    public static int ttv_step               = 2131299682;
    public static int ttv_temp_curr          = 2131299683;
    public static int ttv_temp_max_min       = 2131299684;
    public static int ttv_text               = 2131299685;
    public static int ttv_time_type_cycling  = 2131299686;
    public static int ttv_time_type_cycling_conversion_time = 2131299687;
    public static int ttv_time_type_running  = 2131299688;
    public static int ttv_time_type_swimming = 2131299689;
    public static int ttv_time_type_swimming_conversion_time = 2131299690;
    public static int ttv_time_unit          = 2131299691;
    public static int ttv_title              = 2131299692;
    public static int ttv_title_altitude     = 2131299693;
    public static int ttv_title_cadence      = 2131299694;
    public static int ttv_title_cadence_unit = 2131299695;
    public static int ttv_title_number_turns = 2131299696;
    public static int ttv_title_pace         = 2131299697;
    public static int ttv_title_stride       = 2131299698;
    public static int ttv_title_type_cycling = 2131299699;
    public static int ttv_title_type_cycling_conversion_time = 2131299700;
    public static int ttv_title_type_running = 2131299701;
    public static int ttv_title_type_swimming = 2131299702;
    public static int ttv_title_type_swimming_conversion_time = 2131299703;
    public static int ttv_total              = 2131299704;
    public static int ttv_unit_altitude      = 2131299705;
    public static int ttv_unit_number_turns  = 2131299706;
    public static int ttv_unit_pace          = 2131299707;
    public static int ttv_weather_type       = 2131299708;
    /**
     * tvTitle, with a capital T and no underscore, is a different field from tv_title-style names.
     * Its value 2131299715 is below every tv_ field.
     */
    public static int tvTitle                = 2131299715;
    /**
     * tv_Long_press_end and tv_Respone_message sort ahead of tv_about because uppercase letters
     * order before lowercase. The ascending values follow that same order.
     */
    public static int tv_Long_press_end      = 2131299716;
    public static int tv_Respone_message     = 2131299717;
    public static int tv_about               = 2131299718;
    public static int tv_about_date          = 2131299719;
    public static int tv_about_fb            = 2131299720;
    public static int tv_about_gm            = 2131299721;
    public static int tv_about_icp           = 2131299722;
    public static int tv_about_network_request_log = 2131299723;
    public static int tv_about_other         = 2131299724;
    public static int tv_about_security_version = 2131299725;
    public static int tv_about_version       = 2131299726;
    public static int tv_activity            = 2131299727;
    public static int tv_activityWellness_ic_name = 2131299728;
    public static int tv_activityWellness_novel_name = 2131299729;
    public static int tv_activity_lack       = 2131299730;
    /**
     * tv_add1 through tv_add8 are consecutive, 2131299731 to 2131299738, so for these eight only
     * tv_add1 plus (n minus 1) gives tv_addn. For example, tv_add5 is 2131299731 + 4 = 2131299735.
     */
    public static int tv_add1                = 2131299731;
    public static int tv_add2                = 2131299732;
    public static int tv_add3                = 2131299733;
    public static int tv_add4                = 2131299734;
    public static int tv_add5                = 2131299735;
    public static int tv_add6                = 2131299736;
    public static int tv_add7                = 2131299737;
    public static int tv_add8                = 2131299738;
    public static int tv_add_description     = 2131299739;
    public static int tv_add_rcpcat          = 2131299740;
    public static int tv_add_reminder        = 2131299741;
    public static int tv_add_reminder2       = 2131299742;
    /**
     * The tv_add_repeat_ day fields are ordered alphabetically by day name, not by weekday: fri,
     * mon, sat, sun, thu, tue, wed. Do not map them to a weekday index by their value order.
     */
    public static int tv_add_repeat_fri1     = 2131299743;
    public static int tv_add_repeat_mon1     = 2131299744;
    public static int tv_add_repeat_sat1     = 2131299745;
    public static int tv_add_repeat_sun1     = 2131299746;
    public static int tv_add_repeat_thu1     = 2131299747;
    public static int tv_add_repeat_tue1     = 2131299748;
    public static int tv_add_repeat_wed1     = 2131299749;
    public static int tv_add_time            = 2131299750;
    /**
     * tv_aerboic and tv_aerboic_level are spelled as shown and hold separate values from
     * tv_anaerobic and tv_anaerobic_level.
     */
    public static int tv_aerboic             = 2131299751;
    public static int tv_aerboic_level       = 2131299752;
    public static int tv_agps                = 2131299753;
    /**
     * tv_ai_analytics follows tv_agps with a gap of 3, from 2131299753 to 2131299756.
     */
    public static int tv_ai_analytics        = 2131299756;
    public static int tv_ai_analytics_aides  = 2131299757;
    public static int tv_ai_analytics_card   = 2131299758;
    public static int tv_ai_analytics_health_indicators = 2131299759;
    public static int tv_ai_analytics_health_indicators_all = 2131299760;
    public static int tv_ai_analytics_line   = 2131299761;
    public static int tv_ai_analytics_select_aides = 2131299762;
    public static int tv_ai_analytics_select_aides1 = 2131299763;
    public static int tv_ai_analytics_select_aides2 = 2131299764;
    public static int tv_ai_analytics_select_aides3 = 2131299765;
    public static int tv_ai_analytics_select_trend = 2131299766;
    public static int tv_ai_analytics_time   = 2131299767;
    public static int tv_ai_analytics_time_crad = 2131299768;
    public static int tv_ai_analytics_time_line = 2131299769;
    public static int tv_ai_analytics_today_overview = 2131299770;
    public static int tv_ai_analytics_today_overview_date = 2131299771;
    public static int tv_ai_analytics_trend  = 2131299772;
    public static int tv_ai_analytics_value  = 2131299773;
    public static int tv_ai_analytics_value_card = 2131299774;
    public static int tv_ai_analytics_value_line = 2131299775;
    public static int tv_alarm_switch        = 2131299776;
    public static int tv_anaerobic           = 2131299777;
    public static int tv_anaerobic_level     = 2131299778;
    public static int tv_app_export_date_name = 2131299779;
    public static int tv_app_export_date_retrofit_time = 2131299780;
    public static int tv_app_export_date_time = 2131299781;
    public static int tv_app_export_retrofit_content = 2131299782;
    public static int tv_app_export_retrofit_request = 2131299783;
    public static int tv_app_export_value    = 2131299784;
    public static int tv_app_notification    = 2131299785;
    public static int tv_app_report_problem_name = 2131299786;
    public static int tv_app_report_problem_title = 2131299787;
    public static int tv_automatic_data_sharing = 2131299788;
    public static int tv_automatic_pianning_toolbar_common = 2131299789;
    public static int tv_automatic_planning_routes = 2131299790;
    public static int tv_automatic_planning_routes2 = 2131299791;
    public static int tv_avg                 = 2131299792;
    public static int tv_avg_limit_calories  = 2131299793;
    public static int tv_avg_limit_distance  = 2131299794;
    public static int tv_avg_limit_steps     = 2131299795;
    public static int tv_avg_speed           = 2131299796;
    public static int tv_award_description   = 2131299797;
    public static int tv_banner_1            = 2131299798;
    public static int tv_banner_2            = 2131299799;
    public static int tv_banner_margess      = 2131299800;
    public static int tv_banner_title        = 2131299801;
    public static int tv_basal               = 2131299802;
    public static int tv_basal_unit          = 2131299803;
    public static int tv_basal_value         = 2131299804;
    public static int tv_battery             = 2131299805;
    public static int tv_battery_child_today_sort = 2131299806;
    public static int tv_battery_description = 2131299807;
    public static int tv_battery_ic          = 2131299808;
    public static int tv_battery_note        = 2131299809;
    public static int tv_battery_rl          = 2131299810;
    public static int tv_bed_time            = 2131299811;
    /**
     * tv_beginner_content1, 3 and 5 exist, but 2 and 4 do not. Their values are still consecutive,
     * so the suffix is not an offset from the first.
     */
    public static int tv_beginner_content1   = 2131299812;
    public static int tv_beginner_content3   = 2131299813;
    public static int tv_beginner_content5   = 2131299814;
    public static int tv_bg_string           = 2131299815;
    public static int tv_bg_string_1         = 2131299816;
    public static int tv_bg_string_2         = 2131299817;
    public static int tv_bg_string_3         = 2131299818;
    public static int tv_bg_string_4         = 2131299819;
    public static int tv_bind                = 2131299820;
    public static int tv_birthday            = 2131299821;
    /**
     * tv_blood_glucose_1, 4, 5 and 6 are consecutive values despite the missing 2 and 3. tv_bo_1,
     * 4, 5 and 6 follow the same pattern further down.
     */
    public static int tv_blood_glucose_1     = 2131299822;
    public static int tv_blood_glucose_4     = 2131299823;
    public static int tv_blood_glucose_5     = 2131299824;
    public static int tv_blood_glucose_6     = 2131299825;
    public static int tv_blood_glucose_avg   = 2131299826;
    public static int tv_blood_glucose_avg2  = 2131299827;
    public static int tv_blood_glucose_avg_title = 2131299828;
    public static int tv_blood_glucose_bpm1  = 2131299829;
    public static int tv_blood_glucose_bpm3  = 2131299830;
    public static int tv_blood_glucose_card  = 2131299831;
    public static int tv_blood_glucose_end   = 2131299832;
    public static int tv_blood_glucose_highest = 2131299833;
    public static int tv_blood_glucose_highest2 = 2131299834;
    public static int tv_blood_glucose_highest_time = 2131299835;
    public static int tv_blood_glucose_level = 2131299836;
    public static int tv_blood_glucose_line  = 2131299837;
    public static int tv_blood_glucose_line2 = 2131299838;
    public static int tv_blood_glucose_line_temperature = 2131299839;
    public static int tv_blood_glucose_lowest = 2131299840;
    public static int tv_blood_glucose_lowest2 = 2131299841;
    public static int tv_blood_glucose_lowest_time = 2131299842;
    public static int tv_blood_glucose_more_data = 2131299843;
    public static int tv_blood_glucose_rate  = 2131299844;
    public static int tv_blood_glucose_specific = 2131299845;
    public static int tv_blood_glucose_title = 2131299846;
    public static int tv_blood_pressures     = 2131299847;
    public static int tv_bloodglucose_data   = 2131299848;
    public static int tv_bloodglucose_time   = 2131299849;
    public static int tv_bo_1                = 2131299850;
    public static int tv_bo_4                = 2131299851;
    public static int tv_bo_5                = 2131299852;
    public static int tv_bo_6                = 2131299853;
    public static int tv_bo_avg              = 2131299854;
    public static int tv_bo_avg_value        = 2131299855;
    public static int tv_bo_end              = 2131299856;
    public static int tv_bo_level            = 2131299857;
    public static int tv_bo_line             = 2131299858;
    public static int tv_bo_line2            = 2131299859;
    public static int tv_bo_max              = 2131299860;
    public static int tv_bo_max_title        = 2131299861;
    public static int tv_bo_min              = 2131299862;
    public static int tv_bo_more_data        = 2131299863;
    public static int tv_bo_rate             = 2131299864;
    /**
     * tv_body_blood_glucose, tv_body_blood_glucose_cards and tv_body_blood_glucoses are three
     * distinct fields. They differ only in a trailing suffix.
     */
    public static int tv_body_blood_glucose  = 2131299865;
    public static int tv_body_blood_glucose_cards = 2131299866;
    public static int tv_body_blood_glucoses = 2131299867;
    public static int tv_body_bmi            = 2131299868;
    public static int tv_body_bmi_value      = 2131299869;
    /**
     * The tv_body_composition_ group runs without gaps up to the last field in the class.
     */
    public static int tv_body_composition    = 2131299870;
    public static int tv_body_composition_add_data = 2131299871;
    public static int tv_body_composition_basal_metabolism = 2131299872;
    public static int tv_body_composition_basal_metabolism_normal = 2131299873;
    public static int tv_body_composition_basal_metabolism_unit = 2131299874;
    public static int tv_body_composition_basal_metabolism_value = 2131299875;
    public static int tv_body_composition_bmi = 2131299876;
    public static int tv_body_composition_bmi_name = 2131299877;
    public static int tv_body_composition_bmi_normal = 2131299878;
    public static int tv_body_composition_bmi_value = 2131299879;
    public static int tv_body_composition_bmi_value_unit = 2131299880;
    public static int tv_body_composition_body_fat = 2131299881;
    public static int tv_body_composition_body_fat_normal = 2131299882;
    public static int tv_body_composition_body_fat_unit = 2131299883;
    public static int tv_body_composition_body_fat_value = 2131299884;
    public static int tv_body_composition_body_water = 2131299885;
    public static int tv_body_composition_body_water_normal = 2131299886;
    public static int tv_body_composition_body_water_value = 2131299887;
    public static int tv_body_composition_bone_mass = 2131299888;
    public static int tv_body_composition_bone_mass_normal = 2131299889;
    public static int tv_body_composition_bone_mass_value = 2131299890;
    public static int tv_body_composition_card = 2131299891;
    public static int tv_body_composition_day = 2131299892;
    public static int tv_body_composition_day_unit = 2131299893;
    public static int tv_body_composition_fat = 2131299894;
    public static int tv_body_composition_fat_name = 2131299895;
    public static int tv_body_composition_ffm = 2131299896;
    public static int tv_body_composition_ffm_normal = 2131299897;
    public static int tv_body_composition_ffm_value = 2131299898;
    public static int tv_body_composition_history_time = 2131299899;
    public static int tv_body_composition_line = 2131299900;
    public static int tv_body_composition_month = 2131299901;
    public static int tv_body_composition_month_unit = 2131299902;
    public static int tv_body_composition_muscle = 2131299903;
    public static int tv_body_composition_muscle_name = 2131299904;
    public static int tv_body_composition_muscle_normal = 2131299905;
    public static int tv_body_composition_muscle_value = 2131299906;
    public static int tv_body_composition_protein = 2131299907;
    public static int tv_body_composition_protein_normal = 2131299908;
    public static int tv_body_composition_protein_value = 2131299909;
    public static int tv_body_composition_rate = 2131299910;
    /**
     * tv_body_composition_show_all_data holds the highest value in the class, 2131299911. It is
     * the end of the range named in the class comment, so a field added after it must hold a
     * larger value to keep the ascending order.
     */
    public static int tv_body_composition_show_all_data = 2131299911;
}
