package com.dradanor.orunningplus;

/**
 * Each index constant is a position in the int array of the same prefix, for use with the
 * TypedArray returned by obtainStyledAttributes. Every index must match its attribute's position
 * in that array, or a getter will read a different attribute.
 */
public abstract class ViewStyleableIds {
    /**
     * Fields without an initializer default to 0 under Java rules, so they point at the first
     * element of their array.
     */
    public static int ArcProgress_arcCapRound;
    /**
     * None of these fields are final. Any code that reassigns one changes what every later lookup
     * through it reads.
     */
    public static int ArcProgress_arcbgColor = 1;
    public static int ArcProgress_bgShow = 2;
    public static int ArcProgress_borderWidth = 3;
    public static int ArcProgress_currStep = 4;
    public static int ArcProgress_degree = 5;
    public static int ArcProgress_progressColor = 6;
    public static int ArcProgress_progressStyle = 7;
    public static int ArcProgress_radius = 8;
    public static int ArcProgress_tickDensity = 9;
    public static int ArcProgress_tickWidth = 10;
    public static int ArcProgress_unprogresColor = 11;
    /**
     * The CircleProgress indices 0 to 3 cover exactly the four entries of CircleProgress.
     */
    public static int CircleProgress_circleBackgroundColor;
    public static int CircleProgress_circleCorner = 1;
    public static int CircleProgress_circleProgress = 2;
    public static int CircleProgress_startAngle = 3;
    public static int CircularProgressView_backColor;
    public static int CircularProgressView_backWidth = 1;
    public static int CircularProgressView_progColor = 2;
    public static int CircularProgressView_progFirstColor = 3;
    public static int CircularProgressView_progStartColor = 4;
    public static int CircularProgressView_progWidth = 5;
    public static int CircularProgressView_progress = 6;
    public static int CustomFlowLayoutWithWeight_horizontal_spacing;
    public static int CustomFlowLayoutWithWeight_vertical_spacing = 1;
    public static int CustomLoadingView_round_inside_angle;
    public static int CustomLoadingView_round_inside_color = 1;
    public static int CustomLoadingView_round_once_time = 2;
    public static int CustomLoadingView_round_outside_angle = 3;
    public static int CustomLoadingView_round_outside_color = 4;
    public static int CustomLoadingView_round_start_angle = 5;
    public static int DateSelectView_isShowIcon;
    public static int DateSelectView_isWeekly = 1;
    public static int DateSelectView_timeModel = 2;
    /**
     * DiscreteScrollView has a single attribute, so its only valid index is 0.
     */
    public static int DiscreteScrollView_dsv_orientation;
    public static int HeartChartView_marginBottom;
    public static int HeartChartView_marginLeft = 1;
    public static int HeartChartView_marginRight = 2;
    public static int HeartChartView_marginTop = 3;
    public static int HeartChartView_maxHeartRateNum = 4;
    public static int HeartChartView_maxValue = 5;
    public static int HeartChartView_minValue = 6;
    public static int HeartChartView_strokeColor = 7;
    public static int HeartChartView_strokeShadowColor = 8;
    public static int HeartChartView_strokeShadowWidth = 9;
    public static int HeartChartView_strokeWidth = 10;
    public static int LeftDeleteView_deleteBtnWidth;
    public static int LevelProgressBar_levelProgressHeight;
    public static int LevelProgressBar_levelProgressModel = 1;
    public static int LevelProgressBar_levelTextColor = 2;
    public static int LevelProgressBar_levelTextSize = 3;
    public static int LevelProgressBar_rectangle = 4;
    public static int LevelProgressRoundBar_levelProgressRoundBarFlip;
    public static int LevelProgressRoundBar_levelProgressRoundBarHeight = 1;
    public static int LevelProgressRoundBar_levelProgressRoundBarInterval = 2;
    public static int LevelProgressRoundBar_levelProgressRoundBarModel = 3;
    public static int LevelProgressRoundBar_levelProgressRoundBarRadleyLondonGradient = 4;
    public static int LevelProgressRoundBar_levelProgressRoundBarRectangle = 5;
    public static int LevelProgressRoundBar_levelProgressRoundBarRound = 6;
    public static int LevelProgressRoundBar_levelProgressRoundBarTextColor = 7;
    public static int LevelProgressRoundBar_levelProgressRoundBarTextSize = 8;
    public static int LongClickProgressView_centerDrawable;
    public static int MyCircleView_backgroundColor;
    public static int NavigationTabStrip_nts_active_color;
    public static int NavigationTabStrip_nts_animation_duration = 1;
    public static int NavigationTabStrip_nts_color = 2;
    public static int NavigationTabStrip_nts_corners_radius = 3;
    public static int NavigationTabStrip_nts_factor = 4;
    public static int NavigationTabStrip_nts_gravity = 5;
    public static int NavigationTabStrip_nts_inactive_color = 6;
    public static int NavigationTabStrip_nts_size = 7;
    public static int NavigationTabStrip_nts_titles = 8;
    public static int NavigationTabStrip_nts_type = 9;
    public static int NavigationTabStrip_nts_typeface = 10;
    public static int NavigationTabStrip_nts_weight = 11;
    public static int OneCalendarView_backgroundColorDaysOfAnotherMonth;
    public static int OneCalendarView_backgroundColorDaysOfMonth = 1;
    public static int OneCalendarView_backgroundColorSelectedDay = 2;
    public static int OneCalendarView_calendarBackgroundColor = 3;
    public static int OneCalendarView_calendarLanguage = 4;
    public static int OneCalendarView_currentDayBackgroundColor = 5;
    public static int OneCalendarView_mainBackgroundColor = 6;
    public static int OneCalendarView_textColorDaysOfAnotherMonth = 7;
    public static int OneCalendarView_textColorDaysOfMonth = 8;
    public static int OneCalendarView_textColorMonthAndYear = 9;
    public static int OneCalendarView_textColorSelectedDay = 10;
    public static int ProgressBar_pb_background_color;
    public static int ProgressBar_pb_fill_color = 1;
    public static int ProgressBar_pb_flat = 2;
    public static int ProgressBar_pb_percent = 3;
    public static int ProgressBar_pb_rectangle = 4;
    public static int ProgressBar_pb_show_text = 5;
    public static int ProgressCircle_mpc_default_color;
    public static int ProgressCircle_mpc_end_color = 1;
    public static int ProgressCircle_mpc_foot_over_head = 2;
    public static int ProgressCircle_mpc_percent = 3;
    public static int ProgressCircle_mpc_start_color = 4;
    public static int ProgressCircle_mpc_stroke_width = 5;
    public static int ProgressCircle_pc_icon = 6;
    public static int ProgressCircle_pc_text_bottom = 7;
    public static int ProgressCircle_pc_text_bottom_size = 8;
    public static int ProgressCircle_pc_text_center = 9;
    public static int ProgressCircle_pc_text_center_color = 10;
    public static int ProgressCircle_pc_text_center_size = 11;
    public static int RecProgressLayout_rpl_current_progress;
    public static int RecProgressLayout_rpl_orientation = 1;
    public static int RecProgressLayout_rpl_progress_bg_color = 2;
    public static int RecProgressLayout_rpl_progress_color = 3;
    public static int RecProgressLayout_rpl_progress_width = 4;
    public static int RecProgressLayout_rpl_start_point = 5;
    public static int RecProgressLayout_rpl_text_color = 6;
    public static int RecProgressLayout_rpl_text_size = 7;
    public static int RingProgress_bgColor;
    public static int RingProgress_bgShadowColor = 1;
    public static int RingProgress_ringSweepAngle = 2;
    public static int RingProgress_ringWidthScale = 3;
    public static int RingProgress_rotate = 4;
    public static int RingProgress_showBackground = 5;
    public static int RingProgress_showBackgroundShadow = 6;
    public static int RingProgress_showRingCorner = 7;
    /**
     * The RulerView indices run from 0 to 24, matching its 25-element array. Adding an attribute
     * means adding an array entry and shifting every later index.
     */
    public static int RulerView_firstScale;
    public static int RulerView_isBgRoundRect = 1;
    public static int RulerView_largeScaleColor = 2;
    public static int RulerView_largeScaleStroke = 3;
    public static int RulerView_maxScale = 4;
    public static int RulerView_midScaleColor = 5;
    public static int RulerView_midScaleStroke = 6;
    public static int RulerView_minScale = 7;
    public static int RulerView_resultNumColor = 8;
    public static int RulerView_resultNumTextFloatType = 9;
    public static int RulerView_resultNumTextSize = 10;
    public static int RulerView_rulerBackgroundColor = 11;
    public static int RulerView_rulerHeight = 12;
    public static int RulerView_rulerToResultgap = 13;
    public static int RulerView_scaleCount = 14;
    public static int RulerView_scaleGap = 15;
    public static int RulerView_scaleLimit = 16;
    public static int RulerView_scaleNumColor = 17;
    public static int RulerView_scaleNumTextSize = 18;
    public static int RulerView_showScaleResult = 19;
    public static int RulerView_smallScaleColor = 20;
    public static int RulerView_smallScaleStroke = 21;
    public static int RulerView_unit = 22;
    public static int RulerView_unitColor = 23;
    public static int RulerView_unitTextSize = 24;
    /**
     * The SimpleRatingBar indices run from 0 to 8, which covers all nine entries of
     * SimpleRatingBar.
     */
    public static int SimpleRatingBar_fillDrawable;
    public static int SimpleRatingBar_grade = 1;
    public static int SimpleRatingBar_gradeCount = 2;
    public static int SimpleRatingBar_gradeHeight = 3;
    public static int SimpleRatingBar_gradeSpace = 4;
    public static int SimpleRatingBar_gradeStep = 5;
    public static int SimpleRatingBar_gradeWidth = 6;
    public static int SimpleRatingBar_halfDrawable = 7;
    public static int SimpleRatingBar_normalDrawable = 8;
    public static int StravaLoginButton_type;
    public static int ThemeTextView_textColor;
    public static int ThemeTextView_textFont = 1;
    public static int ThemeTextView_textSize = 2;
    public static int ToolbarTextView_tb_textColor;
    public static int ToolbarTextView_tb_textFont = 1;
    public static int ToolbarTextView_tb_textSize = 2;
    public static int TrajectoryView_traView_BackG;
    public static int TrajectoryView_traView_LineColor = 1;
    public static int TrajectoryView_traView_LineSize = 2;
    public static int VerificationCodeEditText_codeBackground;
    public static int VerificationCodeEditText_codeCursorDrawable = 1;
    public static int VerificationCodeEditText_codeCursorVisible = 2;
    public static int VerificationCodeEditText_codeLength = 3;
    public static int VerificationCodeEditText_codeMargin = 4;
    public static int VerificationCodeEditText_codeWidth = 5;
    /**
     * The lowercase pickerview prefix matches the pickerview array below. Its indices run from 0
     * to 6, one for each of its seven entries.
     */
    public static int pickerview_wheelview_dividerColor;
    public static int pickerview_wheelview_dividerWidth = 1;
    public static int pickerview_wheelview_gravity = 2;
    public static int pickerview_wheelview_lineSpacingMultiplier = 3;
    public static int pickerview_wheelview_textColorCenter = 4;
    public static int pickerview_wheelview_textColorOut = 5;
    public static int pickerview_wheelview_textSize = 6;
    /**
     * Every array lists attribute ids in ascending order. obtainStyledAttributes relies on that
     * sorted order to match attributes, so a new id must be inserted in order. The index constants
     * must then be renumbered to match.
     */
    public static int[] ArcProgress = {2130968638, 2130968640, 2130968709, 2130968715, 2130968981, 2130969010, 2130969702, 2130969704, 2130969712, 2130970088, 2130970095, 2130970187};
    public static int[] CircleProgress = {2130968819, 2130968820, 2130968822, 2130969914};
    public static int[] CircularProgressView = {2130968654, 2130968656, 2130969695, 2130969696, 2130969697, 2130969698, 2130969699};
    public static int[] CustomFlowLayoutWithWeight = {2130969238, 2130970196};
    public static int[] CustomLoadingView = {2130969742, 2130969743, 2130969744, 2130969745, 2130969746, 2130969747};
    public static int[] DateSelectView = {2130969277, 2130969278, 2130970096};
    public static int[] DiscreteScrollView = {2130969048};
    /**
     * HeartChartView holds 11 ids, matching its indices 0 to 10.
     */
    public static int[] HeartChartView = {2130969448, 2130969450, 2130969452, 2130969454, 2130969507, 2130969514, 2130969530, 2130969934, 2130969935, 2130969936, 2130969937};
    public static int[] LeftDeleteView = {2130969011};
    public static int[] LevelProgressBar = {2130969400, 2130969401, 2130969411, 2130969412, 2130969721};
    public static int[] LevelProgressRoundBar = {2130969402, 2130969403, 2130969404, 2130969405, 2130969406, 2130969407, 2130969408, 2130969409, 2130969410};
    public static int[] LongClickProgressView = {2130968780};
    /**
     * MyChartView is empty and has no index constants. A TypedArray obtained with it holds no
     * values.
     */
    public static int[] MyChartView = new int[0];
    public static int[] MyCircleView = {2130968658};
    /**
     * NavigationTabStrip lists 12 ids in consecutive order, matching nts_active_color at index 0
     * through nts_weight at index 11.
     */
    public static int[] NavigationTabStrip = {2130969617, 2130969618, 2130969619, 2130969620, 2130969621, 2130969622, 2130969623, 2130969624, 2130969625, 2130969626, 2130969627, 2130969628};
    public static int[] OneCalendarView = {2130968659, 2130968660, 2130968661, 2130968752, 2130968753, 2130968982, 2130969444, 2130970041, 2130970042, 2130970043, 2130970045};
    public static int[] ProgressBar = {2130969660, 2130969661, 2130969662, 2130969663, 2130969664, 2130969665};
    public static int[] ProgressCircle = {2130969600, 2130969601, 2130969602, 2130969603, 2130969604, 2130969605, 2130969666, 2130969667, 2130969668, 2130969669, 2130969670, 2130969671};
    public static int[] RecProgressLayout = {2130969748, 2130969749, 2130969750, 2130969751, 2130969752, 2130969753, 2130969754, 2130969755};
    public static int[] RingProgress = {2130968707, 2130968708, 2130969734, 2130969735, 2130969738, 2130969813, 2130969814, 2130969820};
    /**
     * The RulerView array's length of 25 must stay equal to the number of RulerView index
     * constants.
     */
    public static int[] RulerView = {2130969149, 2130969271, 2130969317, 2130969318, 2130969513, 2130969523, 2130969524, 2130969527, 2130969728, 2130969729, 2130969730, 2130969756, 2130969757, 2130969758, 2130969778, 2130969780, 2130969781, 2130969782, 2130969783, 2130969821, 2130969836, 2130969837, 2130970184, 2130970185, 2130970186};
    /**
     * SelectBar is empty, like MyChartView and pointer_view, so no index is valid for it.
     */
    public static int[] SelectBar = new int[0];
    public static int[] SimpleRatingBar = {2130969146, 2130969206, 2130969207, 2130969208, 2130969209, 2130969210, 2130969211, 2130969216, 2130969616};
    public static int[] StravaLoginButton = {2130970156};
    public static int[] ThemeTextView = {2130970039, 2130970048, 2130970062};
    public static int[] ToolbarTextView = {2130969990, 2130969991, 2130969992};
    public static int[] TrajectoryView = {2130970129, 2130970130, 2130970131};
    public static int[] VerificationCodeEditText = {2130968848, 2130968849, 2130968850, 2130968851, 2130968852, 2130968853};
    public static int[] pickerview = {2130970211, 2130970212, 2130970213, 2130970214, 2130970215, 2130970216, 2130970217};
    /**
     * pointer_view has no index constants, and reading any position from a TypedArray built with
     * it falls outside its length.
     */
    public static int[] pointer_view = new int[0];
}
