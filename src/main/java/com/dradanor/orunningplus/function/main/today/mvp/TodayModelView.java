/*
 * Lists the callbacks a presenter calls to draw each Today health card. There is one show method
 * per database model, and several take extra numbers alongside the model. showList delivers the
 * full card list, and showStatus and showTimes cover the remaining state. Only showMenstrual has a
 * default body, and it is empty, so implementers need not override it.
 */
package com.dradanor.orunningplus.function.main.today.mvp;

import com.dradanor.db.model.BOModel;
import com.dradanor.db.model.BPModel;
import com.dradanor.db.model.BloodGlucoseModel;
import com.dradanor.db.model.BodyCompositionModel;
import com.dradanor.db.model.ECGModel;
import com.dradanor.db.model.EmoBreathModel;
import com.dradanor.db.model.FatigueModel;
import com.dradanor.db.model.HeartRateModel;
import com.dradanor.db.model.HrvModel;
import com.dradanor.db.model.PAIModel;
import com.dradanor.db.model.PressureModel;
import com.dradanor.db.model.SportModel;
import com.dradanor.db.model.StepModel;
import com.dradanor.db.model.TempModel;
import com.dradanor.db.model.TodayQuoteTextModel;
import com.dradanor.db.model.WeightModel;

import java.util.ArrayList;
import java.util.List;

import core.BaseMarkerInterface;

public interface TodayModelView extends BaseMarkerInterface {
    /**
     * The two int values arrive next to the model instead of inside it, the same as in
     * showHeartRate.
     */
    void showBO(BOModel boModel, int minValue, int maxValue);

    void showBloodGlucose(BloodGlucoseModel bloodGlucoseModel);

    void showBloodPressure(BPModel bPModel, int systolic, int diastolic);

    void showBodyComposition(BodyCompositionModel bodyCompositionModel);

    void showEcg(ECGModel eCGModel);

    void showEmoBreath(EmoBreathModel emoBreathModel);

    void showEmoBreathDetail(EmoBreathModel emoBreathModel);

    void showFatigue(FatigueModel fatigueModel);

    void showHeartRate(HeartRateModel heartRateModel, int minValue, int maxValue);

    void showHrv(HrvModel hrvModel);

    /**
     * Each entry's itemType decides which card layout the adapter uses for it.
     */
    void showList(List<TodayItem> list);

    /**
     * The women's-health cycle card values (buildCycleCards). The Today screens show the cycle as
     * one of the cards handed to showList, so by default nothing more is drawn here.
     */
    default void showMenstrual(List<Object> cycleCards) {
    }

    void showPai(PAIModel pAIModel);

    /**
     * The timestamp is an int, unlike the float values that showTemp and showWeight take.
     */
    void showPressure(PressureModel pressureModel, int timestamp);

    void showQuote(TodayQuoteTextModel todayQuoteTextModel);

    void showSport(SportModel sportModel);

    void showSportList(ArrayList<SportModel> arrayList);

    void showStatus(int status, boolean isShow);

    void showSteps(StepModel stepModel);

    /**
     * The two temperatures are floats passed next to the model, unlike the int pairs of showBO and
     * showHeartRate.
     */
    void showTemp(TempModel tempModel, float celsiusCurr,float celsiusInit);

    /**
     * The parameters are boxed Integers, so a caller may pass null for any of the three.
     */
    void showTimes(Integer first, Integer second, Integer third);

    /**
     * dateValue is a float passed alongside the weight model.
     */
    void showWeight(WeightModel weightModel, float dateValue);
}
