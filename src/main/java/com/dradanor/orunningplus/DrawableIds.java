/*
 * Holds drawable resource ids as public static int fields that other code reads by name, such as
 * DrawableIds.back, instead of writing numeric literals. Most fields are set from hexadecimal
 * literals. The last six copy values from DrawableRes when this class is initialized, so the first
 * read of any field here also runs DrawableRes's own static initialization. None of the fields is
 * final, so any code can reassign one, and every later reader then sees the new value.
 */
package com.dradanor.orunningplus;

/**
 * Declared abstract, so it cannot be created with new; it serves only as a namespace for its
 * static fields.
 */
public abstract class DrawableIds {
	/**
	 * Because these fields are not final, they are not compile-time constants. A switch on a
	 * drawable id cannot use them as case labels and needs an if chain instead, and each read
	 * fetches the current field value at run time rather than an inlined number.
	 */
	public static int indicator_select=0x7f080187;
	public static int score_star=0x7f0802fa;
	public static int rounded_button_bg=0x7f0802f7;
	public static int selector_gender_male=0x7f0802fe;
	public static int square_border=0x7f080334;
	public static int checkbox_task=0x7f0800ba;
	public static int arrow_horizontal=0x7f080082;
	public static int btn_add_point_connectwith_orange=0x7f0800a3;
	public static int selector_icon_home=0x7f080303;
	public static int bg_limit_positive=0x7f080094;
	public static int dial_design_round_dial_gray_bg_gray000=0x7f08011b;
	public static int bg_home_item=0x7f080093;
	/**
	 * Every literal in this class begins with 0x7f08, which keeps it below Integer.MAX_VALUE, so
	 * all of them are positive ints. A log that prints one in decimal shows, for example,
	 * indicator_select as 2131231111: 0x7f08 × 65536 = 2131230720, plus 0x187 = 391.
	 */
	public static int dial_round_edit_text=0x7f08014c;

	/**
	 * Fields are not kept in value order. Declaration order has no effect here because each
	 * literal initializer stands alone, so a new id can be added at any point in the list.
	 */
	public static int camera_back=0x7f0800b2;
	public static int dial_design_scale_item_bg000=0x7f08011c;
	public static int selector_sport_push=0x7f080315;
	public static int cam_focus=0x7f0800b1;
	public static int camera_flip=0x7f0800b6;
	public static int pointer_faq=0x7f0802a7;
	public static int ic_launcher_background=0x7f080175;
	public static int sunny=0x7f080338;
	public static int shape_weather_search=0x7f080330;
	public static int textview_border=0x7f08033b;
	public static int shape_pop_white=0x7f08032c;
	public static int camera_photo=0x7f0800b8;
	public static int bg_my_smart_device=0x7f080099;
	public static int dialog_white_back=0x7f08014e;
	public static int bg_white_top_radius_16dp=0x7f08009f;
	public static int cloudy=0x7f0800bc;
	public static int oval_gray=0x7f08029f;
	public static int btn_strava_connectwith_orange=0x7f0800ae;
	public static int weeks_sleep_gender=0x7f080358;
	public static int back=0x7f080086;
	public static int shape_button_line_green=0x7f08031c;
	public static int loading=0x7f080253;

	public static int startup_animation=0x7f080335;
	public static int shape_button_line_gray=0x7f08031b;
	public static int shape_manual_measurement_temp=0x7f08032b;
	public static int rating_star_fill_ic=0x7f0802b2;
	public static int bg_gradient_transparent=0x7f080091;
	public static int bg_gradient_transparent_bottom=0x7f080092;
	public static int indicator_selected=0x7f080188;
	public static int camera_flash_on=0x7f0800b5;
	public static int shape_red=0x7f08032e;
	public static int range_info_bg=0x7f0802b1;
	public static int dial_design_scale_item_bg000s=0x7f08011d;
	public static int selector_icon_dial=0x7f080300;
	public static int btn_strava_connectwith_light=0x7f0800ad;
	public static int snow=0x7f080333;
	public static int back_white=0x7f080087;
	public static int bg_sos_positive=0x7f08009d;
	public static int shape_green_welcome=0x7f080326;
	public static int bg_today_limit=0x7f08009e;
	public static int slowly_fast=0x7f080332;
	public static int score_star5=0x7f0802fb;
	public static int arrow_vertical=0x7f080083;
	public static int indocator_normal=0x7f080189;
	public static int selector_icon_home_patriarch=0x7f080305;

	public static int progress_scale_medium=0x7f0802ac;
	public static int hr_report_section=0x7f080162;
	public static int sleep_circle_time=0x7f080331;
	public static int camera_library=0x7f0800b7;
	public static int shape_button_line=0x7f08031a;
	public static int camera_flash_auto=0x7f0800b3;
	public static int progressbar_states=0x7f0802af;
	public static int shape_dialog_white=0x7f080324;
	public static int progress_scale_relax=0x7f0802ae;
	public static int rain=0x7f0802b0;
	public static int shape_circular_corner_grey_bt=0x7f080320;
	public static int plus_white=0x7f0802a6;
	public static int circle_blue=0x7f0800bb;
	public static int gradient_bar=0x7f08015d;
	public static int shape_button_reight_green=0x7f08031e;
	public static int edit_text_round=0x7f080150;
	public static int bg_dial_item=0x7f08008f;
	public static int weight_scale=0x7f080359;
	public static int shape_sport_type=0x7f08032f;

	/**
	 * Assigning a new value to any of these fields changes it for every later reader in the
	 * process, because the class holds one static copy per field.
	 */
	public static int shape_green=0x7f080325;

	public static int bg_sort_step=0x7f08009c;

	public static int calendar_step_progress1=0x7f0800b0;

	public static int icon_review=0x7f080184;

	public static int selector_icon_award_fit4kid=0x7f0802ff;

	public static int calendar_step_progress=0x7f0800af;

	public static int bg_limit_positive_night=0x7f080095;

	public static int selector_weekly_up_down=0x7f080316;

	public static int bg_main_green=0x7f080096;

	public static int selector_icon_settings=0x7f080310;

	public static int color_state_menu_navi=0x7f0800be;

	public static int shape_circular_corner_lightgrey_bt=0x7f080321;

	public static int camera_flash_off=0x7f0800b4;

	public static int shape_button_left_gray=0x7f080318;

	public static int shape_pv_btn=0x7f08032d;

	public static int shape_bg_5_blue=0x7f080317;

	public static int rubbish=0x7f0802f9;

	public static int shape_button_reight_gray=0x7f08031d;

	public static int worldclock_edit=0x7f08035a;

	public static int bg_manual=0x7f080098;

	public static int shape_button_left_green=0x7f080319;

	public static int check_select_box=0x7f0800b9;

	public static int bg_bt_negative_manual=0x7f08008a;

	public static int bg_my_smart_device_dinsion=0x7f08009a;

	public static int icon_processing=0x7f080183;

	public static int selector_gender_female=0x7f0802fc;

	public static int selector_gender_female_pig=0x7f0802fd;

	public static int bg_main_tip=0x7f080097;

	public static int bg_dial_text=0x7f080090;

	public static int progress_scale_fatigue_severe=0x7f0802aa;

	public static int rating_star_off_ic=0x7f0802b3;

	public static int bg_bt_grey=0x7f080088;

	public static int bg_bt_privacy_cancel=0x7f08008c;

	public static int bg_shape_weekly=0x7f08009b;

	public static int progress_scale_nomal=0x7f0802ad;

	public static int bg_bt_privacy_quit=0x7f08008d;

	public static int testing=0x7f08033a;

	public static int progress_scale_fatigue_nomal=0x7f0802a9;

	public static int bg_bt_negative=0x7f080089;

	public static int bg_bt_privacy_quits=0x7f08008e;

	public static int oval_red=0x7f0802a0;

	/**
	 * This field and the two other progress_scale_fatigue fields hold 0x7f0802a8, 0x7f0802a9 and
	 * 0x7f0802aa. The values follow the alphabetical order of their names (medium, nomal, severe),
	 * not the order in which they are declared.
	 */
	public static int progress_scale_fatigue_medium=0x7f0802a8;

	public static int shape_manual_measurement_hr=0x7f08032a;

	public static int shape_manual_measurement_bp=0x7f080329;

	public static int selector_icon_dial_fit4kid=0x7f080301;

	public static int selector_icon_sport_fitk4id=0x7f080313;

	public static int progress_scale_high=0x7f0802ab;

	public static int bg_bt_positive=0x7f08008b;

	public static int selector_icon_health=0x7f080302;

	public static int selector_icon_home_fit4kid=0x7f080304;

	public static int selector_icon_ic_dial=0x7f080306;

	public static int selector_icon_ic_home=0x7f080307;

	public static int selector_icon_ic_remind=0x7f080308;

	public static int selector_icon_ic_settings=0x7f080309;

	public static int selector_icon_ic_sport=0x7f08030a;

	public static int selector_icon_ic_sport_history=0x7f08030b;

	public static int selector_icon_pointer=0x7f08030c;

	public static int selector_icon_remind=0x7f08030d;

	public static int selector_icon_remind_menstruation=0x7f08030e;

	public static int selector_icon_setting_fit4kid=0x7f08030f;

	public static int selector_icon_settings_patriarch=0x7f080311;

	public static int selector_icon_sport=0x7f080312;

	public static int selector_icon_sport_history=0x7f080314;

	public static int shape_circular_corner_darkgrey_bt=0x7f08031f;

	/**
	 * This is the last field set from a literal; the fields below take their values from
	 * DrawableRes.
	 */
	public static int yuan=0x7f08035b;

	/**
	 * Route planning icons that the map screens read from this holder; they are mipmaps, so each
	 * takes the id DrawableRes holds for it.
	 */
	public static int icon_starting = DrawableRes.icon_starting;
	/**
	 * Each of these fields copies DrawableRes's value once, when DrawableIds is initialized. A
	 * later assignment to the DrawableRes field does not reach this copy, and an assignment here
	 * does not reach DrawableRes.
	 */
	public static int icon_zhongjiandian = DrawableRes.icon_zhongjiandian;
	public static int icon_zhixian = DrawableRes.icon_zhixian;
	public static int icon_zhixian_n = DrawableRes.icon_zhixian_n;
	public static int icon_quxian = DrawableRes.icon_quxian;
	/**
	 * These fields read DrawableRes during static initialization. If DrawableRes fails to
	 * initialize, the first access to any DrawableIds field fails with an initialization error.
	 */
	public static int icon_quxian_p = DrawableRes.icon_quxian_p;

}
