package com.dradanor.orunningplus;

// Holds view resource identifiers.
public abstract class ViewIds {
    /**
     * The fields are public, static and not final, so any code can reassign one at runtime.
     * Callers that read a field get whatever value it holds at that moment, not necessarily the
     * number written here.
     */
    public static int iv_menstrual_cycle_previous_complete = 2131297444;
    public static int iv_menstrual_cycle_previous_last = 2131297445;
    public static int iv_menstrual_cycle_previous_long = 2131297446;
    public static int iv_menstrual_cycle_previous_notice = 2131297447;
    public static int iv_menstrual_cycle_setting_introduced_back = 2131297448;
    public static int iv_menstrual_days = 2131297449;
    public static int iv_menstrual_days_open = 2131297450;
    public static int iv_menstrual_long = 2131297451;
    public static int iv_menstrual_long_open = 2131297452;
    public static int iv_menstruation_novelarrow = 2131297453;
    public static int iv_menstruation_novelarrow2 = 2131297454;
    /**
     * Most neighbouring values differ by exactly 1. Where a step is larger, no field in this class
     * uses the numbers in between.
     */
    public static int iv_move = 2131297455;
    public static int iv_my_add_smart_device = 2131297456;
    public static int iv_my_location = 2131297457;
    public static int iv_my_planning = 2131297458;
    public static int iv_navtitle = 2131297459;
    public static int iv_navtitle_pregnancy = 2131297460;
    public static int iv_newTypeSetting_icarrow = 2131297461;
    public static int iv_newTypeSetting_legal_ic = 2131297462;
    public static int iv_newTypeSetting_legal_icarrow = 2131297463;
    public static int iv_newTypeSetting_legal_novel = 2131297464;
    public static int iv_newTypeSetting_legal_novelarrow = 2131297465;
    public static int iv_newTypeSetting_novelarrow = 2131297466;
    public static int iv_newTypeSetting_privacy_policy = 2131297467;
    public static int iv_newTypeSetting_privacy_policyarrow = 2131297468;
    public static int iv_new_type_setting_safety = 2131297469;
    public static int iv_new_type_setting_safety_arrow = 2131297470;
    public static int iv_next = 2131297471;
    public static int iv_next_arrow = 2131297472;
    public static int iv_no_device = 2131297473;
    public static int iv_noselect = 2131297474;
    public static int iv_noselect2 = 2131297475;
    public static int iv_notification_icarrow = 2131297476;
    public static int iv_notification_novelarrow = 2131297477;
    public static int iv_notsport = 2131297478;
    public static int iv_novel = 2131297479;
    public static int iv_ok = 2131297480;
    public static int iv_open = 2131297481;
    public static int iv_open_child = 2131297482;
    public static int iv_oppo_arrow = 2131297483;
    public static int iv_other_arrow = 2131297484;
    public static int iv_ovulation = 2131297485;
    public static int iv_ovulationPeriodTitle = 2131297486;
    public static int iv_pace = 2131297487;
    public static int iv_pai_Severe = 2131297488;
    public static int iv_pai_medium = 2131297489;
    public static int iv_pai_nomal = 2131297490;
    public static int iv_pai_slight = 2131297491;
    public static int iv_patriarch_ble = 2131297492;
    /**
     * Each numbered colour entry is followed by its _selected partner, one value higher: 01 is
     * 2131297493 and 01_selected is 2131297494. Code that derives one from the other by adding 1
     * depends on these pairs staying adjacent.
     */
    public static int iv_patriarch_color_01 = 2131297493;
    public static int iv_patriarch_color_01_selected = 2131297494;
    public static int iv_patriarch_color_02 = 2131297495;
    public static int iv_patriarch_color_02_selected = 2131297496;
    public static int iv_patriarch_color_03 = 2131297497;
    public static int iv_patriarch_color_03_selected = 2131297498;
    public static int iv_patriarch_color_04 = 2131297499;
    public static int iv_patriarch_color_04_selected = 2131297500;
    public static int iv_patriarch_color_05 = 2131297501;
    public static int iv_patriarch_color_05_selected = 2131297502;
    public static int iv_patriarch_color_06 = 2131297503;
    public static int iv_patriarch_color_06_selected = 2131297504;
    public static int iv_patriarch_color_07 = 2131297505;
    public static int iv_patriarch_color_07_selected = 2131297506;
    public static int iv_patriarch_color_08 = 2131297507;
    public static int iv_patriarch_color_08_selected = 2131297508;
    public static int iv_patriarch_color_09 = 2131297509;
    public static int iv_patriarch_color_09_selected = 2131297510;
    public static int iv_patriarch_color_10 = 2131297511;
    public static int iv_patriarch_color_10_selected = 2131297512;
    public static int iv_patriarch_color_affirm = 2131297513;
    public static int iv_patriarch_color_cancel = 2131297514;
    /**
     * These names sort as text rather than by number, so head10 to head12 fall between head1 and
     * head2. Their values follow that text order (head1 2131297515, head10 2131297516), so the
     * number cannot be computed from the digit in the name.
     */
    public static int iv_patriarch_head1 = 2131297515;
    public static int iv_patriarch_head10 = 2131297516;
    public static int iv_patriarch_head11 = 2131297517;
    public static int iv_patriarch_head12 = 2131297518;
    public static int iv_patriarch_head2 = 2131297519;
    public static int iv_patriarch_head3 = 2131297520;
    public static int iv_patriarch_head4 = 2131297521;
    public static int iv_patriarch_head5 = 2131297522;
    public static int iv_patriarch_head6 = 2131297523;
    public static int iv_patriarch_head7 = 2131297524;
    public static int iv_patriarch_head8 = 2131297525;
    public static int iv_patriarch_head9 = 2131297526;
    /**
     * The two-digit head entries alternate plain and _selected, each pair one apart: head_01 is
     * 2131297527 and head_01_selected is 2131297528. These are separate fields from the head1 to
     * head12 group above.
     */
    public static int iv_patriarch_head_01 = 2131297527;
    public static int iv_patriarch_head_01_selected = 2131297528;
    public static int iv_patriarch_head_02 = 2131297529;
    public static int iv_patriarch_head_02_selected = 2131297530;
    public static int iv_patriarch_head_03 = 2131297531;
    public static int iv_patriarch_head_03_selected = 2131297532;
    public static int iv_patriarch_head_04 = 2131297533;
    public static int iv_patriarch_head_04_selected = 2131297534;
    public static int iv_patriarch_head_05 = 2131297535;
    public static int iv_patriarch_head_05_selected = 2131297536;
    public static int iv_patriarch_head_06 = 2131297537;
    public static int iv_patriarch_head_06_selected = 2131297538;
    public static int iv_patriarch_head_07 = 2131297539;
    public static int iv_patriarch_head_07_selected = 2131297540;
    public static int iv_patriarch_head_08 = 2131297541;
    public static int iv_patriarch_head_08_selected = 2131297542;
    public static int iv_patriarch_head_09 = 2131297543;
    public static int iv_patriarch_head_09_selected = 2131297544;
    public static int iv_patriarch_head_10 = 2131297545;
    public static int iv_patriarch_head_10_selected = 2131297546;
    public static int iv_patriarch_head_11 = 2131297547;
    public static int iv_patriarch_head_11_selected = 2131297548;
    public static int iv_patriarch_head_12 = 2131297549;
    public static int iv_patriarch_head_12_selected = 2131297550;
    public static int iv_patriarch_head_affirm = 2131297551;
    public static int iv_patriarch_head_cancel = 2131297552;
    public static int iv_patriarch_head_photograph = 2131297553;
    public static int iv_pause = 2131297554;
    public static int iv_pause_time = 2131297555;
    public static int iv_permissons = 2131297556;
    /**
     * The value jumps from 2131297556 to 2131297558, and again to 2131297560 on the next field.
     * The skipped numbers 2131297557 and 2131297559 belong to no name here.
     */
    public static int iv_phone_battery = 2131297558;
    public static int iv_plan_beginner_all_data = 2131297560;
    public static int iv_play_back = 2131297561;
    public static int iv_please_point = 2131297562;
    public static int iv_pointer_add = 2131297563;
    public static int iv_pointer_reduction = 2131297564;
    public static int iv_previous = 2131297565;
    public static int iv_profile_image = 2131297566;
    public static int iv_profile_image_color_dial = 2131297567;
    public static int iv_profile_image_color_setting = 2131297568;
    public static int iv_profile_image_color_sport = 2131297569;
    public static int iv_profile_image_color_today_circle = 2131297570;
    public static int iv_profile_image_sport = 2131297571;
    public static int iv_progress = 2131297572;
    public static int iv_region_map_icon = 2131297573;
    public static int iv_remind_null = 2131297574;
    public static int iv_repair = 2131297575;
    public static int iv_respone = 2131297576;
    public static int iv_restart = 2131297577;
    public static int iv_reward_icon = 2131297578;
    public static int iv_right = 2131297579;
    public static int iv_route_qidian = 2131297580;
    public static int iv_route_search = 2131297581;
    public static int iv_route_zhongdian = 2131297582;
    public static int iv_row = 2131297583;
    public static int iv_row_ic = 2131297584;
    public static int iv_row_trajectory_planning = 2131297585;
    public static int iv_rubbish = 2131297586;
    public static int iv_rubbish_sos_item = 2131297587;
    public static int iv_safePeriodTitle = 2131297588;
    public static int iv_samsung_arrow = 2131297589;
    public static int iv_save = 2131297590;
    public static int iv_saveusername = 2131297591;
    public static int iv_scanner_back = 2131297592;
    public static int iv_second_trimester = 2131297593;
    public static int iv_select = 2131297594;
    public static int iv_select2 = 2131297595;
    /**
     * The numbered select entries pair each id with an _no partner one higher: select_1 is
     * 2131297596 and select_1_no is 2131297597. The kg, lb, st and type groups that follow use the
     * same adjacent pairing.
     */
    public static int iv_select_1 = 2131297596;
    public static int iv_select_1_no = 2131297597;
    public static int iv_select_2 = 2131297598;
    public static int iv_select_2_no = 2131297599;
    public static int iv_select_3 = 2131297600;
    public static int iv_select_3_no = 2131297601;
    public static int iv_select_4 = 2131297602;
    public static int iv_select_4_no = 2131297603;
    public static int iv_select_5 = 2131297604;
    public static int iv_select_5_no = 2131297605;
    public static int iv_select_6 = 2131297606;
    public static int iv_select_6_no = 2131297607;
    public static int iv_select_7 = 2131297608;
    public static int iv_select_7_no = 2131297609;
    public static int iv_select_file = 2131297610;
    public static int iv_select_kg = 2131297611;
    public static int iv_select_kg_no = 2131297612;
    public static int iv_select_lb = 2131297613;
    public static int iv_select_lb_no = 2131297614;
    public static int iv_select_map_1 = 2131297615;
    public static int iv_select_sleep_state_mood_calm = 2131297616;
    public static int iv_select_sleep_state_mood_droopy = 2131297617;
    public static int iv_select_sleep_state_mood_excellent = 2131297618;
    public static int iv_select_sleep_state_mood_sad = 2131297619;
    public static int iv_select_sleep_state_mood_sleepy = 2131297620;
    public static int iv_select_sport = 2131297621;
    public static int iv_select_st = 2131297622;
    public static int iv_select_st_no = 2131297623;
    public static int iv_select_type_1 = 2131297624;
    public static int iv_select_type_1_no = 2131297625;
    public static int iv_select_type_2 = 2131297626;
    public static int iv_select_type_2_no = 2131297627;
    public static int iv_select_type_3 = 2131297628;
    public static int iv_select_type_3_no = 2131297629;
    public static int iv_select_type_4 = 2131297630;
    public static int iv_select_type_4_no = 2131297631;
    public static int iv_selector_exit = 2131297632;
    public static int iv_selectphoto = 2131297633;
    public static int iv_setting_conn_ic = 2131297634;
    public static int iv_settings = 2131297635;
    public static int iv_settings_conn = 2131297636;
    public static int iv_settings_conn_novel = 2131297637;
    public static int iv_settings_device_user_manual = 2131297638;
    public static int iv_settings_device_user_manual_novelarrow = 2131297639;
    public static int iv_settings_disconn = 2131297640;
    public static int iv_settings_disconn_novel = 2131297641;
    public static int iv_settings_googlefit = 2131297642;
    public static int iv_settings_googlefit_conn = 2131297643;
    public static int iv_settings_googlefit_conn_novel = 2131297644;
    public static int iv_settings_googlefit_novel = 2131297645;
    public static int iv_settings_health_connect = 2131297646;
    public static int iv_settings_health_connect_conn = 2131297647;
    public static int iv_settings_health_connect_conn_novel = 2131297648;
    public static int iv_settings_health_connect_novel = 2131297649;
    public static int iv_settings_help_ic = 2131297650;
    public static int iv_settings_help_icarrow = 2131297651;
    public static int iv_settings_help_novel = 2131297652;
    public static int iv_settings_help_novelarrow = 2131297653;
    public static int iv_settings_limit = 2131297654;
    public static int iv_settings_quick_reply_add = 2131297655;
    public static int iv_settings_weather_icarrow = 2131297656;
    public static int iv_settings_weather_novelarrow = 2131297657;
    public static int iv_settings_withdraw_ic = 2131297658;
    public static int iv_settings_withdraw_icarrow = 2131297659;
    public static int iv_settings_withdraw_novel = 2131297660;
    public static int iv_settings_withdraw_novelarrow = 2131297661;
    public static int iv_share = 2131297662;
    public static int iv_share_child = 2131297663;
    public static int iv_share_child_today_circle = 2131297664;
    public static int iv_sleep = 2131297665;
    /**
     * The mood fields sort alphabetically, so the weekday entries (fri, mon, sat, sun, the, thu,
     * wed) are mixed in with the mood words. Their values follow that sort order, not the order of
     * the week.
     */
    public static int iv_sleep_state_mood_calm = 2131297666;
    public static int iv_sleep_state_mood_droopy = 2131297667;
    public static int iv_sleep_state_mood_excellent = 2131297668;
    public static int iv_sleep_state_mood_fri = 2131297669;
    public static int iv_sleep_state_mood_mon = 2131297670;
    public static int iv_sleep_state_mood_sad = 2131297671;
    public static int iv_sleep_state_mood_sat = 2131297672;
    public static int iv_sleep_state_mood_sleepy = 2131297673;
    public static int iv_sleep_state_mood_sun = 2131297674;
    public static int iv_sleep_state_mood_the = 2131297675;
    public static int iv_sleep_state_mood_thu = 2131297676;
    public static int iv_sleep_state_mood_wed = 2131297677;
    public static int iv_smart = 2131297678;
    public static int iv_smart_device_conn_delect = 2131297679;
    public static int iv_smart_device_connect = 2131297680;
    public static int iv_smart_device_icon = 2131297681;
    public static int iv_specific = 2131297682;
    public static int iv_specific_icon = 2131297683;
    public static int iv_specific_sleep = 2131297684;
    public static int iv_specific_sleep_switch = 2131297685;
    public static int iv_speed = 2131297686;
    public static int iv_sport_device = 2131297687;
    public static int iv_sport_device_my_track = 2131297688;
    public static int iv_sport_hr = 2131297689;
    public static int iv_sport_hr_max = 2131297690;
    public static int iv_sport_hr_max_suffix = 2131297691;
    public static int iv_sport_hr_min = 2131297692;
    public static int iv_sport_icon = 2131297693;
    public static int iv_sport_manual_btn_xiazai = 2131297694;
    public static int iv_sport_manual_measurement_mi = 2131297695;
    public static int iv_sport_manual_planning = 2131297696;
    public static int iv_sport_manual_planning_automatic = 2131297697;
    public static int iv_sport_manual_planning_automatic_detailed = 2131297698;
    public static int iv_sport_manual_planning_automatic_trajectory = 2131297699;
    public static int iv_sport_manual_planning_biaozhu = 2131297700;
    public static int iv_sport_manual_planning_enit_detailed = 2131297701;
    public static int iv_sport_manual_planning_enit_trajectory = 2131297702;
    public static int iv_sport_max_altitude = 2131297703;
    public static int iv_sport_min_altitude = 2131297704;
    public static int iv_sport_my_planning = 2131297705;
    public static int iv_sport_play_back = 2131297706;
    public static int iv_sport_play_back_cover = 2131297707;
    public static int iv_sport_push = 2131297708;
    public static int iv_sport_rest = 2131297709;
    public static int iv_sport_step = 2131297710;
    public static int iv_sport_strava = 2131297711;
    public static int iv_sport_tautomatic_planning = 2131297712;
    public static int iv_sport_tautomatic_planning_details = 2131297713;
    public static int iv_sport_type = 2131297714;
    public static int iv_sportsevaluation = 2131297715;
    public static int iv_squares = 2131297716;
    public static int iv_statistics = 2131297717;
    public static int iv_step = 2131297718;
    public static int iv_step_length_faq = 2131297719;
    public static int iv_step_lenth = 2131297720;
    public static int iv_step_min = 2131297721;
    public static int iv_steps = 2131297722;
    public static int iv_strava = 2131297723;
    /**
     * Each stress level has three fields in the order plain, _month, _week, numbered
     * consecutively: high 2131297724, high_month 2131297725, high_week 2131297726.
     */
    public static int iv_stress_high = 2131297724;
    public static int iv_stress_high_month = 2131297725;
    public static int iv_stress_high_week = 2131297726;
    public static int iv_stress_medium = 2131297727;
    public static int iv_stress_medium_month = 2131297728;
    public static int iv_stress_medium_week = 2131297729;
    public static int iv_stress_normal = 2131297730;
    public static int iv_stress_normal_month = 2131297731;
    public static int iv_stress_normal_week = 2131297732;
    public static int iv_stress_relax = 2131297733;
    public static int iv_stress_relax_month = 2131297734;
    public static int iv_stress_relax_week = 2131297735;
    public static int iv_test = 2131297736;
    public static int iv_them = 2131297737;
    public static int iv_time = 2131297738;
    public static int iv_time2 = 2131297739;
    public static int iv_time_setting_howlonglast = 2131297740;
    public static int iv_time_setting_pregnancy_howlonglast = 2131297741;
    public static int iv_title = 2131297742;
    public static int iv_title_icon = 2131297743;
    public static int iv_title_today_quote_icon = 2131297744;
    public static int iv_title_trajectory_icon = 2131297745;
    public static int iv_today_quote_change_bg2 = 2131297746;
    public static int iv_today_quote_changebg = 2131297747;
    public static int iv_today_quote_download = 2131297748;
    public static int iv_today_quote_negtive = 2131297749;
    public static int iv_today_quote_settings = 2131297750;
    public static int iv_today_quote_share = 2131297751;
    public static int iv_today_quote_text_size = 2131297752;
    public static int iv_top_img = 2131297753;
    public static int iv_trajectory_planning = 2131297754;
    public static int iv_trajectory_planning_faq = 2131297755;
    public static int iv_unit = 2131297756;
    public static int iv_unit_select = 2131297757;
    public static int iv_unlock = 2131297758;
    public static int iv_user_profile_photo = 2131297759;
    public static int iv_user_profile_photo_dial = 2131297760;
    public static int iv_user_profile_photo_setting = 2131297761;
    public static int iv_user_profile_photo_sport = 2131297762;
    public static int iv_user_profile_photo_today_sort = 2131297763;
    public static int iv_user_run_background_color = 2131297764;
    public static int iv_user_run_color = 2131297765;
    public static int iv_user_run_stride = 2131297766;
    public static int iv_user_walk_stride = 2131297767;
    public static int iv_vertical_img = 2131297768;
    /**
     * 2131297769 is skipped, so this value follows iv_vertical_img's by 2.
     */
    public static int iv_vivo_arrow = 2131297770;
    public static int iv_watch_orientation_icon = 2131297771;
    public static int iv_weekly = 2131297772;
    public static int iv_weekly_calories_up = 2131297773;
    public static int iv_weekly_distance_up = 2131297774;
    public static int iv_weekly_pedometer = 2131297775;
    public static int iv_weekly_sleep = 2131297776;
    public static int iv_weekly_step_up = 2131297777;
    public static int iv_weeklys = 2131297778;
    public static int iv_weight = 2131297779;
    public static int iv_weight_all_record = 2131297780;
    public static int iv_weight_show_all_data = 2131297781;
    public static int iv_welcome_connect_success = 2131297782;
    public static int iv_women_regard = 2131297783;
    public static int iv_women_regard_complete = 2131297784;
    public static int iv_women_regard_last = 2131297785;
    public static int iv_women_regard_long = 2131297786;
    public static int iv_women_regard_notice = 2131297787;
    public static int iv_womensHealth_candler = 2131297788;
    public static int iv_womens_health = 2131297789;
    public static int iv_xiaomi_arrow = 2131297790;
    /**
     * Larger gaps start here: 2131297790 to 2131297793, then to 2131297797, then to 2131297801. No
     * field in this class carries the numbers in between.
     */
    public static int key_et = 2131297793;
    public static int layout_currentday = 2131297797;
    public static int layout_dial_design_page_bg = 2131297798;
    public static int lc_altitude_chart = 2131297801;
    public static int lc_analytics_trend = 2131297802;
    public static int lc_blood_glucose = 2131297803;
    public static int lc_body_composition_day = 2131297804;
    public static int lc_body_composition_month = 2131297805;
    public static int lc_body_composition_week = 2131297806;
    public static int lc_cadence_chart = 2131297807;
    public static int lc_specific_blood_glucose = 2131297808;
    public static int lc_specific_br = 2131297809;
    public static int lc_specific_ecg = 2131297810;
    public static int lc_specific_hr = 2131297811;
    public static int lc_specific_hrv = 2131297812;
    public static int lc_specific_sleep = 2131297813;
    public static int lc_specific_temp = 2131297814;
    public static int lc_specific_weight = 2131297815;
    public static int lc_stride_chart = 2131297816;
    public static int lc_temp = 2131297817;
    public static int lc_weight_month = 2131297818;
    public static int left = 2131297819;
    /**
     * left jumps to left_bottom by 2, and left_view to light by 2. Numbers 2131297820 and
     * 2131297824 are unassigned in this class.
     */
    public static int left_bottom = 2131297821;
    public static int left_top = 2131297822;
    public static int left_view = 2131297823;
    public static int light = 2131297825;
    public static int line = 2131297826;
    /**
     * line0 to line5 and line_1 to line_5 are two separate groups with different values. Because
     * digits sort before '_', every lineN field comes before every line_N field.
     */
    public static int line0 = 2131297827;
    public static int line1 = 2131297828;
    public static int line2 = 2131297829;
    public static int line3 = 2131297830;
    public static int line4 = 2131297831;
    public static int line5 = 2131297832;
    public static int line_1 = 2131297833;
    public static int line_2 = 2131297834;
    public static int line_3 = 2131297835;
    public static int line_4 = 2131297836;
    public static int line_5 = 2131297837;
    /**
     * 2131297838 is skipped before linearLayout, and 2131297840 to 2131297843 are skipped after
     * it.
     */
    public static int linearLayout = 2131297839;
    /**
     * Names in camel case, such as llCalendarDaySport and llDayView, sort ahead of ll_about
     * because uppercase letters come before '_'.
     */
    public static int llCalendarDaySport = 2131297844;
    public static int llDayView = 2131297845;
    public static int llDayView_s = 2131297846;
    public static int ll_about = 2131297847;
    public static int ll_about_bgk = 2131297848;
    public static int ll_add_rcpcat = 2131297849;
    public static int ll_add_remind = 2131297850;
    public static int ll_aerboic_anaerobic = 2131297851;
    public static int ll_agps = 2131297852;
    /**
     * 2131297853 is skipped between ll_agps and ll_agps_bgk.
     */
    public static int ll_agps_bgk = 2131297854;
    public static int ll_ai_analytics = 2131297855;
    public static int ll_ai_analytics_card = 2131297856;
    public static int ll_ai_analytics_line = 2131297857;
    public static int ll_ai_image_history = 2131297858;
    public static int ll_altitude = 2131297859;
    public static int ll_animation = 2131297860;
    public static int ll_app_export_date_bgk = 2131297861;
    public static int ll_app_export_date_retrofit_bgk = 2131297862;
    public static int ll_app_report_problem_bgk = 2131297863;
    public static int ll_automatic_pianning_convert = 2131297864;
    public static int ll_automatic_pianning_toolbar_common = 2131297865;
    public static int ll_automatic_pianning_toolbar_common_search = 2131297866;
    public static int ll_automatic_planning_measurement_bottom = 2131297867;
    public static int ll_automatic_planning_name_save = 2131297868;
    public static int ll_automatic_planning_save = 2131297869;
    public static int ll_avg_limit_calories = 2131297870;
    public static int ll_avg_limit_distance = 2131297871;
    public static int ll_avg_limit_steps = 2131297872;
    public static int ll_avg_pace_limit = 2131297873;
    public static int ll_background = 2131297874;
}
