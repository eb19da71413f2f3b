/*
 * Exposes Android styleable data for the app's custom views: each int[] field holds the attribute
 * id set for one view, and each int field holds the position of one attribute within that set. A
 * view passes the array to obtainStyledAttributes and then reads each value from the returned
 * TypedArray at the matching index, so an index is only meaningful when paired with the array that
 * shares its prefix. Every field is public, static and not final, so values are read at run time
 * rather than inlined as compile-time constants, and they cannot serve as switch case labels.
 */
package com.dradanor.orunningplus;

public abstract class ViewStyleableIds {
    /**
     * The ArcProgress indices are copied from R.styleable rather than written as literals, so they
     * take whatever positions the generated R class holds when this class is initialized.
     */
    public static int ArcProgress_arcCapRound = R.styleable.ArcProgress_arcCapRound;
    public static int ArcProgress_arcbgColor = R.styleable.ArcProgress_arcbgColor;
    public static int ArcProgress_bgShow = R.styleable.ArcProgress_bgShow;
    public static int ArcProgress_borderWidth = R.styleable.ArcProgress_borderWidth;
    public static int ArcProgress_currStep = R.styleable.ArcProgress_currStep;
    public static int ArcProgress_degree = R.styleable.ArcProgress_degree;
    public static int ArcProgress_progressColor = R.styleable.ArcProgress_progressColor;
    public static int ArcProgress_progressStyle = R.styleable.ArcProgress_progressStyle;
    public static int ArcProgress_radius = R.styleable.ArcProgress_radius;
    public static int ArcProgress_tickDensity = R.styleable.ArcProgress_tickDensity;
    public static int ArcProgress_tickWidth = R.styleable.ArcProgress_tickWidth;
    public static int ArcProgress_unprogresColor = R.styleable.ArcProgress_unprogresColor;
    /**
     * A field with no initializer takes Java's default of 0, the first slot, so the background
     * colour is read from index 0 of CircleProgress, before circleCorner at 1.
     */
    public static int CircleProgress_circleBackgroundColor;
    public static int CircleProgress_circleCorner = 1;
    public static int CircleProgress_circleProgress = 2;
    public static int CircleProgress_startAngle = 3;
    /**
     * CircularProgressView indices run 0 to 6 without gaps; progWidth reads slot 5, the sixth
     * attribute, so that read needs an array of at least six entries.
     */
    public static int CircularProgressView_backColor;
    public static int CircularProgressView_backWidth = 1;
    public static int CircularProgressView_progColor = 2;
    public static int CircularProgressView_progFirstColor = 3;
    public static int CircularProgressView_progStartColor = 4;
    public static int CircularProgressView_progWidth = 5;
    public static int CircularProgressView_progress = 6;
    /**
     * CustomFlowLayoutWithWeight uses two slots: horizontal spacing at the default 0 and vertical
     * spacing at 1.
     */
    public static int CustomFlowLayoutWithWeight_horizontal_spacing;
    public static int CustomFlowLayoutWithWeight_vertical_spacing = 1;
    /**
     * CustomLoadingView starts at round_inside_angle, left at the default 0, and continues through
     * round_start_angle at 5.
     */
    public static int CustomLoadingView_round_inside_angle;
    public static int CustomLoadingView_round_inside_color = 1;
    public static int CustomLoadingView_round_once_time = 2;
    public static int CustomLoadingView_round_outside_angle = 3;
    public static int CustomLoadingView_round_outside_color = 4;
    public static int CustomLoadingView_round_start_angle = 5;
    /**
     * DateSelectView reads isShowIcon from slot 0, isWeekly from 1 and timeModel from 2.
     */
    public static int DateSelectView_isShowIcon;
    public static int DateSelectView_isWeekly = 1;
    public static int DateSelectView_timeModel = 2;
    /**
     * Only one index is declared for DiscreteScrollView, and dsv_orientation keeps the default 0.
     */
    public static int DiscreteScrollView_dsv_orientation;
    /**
     * Like ArcProgress, HeartChartView takes every index from R.styleable, so its margins, value
     * range and stroke settings stay aligned with the generated array without literals to keep in
     * step.
     */
    public static int HeartChartView_marginBottom = R.styleable.HeartChartView_marginBottom;
    public static int HeartChartView_marginLeft = R.styleable.HeartChartView_marginLeft;
    public static int HeartChartView_marginRight = R.styleable.HeartChartView_marginRight;
    public static int HeartChartView_marginTop = R.styleable.HeartChartView_marginTop;
    public static int HeartChartView_maxHeartRateNum = R.styleable.HeartChartView_maxHeartRateNum;
    public static int HeartChartView_maxValue = R.styleable.HeartChartView_maxValue;
    public static int HeartChartView_minValue = R.styleable.HeartChartView_minValue;
    public static int HeartChartView_strokeColor = R.styleable.HeartChartView_strokeColor;
    public static int HeartChartView_strokeShadowColor = R.styleable.HeartChartView_strokeShadowColor;
    public static int HeartChartView_strokeShadowWidth = R.styleable.HeartChartView_strokeShadowWidth;
    public static int HeartChartView_strokeWidth = R.styleable.HeartChartView_strokeWidth;
    /**
     * LeftDeleteView declares one index, deleteBtnWidth, left at the default 0.
     */
    public static int LeftDeleteView_deleteBtnWidth;
    /**
     * LevelProgressBar indices run 0 to 4; a view reading levelTextSize passes 3 to the
     * TypedArray.
     */
    public static int LevelProgressBar_levelProgressHeight;
    public static int LevelProgressBar_levelProgressModel = 1;
    public static int LevelProgressBar_levelTextColor = 2;
    public static int LevelProgressBar_levelTextSize = 3;
    public static int LevelProgressBar_rectangle = 4;
    /**
     * LevelProgressRoundBar spans nine slots, 0 to 8, with the flip flag at the default 0 and the
     * text size last at 8.
     */
    public static int LevelProgressRoundBar_levelProgressRoundBarFlip;
    public static int LevelProgressRoundBar_levelProgressRoundBarHeight = 1;
    public static int LevelProgressRoundBar_levelProgressRoundBarInterval = 2;
    public static int LevelProgressRoundBar_levelProgressRoundBarModel = 3;
    public static int LevelProgressRoundBar_levelProgressRoundBarRadleyLondonGradient = 4;
    public static int LevelProgressRoundBar_levelProgressRoundBarRectangle = 5;
    public static int LevelProgressRoundBar_levelProgressRoundBarRound = 6;
    public static int LevelProgressRoundBar_levelProgressRoundBarTextColor = 7;
    public static int LevelProgressRoundBar_levelProgressRoundBarTextSize = 8;
    /**
     * Both this field and MyCircleView_backgroundColor rely on the default 0, each naming the
     * first slot of its own array.
     */
    public static int LongClickProgressView_centerDrawable;
    public static int MyCircleView_backgroundColor;
    /**
     * NavigationTabStrip has twelve indices, 0 through 11; nts_titles sits at 8 and nts_weight at
     * 11, so the last read needs an array of at least twelve entries.
     */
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
    /**
     * OneCalendarView indices 0 to 10 cover day, selected-day and calendar colours, with
     * calendarLanguage at 4.
     */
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
    /**
     * ProgressBar indices run 0 to 5, from pb_background_color to pb_show_text.
     */
    public static int ProgressBar_pb_background_color;
    public static int ProgressBar_pb_fill_color = 1;
    public static int ProgressBar_pb_flat = 2;
    public static int ProgressBar_pb_percent = 3;
    public static int ProgressBar_pb_rectangle = 4;
    public static int ProgressBar_pb_show_text = 5;
    /**
     * ProgressCircle mixes the mpc_ and pc_ prefixes in one contiguous run, 0 to 11, so pc_icon
     * follows mpc_stroke_width at 6.
     */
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
    /**
     * RecProgressLayout holds eight indices, 0 to 7, with rpl_text_size last at 7.
     */
    public static int RecProgressLayout_rpl_current_progress;
    public static int RecProgressLayout_rpl_orientation = 1;
    public static int RecProgressLayout_rpl_progress_bg_color = 2;
    public static int RecProgressLayout_rpl_progress_color = 3;
    public static int RecProgressLayout_rpl_progress_width = 4;
    public static int RecProgressLayout_rpl_start_point = 5;
    public static int RecProgressLayout_rpl_text_color = 6;
    public static int RecProgressLayout_rpl_text_size = 7;
    /**
     * RingProgress indices run 0 to 7, with the show flags at 5, 6 and 7.
     */
    public static int RingProgress_bgColor;
    public static int RingProgress_bgShadowColor = 1;
    public static int RingProgress_ringSweepAngle = 2;
    public static int RingProgress_ringWidthScale = 3;
    public static int RingProgress_rotate = 4;
    public static int RingProgress_showBackground = 5;
    public static int RingProgress_showBackgroundShadow = 6;
    public static int RingProgress_showRingCorner = 7;
    /**
     * RulerView is the largest set here, with 25 indices from 0 to 24, so reading unitTextSize at
     * 24 needs an attribute array of at least 25 entries.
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
     * SimpleRatingBar uses slots 0 to 8, with the fill drawable at 0 and the half and normal
     * drawables at 7 and 8.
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
    /**
     * StravaLoginButton_type has no initializer and so reads slot 0.
     */
    public static int StravaLoginButton_type;
    /**
     * ThemeTextView and ToolbarTextView lay out colour, font and size the same way at 0, 1 and 2,
     * but each index is only valid against its own array.
     */
    public static int ThemeTextView_textColor;
    public static int ThemeTextView_textFont = 1;
    public static int ThemeTextView_textSize = 2;
    public static int ToolbarTextView_tb_textColor;
    public static int ToolbarTextView_tb_textFont = 1;
    public static int ToolbarTextView_tb_textSize = 2;
    /**
     * TrajectoryView reads the background at 0, line colour at 1 and line size at 2.
     */
    public static int TrajectoryView_traView_BackG;
    public static int TrajectoryView_traView_LineColor = 1;
    public static int TrajectoryView_traView_LineSize = 2;
    /**
     * VerificationCodeEditText indices run 0 to 5, and codeLength is read from slot 3.
     */
    public static int VerificationCodeEditText_codeBackground;
    public static int VerificationCodeEditText_codeCursorDrawable = 1;
    public static int VerificationCodeEditText_codeCursorVisible = 2;
    public static int VerificationCodeEditText_codeLength = 3;
    public static int VerificationCodeEditText_codeMargin = 4;
    public static int VerificationCodeEditText_codeWidth = 5;
    /**
     * The lower-case pickerview indices 0 to 6 pair with the pickerview array; for example,
     * textSize at 6 is its seventh attribute.
     */
    public static int pickerview_wheelview_dividerColor;
    public static int pickerview_wheelview_dividerWidth = 1;
    public static int pickerview_wheelview_gravity = 2;
    public static int pickerview_wheelview_lineSpacingMultiplier = 3;
    public static int pickerview_wheelview_textColorCenter = 4;
    public static int pickerview_wheelview_textColorOut = 5;
    public static int pickerview_wheelview_textSize = 6;
    /**
     * Each array field is assigned the R.styleable array reference, not a copy, so both names
     * point at the same array and a change to an element through one is seen through the other.
     */
    public static int[] ArcProgress = R.styleable.ArcProgress;
    public static int[] CircleProgress = R.styleable.CircleProgress;
    public static int[] CircularProgressView = R.styleable.CircularProgressView;
    public static int[] CustomFlowLayoutWithWeight = R.styleable.CustomFlowLayoutWithWeight;
    public static int[] CustomLoadingView = R.styleable.CustomLoadingView;
    public static int[] DateSelectView = R.styleable.DateSelectView;
    public static int[] DiscreteScrollView = R.styleable.DiscreteScrollView;
    public static int[] HeartChartView = R.styleable.HeartChartView;
    public static int[] LeftDeleteView = R.styleable.LeftDeleteView;
    public static int[] LevelProgressBar = R.styleable.LevelProgressBar;
    public static int[] LevelProgressRoundBar = R.styleable.LevelProgressRoundBar;
    public static int[] LongClickProgressView = R.styleable.LongClickProgressView;
    /**
     * MyChartView, SelectBar and pointer_view are exposed only as arrays; no index field in this
     * class points into them.
     */
    public static int[] MyChartView = R.styleable.MyChartView;
    public static int[] MyCircleView = R.styleable.MyCircleView;
    public static int[] NavigationTabStrip = R.styleable.NavigationTabStrip;
    public static int[] OneCalendarView = R.styleable.OneCalendarView;
    public static int[] ProgressBar = R.styleable.ProgressBar;
    public static int[] ProgressCircle = R.styleable.ProgressCircle;
    public static int[] RecProgressLayout = R.styleable.RecProgressLayout;
    public static int[] RingProgress = R.styleable.RingProgress;
    public static int[] RulerView = R.styleable.RulerView;
    public static int[] SelectBar = R.styleable.SelectBar;
    public static int[] SimpleRatingBar = R.styleable.SimpleRatingBar;
    public static int[] StravaLoginButton = R.styleable.StravaLoginButton;
    public static int[] ThemeTextView = R.styleable.ThemeTextView;
    public static int[] ToolbarTextView = R.styleable.ToolbarTextView;
    public static int[] TrajectoryView = R.styleable.TrajectoryView;
    public static int[] VerificationCodeEditText = R.styleable.VerificationCodeEditText;
    public static int[] pickerview = R.styleable.pickerview;
    public static int[] pointer_view = R.styleable.pointer_view;
}
