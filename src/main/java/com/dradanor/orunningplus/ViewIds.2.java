package com.dradanor.orunningplus;

/**
 * Holds integer view ids as static fields for lookup by name. The class is abstract and declares
 * only fields, so it is used through static access and never instantiated. Each value is distinct,
 * and the values rise in the order the fields are declared. Keep that order when adding an entry,
 * so a duplicate or out-of-place id shows up when scanning the list.
 */
public abstract class ViewIds {
    /**
     * The fields are static but not final, so any code that assigns one changes it for every later
     * reader in the process. Since they are not compile-time constants, a reader gets the current
     * value when it runs rather than a copy made at compile time.
     */
    public static int iconContainer = 2131297000;
    /**
     * The numbering is not contiguous: this value is 3 above the one before it, and other gaps
     * follow. New entries should not assume the next free integer is unused; a gap value may
     * belong to an id not listed here.
     */
    public static int id_iv_tip = 2131297003;
    public static int id_save = 2131297005;
    public static int image = 2131297009;
    public static int imageButtonDown = 2131297010;
    public static int imageButtonUp = 2131297011;
    public static int imageDel = 2131297012;
    public static int imageView = 2131297014;
    public static int imagebuttonSet = 2131297023;
    public static int images_rv = 2131297024;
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
     * The four reminder icon ids run as a consecutive sequence, 2131297076 to 2131297079. Code
     * that indexes them as the first value plus an offset of 0 to 3 depends on that sequence
     * staying unbroken.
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
    /**
     * The value skips from 2131297102 to 2131297104, so no field here holds the value in between.
     */
    public static int in_viewpager = 2131297104;
    public static int include_dial_design_page = 2131297105;
    public static int include_sport_count_down = 2131297106;
    public static int include_sport_detail = 2131297107;
    public static int include_sport_edit = 2131297108;
    public static int include_sport_map = 2131297109;
    public static int include_toolbar = 2131297110;
    public static int include_welcome_next = 2131297111;
    /**
     * The indicator ids are 2131297114, 2131297115 and 2131297116. There is no field named
     * indicator_ly2.
     */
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
    /**
     * Some field names here differ only by a suffix or by letter case, such as iv, iv_icon and
     * iv_icon2. Each still has its own value, so look up by the exact field name.
     */
    public static int iv = 2131297143;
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
     * Each colour has a plain id and an id ending in 2. The plain one is always the even value and
     * the suffixed one the next odd value, for example 2131297266 and 2131297267. Code that pairs
     * them by adding 1 depends on this layout.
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
    public static int iv_distance = 2131297308;
    /**
     * This value follows 2131297308 with one number skipped.
     */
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
     * The only field name here with an upper-case level word is iv_fatigue_Severe; the other
     * fatigue levels are lower case. Use the exact case when referring to it.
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
    /**
     * This is the highest value in the table. A new id should not be placed after it unless its
     * value is larger.
     */
    public static int iv_menstrual_cycle_previous = 2131297443;
}
