package com.dradanor.orunningplus;

/**
 * Holds the numeric ids used to look up views, one int per name. The class is abstract and has
 * only static members, so it is never instantiated; callers read the fields directly, e.g.
 * ViewIds.bt_ok. Each value must be unique: a lookup goes by the number alone, so two names
 * sharing a value would resolve to the same view. The entries are in ascending order of both name
 * and value. The gaps in the sequence, such as 2131296266 to 2131296281 before _iv_ic_bo, are ids
 * not listed here, so a new entry must not take a value in a gap without checking it is unused.
 * None of the fields are final. Because of that, they cannot be used as case labels in a switch,
 * and callers must use if/else comparisons instead. For the same reason, the compiler does not
 * copy the values into other classes, so every read fetches the current field value at run time.
 */
public abstract class ViewIds {

    /**
     * EN and ES are names that stand as they are; only their ordering before the lowercase names
     * matters here, since uppercase sorts first.
     */
    public static int EN = 2131296264;
    public static int ES = 2131296265;
    /**
     * Names that begin with an underscore sort ahead of the letters, which keeps them directly
     * after EN and ES in both name and value.
     */
    public static int _iv_ic_bo = 2131296282;
    public static int _iv_ic_hr = 2131296283;
    public static int activity_dial_custom_bg = 2131296341;
    public static int activity_dial_design_bg = 2131296342;
    public static int activity_round_dial_design_bg = 2131296344;
    public static int adb_send = 2131296345;
    public static int adb_start = 2131296346;
    public static int adb_sync = 2131296347;
    public static int add_key_title_tv = 2131296349;
    public static int add_picture_tip_tv = 2131296350;
    public static int ai_analytics_list_view = 2131296370;
    public static int ai_history1_img = 2131296371;
    public static int ai_history2_img = 2131296372;
    public static int ai_history3_img = 2131296373;
    public static int ai_image_iv = 2131296374;
    public static int ai_img_iv = 2131296375;
    public static int ai_watch_face_ll = 2131296376;
    public static int alpha_view = 2131296381;
    public static int always_on_display_rl = 2131296383;
    public static int anti_clockwise = 2131296388;
    public static int ap_step = 2131296390;
    public static int app_icon_iv = 2131296391;
    public static int app_name_tv = 2131296392;
    public static int arc = 2131296393;
    /**
     * The av_BP entries mix case within the name. Lookups match the name exactly, so av_BP and
     * av_specific_bp are distinct ids.
     */
    public static int av_BP = 2131296401;
    public static int av_BP_day = 2131296402;
    public static int av_BP_month = 2131296403;
    public static int av_BP_week = 2131296404;
    public static int av_specific_bp = 2131296405;
    public static int avi_loading = 2131296406;
    public static int back = 2131296407;
    public static int banner_indicator = 2131296411;
    public static int banner_title = 2131296413;
    public static int banner_view_pager = 2131296414;
    public static int battery_horizontal_img = 2131296417;
    public static int battery_percentage_tv = 2131296418;
    public static int battery_vertical_img = 2131296419;
    public static int bc_blood_glucose_month_detail = 2131296420;
    public static int bc_blood_glucose_week_detail = 2131296421;
    public static int bc_calorie = 2131296422;
    public static int bc_calories_detail = 2131296423;
    public static int bc_calories_month_detail = 2131296424;
    public static int bc_calories_week_detail = 2131296425;
    public static int bc_distance = 2131296426;
    public static int bc_distance_detail = 2131296427;
    public static int bc_distance_month_detail = 2131296428;
    public static int bc_distance_week_detail = 2131296429;
    public static int bc_heart_chart = 2131296430;
    public static int bc_pace_chart = 2131296431;
    public static int bc_pedometer = 2131296432;
    public static int bc_sleep_day_last_seven_day = 2131296433;
    public static int bc_sleep_day_last_seven_month = 2131296434;
    public static int bc_sleep_day_last_seven_week = 2131296435;
    public static int bc_specific_bo = 2131296436;
    public static int bc_specific_emo = 2131296437;
    public static int bc_specific_fatigue = 2131296438;
    public static int bc_specific_pai = 2131296439;
    public static int bc_specific_pressure = 2131296440;
    public static int bc_sport_week = 2131296441;
    public static int bc_step_detail = 2131296442;
    public static int bc_step_month_detail = 2131296443;
    public static int bc_step_week_detail = 2131296444;
    public static int bg_iv = 2131296448;
    public static int blc_map_zoom_automatic = 2131296449;
    public static int blc_map_zoom_automatic_planning = 2131296450;
    public static int bluetooth_call_rl = 2131296452;
    public static int bnv_main = 2131296453;
    public static int bnv_patriarch_main = 2131296454;
    public static int bnv_plan = 2131296455;
    /**
     * The bootomRly spelling must match the name used where the view is defined, so it should not
     * be corrected here alone.
     */
    public static int bootomRly = 2131296457;
    public static int bottom = 2131296458;
    public static int breast_detection_history_ll = 2131296463;
    public static int breast_detection_history_rv = 2131296464;
    public static int breast_detection_ll = 2131296465;
    public static int breast_detection_remainder = 2131296466;
    public static int bt_agree = 2131296472;
    public static int bt_complete = 2131296473;
    public static int bt_create_profile = 2131296474;
    public static int bt_delete = 2131296475;
    public static int bt_dial_bg_restore = 2131296476;
    public static int bt_dial_design_push = 2131296477;
    public static int bt_disagree = 2131296478;
    public static int bt_firmware_check = 2131296479;
    /**
     * The dirve spelling in these four names has to stay consistent with the name each view is
     * defined under.
     */
    public static int bt_google_dirve_authorize = 2131296480;
    public static int bt_google_dirve_delete = 2131296481;
    public static int bt_google_dirve_sign_out = 2131296482;
    public static int bt_google_dirve_start_syn = 2131296483;
    public static int bt_google_fit_authorize = 2131296484;
    public static int bt_ll = 2131296485;
    public static int bt_make_dial = 2131296486;
    public static int bt_not_now = 2131296487;
    public static int bt_ok = 2131296488;
    public static int bt_round_dial_design_push = 2131296489;
    public static int bt_save = 2131296490;
    public static int bt_save_key = 2131296491;
    public static int bt_skipsaveuser = 2131296492;
    public static int bt_start = 2131296493;
    public static int bt_start_to_use = 2131296494;
    public static int bt_turn_on = 2131296495;
    /**
     * btnCancel and btnSubmit are camelCase and sort before btn_accurate because uppercase letters
     * order ahead of the underscore. They are separate ids from btn_cancel and btn_ok.
     */
    public static int btnCancel = 2131296496;
    public static int btnSubmit = 2131296497;
    public static int btn_accurate = 2131296498;
    public static int btn_calibration = 2131296499;
    public static int btn_cancel = 2131296500;
    public static int btn_check = 2131296501;
    public static int btn_custom = 2131296502;
    public static int btn_detailreport = 2131296503;
    public static int btn_dialog_cancel = 2131296504;
    public static int btn_dialog_ok = 2131296505;
    public static int btn_download_map = 2131296506;
    public static int btn_grade = 2131296507;
    public static int btn_healthreport = 2131296508;
    public static int btn_measure = 2131296509;
    /**
     * The day, month and week variants of each measurement button have consecutive values. They
     * are three independent ids, and nothing here links them as a group.
     */
    public static int btn_measure_blood_glucose_day = 2131296510;
    public static int btn_measure_blood_glucose_month = 2131296511;
    public static int btn_measure_blood_glucose_week = 2131296512;
    public static int btn_measure_bo_day = 2131296513;
    public static int btn_measure_bo_month = 2131296514;
    public static int btn_measure_bo_week = 2131296515;
    public static int btn_measure_bp_day = 2131296516;
    public static int btn_measure_bp_month = 2131296517;
    public static int btn_measure_bp_week = 2131296518;
    public static int btn_measure_breath = 2131296519;
    public static int btn_measure_emo = 2131296520;
    public static int btn_measure_hr = 2131296521;
    public static int btn_measure_hrv = 2131296522;
    public static int btn_measure_pressure_day = 2131296523;
    public static int btn_measure_pressure_month = 2131296524;
    public static int btn_measure_pressure_week = 2131296525;
    public static int btn_measure_temp_day = 2131296526;
    public static int btn_measure_temp_month = 2131296527;
    public static int btn_measure_temp_week = 2131296528;
    public static int btn_measuring = 2131296529;
    public static int btn_ok = 2131296530;
    public static int btn_play = 2131296531;
    public static int btn_report = 2131296532;
    public static int btn_reset = 2131296533;
    public static int btn_shareinpdf = 2131296534;
    public static int btn_skin_conn = 2131296535;
    public static int btn_skin_goal = 2131296536;
    public static int btn_start = 2131296537;
    public static int btn_stop = 2131296538;
    public static int c_dial_layout_element_b_pointer = 2131296541;
    public static int c_dial_layout_element_l_pointer = 2131296542;
    public static int c_dial_layout_element_r_pointer = 2131296543;
    public static int c_dial_layout_element_t_pointer = 2131296544;
    public static int call_log_description_tv = 2131296547;
    public static int call_log_tv = 2131296548;
    public static int calorie = 2131296549;
    public static int calorie_num_tv = 2131296550;
    public static int calorie_tv = 2131296551;
    public static int cameraSwitch = 2131296552;
    public static int camera_description_tv = 2131296553;
    public static int camera_title_tv = 2131296554;
    public static int card_calories = 2131296557;
    public static int card_dial_bg_item = 2131296559;
    public static int card_dial_bg_item_custom = 2131296560;
    public static int card_dial_item = 2131296561;
    public static int card_distance = 2131296562;
    public static int card_height = 2131296563;
    public static int card_region_map_item = 2131296564;
    public static int card_run = 2131296566;
    public static int card_share_content = 2131296567;
    public static int card_step = 2131296568;
    public static int card_walk = 2131296569;
    public static int card_weight = 2131296570;
    public static int cardview = 2131296571;
    /**
     * cb_add1 through cb_add8 run from 2131296573 to 2131296580, one apart. Code that computes one
     * of these from another by adding an offset depends on that contiguity being kept.
     */
    public static int cb_add1 = 2131296573;
    public static int cb_add2 = 2131296574;
    public static int cb_add3 = 2131296575;
    public static int cb_add4 = 2131296576;
    public static int cb_add5 = 2131296577;
    public static int cb_add6 = 2131296578;
    public static int cb_add7 = 2131296579;
    public static int cb_add8 = 2131296580;
    public static int cb_privacy_agree = 2131296581;
    public static int cb_show = 2131296582;
    public static int cc_heart = 2131296583;
    public static int cd_add_remind = 2131296584;
    public static int cd_go = 2131296585;
    public static int cd_submit = 2131296586;
    public static int center = 2131296587;
    public static int ch_ecg = 2131296593;
    public static int chart_data_details = 2131296597;
    public static int chat_gpt_logo_img = 2131296598;
    public static int chat_gpt_power_tv = 2131296599;
    public static int circleProgress = 2131296604;
    public static int civ_map = 2131296607;
    public static int civ_pic = 2131296608;
    public static int ckb = 2131296609;
    public static int cl_bgk = 2131296610;
    public static int clockwise = 2131296614;
    public static int clww_sport_detail = 2131296616;
    public static int color_tv = 2131296619;
    public static int column_line = 2131296620;
    public static int contact_description_tv = 2131296626;
    public static int contact_title_tv = 2131296627;
    public static int contacts_rv = 2131296628;
    public static int contacts_view = 2131296629;
    public static int content_container = 2131296633;
    public static int crv_body_composition = 2131296647;
    public static int crv_main = 2131296648;
    public static int crv_main_limit = 2131296649;
    public static int crv_sport_mode_select = 2131296650;
    /**
     * currentDate, customView and similar camelCase names sit among the snake_case names in
     * code-point order, with c before u.
     */
    public static int currentDate = 2131296651;
    public static int customView = 2131296655;
    public static int custom_dial_child_view = 2131296656;
    public static int custom_dial_view = 2131296657;
    /**
     * custom_dial_view2 comes after custom_dial_view (2131296657 vs 2131296658), because a
     * trailing digit sorts after the end of the shorter name.
     */
    public static int custom_dial_view2 = 2131296658;
    public static int cv_activity_watch = 2131296661;
    public static int cv_add_sos = 2131296662;
    public static int cv_add_sos_item = 2131296663;
    public static int cv_banner_image = 2131296664;
    public static int cv_bg = 2131296665;
    public static int cv_bgk = 2131296666;
    public static int cv_blood_glucose_details = 2131296667;
    public static int cv_bo_details = 2131296668;
    public static int cv_body_composition = 2131296669;
    public static int cv_bp_details = 2131296670;
    public static int cv_br = 2131296671;
    public static int cv_custom_unselect = 2131296672;
    public static int cv_delete = 2131296673;
    public static int cv_delete_sync_contacts = 2131296674;
    public static int cv_ecg = 2131296675;
    public static int cv_emo = 2131296676;
    public static int cv_fatigue = 2131296677;
    public static int cv_female_cycle = 2131296678;
    public static int cv_heart = 2131296679;
    public static int cv_hreat_details = 2131296680;
    public static int cv_hrv = 2131296681;
    public static int cv_icon = 2131296682;
    public static int cv_icon_ceju = 2131296683;
    public static int cv_icon_ceju_automatic = 2131296684;
    public static int cv_icon_detailed_history = 2131296685;
    public static int cv_icon_ditu = 2131296686;
    public static int cv_icon_ditu_automatic = 2131296687;
    public static int cv_icon_ditu_automatic_planning_measurement = 2131296688;
    public static int cv_icon_ditu_automatic_planning_route = 2131296689;
    public static int cv_icon_ditu_automatic_planning_route_qidian = 2131296690;
    public static int cv_icon_ditu_automatic_planning_routes = 2131296691;
    public static int cv_icon_zhongxin = 2131296692;
    public static int cv_icon_zhongxin_automatic = 2131296693;
    public static int cv_item_today_overview_hoist = 2131296694;
    public static int cv_lanlng = 2131296695;
    public static int cv_lanlng_automatic_planning_measurement = 2131296696;
    public static int cv_lanlng_automatic_planning_measurement_bottom = 2131296697;
    public static int cv_lanlng_automatic_planning_measurement_bottom_first = 2131296698;
    public static int cv_lanlng_detailed = 2131296699;
    public static int cv_lanlng_trajectory = 2131296700;
    public static int cv_lanlng_trajectory_search = 2131296701;
    public static int cv_main_profile_photo = 2131296702;
    public static int cv_main_profile_photo_dial = 2131296703;
    public static int cv_main_profile_photo_setting = 2131296704;
    public static int cv_main_profile_photo_sport = 2131296705;
    public static int cv_main_profile_photo_today_sort = 2131296706;
    public static int cv_map_zoom_automatic = 2131296707;
    public static int cv_map_zoom_automatic_name = 2131296708;
    public static int cv_map_zoom_automatic_planning_measurement = 2131296709;
    public static int cv_mart_device_conn = 2131296710;
    public static int cv_name_ic = 2131296711;
    public static int cv_notification_ic = 2131296712;
    public static int cv_pai = 2131296713;
    public static int cv_plan2 = 2131296714;
    public static int cv_plan_beginner_content2 = 2131296715;
    public static int cv_plan_beginner_content3 = 2131296716;
    /**
     * cv_plan_beginner_content33 follows content3 and is its own id, not a continuation of the
     * numbered series.
     */
    public static int cv_plan_beginner_content33 = 2131296717;
    public static int cv_pressure = 2131296718;
    public static int cv_pressure_details = 2131296719;
    public static int cv_pressure_details2 = 2131296720;
    public static int cv_quick_reply = 2131296721;
    public static int cv_running_sport = 2131296722;
    public static int cv_score = 2131296723;
    public static int cv_setting_banner = 2131296724;
    public static int cv_settings_application = 2131296725;
    public static int cv_settings_conn_ic = 2131296726;
    public static int cv_settings_device_user_manual = 2131296727;
    public static int cv_settings_disconn_ic = 2131296728;
    public static int cv_settings_googlefit_ic = 2131296729;
    public static int cv_settings_googlefit_novel = 2131296730;
    public static int cv_settings_health = 2131296731;
    public static int cv_settings_health_connect_ic = 2131296732;
    public static int cv_settings_health_connect_novel = 2131296733;
    public static int cv_settings_help = 2131296734;
    public static int cv_settings_help_ic = 2131296735;
    public static int cv_settings_help_novel = 2131296736;
    public static int cv_settings_law = 2131296737;
    public static int cv_settings_limit_novel = 2131296738;
    public static int cv_settings_user = 2131296739;
    public static int cv_settings_user_name = 2131296740;
    public static int cv_smartWatch_ic = 2131296741;
    public static int cv_specific_banner = 2131296742;
    public static int cv_specific_blood_glucose = 2131296743;
    public static int cv_specific_bo = 2131296744;
    public static int cv_specific_bp = 2131296745;
    public static int cv_specific_ic_banner = 2131296746;
    public static int cv_specific_manager = 2131296747;
    public static int cv_specific_sleep = 2131296748;
    public static int cv_specific_sport = 2131296749;
    public static int cv_specific_temp = 2131296750;
    public static int cv_specific_today_quote = 2131296751;
    public static int cv_specific_trajectory = 2131296752;
    public static int cv_sport_banner = 2131296753;
    public static int cv_start_sport_gps = 2131296754;
    public static int cv_temp_details = 2131296755;
    public static int cv_today_banner = 2131296756;
    public static int cv_today_circle_banner = 2131296757;
    public static int cv_today_limit_head = 2131296758;
    public static int cv_today_pointer = 2131296759;
    public static int cv_today_quote = 2131296760;
    public static int cv_user_profile_photo = 2131296761;
    public static int cv_wechat_business_card_bg = 2131296762;
    /**
     * cv_week_plan_1 to _4 are contiguous (2131296763 to 2131296766), like the cb_add series.
     */
    public static int cv_week_plan_1 = 2131296763;
    public static int cv_week_plan_2 = 2131296764;
    public static int cv_week_plan_3 = 2131296765;
    public static int cv_week_plan_4 = 2131296766;
    public static int cv_weight = 2131296767;
    public static int day = 2131296771;
    public static int dcv_dial_design_item_icon = 2131296772;
    public static int delete_cd = 2131296777;
    public static int delete_edit_img = 2131296778;
    public static int delete_iv = 2131296779;
    public static int delete_rl = 2131296780;
    public static int delete_tip_tv = 2131296781;
    public static int demo3_title = 2131296783;
    public static int demo4_title = 2131296784;
    public static int describe_tv = 2131296786;
    public static int dial_design_element_direction = 2131296792;
    public static int dial_design_element_select = 2131296793;
    public static int dial_design_item_bg = 2131296794;
    public static int dial_design_push_bt = 2131296795;
    /**
     * The four round-dial elements are contiguous (2131296796 to 2131296799), matching the order
     * of their numeric suffixes.
     */
    public static int dial_design_round_dial_element1 = 2131296796;
    public static int dial_design_round_dial_element2 = 2131296797;
    public static int dial_design_round_dial_element3 = 2131296798;
    public static int dial_design_round_dial_element4 = 2131296799;
    public static int dial_element_rv = 2131296800;
    public static int dial_fragment_container = 2131296801;
    public static int dial_img_iv = 2131296802;
    /**
     * dial_layout_element_pointer, pointer1 and pointer2 are three separate, consecutive ids. The
     * unsuffixed one is not an alias for either numbered one.
     */
    public static int dial_layout_element_pointer = 2131296803;
    public static int dial_layout_element_pointer1 = 2131296804;
    public static int dial_layout_element_pointer2 = 2131296805;
    public static int dialog_title_tv = 2131296807;
    public static int dialog_view = 2131296808;
    public static int direction_tv = 2131296814;
    public static int direction_tv2 = 2131296815;
    public static int dispaly_graph = 2131296821;
    public static int distance_num_tv = 2131296822;
    public static int distance_tv = 2131296823;
    public static int dsv_day = 2131296834;
    public static int dsv_day_bp = 2131296835;
    public static int dsv_day_child = 2131296836;
    public static int dsv_day_sort = 2131296837;
    public static int dsv_demo = 2131296838;
    public static int dsv_month = 2131296839;
    public static int dsv_month_bp = 2131296840;
    public static int dsv_sport_date = 2131296841;
    public static int dsv_week = 2131296842;
    public static int dsv_week_bp = 2131296843;
    public static int dsv_year = 2131296844;
    /**
     * The peport spelling is part of the id name and must match where the view is defined.
     */
    public static int ecg_peport_view = 2131296849;
    public static int ecg_view = 2131296850;
    public static int ed_ice_add_name = 2131296851;
    public static int ed_ice_add_phone = 2131296852;
    public static int edit_text_et = 2131296855;
    public static int edit_text_layout = 2131296857;
    public static int element_bg_c = 2131296859;
    public static int element_bg_l = 2131296860;
    public static int element_bg_r = 2131296861;
    public static int esv_detail = 2131296872;
    public static int esv_main = 2131296873;
    public static int esv_main_card = 2131296874;
    public static int et_brand = 2131296875;
    /**
     * The triple s in addresss is part of the name, and the same applies to et_start_addresss.
     */
    public static int et_end_addresss = 2131296876;
    public static int et_give_message = 2131296877;
    public static int et_jiaozhundiaolog_dbp = 2131296878;
    public static int et_jiaozhundiaolog_sbp = 2131296879;
    public static int et_key = 2131296880;
    public static int et_message = 2131296881;
    public static int et_model = 2131296882;
    public static int et_please_enter_track_point_name_value = 2131296883;
    public static int et_remind = 2131296884;
    public static int et_start_addresss = 2131296885;
    public static int et_text = 2131296886;
    public static int et_username = 2131296887;
    public static int et_word = 2131296888;
    public static int et_world_clock_abbreviation = 2131296889;
    public static int ev_title_quick_reply = 2131296890;
    /**
     * The f_ prefixed rows (2131296894 to 2131296898) are contiguous, ordered altitude, cadence,
     * heart, pace, stride.
     */
    public static int f_altitude_ll = 2131296894;
    public static int f_cadence_ll = 2131296895;
    public static int f_heart_ll = 2131296896;
    public static int f_pace_ll = 2131296897;
    public static int f_stride_ll = 2131296898;
    public static int fl_battery_wrap = 2131296914;
    public static int fl_goal = 2131296915;
    public static int fl_main = 2131296916;
    public static int fl_manage_distance = 2131296917;
    public static int fl_manage_sleep = 2131296918;
    public static int fl_map = 2131296919;
    public static int fl_map_automatic_planning = 2131296920;
    public static int fl_map_automatic_planning_interpunction = 2131296921;
    public static int fl_map_container = 2131296922;
    public static int fl_map_trajectory = 2131296923;
    public static int fl_privacy_policy_txt = 2131296924;
    public static int fl_profile = 2131296925;
    public static int fl_profile_birthday = 2131296926;
    public static int fl_profile_height = 2131296927;
    public static int fl_profile_weight = 2131296928;
    public static int fl_sport_detail_calories = 2131296929;
    public static int fl_stride_title = 2131296930;
    public static int fl_welcome_choose = 2131296931;
    public static int fl_welcome_connect_notdevice = 2131296932;
    public static int fl_welcome_connectsuccess_title = 2131296933;
    public static int fl_welcome_setmygoals_default = 2131296934;
    public static int fl_welcome_setmysetp_title = 2131296935;
    public static int fl_welcome_usergender_title = 2131296936;
    public static int flag_1_iv = 2131296937;
    public static int flag_2_iv = 2131296938;
    public static int flowlayout_setting_novel = 2131296942;
    public static int focus_index = 2131296943;
    public static int fragment_clock = 2131296946;
    public static int fragment_containers = 2131296948;
    public static int fragment_containers_training_mission = 2131296949;
    public static int fragment_dial_container_bg = 2131296950;
    public static int fragment_dial_design_main_bg = 2131296951;
    public static int fragment_dial_design_scale_bg = 2131296952;
    public static int fragment_dial_design_wallpaper_bg = 2131296953;
    public static int fragment_main = 2131296954;
    public static int gallery_content = 2131296957;
    public static int gallery_title = 2131296958;
    public static int giv_type = 2131296961;
    public static int half = 2131296970;
    public static int hcsv_step = 2131296971;
    /**
     * agerage is spelled that way in both the value and title ids, and any reference must use the
     * same spelling.
     */
    public static int heart_chart_agerage = 2131296973;
    public static int heart_chart_agerage_title = 2131296974;
    public static int heart_chart_fastest = 2131296975;
    public static int heart_chart_fastest_title = 2131296976;
    public static int history_image_ll = 2131296980;
    public static int history_more_tv = 2131296981;
    public static int history_title_tv = 2131296982;
    public static int horizontal = 2131296986;
    public static int horizontal_img = 2131296988;
    public static int hour = 2131296990;
    public static int hour_pc = 2131296991;
    /**
     * The icd_ entries end the list at 2131296998. A name that sorts after icd_sleep_presleep_week
     * needs a value above that.
     */
    public static int icd_select_sleep_mood = 2131296993;
    public static int icd_select_sleep_mood_week = 2131296994;
    public static int icd_sleep_presleep_day = 2131296995;
    public static int icd_sleep_presleep_month = 2131296996;
    public static int icd_sleep_presleep_state_waking = 2131296997;
    public static int icd_sleep_presleep_week = 2131296998;
}
