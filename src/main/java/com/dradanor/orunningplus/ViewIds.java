/*
 * Gives each view of the app's layouts a named int, so code can reach a view by name, for example
 * through findViewById, without writing the number out. The whole file is one abstract class of
 * public static int fields: there are no methods, no instances and no order of calls. Values come
 * in three forms: decimal literals, references to R.id fields and hexadecimal literals, and one
 * run of the R.id references carries @IdRes. No field is final, so every field is shared, writable
 * global state that is read again on each access.
 */
package com.dradanor.orunningplus;

import androidx.annotation.IdRes;

/**
 * The class is abstract and declares no constructor, so `new ViewIds()` does not compile, although
 * a subclass could still be declared. All members are static, so callers write ViewIds.name. No
 * field is final, so javac does not inline these ints into callers. Compiled callers read the
 * field at run time, and the first such read runs every initializer below in textual order.
 */
public abstract class ViewIds {

    /**
     * Names sort by character code: uppercase letters (E is 69) come before underscore (95), which
     * comes before lowercase (a is 97). So EN at 2131296264 and ES at 2131296265 come before
     * _iv_ic_bo at 2131296282 and activity_dial_custom_bg at 2131296341, and in most literal runs
     * the numbers rise in that same order. These fields are not constant expressions, so they
     * cannot be case labels in a switch; compare them with == instead.
     */
    public static int EN = 2131296264;
    public static int ES = 2131296265;
    /**
     * A leading underscore is legal in a Java identifier, so _iv_ic_bo and _iv_ic_hr are ordinary
     * fields. Between ES and this field the values skip 2131296266 through 2131296281, sixteen
     * numbers that no field here holds. findViewById returns null when no view in the searched
     * hierarchy carries the requested id, so a value from this class finds a view only if the
     * inflated layout uses that id.
     */
    public static int _iv_ic_bo = 2131296282;
    public static int _iv_ic_hr = 2131296283;
    /**
     * The three dial background ids are 2131296341, 2131296342 and then 2131296344. Neighbours
     * usually differ by one, but here 2131296343 is skipped, so never compute a field's value as
     * its neighbour plus one without checking.
     */
    public static int activity_dial_custom_bg = 2131296341;
    public static int activity_dial_design_bg = 2131296342;
    public static int activity_round_dial_design_bg = 2131296344;
    /**
     * adb_send, adb_start and adb_sync hold three consecutive values, 2131296345 to 2131296347, in
     * the same order as their names.
     */
    public static int adb_send = 2131296345;
    public static int adb_start = 2131296346;
    public static int adb_sync = 2131296347;
    public static int add_key_title_tv = 2131296349;
    public static int add_picture_tip_tv = 2131296350;
    /**
     * The ai_ fields start at 2131296370 and add_picture_tip_tv holds 2131296350, so nineteen
     * values, 2131296351 through 2131296369, lie between these two name-adjacent fields.
     */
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
     * Java names are case-sensitive, so av_BP and the lower-case av_specific_bp differ only by
     * exact spelling; code must write av_BP in capitals to reach 2131296401.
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
    /**
     * The bc_ fields form an unbroken run of twenty-five fields, from
     * bc_blood_glucose_month_detail at 2131296420 to bc_step_week_detail at 2131296444, each one
     * above the last (2131296420 + 24 = 2131296444).
     */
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
    /**
     * bg_iv at 2131296448 follows bc_step_week_detail at 2131296444; the values skip 2131296445 to
     * 2131296447.
     */
    public static int bg_iv = 2131296448;
    public static int blc_map_zoom_automatic = 2131296449;
    public static int blc_map_zoom_automatic_planning = 2131296450;
    public static int bluetooth_call_rl = 2131296452;
    public static int bnv_main = 2131296453;
    public static int bnv_patriarch_main = 2131296454;
    public static int bnv_plan = 2131296455;
    public static int bootomRly = 2131296457;
    public static int bottom = 2131296458;
    public static int breast_detection_history_ll = 2131296463;
    public static int breast_detection_history_rv = 2131296464;
    public static int breast_detection_ll = 2131296465;
    public static int breast_detection_remainder = 2131296466;
    /**
     * The bt_ fields run from bt_agree at 2131296472 to bt_turn_on at 2131296495 with no value
     * skipped: twenty-four fields for twenty-four numbers.
     */
    public static int bt_agree = 2131296472;
    public static int bt_complete = 2131296473;
    public static int bt_create_profile = 2131296474;
    public static int bt_delete = 2131296475;
    public static int bt_dial_bg_restore = 2131296476;
    public static int bt_dial_design_push = 2131296477;
    public static int bt_disagree = 2131296478;
    public static int bt_firmware_check = 2131296479;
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
     * btnCancel (2131296496) and btn_cancel (2131296500) are separate fields with different
     * values, so choose by exact spelling. The stretch from btnCancel to btn_stop continues
     * straight on from bt_turn_on: forty-three fields holding 2131296496 through 2131296538.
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
    /**
     * The four c_dial_layout_element pointer fields hold 2131296541 to 2131296544, so 2131296539
     * and 2131296540 fall between btn_stop and them.
     */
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
    /**
     * Among the card_ fields the values skip 2131296558 after card_calories and 2131296565 after
     * card_region_map_item.
     */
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
     * Each of cb_add1 to cb_add8 holds 2131296572 plus its trailing digit; for example, cb_add5 is
     * 2131296572 + 5 = 2131296577.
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
    public static int currentDate = 2131296651;
    public static int customView = 2131296655;
    public static int custom_dial_child_view = 2131296656;
    public static int custom_dial_view = 2131296657;
    public static int custom_dial_view2 = 2131296658;
    /**
     * The cv_ fields form another unbroken run, from cv_activity_watch at 2131296661 to cv_weight
     * at 2131296767: one hundred and seven fields for one hundred and seven numbers.
     */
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
    public static int cv_week_plan_1 = 2131296763;
    public static int cv_week_plan_2 = 2131296764;
    public static int cv_week_plan_3 = 2131296765;
    public static int cv_week_plan_4 = 2131296766;
    public static int cv_weight = 2131296767;
    /**
     * day at 2131296771 is four values past cv_weight; the values skip 2131296768 to 2131296770.
     */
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
     * Each of the four dial_design_round_dial_element fields is 2131296795 plus its digit:
     * element1 is 2131296796 and element4 is 2131296799.
     */
    public static int dial_design_round_dial_element1 = 2131296796;
    public static int dial_design_round_dial_element2 = 2131296797;
    public static int dial_design_round_dial_element3 = 2131296798;
    public static int dial_design_round_dial_element4 = 2131296799;
    public static int dial_element_rv = 2131296800;
    public static int dial_fragment_container = 2131296801;
    public static int dial_img_iv = 2131296802;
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
    /**
     * The dsv_ fields hold eleven consecutive values in name order, from dsv_day at 2131296834 to
     * dsv_year at 2131296844.
     */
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
     * The five f_ fields hold 2131296894 to 2131296898, so 2131296899 through 2131296913 lie
     * between them and fl_battery_wrap.
     */
    public static int f_altitude_ll = 2131296894;
    public static int f_cadence_ll = 2131296895;
    public static int f_heart_ll = 2131296896;
    public static int f_pace_ll = 2131296897;
    public static int f_stride_ll = 2131296898;
    /**
     * The fl_ fields from fl_battery_wrap to fl_welcome_usergender_title form an unbroken run of
     * twenty-three values, 2131296914 to 2131296936, and flag_1_iv continues it at 2131296937.
     */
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
     * The icd_ fields hold six consecutive values, 2131296993 to 2131296998.
     */
    public static int icd_select_sleep_mood = 2131296993;
    public static int icd_select_sleep_mood_week = 2131296994;
    public static int icd_sleep_presleep_day = 2131296995;
    public static int icd_sleep_presleep_month = 2131296996;
    public static int icd_sleep_presleep_state_waking = 2131296997;
    public static int icd_sleep_presleep_week = 2131296998;

    /**
     * iconContainer is 2131297000, two past icd_sleep_presleep_week at 2131296998; the values skip
     * 2131296999.
     */
    public static int iconContainer = 2131297000;
    public static int id_iv_tip = 2131297003;
    public static int id_save = 2131297005;
    public static int image = 2131297009;
    public static int imageButtonDown = 2131297010;
    public static int imageButtonUp = 2131297011;
    public static int imageDel = 2131297012;
    public static int imageView = 2131297014;
    public static int imagebuttonSet = 2131297023;
    public static int images_rv = 2131297024;
    /**
     * The img_ fields run with no value skipped, from img_add_reminders_customize at 2131297025 to
     * img_watch_face_item_preview at 2131297102: seventy-eight fields for seventy-eight numbers.
     */
    public static int img_add_reminders_customize = 2131297025;
    public static int img_add_reminders_eat = 2131297026;
    public static int img_add_reminders_medicine = 2131297027;
    public static int img_add_reminders_meeting = 2131297028;
    public static int img_add_reminders_sleep = 2131297029;
    public static int img_add_reminders_sport = 2131297030;
    public static int img_add_reminders_wake = 2131297031;
    public static int img_ai_image_select = 2131297032;
    public static int img_ai_iv = 2131297033;
    public static int img_award_icon = 2131297034;
    public static int img_calendar_daysport = 2131297035;
    public static int img_calendar_menstruation_daysport = 2131297036;
    public static int img_date_next = 2131297037;
    public static int img_date_previous = 2131297038;
    public static int img_dial_bg_item_custom_icon = 2131297039;
    public static int img_dial_bg_item_icon = 2131297040;
    public static int img_dial_design_element_icon = 2131297041;
    public static int img_dial_design_item_bg = 2131297042;
    public static int img_dial_design_item_icon1 = 2131297043;
    public static int img_dial_design_item_icon2 = 2131297044;
    public static int img_dial_design_item_select = 2131297045;
    public static int img_dial_design_layout_element_icon = 2131297046;
    public static int img_dial_design_main_number = 2131297047;
    public static int img_dial_design_main_pointer = 2131297048;
    public static int img_dial_design_main_scale = 2131297049;
    public static int img_dial_design_main_wallpaper = 2131297050;
    public static int img_dial_design_page_close = 2131297051;
    public static int img_dial_design_wallpaper_camera = 2131297052;
    public static int img_dial_design_wallpaper_photo = 2131297053;
    public static int img_dial_layout_element_hour = 2131297054;
    public static int img_dial_layout_element_minute = 2131297055;
    public static int img_dial_layout_element_pointer1 = 2131297056;
    public static int img_dial_layout_element_pointer2 = 2131297057;
    public static int img_dial_layout_element_top_right = 2131297058;
    public static int img_dial_layout_preview_round_bg = 2131297059;
    public static int img_dial_layout_preview_round_scale = 2131297060;
    public static int img_dial_layout_preview_square_bg = 2131297061;
    public static int img_dial_layout_preview_square_num_bg = 2131297062;
    public static int img_dial_layout_preview_square_scale = 2131297063;
    public static int img_dial_select_item_icon = 2131297064;
    public static int img_hr_report = 2131297065;
    public static int img_icon = 2131297066;
    public static int img_icon_reight = 2131297067;
    public static int img_item_reminder_switch = 2131297068;
    public static int img_list_reminder_dele = 2131297069;
    public static int img_list_reminder_extension = 2131297070;
    public static int img_list_reminder_type = 2131297071;
    public static int img_list_weight_type = 2131297072;
    public static int img_logo = 2131297073;
    public static int img_plan_share_bg = 2131297074;
    public static int img_plan_share_select = 2131297075;
    /**
     * Each of img_reminders_ico0 to ico3 is 2131297076 plus its digit, so ico0 itself is
     * 2131297076.
     */
    public static int img_reminders_ico0 = 2131297076;
    public static int img_reminders_ico1 = 2131297077;
    public static int img_reminders_ico2 = 2131297078;
    public static int img_reminders_ico3 = 2131297079;
    public static int img_setting_item_update = 2131297080;
    public static int img_setting_permission = 2131297081;
    public static int img_setting_permission_ic = 2131297082;
    public static int img_specific_blood_glucose_switch = 2131297083;
    public static int img_specific_body_composition_switch = 2131297084;
    public static int img_specific_bp_switch = 2131297085;
    public static int img_specific_br_switch = 2131297086;
    public static int img_specific_ecg_switch = 2131297087;
    public static int img_specific_emo_switch = 2131297088;
    public static int img_specific_fatigue_switch = 2131297089;
    public static int img_specific_heart_switch = 2131297090;
    public static int img_specific_hrv_switch = 2131297091;
    public static int img_specific_pai_switch = 2131297092;
    public static int img_specific_po_switch = 2131297093;
    public static int img_specific_pressure_switch = 2131297094;
    public static int img_specific_temp_switch = 2131297095;
    public static int img_specific_weight_switch = 2131297096;
    public static int img_stride_icon = 2131297097;
    public static int img_theme_color_checked = 2131297098;
    public static int img_today_permission = 2131297099;
    public static int img_today_permission1 = 2131297100;
    public static int img_today_permission_child_circle = 2131297101;
    public static int img_watch_face_item_preview = 2131297102;
    public static int in_viewpager = 2131297104;
    public static int include_dial_design_page = 2131297105;
    public static int include_sport_count_down = 2131297106;
    public static int include_sport_detail = 2131297107;
    public static int include_sport_edit = 2131297108;
    public static int include_sport_map = 2131297109;
    public static int include_toolbar = 2131297110;
    public static int include_welcome_next = 2131297111;
    public static int indicator_ly = 2131297114;
    public static int indicator_ly3 = 2131297115;
    public static int indicator_ly4 = 2131297116;
    public static int inputlist_automatic_pianning = 2131297118;
    public static int item_dial_layout_bg = 2131297123;
    public static int item_dial_layout_element_b_pointer = 2131297124;
    public static int item_dial_layout_element_l_pointer = 2131297125;
    public static int item_dial_layout_element_r_pointer = 2131297126;
    public static int item_dial_layout_element_t_pointer = 2131297127;
    public static int item_dial_rv = 2131297128;
    public static int item_emotion_health_rv = 2131297129;
    public static int item_heart_data_tv_bpm = 2131297130;
    public static int item_heart_data_tv_data = 2131297131;
    public static int item_heart_data_tv_time = 2131297132;
    public static int item_heart_date_no_data = 2131297133;
    public static int item_heart_date_tv = 2131297134;
    public static int item_heart_health_rv = 2131297135;
    public static int item_level = 2131297136;
    public static int item_level_unit = 2131297137;
    public static int item_scroll_picker_round_dial_bg = 2131297138;
    public static int item_tv_icon_num = 2131297140;
    public static int item_type = 2131297141;
    public static int item_type_title = 2131297142;
    public static int iv = 2131297143;
    /**
     * The double underscore in iv__activityWellness_icarrow and its neighbours is part of the
     * name. iv__smartWatch_icarrow and iv_icon_smartWatch_ic are different fields with different
     * values.
     */
    public static int iv__activityWellness_icarrow = 2131297147;
    public static int iv__activityWellness_novelarrow = 2131297148;
    public static int iv__smartWatch_icarrow = 2131297149;
    public static int iv__smartWatch_novelarrow = 2131297150;
    public static int iv__todayquote_novelarrow = 2131297151;
    public static int iv_add = 2131297152;
    public static int iv_add_sos = 2131297153;
    public static int iv_add_sport = 2131297154;
    public static int iv_add_sport_old = 2131297155;
    public static int iv_add_user = 2131297156;
    public static int iv_addpic = 2131297157;
    public static int iv_agps_icon = 2131297158;
    public static int iv_ai_analytics_select_trend = 2131297159;
    public static int iv_alarm = 2131297160;
    public static int iv_app = 2131297161;
    public static int iv_arrow = 2131297162;
    public static int iv_arrow_1 = 2131297163;
    public static int iv_arrow_2 = 2131297164;
    public static int iv_arrow_3 = 2131297165;
    public static int iv_arrow_agps = 2131297166;
    public static int iv_arrow_breast_detection_remainder = 2131297167;
    public static int iv_arrow_business_card_facebook = 2131297168;
    public static int iv_arrow_business_card_instagram = 2131297169;
    public static int iv_arrow_business_card_linkedin = 2131297170;
    public static int iv_arrow_business_card_other = 2131297171;
    public static int iv_arrow_business_card_qq = 2131297172;
    public static int iv_arrow_business_card_skype = 2131297173;
    public static int iv_arrow_business_card_wechat = 2131297174;
    public static int iv_arrow_business_card_whatsapp = 2131297175;
    public static int iv_arrow_business_card_x = 2131297176;
    public static int iv_arrow_conn = 2131297177;
    public static int iv_arrow_conn_novel = 2131297178;
    public static int iv_arrow_device_infomation = 2131297179;
    public static int iv_arrow_disconn = 2131297180;
    public static int iv_arrow_disconn_novel = 2131297181;
    public static int iv_arrow_google_fit = 2131297182;
    public static int iv_arrow_health = 2131297183;
    public static int iv_arrow_ic_dailygoal = 2131297184;
    public static int iv_arrow_ic_healthy_remainder = 2131297185;
    public static int iv_arrow_ic_hour_formart = 2131297186;
    public static int iv_arrow_ic_newTypeSetting_reminder = 2131297187;
    public static int iv_arrow_ic_settings_business_card = 2131297188;
    public static int iv_arrow_ic_settings_camera = 2131297189;
    public static int iv_arrow_ic_settings_disturb = 2131297190;
    public static int iv_arrow_ic_settings_find = 2131297191;
    public static int iv_arrow_ic_settings_firmware = 2131297192;
    public static int iv_arrow_ic_settings_hr = 2131297193;
    public static int iv_arrow_ic_settings_offline_maps = 2131297194;
    public static int iv_arrow_ic_settings_pointer = 2131297195;
    public static int iv_arrow_ic_settings_privacy_policy = 2131297196;
    public static int iv_arrow_ic_settings_special_system = 2131297197;
    public static int iv_arrow_ic_settings_sport_push = 2131297198;
    public static int iv_arrow_ic_settings_stability = 2131297199;
    public static int iv_arrow_ic_settings_wake_up = 2131297200;
    public static int iv_arrow_novel = 2131297201;
    public static int iv_arrow_pointer = 2131297202;
    public static int iv_arrow_qulck_reply = 2131297203;
    public static int iv_arrow_reset = 2131297204;
    public static int iv_arrow_stability = 2131297205;
    public static int iv_arrow_strava = 2131297206;
    public static int iv_arrow_world_clock = 2131297207;
    public static int iv_auto_share_arrow = 2131297208;
    public static int iv_automatic_planning_routes = 2131297209;
    public static int iv_avatar = 2131297210;
    public static int iv_avatar_item = 2131297211;
    public static int iv_avg_speed = 2131297212;
    public static int iv_awake = 2131297213;
    public static int iv_back = 2131297214;
    public static int iv_back_automatic_pianning_toolba = 2131297215;
    public static int iv_back_automatic_pianning_toolbar_common = 2131297216;
    public static int iv_back_automatic_pianning_toolbar_common_search = 2131297217;
    public static int iv_back_child = 2131297218;
    public static int iv_back_child_dial = 2131297219;
    public static int iv_back_child_setting = 2131297220;
    public static int iv_back_child_sport = 2131297221;
    public static int iv_back_child_today_sort = 2131297222;
    public static int iv_back_firm = 2131297223;
    public static int iv_back_ice = 2131297224;
    public static int iv_back_track_point_add_points = 2131297225;
    public static int iv_back_track_point_name_back = 2131297226;
    public static int iv_back_track_point_name_detailed = 2131297227;
    public static int iv_back_track_point_name_save = 2131297228;
    public static int iv_back_track_point_type_save = 2131297229;
    public static int iv_banner_image = 2131297230;
    public static int iv_banner_image_delect = 2131297231;
    public static int iv_battery = 2131297232;
    public static int iv_battery_rl = 2131297233;
    public static int iv_bgk = 2131297234;
    public static int iv_bgks = 2131297235;
    public static int iv_bir = 2131297236;
    public static int iv_body_composition = 2131297237;
    public static int iv_body_composition_basal_metabolism = 2131297238;
    public static int iv_body_composition_bmi = 2131297239;
    public static int iv_body_composition_bmis = 2131297240;
    public static int iv_body_composition_body_fat = 2131297241;
    public static int iv_body_composition_body_water = 2131297242;
    public static int iv_body_composition_bone_mass = 2131297243;
    public static int iv_body_composition_ffm = 2131297244;
    public static int iv_body_composition_muscle = 2131297245;
    public static int iv_body_composition_protein = 2131297246;
    public static int iv_body_composition_show_all_data = 2131297247;
    public static int iv_body_composition_skeletal_muscle = 2131297248;
    public static int iv_body_composition_subcu_fat = 2131297249;
    public static int iv_bp = 2131297250;
    public static int iv_br_details = 2131297251;
    public static int iv_breast_detection_remainder = 2131297252;
    public static int iv_business_card = 2131297253;
    public static int iv_business_card_wechat = 2131297254;
    public static int iv_calendar_item_day_ovulation = 2131297255;
    public static int iv_calendar_item_day_plan = 2131297256;
    /**
     * iv_calorices (2131297257) and iv_calories (2131297258) are two distinct fields one letter
     * apart; a reference resolves to whichever spelling it uses.
     */
    public static int iv_calorices = 2131297257;
    public static int iv_calories = 2131297258;
    public static int iv_candler = 2131297259;
    public static int iv_ceju_straight_line = 2131297260;
    public static int iv_child_color2 = 2131297261;
    public static int iv_circle = 2131297262;
    public static int iv_classic = 2131297263;
    public static int iv_coin = 2131297264;
    public static int iv_coin_num = 2131297265;
    /**
     * Each colour in the iv_color_ run has a plain form and a 2 form on consecutive values, the
     * plain one even, from iv_color_black at 2131297266 to iv_color_no2 at 2131297281.
     * iv_color_plate_img2 at 2131297282 then shifts the pairing, so iv_color_red is odd at
     * 2131297283 and iv_color_red2 is 2131297284.
     */
    public static int iv_color_black = 2131297266;
    public static int iv_color_black2 = 2131297267;
    public static int iv_color_blue = 2131297268;
    public static int iv_color_blue2 = 2131297269;
    public static int iv_color_cyan = 2131297270;
    public static int iv_color_cyan2 = 2131297271;
    public static int iv_color_gold = 2131297272;
    public static int iv_color_gold2 = 2131297273;
    public static int iv_color_gray = 2131297274;
    public static int iv_color_gray2 = 2131297275;
    public static int iv_color_gree = 2131297276;
    public static int iv_color_gree2 = 2131297277;
    public static int iv_color_magenta = 2131297278;
    public static int iv_color_magenta2 = 2131297279;
    public static int iv_color_no = 2131297280;
    public static int iv_color_no2 = 2131297281;
    public static int iv_color_plate_img2 = 2131297282;
    public static int iv_color_red = 2131297283;
    public static int iv_color_red2 = 2131297284;
    public static int iv_color_yellow = 2131297285;
    public static int iv_color_yellow2 = 2131297286;
    public static int iv_concise = 2131297287;
    public static int iv_conn = 2131297288;
    public static int iv_conn2 = 2131297289;
    public static int iv_conn_child_today_circle = 2131297290;
    public static int iv_conn_rl = 2131297291;
    public static int iv_conn_selectdevice = 2131297292;
    public static int iv_connect = 2131297293;
    public static int iv_connect_device = 2131297294;
    public static int iv_connect_success = 2131297295;
    public static int iv_contact_icon = 2131297296;
    public static int iv_contact_icon_ice = 2131297297;
    public static int iv_curve = 2131297298;
    public static int iv_deep = 2131297299;
    public static int iv_del = 2131297300;
    public static int iv_delete = 2131297301;
    public static int iv_detail = 2131297302;
    public static int iv_device_battery = 2131297303;
    public static int iv_device_infomation = 2131297304;
    public static int iv_dial_design_scale_item_bg = 2131297305;
    public static int iv_dialog_running = 2131297306;
    public static int iv_display13 = 2131297307;
    /**
     * iv_distance is 2131297308 and iv_down is 2131297310; the values skip 2131297309.
     */
    public static int iv_distance = 2131297308;
    public static int iv_down = 2131297310;
    public static int iv_down_img = 2131297311;
    public static int iv_drop_down = 2131297312;
    public static int iv_dsv_day = 2131297313;
    public static int iv_ecg_noData = 2131297314;
    public static int iv_edit = 2131297315;
    public static int iv_emo_medium = 2131297316;
    public static int iv_emo_nomal = 2131297317;
    public static int iv_emo_slight = 2131297318;
    public static int iv_error = 2131297319;
    public static int iv_exit = 2131297320;
    public static int iv_faq_br = 2131297321;
    /**
     * iv_fatigue_Severe has a capital S, unlike iv_fatigue_medium and the others, as does
     * iv_pai_Severe further on. 'S' (83) sorts before lowercase letters, so iv_fatigue_Severe
     * comes first among the iv_fatigue_ fields, at 2131297322.
     */
    public static int iv_fatigue_Severe = 2131297322;
    public static int iv_fatigue_medium = 2131297323;
    public static int iv_fatigue_nomal = 2131297324;
    public static int iv_fatigue_slight = 2131297325;
    public static int iv_female = 2131297326;
    public static int iv_female_body_composition = 2131297327;
    public static int iv_female_cycle = 2131297328;
    public static int iv_female_pressure = 2131297329;
    public static int iv_female_weight = 2131297330;
    public static int iv_firm = 2131297331;
    public static int iv_gender = 2131297332;
    public static int iv_goal = 2131297333;
    public static int iv_google_fit = 2131297334;
    public static int iv_gps_port_faq = 2131297335;
    public static int iv_health = 2131297336;
    public static int iv_health_indicators_all = 2131297337;
    public static int iv_height = 2131297338;
    public static int iv_help = 2131297339;
    public static int iv_horizontal_img = 2131297340;
    public static int iv_hour = 2131297341;
    public static int iv_hr = 2131297342;
    public static int iv_huawei_arrow = 2131297343;
    public static int iv_ic_dailygoal = 2131297344;
    public static int iv_ic_pointer = 2131297345;
    public static int iv_ic_settings_find = 2131297346;
    public static int iv_ic_settings_privacy_policy = 2131297347;
    public static int iv_ice = 2131297348;
    public static int iv_ice_icon = 2131297349;
    public static int iv_icon = 2131297350;
    public static int iv_icon2 = 2131297351;
    public static int iv_icon_1 = 2131297352;
    public static int iv_icon_2 = 2131297353;
    public static int iv_icon_3 = 2131297354;
    public static int iv_icon_about = 2131297355;
    public static int iv_icon_activityWellness_ic = 2131297356;
    public static int iv_icon_activityWellness_novel = 2131297357;
    public static int iv_icon_agps = 2131297358;
    public static int iv_icon_authorize = 2131297359;
    public static int iv_icon_blood_glucose = 2131297360;
    public static int iv_icon_bo = 2131297361;
    public static int iv_icon_bp = 2131297362;
    public static int iv_icon_business_card_facebook = 2131297363;
    public static int iv_icon_business_card_instagram = 2131297364;
    public static int iv_icon_business_card_line = 2131297365;
    public static int iv_icon_business_card_other = 2131297366;
    public static int iv_icon_business_card_qq = 2131297367;
    public static int iv_icon_business_card_skype = 2131297368;
    public static int iv_icon_business_card_whatsapp = 2131297369;
    public static int iv_icon_business_card_x = 2131297370;
    public static int iv_icon_device_infomation = 2131297371;
    public static int iv_icon_ditu_automatic_planning_measurement = 2131297372;
    public static int iv_icon_ic_healthy_remainder = 2131297373;
    public static int iv_icon_ic_hour_formart = 2131297374;
    public static int iv_icon_ic_newTypeSetting_reminder = 2131297375;
    public static int iv_icon_ic_settings_business_card = 2131297376;
    public static int iv_icon_ic_settings_camera = 2131297377;
    public static int iv_icon_ic_settings_disturb = 2131297378;
    public static int iv_icon_ic_settings_firmware = 2131297379;
    public static int iv_icon_ic_settings_hr = 2131297380;
    public static int iv_icon_ic_settings_offline_maps = 2131297381;
    public static int iv_icon_ic_settings_pointer = 2131297382;
    public static int iv_icon_ic_settings_special_system = 2131297383;
    public static int iv_icon_ic_settings_sport_push = 2131297384;
    public static int iv_icon_ic_settings_stability = 2131297385;
    public static int iv_icon_ic_settings_update = 2131297386;
    public static int iv_icon_ic_settings_wake_up = 2131297387;
    public static int iv_icon_menstruation_novel = 2131297388;
    public static int iv_icon_newTypeSetting_ic = 2131297389;
    public static int iv_icon_newTypeSetting_novel = 2131297390;
    public static int iv_icon_notification_ic = 2131297391;
    public static int iv_icon_notification_novel = 2131297392;
    public static int iv_icon_qulck_reply = 2131297393;
    public static int iv_icon_reset = 2131297394;
    public static int iv_icon_select_sleep_state = 2131297395;
    public static int iv_icon_settings_weather_ic = 2131297396;
    public static int iv_icon_settings_weather_novel = 2131297397;
    public static int iv_icon_smartWatch_ic = 2131297398;
    public static int iv_icon_smartWatch_novel = 2131297399;
    public static int iv_icon_stress = 2131297400;
    public static int iv_icon_temp = 2131297401;
    public static int iv_icon_todayquote_novel = 2131297402;
    public static int iv_icon_world_clock = 2131297403;
    public static int iv_icon_zhongxin_automatic_planning_measurement = 2131297404;
    public static int iv_image = 2131297405;
    public static int iv_imageView = 2131297406;
    public static int iv_img_sport_push = 2131297407;
    public static int iv_img_theme_color = 2131297408;
    public static int iv_info = 2131297409;
    public static int iv_ing = 2131297410;
    public static int iv_item_health_indicators = 2131297411;
    public static int iv_item_today_overview = 2131297412;
    public static int iv_item_today_overview_hoist = 2131297413;
    public static int iv_kcal = 2131297414;
    public static int iv_kcal2 = 2131297415;
    public static int iv_known = 2131297416;
    public static int iv_last_trimester = 2131297417;
    public static int iv_lastmenstruation = 2131297418;
    public static int iv_lastmenstruation2 = 2131297419;
    public static int iv_lenovo_arrow = 2131297420;
    public static int iv_level = 2131297421;
    public static int iv_level_faq = 2131297422;
    public static int iv_light = 2131297423;
    public static int iv_limit_device = 2131297424;
    public static int iv_limit_sport_type = 2131297425;
    public static int iv_line = 2131297426;
    public static int iv_loading = 2131297427;
    public static int iv_lock = 2131297428;
    public static int iv_ly = 2131297429;
    public static int iv_mail = 2131297430;
    public static int iv_manager_line = 2131297431;
    public static int iv_manual_icon = 2131297432;
    public static int iv_manual_type = 2131297433;
    public static int iv_map = 2131297434;
    public static int iv_map_limit = 2131297435;
    public static int iv_max_speed = 2131297436;
    public static int iv_menstrual = 2131297437;
    public static int iv_menstrual_cycle_back = 2131297438;
    public static int iv_menstrual_cycle_complete_back = 2131297439;
    public static int iv_menstrual_cycle_last_back = 2131297440;
    public static int iv_menstrual_cycle_long_back = 2131297441;
    public static int iv_menstrual_cycle_notice_back = 2131297442;
    public static int iv_menstrual_cycle_previous = 2131297443;
    // Holds view resource identifiers.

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
    /**
     * Each iv_patriarch_color_NN is 2131297491 + 2 × NN, and its _selected partner is one more. So
     * color_01 is 2131297493 with selected at 2131297494, and color_10 is 2131297511 with selected
     * at 2131297512.
     */
    public static int iv_patriarch_ble = 2131297492;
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
     * The iv_patriarch_headN fields follow text order, not numeric order. head1 is 2131297515,
     * then head10, head11 and head12 take 2131297516 to 2131297518, and head2 comes after them at
     * 2131297519, so the value cannot be computed from N.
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
     * The zero-padded iv_patriarch_head_NN fields keep numeric order and text order the same.
     * head_NN is 2131297525 + 2 × NN and its _selected form is one more, so head_12 is 2131297549
     * and head_12_selected is 2131297550.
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
    /**
     * Here the values skip twice: iv_permissons is 2131297556, iv_phone_battery is 2131297558 and
     * iv_plan_beginner_all_data is 2131297560, so no field here holds 2131297557 or 2131297559.
     */
    public static int iv_permissons = 2131297556;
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
     * For N from 1 to 7, iv_select_N is 2131297594 + 2 × N and iv_select_N_no is one more, so
     * iv_select_4 is 2131297602 and iv_select_4_no is 2131297603.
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
    /**
     * For N from 1 to 4, iv_select_type_N is 2131297622 + 2 × N and its _no form is one more, so
     * iv_select_type_3 is 2131297628.
     */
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
     * The iv_sleep_state_mood_ fields take values in the alphabetical order of their suffixes,
     * from 2131297666 for calm to 2131297677 for wed: calm, droopy, excellent, fri, mon, sad, sat,
     * sleepy, sun, the, thu, wed.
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
     * The iv_stress_ fields come in four groups of three (a plain, a _month and a _week form) on
     * twelve consecutive values from 2131297724 to 2131297735.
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
     * iv_vivo_arrow is 2131297770, two past iv_vertical_img; the values skip 2131297769.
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
     * key_et at 2131297793 follows iv_xiaomi_arrow at 2131297790; the values skip 2131297791 and
     * 2131297792.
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
    /**
     * left_bottom is 2131297821, two past left at 2131297819.
     */
    public static int left = 2131297819;
    public static int left_bottom = 2131297821;
    public static int left_top = 2131297822;
    public static int left_view = 2131297823;
    public static int light = 2131297825;
    public static int line = 2131297826;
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
     * linearLayout (2131297839) and llCalendarDaySport (2131297844) are camel-case names inside a
     * lower-case run. The values skip 2131297838 before linearLayout and 2131297840 to 2131297843
     * after it.
     */
    public static int linearLayout = 2131297839;
    public static int llCalendarDaySport = 2131297844;
    public static int llDayView = 2131297845;
    public static int llDayView_s = 2131297846;
    public static int ll_about = 2131297847;
    public static int ll_about_bgk = 2131297848;
    public static int ll_add_rcpcat = 2131297849;
    public static int ll_add_remind = 2131297850;
    public static int ll_aerboic_anaerobic = 2131297851;
    /**
     * ll_agps is 2131297852 and ll_agps_bgk is 2131297854; the values skip 2131297853.
     */
    public static int ll_agps = 2131297852;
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
    /**
     * ll_background at 2131297874 is the last decimal literal before the R.id references. The next
     * decimal literal, rl_notification_ic, is 2131298917, which is 1043 higher.
     */
    public static int ll_background = 2131297874;


    /**
     * From here on, values come from R.id instead of literals. Each field is a primitive int, so
     * it receives a copy of the R.id value when ViewIds is initialized, and a later write to the
     * R.id field would not reach it. If R.id has no entry of that name, this line fails to
     * compile, whereas a literal line compiles with any number.
     */
    public static int ll_battery_optimizationbgk = R.id.ll_battery_optimizationbgk;
    public static int ll_battery_percent = R.id.ll_battery_percent;
    /**
     * ll_bg, ll_bgk (the next field) and ll_bgks are three separate entries that differ only in
     * their trailing letters.
     */
    public static int ll_bg = R.id.ll_bg;
    public static int ll_bgk = R.id.ll_bgk;
    public static int ll_bgks = R.id.ll_bgks;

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
     * ll_calorices and ll_calories, like their iv_ counterparts, are two entries one letter apart,
     * each naming its own R.id field.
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
    /**
     * ll_data_Export keeps the capital E of its R.id name; the exact capitalisation is part of the
     * name on both sides of the assignment.
     */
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
    /**
     * ll_google_dirve_every_day and ll_google_dirve_logged use this spelling both here and in the
     * R.id reference, and code that reads them must use the same spelling.
     */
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
    /**
     * ll_health_melritec is declared before ll_health_indicators, out of letter order. Every field
     * in this stretch copies its R.id value, so declaration order has no effect on the values.
     */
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
     * ll_ic_battery_optimization and ll_battery_optimizationbgk, near the start of the R.id run,
     * are different entries.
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
    public static int ll_privacy_policy_text = R.id.ll_privacy_policy_text;
    public static int ll_privacy_policy_txt = R.id.ll_privacy_policy_txt;
    /**
     * ll_pro_1 to ll_pro_6 each copy their own R.id value; nothing in this class ties the number
     * in a name to its value.
     */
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

    public static int ll_today_limit_calorises = R.id.ll_today_limit_calorises;
    public static int ll_today_limit_distances = R.id.ll_today_limit_distances;
    


    //以下为xml中为布局的统一id，
    // 在编码时使用此类的方法请用此类的值进行引用
    //如findViewById()


    @IdRes public static int ll_today_limit_head = R.id.ll_today_limit_head;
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
     * pc_1 to pc_18 are declared in text order: pc_1, then pc_10 to pc_18, then pc_2 to pc_9. Each
     * copies its value from R.id, so this order has no bearing on the numbers.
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
    /**
     * rbtn_grade1 to rbtn_grade5 and rg_grade are separate R.id entries, each copied on its own.
     */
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
    /**
     * rl_Long_body_composition, rl_Long_press_end and rl_Time_format keep the capitals of their
     * R.id names, which is why they sort before rl_about.
     */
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
    @IdRes public static int rl_newTypeSetting_privacy_policy = R.id.rl_newTypeSetting_privacy_policy;
    /**
     * rl_newTypeSetting_safety and the next field, rl_new_type_setting_safety, are two different
     * R.id entries with separate values, and both must exist in R.id for this class to compile.
     */
    @IdRes public static int rl_newTypeSetting_safety = R.id.rl_newTypeSetting_safety;
    @IdRes public static int rl_new_type_setting_safety = R.id.rl_new_type_setting_safety;
    @IdRes public static int rl_no_my_planning = R.id.rl_no_my_planning;
    @IdRes public static int rl_notice = R.id.rl_notice;
    /**
     * rl_notification is the last annotated field and the last R.id reference.
     */
    @IdRes public static int rl_notification = R.id.rl_notification;

   public static int rl_notification_ic = 2131298917;
   public static int rl_notification_novel = 2131298918;
   public static int rl_oppo_header = 2131298919;
   public static int rl_other_header = 2131298920;
   public static int rl_pace = 2131298921;
   public static int rl_password_input = 2131298922;
   public static int rl_patriarch = 2131298923;
   public static int rl_patriarch_bgk = 2131298924;
   public static int rl_patriarch_title = 2131298925;
   public static int rl_pc_zone = 2131298926;
   public static int rl_pc_zone_month = 2131298927;
   public static int rl_pc_zone_week = 2131298928;
   public static int rl_physiologicalMenstrualDescribe = 2131298929;
   public static int rl_physiological_menstrual_title = 2131298930;
   public static int rl_plan = 2131298931;
   public static int rl_plan2 = 2131298932;
   public static int rl_plan_beginner = 2131298933;
   public static int rl_plan_beginner_conten = 2131298934;
   public static int rl_plan_beginner_content2 = 2131298935;
   public static int rl_plan_beginner_content3 = 2131298936;
   public static int rl_plan_beginner_km = 2131298937;
   public static int rl_plan_change_days = 2131298938;
   public static int rl_plan_end = 2131298939;
   public static int rl_plan_pb = 2131298940;
   public static int rl_plan_pb2 = 2131298941;
   public static int rl_plan_running = 2131298942;
   public static int rl_plan_training_schedule = 2131298943;
   public static int rl_pointer_img = 2131298944;
   public static int rl_portrolt = 2131298945;
   public static int rl_ppg = 2131298946;
   public static int rl_pre_month_time = 2131298947;
   public static int rl_pregnancy_remind_bgk = 2131298948;
   public static int rl_pregnancy_show = 2131298949;
   public static int rl_pressure_details_title = 2131298950;
   public static int rl_punctuation_timeset = 2131298951;
   public static int rl_quick_reply = 2131298952;
   public static int rl_quick_reply2 = 2131298953;
   public static int rl_region_map_device = 2131298954;
   public static int rl_region_map_local = 2131298955;
   public static int rl_remind_star = 2131298956;
   public static int rl_remind_time = 2131298957;
   public static int rl_remind_type = 2131298958;
   public static int rl_reminder_set_cycle = 2131298959;
   public static int rl_reminder_set_end = 2131298960;
   public static int rl_reminder_set_finish = 2131298961;
   public static int rl_reminder_set_howlonginterval = 2131298962;
   public static int rl_reminder_set_howlonglast = 2131298963;
   public static int rl_reminder_set_lastmenstruation = 2131298964;
   public static int rl_reminder_set_pregnancy_dueDate = 2131298965;
   public static int rl_reminder_set_pregnancy_howlonginterval = 2131298966;
   public static int rl_reminder_set_pregnancy_howlonglast = 2131298967;
   public static int rl_reminder_set_pregnancy_howlonglast2 = 2131298968;
   public static int rl_reminder_set_pregnancy_lastmenstruation = 2131298969;
   public static int rl_reminder_set_pregnancy_remindertime = 2131298970;
   public static int rl_reminder_set_pregnancy_setting = 2131298971;
   public static int rl_reminder_set_pregnancy_startreminder = 2131298972;
   public static int rl_reminder_set_remindertime = 2131298973;
   public static int rl_reminder_set_setting = 2131298974;
   public static int rl_reminder_set_startreminder = 2131298975;
   public static int rl_reminder_time = 2131298976;
   public static int rl_reminders = 2131298977;
   public static int rl_reminders_repeat = 2131298978;
   public static int rl_remlnder = 2131298979;
   public static int rl_reset = 2131298980;
   /**
    * For N from 1 to 5, rl_rl_body_composition_N is 2131298980 + N, so _3 is 2131298983.
    */
   public static int rl_rl_body_composition_1 = 2131298981;
   public static int rl_rl_body_composition_2 = 2131298982;
   public static int rl_rl_body_composition_3 = 2131298983;
   public static int rl_rl_body_composition_4 = 2131298984;
   public static int rl_rl_body_composition_5 = 2131298985;
   public static int rl_rl_plan = 2131298986;
   public static int rl_rl_total_Time = 2131298987;
   public static int rl_rl_total_pause_time = 2131298988;
   public static int rl_samsung_header = 2131298989;
   public static int rl_scanner_toolbar = 2131298990;
   public static int rl_score_bgk = 2131298991;
   public static int rl_second_trimester = 2131298992;
   public static int rl_setting_conn = 2131298993;
   public static int rl_setting_conn_ic = 2131298994;
   public static int rl_setting_disconn = 2131298995;
   public static int rl_setting_goals = 2131298996;
   public static int rl_setting_goals_cycle = 2131298997;
   public static int rl_setting_goals_prepare = 2131298998;
   public static int rl_setting_gps_notification = 2131298999;
   public static int rl_setting_gps_screen_always_on = 2131299000;
   public static int rl_setting_ic = 2131299001;
   public static int rl_setting_introduced_bgk = 2131299002;
   public static int rl_setting_novel = 2131299003;
   public static int rl_setting_pregnancy = 2131299004;
   public static int rl_setting_pregnancy_bgk = 2131299005;
   public static int rl_setting_remind_bgk = 2131299006;
   public static int rl_setting_voice_calories = 2131299007;
   public static int rl_setting_voice_heart = 2131299008;
   public static int rl_settings_advanced_novel = 2131299009;
   public static int rl_settings_business_card_bgk = 2131299010;
   public static int rl_settings_conn_ic = 2131299011;
   public static int rl_settings_conn_novel = 2131299012;
   public static int rl_settings_device_user_manual = 2131299013;
   public static int rl_settings_disconn_ic = 2131299014;
   public static int rl_settings_disconn_novel = 2131299015;
   public static int rl_settings_find_bgk = 2131299016;
   public static int rl_settings_googlefit_ic = 2131299017;
   public static int rl_settings_googlefit_novel = 2131299018;
   public static int rl_settings_health_connect_ic = 2131299019;
   public static int rl_settings_health_connect_novel = 2131299020;
   public static int rl_settings_help_ic = 2131299021;
   public static int rl_settings_help_novel = 2131299022;
   public static int rl_settings_menstruation_novel = 2131299023;
   public static int rl_settings_weather_ic = 2131299024;
   public static int rl_settings_weather_novel = 2131299025;
   public static int rl_settings_wechat_business_card_bgk = 2131299026;
   public static int rl_settings_withdraw_ic = 2131299027;
   public static int rl_settings_withdraw_novel = 2131299028;
   public static int rl_settings_world_clock = 2131299029;
   public static int rl_settings_world_clocks = 2131299030;
   public static int rl_sharing_bgk = 2131299031;
   public static int rl_sharing_google_fit = 2131299032;
   public static int rl_sharing_health = 2131299033;
   public static int rl_sharing_strava_bgk = 2131299034;
   public static int rl_simple = 2131299035;
   public static int rl_sleep = 2131299036;
   public static int rl_sleep_pie = 2131299037;
   public static int rl_sleep_presleep_state_month = 2131299038;
   public static int rl_smartWatch_ic = 2131299039;
   public static int rl_smartWatch_novel = 2131299040;
   public static int rl_smart_device_conn = 2131299041;
   public static int rl_smart_device_conn_delect = 2131299042;
   public static int rl_sos_contact = 2131299043;
   public static int rl_sos_contact_item = 2131299044;
   public static int rl_specific_blood_glucose = 2131299045;
   public static int rl_specific_bo = 2131299046;
   public static int rl_specific_body_composition = 2131299047;
   public static int rl_specific_bp = 2131299048;
   public static int rl_specific_ecg = 2131299049;
   public static int rl_specific_hr = 2131299050;
   public static int rl_specific_manager = 2131299051;
   public static int rl_specific_rate = 2131299052;
   public static int rl_specific_rate_bo = 2131299053;
   public static int rl_specific_sleep = 2131299054;
   public static int rl_specific_sleep2 = 2131299055;
   public static int rl_specific_sleep_time = 2131299056;
   public static int rl_specific_temp = 2131299057;
   public static int rl_specific_weight = 2131299058;
   public static int rl_speed_line = 2131299059;
   public static int rl_speed_line_2 = 2131299060;
   public static int rl_sport = 2131299061;
   public static int rl_sport_detail = 2131299062;
   public static int rl_sport_detail_calories = 2131299063;
   public static int rl_sport_hr_max = 2131299064;
   public static int rl_sport_hr_min = 2131299065;
   public static int rl_sport_hr_min2 = 2131299066;
   public static int rl_sport_manual_planning_automatic_label_point = 2131299067;
   public static int rl_sport_max_altitude = 2131299068;
   public static int rl_sport_mode_select = 2131299069;
   public static int rl_sport_push = 2131299070;
   public static int rl_sport_push_loading = 2131299071;
   public static int rl_sport_push_pb = 2131299072;
   public static int rl_sport_type_mode = 2131299073;
   public static int rl_stability = 2131299074;
   public static int rl_step = 2131299075;
   public static int rl_steps = 2131299076;
   public static int rl_steps_unit = 2131299077;
   public static int rl_strava = 2131299078;
   public static int rl_stride_left = 2131299079;
   public static int rl_stride_right = 2131299080;
   public static int rl_swich = 2131299081;
   public static int rl_sync_contacts = 2131299082;
   public static int rl_time = 2131299083;
   /**
    * rl_time_1 to rl_time_3 hold 2131299084 to 2131299086, continuing from rl_time at 2131299083.
    */
   public static int rl_time_1 = 2131299084;
   public static int rl_time_2 = 2131299085;
   public static int rl_time_3 = 2131299086;
   public static int rl_time_calender = 2131299087;
   public static int rl_time_setting_introduced = 2131299088;
   public static int rl_time_setting_introduced2 = 2131299089;
   public static int rl_time_setting_introduced3 = 2131299090;
   public static int rl_time_setting_introduced5 = 2131299091;
   public static int rl_time_setting_pregnancy = 2131299092;
   public static int rl_time_setting_pregnancy2 = 2131299093;
   public static int rl_time_setting_pregnancy4 = 2131299094;
   public static int rl_time_setting_pregnancy_type = 2131299095;
   public static int rl_time_setting_setting_type = 2131299096;
   public static int rl_time_setting_type = 2131299097;
   public static int rl_title = 2131299098;
   public static int rl_title_goals = 2131299099;
   public static int rl_title_introduced = 2131299100;
   public static int rl_today_pointer = 2131299101;
   public static int rl_today_quote_background_bgk = 2131299102;
   public static int rl_today_quote_bgk = 2131299103;
   public static int rl_today_quote_change_bg2 = 2131299104;
   public static int rl_today_quote_setting_author = 2131299105;
   public static int rl_today_quote_setting_bgk = 2131299106;
   public static int rl_today_quote_setting_home_open = 2131299107;
   public static int rl_today_quote_setting_lang = 2131299108;
   public static int rl_today_quote_setting_notfication = 2131299109;
   public static int rl_today_quote_setting_notfication_time = 2131299110;
   public static int rl_today_quote_setting_smartwatch = 2131299111;
   public static int rl_todayquote_novel = 2131299112;
   public static int rl_toolbar_back_track_point_add_points = 2131299113;
   public static int rl_toolbar_notice_title = 2131299114;
   public static int rl_toolbar_title_track_point_name_save = 2131299115;
   public static int rl_toolbar_track_point_name_back = 2131299116;
   public static int rl_toolbar_track_point_name_detailed = 2131299117;
   public static int rl_toolbar_track_point_name_save = 2131299118;
   public static int rl_toolbar_track_point_type_save = 2131299119;
   public static int rl_training_effect = 2131299120;
   public static int rl_training_start_time = 2131299121;
   public static int rl_trajectory_loading = 2131299122;
   public static int rl_trajectory_planning = 2131299123;
   public static int rl_tv_app_report_problem_title = 2131299124;
   public static int rl_tv_plan_clock_days = 2131299125;
   public static int rl_type_cycling = 2131299126;
   public static int rl_type_running = 2131299127;
   public static int rl_type_swimming = 2131299128;
   /**
    * For N from 1 to 7, rl_unit_N is 2131299128 + N, and rl_unit_kg continues at 2131299136.
    */
   public static int rl_unit_1 = 2131299129;
   public static int rl_unit_2 = 2131299130;
   public static int rl_unit_3 = 2131299131;
   public static int rl_unit_4 = 2131299132;
   public static int rl_unit_5 = 2131299133;
   public static int rl_unit_6 = 2131299134;
   public static int rl_unit_7 = 2131299135;
   public static int rl_unit_kg = 2131299136;
   public static int rl_unit_lb = 2131299137;
   public static int rl_unit_st = 2131299138;
   public static int rl_unit_time = 2131299139;
   public static int rl_unit_title = 2131299140;
   public static int rl_unit_title2 = 2131299141;
   public static int rl_user_run_color = 2131299142;
   public static int rl_user_run_stride = 2131299143;
   public static int rl_user_walk_stride = 2131299144;
   public static int rl_vivo_header = 2131299145;
   public static int rl_watch_wear_left = 2131299146;
   public static int rl_watch_wear_right = 2131299147;
   public static int rl_weather_novel = 2131299148;
   public static int rl_webview = 2131299149;
   public static int rl_wechat_business_card_wechat = 2131299150;
   public static int rl_wechat_business_card_wechat_text = 2131299151;
   public static int rl_week_time = 2131299152;
   public static int rl_week_time2 = 2131299153;
   public static int rl_weekly = 2131299154;
   public static int rl_weeklys = 2131299155;
   public static int rl_weight = 2131299156;
   public static int rl_weight_add_data = 2131299157;
   public static int rl_weight_all_record = 2131299158;
   public static int rl_weight_pb = 2131299159;
   public static int rl_weight_show_all_data = 2131299160;
   public static int rl_welcome_choose = 2131299161;
   public static int rl_welcome_choose_left = 2131299162;
   public static int rl_welcome_choose_right = 2131299163;
   public static int rl_welcome_connect_success = 2131299164;
   public static int rl_womensHealth_menstruationCalender = 2131299165;
   public static int rl_world_clock = 2131299166;
   public static int rl_world_clock_abbreviation_bgk = 2131299167;
   public static int rl_world_clock_add = 2131299168;
   public static int rl_world_clock_add_bgk = 2131299169;
   public static int rl_world_clock_add_img = 2131299170;
   public static int rl_world_clock_bgk = 2131299171;
   public static int rl_world_clock_this = 2131299172;
   public static int rl_wrist = 2131299173;
   public static int rl_wv_two = 2131299174;
   public static int rl_xiaomi_header = 2131299175;
   public static int rl_zone = 2131299176;
   public static int rl_zone_month = 2131299177;
   public static int rl_zone_week = 2131299178;
   /**
    * round_dial_colon_tv is 2131299180 and follows rl_zone_week at 2131299178; the values skip
    * 2131299179.
    */
   public static int round_dial_colon_tv = 2131299180;
   public static int round_dial_design_item = 2131299181;
   public static int round_dial_design_itme_bg = 2131299182;
   public static int round_dial_element_bg_1 = 2131299183;
   public static int round_dial_element_bg_2 = 2131299184;
   public static int round_dial_element_bg_3 = 2131299185;
   public static int round_dial_element_bg_4 = 2131299186;
   public static int round_dial_hour_img = 2131299187;
   public static int round_dial_minute_img = 2131299188;
   public static int round_dial_pointer_hour_img = 2131299189;
   public static int round_dial_pointer_second_img = 2131299190;
   public static int round_dial_scale_img = 2131299191;
   /**
    * rr_dial_design_item at 2131299194 follows round_dial_scale_img at 2131299191; the values skip
    * 2131299192 and 2131299193.
    */
   public static int rr_dial_design_item = 2131299194;
   public static int ruler_calories = 2131299195;
   public static int ruler_distance = 2131299196;
   public static int ruler_height = 2131299197;
   public static int ruler_run = 2131299198;
   public static int ruler_step = 2131299199;
   public static int ruler_walk = 2131299200;
   public static int ruler_weight = 2131299201;
   /**
    * rv_BP (2131299202) and rv_Temp (2131299203) come before rv_add1 (2131299204) because
    * uppercase letters sort before lowercase ones.
    */
   public static int rv_BP = 2131299202;
   public static int rv_Temp = 2131299203;
   /**
    * Each of rv_add1 to rv_add6 is 2131299203 plus its digit.
    */
   public static int rv_add1 = 2131299204;
   public static int rv_add2 = 2131299205;
   public static int rv_add3 = 2131299206;
   public static int rv_add4 = 2131299207;
   public static int rv_add5 = 2131299208;
   public static int rv_add6 = 2131299209;
   public static int rv_advanced = 2131299210;
   public static int rv_ai_analytics_health_indicators = 2131299211;
   public static int rv_ai_analytics_health_indicators_all = 2131299212;
   public static int rv_ai_analytics_today_overview = 2131299213;
   public static int rv_alarm = 2131299214;
   public static int rv_award_icon = 2131299215;
   public static int rv_blood_glucose = 2131299216;
   public static int rv_bp_day = 2131299217;
   public static int rv_calendar_activity = 2131299218;
   public static int rv_candler = 2131299219;
   public static int rv_child_reward = 2131299220;
   public static int rv_contacts = 2131299221;
   public static int rv_data_color_select = 2131299222;
   public static int rv_delete = 2131299223;
   public static int rv_device_detaill = 2131299224;
   public static int rv_device_infomation_security_version = 2131299225;
   public static int rv_devices = 2131299226;
   public static int rv_dial = 2131299227;
   public static int rv_dial_bg = 2131299228;
   public static int rv_dial_custom = 2131299229;
   public static int rv_dial_design_child_color = 2131299230;
   public static int rv_dial_design_child_item = 2131299231;
   public static int rv_dial_design_color = 2131299232;
   public static int rv_dial_design_item = 2131299233;
   public static int rv_dial_select = 2131299234;
   public static int rv_duration = 2131299235;
   public static int rv_ecg = 2131299236;
   public static int rv_element = 2131299237;
   public static int rv_enable_motion = 2131299238;
   public static int rv_exit_planning = 2131299239;
   public static int rv_heart_data = 2131299240;
   public static int rv_hearthealth = 2131299241;
   public static int rv_iamges = 2131299242;
   public static int rv_icon_ditu_automatic_planning_routes = 2131299243;
   public static int rv_language = 2131299244;
   public static int rv_limit_sport = 2131299245;
   public static int rv_limit_sport_recording = 2131299246;
   public static int rv_limit_sport_type = 2131299247;
   public static int rv_manuai_model = 2131299248;
   public static int rv_my_planning = 2131299249;
   public static int rv_my_smart_devices = 2131299250;
   public static int rv_notifi = 2131299251;
   public static int rv_number_turns = 2131299252;
   public static int rv_option_motion = 2131299253;
   public static int rv_otherPermission = 2131299254;
   public static int rv_pointer_model = 2131299255;
   public static int rv_region_map_device = 2131299256;
   public static int rv_region_map_local = 2131299257;
   public static int rv_remind = 2131299258;
   public static int rv_settings = 2131299259;
   public static int rv_settings_quick_reply = 2131299260;
   public static int rv_share_bg_select = 2131299261;
   public static int rv_sleep_day_last_seven_day = 2131299262;
   public static int rv_sleep_day_last_seven_day_naps = 2131299263;
   public static int rv_sport = 2131299264;
   public static int rv_sport_data = 2131299265;
   public static int rv_sport_limit_model = 2131299266;
   public static int rv_sport_model = 2131299267;
   public static int rv_sport_models = 2131299268;
   public static int rv_sport_push = 2131299269;
   public static int rv_task_name = 2131299270;
   public static int rv_today_quote = 2131299271;
   public static int rv_toolbar = 2131299272;
   public static int rv_toolbar_add_ice = 2131299273;
   public static int rv_toolbar_child = 2131299274;
   public static int rv_toolbar_child_dial = 2131299275;
   public static int rv_toolbar_child_setting = 2131299276;
   public static int rv_toolbar_child_sport = 2131299277;
   public static int rv_toolbar_child_today_circle = 2131299278;
   public static int rv_toolbar_ice = 2131299279;
   public static int rv_toolbar_rl = 2131299280;
   public static int rv_topbar = 2131299281;
   public static int rv_weather = 2131299282;
   public static int rv_week = 2131299283;
   public static int rv_week_plan_1 = 2131299284;
   public static int rv_week_plan_2 = 2131299285;
   public static int rv_week_plan_3 = 2131299286;
   public static int rv_week_plan_4 = 2131299287;
   public static int rv_welcome = 2131299288;
   /**
    * The sb_ fields start at 2131299294, six values past rv_welcome at 2131299288.
    */
   public static int sb_advanced_gesture_wrist = 2131299294;
   public static int sb_alarm = 2131299295;
   public static int sb_always_on_display = 2131299296;
   public static int sb_banner = 2131299297;
   public static int sb_bluetooth_call = 2131299298;
   public static int sb_date = 2131299299;
   public static int sb_distance = 2131299300;
   public static int sb_google_dirve_every_syn = 2131299301;
   public static int sb_heart = 2131299302;
   public static int sb_hour = 2131299303;
   public static int sb_ic_hour = 2131299304;
   public static int sb_ic_network_request = 2131299305;
   public static int sb_ic_strava = 2131299306;
   public static int sb_interpunction_detailed = 2131299307;
   public static int sb_interpunction_detailed_trajectory = 2131299308;
   public static int sb_item = 2131299309;
   public static int sb_line = 2131299310;
   public static int sb_message = 2131299311;
   public static int sb_motion_setting_cal = 2131299312;
   public static int sb_motion_setting_gps_notification = 2131299313;
   public static int sb_motion_setting_gps_screen_always_on = 2131299314;
   public static int sb_patriarch_message = 2131299315;
   public static int sb_percent = 2131299316;
   public static int sb_planning_add_points = 2131299317;
   public static int sb_quick_reply = 2131299318;
   public static int sb_ring = 2131299319;
   public static int sb_settings_googlefit = 2131299320;
   public static int sb_settings_googlefit_novel = 2131299321;
   public static int sb_settings_health_connect_novel = 2131299322;
   public static int sb_sync = 2131299323;
   public static int sb_them = 2131299324;
   public static int sb_time = 2131299325;
   public static int sb_time_lastmenstruation = 2131299326;
   public static int sb_timesystem = 2131299327;
   public static int sb_unit = 2131299328;
   public static int sb_voice = 2131299329;
   /**
    * sb_voice2, sb_voice3 and sb_voice4 each pair with a _no form one value higher; for example,
    * sb_voice3 is 2131299332 and sb_voice3_no is 2131299333.
    */
   public static int sb_voice2 = 2131299330;
   public static int sb_voice2_no = 2131299331;
   public static int sb_voice3 = 2131299332;
   public static int sb_voice3_no = 2131299333;
   public static int sb_voice4 = 2131299334;
   public static int sb_voice4_no = 2131299335;
   public static int sb_voice_setting = 2131299336;
   public static int sb_wake_up = 2131299337;
   public static int scale_tv = 2131299340;
   public static int scale_tv2 = 2131299341;
   /**
    * scrollView (2131299346) and scrollview (2131299351) differ only in the case of one letter.
    * 'V' sorts below '_' and '_' below 'v', so the scroll_ fields at 2131299347 to 2131299349 sit
    * between them.
    */
   public static int scrollView = 2131299346;
   public static int scroll_ai_analytics_value_card = 2131299347;
   public static int scroll_picker_dial_design = 2131299348;
   public static int scroll_picker_round_dial_design = 2131299349;
   public static int scrollview = 2131299351;
   public static int search_center_btn = 2131299355;
   /**
    * second is 2131299363 and the next field, seekbar, is 2131299365, so 2131299364 lies between
    * them.
    */
   public static int second = 2131299363;
    /**
     * Static integer IDs of views, from "seekbar" through "tv_body_composition_show_all_data".
     */


    public static int seekbar                = 2131299365;
    public static int select_bar             = 2131299366;
    public static int send_flag_bt           = 2131299370;
    public static int settings_app_stability = 2131299371;
    public static int settings_arrow         = 2131299372;
    public static int share_bg_iv            = 2131299373;
    public static int share_layout           = 2131299374;
    public static int signal_img             = 2131299381;
    public static int single_iv              = 2131299384;
    public static int sleep_pic_chart        = 2131299387;
    public static int slide_bar              = 2131299389;
    public static int sms_description_tv     = 2131299390;
    public static int sms_title_tv           = 2131299391;
    /**
     * snippetTextView at 2131299396 and splitEdit1 at 2131299401 are camel-case names among
     * snake-case ones, and the values skip 2131299397 to 2131299400 between them.
     */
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
    public static int srl_device             = 2131299425;
    public static int srl_dial               = 2131299426;
    public static int srl_ecg                = 2131299427;
    public static int srl_header_clock_face  = 2131299428;
    public static int srl_header_connect     = 2131299429;
    public static int srl_header_today       = 2131299430;
    public static int srl_main               = 2131299431;
    public static int start_fragment_container = 2131299438;
    public static int start_scan_rq          = 2131299439;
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
     * takePhoto at 2131299519 follows tab_today at 2131299505, a step of fourteen.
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
    public static int tcsl                   = 2131299531;
    public static int tcsv_step              = 2131299532;
    /**
     * textView is 2131299541. textViewD to textViewX follow on 2131299542 to 2131299549 in the
     * letter order of their suffixes: D, J, L, M, MY, S, V, X.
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
     * title, title1, title2 and title3 hold 2131299568 to 2131299571. titleTextView at 2131299573
     * and title_tv at 2131299576 are separate fields.
     */
    public static int title                  = 2131299568;
    public static int title1                 = 2131299569;
    public static int title2                 = 2131299570;
    public static int title3                 = 2131299571;
    public static int titleTextView          = 2131299573;
    public static int title_tv               = 2131299576;
    public static int tl_tab                 = 2131299577;
    public static int today_quote_seekbar    = 2131299579;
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
     * The ttv_ fields run with no value skipped, from ttv_avg_cadence at 2131299621 to
     * ttv_weather_type at 2131299708: eighty-eight fields for eighty-eight numbers.
     */
    public static int ttv_avg_cadence        = 2131299621;
    public static int ttv_avg_cadence_title  = 2131299622;
    public static int ttv_avg_pace           = 2131299623;
    public static int ttv_avg_pace_limit     = 2131299624;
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
     * tvTitle at 2131299715 sorts before tv_Long_press_end at 2131299716 because 'T' (84) is below
     * '_' (95). For the same reason, the capitals in tv_Long_press_end and tv_Respone_message put
     * them before tv_about.
     */
    public static int tvTitle                = 2131299715;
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
    public static int tv_add_repeat_fri1     = 2131299743;
    public static int tv_add_repeat_mon1     = 2131299744;
    public static int tv_add_repeat_sat1     = 2131299745;
    public static int tv_add_repeat_sun1     = 2131299746;
    public static int tv_add_repeat_thu1     = 2131299747;
    public static int tv_add_repeat_tue1     = 2131299748;
    public static int tv_add_repeat_wed1     = 2131299749;
    public static int tv_add_time            = 2131299750;
    public static int tv_aerboic             = 2131299751;
    public static int tv_aerboic_level       = 2131299752;
    public static int tv_agps                = 2131299753;
    /**
     * tv_agps is 2131299753 and tv_ai_analytics is 2131299756; the values skip 2131299754 and
     * 2131299755.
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
    public static int tv_body_blood_glucose  = 2131299865;
    public static int tv_body_blood_glucose_cards = 2131299866;
    public static int tv_body_blood_glucoses = 2131299867;
    public static int tv_body_bmi            = 2131299868;
    public static int tv_body_bmi_value      = 2131299869;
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
    public static int tv_body_composition_show_all_data = 2131299911;
    // Public static int constants naming view resource IDs.


	public static int tv_body_composition_skeletal_muscle = 2131299912;
	public static int tv_body_composition_skeletal_muscle_normal = 2131299913;
	public static int tv_body_composition_skeletal_muscle_value = 2131299914;
	public static int tv_body_composition_subcu_fat = 2131299915;
	public static int tv_body_composition_subcu_fat_normal = 2131299916;
	public static int tv_body_composition_subcu_fat_value = 2131299917;
	public static int tv_body_composition_week_unit = 2131299918;
	public static int tv_body_compositiont_line = 2131299919;
	public static int tv_body_fat = 2131299920;
	public static int tv_body_fat_unit = 2131299921;
	public static int tv_body_fat_value = 2131299922;
	public static int tv_body_muscle_value = 2131299923;
	public static int tv_body_temp = 2131299924;
	public static int tv_body_temps = 2131299925;
	public static int tv_body_trajectory = 2131299926;
	public static int tv_body_trajectory_cards = 2131299927;
	public static int tv_body_value = 2131299928;
	public static int tv_body_water = 2131299929;
	public static int tv_body_water_value = 2131299930;
	public static int tv_bone_mass = 2131299931;
	public static int tv_bone_mass_value = 2131299932;
	public static int tv_bottom = 2131299933;
	public static int tv_bp = 2131299934;
	public static int tv_bp_1 = 2131299935;
	public static int tv_bp_2 = 2131299936;
	public static int tv_bp_3 = 2131299937;
	public static int tv_bp_4 = 2131299938;
	public static int tv_bp_5 = 2131299939;
	public static int tv_bp_6 = 2131299940;
	public static int tv_bp_7 = 2131299941;
	public static int tv_bp_8 = 2131299942;
	public static int tv_bp_9 = 2131299943;
	public static int tv_bp_avg_dbp = 2131299944;
	public static int tv_bp_avg_sbp = 2131299945;
	public static int tv_bp_blood = 2131299946;
	public static int tv_bp_blood_day = 2131299947;
	public static int tv_bp_card = 2131299948;
	public static int tv_bp_data = 2131299949;
	public static int tv_bp_end = 2131299950;
	public static int tv_bp_highest = 2131299951;
	public static int tv_bp_highest_time = 2131299952;
	public static int tv_bp_highests = 2131299953;
	public static int tv_bp_level = 2131299954;
	public static int tv_bp_line = 2131299955;
	public static int tv_bp_line2 = 2131299956;
	public static int tv_bp_lowest = 2131299957;
	public static int tv_bp_lowest_time = 2131299958;
	public static int tv_bp_lowests = 2131299959;
	public static int tv_bp_lowests_title_dbp = 2131299960;
	public static int tv_bp_lowests_title_sbp = 2131299961;
	public static int tv_bp_max = 2131299962;
	public static int tv_bp_max_dbp = 2131299963;
	public static int tv_bp_max_sbp = 2131299964;
	public static int tv_bp_max_title_dbp = 2131299965;
	public static int tv_bp_max_title_sbp = 2131299966;
	public static int tv_bp_min = 2131299967;
	public static int tv_bp_min_dbp = 2131299968;
	public static int tv_bp_min_sbp = 2131299969;
	public static int tv_bp_min_title_dbp = 2131299970;
	public static int tv_bp_min_title_sbp = 2131299971;
	public static int tv_bp_more_data = 2131299972;
	public static int tv_bp_rate = 2131299973;
	public static int tv_bp_str = 2131299974;
	public static int tv_bp_time = 2131299975;
	public static int tv_bpm = 2131299976;
	public static int tv_bpm2 = 2131299977;
	public static int tv_bpms = 2131299978;
	public static int tv_br = 2131299979;
	public static int tv_br_line = 2131299980;
	public static int tv_br_line2 = 2131299981;
	public static int tv_brand = 2131299982;
	public static int tv_breast_detection = 2131299983;
	public static int tv_breast_detection_remainder = 2131299984;
	public static int tv_breast_history_time = 2131299985;
	public static int tv_breast_history_time_describe = 2131299986;
	public static int tv_breath = 2131299987;
	public static int tv_breath_1 = 2131299988;
	public static int tv_breath_2 = 2131299989;
	public static int tv_breath_3 = 2131299990;
	public static int tv_breath_4 = 2131299991;
	public static int tv_breath_5 = 2131299992;
	public static int tv_breath_6 = 2131299993;
	public static int tv_breath_avg = 2131299994;
	public static int tv_breath_end = 2131299995;
	public static int tv_breath_level = 2131299996;
	public static int tv_breath_max = 2131299997;
	public static int tv_breath_min = 2131299998;
	public static int tv_breath_more_data = 2131299999;
	/**
	 * tv_breath_result is 2131300000, right after tv_breath_more_data at 2131299999; the round
	 * number matters only in decimal notation. Every literal value in the class is below
	 * Integer.MAX_VALUE (2147483647), the largest being 2131301625 for fl_frfragmentcontent, so
	 * none overflows int.
	 */
	public static int tv_breath_result = 2131300000;
	public static int tv_btn_map_drive = 2131300001;
	public static int tv_btn_map_riding = 2131300002;
	public static int tv_btn_map_walk = 2131300003;
	public static int tv_btn_xiazai = 2131300004;
	public static int tv_businesscard_binding = 2131300005;
	public static int tv_businesscard_binding_steps_desc2 = 2131300006;
	public static int tv_businesscard_binding_steps_desc3 = 2131300007;
	public static int tv_businesscard_binding_steps_title = 2131300008;
	public static int tv_businesscard_tutorial = 2131300009;
	public static int tv_calendar_item_day = 2131300010;
	public static int tv_calendar_item_day_today = 2131300011;
	public static int tv_caliration_grade = 2131300012;
	public static int tv_calorices = 2131300013;
	public static int tv_calorices_str = 2131300014;
	public static int tv_calories = 2131300015;
	public static int tv_calories_5 = 2131300016;
	public static int tv_calories_6 = 2131300017;
	public static int tv_calories_avg = 2131300018;
	public static int tv_calories_bpm1 = 2131300019;
	public static int tv_calories_bpm3 = 2131300020;
	public static int tv_calories_goal_line = 2131300021;
	public static int tv_calories_limit_avg_unit = 2131300022;
	public static int tv_calories_limit_unit = 2131300023;
	public static int tv_calories_line = 2131300024;
	public static int tv_calories_totle = 2131300025;
	public static int tv_calories_unit = 2131300026;
	public static int tv_calories_unit_goal = 2131300027;
	public static int tv_caloriess = 2131300028;
	public static int tv_caloriesunit = 2131300029;
	public static int tv_caloriesunit2 = 2131300030;
	public static int tv_caloriesunit_plan = 2131300031;
	public static int tv_caloriesunit_value = 2131300032;
	public static int tv_caloriesunit_value2 = 2131300033;
	public static int tv_caloriesunit_value_plan = 2131300034;
	public static int tv_calorises = 2131300035;
	public static int tv_calorises_unit = 2131300036;
	public static int tv_cancel = 2131300037;
	public static int tv_center = 2131300038;
	public static int tv_center_last_time = 2131300039;
	public static int tv_child_gold = 2131300040;
	public static int tv_child_name = 2131300041;
	public static int tv_child_num = 2131300042;
	public static int tv_choose_bp = 2131300043;
	public static int tv_choose_bpm = 2131300044;
	public static int tv_choose_breath = 2131300045;
	public static int tv_choose_calories = 2131300046;
	public static int tv_choose_distance = 2131300047;
	public static int tv_choose_emo = 2131300048;
	public static int tv_choose_fatigue = 2131300049;
	public static int tv_choose_heart = 2131300050;
	public static int tv_choose_hrv = 2131300051;
	public static int tv_choose_ms = 2131300052;
	public static int tv_choose_pai = 2131300053;
	public static int tv_choose_rr = 2131300054;
	public static int tv_choose_step = 2131300055;
	public static int tv_choose_temp = 2131300056;
	public static int tv_choose_temp_unit = 2131300057;
	public static int tv_choose_time = 2131300058;
	public static int tv_circle = 2131300059;
	public static int tv_classify = 2131300060;
	public static int tv_clock_caloriesunit = 2131300061;
	public static int tv_clock_caloriesunit2 = 2131300062;
	public static int tv_clock_caloriesunit_value = 2131300063;
	public static int tv_clock_caloriesunit_value2 = 2131300064;
	public static int tv_clock_detail_calories = 2131300065;
	public static int tv_clock_detail_calories2 = 2131300066;
	public static int tv_clock_save = 2131300067;
	public static int tv_clock_total_time = 2131300068;
	public static int tv_clock_weight_kg1 = 2131300069;
	public static int tv_clock_weight_kg2 = 2131300070;
	public static int tv_clock_weight_max = 2131300071;
	public static int tv_clock_weight_value = 2131300072;
	public static int tv_clock_world_clock_search_no_result = 2131300073;
	public static int tv_coin_num = 2131300074;
	public static int tv_coin_num_value = 2131300075;
	public static int tv_coin_number = 2131300076;
	public static int tv_coin_title = 2131300077;
	public static int tv_complete_content = 2131300078;
	public static int tv_complete_title = 2131300079;
	public static int tv_conn = 2131300080;
	public static int tv_conn_child = 2131300081;
	public static int tv_conn_ic = 2131300082;
	public static int tv_conn_rl = 2131300083;
	public static int tv_connect_limit_again = 2131300084;
	public static int tv_connect_old_app_mag = 2131300085;
	public static int tv_connect_searching = 2131300086;
	public static int tv_connect_success = 2131300087;
	public static int tv_contact_name = 2131300088;
	public static int tv_contact_name_sos_item = 2131300089;
	public static int tv_contact_phone = 2131300090;
	public static int tv_contact_phone_sos_item = 2131300091;
	public static int tv_content = 2131300092;
	public static int tv_count_down = 2131300093;
	public static int tv_current_state = 2131300094;
	public static int tv_current_state_title = 2131300095;
	public static int tv_custom_clock_text = 2131300096;
	public static int tv_cutdowm = 2131300097;
	public static int tv_data_color_string = 2131300098;
	public static int tv_date = 2131300099;
	public static int tv_date_str = 2131300100;
	public static int tv_date_switch_time = 2131300101;
	public static int tv_date_switch_today = 2131300102;
	public static int tv_day = 2131300103;
	public static int tv_day_before = 2131300104;
	public static int tv_days_before = 2131300105;
	public static int tv_deep_time = 2131300106;
	public static int tv_deep_time_percentage = 2131300107;
	public static int tv_delete = 2131300108;
	public static int tv_describe = 2131300109;
	public static int tv_describe1 = 2131300110;
	public static int tv_describe2 = 2131300111;
	public static int tv_detail_calories = 2131300112;
	public static int tv_detail_calories2 = 2131300113;
	public static int tv_detail_calories_plan = 2131300114;
	public static int tv_device_address = 2131300115;
	public static int tv_device_infomation_mac = 2131300116;
	public static int tv_device_infomation_mac_value = 2131300117;
	public static int tv_device_infomation_name = 2131300118;
	public static int tv_device_infomation_name_value = 2131300119;
	public static int tv_device_infomation_security_version = 2131300120;
	public static int tv_device_infomation_security_version_value = 2131300121;
	public static int tv_device_infomation_version = 2131300122;
	public static int tv_device_infomation_version_value = 2131300123;
	public static int tv_device_name = 2131300124;
	public static int tv_dial_bg_custom_item_delete = 2131300125;
	public static int tv_dial_bg_custom_item_edit = 2131300126;
	public static int tv_dial_custom_describe = 2131300127;
	public static int tv_dial_design_element_name = 2131300128;
	public static int tv_dial_design_layout_element_value = 2131300129;
	public static int tv_dial_design_page_title = 2131300130;
	public static int tv_dial_layout_element_top_left_num = 2131300131;
	public static int tv_dial_select_item_edit = 2131300132;
	public static int tv_dialog = 2131300133;
	public static int tv_dialog_dlastollc = 2131300134;
	public static int tv_dialog_systolic = 2131300135;
	public static int tv_disconn = 2131300136;
	public static int tv_display = 2131300137;
	public static int tv_display10 = 2131300138;
	public static int tv_display11 = 2131300139;
	public static int tv_display12 = 2131300140;
	public static int tv_display13 = 2131300141;
	public static int tv_display14 = 2131300142;
	public static int tv_display15 = 2131300143;
	public static int tv_display2 = 2131300144;
	public static int tv_display3 = 2131300145;
	public static int tv_display4 = 2131300146;
	public static int tv_display5 = 2131300147;
	public static int tv_display6 = 2131300148;
	public static int tv_display7 = 2131300149;
	public static int tv_display8 = 2131300150;
	public static int tv_display9 = 2131300151;
	public static int tv_display_Time_format = 2131300152;
	public static int tv_display_light = 2131300153;
	public static int tv_display_night = 2131300154;
	public static int tv_display_set_theme_negtive_positive = 2131300155;
	public static int tv_distance = 2131300156;
	public static int tv_distance1 = 2131300157;
	public static int tv_distance_5 = 2131300158;
	public static int tv_distance_6 = 2131300159;
	public static int tv_distance_avg = 2131300160;
	public static int tv_distance_bpm1 = 2131300161;
	public static int tv_distance_bpm3 = 2131300162;
	public static int tv_distance_card = 2131300163;
	public static int tv_distance_goal_line = 2131300164;
	public static int tv_distance_limit_avg_unit = 2131300165;
	public static int tv_distance_limit_unit = 2131300166;
	public static int tv_distance_line = 2131300167;
	public static int tv_distance_str = 2131300168;
	public static int tv_distance_totle = 2131300169;
	public static int tv_distance_unit = 2131300170;
	public static int tv_distance_unit_goal = 2131300171;
	public static int tv_distances = 2131300172;
	public static int tv_distances_unit = 2131300173;
	public static int tv_disturb_describe = 2131300174;
	public static int tv_dnink = 2131300175;
	public static int tv_ecg = 2131300176;
	public static int tv_ecg_details_gray_a_date_text_color = 2131300177;
	public static int tv_ecg_details_hrv_health_index = 2131300178;
	public static int tv_ecg_details_hrv_help_fatigue_title = 2131300179;
	public static int tv_ecg_details_hrv_help_load_title = 2131300180;
	public static int tv_ecg_details_hrv_help_quality_title = 2131300181;
	public static int tv_ecg_details_manage_hr = 2131300182;
	public static int tv_ecg_details_str_ecg_measure_hrv_par0 = 2131300183;
	public static int tv_ecg_details_str_main_bp = 2131300184;
	public static int tv_ecg_measure_hrv_par0 = 2131300185;
	public static int tv_ecg_rate = 2131300186;
	public static int tv_ecg_time = 2131300187;
	public static int tv_ecg_title = 2131300188;
	public static int tv_ecgs = 2131300189;
	public static int tv_edit = 2131300190;
	public static int tv_emo = 2131300191;
	public static int tv_emo_1 = 2131300192;
	public static int tv_emo_2 = 2131300193;
	public static int tv_emo_3 = 2131300194;
	public static int tv_emo_avg = 2131300195;
	public static int tv_emo_end = 2131300196;
	public static int tv_emo_level = 2131300197;
	public static int tv_emo_line = 2131300198;
	public static int tv_emo_max = 2131300199;
	public static int tv_emo_medium_chart = 2131300200;
	public static int tv_emo_min = 2131300201;
	public static int tv_emo_more_data = 2131300202;
	public static int tv_emo_nomal_chart = 2131300203;
	public static int tv_emo_result = 2131300204;
	public static int tv_emo_slight_chart = 2131300205;
	public static int tv_en = 2131300206;
	public static int tv_fatigue = 2131300207;
	public static int tv_fatigue_1 = 2131300208;
	public static int tv_fatigue_2 = 2131300209;
	public static int tv_fatigue_3 = 2131300210;
	public static int tv_fatigue_analysis = 2131300211;
	public static int tv_fatigue_avg = 2131300212;
	public static int tv_fatigue_end = 2131300213;
	public static int tv_fatigue_level = 2131300214;
	public static int tv_fatigue_line = 2131300215;
	public static int tv_fatigue_max = 2131300216;
	public static int tv_fatigue_medium_1 = 2131300217;
	public static int tv_fatigue_medium_2 = 2131300218;
	public static int tv_fatigue_medium_bar = 2131300219;
	public static int tv_fatigue_medium_chart = 2131300220;
	public static int tv_fatigue_medium_percent = 2131300221;
	public static int tv_fatigue_min = 2131300222;
	public static int tv_fatigue_more_data = 2131300223;
	public static int tv_fatigue_nomal_1 = 2131300224;
	public static int tv_fatigue_nomal_2 = 2131300225;
	public static int tv_fatigue_nomal_bar = 2131300226;
	public static int tv_fatigue_nomal_chart = 2131300227;
	public static int tv_fatigue_nomal_percent = 2131300228;
	public static int tv_fatigue_result = 2131300229;
	public static int tv_fatigue_severe_1 = 2131300230;
	public static int tv_fatigue_severe_2 = 2131300231;
	public static int tv_fatigue_severe_bar = 2131300232;
	public static int tv_fatigue_severe_chart = 2131300233;
	public static int tv_fatigue_severe_percent = 2131300234;
	public static int tv_fatigue_slight_1 = 2131300235;
	public static int tv_fatigue_slight_2 = 2131300236;
	public static int tv_fatigue_slight_bar = 2131300237;
	public static int tv_fatigue_slight_chart = 2131300238;
	public static int tv_fatigue_slight_percent = 2131300239;
	public static int tv_feed = 2131300240;
	public static int tv_feed_feedback_gratitude = 2131300241;
	public static int tv_feed_score = 2131300242;
	public static int tv_feed_submit = 2131300243;
	public static int tv_feedback_devicetype = 2131300244;
	public static int tv_female_body_composition = 2131300245;
	public static int tv_female_body_composition_line = 2131300246;
	public static int tv_female_body_composition_time = 2131300247;
	public static int tv_female_body_composition_unit_line = 2131300248;
	public static int tv_female_cycle = 2131300249;
	public static int tv_female_cycle_line = 2131300250;
	public static int tv_female_cycle_time = 2131300251;
	public static int tv_female_pressure = 2131300252;
	public static int tv_female_weight = 2131300253;
	public static int tv_female_weight_line = 2131300254;
	public static int tv_female_weight_time = 2131300255;
	public static int tv_female_weight_unit_line = 2131300256;
	public static int tv_firmware_address = 2131300257;
	public static int tv_firmware_curent = 2131300258;
	public static int tv_firmware_log_content = 2131300259;
	public static int tv_firmware_log_title = 2131300260;
	public static int tv_firmware_mac = 2131300261;
	public static int tv_firmware_progress = 2131300262;
	public static int tv_firmware_version = 2131300263;
	public static int tv_follow_system = 2131300264;
	public static int tv_follow_system_description = 2131300265;
	public static int tv_footer = 2131300266;
	public static int tv_fre = 2131300267;
	/**
	 * tv_gender is 2131300268 and tv_give_suggestion is 2131300270; the values skip 2131300269.
	 */
	public static int tv_gender = 2131300268;
	public static int tv_give_suggestion = 2131300270;
	public static int tv_goal = 2131300271;
	public static int tv_goal2 = 2131300272;
	public static int tv_goal3 = 2131300273;
	public static int tv_goal4 = 2131300274;
	public static int tv_goal_calories = 2131300275;
	public static int tv_goal_distance = 2131300276;
	public static int tv_goal_limit_calories = 2131300277;
	public static int tv_goal_limit_calories_title = 2131300278;
	public static int tv_goal_limit_distance = 2131300279;
	public static int tv_goal_limit_distance_title = 2131300280;
	public static int tv_goal_limit_steps = 2131300281;
	public static int tv_goal_limit_steps_title = 2131300282;
	public static int tv_goal_set_calories_value = 2131300283;
	public static int tv_goal_set_distance_value = 2131300284;
	public static int tv_goal_set_sleep_value = 2131300285;
	public static int tv_goal_set_steps_value = 2131300286;
	public static int tv_goal_step = 2131300287;
	public static int tv_goal_str_sleep = 2131300288;
	public static int tv_goalc = 2131300289;
	public static int tv_goald = 2131300290;
	public static int tv_google_dirve_every_day = 2131300291;
	public static int tv_google_dirve_gmail = 2131300292;
	public static int tv_google_dirve_last_time = 2131300293;
	public static int tv_google_drive_tip = 2131300294;
	public static int tv_google_drive_tip1 = 2131300295;
	public static int tv_google_drive_tip2 = 2131300296;
	public static int tv_google_drive_tip3 = 2131300297;
	public static int tv_google_fit = 2131300298;
	public static int tv_google_fit_state = 2131300299;
	public static int tv_gos = 2131300300;
	public static int tv_guide = 2131300301;
	public static int tv_h = 2131300302;
	public static int tv_h_deep = 2131300303;
	public static int tv_h_light = 2131300304;
	public static int tv_header = 2131300305;
	public static int tv_health = 2131300306;
	public static int tv_health_connect_sync_googlefit_url = 2131300307;
	public static int tv_health_indicators_all_appraise = 2131300308;
	public static int tv_health_indicators_all_hoist = 2131300309;
	public static int tv_health_indicators_all_unit = 2131300310;
	public static int tv_health_indicators_all_value = 2131300311;
	public static int tv_health_indicators_unit = 2131300312;
	public static int tv_health_state = 2131300313;
	public static int tv_heart = 2131300314;
	public static int tv_heart_1 = 2131300315;
	public static int tv_heart_2 = 2131300316;
	public static int tv_heart_3 = 2131300317;
	public static int tv_heart_4 = 2131300318;
	public static int tv_heart_5 = 2131300319;
	public static int tv_heart_6 = 2131300320;
	public static int tv_heart_avg = 2131300321;
	public static int tv_heart_bpm1 = 2131300322;
	public static int tv_heart_bpm2 = 2131300323;
	public static int tv_heart_bpm3 = 2131300324;
	public static int tv_heart_max = 2131300325;
	public static int tv_heart_min = 2131300326;
	public static int tv_heart_rate = 2131300327;
	public static int tv_heart_rate_aerobic = 2131300328;
	public static int tv_heart_rate_easy = 2131300329;
	public static int tv_heart_rate_max = 2131300330;
	public static int tv_heart_rate_nozone = 2131300331;
	public static int tv_heart_rate_nozone2 = 2131300332;
	public static int tv_heart_rate_threshold = 2131300333;
	public static int tv_heart_rate_warmup = 2131300334;
	public static int tv_heart_rates = 2131300335;
	public static int tv_heart_str = 2131300336;
	/**
	 * tv_height at 2131300337 is the last decimal literal before the hexadecimal run.
	 */
	public static int tv_height = 2131300337;

    /**
     * 0x7f090ff2 equals 2131300338, one past tv_height, so the hexadecimal fields continue the
     * same numbering in another notation. Worked out: 0x7f090000 is 2131296256 and 0xff2 is 4082,
     * which sum to 2131300338.
     */
    public static  int tv_height_value = 0x7f090ff2;
    public static  int tv_help = 0x7f090ff3;
    public static  int tv_help2 = 0x7f090ff4;
    public static  int tv_hight = 0x7f090ff5;
    public static  int tv_history_reminder_time_breast_detection = 0x7f090ff6;
    public static  int tv_history_reminder_time_value_breast_detection = 0x7f090ff7;
    public static  int tv_home_fatigue = 0x7f090ff8;
    public static  int tv_home_stress = 0x7f090ff9;
    public static  int tv_home_stress_month = 0x7f090ffa;
    public static  int tv_home_stress_week = 0x7f090ffb;
    public static  int tv_hour_describe = 0x7f090ffc;
    public static  int tv_how_work_content1 = 0x7f090ffd;
    public static  int tv_how_work_content2 = 0x7f090ffe;
    public static  int tv_how_work_title = 0x7f090fff;
    /**
     * tv_hr's 0x7f091000 follows tv_how_work_title's 0x7f090fff. The low part goes from 4095 to
     * 4096, that is from 2131300351 to 2131300352, a plain increment even though several digits
     * change.
     */
    public static  int tv_hr = 0x7f091000;
    public static  int tv_hr_1 = 0x7f091001;
    public static  int tv_hr_4 = 0x7f091002;
    public static  int tv_hr_5 = 0x7f091003;
    public static  int tv_hr_6 = 0x7f091004;
    public static  int tv_hr_avg = 0x7f091005;
    public static  int tv_hr_end = 0x7f091006;
    public static  int tv_hr_interval2 = 0x7f091007;
    public static  int tv_hr_interval_1 = 0x7f091008;
    public static  int tv_hr_interval_3 = 0x7f091009;
    public static  int tv_hr_interval_4 = 0x7f09100a;
    public static  int tv_hr_interval_5 = 0x7f09100b;
    public static  int tv_hr_interval_6 = 0x7f09100c;
    public static  int tv_hr_level = 0x7f09100d;
    public static  int tv_hr_line = 0x7f09100e;
    public static  int tv_hr_line2 = 0x7f09100f;
    public static  int tv_hr_max = 0x7f091010;
    public static  int tv_hr_min = 0x7f091011;
    public static  int tv_hr_more_data = 0x7f091012;
    public static  int tv_hr_result = 0x7f091013;
    public static  int tv_hrv = 0x7f091014;
    public static  int tv_hrv_1 = 0x7f091015;
    public static  int tv_hrv_2 = 0x7f091016;
    public static  int tv_hrv_3 = 0x7f091017;
    public static  int tv_hrv_4 = 0x7f091018;
    public static  int tv_hrv_5 = 0x7f091019;
    public static  int tv_hrv_6 = 0x7f09101a;
    public static  int tv_hrv_avg = 0x7f09101b;
    public static  int tv_hrv_end = 0x7f09101c;
    public static  int tv_hrv_health_advices = 0x7f09101d;
    public static  int tv_hrv_health_index = 0x7f09101e;
    public static  int tv_hrv_help_fatigue_title = 0x7f09101f;
    public static  int tv_hrv_help_heart_title = 0x7f091020;
    public static  int tv_hrv_help_load_title = 0x7f091021;
    public static  int tv_hrv_help_quality_title = 0x7f091022;
    public static  int tv_hrv_index = 0x7f091023;
    public static  int tv_hrv_level = 0x7f091024;
    public static  int tv_hrv_line = 0x7f091025;
    public static  int tv_hrv_line2 = 0x7f091026;
    public static  int tv_hrv_max = 0x7f091027;
    public static  int tv_hrv_min = 0x7f091028;
    public static  int tv_hrv_more_data = 0x7f091029;
    public static  int tv_hrv_result = 0x7f09102a;
    public static  int tv_hrv_text = 0x7f09102b;
    public static  int tv_huawei_guide = 0x7f09102c;
    public static  int tv_huawei_title = 0x7f09102d;
    public static  int tv_ic_blood_glucose = 0x7f09102e;
    public static  int tv_ic_calories = 0x7f09102f;
    public static  int tv_ic_calories_unit = 0x7f091030;
    public static  int tv_ic_display = 0x7f091031;
    /**
     * The tv_ic_display fields follow text order: tv_ic_display10 (0x7f091032) and its _bo and _bp
     * forms come before tv_ic_display2 (0x7f091038), so the digits in a name do not predict its
     * value.
     */
    public static  int tv_ic_display10 = 0x7f091032;
    public static  int tv_ic_display10_bo = 0x7f091033;
    public static  int tv_ic_display10_bp = 0x7f091034;
    public static  int tv_ic_display11 = 0x7f091035;
    public static  int tv_ic_display12 = 0x7f091036;
    public static  int tv_ic_display13 = 0x7f091037;
    public static  int tv_ic_display2 = 0x7f091038;
    public static  int tv_ic_display3 = 0x7f091039;
    public static  int tv_ic_display4 = 0x7f09103a;
    public static  int tv_ic_display8 = 0x7f09103b;
    public static  int tv_ic_display9 = 0x7f09103c;
    public static  int tv_ic_display_Time_format = 0x7f09103d;
    public static  int tv_ic_distance = 0x7f09103e;
    public static  int tv_ic_distance_unit = 0x7f09103f;
    public static  int tv_ic_settings_google_drive = 0x7f091040;
    public static  int tv_ic_settings_special_permission = 0x7f091041;
    public static  int tv_ic_step = 0x7f091042;
    public static  int tv_ic_step_unit = 0x7f091043;
    public static  int tv_ic_stress = 0x7f091044;
    public static  int tv_ice_add = 0x7f091045;
    public static  int tv_ice_add_name = 0x7f091046;
    public static  int tv_ice_add_phone = 0x7f091047;
    public static  int tv_ice_add_title = 0x7f091048;
    public static  int tv_ice_describe = 0x7f091049;
    public static  int tv_ice_name = 0x7f09104a;
    public static  int tv_ice_phone = 0x7f09104b;
    public static  int tv_ice_save = 0x7f09104c;
    public static  int tv_ice_title = 0x7f09104d;
    public static  int tv_icon = 0x7f09104e;
    public static  int tv_icon_num = 0x7f09104f;
    public static  int tv_icon_select_sleep_state = 0x7f091050;
    public static  int tv_imgs = 0x7f091051;
    public static  int tv_index = 0x7f091052;
    public static  int tv_index_add_point = 0x7f091053;
    public static  int tv_item = 0x7f091054;
    public static  int tv_item_daily_goal = 0x7f091055;
    public static  int tv_item_daily_goal_unit = 0x7f091056;
    public static  int tv_item_daily_goal_value = 0x7f091057;
    public static  int tv_item_health_indicators_value = 0x7f091058;
    public static  int tv_item_task_name = 0x7f091059;
    public static  int tv_item_today_overview_hoist = 0x7f09105a;
    public static  int tv_item_today_overview_value = 0x7f09105b;
    public static  int tv_kacls = 0x7f09105c;
    public static  int tv_kcal = 0x7f09105d;
    public static  int tv_kcal1 = 0x7f09105e;
    public static  int tv_kcal2 = 0x7f09105f;
    public static  int tv_kcal_card = 0x7f091060;
    public static  int tv_kcalc = 0x7f091061;
    public static  int tv_kg_start = 0x7f091062;
    public static  int tv_kids = 0x7f091063;
    public static  int tv_kids_choose = 0x7f091064;
    public static  int tv_kids_choose_background_color = 0x7f091065;
    public static  int tv_km = 0x7f091066;
    public static  int tv_km2 = 0x7f091067;
    public static  int tv_km_unit_pace = 0x7f091068;
    public static  int tv_language = 0x7f091069;
    public static  int tv_last_bg_time3 = 0x7f09106a;
    public static  int tv_last_blood_glucose_card_time = 0x7f09106b;
    public static  int tv_last_blood_glucose_time = 0x7f09106c;
    public static  int tv_last_bo_time = 0x7f09106d;
    public static  int tv_last_bo_time3 = 0x7f09106e;
    public static  int tv_last_bo_time4 = 0x7f09106f;
    public static  int tv_last_body_composition_time = 0x7f091070;
    public static  int tv_last_body_composition_time2 = 0x7f091071;
    public static  int tv_last_body_composition_time_card = 0x7f091072;
    public static  int tv_last_bp_time = 0x7f091073;
    public static  int tv_last_bp_time3 = 0x7f091074;
    public static  int tv_last_br_time = 0x7f091075;
    public static  int tv_last_br_time2 = 0x7f091076;
    public static  int tv_last_br_time3 = 0x7f091077;
    public static  int tv_last_ecg_time = 0x7f091078;
    public static  int tv_last_emo_time = 0x7f091079;
    public static  int tv_last_emo_time2 = 0x7f09107a;
    public static  int tv_last_fatigue_time = 0x7f09107b;
    public static  int tv_last_fatigue_time2 = 0x7f09107c;
    public static  int tv_last_hr_time = 0x7f09107d;
    public static  int tv_last_hr_time2 = 0x7f09107e;
    public static  int tv_last_hr_time3 = 0x7f09107f;
    public static  int tv_last_hr_time4 = 0x7f091080;
    public static  int tv_last_hrv_time = 0x7f091081;
    public static  int tv_last_hrv_time2 = 0x7f091082;
    public static  int tv_last_hrv_time3 = 0x7f091083;
    public static  int tv_last_pai_time = 0x7f091084;
    public static  int tv_last_pai_time2 = 0x7f091085;
    public static  int tv_last_pressure_time = 0x7f091086;
    public static  int tv_last_pressure_time2 = 0x7f091087;
    public static  int tv_last_pressure_time3 = 0x7f091088;
    public static  int tv_last_sleep_time = 0x7f091089;
    public static  int tv_last_sync = 0x7f09108a;
    public static  int tv_last_sync_ic = 0x7f09108b;
    public static  int tv_last_temp_time = 0x7f09108c;
    public static  int tv_last_time = 0x7f09108d;
    public static  int tv_last_trimester = 0x7f09108e;
    public static  int tv_last_version = 0x7f09108f;
    public static  int tv_last_versions = 0x7f091090;
    public static  int tv_last_weight_time = 0x7f091091;
    public static  int tv_last_weight_time2 = 0x7f091092;
    public static  int tv_last_weight_time3 = 0x7f091093;
    public static  int tv_lastmenstruation = 0x7f091094;
    public static  int tv_lastmenstruation2 = 0x7f091095;
    public static  int tv_latln_trajectoryg_lng = 0x7f091096;
    public static  int tv_latlng_lat = 0x7f091097;
    public static  int tv_latlng_lat_trajectory_unit = 0x7f091098;
    public static  int tv_latlng_lat_unit = 0x7f091099;
    public static  int tv_latlng_lng = 0x7f09109a;
    public static  int tv_latlng_lng_unit = 0x7f09109b;
    public static  int tv_latlng_mi = 0x7f09109c;
    public static  int tv_latlng_mi_unit = 0x7f09109d;
    public static  int tv_latlng_next = 0x7f09109e;
    public static  int tv_latlng_trajectory_lat = 0x7f09109f;
    public static  int tv_latlng_trajectory_mi = 0x7f0910a0;
    public static  int tv_left = 0x7f0910a1;
    public static  int tv_lenovo_guide = 0x7f0910a2;
    public static  int tv_lenovo_title = 0x7f0910a3;
    public static  int tv_level = 0x7f0910a4;
    public static  int tv_light_time = 0x7f0910a5;
    public static  int tv_light_time_percentage = 0x7f0910a6;
    public static  int tv_limit_calories_avg = 0x7f0910a7;
    public static  int tv_limit_distance_avg = 0x7f0910a8;
    public static  int tv_limit_setting_time = 0x7f0910a9;
    public static  int tv_limit_sport_type = 0x7f0910aa;
    public static  int tv_limit_steps_avg = 0x7f0910ab;
    public static  int tv_list_reminder_repeat = 0x7f0910ac;
    public static  int tv_list_reminder_time = 0x7f0910ad;
    public static  int tv_loading_tx = 0x7f0910ae;
    public static  int tv_location = 0x7f0910af;
    public static  int tv_location_card = 0x7f0910b0;
    public static  int tv_location_my_track = 0x7f0910b1;
    public static  int tv_low = 0x7f0910b2;
    public static  int tv_main_tip = 0x7f0910b3;
    public static  int tv_manage_clock_distance = 0x7f0910b4;
    public static  int tv_manage_data_content1 = 0x7f0910b5;
    public static  int tv_manage_data_content2 = 0x7f0910b6;
    public static  int tv_manage_data_content3 = 0x7f0910b7;
    public static  int tv_manage_data_content4 = 0x7f0910b8;
    public static  int tv_manage_data_title = 0x7f0910b9;
    public static  int tv_manage_distance = 0x7f0910ba;
    public static  int tv_manage_distance2 = 0x7f0910bb;
    public static  int tv_manage_distance_plan = 0x7f0910bc;
    public static  int tv_manage_hr = 0x7f0910bd;
    public static  int tv_manage_hr_unit = 0x7f0910be;
    public static  int tv_manage_sleep = 0x7f0910bf;
    public static  int tv_manager = 0x7f0910c0;
    public static  int tv_manager2 = 0x7f0910c1;
    public static  int tv_manager_access = 0x7f0910c2;
    public static  int tv_manager_bgk = 0x7f0910c3;
    public static  int tv_manager_line = 0x7f0910c4;
    public static  int tv_manual_current = 0x7f0910c5;
    public static  int tv_manual_current_value = 0x7f0910c6;
    public static  int tv_manual_hint = 0x7f0910c7;
    public static  int tv_manual_level = 0x7f0910c8;
    public static  int tv_manual_measurement_bo = 0x7f0910c9;
    public static  int tv_manual_measurement_bp = 0x7f0910ca;
    public static  int tv_manual_measurement_fatigue = 0x7f0910cb;
    public static  int tv_manual_measurement_hr = 0x7f0910cc;
    public static  int tv_manual_measurement_hrv = 0x7f0910cd;
    public static  int tv_manual_measurement_pressure = 0x7f0910ce;
    public static  int tv_manual_operation = 0x7f0910cf;
    public static  int tv_manual_operation_title = 0x7f0910d0;
    public static  int tv_manual_operation_user = 0x7f0910d1;
    public static  int tv_manual_operation_user_height = 0x7f0910d2;
    public static  int tv_manual_operation_user_weight = 0x7f0910d3;
    public static  int tv_manual_operation_value = 0x7f0910d4;
    public static  int tv_manual_type = 0x7f0910d5;
    public static  int tv_map_corporatio_detailed_new_points = 0x7f0910d6;
    public static  int tv_map_corporation_label_point = 0x7f0910d7;
    public static  int tv_map_corporation_label_point_type = 0x7f0910d8;
    public static  int tv_map_corporation_label_point_value = 0x7f0910d9;
    public static  int tv_map_corporation_label_point_value_detailed = 0x7f0910da;
    public static  int tv_map_corporation_label_point_value_type = 0x7f0910db;
    public static  int tv_map_corporation_punctuation_coordinateslat = 0x7f0910dc;
    public static  int tv_map_corporation_punctuation_coordinateslng = 0x7f0910dd;
    public static  int tv_map_measurement_add = 0x7f0910de;
    public static  int tv_map_measurement_add_trajectory = 0x7f0910df;
    public static  int tv_map_measurement_back = 0x7f0910e0;
    public static  int tv_map_measurement_back_trajectory = 0x7f0910e1;
    public static  int tv_map_measurement_back_trajectory_redo = 0x7f0910e2;
    public static  int tv_map_measurement_clear = 0x7f0910e3;
    public static  int tv_map_measurement_corporation = 0x7f0910e4;
    public static  int tv_map_measurement_home = 0x7f0910e5;
    public static  int tv_map_measurement_km = 0x7f0910e6;
    public static  int tv_map_measurement_point_trajectory = 0x7f0910e7;
    public static  int tv_map_measurement_redo = 0x7f0910e8;
    public static  int tv_map_measurement_value = 0x7f0910e9;
    public static  int tv_map_my_location = 0x7f0910ea;
    public static  int tv_map_zoom = 0x7f0910eb;
    public static  int tv_map_zoom_unit = 0x7f0910ec;
    public static  int tv_max_speed = 0x7f0910ed;
    public static  int tv_menstrual_cycle = 0x7f0910ee;
    public static  int tv_menstrual_cycle_Know = 0x7f0910ef;
    public static  int tv_menstrual_cycle_Know_long = 0x7f0910f0;
    public static  int tv_menstrual_cycle_complete = 0x7f0910f1;
    public static  int tv_menstrual_cycle_last = 0x7f0910f2;
    public static  int tv_menstrual_cycle_long = 0x7f0910f3;
    public static  int tv_menstrual_cycle_notice = 0x7f0910f4;
    public static  int tv_menstrual_cycle_prompt = 0x7f0910f5;
    public static  int tv_menstrual_cycle_prompt_last = 0x7f0910f6;
    public static  int tv_menstrual_cycle_prompt_long = 0x7f0910f7;
    public static  int tv_menstrual_cycle_prompt_notice = 0x7f0910f8;
    public static  int tv_menstrual_day = 0x7f0910f9;
    public static  int tv_menstrual_day_long = 0x7f0910fa;
    public static  int tv_menstrual_days = 0x7f0910fb;
    public static  int tv_menstrual_long = 0x7f0910fc;
    public static  int tv_menstrualperiod = 0x7f0910fd;
    public static  int tv_menstruation_novel_name = 0x7f0910fe;
    public static  int tv_message = 0x7f0910ff;
    public static  int tv_mileage = 0x7f091100;
    public static  int tv_millisecond_hrv = 0x7f091101;
    public static  int tv_millisecond_unit = 0x7f091102;
    public static  int tv_millisecond_unit2 = 0x7f091103;
    public static  int tv_millisecond_unit_hrv = 0x7f091104;
    public static  int tv_min = 0x7f091105;
    public static  int tv_min_altitude_str = 0x7f091106;
    public static  int tv_min_deep = 0x7f091107;
    public static  int tv_min_light = 0x7f091108;
    public static  int tv_mins = 0x7f091109;
    public static  int tv_minute_describe = 0x7f09110a;
    public static  int tv_month = 0x7f09110b;
    public static  int tv_more = 0x7f09110c;
    public static  int tv_more_circle = 0x7f09110d;
    public static  int tv_more_data = 0x7f09110e;
    public static  int tv_motion_setting_cal = 0x7f09110f;
    public static  int tv_motion_setting_gps_notification = 0x7f091110;
    public static  int tv_motion_setting_gps_screen_always_on = 0x7f091111;
    public static  int tv_movement_calories = 0x7f091112;
    public static  int tv_movement_calories2 = 0x7f091113;
    public static  int tv_movement_calories3 = 0x7f091114;
    public static  int tv_my_add_smart_device = 0x7f091115;
    public static  int tv_my_track_exit_name = 0x7f091116;
    public static  int tv_my_track_name = 0x7f091117;
    public static  int tv_name = 0x7f091118;
    /**
     * tv_name_1 to tv_name_3 hold 0x7f091119 to 0x7f09111b, which are consecutive.
     */
    public static  int tv_name_1 = 0x7f091119;
    public static  int tv_name_2 = 0x7f09111a;
    public static  int tv_name_3 = 0x7f09111b;
    public static  int tv_name_business_card_facebook = 0x7f09111c;
    public static  int tv_name_business_card_instagram = 0x7f09111d;
    public static  int tv_name_business_card_line = 0x7f09111e;
    public static  int tv_name_business_card_other = 0x7f09111f;
    public static  int tv_name_business_card_qq = 0x7f091120;
    public static  int tv_name_business_card_skype = 0x7f091121;
    public static  int tv_name_business_card_wechat = 0x7f091122;
    public static  int tv_name_business_card_whatsapp = 0x7f091123;
    public static  int tv_name_business_card_x = 0x7f091124;
    public static  int tv_name_child = 0x7f091125;
    public static  int tv_name_child_award = 0x7f091126;
    public static  int tv_name_child_today_circle = 0x7f091127;
    public static  int tv_name_device_infomation = 0x7f091128;
    public static  int tv_name_ic_dailygoal = 0x7f091129;
    public static  int tv_name_ic_healthy_remainder = 0x7f09112a;
    public static  int tv_name_ic_hour_formart = 0x7f09112b;
    public static  int tv_name_ic_newTypeSetting_reminder = 0x7f09112c;
    public static  int tv_name_ic_pointer = 0x7f09112d;
    public static  int tv_name_ic_privacy_policy = 0x7f09112e;
    public static  int tv_name_ic_settings_business_card = 0x7f09112f;
    public static  int tv_name_ic_settings_camera = 0x7f091130;
    public static  int tv_name_ic_settings_disturb = 0x7f091131;
    public static  int tv_name_ic_settings_find = 0x7f091132;
    public static  int tv_name_ic_settings_firmware = 0x7f091133;
    public static  int tv_name_ic_settings_offline_maps = 0x7f091134;
    public static  int tv_name_ic_settings_pointer = 0x7f091135;
    public static  int tv_name_ic_settings_special_system = 0x7f091136;
    public static  int tv_name_ic_settings_sport_push = 0x7f091137;
    public static  int tv_name_ic_settings_stability = 0x7f091138;
    public static  int tv_name_ic_settings_wake_up = 0x7f091139;
    public static  int tv_name_novel = 0x7f09113a;
    public static  int tv_name_qulck_reply = 0x7f09113b;
    public static  int tv_name_world_clock = 0x7f09113c;
    public static  int tv_name_world_clocks = 0x7f09113d;
    public static  int tv_naps_hour = 0x7f09113e;
    public static  int tv_naps_hour_value = 0x7f09113f;
    public static  int tv_naps_min = 0x7f091140;
    public static  int tv_naps_min_value = 0x7f091141;
    public static  int tv_naps_time = 0x7f091142;
    public static  int tv_navtitle = 0x7f091143;
    public static  int tv_navtitle_pregnancy = 0x7f091144;
    public static  int tv_network_request = 0x7f091145;
    public static  int tv_newTypeSetting_ic_name = 0x7f091146;
    public static  int tv_newTypeSetting_legal_name = 0x7f091147;
    public static  int tv_newTypeSetting_legal_name_novel = 0x7f091148;
    public static  int tv_newTypeSetting_novel_name = 0x7f091149;
    public static  int tv_newTypeSetting_privacy_policy = 0x7f09114a;
    public static  int tv_new_type_setting_safety = 0x7f09114b;
    public static  int tv_no_data = 0x7f09114c;
    public static  int tv_no_device = 0x7f09114d;
    public static  int tv_none = 0x7f09114e;
    public static  int tv_notifi = 0x7f09114f;
    public static  int tv_notifi_view_solution = 0x7f091150;
    public static  int tv_notification_ic_name = 0x7f091151;
    public static  int tv_notification_novel_name = 0x7f091152;
    public static  int tv_number = 0x7f091153;
    public static  int tv_number_turns_pace_last_time = 0x7f091154;
    public static  int tv_number_turns_pace_time = 0x7f091155;
    public static  int tv_ok = 0x7f091156;
    public static  int tv_oppo_guide = 0x7f091157;
    public static  int tv_oppo_title = 0x7f091158;
    public static  int tv_other_guide_1 = 0x7f091159;
    public static  int tv_other_guide_2 = 0x7f09115a;
    public static  int tv_other_guide_3 = 0x7f09115b;
    public static  int tv_other_title = 0x7f09115c;
    public static  int tv_ovulation = 0x7f09115d;
    public static  int tv_ovulationPeriodTit = 0x7f09115e;
    public static  int tv_pace = 0x7f09115f;
    public static  int tv_pace_1 = 0x7f091160;
    public static  int tv_pace_2 = 0x7f091161;
    public static  int tv_pace_3 = 0x7f091162;
    public static  int tv_pace_4 = 0x7f091163;
    public static  int tv_pace_5 = 0x7f091164;
    public static  int tv_pace_6 = 0x7f091165;
    public static  int tv_pace_str = 0x7f091166;
    public static  int tv_pace_unit = 0x7f091167;
    public static  int tv_pai = 0x7f091168;
    public static  int tv_pai_2 = 0x7f091169;
    public static  int tv_pai_3 = 0x7f09116a;
    public static  int tv_pai_4 = 0x7f09116b;
    public static  int tv_pai_end = 0x7f09116c;
    public static  int tv_pai_level = 0x7f09116d;
    public static  int tv_pai_line = 0x7f09116e;
    public static  int tv_pai_medium_chart = 0x7f09116f;
    public static  int tv_pai_more_data = 0x7f091170;
    public static  int tv_pai_nomal_chart = 0x7f091171;
    public static  int tv_pai_result = 0x7f091172;
    public static  int tv_pai_severe_chart = 0x7f091173;
    public static  int tv_pai_slight_chart = 0x7f091174;
    public static  int tv_pai_unit = 0x7f091175;
    public static  int tv_pai_value = 0x7f091176;
    public static  int tv_patriarch_ble = 0x7f091177;
    public static  int tv_patriarch_display14 = 0x7f091178;
    public static  int tv_pause_total = 0x7f091179;
    public static  int tv_pedpmeter = 0x7f09117a;
    public static  int tv_percent = 0x7f09117b;
    public static  int tv_percentage = 0x7f09117c;
    public static  int tv_percentage_card = 0x7f09117d;
    public static  int tv_plan_beginner_all_data = 0x7f09117e;
    public static  int tv_plan_beginner_conten3 = 0x7f09117f;
    public static  int tv_plan_beginner_content2 = 0x7f091180;
    public static  int tv_plan_beginner_content_rate = 0x7f091181;
    public static  int tv_plan_beginner_title = 0x7f091182;
    public static  int tv_plan_clock_days = 0x7f091183;
    public static  int tv_plan_competitive_title = 0x7f091184;
    public static  int tv_plan_completed_day = 0x7f091185;
    public static  int tv_plan_content = 0x7f091186;
    public static  int tv_plan_created = 0x7f091187;
    public static  int tv_plan_data_week = 0x7f091188;
    public static  int tv_plan_day = 0x7f091189;
    public static  int tv_plan_running_day = 0x7f09118a;
    public static  int tv_plan_share_date = 0x7f09118b;
    public static  int tv_plan_share_date_string = 0x7f09118c;
    public static  int tv_plan_start_date_q = 0x7f09118d;
    public static  int tv_plan_sync_calendar_content = 0x7f09118e;
    public static  int tv_plan_sync_later = 0x7f09118f;
    public static  int tv_plan_sync_now = 0x7f091190;
    /**
     * tv_plan_training_desc, at 0x7f091191, is 2131300753, the last hexadecimal value.
     */
    public static  int tv_plan_training_desc = 0x7f091191;
    // Resource ID constants for text views.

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
        public static int tv_profile_weight = 2131300798;
        /**
         * tv_protein at 2131300800 follows tv_profile_weight at 2131300798; the values skip
         * 2131300799.
         */
        public static int tv_protein = 2131300800;
        public static int tv_protein_value = 2131300801;
        public static int tv_qt = 2131300802;
        public static int tv_qt_time_interval = 2131300803;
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
        public static int tv_reminder_add_repeat_fri = 2131300824;
        public static int tv_reminder_add_repeat_mon = 2131300825;
        public static int tv_reminder_add_repeat_sat = 2131300826;
        public static int tv_reminder_add_repeat_sun = 2131300827;
        /**
         * tv_reminder_add_repeat_sun1 sits between the _sun and _thu fields and takes 2131300828
         * in that text order.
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
        public static int tv_shouru = 2131300886;
        /**
         * tv_skip at 2131300888 follows tv_shouru at 2131300886; the values skip 2131300887.
         */
        public static int tv_skip = 2131300888;
        public static int tv_sleep = 2131300889;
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
        public static int tv_sport_track_export_kml = 2131301096;
        public static int tv_sport_type = 2131301097;
        public static int tv_sport_type_all = 2131301098;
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
        public static int tv_stress_5 = 2131301143;
        public static int tv_stress_6 = 2131301144;
        public static int tv_stress_high = 2131301145;


    /**
     * The run continues at 2131301146, directly after tv_stress_high at 2131301145.
     */
    public static int tv_stress_high2 = 2131301146;
    public static int tv_stress_high2_month = 2131301147;
    public static int tv_stress_high2_week = 2131301148;
    public static int tv_stress_high_month = 2131301149;
    public static int tv_stress_high_scope = 2131301150;
    public static int tv_stress_high_scope_month = 2131301151;
    public static int tv_stress_high_scope_week = 2131301152;
    public static int tv_stress_high_week = 2131301153;
    public static int tv_stress_medium = 2131301154;
    public static int tv_stress_medium2 = 2131301155;
    public static int tv_stress_medium2_month = 2131301156;
    public static int tv_stress_medium2_week = 2131301157;
    public static int tv_stress_medium_chart = 2131301158;
    public static int tv_stress_medium_chart_month = 2131301159;
    public static int tv_stress_medium_chart_week = 2131301160;
    public static int tv_stress_medium_high = 2131301161;
    public static int tv_stress_medium_high_month = 2131301162;
    public static int tv_stress_medium_high_week = 2131301163;
    public static int tv_stress_medium_month = 2131301164;
    public static int tv_stress_medium_scope = 2131301165;
    public static int tv_stress_medium_scope_month = 2131301166;
    public static int tv_stress_medium_scope_week = 2131301167;
    public static int tv_stress_medium_week = 2131301168;
    public static int tv_stress_more_data = 2131301169;
    public static int tv_stress_normal = 2131301170;
    public static int tv_stress_normal2 = 2131301171;
    public static int tv_stress_normal2_month = 2131301172;
    public static int tv_stress_normal2_week = 2131301173;
    public static int tv_stress_normal_chart = 2131301174;
    public static int tv_stress_normal_chart_month = 2131301175;
    public static int tv_stress_normal_chart_week = 2131301176;
    public static int tv_stress_normal_month = 2131301177;
    public static int tv_stress_normal_scope = 2131301178;
    public static int tv_stress_normal_scope_month = 2131301179;
    public static int tv_stress_normal_scope_week = 2131301180;
    public static int tv_stress_normal_week = 2131301181;
    public static int tv_stress_relax_chart = 2131301182;
    public static int tv_stress_relax_chart_month = 2131301183;
    public static int tv_stress_relax_chart_week = 2131301184;
    public static int tv_stress_relax_scope = 2131301185;
    public static int tv_stress_relax_scope_month = 2131301186;
    public static int tv_stress_relax_scope_week = 2131301187;
    public static int tv_stride_title = 2131301188;
    public static int tv_sync = 2131301189;
    public static int tv_sync_content = 2131301190;
    public static int tv_sync_title = 2131301191;
    public static int tv_task_name = 2131301192;
    public static int tv_task_name_t = 2131301193;
    public static int tv_task_week = 2131301194;
    /**
     * tv_temp_1, tv_temp_4, tv_temp_5 and tv_temp_6 hold four consecutive values, 2131301195 to
     * 2131301198, so the digit in a name is not an offset.
     */
    public static int tv_temp_1 = 2131301195;
    public static int tv_temp_4 = 2131301196;
    public static int tv_temp_5 = 2131301197;
    public static int tv_temp_6 = 2131301198;
    public static int tv_temp_avg = 2131301199;
    public static int tv_temp_avg2 = 2131301200;
    public static int tv_temp_avg_time = 2131301201;
    public static int tv_temp_avg_title = 2131301202;
    public static int tv_temp_bpm1 = 2131301203;
    public static int tv_temp_bpm3 = 2131301204;
    public static int tv_temp_end = 2131301205;
    public static int tv_temp_highest = 2131301206;
    public static int tv_temp_highest2 = 2131301207;
    public static int tv_temp_highest_time = 2131301208;
    public static int tv_temp_level = 2131301209;
    public static int tv_temp_line = 2131301210;
    public static int tv_temp_line_temperature = 2131301211;
    public static int tv_temp_lowest = 2131301212;
    public static int tv_temp_lowest2 = 2131301213;
    public static int tv_temp_lowest_time = 2131301214;
    public static int tv_temp_more_data = 2131301215;
    public static int tv_temp_rate = 2131301216;
    public static int tv_temp_title = 2131301217;
    public static int tv_temp_zone = 2131301218;
    public static int tv_text = 2131301219;
    public static int tv_text_main = 2131301220;
    public static int tv_them = 2131301221;
    public static int tv_theme = 2131301222;
    public static int tv_time = 2131301223;
    public static int tv_time_breast_detection = 2131301224;
    public static int tv_time_cycle = 2131301225;
    public static int tv_time_date = 2131301226;
    public static int tv_time_date_start = 2131301227;
    public static int tv_time_end = 2131301228;
    public static int tv_time_end_add_points = 2131301229;
    public static int tv_time_howlonglast2 = 2131301230;
    public static int tv_time_interval = 2131301231;
    public static int tv_time_interval_breast_detection = 2131301232;
    public static int tv_time_lastmenstruation = 2131301233;
    public static int tv_time_one_day = 2131301234;
    public static int tv_time_plan_setting_type = 2131301235;
    public static int tv_time_plan_setting_type3 = 2131301236;
    public static int tv_time_pregnancy_dueDate = 2131301237;
    public static int tv_time_pregnancy_end = 2131301238;
    public static int tv_time_pregnancy_lastmenstruation = 2131301239;
    public static int tv_time_pregnancy_startreminder = 2131301240;
    public static int tv_time_remindertime = 2131301241;
    public static int tv_time_remindertime2 = 2131301242;
    public static int tv_time_setting_howlonginterval = 2131301243;
    public static int tv_time_setting_howlonglast = 2131301244;
    public static int tv_time_setting_introduced = 2131301245;
    public static int tv_time_setting_introduced2 = 2131301246;
    public static int tv_time_setting_pregnancy = 2131301247;
    public static int tv_time_setting_pregnancy2 = 2131301248;
    public static int tv_time_setting_pregnancy3 = 2131301249;
    public static int tv_time_setting_pregnancy4 = 2131301250;
    public static int tv_time_setting_pregnancy5 = 2131301251;
    public static int tv_time_setting_pregnancy_end = 2131301252;
    public static int tv_time_setting_pregnancy_howlonginterval = 2131301253;
    public static int tv_time_setting_pregnancy_howlonglast = 2131301254;
    public static int tv_time_setting_pregnancy_howlonglast2 = 2131301255;
    public static int tv_time_setting_pregnancy_type = 2131301256;
    public static int tv_time_setting_type = 2131301257;
    public static int tv_time_setting_type1 = 2131301258;
    public static int tv_time_setting_type2 = 2131301259;
    public static int tv_time_setting_type3 = 2131301260;
    public static int tv_time_setting_type_cycle = 2131301261;
    public static int tv_time_setting_type_desc = 2131301262;
    public static int tv_time_setting_type_lastmenstruation = 2131301263;
    public static int tv_time_setting_type_pregnancy_dueDate = 2131301264;
    public static int tv_time_setting_type_pregnancy_lastmenstruation = 2131301265;
    public static int tv_time_setting_type_pregnancy_startreminder = 2131301266;
    public static int tv_time_setting_type_remindertime = 2131301267;
    public static int tv_time_setting_type_remindertime2 = 2131301268;
    public static int tv_time_setting_type_startreminder = 2131301269;
    public static int tv_time_setting_type_zh = 2131301270;
    public static int tv_time_start = 2131301271;
    public static int tv_time_startreminder = 2131301272;
    public static int tv_time_text = 2131301273;
    public static int tv_time_three_day = 2131301274;
    public static int tv_time_two_day = 2131301275;
    public static int tv_time_womensHealth_menstruationCalender = 2131301276;
    public static int tv_times = 2131301277;
    public static int tv_tip = 2131301278;
    public static int tv_title = 2131301279;
    public static int tv_title__quick_reply_add2 = 2131301280;
    public static int tv_title_activity = 2131301281;
    public static int tv_title_always_on_display = 2131301282;
    public static int tv_title_bluetooth_call = 2131301283;
    public static int tv_title_brightness = 2131301284;
    public static int tv_title_duration = 2131301285;
    public static int tv_title_off = 2131301286;
    public static int tv_title_quick_reply = 2131301287;
    public static int tv_title_quick_reply_add = 2131301288;
    public static int tv_title_quick_reply_save = 2131301289;
    public static int tv_title_ring = 2131301290;
    public static int tv_title_sport_time = 2131301291;
    public static int tv_title_strong = 2131301292;
    public static int tv_title_today_quote_type = 2131301293;
    public static int tv_title_today_quote_value = 2131301294;
    public static int tv_title_trajectory_type = 2131301295;
    public static int tv_title_type = 2131301296;
    public static int tv_title_wake_up = 2131301297;
    public static int tv_title_weak = 2131301298;
    public static int tv_to = 2131301299;
    public static int tv_toady_sport_card_records = 2131301300;
    public static int tv_today_calorie = 2131301301;
    public static int tv_today_distance = 2131301302;
    public static int tv_today_goal_step = 2131301303;
    public static int tv_today_goal_step_percent = 2131301304;
    public static int tv_today_overview_unit = 2131301305;
    public static int tv_today_quote_author_cards = 2131301306;
    public static int tv_today_quote_cards = 2131301307;
    public static int tv_today_quote_line = 2131301308;
    public static int tv_today_quote_setting_author_type = 2131301309;
    public static int tv_today_quote_setting_home_open_type = 2131301310;
    public static int tv_today_quote_setting_lang_type = 2131301311;
    public static int tv_today_quote_setting_notfication_lang = 2131301312;
    public static int tv_today_quote_setting_notfication_time_switch = 2131301313;
    public static int tv_today_quote_setting_notfication_time_type = 2131301314;
    public static int tv_today_quote_setting_notfication_type = 2131301315;
    public static int tv_today_quote_setting_smartwatch_type = 2131301316;
    public static int tv_today_quote_time = 2131301317;
    public static int tv_today_quote_time2 = 2131301318;
    public static int tv_today_quote_time3 = 2131301319;
    public static int tv_today_quote_time4 = 2131301320;
    public static int tv_today_quote_value_cards = 2131301321;
    public static int tv_today_time = 2131301322;
    public static int tv_todayquote_novel_name = 2131301323;
    public static int tv_top = 2131301324;
    public static int tv_top_distance = 2131301325;
    public static int tv_top_title = 2131301326;
    public static int tv_total = 2131301327;
    public static int tv_total2 = 2131301328;
    public static int tv_total_calories = 2131301329;
    public static int tv_total_coins = 2131301330;
    public static int tv_total_deep = 2131301331;
    public static int tv_total_distance = 2131301332;
    public static int tv_total_last_seven_day = 2131301333;
    public static int tv_total_last_seven_day_deep = 2131301334;
    public static int tv_total_last_seven_day_light = 2131301335;
    public static int tv_total_last_seven_day_wake = 2131301336;
    public static int tv_total_light = 2131301337;
    public static int tv_total_sessions = 2131301338;
    public static int tv_total_specific_sleep = 2131301339;
    public static int tv_total_time = 2131301340;
    public static int tv_total_time2 = 2131301341;
    public static int tv_total_time_plan = 2131301342;
    public static int tv_totals = 2131301343;
    public static int tv_totals_duration = 2131301344;
    public static int tv_training_start_q = 2131301345;
    public static int tv_training_start_time = 2131301346;
    public static int tv_trajectory_hint = 2131301347;
    public static int tv_tuoluo = 2131301348;
    public static int tv_tv_km = 2131301349;
    /**
     * Each of tv_unit1 to tv_unit6 is 2131301350 plus its digit, and the plain tv_unit is
     * 2131301350 itself.
     */
    public static int tv_unit = 2131301350;
    public static int tv_unit1 = 2131301351;
    public static int tv_unit2 = 2131301352;
    public static int tv_unit3 = 2131301353;
    public static int tv_unit4 = 2131301354;
    public static int tv_unit5 = 2131301355;
    public static int tv_unit6 = 2131301356;
    public static int tv_unit_bp = 2131301357;
    public static int tv_unit_bp_card = 2131301358;
    public static int tv_unit_bp_card2 = 2131301359;
    public static int tv_unit_kg = 2131301360;
    public static int tv_unit_lb = 2131301361;
    public static int tv_unit_st = 2131301362;
    public static int tv_unit_stride = 2131301363;
    /**
     * tv_unit_time is 2131301364, and for N from 2 to 7, tv_unit_timeN is 2131301363 + N.
     */
    public static int tv_unit_time = 2131301364;
    public static int tv_unit_time2 = 2131301365;
    public static int tv_unit_time3 = 2131301366;
    public static int tv_unit_time4 = 2131301367;
    public static int tv_unit_time5 = 2131301368;
    public static int tv_unit_time6 = 2131301369;
    public static int tv_unit_time7 = 2131301370;
    public static int tv_unit_title = 2131301371;
    public static int tv_unit_title2 = 2131301372;
    public static int tv_update_time = 2131301373;
    public static int tv_update_time_title = 2131301374;
    /**
     * tv_user is 2131301375, and for N from 2 to 7, tv_userN is 2131301374 + N.
     */
    public static int tv_user = 2131301375;
    public static int tv_user2 = 2131301376;
    public static int tv_user3 = 2131301377;
    public static int tv_user4 = 2131301378;
    public static int tv_user5 = 2131301379;
    public static int tv_user6 = 2131301380;
    public static int tv_user7 = 2131301381;
    public static int tv_user_name = 2131301382;
    public static int tv_user_next = 2131301383;
    public static int tv_user_run_stride = 2131301384;
    public static int tv_user_walk_stride = 2131301385;
    public static int tv_view1 = 2131301386;
    public static int tv_view2 = 2131301387;
    public static int tv_view3 = 2131301388;
    public static int tv_view_motion = 2131301389;
    public static int tv_view_motion1 = 2131301390;
    public static int tv_view_motion2 = 2131301391;
    public static int tv_view_motion3 = 2131301392;
    public static int tv_view_motion4 = 2131301393;
    public static int tv_view_motion_cycle = 2131301394;
    public static int tv_view_motion_cycle2 = 2131301395;
    public static int tv_view_motion_prepare = 2131301396;
    public static int tv_vivo_guide = 2131301397;
    public static int tv_vivo_title = 2131301398;
    public static int tv_vo2_max = 2131301399;
    public static int tv_vo2_max_level = 2131301400;
    public static int tv_vo2_max_level_description = 2131301401;
    public static int tv_wake_time = 2131301402;
    public static int tv_wake_time_percentage = 2131301403;
    public static int tv_wallpaper = 2131301404;
    public static int tv_watch_wear = 2131301405;
    public static int tv_watch_wear_left = 2131301406;
    public static int tv_watch_wear_right = 2131301407;
    public static int tv_web_view_resolved = 2131301408;
    public static int tv_web_view_unsolved = 2131301409;
    public static int tv_week = 2131301410;
    public static int tv_week_avg = 2131301411;
    public static int tv_week_calories = 2131301412;
    public static int tv_week_slepp_percentage = 2131301413;
    public static int tv_week_sport = 2131301414;
    public static int tv_week_string = 2131301415;
    public static int tv_week_time = 2131301416;
    public static int tv_week_title = 2131301417;
    public static int tv_week_total = 2131301418;
    public static int tv_week_total_time = 2131301419;
    public static int tv_weekly_average_sleep = 2131301420;
    public static int tv_weekly_calories = 2131301421;
    public static int tv_weekly_calories_up = 2131301422;
    public static int tv_weekly_distance = 2131301423;
    public static int tv_weekly_distance_up = 2131301424;
    public static int tv_weekly_sleep = 2131301425;
    public static int tv_weekly_step = 2131301426;
    public static int tv_weekly_step_up = 2131301427;
    public static int tv_weeks_before = 2131301428;
    public static int tv_weeks_time = 2131301429;
    public static int tv_weight = 2131301430;
    public static int tv_weight_add_data = 2131301431;
    public static int tv_weight_all_record = 2131301432;
    public static int tv_weight_avg = 2131301433;
    public static int tv_weight_bmi_value = 2131301434;
    public static int tv_weight_card = 2131301435;
    public static int tv_weight_change = 2131301436;
    public static int tv_weight_kg = 2131301437;
    public static int tv_weight_kg1 = 2131301438;
    public static int tv_weight_kg1_plan = 2131301439;
    public static int tv_weight_kg2 = 2131301440;
    public static int tv_weight_kg2_plan = 2131301441;
    public static int tv_weight_kg3 = 2131301442;
    public static int tv_weight_kg4 = 2131301443;
    public static int tv_weight_line = 2131301444;
    public static int tv_weight_max = 2131301445;
    public static int tv_weight_max2 = 2131301446;
    public static int tv_weight_max_plan = 2131301447;
    public static int tv_weight_rate = 2131301448;
    public static int tv_weight_show_all_data = 2131301449;
    public static int tv_weight_target_title = 2131301450;
    public static int tv_weight_v = 2131301451;
    public static int tv_weight_value = 2131301452;
    public static int tv_weight_value2 = 2131301453;
    public static int tv_weight_value_plan = 2131301454;
    public static int tv_welcome_calories_title = 2131301455;
    public static int tv_welcome_choose = 2131301456;
    public static int tv_welcome_connect_notdevice = 2131301457;
    public static int tv_welcome_connectsuccess_title = 2131301458;
    public static int tv_welcome_device = 2131301459;
    public static int tv_welcome_distance_title = 2131301460;
    public static int tv_welcome_goals = 2131301461;
    public static int tv_welcome_height_title = 2131301462;
    public static int tv_welcome_personal = 2131301463;
    public static int tv_welcome_run_title = 2131301464;
    public static int tv_welcome_setmygoals_default = 2131301465;
    public static int tv_welcome_setmygoals_title = 2131301466;
    public static int tv_welcome_setmysetp_title = 2131301467;
    public static int tv_welcome_step_title = 2131301468;
    public static int tv_welcome_usergender_title = 2131301469;
    public static int tv_welcome_walk_title = 2131301470;
    public static int tv_welcome_weight_title = 2131301471;
    public static int tv_womensHealth_menstruationCalender = 2131301472;
    public static int tv_womens_health = 2131301473;
    public static int tv_womens_health_unit = 2131301474;
    public static int tv_word_count = 2131301475;
    public static int tv_word_total = 2131301476;
    public static int tv_world_clock_abbreviation = 2131301477;
    public static int tv_world_clock_explain = 2131301478;
    public static int tv_world_clock_gmt_add = 2131301479;
    public static int tv_world_clock_modify = 2131301480;
    public static int tv_world_clock_name = 2131301481;
    public static int tv_world_clock_name_add = 2131301482;
    public static int tv_world_clock_restore_default = 2131301483;
    public static int tv_world_clock_save = 2131301484;
    public static int tv_world_clock_time = 2131301485;
    public static int tv_world_clock_time_add = 2131301486;
    public static int tv_wrap_content = 2131301487;
    public static int tv_wrap_content2 = 2131301488;
    public static int tv_wrap_content2_month = 2131301489;
    public static int tv_wrap_content2_week = 2131301490;
    public static int tv_wrap_content_month = 2131301491;
    public static int tv_wrap_content_week = 2131301492;
    public static int tv_wrist = 2131301493;
    public static int tv_xiaomi_guide = 2131301494;
    public static int tv_xiaomi_title = 2131301495;
    public static int tv_zhichu = 2131301496;
    /**
     * tvkg, tvstate and tvv_choose_pai sort after all tv_ names because '_' (95) is below
     * lowercase letters, which puts tvkg at 2131301497 after tv_zhichu at 2131301496.
     */
    public static int tvkg = 2131301497;
    public static int tvstate = 2131301498;
    public static int tvv_choose_pai = 2131301499;
    public static int tvweight_edit_target = 2131301500;
    public static int txt_title = 2131301501;
    /**
     * user_name_tv at 2131301512 follows txt_title at 2131301501, a step of eleven that skips ten
     * values.
     */
    public static int user_name_tv = 2131301512;
    /**
     * v_bo at 2131301517 comes after user_name_tv; the values skip 2131301513 to 2131301516.
     */
    public static int v_bo = 2131301517;
    public static int v_br = 2131301518;
    public static int v_heart = 2131301519;
    public static int v_hrv = 2131301520;
    public static int v_line = 2131301521;
    public static int v_speed_line = 2131301522;
    public static int v_temp = 2131301523;
    public static int v_we = 2131301524;
    /**
     * The ver_stress_ fields cover three names, each with a plain, a _month and a _week form, on
     * nine consecutive values from 2131301525 to 2131301533. The ver_wrap_ fields continue at
     * 2131301534.
     */
    public static int ver_stress_high = 2131301525;
    public static int ver_stress_high_month = 2131301526;
    public static int ver_stress_high_week = 2131301527;
    public static int ver_stress_medium = 2131301528;
    public static int ver_stress_medium_month = 2131301529;
    public static int ver_stress_medium_week = 2131301530;
    public static int ver_stress_normal = 2131301531;
    public static int ver_stress_normal_month = 2131301532;
    public static int ver_stress_normal_week = 2131301533;
    public static int ver_wrap_content = 2131301534;
    public static int ver_wrap_content_month = 2131301535;
    public static int ver_wrap_content_week = 2131301536;
    public static int ver_wrap_plan_content = 2131301537;
    public static int vertical = 2131301538;
    public static int vertical_img = 2131301539;
    public static int vibration_ll_bg = 2131301541;
    /**
     * The view_dial_layout_element fields hold eleven consecutive values, from 2131301542 to
     * 2131301552.
     */
    public static int view_dial_layout_element_b_pointer = 2131301542;
    public static int view_dial_layout_element_c_num = 2131301543;
    public static int view_dial_layout_element_content_1 = 2131301544;
    public static int view_dial_layout_element_content_2 = 2131301545;
    public static int view_dial_layout_element_content_3 = 2131301546;
    public static int view_dial_layout_element_content_4 = 2131301547;
    public static int view_dial_layout_element_l_num = 2131301548;
    public static int view_dial_layout_element_l_pointer = 2131301549;
    public static int view_dial_layout_element_r_num = 2131301550;
    public static int view_dial_layout_element_r_pointer = 2131301551;
    public static int view_dial_layout_element_t_pointer = 2131301552;
    public static int view_goal = 2131301553;
    public static int view_line = 2131301554;
    public static int view_line_child = 2131301555;
    public static int view_line_child_circle = 2131301556;
    public static int view_line_child_setting = 2131301557;
    public static int view_line_child_sport = 2131301558;
    public static int view_line_rl = 2131301559;
    /**
     * view_pager3 and view_pager4, at 2131301562 and 2131301563, follow view_line_rl at
     * 2131301559; the values skip 2131301560 and 2131301561.
     */
    public static int view_pager3 = 2131301562;
    public static int view_pager4 = 2131301563;
    public static int view_remind_Simple = 2131301564;
    public static int view_voice = 2131301570;
    public static int vp_dial_design = 2131301573;
    public static int vp_round_dial_design = 2131301574;
    public static int vp_welcome = 2131301575;
    public static int vtv_region_map = 2131301576;
    public static int vv_world_clock = 2131301577;
    public static int vw_lines = 2131301578;
    public static int wake_up_rl = 2131301579;
    public static int weak_rl = 2131301581;
    public static int weather_info_ll = 2131301582;
    public static int weather_ll = 2131301583;
    public static int web_view = 2131301585;
    public static int wp_welcome = 2131301591;
    /**
     * wv_one, wv_three and wv_two take 2131301600 to 2131301602 in letter order, so wv_three comes
     * before wv_two.
     */
    public static int wv_ecg = 2131301599;
    public static int wv_one = 2131301600;
    public static int wv_three = 2131301601;
    public static int wv_two = 2131301602;
    public static int x_map = 2131301605;
    public static int year = 2131301608;
    /**
     * The zxing_ fields hold 2131301613, 2131301614 and 2131301624; the values skip nine numbers
     * before zxing_viewfinder_view.
     */
    public static int zxing_barcode_scanner = 2131301613;
    public static int zxing_barcode_surface = 2131301614;
    public static int zxing_viewfinder_view = 2131301624;

    /**
     * Added after the original table (so out of name order): the women's-health set-up screen's
     * container that the goals page hands the next page to.
     */
    public static int fl_frfragmentcontent = 2131301625;
}
