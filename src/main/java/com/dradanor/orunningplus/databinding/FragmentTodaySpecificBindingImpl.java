/*
 * Binds the views of one layout to typed fields for the data binding library, with no binding
 * expressions to evaluate. A static table maps each view id to a slot in a 210-entry array. The
 * public constructor has mapBindings fill that array from the inflated view tree. The private
 * constructor then casts each slot to its view type and passes the slots to the superclass in the
 * order that constructor declares. After that it clears the tags on the root and two tagged views
 * and marks the binding dirty. The dirty flag is the only per-instance state this class declares:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, always under
 * the instance lock.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import com.dradanor.orunningplus.ViewIds;

/**
 * The class declares no view fields of its own; every view reaches the superclass through the
 * constructor call. Adding a view therefore means changing the id table, the slot count and the
 * superclass argument list together.
 */
public class FragmentTodaySpecificBindingImpl extends FragmentTodaySpecificBinding  {

    /**
     * Keys are view ids and values are slot indices in the array that mapBindings returns. Values
     * run from 1 to 207 with no repeats. Slot 0 and slots 208 and 209 have no entry here.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Filled once when the class is loaded, before either constructor can run, so the first
        // binding already sees the full table.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 7 hold the toolbar row. Slot 1 is cast to RelativeLayout, slots 2, 5 and 6 to
        // ToolbarTextView, and slots 3, 4 and 7 to ImageView.
        sViewsWithIds.put(ViewIds.rv_toolbar, 1);
        sViewsWithIds.put(ViewIds.tv_battery, 2);
        sViewsWithIds.put(ViewIds.img_today_permission, 3);
        sViewsWithIds.put(ViewIds.iv_conn, 4);
        sViewsWithIds.put(ViewIds.tv_conn, 5);
        sViewsWithIds.put(ViewIds.tv_more, 6);
        sViewsWithIds.put(ViewIds.iv_share, 7);
        sViewsWithIds.put(ViewIds.rv_candler, 8);
        sViewsWithIds.put(ViewIds.view_line, 9);
        // rl_weeklys goes to slot 10, which is cast to RelativeLayout, and dsv_day goes to slot
        // 11, which is cast to DateSelectView. Slot 12 is an ImageView.
        sViewsWithIds.put(ViewIds.rl_weeklys, 10);
        sViewsWithIds.put(ViewIds.dsv_day, 11);
        sViewsWithIds.put(ViewIds.iv_weeklys, 12);
        // Slots 13 to 15 form the pull-to-refresh stack: slot 13 is cast to SmartRefreshLayout,
        // slot 14 to its ClassicsHeader and slot 15 to ScrollView. If these widgets change in the
        // layout, the matching casts must change too, or construction throws ClassCastException.
        sViewsWithIds.put(ViewIds.srl_main, 13);
        sViewsWithIds.put(ViewIds.srl_header_today, 14);
        sViewsWithIds.put(ViewIds.sv_bg, 15);
        // Slot 16 is a CardView, slot 17 the SuperBanner and slot 18 a LinearLayout.
        sViewsWithIds.put(ViewIds.cv_specific_banner, 16);
        sViewsWithIds.put(ViewIds.sb_banner, 17);
        sViewsWithIds.put(ViewIds.indicator_ly, 18);
        // Slots 19 to 23 name progress views. The private constructor passes 23, 21, 22 and 20 in
        // that order, each cast to ProgressCircle, because the superclass takes arguments in its
        // own declared order rather than in slot order.
        sViewsWithIds.put(ViewIds.pc_step2, 19);
        sViewsWithIds.put(ViewIds.pc_step, 20);
        sViewsWithIds.put(ViewIds.pc_distance, 21);
        sViewsWithIds.put(ViewIds.pc_distance2, 22);
        sViewsWithIds.put(ViewIds.pc_calories, 23);
        // Each card that follows takes a run of consecutive slots that starts with its CardView.
        // Here slot 24 is the card, slot 25 its LinearLayout, and slots 27 and 28 are
        // ThemeTextViews.
        sViewsWithIds.put(ViewIds.cv_specific_today_quote, 24);
        sViewsWithIds.put(ViewIds.ll_specific_today_quote_runnings, 25);
        sViewsWithIds.put(ViewIds.iv_title_today_quote_icon, 26);
        sViewsWithIds.put(ViewIds.tv_title_today_quote_type, 27);
        sViewsWithIds.put(ViewIds.tv_title_today_quote_value, 28);
        // Slots 29 to 33 hold the trajectory card: slot 29 is a CardView, slot 30 a LinearLayout
        // and slot 32 a ThemeTextView.
        sViewsWithIds.put(ViewIds.cv_specific_trajectory, 29);
        sViewsWithIds.put(ViewIds.ll_specific_trajectory, 30);
        sViewsWithIds.put(ViewIds.iv_title_trajectory_icon, 31);
        sViewsWithIds.put(ViewIds.tv_title_trajectory_type, 32);
        sViewsWithIds.put(ViewIds.ll_trajectory, 33);
        // Slots 34 to 55 cover the sport card, where the id prefix does not tell the class.
        // tv_location in slot 44 is cast to TrajectoryView, tv_sport_icon in slot 43 to ImageView,
        // and tv_pace_unit in slot 47 to LinearLayout.
        sViewsWithIds.put(ViewIds.cv_specific_sport, 34);
        sViewsWithIds.put(ViewIds.ll_specific_runnings, 35);
        sViewsWithIds.put(ViewIds.iv_title_icon, 36);
        sViewsWithIds.put(ViewIds.tv_title_type, 37);
        sViewsWithIds.put(ViewIds.tv_title_sport_time, 38);
        sViewsWithIds.put(ViewIds.ll_running, 39);
        sViewsWithIds.put(ViewIds.ll_distance, 40);
        sViewsWithIds.put(ViewIds.tv_sport_distance, 41);
        sViewsWithIds.put(ViewIds.tv_sport_distance_unit, 42);
        sViewsWithIds.put(ViewIds.tv_sport_icon, 43);
        sViewsWithIds.put(ViewIds.tv_location, 44);
        sViewsWithIds.put(ViewIds.tv_sport_time, 45);
        sViewsWithIds.put(ViewIds.tv_mins, 46);
        sViewsWithIds.put(ViewIds.tv_pace_unit, 47);
        sViewsWithIds.put(ViewIds.tv_sport_pace, 48);
        sViewsWithIds.put(ViewIds.ttv_pace_unit, 49);
        sViewsWithIds.put(ViewIds.ll_heartrate, 50);
        sViewsWithIds.put(ViewIds.tv_sport_hr, 51);
        sViewsWithIds.put(ViewIds.tv_bpms, 52);
        sViewsWithIds.put(ViewIds.ll_kcal, 53);
        sViewsWithIds.put(ViewIds.tv_sport_kcal, 54);
        sViewsWithIds.put(ViewIds.tv_kacls, 55);
        sViewsWithIds.put(ViewIds.ll_specific_black_bgk, 56);
        // The sleep card uses slots 57 to 66. Slot 66, lc_specific_sleep, is cast to
        // HomeLinChartLayout rather than to the charting library's LineChart that the other lc
        // slots use.
        sViewsWithIds.put(ViewIds.cv_specific_sleep, 57);
        sViewsWithIds.put(ViewIds.rl_specific_sleep, 58);
        sViewsWithIds.put(ViewIds.tv_sleep_rate, 59);
        sViewsWithIds.put(ViewIds.tv_last_sleep_time, 60);
        sViewsWithIds.put(ViewIds.tv_specific_sleep_hour, 61);
        sViewsWithIds.put(ViewIds.tv_h, 62);
        sViewsWithIds.put(ViewIds.tv_specific_sleep_min, 63);
        sViewsWithIds.put(ViewIds.tv_min, 64);
        sViewsWithIds.put(ViewIds.iv_specific_sleep_switch, 65);
        sViewsWithIds.put(ViewIds.lc_specific_sleep, 66);
        // The heart card uses slots 67 to 76: slot 74 is a LineChart and slot 76 a plain View.
        sViewsWithIds.put(ViewIds.cv_heart, 67);
        sViewsWithIds.put(ViewIds.ll_specific_hr, 68);
        sViewsWithIds.put(ViewIds.tv_heart_rate, 69);
        sViewsWithIds.put(ViewIds.tv_last_hr_time, 70);
        sViewsWithIds.put(ViewIds.tv_hr_line, 71);
        sViewsWithIds.put(ViewIds.tv_last_hr_time2, 72);
        sViewsWithIds.put(ViewIds.img_specific_heart_switch, 73);
        sViewsWithIds.put(ViewIds.lc_specific_hr, 74);
        sViewsWithIds.put(ViewIds.tv_manual_measurement_hr, 75);
        sViewsWithIds.put(ViewIds.v_heart, 76);
        // The temp card uses slots 77 to 85: slot 84 is a LineChart and slot 85 a plain View.
        sViewsWithIds.put(ViewIds.cv_specific_temp, 77);
        sViewsWithIds.put(ViewIds.rl_specific_temp, 78);
        sViewsWithIds.put(ViewIds.tv_temp_rate, 79);
        sViewsWithIds.put(ViewIds.tv_last_temp_time, 80);
        sViewsWithIds.put(ViewIds.tv_temp_line, 81);
        sViewsWithIds.put(ViewIds.tv_temp_line_temperature, 82);
        sViewsWithIds.put(ViewIds.img_specific_temp_switch, 83);
        sViewsWithIds.put(ViewIds.lc_specific_temp, 84);
        sViewsWithIds.put(ViewIds.v_temp, 85);
        // The bo card uses slots 86 to 95. As a trace, ViewIds.bc_specific_bo maps to 93,
        // mapBindings stores that view at bindings[93], and the private constructor casts
        // bindings[93] to BarChart.
        sViewsWithIds.put(ViewIds.cv_specific_bo, 86);
        sViewsWithIds.put(ViewIds.ll_specific_bo, 87);
        sViewsWithIds.put(ViewIds.tv_po_rate, 88);
        sViewsWithIds.put(ViewIds.tv_last_bo_time, 89);
        sViewsWithIds.put(ViewIds.tv_bo_line, 90);
        sViewsWithIds.put(ViewIds.tv_percent, 91);
        sViewsWithIds.put(ViewIds.img_specific_po_switch, 92);
        sViewsWithIds.put(ViewIds.bc_specific_bo, 93);
        sViewsWithIds.put(ViewIds.tv_manual_measurement_bo, 94);
        sViewsWithIds.put(ViewIds.v_bo, 95);
        // The body composition card uses slots 96 to 109. Slots 104 to 109 are six ThemeTextViews
        // holding the bmi, fat and muscle values and their names.
        sViewsWithIds.put(ViewIds.cv_body_composition, 96);
        sViewsWithIds.put(ViewIds.rl_specific_body_composition, 97);
        sViewsWithIds.put(ViewIds.tv_body_composition_rate, 98);
        sViewsWithIds.put(ViewIds.tv_last_body_composition_time, 99);
        sViewsWithIds.put(ViewIds.tv_body_composition_line, 100);
        sViewsWithIds.put(ViewIds.tv_last_body_composition_time2, 101);
        sViewsWithIds.put(ViewIds.img_specific_body_composition_switch, 102);
        sViewsWithIds.put(ViewIds.ll_body_composition, 103);
        sViewsWithIds.put(ViewIds.tv_body_composition_bmi, 104);
        sViewsWithIds.put(ViewIds.tv_body_composition_bmi_name, 105);
        sViewsWithIds.put(ViewIds.tv_body_composition_fat, 106);
        sViewsWithIds.put(ViewIds.tv_body_composition_fat_name, 107);
        sViewsWithIds.put(ViewIds.tv_body_composition_muscle, 108);
        sViewsWithIds.put(ViewIds.tv_body_composition_muscle_name, 109);
        // The bp card uses slots 110 to 118. Slot 111 is cast to LinearLayout even though its id
        // has the rl prefix. Slot 117, av_specific_bp, is cast to HomePageBPVIew and is the first
        // view argument after root in the superclass call.
        sViewsWithIds.put(ViewIds.cv_specific_bp, 110);
        sViewsWithIds.put(ViewIds.rl_specific_bp, 111);
        sViewsWithIds.put(ViewIds.tv_bp_rate, 112);
        sViewsWithIds.put(ViewIds.tv_last_bp_time, 113);
        sViewsWithIds.put(ViewIds.tv_bp_line, 114);
        sViewsWithIds.put(ViewIds.tv_unit_bp, 115);
        sViewsWithIds.put(ViewIds.img_specific_bp_switch, 116);
        sViewsWithIds.put(ViewIds.av_specific_bp, 117);
        sViewsWithIds.put(ViewIds.tv_manual_measurement_bp, 118);
        // The female cycle card uses slots 119 to 125. Slots 122, 123 and 125 are ThemeTextViews.
        sViewsWithIds.put(ViewIds.cv_female_cycle, 119);
        sViewsWithIds.put(ViewIds.ll_female_cycle, 120);
        sViewsWithIds.put(ViewIds.iv_female_cycle, 121);
        sViewsWithIds.put(ViewIds.tv_female_cycle, 122);
        sViewsWithIds.put(ViewIds.tv_female_cycle_time, 123);
        sViewsWithIds.put(ViewIds.lpb_hrv, 124);
        sViewsWithIds.put(ViewIds.tv_female_cycle_line, 125);
        // The pressure card uses slots 126 to 134, and slot 133 is cast to BarChart.
        sViewsWithIds.put(ViewIds.cv_pressure, 126);
        sViewsWithIds.put(ViewIds.ll_specific_pressure, 127);
        sViewsWithIds.put(ViewIds.tv_pressure_rate, 128);
        sViewsWithIds.put(ViewIds.tv_last_pressure_time, 129);
        sViewsWithIds.put(ViewIds.tv_pressure_line, 130);
        sViewsWithIds.put(ViewIds.tv_last_pressure_time2, 131);
        sViewsWithIds.put(ViewIds.img_specific_pressure_switch, 132);
        sViewsWithIds.put(ViewIds.bc_specific_pressure, 133);
        sViewsWithIds.put(ViewIds.tv_manual_measurement_pressure, 134);
        // The weight card uses slots 135 to 142, and slot 142 is cast to LineChart.
        sViewsWithIds.put(ViewIds.cv_weight, 135);
        sViewsWithIds.put(ViewIds.rl_specific_weight, 136);
        sViewsWithIds.put(ViewIds.tv_weight_rate, 137);
        sViewsWithIds.put(ViewIds.tv_last_weight_time, 138);
        sViewsWithIds.put(ViewIds.tv_weight_line, 139);
        sViewsWithIds.put(ViewIds.tv_last_weight_time2, 140);
        sViewsWithIds.put(ViewIds.img_specific_weight_switch, 141);
        sViewsWithIds.put(ViewIds.lc_specific_weight, 142);
        // The ecg card uses slots 143 to 149, and slot 149 is cast to EcgShowView.
        sViewsWithIds.put(ViewIds.cv_ecg, 143);
        sViewsWithIds.put(ViewIds.rl_specific_ecg, 144);
        sViewsWithIds.put(ViewIds.tv_ecg_rate, 145);
        sViewsWithIds.put(ViewIds.tv_last_ecg_time, 146);
        sViewsWithIds.put(ViewIds.tv_ecg_time, 147);
        sViewsWithIds.put(ViewIds.img_specific_ecg_switch, 148);
        sViewsWithIds.put(ViewIds.lc_specific_ecg, 149);
        // The blood glucose card uses slots 150 to 157, and slot 157 is cast to LineChart.
        sViewsWithIds.put(ViewIds.cv_specific_blood_glucose, 150);
        sViewsWithIds.put(ViewIds.rl_specific_blood_glucose, 151);
        sViewsWithIds.put(ViewIds.tv_blood_glucose_rate, 152);
        sViewsWithIds.put(ViewIds.tv_last_blood_glucose_time, 153);
        sViewsWithIds.put(ViewIds.tv_blood_glucose_specific, 154);
        sViewsWithIds.put(ViewIds.tv_blood_glucose_line_temperature, 155);
        sViewsWithIds.put(ViewIds.img_specific_blood_glucose_switch, 156);
        sViewsWithIds.put(ViewIds.lc_specific_blood_glucose, 157);
        // The hrv card uses slots 158 to 168: slot 166 is a LineChart and slot 168 a plain View.
        sViewsWithIds.put(ViewIds.cv_hrv, 158);
        sViewsWithIds.put(ViewIds.ll_specific_hrv, 159);
        sViewsWithIds.put(ViewIds.tv_hrv, 160);
        sViewsWithIds.put(ViewIds.tv_last_hrv_time, 161);
        sViewsWithIds.put(ViewIds.tv_hrv_line, 162);
        sViewsWithIds.put(ViewIds.tv_last_hrv_time2, 163);
        sViewsWithIds.put(ViewIds.tv_last_hrv_time3, 164);
        sViewsWithIds.put(ViewIds.img_specific_hrv_switch, 165);
        sViewsWithIds.put(ViewIds.lc_specific_hrv, 166);
        sViewsWithIds.put(ViewIds.tv_manual_measurement_hrv, 167);
        sViewsWithIds.put(ViewIds.v_hrv, 168);
        // The emo card uses slots 169 to 176, and slot 176 is cast to BarChart.
        sViewsWithIds.put(ViewIds.cv_emo, 169);
        sViewsWithIds.put(ViewIds.ll_specific_emo, 170);
        sViewsWithIds.put(ViewIds.tv_emo, 171);
        sViewsWithIds.put(ViewIds.tv_last_emo_time, 172);
        sViewsWithIds.put(ViewIds.tv_emo_line, 173);
        sViewsWithIds.put(ViewIds.tv_last_emo_time2, 174);
        sViewsWithIds.put(ViewIds.img_specific_emo_switch, 175);
        sViewsWithIds.put(ViewIds.bc_specific_emo, 176);
        // The fatigue card uses slots 177 to 185, and slot 184 is cast to BarChart.
        sViewsWithIds.put(ViewIds.cv_fatigue, 177);
        sViewsWithIds.put(ViewIds.ll_specific_fatigue, 178);
        sViewsWithIds.put(ViewIds.tv_fatigue, 179);
        sViewsWithIds.put(ViewIds.tv_last_fatigue_time, 180);
        sViewsWithIds.put(ViewIds.tv_fatigue_line, 181);
        sViewsWithIds.put(ViewIds.tv_last_fatigue_time2, 182);
        sViewsWithIds.put(ViewIds.img_specific_fatigue_switch, 183);
        sViewsWithIds.put(ViewIds.bc_specific_fatigue, 184);
        sViewsWithIds.put(ViewIds.tv_manual_measurement_fatigue, 185);
        // The br card uses slots 186 to 195: slot 194 is a LineChart and slot 195 a plain View.
        sViewsWithIds.put(ViewIds.cv_br, 186);
        sViewsWithIds.put(ViewIds.ll_specific_br, 187);
        sViewsWithIds.put(ViewIds.tv_br, 188);
        sViewsWithIds.put(ViewIds.tv_last_br_time, 189);
        sViewsWithIds.put(ViewIds.tv_br_line, 190);
        sViewsWithIds.put(ViewIds.tv_last_br_time2, 191);
        sViewsWithIds.put(ViewIds.tv_last_br_time3, 192);
        sViewsWithIds.put(ViewIds.img_specific_br_switch, 193);
        sViewsWithIds.put(ViewIds.lc_specific_br, 194);
        sViewsWithIds.put(ViewIds.v_br, 195);
        // The pai card uses slots 196 to 203. Slot 203, bc_specific_pai, is cast to
        // LevelProgressRoundBar, not to BarChart like the other bc ids.
        sViewsWithIds.put(ViewIds.cv_pai, 196);
        sViewsWithIds.put(ViewIds.ll_specific_pai, 197);
        sViewsWithIds.put(ViewIds.tv_pai, 198);
        sViewsWithIds.put(ViewIds.tv_last_pai_time, 199);
        sViewsWithIds.put(ViewIds.tv_pai_line, 200);
        sViewsWithIds.put(ViewIds.tv_last_pai_time2, 201);
        sViewsWithIds.put(ViewIds.img_specific_pai_switch, 202);
        sViewsWithIds.put(ViewIds.bc_specific_pai, 203);
        // Slots 204 to 207 close the table. 207 is the highest mapped index, below the 210 slots
        // the public constructor requests, and slots 208 and 209 sit above it.
        sViewsWithIds.put(ViewIds.cv_specific_manager, 204);
        sViewsWithIds.put(ViewIds.rl_specific_manager, 205);
        sViewsWithIds.put(ViewIds.iv_manager_line, 206);
        sViewsWithIds.put(ViewIds.tv_manager_line, 207);
    }

    /**
     * Builds the binding for a root view that is already inflated. mapBindings walks the tree and
     * returns an array of 210 slots, placing each view whose id is in sViewsWithIds at its mapped
     * index. The null argument means no included layouts are tracked.
     */
    public FragmentTodaySpecificBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The array has exactly 210 entries, indices 0 to 209, so this count must stay above every
        // mapped index and above 208 and 209. A slot with no matching view stays null, and casting
        // null succeeds, so the superclass receives null for it instead of failing here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 210, null, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the superclass constructor expects. The argument order follows
     * that constructor, not slot order, so inserting or reordering a view means matching both
     * lists. A view whose class differs from its cast throws ClassCastException during
     * construction.
     */
    private FragmentTodaySpecificBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 208 and 209, the last two arguments, have no entry in sViewsWithIds, so
        // mapBindings must find those views without an id. The data binding library finds them
        // through the binding tags the layout assigns, the same way it finds the root in slot 0.
        super(bindingComponent, root
            , (com.dradanor.orunningplus.view.HomePageBPVIew) bindings[117]
            , (com.github.mikephil.charting.charts.BarChart) bindings[93]
            , (com.github.mikephil.charting.charts.BarChart) bindings[176]
            , (com.github.mikephil.charting.charts.BarChart) bindings[184]
            , (com.dradanor.orunningplus.view.progress.LevelProgressRoundBar) bindings[203]
            , (com.github.mikephil.charting.charts.BarChart) bindings[133]
            , (androidx.cardview.widget.CardView) bindings[96]
            , (androidx.cardview.widget.CardView) bindings[186]
            , (androidx.cardview.widget.CardView) bindings[143]
            , (androidx.cardview.widget.CardView) bindings[169]
            , (androidx.cardview.widget.CardView) bindings[177]
            , (androidx.cardview.widget.CardView) bindings[119]
            , (androidx.cardview.widget.CardView) bindings[67]
            , (androidx.cardview.widget.CardView) bindings[158]
            , (androidx.cardview.widget.CardView) bindings[196]
            , (androidx.cardview.widget.CardView) bindings[126]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[150]
            , (androidx.cardview.widget.CardView) bindings[86]
            , (androidx.cardview.widget.CardView) bindings[110]
            , (androidx.cardview.widget.CardView) bindings[204]
            , (androidx.cardview.widget.CardView) bindings[57]
            , (androidx.cardview.widget.CardView) bindings[34]
            , (androidx.cardview.widget.CardView) bindings[77]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[29]
            , (androidx.cardview.widget.CardView) bindings[135]
            , (com.dradanor.orunningplus.view.dateView.DateSelectView) bindings[11]
            , (android.widget.ImageView) bindings[156]
            , (android.widget.ImageView) bindings[102]
            , (android.widget.ImageView) bindings[116]
            , (android.widget.ImageView) bindings[193]
            , (android.widget.ImageView) bindings[148]
            , (android.widget.ImageView) bindings[175]
            , (android.widget.ImageView) bindings[183]
            , (android.widget.ImageView) bindings[73]
            , (android.widget.ImageView) bindings[165]
            , (android.widget.ImageView) bindings[202]
            , (android.widget.ImageView) bindings[92]
            , (android.widget.ImageView) bindings[132]
            , (android.widget.ImageView) bindings[83]
            , (android.widget.ImageView) bindings[141]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[65]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[12]
            , (com.github.mikephil.charting.charts.LineChart) bindings[157]
            , (com.github.mikephil.charting.charts.LineChart) bindings[194]
            , (com.dradanor.orunningplus.view.ecg.EcgShowView) bindings[149]
            , (com.github.mikephil.charting.charts.LineChart) bindings[74]
            , (com.github.mikephil.charting.charts.LineChart) bindings[166]
            , (com.dradanor.orunningplus.function.main.todaySpecific.linChart.HomeLinChartLayout) bindings[66]
            , (com.github.mikephil.charting.charts.LineChart) bindings[84]
            , (com.github.mikephil.charting.charts.LineChart) bindings[142]
            , (android.widget.LinearLayout) bindings[103]
            , (android.widget.LinearLayout) bindings[120]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[87]
            , (android.widget.LinearLayout) bindings[187]
            , (android.widget.LinearLayout) bindings[170]
            , (android.widget.LinearLayout) bindings[178]
            , (android.widget.LinearLayout) bindings[68]
            , (android.widget.LinearLayout) bindings[159]
            , (android.widget.LinearLayout) bindings[197]
            , (android.widget.LinearLayout) bindings[127]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[30]
            , (com.dradanor.orunningplus.view.progress.ProgressCircle) bindings[23]
            , (com.dradanor.orunningplus.view.progress.ProgressCircle) bindings[21]
            , (com.dradanor.orunningplus.view.progress.ProgressCircle) bindings[22]
            , (com.dradanor.orunningplus.view.progress.ProgressCircle) bindings[20]
            , (android.widget.RelativeLayout) bindings[151]
            , (android.widget.RelativeLayout) bindings[97]
            , (android.widget.LinearLayout) bindings[111]
            , (android.widget.RelativeLayout) bindings[144]
            , (android.widget.RelativeLayout) bindings[205]
            , (android.widget.RelativeLayout) bindings[58]
            , (android.widget.RelativeLayout) bindings[78]
            , (android.widget.RelativeLayout) bindings[136]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.dradanor.orunningplus.view.superbanner.SuperBanner) bindings[17]
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[14]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[13]
            , (android.widget.ScrollView) bindings[15]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[49]
            , (com.dradanor.orunningplus.view.them.ToolbarTextView) bindings[2]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[155]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[152]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[154]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[90]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[104]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[105]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[106]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[107]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[108]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[109]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[98]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[114]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[112]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[52]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[188]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[190]
            , (com.dradanor.orunningplus.view.them.ToolbarTextView) bindings[5]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[145]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[147]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[171]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[173]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[179]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[181]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[122]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[125]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[123]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[62]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[69]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[71]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[160]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[162]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[55]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[153]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[89]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[99]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[101]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[113]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[189]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[191]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[192]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[172]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[174]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[180]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[182]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[70]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[72]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[161]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[163]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[164]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[199]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[201]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[129]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[131]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[60]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[80]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[138]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[140]
            , (com.dradanor.orunningplus.view.traView.TrajectoryView) bindings[44]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[207]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[94]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[118]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[185]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[75]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[167]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[134]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[64]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[46]
            , (com.dradanor.orunningplus.view.them.ToolbarTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[47]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[198]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[200]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[91]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[88]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[130]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[128]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[59]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[61]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[63]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[41]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[42]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[51]
            , (android.widget.ImageView) bindings[43]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[54]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[48]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[45]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[81]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[82]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[79]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[38]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[27]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[28]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[32]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[37]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[115]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[139]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[137]
            , (android.view.View) bindings[95]
            , (android.view.View) bindings[195]
            , (android.view.View) bindings[76]
            , (android.view.View) bindings[168]
            , (android.view.View) bindings[85]
        , (android.widget.RelativeLayout) bindings[208]
        , (com.dradanor.orunningplus.function.main.todaySpecific.TodayBottomNavView) bindings[209]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // The root in bindings[0] and these two fields carried tags used only for mapping, so
        // clearing them leaves no binding tag on the views. Both fields are assigned by the
        // superclass constructor, so this step must come after the super call.
        this.rvToolbar.setTag(null);
        this.bottomNavView.setTag(null);
        // Records this binding on the root view so the data binding library can later look the
        // binding up from that view.
        setRootTag(root);
        // Runs in the constructor body, after mDirtyFlags's initializer, which Java runs right
        // after the superclass constructor returns. If this call ran during the superclass
        // constructor, the all-ones initializer would then overwrite the flag it set.
        invalidateAll();
    }

    /**
     * Marks the binding dirty with bit 0x1, the only bit this method sets, and then asks for a
     * rebind. hasPendingBindings stays true from here until executeBindings clears the flag.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so any earlier flag value is replaced by
                // exactly 1.
                mDirtyFlags = 0x1L;
        }
        // Called outside the synchronized block, so the instance lock is not held while the
        // library schedules the binding pass.
        requestRebind();
    }

    /**
     * Any nonzero mDirtyFlags counts as pending. For example, right after construction the flag is
     * 1, so this returns true until the next executeBindings pass.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reading the flag under the lock keeps it consistent with the writes that
            // invalidateAll and executeBindings make under the same lock. The all-ones initial
            // value would also count as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when mDirtyFlags is 0, which holds after executeBindings and before the
        // next invalidateAll.
        return false;
    }

    /**
     * Returns true for every variableId and ignores the value passed in. Nothing is stored, so no
     * variable a caller sets has any effect on the views.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Always returns false, because no observable fields are registered, so a field change never
     * requests a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no binding expressions, so a pass only clears mDirtyFlags and never touches the
     * view fields. Afterwards hasPendingBindings returns false until invalidateAll runs again.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing under the lock pairs with invalidateAll. If another thread sets the flag
            // right after this line, that flag is not lost, because invalidateAll also requests a
            // new pass.
            mDirtyFlags = 0;
        }
    }
    /**
     * Holds the pending-work bits and is guarded by this instance's lock. It starts as all ones,
     * which hasPendingBindings treats as pending, but the constructor's invalidateAll replaces
     * that with 1 before construction finishes. Although declared after the methods, its
     * initializer runs after the superclass constructor and before the constructor body.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
