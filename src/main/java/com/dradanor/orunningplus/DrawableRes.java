/*
 * Holds one named int per public static field on an abstract class that has no methods, so callers
 * read a value as DrawableRes.name without creating an instance. The values form one unbroken
 * ascending run that starts at 2131689472, each field one above the field declared before it. The
 * fields are declared in ascending character order of their names, so a field's value depends on
 * where its name falls in that order, not on any number inside the name. No field is final, so
 * each read fetches the current value at runtime, and nothing in the class assigns a field after
 * its initializer.
 */
package com.dradanor.orunningplus;

/**
 * Declared abstract, with no abstract methods and no constructor of its own, so new DrawableRes()
 * does not compile. Every member is static, so callers go through the class name, and a subclass
 * would share these fields rather than get its own copies.
 */
public abstract class DrawableRes {
    /**
     * Starts the run: the field at zero-based declaration position n holds 2131689472 + n, so
     * activity_model_walk, eighth in the list, holds 2131689479. Because the field is not final it
     * is not a constant expression. It cannot label a switch case, and a write from anywhere
     * changes what every later reader sees. The last value in the run is 2131690858, far below the
     * int limit of 2147483647.
     */
    public static int activity_model_biking = 2131689472;

    public static int activity_model_hiking = 2131689473;

    public static int activity_model_indoor = 2131689474;

    public static int activity_model_run = 2131689475;

    /**
     * activity_model_swim (2131689476) and activity_model_swimming (2131689477) are separate
     * values, so a comparison against one never matches the other. The exact declared name matters
     * wherever two names share a stem.
     */
    public static int activity_model_swim = 2131689476;

    public static int activity_model_swimming = 2131689477;

    public static int activity_model_trail_run = 2131689478;

    public static int activity_model_walk = 2131689479;

    /**
     * The plan entries take 2131689480, 2131689481 and 2131689482. Their single digits 1, 3 and 5
     * sort the same way as the numbers they spell, but that stops holding once the digit counts
     * differ, as the battery entries below show.
     */
    public static int activity_plan1km = 2131689480;

    public static int activity_plan3km = 2131689481;

    public static int activity_plan5km = 2131689482;

    public static int add_photo = 2131689483;

    /**
     * addsos (2131689484) is directly followed by addsos2 (2131689485) because a name sorts right
     * after its own prefix. button_addsos and button_addsos_s, at 2131689562 and 2131689563, are
     * unrelated values despite the shared word.
     */
    public static int addsos = 2131689484;

    public static int addsos2 = 2131689485;

    public static int advanced_health = 2131689486;

    public static int ai_analys_update = 2131689487;

    public static int ai_analysis = 2131689488;

    public static int ai_analytics = 2131689489;

    /**
     * align, align_disk_small and align_small hold 2131689490 to 2131689492. The bare stem comes
     * first, then its suffixed forms in the order of the character after the underscore, so d
     * comes before s.
     */
    public static int align = 2131689490;

    public static int align_disk_small = 2131689491;

    public static int align_small = 2131689492;

    public static int appsettings_12hour = 2131689493;

    /**
     * Each arrangement direction is followed by its _selected form: horizontal is 2131689494 and
     * horizontal_selected is 2131689495, vertical is 2131689496 and vertical_selected is
     * 2131689497. The same pattern repeats for the battery_orientation entries, from 2131689508 to
     * 2131689511.
     */
    public static int arrangement_horizontal = 2131689494;

    public static int arrangement_horizontal_selected = 2131689495;

    public static int arrangement_vertical = 2131689496;

    public static int arrangement_vertical_selected = 2131689497;

    public static int authorize = 2131689498;

    public static int award_exchenge_bg = 2131689499;

    public static int back = 2131689500;

    public static int back_icon = 2131689501;

    /**
     * The battery levels follow character order, not numeric order: battery_0 is 2131689502,
     * battery_100 is 2131689503, then battery_20 through battery_80 run from 2131689504 to
     * 2131689507. A level therefore cannot be turned into a value as battery_0 + level / 20. Level
     * 100 gives 2131689502 + 5 = 2131689507, which is battery_80, and level 20 gives 2131689503,
     * which is battery_100.
     */
    public static int battery_0 = 2131689502;

    public static int battery_100 = 2131689503;

    public static int battery_20 = 2131689504;

    public static int battery_40 = 2131689505;

    public static int battery_60 = 2131689506;

    public static int battery_80 = 2131689507;

    public static int battery_orientation_horizontal = 2131689508;

    public static int battery_orientation_horizontal_selected = 2131689509;

    public static int battery_orientation_vertical = 2131689510;

    public static int battery_orientation_vertical_selected = 2131689511;

    /**
     * Colour entries mostly come in pairs, such as bg_blue 2131689512 and bg_blue_selected
     * 2131689513, but unpaired names fall between the pairs. bg_breast and bg_breast_night take
     * 2131689514 and 2131689515, and bg_hrv takes 2131689526 between bg_green_selected and
     * bg_orange. So bg_brown is 2131689516, not bg_blue + 2, and no colour's value can be computed
     * from its place in a list of colours.
     */
    public static int bg_blue = 2131689512;

    public static int bg_blue_selected = 2131689513;

    public static int bg_breast = 2131689514;

    public static int bg_breast_night = 2131689515;

    public static int bg_brown = 2131689516;

    public static int bg_brown_selected = 2131689517;

    public static int bg_coolgray = 2131689518;

    public static int bg_coolgray_selected = 2131689519;

    public static int bg_cyan = 2131689520;

    public static int bg_cyan_selected = 2131689521;

    public static int bg_darkblue = 2131689522;

    public static int bg_darkblue_selected = 2131689523;

    public static int bg_green = 2131689524;

    public static int bg_green_selected = 2131689525;

    public static int bg_hrv = 2131689526;

    public static int bg_orange = 2131689527;

    public static int bg_orange_selected = 2131689528;

    public static int bg_purple = 2131689529;

    public static int bg_purple_selected = 2131689530;

    public static int bg_red = 2131689531;

    public static int bg_red_selected = 2131689532;

    public static int bg_rose = 2131689533;

    public static int bg_rose_selected = 2131689534;

    /**
     * bg_today_limit (2131689535) precedes bg_today_limit_center (2131689536) because a name
     * always sorts before every longer name that starts with it.
     */
    public static int bg_today_limit = 2131689535;

    public static int bg_today_limit_center = 2131689536;

    public static int biger_marathon = 2131689537;

    /**
     * The blood glucose extremes are spelled high and low (2131689540, 2131689541). The other
     * readings spell them highest and lowest: bp_highest 2131689547, bt_highest 2131689557,
     * hr_highest 2131689945, temp_highest 2131690679. A lookup has to use the spelling that is
     * actually declared.
     */
    public static int bloodglucose_avg = 2131689538;

    public static int bloodglucose_circle = 2131689539;

    public static int bloodglucose_high = 2131689540;

    public static int bloodglucose_low = 2131689541;

    public static int bluetoothcall_icon = 2131689542;

    public static int body_composition_image = 2131689543;

    /**
     * Each field ending in _sort_bg sits wherever its leading word sorts: bodytemp at 2131689544,
     * cycletracking at 2131689609, emotion at 2131689884, hearthealth at 2131689922, sleep at
     * 2131690468, sport at 2131690553, pai at 2131690236, steps at 2131690652, trajectory at
     * 2131690757 and weight at 2131690799. They share a suffix but have no common base or step
     * between them.
     */
    public static int bodytemp_sort_bg = 2131689544;

    public static int bp = 2131689545;

    /**
     * The bp_ entries follow the bare bp directly, from bp_circles at 2131689546 to bp_rows at
     * 2131689549, because the underscore sorts before every lowercase letter. br_img at 2131689550
     * comes only after the whole bp_ group.
     */
    public static int bp_circles = 2131689546;

    public static int bp_highest = 2131689547;

    public static int bp_lowest = 2131689548;

    public static int bp_rows = 2131689549;

    public static int br_img = 2131689550;

    public static int breast_detection_icon = 2131689551;

    /**
     * brightness_icon (2131689553) sits between brightness_high (2131689552) and brightness_low
     * (2131689554), so the two levels are two apart, not adjacent.
     */
    public static int brightness_high = 2131689552;

    public static int brightness_icon = 2131689553;

    public static int brightness_low = 2131689554;

    /**
     * bt_connect and bt_disconnect (2131689555, 2131689556) are distinct from connect
     * (2131689585), settings_connect (2131690388) and today_connect (2131690700). Each stem gets
     * its own place in the run.
     */
    public static int bt_connect = 2131689555;

    public static int bt_disconnect = 2131689556;

    public static int bt_highest = 2131689557;

    public static int bt_lowest = 2131689558;

    public static int btn_next = 2131689559;

    public static int businesscard = 2131689560;

    public static int button_addcontacts = 2131689561;

    public static int button_addsos = 2131689562;

    public static int button_addsos_s = 2131689563;

    public static int calendar_icon = 2131689564;

    public static int calendar_next = 2131689565;

    public static int calendar_previous = 2131689566;

    /**
     * The flash entries are auto 2131689567, off 2131689568 and on 2131689569. off precedes on
     * only because f sorts before n, so the values carry no order beyond the spelling.
     */
    public static int camera_flash_auto = 2131689567;

    public static int camera_flash_off = 2131689568;

    public static int camera_flash_on = 2131689569;

    public static int camera_flip = 2131689570;

    public static int card_cycling_bar = 2131689571;

    public static int chatgpt_logo = 2131689572;

    /**
     * check_select and check_unselect (2131689573, 2131689574) come before checked_theme_bgk
     * (2131689575), because the underscore after check sorts before the e of checked.
     */
    public static int check_select = 2131689573;

    public static int check_unselect = 2131689574;

    public static int checked_theme_bgk = 2131689575;

    /**
     * For chores the bare names read selected and unselected (2131689577, 2131689578), while
     * female_selected and female_unselected are 2131689889 and 2131689890. Paired names do not
     * share one suffix convention across the class.
     */
    public static int chore_alarm = 2131689576;

    public static int chore_selected = 2131689577;

    public static int chore_unselected = 2131689578;

    public static int circle_gray = 2131689579;

    public static int clockface_addbg = 2131689580;

    /**
     * coin_icon, coin_icon_big and coin_icon_circle hold 2131689581 to 2131689583: the stem first,
     * then b before c.
     */
    public static int coin_icon = 2131689581;

    public static int coin_icon_big = 2131689582;

    public static int coin_icon_circle = 2131689583;

    public static int color_plate = 2131689584;

    /**
     * The connect group runs from connect 2131689585 through connect_success_next 2131689588.
     * connect_searching (2131689587) is unrelated to searching_again, searching_bt_icon and
     * searching_icon at 2131690368 to 2131690370.
     */
    public static int connect = 2131689585;

    public static int connect_refresh = 2131689586;

    public static int connect_searching = 2131689587;

    public static int connect_success_next = 2131689588;

    public static int contacts_sos = 2131689589;

    /**
     * The current_ entries form nine unbroken pairs from 2131689590 to 2131689607. Each base name
     * is even-valued and its _selected form is one higher, for example current_steps 2131689604
     * and current_steps_selected 2131689605. This plus-one step holds inside this block because no
     * unpaired name interrupts it.
     */
    public static int current_avgpace = 2131689590;

    public static int current_avgpace_selected = 2131689591;

    public static int current_avgspeed = 2131689592;

    public static int current_avgspeed_selected = 2131689593;

    public static int current_calories = 2131689594;

    public static int current_calories_selected = 2131689595;

    public static int current_distance = 2131689596;

    public static int current_distance_selected = 2131689597;

    public static int current_heartrate = 2131689598;

    public static int current_heartrate_selected = 2131689599;

    public static int current_maxspeed = 2131689600;

    public static int current_maxspeed_selected = 2131689601;

    public static int current_realtimespeed = 2131689602;

    public static int current_realtimespeed_selected = 2131689603;

    public static int current_steps = 2131689604;

    public static int current_steps_selected = 2131689605;

    public static int current_time = 2131689606;

    public static int current_time_selected = 2131689607;

    public static int cycle_tracking_settings = 2131689608;

    public static int cycletracking_sort_bg = 2131689609;

    /**
     * cycling, cycling02 and cycling03 are 2131689610 to 2131689612; there is no cycling01, so the
     * bare name holds the first value. hiking, running and walking follow the same pattern, and
     * trail_run uses trail_run2 and trail_run3 with no leading zero.
     */
    public static int cycling = 2131689610;

    public static int cycling02 = 2131689611;

    public static int cycling03 = 2131689612;

    /**
     * date_next and date_previous (2131689613, 2131689614) are separate from calendar_next and
     * calendar_previous (2131689565, 2131689566) and from week_next and week_pre (2131690785,
     * 2131690786). Each pair is adjacent only because next sorts just before pre or previous.
     */
    public static int date_next = 2131689613;

    public static int date_previous = 2131689614;

    public static int delete_icon = 2131689615;

    public static int delete_small_icon = 2131689616;

    /**
     * The six detail_ entries run from detail_altitude 2131689617 to detail_stride 2131689622 in
     * letter order, with detail_avatar second at 2131689618.
     */
    public static int detail_altitude = 2131689617;

    public static int detail_avatar = 2131689618;

    public static int detail_cadence = 2131689619;

    public static int detail_heartrate = 2131689620;

    public static int detail_steps = 2131689621;

    public static int detail_stride = 2131689622;

    /**
     * device_close and device_open (2131689623, 2131689624) are adjacent. device_vibration
     * (2131689626) is separate from settings_device_vibration (2131690395), settings_vibration
     * (2131690430) and vibration_icon (2131690775).
     */
    public static int device_close = 2131689623;

    public static int device_open = 2131689624;

    public static int device_user_manual = 2131689625;

    public static int device_vibration = 2131689626;

    /**
     * diagnostics (2131689627) and more_diagnostic (2131690164) are different values, even though
     * one name is nearly the plural of the other.
     */
    public static int diagnostics = 2131689627;

    public static int dial_bg_add = 2131689628;

    public static int dial_custom_gallery = 2131689629;

    /**
     * dial_design_bat (2131689630) and bat_default (2131689631) come before dial_design_battery
     * (2131689632) because the underscore after bat sorts before the t of battery. battery_select
     * follows at 2131689633.
     */
    public static int dial_design_bat = 2131689630;

    public static int dial_design_bat_default = 2131689631;

    public static int dial_design_battery = 2131689632;

    public static int dial_design_battery_select = 2131689633;

    /**
     * The singular calorie entries take 2131689634 and 2131689635 (with _select), and the plural
     * calories entries take 2131689636 and 2131689637 (with _default). Each spelling carries its
     * own suffix set, so the two are not interchangeable.
     */
    public static int dial_design_calorie = 2131689634;

    public static int dial_design_calorie_select = 2131689635;

    public static int dial_design_calories = 2131689636;

    public static int dial_design_calories_default = 2131689637;

    public static int dial_design_camera = 2131689638;

    public static int dial_design_close = 2131689639;

    public static int dial_design_color_bg = 2131689640;

    /**
     * The colour entries run from color_bg 2131689640 to color_yellow 2131689653 in letter order,
     * so color_select (2131689651) sits between color_rg and color_silver. A colour's value cannot
     * be taken as an offset from color_black.
     */
    public static int dial_design_color_black = 2131689641;

    public static int dial_design_color_blue = 2131689642;

    public static int dial_design_color_cyan = 2131689643;

    public static int dial_design_color_gold = 2131689644;

    public static int dial_design_color_gree = 2131689645;

    public static int dial_design_color_magenta = 2131689646;

    public static int dial_design_color_navyblue = 2131689647;

    public static int dial_design_color_no = 2131689648;

    public static int dial_design_color_red = 2131689649;

    public static int dial_design_color_rg = 2131689650;

    public static int dial_design_color_select = 2131689651;

    public static int dial_design_color_silver = 2131689652;

    public static int dial_design_color_yellow = 2131689653;

    /**
     * dial_design_date is 2131689654, date_default is 2131689655 and date_select is 2131689656.
     * Where a stem has both suffixes, _select is the base plus 2, not plus 1. dial_design_distance
     * (2131689658 to 2131689660) and dial_design_hr (2131689673 to 2131689675) have the same
     * layout.
     */
    public static int dial_design_date = 2131689654;

    public static int dial_design_date_default = 2131689655;

    public static int dial_design_date_select = 2131689656;

    public static int dial_design_dial_bg_type0 = 2131689657;

    public static int dial_design_distance = 2131689658;

    public static int dial_design_distance_default = 2131689659;

    public static int dial_design_distance_select = 2131689660;

    /**
     * The element group runs from dial_design_element 2131689661 through element_weather
     * 2131689672. The three element_bg forms (2131689662 to 2131689664) come before element_cal,
     * because b sorts before c.
     */
    public static int dial_design_element = 2131689661;

    public static int dial_design_element_bg = 2131689662;

    public static int dial_design_element_bg_2 = 2131689663;

    public static int dial_design_element_bg_big = 2131689664;

    public static int dial_design_element_cal = 2131689665;

    public static int dial_design_element_date = 2131689666;

    public static int dial_design_element_default = 2131689667;

    public static int dial_design_element_dis = 2131689668;

    public static int dial_design_element_hr = 2131689669;

    public static int dial_design_element_step = 2131689670;

    public static int dial_design_element_time = 2131689671;

    public static int dial_design_element_weather = 2131689672;

    public static int dial_design_hr = 2131689673;

    public static int dial_design_hr_default = 2131689674;

    public static int dial_design_hr_select = 2131689675;

    /**
     * The marks sort as text: mark1 is 2131689676 and mark10 is 2131689677, then mark2 through
     * mark9 run from 2131689678 to 2131689685. So markN is 2131689676 + N for N from 2 to 9, but
     * mark10 is not 2131689686.
     */
    public static int dial_design_mark1 = 2131689676;

    public static int dial_design_mark10 = 2131689677;

    public static int dial_design_mark2 = 2131689678;

    public static int dial_design_mark3 = 2131689679;

    public static int dial_design_mark4 = 2131689680;

    public static int dial_design_mark5 = 2131689681;

    public static int dial_design_mark6 = 2131689682;

    public static int dial_design_mark7 = 2131689683;

    public static int dial_design_mark8 = 2131689684;

    public static int dial_design_mark9 = 2131689685;

    /**
     * dial_design_num_hour and num_minute (2131689686, 2131689687) are not the round versions.
     * dial_round_design_num_hour is 2131689852, because dial_round sorts after dial_design.
     */
    public static int dial_design_num_hour = 2131689686;

    public static int dial_design_num_minute = 2131689687;

    /**
     * After number and number_default, each type K from 0 to 5 takes two values: number_typeK is
     * 2131689690 + 2K and number_typeK_172_320 is one above it. For example number_type3 is
     * 2131689696 and number_type3_172_320 is 2131689697.
     */
    public static int dial_design_number = 2131689688;

    public static int dial_design_number_default = 2131689689;

    public static int dial_design_number_type0 = 2131689690;

    public static int dial_design_number_type0_172_320 = 2131689691;

    public static int dial_design_number_type1 = 2131689692;

    public static int dial_design_number_type1_172_320 = 2131689693;

    public static int dial_design_number_type2 = 2131689694;

    public static int dial_design_number_type2_172_320 = 2131689695;

    public static int dial_design_number_type3 = 2131689696;

    public static int dial_design_number_type3_172_320 = 2131689697;

    public static int dial_design_number_type4 = 2131689698;

    public static int dial_design_number_type4_172_320 = 2131689699;

    public static int dial_design_number_type5 = 2131689700;

    public static int dial_design_number_type5_172_320 = 2131689701;

    public static int dial_design_photo = 2131689702;

    /**
     * After the bare pointer at 2131689703, pointerK_228 for K from 1 to 6 is 2131689703 + K, and
     * pointer_K is 2131689709 + K. Digits sort before the underscore, so all six _228 entries
     * precede pointer_1 (2131689710), and pointer_default follows at 2131689716.
     */
    public static int dial_design_pointer = 2131689703;

    public static int dial_design_pointer1_228 = 2131689704;

    public static int dial_design_pointer2_228 = 2131689705;

    public static int dial_design_pointer3_228 = 2131689706;

    public static int dial_design_pointer4_228 = 2131689707;

    public static int dial_design_pointer5_228 = 2131689708;

    public static int dial_design_pointer6_228 = 2131689709;

    public static int dial_design_pointer_1 = 2131689710;

    public static int dial_design_pointer_2 = 2131689711;

    public static int dial_design_pointer_3 = 2131689712;

    public static int dial_design_pointer_4 = 2131689713;

    public static int dial_design_pointer_5 = 2131689714;

    public static int dial_design_pointer_6 = 2131689715;

    public static int dial_design_pointer_default = 2131689716;

    /**
     * Each hour hand takes three values in a row: hourK is 2131689717 + 3(K - 1), then its
     * _172_320 and _228 forms. So hour4 is 2131689726 and hour4_228 is 2131689728.
     */
    public static int dial_design_pointer_hour1 = 2131689717;

    public static int dial_design_pointer_hour1_172_320 = 2131689718;

    public static int dial_design_pointer_hour1_228 = 2131689719;

    public static int dial_design_pointer_hour2 = 2131689720;

    public static int dial_design_pointer_hour2_172_320 = 2131689721;

    public static int dial_design_pointer_hour2_228 = 2131689722;

    public static int dial_design_pointer_hour3 = 2131689723;

    public static int dial_design_pointer_hour3_172_320 = 2131689724;

    public static int dial_design_pointer_hour3_228 = 2131689725;

    public static int dial_design_pointer_hour4 = 2131689726;

    public static int dial_design_pointer_hour4_172_320 = 2131689727;

    public static int dial_design_pointer_hour4_228 = 2131689728;

    public static int dial_design_pointer_hour5 = 2131689729;

    public static int dial_design_pointer_hour5_172_320 = 2131689730;

    public static int dial_design_pointer_hour5_228 = 2131689731;

    public static int dial_design_pointer_hour6 = 2131689732;

    public static int dial_design_pointer_hour6_172_320 = 2131689733;

    public static int dial_design_pointer_hour6_228 = 2131689734;

    /**
     * The second hands repeat the three-value step from second1 at 2131689735, so secondK is
     * 2131689735 + 3(K - 1). second6 is 2131689750 and second6_228 is 2131689752, which closes the
     * block.
     */
    public static int dial_design_pointer_second1 = 2131689735;

    public static int dial_design_pointer_second1_172_320 = 2131689736;

    public static int dial_design_pointer_second1_228 = 2131689737;

    public static int dial_design_pointer_second2 = 2131689738;

    public static int dial_design_pointer_second2_172_320 = 2131689739;

    public static int dial_design_pointer_second2_228 = 2131689740;

    public static int dial_design_pointer_second3 = 2131689741;

    public static int dial_design_pointer_second3_172_320 = 2131689742;

    public static int dial_design_pointer_second3_228 = 2131689743;

    public static int dial_design_pointer_second4 = 2131689744;

    public static int dial_design_pointer_second4_172_320 = 2131689745;

    public static int dial_design_pointer_second4_228 = 2131689746;

    public static int dial_design_pointer_second5 = 2131689747;

    public static int dial_design_pointer_second5_172_320 = 2131689748;

    public static int dial_design_pointer_second5_228 = 2131689749;

    public static int dial_design_pointer_second6 = 2131689750;

    public static int dial_design_pointer_second6_172_320 = 2131689751;

    public static int dial_design_pointer_second6_228 = 2131689752;

    /**
     * The round group follows on from dial_design_round_dial_bg (2131689753) and its two gray
     * forms. round_number_typeK for K from 0 to 5 is 2131689756 + K, round_pointer_hourK for K
     * from 1 to 6 is 2131689761 + K, and round_pointer_secondK is 2131689767 + K.
     */
    public static int dial_design_round_dial_bg = 2131689753;

    public static int dial_design_round_dial_gray_bg = 2131689754;

    public static int dial_design_round_dial_gray_bg_gif = 2131689755;

    public static int dial_design_round_number_type0 = 2131689756;

    public static int dial_design_round_number_type1 = 2131689757;

    public static int dial_design_round_number_type2 = 2131689758;

    public static int dial_design_round_number_type3 = 2131689759;

    public static int dial_design_round_number_type4 = 2131689760;

    public static int dial_design_round_number_type5 = 2131689761;

    public static int dial_design_round_pointer_hour1 = 2131689762;

    public static int dial_design_round_pointer_hour2 = 2131689763;

    public static int dial_design_round_pointer_hour3 = 2131689764;

    public static int dial_design_round_pointer_hour4 = 2131689765;

    public static int dial_design_round_pointer_hour5 = 2131689766;

    public static int dial_design_round_pointer_hour6 = 2131689767;

    public static int dial_design_round_pointer_second1 = 2131689768;

    public static int dial_design_round_pointer_second2 = 2131689769;

    public static int dial_design_round_pointer_second3 = 2131689770;

    public static int dial_design_round_pointer_second4 = 2131689771;

    public static int dial_design_round_pointer_second5 = 2131689772;

    public static int dial_design_round_pointer_second6 = 2131689773;

    public static int dial_design_round_scale_item_bg = 2131689774;

    public static int dial_design_round_scale_item_select = 2131689775;

    /**
     * The round scale types form a three-by-six grid: round_scale_typeT_K is 2131689776 + 6(T - 1)
     * + (K - 1). For example type2_4 is 2131689776 + 6 + 3 = 2131689785, and type3_6 at 2131689793
     * ends the grid.
     */
    public static int dial_design_round_scale_type1_1 = 2131689776;

    public static int dial_design_round_scale_type1_2 = 2131689777;

    public static int dial_design_round_scale_type1_3 = 2131689778;

    public static int dial_design_round_scale_type1_4 = 2131689779;

    public static int dial_design_round_scale_type1_5 = 2131689780;

    public static int dial_design_round_scale_type1_6 = 2131689781;

    public static int dial_design_round_scale_type2_1 = 2131689782;

    public static int dial_design_round_scale_type2_2 = 2131689783;

    public static int dial_design_round_scale_type2_3 = 2131689784;

    public static int dial_design_round_scale_type2_4 = 2131689785;

    public static int dial_design_round_scale_type2_5 = 2131689786;

    public static int dial_design_round_scale_type2_6 = 2131689787;

    public static int dial_design_round_scale_type3_1 = 2131689788;

    public static int dial_design_round_scale_type3_2 = 2131689789;

    public static int dial_design_round_scale_type3_3 = 2131689790;

    public static int dial_design_round_scale_type3_4 = 2131689791;

    public static int dial_design_round_scale_type3_5 = 2131689792;

    public static int dial_design_round_scale_type3_6 = 2131689793;

    /**
     * dial_design_scale and scale_default (2131689794, 2131689795) are followed by four item_bg
     * forms (2131689796 to 2131689799) and three item_select forms (2131689800 to 2131689802). The
     * item_bg group has a _gif form that item_select lacks, so the two groups are not the same
     * size.
     */
    public static int dial_design_scale = 2131689794;

    public static int dial_design_scale_default = 2131689795;

    public static int dial_design_scale_item_bg = 2131689796;

    public static int dial_design_scale_item_bg_172_320 = 2131689797;

    public static int dial_design_scale_item_bg_410_502 = 2131689798;

    public static int dial_design_scale_item_bg_gif = 2131689799;

    public static int dial_design_scale_item_select = 2131689800;

    public static int dial_design_scale_item_select_172_320 = 2131689801;

    public static int dial_design_scale_item_select_410_502 = 2131689802;

    /**
     * Type 1 is laid out unlike the other scale types. scale_type1_0 holds four values (2131689803
     * to 2131689806), then type1_K for K from 1 to 5 is 2131689805 + 2K, each followed by its
     * _172_320 form. type1_5_172_320 is 2131689816.
     */
    public static int dial_design_scale_type1_0 = 2131689803;

    public static int dial_design_scale_type1_0_172_320 = 2131689804;

    public static int dial_design_scale_type1_0_320_385 = 2131689805;

    public static int dial_design_scale_type1_0_410_502 = 2131689806;

    public static int dial_design_scale_type1_1 = 2131689807;

    public static int dial_design_scale_type1_1_172_320 = 2131689808;

    public static int dial_design_scale_type1_2 = 2131689809;

    public static int dial_design_scale_type1_2_172_320 = 2131689810;

    public static int dial_design_scale_type1_3 = 2131689811;

    public static int dial_design_scale_type1_3_172_320 = 2131689812;

    public static int dial_design_scale_type1_4 = 2131689813;

    public static int dial_design_scale_type1_4_172_320 = 2131689814;

    public static int dial_design_scale_type1_5 = 2131689815;

    public static int dial_design_scale_type1_5_172_320 = 2131689816;

    /**
     * For T from 2 to 6, scale_typeT_0_320_385 is 2131689813 + 2T and its _410_502 form is one
     * higher, so type4_0_410_502 is 2131689822. The formula does not extend to T = 1: it gives
     * 2131689815, which is type1_5, while type1_0_320_385 is 2131689805.
     */
    public static int dial_design_scale_type2_0_320_385 = 2131689817;

    public static int dial_design_scale_type2_0_410_502 = 2131689818;

    public static int dial_design_scale_type3_0_320_385 = 2131689819;

    public static int dial_design_scale_type3_0_410_502 = 2131689820;

    public static int dial_design_scale_type4_0_320_385 = 2131689821;

    public static int dial_design_scale_type4_0_410_502 = 2131689822;

    public static int dial_design_scale_type5_0_320_385 = 2131689823;

    public static int dial_design_scale_type5_0_410_502 = 2131689824;

    public static int dial_design_scale_type6_0_320_385 = 2131689825;

    public static int dial_design_scale_type6_0_410_502 = 2131689826;

    /**
     * scale_type_K_390_450 for K from 1 to 6 is 2131689826 + K. The underscore after type sorts
     * after every digit, so all six come after scale_type6_0_410_502 (2131689826).
     */
    public static int dial_design_scale_type_1_390_450 = 2131689827;

    public static int dial_design_scale_type_2_390_450 = 2131689828;

    public static int dial_design_scale_type_3_390_450 = 2131689829;

    public static int dial_design_scale_type_4_390_450 = 2131689830;

    public static int dial_design_scale_type_5_390_450 = 2131689831;

    public static int dial_design_scale_type_6_390_450 = 2131689832;

    /**
     * dial_design_spor_time (2131689834) is spelled without the t and sorts before
     * dial_design_sport_time_select (2131689835), because the underscore comes before t. The names
     * must be written exactly as declared.
     */
    public static int dial_design_select_prospects = 2131689833;

    public static int dial_design_spor_time = 2131689834;

    public static int dial_design_sport_time_select = 2131689835;

    /**
     * dial_design_square_element_battary_pointer_1 (2131689836) is spelled with an a, so it sorts
     * before battery_num (2131689837) and battery_pointer (2131689838), not next to a battery
     * name.
     */
    public static int dial_design_square_element_battary_pointer_1 = 2131689836;

    public static int dial_design_square_element_battery_num = 2131689837;

    public static int dial_design_square_element_battery_pointer = 2131689838;

    /**
     * dial_design_step and step_default (2131689839, 2131689840) are separate from steps and
     * steps_select (2131689841, 2131689842). The singular and plural forms carry different
     * suffixes.
     */
    public static int dial_design_step = 2131689839;

    public static int dial_design_step_default = 2131689840;

    public static int dial_design_steps = 2131689841;

    public static int dial_design_steps_select = 2131689842;

    /**
     * The final dial_design group runs from text (2131689843) to week_default (2131689851).
     * weather has both _default and _select (2131689848, 2131689849), while text, wallpaper and
     * week have only _default.
     */
    public static int dial_design_text = 2131689843;

    public static int dial_design_text_default = 2131689844;

    public static int dial_design_wallpaper = 2131689845;

    public static int dial_design_wallpaper_default = 2131689846;

    public static int dial_design_weather = 2131689847;

    public static int dial_design_weather_default = 2131689848;

    public static int dial_design_weather_select = 2131689849;

    public static int dial_design_week = 2131689850;

    public static int dial_design_week_default = 2131689851;

    public static int dial_round_design_num_hour = 2131689852;

    public static int dial_round_design_num_minute = 2131689853;

    public static int dial_select_icon = 2131689854;

    /**
     * dial_styleK for K from 1 to 5 is 2131689854 + K, so dial_style3 is 2131689857.
     */
    public static int dial_style1 = 2131689855;

    public static int dial_style2 = 2131689856;

    public static int dial_style3 = 2131689857;

    public static int dial_style4 = 2131689858;

    public static int dial_style5 = 2131689859;

    public static int dialog_bubble_answer = 2131689860;

    public static int dialog_bubble_question = 2131689861;

    public static int dialog_running = 2131689862;

    public static int distance_icon = 2131689863;

    public static int drop_down = 2131689864;

    /**
     * ecg_measuring_en and ecg_nodata (2131689865, 2131689866) are separate from today_ecg
     * (2131690705), which sorts among the today_ group.
     */
    public static int ecg_measuring_en = 2131689865;

    public static int ecg_nodata = 2131689866;

    /**
     * The sixteen edit_ entries run from edit_activityrecord 2131689867 to edit_weight 2131689882
     * in letter order. edit_hrv, for example, is 2131689877.
     */
    public static int edit_activityrecord = 2131689867;

    public static int edit_bloodglucose = 2131689868;

    public static int edit_bloodoxygen = 2131689869;

    public static int edit_bloodpressure = 2131689870;

    public static int edit_body_temperature = 2131689871;

    public static int edit_breath_rate = 2131689872;

    public static int edit_cycletracking = 2131689873;

    public static int edit_emotion = 2131689874;

    public static int edit_fatigue = 2131689875;

    public static int edit_heartrate = 2131689876;

    public static int edit_hrv = 2131689877;

    public static int edit_pai = 2131689878;

    public static int edit_sleep = 2131689879;

    public static int edit_stress = 2131689880;

    public static int edit_trajectory_planning = 2131689881;

    public static int edit_weight = 2131689882;

    public static int editcard = 2131689883;

    public static int emotion_sort_bg = 2131689884;

    public static int exchangesos = 2131689885;

    public static int extension = 2131689886;

    /**
     * female_cycle and female_cycle_gray (2131689887, 2131689888) come before female_selected
     * (2131689889). male_selected is 2131690074 and welcome_female_selected is 2131690802, so
     * female and male values are never a fixed distance apart.
     */
    public static int female_cycle = 2131689887;

    public static int female_cycle_gray = 2131689888;

    public static int female_selected = 2131689889;

    public static int female_unselected = 2131689890;

    public static int fix_feed = 2131689891;

    public static int fragment_limit_reminders_null = 2131689892;

    public static int goal = 2131689893;

    public static int google_fit_authorize = 2131689894;

    public static int google_fit_logo = 2131689895;

    public static int gps_flag_icon = 2131689896;

    /**
     * The gps levels sort as words: gps_medium 2131689897, gps_no 2131689898, gps_port_faq
     * 2131689899, gps_strong 2131689900, gps_weak 2131689901. gps_medium + 1 is gps_no, not a
     * stronger level.
     */
    public static int gps_medium = 2131689897;

    public static int gps_no = 2131689898;

    public static int gps_port_faq = 2131689899;

    public static int gps_strong = 2131689900;

    public static int gps_weak = 2131689901;

    /**
     * Each graph_ style has a second member, but the suffixes differ: circles, rows and squares
     * pair _gray with _selected, while detail pairs the bare name (2131689904) with
     * detail_selected (2131689905). The block runs from 2131689902 to 2131689909.
     */
    public static int graph_circles_gray = 2131689902;

    public static int graph_circles_selected = 2131689903;

    public static int graph_detail = 2131689904;

    public static int graph_detail_selected = 2131689905;

    public static int graph_rows_gray = 2131689906;

    public static int graph_rows_selected = 2131689907;

    public static int graph_squares_gray = 2131689908;

    public static int graph_squares_selected = 2131689909;

    /**
     * The ten gray_ entries (2131689910 to 2131689919) are separate from the four welcome_gray_
     * entries (2131690804 to 2131690807). gray_calories (2131689912) and welcome_gray_calories
     * (2131690804) are different values.
     */
    public static int gray_birthday = 2131689910;

    public static int gray_bloodpressure = 2131689911;

    public static int gray_calories = 2131689912;

    public static int gray_distance = 2131689913;

    public static int gray_gender = 2131689914;

    public static int gray_height = 2131689915;

    public static int gray_sleep = 2131689916;

    public static int gray_steps = 2131689917;

    public static int gray_stride = 2131689918;

    public static int gray_weight = 2131689919;

    public static int health_connect_big_logo = 2131689920;

    public static int healthreminder = 2131689921;

    public static int hearthealth_sort_bg = 2131689922;

    public static int help_faq = 2131689923;

    public static int help_green = 2131689924;

    public static int highest = 2131689925;

    public static int hiking = 2131689926;

    public static int hiking02 = 2131689927;

    public static int hiking03 = 2131689928;

    /**
     * The three home_ styles pair each name with _selected, from home_classic 2131689929 to
     * home_smart_selected 2131689934, so style k from 0 is 2131689929 + 2k.
     */
    public static int home_classic = 2131689929;

    public static int home_classic_selected = 2131689930;

    public static int home_concise = 2131689931;

    public static int home_concise_selected = 2131689932;

    public static int home_smart = 2131689933;

    public static int home_smart_selected = 2131689934;

    public static int homepage_fertile = 2131689935;

    public static int homepage_nosleep_icon = 2131689936;

    public static int homepage_smallicon_calories = 2131689937;

    public static int homepage_smallicon_distance = 2131689938;

    public static int homepage_smallicon_pedometer = 2131689939;

    /**
     * homepage_trajectory01 through 04 are 2131689940 to 2131689943. homepage_trajectory_icon
     * follows at 2131689944, because the digit 0 sorts before the underscore.
     */
    public static int homepage_trajectory01 = 2131689940;

    public static int homepage_trajectory02 = 2131689941;

    public static int homepage_trajectory03 = 2131689942;

    public static int homepage_trajectory04 = 2131689943;

    public static int homepage_trajectory_icon = 2131689944;

    /**
     * hr_icon and hr_img (2131689946, 2131689947) sit between hr_highest (2131689945) and
     * hr_lowest (2131689948), so the extremes are not adjacent. bt_highest and bt_lowest
     * (2131689557, 2131689558) are adjacent.
     */
    public static int hr_highest = 2131689945;

    public static int hr_icon = 2131689946;

    public static int hr_img = 2131689947;

    public static int hr_lowest = 2131689948;

    public static int hrv_img = 2131689949;

    /**
     * Each field ending in _battery_setting is placed by its leading word, at 2131689950,
     * 2131690027, 2131690235, 2131690362, 2131690776 and 2131690856. The shared suffix gives them
     * no common base.
     */
    public static int huawei_battery_setting = 2131689950;

    public static int ic_close_btn = 2131689951;

    /**
     * The ic_ entries (2131689952 to 2131689954) come before ice (2131689955), because the
     * underscore sorts before e. ice and ice_edit (2131689956) are unrelated to settings_ice
     * (2131690410).
     */
    public static int ic_keyboard_arrow_left_white_24dp = 2131689952;

    public static int ic_keyboard_arrow_right_white_24dp = 2131689953;

    public static int ic_launcher = 2131689954;

    public static int ice = 2131689955;

    public static int ice_edit = 2131689956;

    /**
     * The icon_ block runs from icon_biaozhu 2131689957 to icon_zhongxin 2131690000, and a name
     * inside it is placed only by its spelling. icon_no (2131689983) and icon_yes (2131689996) are
     * far apart, and icon_ok (2131689985) is a different value from ok (2131690233).
     */
    public static int icon_biaozhu = 2131689957;

    public static int icon_calories = 2131689958;

    public static int icon_cehui = 2131689959;

    public static int icon_ceju = 2131689960;

    public static int icon_completed = 2131689961;

    public static int icon_convert = 2131689962;

    public static int icon_del = 2131689963;

    public static int icon_dimension = 2131689964;

    public static int icon_dingwei = 2131689965;

    public static int icon_dis = 2131689966;

    public static int icon_ditu = 2131689967;

    public static int icon_end = 2131689968;

    public static int icon_fail = 2131689969;

    public static int icon_kms = 2131689970;

    public static int icon_locate = 2131689971;

    public static int icon_locate_cyc = 2131689972;

    /**
     * icon_map_collect (2131689973) and icon_map_icon_collect_p (2131689981) are eight apart,
     * while icon_map_home and icon_map_home_p (2131689979, 2131689980) are adjacent. A _p form is
     * the base plus 1 only when no other name falls between them.
     */
    public static int icon_map_collect = 2131689973;

    public static int icon_map_con_company = 2131689974;

    public static int icon_map_con_company_my_location = 2131689975;

    public static int icon_map_con_company_p = 2131689976;

    public static int icon_map_con_no_my_location = 2131689977;

    public static int icon_map_con_skip = 2131689978;

    public static int icon_map_home = 2131689979;

    public static int icon_map_home_p = 2131689980;

    public static int icon_map_icon_collect_p = 2131689981;

    public static int icon_my_place = 2131689982;

    public static int icon_no = 2131689983;

    public static int icon_notcompleted = 2131689984;

    public static int icon_ok = 2131689985;

    public static int icon_position = 2131689986;

    /**
     * icon_quxian and icon_quxian_p are 2131689987 and 2131689988, and icon_zhixian and
     * icon_zhixian_n are 2131689997 and 2131689998. The second member of each pair uses a
     * different suffix letter.
     */
    public static int icon_quxian = 2131689987;

    public static int icon_quxian_p = 2131689988;

    public static int icon_red_delete = 2131689989;

    public static int icon_search = 2131689990;

    public static int icon_starting = 2131689991;

    public static int icon_steps = 2131689992;

    public static int icon_success = 2131689993;

    public static int icon_tianjia = 2131689994;

    public static int icon_unselect = 2131689995;

    public static int icon_yes = 2131689996;

    public static int icon_zhixian = 2131689997;

    public static int icon_zhixian_n = 2131689998;

    public static int icon_zhongjiandian = 2131689999;

    public static int icon_zhongxin = 2131690000;

    /**
     * ictheme (2131690001) comes after the whole icon_ block because o sorts before t.
     * ictheme_selected follows at 2131690002.
     */
    public static int ictheme = 2131690001;

    public static int ictheme_selected = 2131690002;

    public static int image_default_picture = 2131690003;

    public static int image_rest = 2131690004;

    public static int image_running = 2131690005;

    public static int img_biaozhun = 2131690006;

    public static int img_weixing = 2131690007;

    public static int information_about = 2131690008;

    public static int information_faq = 2131690009;

    public static int information_feedback = 2131690010;

    /**
     * information_goal (2131690011) is followed by four goal pairs: calories, distance, sleep and
     * steps, each with a _selected form. information_goal_steps_selected is 2131690019.
     */
    public static int information_goal = 2131690011;

    public static int information_goal_calories = 2131690012;

    public static int information_goal_calories_selected = 2131690013;

    public static int information_goal_distance = 2131690014;

    public static int information_goal_distance_selected = 2131690015;

    public static int information_goal_sleep = 2131690016;

    public static int information_goal_sleep_selected = 2131690017;

    public static int information_goal_steps = 2131690018;

    public static int information_goal_steps_selected = 2131690019;

    public static int information_privacy = 2131690020;

    public static int information_theme = 2131690021;

    public static int iv_noselect = 2131690022;

    public static int jt_known = 2131690023;

    public static int kids_add_icon = 2131690024;

    public static int kids_nokid = 2131690025;

    public static int labelpoint = 2131690026;

    public static int lenovo_battery_setting = 2131690027;

    /**
     * The level_ entries run from 2131690028 to 2131690052. Their pause and play names are not
     * spelled the same way from one reading to the next, as the bodytemp and heartrate entries
     * below show.
     */
    public static int level_bloodglucose_pauses = 2131690028;

    public static int level_bloodglucose_play = 2131690029;

    /**
     * level_body_composition_details (2131690030) is followed by ten details_ sub-entries from
     * 2131690031 to 2131690040. details_body_water (2131690034) and details_water (2131690040) are
     * separate values, and img, pauses and play follow at 2131690041 to 2131690043.
     */
    public static int level_body_composition_details = 2131690030;

    public static int level_body_composition_details_basal_metabolism = 2131690031;

    public static int level_body_composition_details_bmi = 2131690032;

    public static int level_body_composition_details_body_fat = 2131690033;

    public static int level_body_composition_details_body_water = 2131690034;

    public static int level_body_composition_details_bone_mass = 2131690035;

    public static int level_body_composition_details_ffm = 2131690036;

    public static int level_body_composition_details_muscle = 2131690037;

    public static int level_body_composition_details_protein = 2131690038;

    public static int level_body_composition_details_skeletal_muscle = 2131690039;

    public static int level_body_composition_details_water = 2131690040;

    public static int level_body_composition_img = 2131690041;

    public static int level_body_composition_pauses = 2131690042;

    public static int level_body_composition_play = 2131690043;

    /**
     * The bodytemp pair is spelled pause and plays (2131690044, 2131690045), while the heartrate
     * pair is spelled pauses and play (2131690046, 2131690047). The names must be matched exactly.
     */
    public static int level_bodytemp_pause = 2131690044;

    public static int level_bodytemp_plays = 2131690045;

    public static int level_heartrate_pauses = 2131690046;

    public static int level_heartrate_play = 2131690047;

    /**
     * The five level_manual_ entries run from 2131690048 to 2131690052. The last one ends in _bigs
     * rather than _big.
     */
    public static int level_manual_bloodglucose_big = 2131690048;

    public static int level_manual_bloodpressure_big = 2131690049;

    public static int level_manual_bodytemp_big = 2131690050;

    public static int level_manual_heartrate_big = 2131690051;

    public static int level_manual_spo2_bigs = 2131690052;

    public static int limit_disconnect = 2131690053;

    public static int lock_small = 2131690054;

    public static int log_icon = 2131690055;

    public static int low_power_alert = 2131690056;

    public static int low_power_alert_ring = 2131690057;

    public static int lowest = 2131690058;

    public static int main_tip = 2131690059;

    /**
     * The mainmenu_ block holds seven icon pairs: each icon is 2131690060 + 2k and its _selected
     * form is one higher. For example, the fifth, kids, is 2131690068 and 2131690069.
     */
    public static int mainmenu_chores_icon = 2131690060;

    public static int mainmenu_chores_icon_selected = 2131690061;

    public static int mainmenu_clockface_icon = 2131690062;

    public static int mainmenu_clockface_icon_selected = 2131690063;

    public static int mainmenu_history_icon = 2131690064;

    public static int mainmenu_history_icon_selected = 2131690065;

    public static int mainmenu_homepage_icon = 2131690066;

    public static int mainmenu_homepage_icon_selected = 2131690067;

    public static int mainmenu_kids_icon = 2131690068;

    public static int mainmenu_kids_icon_selected = 2131690069;

    public static int mainmenu_more_icon = 2131690070;

    public static int mainmenu_more_icon_selected = 2131690071;

    public static int mainmenu_settings_icon = 2131690072;

    public static int mainmenu_settings_icon_selected = 2131690073;

    public static int male_selected = 2131690074;

    public static int male_unselected = 2131690075;

    /**
     * management_add is 2131690076, and management_delete sorts into the middle at 2131690081. The
     * sports are therefore not one unbroken list: management_football is 2131690082, not the entry
     * after management_cycling.
     */
    public static int management_add = 2131690076;

    public static int management_badminton = 2131690077;

    public static int management_baseball = 2131690078;

    public static int management_basketball = 2131690079;

    public static int management_cycling = 2131690080;

    public static int management_delete = 2131690081;

    public static int management_football = 2131690082;

    public static int management_hiking = 2131690083;

    public static int management_runindoor = 2131690084;

    public static int management_running = 2131690085;

    public static int management_skipping = 2131690086;

    public static int management_swimming = 2131690087;

    public static int management_tabletennis = 2131690088;

    public static int management_tennis = 2131690089;

    public static int management_volleyball = 2131690090;

    public static int management_walking = 2131690091;

    public static int management_yoga = 2131690092;

    public static int manual_bloodglucose = 2131690093;

    public static int manual_bloodpressure = 2131690094;

    /**
     * manual_bo, manual_bo1 and manual_bo2 are 2131690095 to 2131690097. The bare name holds the
     * first value, and the digits follow it.
     */
    public static int manual_bo = 2131690095;

    public static int manual_bo1 = 2131690096;

    public static int manual_bo2 = 2131690097;

    public static int manual_bodytemp = 2131690098;

    public static int manual_heartrate = 2131690099;

    public static int manual_more = 2131690100;

    public static int manual_spo2 = 2131690101;

    /**
     * map (2131690102) precedes the map_ entries that run up to map_yoga_male at 2131690146.
     * map_black (2131690107) sorts in among the sports, between map_basketball_male and
     * map_boxing.
     */
    public static int map = 2131690102;

    public static int map_aerobic_exercises = 2131690103;

    public static int map_badminton_male = 2131690104;

    public static int map_baseball_male = 2131690105;

    public static int map_basketball_male = 2131690106;

    public static int map_black = 2131690107;

    public static int map_boxing = 2131690108;

    /**
     * Where a sport has both forms, the _female entry comes just before the _male entry, because f
     * sorts before m, as with climbing at 2131690109 and 2131690110. Most sports have only a _male
     * form, so there is no fixed step between sports.
     */
    public static int map_climbing_female = 2131690109;

    public static int map_climbing_male = 2131690110;

    public static int map_cricket = 2131690111;

    public static int map_crossrun_female = 2131690112;

    public static int map_crossrun_male = 2131690113;

    public static int map_cycling_female = 2131690114;

    public static int map_cycling_male = 2131690115;

    public static int map_elliptical = 2131690116;

    /**
     * map_end (2131690117) and map_start (2131690137) are twenty apart, and map_exit (2131690119)
     * is unrelated to either of them.
     */
    public static int map_end = 2131690117;

    public static int map_exercisebike_male = 2131690118;

    public static int map_exit = 2131690119;

    public static int map_football_male = 2131690120;

    public static int map_golf = 2131690121;

    public static int map_gym = 2131690122;

    public static int map_lazycar_male = 2131690123;

    public static int map_locate = 2131690124;

    public static int map_pilates = 2131690125;

    public static int map_rower = 2131690126;

    public static int map_rugby_male = 2131690127;

    public static int map_runindoor_female = 2131690128;

    public static int map_runindoor_male = 2131690129;

    public static int map_running_female = 2131690130;

    public static int map_running_male = 2131690131;

    public static int map_skating = 2131690132;

    public static int map_skipping_male = 2131690133;

    public static int map_spinning = 2131690134;

    public static int map_sport = 2131690135;

    public static int map_stair_climber = 2131690136;

    public static int map_start = 2131690137;

    public static int map_swimming_female = 2131690138;

    public static int map_swimming_male = 2131690139;

    public static int map_tabletennis_male = 2131690140;

    public static int map_tennis = 2131690141;

    public static int map_volleyball_male = 2131690142;

    public static int map_walk_female = 2131690143;

    public static int map_walk_male = 2131690144;

    public static int map_workout = 2131690145;

    public static int map_yoga_male = 2131690146;

    public static int marathon = 2131690147;

    /**
     * The four mens_ entries run from 2131690148 to 2131690151. mens_ovulationday (2131690149) is
     * separate from women_ovulationday (2131690842).
     */
    public static int mens_lasttime = 2131690148;

    public static int mens_ovulationday = 2131690149;

    public static int mens_particulars = 2131690150;

    public static int mens_setduedate = 2131690151;

    public static int minell_region_map = 2131690152;

    public static int mood_calm = 2131690153;

    public static int mood_droopy = 2131690154;

    public static int mood_excellent = 2131690155;

    public static int mood_sad = 2131690156;

    public static int mood_sleepy = 2131690157;

    /**
     * The more_ entries run from more_about 2131690158 to more_withdraw 2131690176. more_faq
     * (2131690165), help_faq (2131689923) and information_faq (2131690009) are three different
     * values.
     */
    public static int more_about = 2131690158;

    public static int more_app_message = 2131690159;

    public static int more_app_stability = 2131690160;

    public static int more_apple_health = 2131690161;

    public static int more_arrow = 2131690162;

    public static int more_dataformat = 2131690163;

    public static int more_diagnostic = 2131690164;

    public static int more_faq = 2131690165;

    public static int more_googlefit = 2131690166;

    public static int more_help = 2131690167;

    public static int more_language = 2131690168;

    public static int more_legal = 2131690169;

    public static int more_privacy = 2131690170;

    public static int more_report = 2131690171;

    public static int more_specialsystem = 2131690172;

    public static int more_syncgoogle = 2131690173;

    public static int more_unit = 2131690174;

    public static int more_usermanual = 2131690175;

    public static int more_withdraw = 2131690176;

    /**
     * my_profile_gender (2131690181) is followed by four gender forms (2131690182 to 2131690185).
     * It is separate from myprofile_gender (2131690196), which sorts after every my_ name because
     * the underscore comes before p.
     */
    public static int my_profile_birthday = 2131690177;

    public static int my_profile_birthday_selected = 2131690178;

    public static int my_profile_bp = 2131690179;

    public static int my_profile_bp_selected = 2131690180;

    public static int my_profile_gender = 2131690181;

    public static int my_profile_gender_female_gray = 2131690182;

    public static int my_profile_gender_female_selected = 2131690183;

    public static int my_profile_gender_male_gray = 2131690184;

    public static int my_profile_gender_male_selected = 2131690185;

    public static int my_profile_height = 2131690186;

    public static int my_profile_height_selected = 2131690187;

    public static int my_profile_icon = 2131690188;

    public static int my_profile_name = 2131690189;

    public static int my_profile_weight = 2131690190;

    public static int my_profile_weight_selected = 2131690191;

    /**
     * my_smart_devices (2131690193) is directly followed by its _ring and _round forms.
     * my_smart_device_infomation comes before it at 2131690192, because the underscore after
     * device sorts before s.
     */
    public static int my_smart_device_infomation = 2131690192;

    public static int my_smart_devices = 2131690193;

    public static int my_smart_devices_ring = 2131690194;

    public static int my_smart_devices_round = 2131690195;

    public static int myprofile_gender = 2131690196;

    public static int mytrajectory = 2131690197;

    public static int naps_icon = 2131690198;

    /**
     * next, next_big, next_big2 and next_big_cannot hold 2131690199 to 2131690202, because the
     * digit 2 sorts before the underscore. The matching previous is 2131690307, far from next.
     */
    public static int next = 2131690199;

    public static int next_big = 2131690200;

    public static int next_big2 = 2131690201;

    public static int next_big_cannot = 2131690202;

    public static int no_device = 2131690203;

    public static int no_reward = 2131690204;

    /**
     * The notifi_ble_ block holds 28 entries from 2131690205 to 2131690232, ordered by the word
     * after the prefix. notifi_ble_other falls in the middle at 2131690215 rather than at the end,
     * and notifi_ble_x (2131690230) directly precedes notifi_ble_xx (2131690231).
     */
    public static int notifi_ble_calls = 2131690205;

    public static int notifi_ble_discord = 2131690206;

    public static int notifi_ble_facebook = 2131690207;

    public static int notifi_ble_gmail = 2131690208;

    public static int notifi_ble_instagram = 2131690209;

    public static int notifi_ble_kakaotalk = 2131690210;

    public static int notifi_ble_line = 2131690211;

    public static int notifi_ble_linkedin = 2131690212;

    public static int notifi_ble_messenger = 2131690213;

    public static int notifi_ble_nateon = 2131690214;

    public static int notifi_ble_other = 2131690215;

    public static int notifi_ble_outlook = 2131690216;

    public static int notifi_ble_pinterest = 2131690217;

    public static int notifi_ble_qq = 2131690218;

    public static int notifi_ble_reddit = 2131690219;

    public static int notifi_ble_skype = 2131690220;

    public static int notifi_ble_sms = 2131690221;

    public static int notifi_ble_snapchat = 2131690222;

    public static int notifi_ble_telegram = 2131690223;

    public static int notifi_ble_tiktok = 2131690224;

    public static int notifi_ble_tumblr = 2131690225;

    public static int notifi_ble_twitter = 2131690226;

    public static int notifi_ble_viber = 2131690227;

    public static int notifi_ble_wechat = 2131690228;

    public static int notifi_ble_whatsapp = 2131690229;

    public static int notifi_ble_x = 2131690230;

    public static int notifi_ble_xx = 2131690231;

    public static int notifi_ble_youtube = 2131690232;

    public static int ok = 2131690233;

    public static int open_ai_dial_img = 2131690234;

    public static int oppo_battery_setting = 2131690235;

    public static int pai_sort_bg = 2131690236;

    public static int pair_success = 2131690237;

    /**
     * The three plan_calendar_square_ entries run from 2131690238 to 2131690240. The selected form
     * there belongs to today_selected, not to the gray entry.
     */
    public static int plan_calendar_square_activityday = 2131690238;

    public static int plan_calendar_square_gray = 2131690239;

    public static int plan_calendar_square_today_selected = 2131690240;

    /**
     * pointer (2131690241) is followed by pointer_rotating, pointer_rotating2 and
     * pointer_rotating3 at 2131690242 to 2131690244. These are unrelated to the
     * dial_design_pointer entries.
     */
    public static int pointer = 2131690241;

    public static int pointer_rotating = 2131690242;

    public static int pointer_rotating2 = 2131690243;

    public static int pointer_rotating3 = 2131690244;

    public static int portrait_albumcamera = 2131690245;

    /**
     * portrait_preset00 (2131690246) has no _selected form. For NN from 1 to 12, presetNN is
     * 2131690246 + 2NN - 1 and its _selected form is one higher, so preset12 is 2131690269 and
     * preset12_selected is 2131690270.
     */
    public static int portrait_preset00 = 2131690246;

    public static int portrait_preset01 = 2131690247;

    public static int portrait_preset01_selected = 2131690248;

    public static int portrait_preset02 = 2131690249;

    public static int portrait_preset02_selected = 2131690250;

    public static int portrait_preset03 = 2131690251;

    public static int portrait_preset03_selected = 2131690252;

    public static int portrait_preset04 = 2131690253;

    public static int portrait_preset04_selected = 2131690254;

    public static int portrait_preset05 = 2131690255;

    public static int portrait_preset05_selected = 2131690256;

    public static int portrait_preset06 = 2131690257;

    public static int portrait_preset06_selected = 2131690258;

    public static int portrait_preset07 = 2131690259;

    public static int portrait_preset07_selected = 2131690260;

    public static int portrait_preset08 = 2131690261;

    public static int portrait_preset08_selected = 2131690262;

    public static int portrait_preset09 = 2131690263;

    public static int portrait_preset09_selected = 2131690264;

    public static int portrait_preset10 = 2131690265;

    public static int portrait_preset10_selected = 2131690266;

    public static int portrait_preset11 = 2131690267;

    public static int portrait_preset11_selected = 2131690268;

    public static int portrait_preset12 = 2131690269;

    public static int portrait_preset12_selected = 2131690270;

    /**
     * The presleep_ entries form 18 pairs: the pair at zero-based position k starts at 2131690271
     * + 2k, with its _selected form one higher. presleep_music, at k = 8, is 2131690287.
     */
    public static int presleep_alcohol = 2131690271;

    public static int presleep_alcohol_selected = 2131690272;

    public static int presleep_anxiety = 2131690273;

    public static int presleep_anxiety_selected = 2131690274;

    public static int presleep_bath = 2131690275;

    public static int presleep_bath_selected = 2131690276;

    public static int presleep_coffee = 2131690277;

    public static int presleep_coffee_selected = 2131690278;

    public static int presleep_eatlate = 2131690279;

    public static int presleep_eatlate_selected = 2131690280;

    public static int presleep_games = 2131690281;

    public static int presleep_games_selected = 2131690282;

    public static int presleep_latescreen = 2131690283;

    public static int presleep_latescreen_selected = 2131690284;

    public static int presleep_latewater = 2131690285;

    public static int presleep_latewater_selected = 2131690286;

    public static int presleep_music = 2131690287;

    public static int presleep_music_selected = 2131690288;

    public static int presleep_noise = 2131690289;

    public static int presleep_noise_selected = 2131690290;

    public static int presleep_other = 2131690291;

    public static int presleep_other_selected = 2131690292;

    public static int presleep_read = 2131690293;

    public static int presleep_read_selected = 2131690294;

    public static int presleep_sick = 2131690295;

    public static int presleep_sick_selected = 2131690296;

    public static int presleep_stress = 2131690297;

    public static int presleep_stress_selected = 2131690298;

    public static int presleep_tidyroom = 2131690299;

    public static int presleep_tidyroom_selected = 2131690300;

    public static int presleep_tiredness = 2131690301;

    public static int presleep_tiredness_selected = 2131690302;

    /**
     * presleep_work and its _selected form (2131690303, 2131690304) come before presleep_workout
     * (2131690305), because the underscore sorts before o.
     */
    public static int presleep_work = 2131690303;

    public static int presleep_work_selected = 2131690304;

    public static int presleep_workout = 2131690305;

    public static int presleep_workout_selected = 2131690306;

    public static int previous = 2131690307;

    /**
     * The profile_ entries run from 2131690308 to 2131690314. profile_gerder (2131690312) is
     * spelled as declared, and profile_walkingstride is separate from walkingstride (2131690780)
     * and welcome_walkingstride (2131690822).
     */
    public static int profile_age = 2131690308;

    public static int profile_backgroundcolor = 2131690309;

    public static int profile_connect_to_strava = 2131690310;

    public static int profile_connect_to_strava_detail = 2131690311;

    public static int profile_gerder = 2131690312;

    public static int profile_running_stride = 2131690313;

    public static int profile_walkingstride = 2131690314;

    /**
     * progress_K_select for K from 1 to 3 is 2131690314 + K.
     */
    public static int progress_1_select = 2131690315;

    public static int progress_2_select = 2131690316;

    public static int progress_3_select = 2131690317;

    public static int pull_hidden = 2131690318;

    public static int qidian = 2131690319;

    public static int quick_reply_delete = 2131690320;

    public static int quick_reply_edit = 2131690321;

    public static int quote_background_image_0 = 2131690322;

    public static int radar_grid_img = 2131690323;

    public static int rateus = 2131690324;

    public static int redo = 2131690325;

    /**
     * reminder_tip2 (2131690332) sorts before reminder_tips1 (2131690333), because 2 comes before
     * s. reminder_tip2 and reminder_tips2 (2131690334) are different values.
     */
    public static int reminder_box = 2131690326;

    public static int reminder_custom_select = 2131690327;

    public static int reminder_custom_unselect = 2131690328;

    public static int reminder_delete = 2131690329;

    public static int reminder_switch_default = 2131690330;

    public static int reminder_switch_selected = 2131690331;

    public static int reminder_tip2 = 2131690332;

    public static int reminder_tips1 = 2131690333;

    public static int reminder_tips2 = 2131690334;

    public static int reminder_tips3 = 2131690335;

    public static int reminder_tips4 = 2131690336;

    public static int resident_statement = 2131690337;

    public static int resolved = 2131690338;

    /**
     * The fifteen reward_ entries run from reward_allowance 2131690339 to reward_zoo 2131690353 in
     * letter order.
     */
    public static int reward_allowance = 2131690339;

    public static int reward_art = 2131690340;

    public static int reward_ball = 2131690341;

    public static int reward_cycling = 2131690342;

    public static int reward_games = 2131690343;

    public static int reward_hamburger = 2131690344;

    public static int reward_icecream = 2131690345;

    public static int reward_music = 2131690346;

    public static int reward_outdoor = 2131690347;

    public static int reward_outing = 2131690348;

    public static int reward_puzzle = 2131690349;

    public static int reward_school_supplies = 2131690350;

    public static int reward_shopping = 2131690351;

    public static int reward_tv = 2131690352;

    public static int reward_zoo = 2131690353;

    public static int round_green = 2131690354;

    public static int round_yellow = 2131690355;

    public static int row_cycling_bar = 2131690356;

    public static int row_gray = 2131690357;

    /**
     * running, running02 and running03 are 2131690358 to 2131690360. runningstride follows at
     * 2131690361 and is separate from profile_running_stride (2131690313) and
     * welcome_runningstride (2131690821).
     */
    public static int running = 2131690358;

    public static int running02 = 2131690359;

    public static int running03 = 2131690360;

    public static int runningstride = 2131690361;

    public static int samsung_battery_setting = 2131690362;

    /**
     * scale_minus, scale_plus and scale_plus_user are 2131690363 to 2131690365. watchhand_minus
     * and watchhand_plus are separate, at 2131690783 and 2131690784.
     */
    public static int scale_minus = 2131690363;

    public static int scale_plus = 2131690364;

    public static int scale_plus_user = 2131690365;

    public static int scan_icon = 2131690366;

    public static int scan_lighton = 2131690367;

    public static int searching_again = 2131690368;

    public static int searching_bt_icon = 2131690369;

    public static int searching_icon = 2131690370;

    public static int selectdevice = 2131690371;

    public static int selected = 2131690372;

    /**
     * The four setting_ entries (2131690373 to 2131690376) come before the settings_ block,
     * because the underscore sorts before s. setting_notifications (2131690374) and
     * settings_notification (2131690415) differ in both the prefix and the plural.
     */
    public static int setting_addpic = 2131690373;

    public static int setting_notifications = 2131690374;

    public static int setting_special_system = 2131690375;

    public static int setting_stable = 2131690376;

    public static int settings_12format = 2131690377;

    public static int settings_about = 2131690378;

    public static int settings_activity = 2131690379;

    public static int settings_advanced_settings = 2131690380;

    public static int settings_agps = 2131690381;

    public static int settings_alarm = 2131690382;

    /**
     * settings_app_stability (2131690383) and settings_appstability (2131690384) are separate
     * values that differ only by the underscore.
     */
    public static int settings_app_stability = 2131690383;

    public static int settings_appstability = 2131690384;

    public static int settings_arrow = 2131690385;

    public static int settings_camera = 2131690386;

    public static int settings_chatgpt = 2131690387;

    public static int settings_connect = 2131690388;

    public static int settings_contact = 2131690389;

    public static int settings_contact1 = 2131690390;

    /**
     * The five settings_device_ entries run from 2131690391 to 2131690395.
     * settings_device_12format is separate from settings_12format (2131690377) and
     * appsettings_12hour (2131689493).
     */
    public static int settings_device_12format = 2131690391;

    public static int settings_device_brightness = 2131690392;

    public static int settings_device_screen_time = 2131690393;

    public static int settings_device_settings = 2131690394;

    public static int settings_device_vibration = 2131690395;

    public static int settings_display = 2131690396;

    public static int settings_display_graph = 2131690397;

    public static int settings_display_theme = 2131690398;

    public static int settings_display_unit = 2131690399;

    public static int settings_disturb = 2131690400;

    public static int settings_drink = 2131690401;

    public static int settings_drive = 2131690402;

    public static int settings_find = 2131690403;

    public static int settings_firmware = 2131690404;

    public static int settings_general = 2131690405;

    public static int settings_googlefit = 2131690406;

    public static int settings_health_connect = 2131690407;

    public static int settings_health_detective = 2131690408;

    public static int settings_help = 2131690409;

    public static int settings_ice = 2131690410;

    public static int settings_inappmessage = 2131690411;

    public static int settings_language = 2131690412;

    public static int settings_legal = 2131690413;

    public static int settings_my_smart_devices = 2131690414;

    public static int settings_notification = 2131690415;

    public static int settings_offlinemap = 2131690416;

    public static int settings_privacy = 2131690417;

    public static int settings_quick_reply = 2131690418;

    public static int settings_quote = 2131690419;

    public static int settings_report_problem = 2131690420;

    public static int settings_reset = 2131690421;

    public static int settings_safety = 2131690422;

    public static int settings_sedentary = 2131690423;

    public static int settings_smartwakeup = 2131690424;

    public static int settings_smartwatchsettings = 2131690425;

    public static int settings_special = 2131690426;

    public static int settings_square = 2131690427;

    public static int settings_sync_reminder = 2131690428;

    public static int settings_update_reminder = 2131690429;

    public static int settings_vibration = 2131690430;

    public static int settings_watch_orientation = 2131690431;

    public static int settings_weather = 2131690432;

    public static int settings_withdraw = 2131690433;

    public static int settings_withdraw_consent = 2131690434;

    public static int settings_women = 2131690435;

    public static int settings_world_clock = 2131690436;

    /**
     * Each share background K from 1 to 9 takes two values: share_bgK is 2131690437 + 2(K - 1) and
     * share_bgK_smoll is one higher. So share_bg9 is 2131690453 and share_bg9_smoll is 2131690454.
     */
    public static int share_bg1 = 2131690437;

    public static int share_bg1_smoll = 2131690438;

    public static int share_bg2 = 2131690439;

    public static int share_bg2_smoll = 2131690440;

    public static int share_bg3 = 2131690441;

    public static int share_bg3_smoll = 2131690442;

    public static int share_bg4 = 2131690443;

    public static int share_bg4_smoll = 2131690444;

    public static int share_bg5 = 2131690445;

    public static int share_bg5_smoll = 2131690446;

    public static int share_bg6 = 2131690447;

    public static int share_bg6_smoll = 2131690448;

    public static int share_bg7 = 2131690449;

    public static int share_bg7_smoll = 2131690450;

    public static int share_bg8 = 2131690451;

    public static int share_bg8_smoll = 2131690452;

    public static int share_bg9 = 2131690453;

    public static int share_bg9_smoll = 2131690454;

    public static int share_blackdata = 2131690455;

    public static int share_camera_album = 2131690456;

    public static int share_icon = 2131690457;

    public static int share_longpicture = 2131690458;

    public static int share_poster = 2131690459;

    public static int share_poster_map = 2131690460;

    public static int share_poster_pic = 2131690461;

    public static int share_whitedata = 2131690462;

    /**
     * The sleep_ entries run from sleep_bedtime 2131690463 to sleep_wakeuptime 2131690470.
     * sleep_deepsleep and sleep_lightsleep (2131690464, 2131690467) are three apart, with
     * sleep_icon and sleep_img between them.
     */
    public static int sleep_bedtime = 2131690463;

    public static int sleep_deepsleep = 2131690464;

    public static int sleep_icon = 2131690465;

    public static int sleep_img = 2131690466;

    public static int sleep_lightsleep = 2131690467;

    public static int sleep_sort_bg = 2131690468;

    public static int sleep_title = 2131690469;

    public static int sleep_wakeuptime = 2131690470;

    public static int smart_device_disconnect = 2131690471;

    /**
     * The three smartwatchsettings_ entries (2131690472 to 2131690474) come before
     * smartwatchsettingsbusinesscard (2131690475), which has no underscore and is separate from
     * businesscard (2131689560).
     */
    public static int smartwatchsettings_donotdisturb = 2131690472;

    public static int smartwatchsettings_reminder = 2131690473;

    public static int smartwatchsettings_smartwake = 2131690474;

    public static int smartwatchsettingsbusinesscard = 2131690475;

    public static int sos = 2131690476;

    public static int sos_circle = 2131690477;

    /**
     * sport, sport_add and sport_addmode start the sport block at 2131690478. A single sport can
     * have up to five unrelated values. Badminton, for example, has sport_badminton 2131690483,
     * sport_badminton_small 2131690484, sport_history_badminton 2131690502, sport_type_badminton
     * 2131690566 and management_badminton 2131690077.
     */
    public static int sport = 2131690478;

    public static int sport_add = 2131690479;

    public static int sport_addmode = 2131690480;

    public static int sport_aerobic_exercises_small = 2131690481;

    public static int sport_automatic_data_share = 2131690482;

    public static int sport_badminton = 2131690483;

    public static int sport_badminton_small = 2131690484;

    public static int sport_baseball = 2131690485;

    public static int sport_baseball_small = 2131690486;

    public static int sport_basketball = 2131690487;

    public static int sport_basketball_small = 2131690488;

    public static int sport_boxing_small = 2131690489;

    public static int sport_calories = 2131690490;

    public static int sport_criket_small = 2131690491;

    public static int sport_cycling = 2131690492;

    public static int sport_elliptical_small = 2131690493;

    public static int sport_football = 2131690494;

    public static int sport_football_small = 2131690495;

    public static int sport_goal = 2131690496;

    public static int sport_golf_small = 2131690497;

    public static int sport_gym_small = 2131690498;

    public static int sport_heartrate = 2131690499;

    public static int sport_hiking = 2131690500;

    /**
     * The sport_history_ entries run from 2131690501 to 2131690537. Some sports carry a _big
     * suffix, such as sport_history_running_big at 2131690522, and others do not, such as
     * sport_history_tennis at 2131690532.
     */
    public static int sport_history_aerobic_exercises = 2131690501;

    public static int sport_history_badminton = 2131690502;

    public static int sport_history_baseball = 2131690503;

    public static int sport_history_basketball = 2131690504;

    public static int sport_history_boxing = 2131690505;

    public static int sport_history_calories = 2131690506;

    public static int sport_history_cricket = 2131690507;

    public static int sport_history_cycling_big = 2131690508;

    public static int sport_history_device_icon = 2131690509;

    public static int sport_history_elliptical = 2131690510;

    public static int sport_history_football = 2131690511;

    public static int sport_history_golf = 2131690512;

    public static int sport_history_gym = 2131690513;

    public static int sport_history_hiking_big = 2131690514;

    public static int sport_history_hr = 2131690515;

    public static int sport_history_lazycar = 2131690516;

    public static int sport_history_pace = 2131690517;

    public static int sport_history_pilates = 2131690518;

    public static int sport_history_rower = 2131690519;

    public static int sport_history_rugby = 2131690520;

    public static int sport_history_run_indoor_big = 2131690521;

    public static int sport_history_running_big = 2131690522;

    public static int sport_history_skating = 2131690523;

    public static int sport_history_skipping = 2131690524;

    public static int sport_history_spinning = 2131690525;

    public static int sport_history_stair_climber = 2131690526;

    public static int sport_history_stat = 2131690527;

    public static int sport_history_strava_icon = 2131690528;

    public static int sport_history_swimming_big = 2131690529;

    public static int sport_history_swolf = 2131690530;

    public static int sport_history_tabletennis = 2131690531;

    public static int sport_history_tennis = 2131690532;

    public static int sport_history_time = 2131690533;

    public static int sport_history_volleyball = 2131690534;

    public static int sport_history_walking_big = 2131690535;

    public static int sport_history_workout = 2131690536;

    public static int sport_history_yoga = 2131690537;

    public static int sport_icon = 2131690538;

    /**
     * sport_lazycar_smal (2131690539) is spelled without the final l. It is the only lazycar entry
     * in this part of the block.
     */
    public static int sport_lazycar_smal = 2131690539;

    public static int sport_not_data = 2131690540;

    public static int sport_pace = 2131690541;

    public static int sport_pilates_small = 2131690542;

    public static int sport_plan_more = 2131690543;

    public static int sport_rower_small = 2131690544;

    public static int sport_rugby_small = 2131690545;

    public static int sport_runindoor = 2131690546;

    public static int sport_running = 2131690547;

    public static int sport_setting = 2131690548;

    public static int sport_setting_white = 2131690549;

    public static int sport_skating_small = 2131690550;

    public static int sport_skipping = 2131690551;

    public static int sport_skipping_small = 2131690552;

    public static int sport_sort_bg = 2131690553;

    public static int sport_spinning_small = 2131690554;

    public static int sport_sport = 2131690555;

    public static int sport_stair_climber_small = 2131690556;

    public static int sport_swimming = 2131690557;

    public static int sport_tabletennis = 2131690558;

    public static int sport_tabletennis_small = 2131690559;

    public static int sport_tennis_small = 2131690560;

    public static int sport_time = 2131690561;

    /**
     * The sport_type_ block runs from 2131690562 to 2131690625 and mostly pairs a sport with a
     * second form. That second form may be _gray, _unselect, _unselecte, _unselete or a trailing
     * 2, so it cannot be built from the sport name.
     */
    public static int sport_type_aerobic_exercise = 2131690562;

    public static int sport_type_aerobic_exercise_unselect = 2131690563;

    public static int sport_type_all = 2131690564;

    public static int sport_type_all_gray = 2131690565;

    public static int sport_type_badminton = 2131690566;

    public static int sport_type_badminton2 = 2131690567;

    public static int sport_type_baseball = 2131690568;

    public static int sport_type_baseball2 = 2131690569;

    public static int sport_type_basketball = 2131690570;

    public static int sport_type_basketball2 = 2131690571;

    public static int sport_type_boxing = 2131690572;

    public static int sport_type_boxing_unselecte = 2131690573;

    /**
     * sport_type_close (2131690574) is unpaired, so each pair after it starts on an odd value,
     * such as cricket at 2131690575 and 2131690576. The next unpaired entry, sport_type_open at
     * 2131690593, brings the pairs back to even starts.
     */
    public static int sport_type_close = 2131690574;

    public static int sport_type_cricket = 2131690575;

    public static int sport_type_cricket_unselect = 2131690576;

    public static int sport_type_cycling = 2131690577;

    public static int sport_type_cycling_gray = 2131690578;

    public static int sport_type_elliptical = 2131690579;

    public static int sport_type_elliptical_unselete = 2131690580;

    public static int sport_type_football = 2131690581;

    public static int sport_type_football2 = 2131690582;

    public static int sport_type_golf = 2131690583;

    public static int sport_type_golf_unselete = 2131690584;

    public static int sport_type_gym = 2131690585;

    public static int sport_type_gym_unselete = 2131690586;

    public static int sport_type_hiking = 2131690587;

    public static int sport_type_hiking_gray = 2131690588;

    public static int sport_type_lazycar = 2131690589;

    public static int sport_type_lazycar_unselecte = 2131690590;

    public static int sport_type_marathon = 2131690591;

    public static int sport_type_marathon_unselete = 2131690592;

    public static int sport_type_open = 2131690593;

    public static int sport_type_pilates = 2131690594;

    public static int sport_type_pilates_unselect = 2131690595;

    public static int sport_type_rower = 2131690596;

    public static int sport_type_rower_unselete = 2131690597;

    public static int sport_type_rugby = 2131690598;

    public static int sport_type_rugby_unselecte = 2131690599;

    public static int sport_type_runindoor = 2131690600;

    public static int sport_type_runindoor_gray = 2131690601;

    public static int sport_type_running = 2131690602;

    public static int sport_type_running_gray = 2131690603;

    public static int sport_type_skating = 2131690604;

    public static int sport_type_skating_unselect = 2131690605;

    public static int sport_type_skipping = 2131690606;

    public static int sport_type_skipping2 = 2131690607;

    public static int sport_type_spinning = 2131690608;

    public static int sport_type_spinning_unselect = 2131690609;

    public static int sport_type_stair_climber = 2131690610;

    public static int sport_type_stair_climber_unselete = 2131690611;

    public static int sport_type_swimming = 2131690612;

    public static int sport_type_swimming_gray = 2131690613;

    public static int sport_type_tabletennis = 2131690614;

    public static int sport_type_tabletennis2 = 2131690615;

    public static int sport_type_tennis = 2131690616;

    public static int sport_type_tennis2 = 2131690617;

    public static int sport_type_volleyball = 2131690618;

    public static int sport_type_volleyball2 = 2131690619;

    public static int sport_type_walking = 2131690620;

    public static int sport_type_walking_gray = 2131690621;

    public static int sport_type_workout = 2131690622;

    public static int sport_type_workout_unselete = 2131690623;

    public static int sport_type_yoga = 2131690624;

    public static int sport_type_yoga2 = 2131690625;

    public static int sport_volleyball = 2131690626;

    public static int sport_volleyball_small = 2131690627;

    public static int sport_walking = 2131690628;

    public static int sport_workout_small = 2131690629;

    public static int sport_yoga = 2131690630;

    public static int sport_yoga_small = 2131690631;

    /**
     * The six sporting_ entries run from 2131690632 to 2131690637. sporting_lock (2131690633) and
     * sporting_unlock (2131690637) are four apart, with map_icon, pause and stop between them.
     */
    public static int sporting_continue = 2131690632;

    public static int sporting_lock = 2131690633;

    public static int sporting_map_icon = 2131690634;

    public static int sporting_pause = 2131690635;

    public static int sporting_stop = 2131690636;

    public static int sporting_unlock = 2131690637;

    public static int sportpush_square = 2131690638;

    public static int square_gray = 2131690639;

    public static int stable_next = 2131690640;

    public static int stable_previous = 2131690641;

    public static int start_image_background = 2131690642;

    public static int start_img_icon = 2131690643;

    /**
     * stat_time (2131690646) and stat_times (2131690647) are adjacent but separate.
     * sport_history_stat (2131690527) is unrelated to either.
     */
    public static int stat_calories = 2131690644;

    public static int stat_pace = 2131690645;

    public static int stat_time = 2131690646;

    public static int stat_times = 2131690647;

    public static int statusbar_camera = 2131690648;

    public static int statusbar_share = 2131690649;

    public static int statusbar_strava = 2131690650;

    public static int steps_icon = 2131690651;

    public static int steps_sort_bg = 2131690652;

    public static int strava_failed = 2131690653;

    public static int strava_success = 2131690654;

    /**
     * The stress entries run from 2131690655 to 2131690662. The levels high 2131690657, medium
     * 2131690658, normal 2131690659 and relax 2131690660 are in letter order, so a higher value
     * does not mean a higher or lower level.
     */
    public static int stress = 2131690655;

    public static int stress_calibrate = 2131690656;

    public static int stress_high = 2131690657;

    public static int stress_medium = 2131690658;

    public static int stress_normal = 2131690659;

    public static int stress_relax = 2131690660;

    public static int stress_warning = 2131690661;

    public static int stress_zone = 2131690662;

    public static int sync_weather_default_icon = 2131690663;

    public static int sync_weather_icon = 2131690664;

    /**
     * The five tabbar_ entries pair each name with _selected, and entry k from 0 is 2131690665 +
     * 2k. tabbar_sport is 2131690673.
     */
    public static int tabbar_clockface = 2131690665;

    public static int tabbar_clockface_selected = 2131690666;

    public static int tabbar_history = 2131690667;

    public static int tabbar_history_selected = 2131690668;

    public static int tabbar_home = 2131690669;

    public static int tabbar_home_selected = 2131690670;

    public static int tabbar_setting = 2131690671;

    public static int tabbar_setting_selected = 2131690672;

    public static int tabbar_sport = 2131690673;

    public static int tabbar_sport_selected = 2131690674;

    public static int task_child_icon = 2131690675;

    public static int task_default_image = 2131690676;

    public static int task_icon = 2131690677;

    /**
     * temp, temp_highest and temp_lowest are 2131690678 to 2131690680. Here the extremes are
     * adjacent, unlike the hr_ extremes.
     */
    public static int temp = 2131690678;

    public static int temp_highest = 2131690679;

    public static int temp_lowest = 2131690680;

    public static int tennis_square = 2131690681;

    /**
     * text_down and text_up each pair with a _selected form, at 2131690682 to 2131690685, with
     * down first.
     */
    public static int text_down = 2131690682;

    public static int text_down_selected = 2131690683;

    public static int text_up = 2131690684;

    public static int text_up_selected = 2131690685;

    public static int theme_day = 2131690686;

    public static int theme_night = 2131690687;

    public static int theme_system = 2131690688;

    public static int time_format = 2131690689;

    /**
     * The today_ block holds 56 entries from today_activity 2131690690 to today_time 2131690745.
     * Some carry a _selected form, such as today_calendar at 2131690695 and 2131690696, and most
     * do not.
     */
    public static int today_activity = 2131690690;

    public static int today_ai = 2131690691;

    public static int today_bloodglucose = 2131690692;

    public static int today_body_composition = 2131690693;

    public static int today_breathing_rate = 2131690694;

    public static int today_calendar = 2131690695;

    public static int today_calendar_selected = 2131690696;

    public static int today_calories = 2131690697;

    public static int today_clockface = 2131690698;

    public static int today_clockface_selected = 2131690699;

    /**
     * today_connect, today_connect1, today_disconnect and today_disconnect1 are 2131690700 to
     * 2131690703. A trailing 1 sorts directly after its stem.
     */
    public static int today_connect = 2131690700;

    public static int today_connect1 = 2131690701;

    public static int today_disconnect = 2131690702;

    public static int today_disconnect1 = 2131690703;

    public static int today_distance = 2131690704;

    public static int today_ecg = 2131690705;

    public static int today_emotion = 2131690706;

    public static int today_fatigue = 2131690707;

    public static int today_goal = 2131690708;

    public static int today_health = 2131690709;

    public static int today_health_selected = 2131690710;

    public static int today_heartrate = 2131690711;

    public static int today_heartrate_big = 2131690712;

    public static int today_history = 2131690713;

    public static int today_history_green = 2131690714;

    public static int today_history_selected = 2131690715;

    public static int today_home = 2131690716;

    public static int today_home_selected = 2131690717;

    /**
     * today_hr_title and today_hr_title1 (2131690718, 2131690719) precede today_hrv (2131690720),
     * because the underscore after hr sorts before v.
     */
    public static int today_hr_title = 2131690718;

    public static int today_hr_title1 = 2131690719;

    public static int today_hrv = 2131690720;

    public static int today_managecards = 2131690721;

    public static int today_maxhr = 2131690722;

    public static int today_minihr = 2131690723;

    public static int today_my = 2131690724;

    public static int today_pai = 2131690725;

    public static int today_permission_tip = 2131690726;

    public static int today_pointer_align = 2131690727;

    public static int today_profile = 2131690728;

    public static int today_quote_searching = 2131690729;

    public static int today_quote_text_icon = 2131690730;

    public static int today_quote_text_size_add = 2131690731;

    public static int today_quote_text_size_reduce = 2131690732;

    public static int today_remind = 2131690733;

    public static int today_remind_selected = 2131690734;

    public static int today_settings = 2131690735;

    public static int today_settings_selected = 2131690736;

    public static int today_share = 2131690737;

    public static int today_spo2 = 2131690738;

    public static int today_sport = 2131690739;

    public static int today_sport_selected = 2131690740;

    /**
     * today_steps, today_steps1 and today_steps_big are 2131690741 to 2131690743, because the
     * digit sorts before the underscore.
     */
    public static int today_steps = 2131690741;

    public static int today_steps1 = 2131690742;

    public static int today_steps_big = 2131690743;

    public static int today_temp_title = 2131690744;

    public static int today_time = 2131690745;

    /**
     * The todayquote_ entries (2131690746 to 2131690751) come after every today_ name, because the
     * underscore sorts before q.
     */
    public static int todayquote_changebg = 2131690746;

    public static int todayquote_gallery = 2131690747;

    public static int todayquote_save = 2131690748;

    public static int todayquote_selected = 2131690749;

    public static int todayquote_settings = 2131690750;

    public static int todayquote_share = 2131690751;

    /**
     * trail_run, trail_run2 and trail_run3 are 2131690752 to 2131690754. They use no leading zero,
     * unlike cycling02 and running02.
     */
    public static int trail_run = 2131690752;

    public static int trail_run2 = 2131690753;

    public static int trail_run3 = 2131690754;

    public static int trajectory_planning_bg = 2131690755;

    public static int trajectory_planning_no_bg = 2131690756;

    public static int trajectory_sort_bg = 2131690757;

    /**
     * The seven type_ pairs put _select before _unselect, because s sorts before u. Pair k from 0
     * starts at 2131690758 + 2k, so type_sleep_select is 2131690766.
     */
    public static int type_customize_select = 2131690758;

    public static int type_customize_unselect = 2131690759;

    public static int type_eat_select = 2131690760;

    public static int type_eat_unselect = 2131690761;

    public static int type_medcine_select = 2131690762;

    public static int type_medcine_unselect = 2131690763;

    public static int type_meeting_select = 2131690764;

    public static int type_meeting_unselect = 2131690765;

    public static int type_sleep_select = 2131690766;

    public static int type_sleep_unselect = 2131690767;

    public static int type_sport_select = 2131690768;

    public static int type_sport_unselect = 2131690769;

    public static int type_wakeup_select = 2131690770;

    public static int type_wakeup_unselect = 2131690771;

    /**
     * unit_select and unit_title (2131690772, 2131690773) are followed by unsolved (2131690774).
     * resolved is far away at 2131690338.
     */
    public static int unit_select = 2131690772;

    public static int unit_title = 2131690773;

    public static int unsolved = 2131690774;

    public static int vibration_icon = 2131690775;

    public static int vivo_battery_setting = 2131690776;

    /**
     * walking, walking02 and walking03 are 2131690777 to 2131690779, and walkingstride follows at
     * 2131690780.
     */
    public static int walking = 2131690777;

    public static int walking02 = 2131690778;

    public static int walking03 = 2131690779;

    public static int walkingstride = 2131690780;

    public static int watch_flag_icon = 2131690781;

    public static int watch_s_icon = 2131690782;

    public static int watchhand_minus = 2131690783;

    public static int watchhand_plus = 2131690784;

    /**
     * week_next and week_pre (2131690785, 2131690786) come before weekly (2131690787), and
     * weeks_sleep_men and weeks_sleep_women (2131690797, 2131690798) come after every weekly_
     * name. The reason is that the underscore sorts before l and l sorts before s.
     */
    public static int week_next = 2131690785;

    public static int week_pre = 2131690786;

    public static int weekly = 2131690787;

    public static int weekly_calories = 2131690788;

    public static int weekly_deep = 2131690789;

    public static int weekly_distance = 2131690790;

    public static int weekly_down = 2131690791;

    public static int weekly_photo = 2131690792;

    public static int weekly_share = 2131690793;

    public static int weekly_steps = 2131690794;

    public static int weekly_up = 2131690795;

    public static int weekly_wakeup = 2131690796;

    public static int weeks_sleep_men = 2131690797;

    public static int weeks_sleep_women = 2131690798;

    public static int weight_sort_bg = 2131690799;

    /**
     * The welcome_ block holds 23 entries from 2131690800 to 2131690822. welcome_female_selected
     * (2131690802) and welcome_male_selected (2131690808) are six apart.
     */
    public static int welcome_add_photo = 2131690800;

    public static int welcome_connect_success = 2131690801;

    public static int welcome_female_selected = 2131690802;

    public static int welcome_female_unselected = 2131690803;

    public static int welcome_gray_calories = 2131690804;

    public static int welcome_gray_distance = 2131690805;

    public static int welcome_gray_sleep = 2131690806;

    public static int welcome_gray_steps = 2131690807;

    public static int welcome_male_selected = 2131690808;

    public static int welcome_male_unselected = 2131690809;

    public static int welcome_my_birthday = 2131690810;

    public static int welcome_my_bloodpressure = 2131690811;

    public static int welcome_my_gender = 2131690812;

    public static int welcome_my_goal = 2131690813;

    public static int welcome_my_height = 2131690814;

    public static int welcome_my_portrait = 2131690815;

    public static int welcome_my_selectdevice = 2131690816;

    public static int welcome_my_stride = 2131690817;

    public static int welcome_my_weight = 2131690818;

    public static int welcome_next = 2131690819;

    public static int welcome_previous = 2131690820;

    public static int welcome_runningstride = 2131690821;

    public static int welcome_walkingstride = 2131690822;

    public static int wellness = 2131690823;

    /**
     * The women_ block holds 32 entries from 2131690824 to 2131690855. women_first (2131690832) is
     * separate from women_second and women_third (2131690852, 2131690853), so ordinal names carry
     * no fixed step.
     */
    public static int women_bar = 2131690824;

    public static int women_button_gray = 2131690825;

    public static int women_button_minus = 2131690826;

    public static int women_button_next = 2131690827;

    public static int women_button_plus = 2131690828;

    public static int women_button_rose = 2131690829;

    public static int women_circle = 2131690830;

    public static int women_down = 2131690831;

    public static int women_first = 2131690832;

    public static int women_health = 2131690833;

    /**
     * women_menstrual 2131690834, women_menstrual1 2131690835, women_menstrual_1 2131690836,
     * women_menstrual_11 2131690837 and women_menstrual_day 2131690838 are all distinct. A digit
     * with and without the underscore gives a different value.
     */
    public static int women_menstrual = 2131690834;

    public static int women_menstrual1 = 2131690835;

    public static int women_menstrual_1 = 2131690836;

    public static int women_menstrual_11 = 2131690837;

    public static int women_menstrual_day = 2131690838;

    public static int women_notified = 2131690839;

    public static int women_ok = 2131690840;

    /**
     * women_ovulation (2131690841) is followed by ovulationday and ovulationday1, then
     * ovulationperiod and ovulationperiod1, up to 2131690845. women_safety and women_safetyperiod
     * are 2131690850 and 2131690851.
     */
    public static int women_ovulation = 2131690841;

    public static int women_ovulationday = 2131690842;

    public static int women_ovulationday1 = 2131690843;

    public static int women_ovulationperiod = 2131690844;

    public static int women_ovulationperiod1 = 2131690845;

    /**
     * women_pregnancyK for K from 1 to 3 is 2131690845 + K.
     */
    public static int women_pregnancy1 = 2131690846;

    public static int women_pregnancy2 = 2131690847;

    public static int women_pregnancy3 = 2131690848;

    public static int women_regard = 2131690849;

    public static int women_safety = 2131690850;

    public static int women_safetyperiod = 2131690851;

    public static int women_second = 2131690852;

    public static int women_third = 2131690853;

    public static int women_today = 2131690854;

    public static int women_up = 2131690855;

    public static int xiaomi_battery_setting = 2131690856;

    public static int yuan = 2131690857;

    /**
     * Ends the run at 2131690858, which is 1386 above 2131689472. A name sorting after this one
     * would continue the run at 2131690859. Putting a new name anywhere else in the sorted list
     * keeps the run unbroken only if every value after it is shifted up by one.
     */
    public static int zhongdian = 2131690858;
}
