/*
 * Holds a fixed set of named integer identifiers as public static fields and has no methods, so
 * every read goes straight to a field through the class name. The values are set once when the
 * class is initialized, and each field is still open to reassignment from any code.
 */
package app.resources2;

/**
 * Being abstract with no abstract members, the class cannot be instantiated and serves only as a
 * holder for its static fields.
 */
public abstract class Ids {
	/**
	 * The values rise strictly in declaration order, with gaps, and no two fields share one, so
	 * each value maps back to a single name. Because the fields are not final, Java does not treat
	 * them as constant variables. Readers in other classes therefore fetch the current value at
	 * run time instead of a copy inlined at compile time. They also cannot appear as case labels
	 * in a switch statement. A reassignment from any code changes the value every reader sees from
	 * then on.
	 */
	public static int action_bar = 2131296322, action_bar_activity_content = 2131296323, action_bar_container = 2131296324, action_bar_root = 2131296325,
			action_bar_spinner = 2131296326, action_bar_subtitle = 2131296327, action_bar_title = 2131296328, action_container = 2131296329,
			action_context_bar = 2131296330, action_divider = 2131296331, action_image = 2131296332, action_menu_divider = 2131296333,
			action_menu_presenter = 2131296334, action_mode_bar = 2131296335, action_mode_bar_stub = 2131296336, action_mode_close_button = 2131296337,
			action_text = 2131296338, actions = 2131296339, activity_chooser_view_content = 2131296340, add = 2131296348, alertTitle = 2131296377,
			async = 2131296395, auto = 2131296396, blocking = 2131296451, bottom = 2131296458, buttonPanel = 2131296540, center = 2131296587,
			checkbox = 2131296600, chronometer = 2131296602, container = 2131296630, content = 2131296631, contentPanel = 2131296632,
			coordinator = 2131296639, custom = 2131296653, customPanel = 2131296654, decor_content_parent = 2131296775, default_activity_button = 2131296776,
			design_bottom_sheet = 2131296787, design_menu_item_action_area = 2131296788, design_menu_item_action_area_stub = 2131296789,
			design_menu_item_text = 2131296790, design_navigation_view = 2131296791, edit_query = 2131296854, end = 2131296864,
			expand_activities_button = 2131296892, expanded_menu = 2131296893, fill = 2131296902, filled = 2131296905, fixed = 2131296911,
			forever = 2131296945, ghost_view = 2131296959, group_divider = 2131296967, home = 2131296983, icon = 2131296999, icon_group = 2131297001,
			image = 2131297009, info = 2131297117, italic = 2131297122, item_touch_helper_previous_elevation = 2131297139, labeled = 2131297794,
			left = 2131297819, line1 = 2131297828, line3 = 2131297830, listMode = 2131297840, list_item = 2131297841, masked = 2131298415,
			message = 2131298442, mini = 2131298449, mtrl_child_content_container = 2131298472, mtrl_internal_children_alpha_tag = 2131298473,
			multiply = 2131298485, navigation_header_container = 2131298499, none = 2131298517, normal = 2131298518, notification_background = 2131298520,
			notification_main_column = 2131298522, notification_main_column_container = 2131298523, outline = 2131298563, parallax = 2131298569,
			parentPanel = 2131298571, parent_matrix = 2131298573, pin = 2131298632, progress_circular = 2131298655, progress_horizontal = 2131298658,
			radio = 2131298686, right = 2131298703, right_icon = 2131298706, right_side = 2131298707, save_non_transition_alpha = 2131299291,
			screen = 2131299342, scrollIndicatorDown = 2131299344, scrollIndicatorUp = 2131299345, scrollView = 2131299346, scrollable = 2131299350,
			search_badge = 2131299352, search_bar = 2131299353, search_button = 2131299354, search_close_btn = 2131299356, search_edit_frame = 2131299357,
			search_go_btn = 2131299358, search_mag_icon = 2131299359, search_plate = 2131299360, search_src_text = 2131299361, search_voice_btn = 2131299362,
			select_dialog_listview = 2131299367, selected = 2131299368, shortcut = 2131299377, snackbar_action = 2131299392, snackbar_text = 2131299393,
			spacer = 2131299398, split_action_bar = 2131299402, src_atop = 2131299417, src_in = 2131299418, src_over = 2131299419, start = 2131299434,
			stretch = 2131299463, submenuarrow = 2131299466, submit_area = 2131299467, tabMode = 2131299490, tag_transition_group = 2131299515,
			tag_unhandled_key_event_manager = 2131299516, tag_unhandled_key_listeners = 2131299517, text = 2131299534, text2 = 2131299535,
			textSpacerNoButtons = 2131299537, textSpacerNoTitle = 2131299538, textinput_counter = 2131299557, textinput_error = 2131299558,
			textinput_helper_text = 2131299559, time = 2131299564, title = 2131299568, titleDividerNoCustom = 2131299572, title_template = 2131299574,
			top = 2131299601, topPanel = 2131299602, touch_outside = 2131299607, transition_current_scene = 2131299613, transition_layout_save = 2131299615,
			transition_position = 2131299617, transition_scene_layoutid_cache = 2131299618, transition_transform = 2131299619, uniform = 2131301507,
			unlabeled = 2131301508, up = 2131301509, utvBottomIconView = 2131301513, utvLeftIconView = 2131301514, utvRightIconView = 2131301515,
			utvTopIconView = 2131301516, view_offset_helper = 2131301560, visible = 2131301571, wrap_content = 2131301593;
}
