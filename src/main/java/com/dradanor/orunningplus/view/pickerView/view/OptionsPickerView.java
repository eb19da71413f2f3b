package com.dradanor.orunningplus.view.pickerView.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.dradanor.orunningplus.view.pickerView.adapter.ArrayWheelAdapter;
import com.dradanor.orunningplus.view.pickerView.configure.PickerOptions;
import com.dradanor.orunningplus.view.pickerView.listener.OnOptionsSelectListener;
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView;

import java.util.List;

/**
 * A picker of up to three independent columns of options, each with its label beside the chosen
 * item. Submit tells the listener the chosen index of each column (0 for a column not shown).
 */
public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private final MyWheelView[] wheels = new MyWheelView[3];

    public OptionsPickerView(Context context, PickerOptions options, OnOptionsSelectListener listener) {
        super(context, options);
        this.listener = listener;
        String[] labels = {options.label1, options.label2, options.label3};
        boolean[] cyclic = {options.cyclic1, options.cyclic2, options.cyclic3};
        for (int i = 0; i < 3; i++) {
            MyWheelView wheel = new MyWheelView(context);
            wheel.setTextColorCenter(options.textColorCenter);
            wheel.setLabel(labels[i]);
            wheel.setCyclic(cyclic[i]);
            wheel.setVisibility(View.GONE);
            wheels[i] = wheel;
            wheelsLayout.addView(wheel, new LinearLayout.LayoutParams(0, dp(220), 1));
        }
    }

    private void column(int i, List<T> items, int selected) {
        if (items == null) {
            wheels[i].setVisibility(View.GONE);
            return;
        }
        wheels[i].setVisibility(View.VISIBLE);
        wheels[i].setAdapter(new ArrayWheelAdapter<>(items));
        wheels[i].setCurrentItem(selected);
    }

    /** Shows the columns given (a null list hides its column). */
    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        column(0, options1Items, options.option1);
        column(1, options2Items, options.option2);
        column(2, options3Items, options.option3);
    }

    /** Selects rows of the first two columns (the builder's setSelectOptions, after the picker is built). */
    public void setSelectOptions(int option1, int option2) {
        options.option1 = option1;
        options.option2 = option2;
        wheels[0].setCurrentItem(option1);
        wheels[1].setCurrentItem(option2);
    }

    /**
     * Two value columns and a unit column: the first unit shows options1 and options2, any other
     * unit their alternatives, switched as the unit wheel turns.
     */
    public void setNBy3Picker(List<T> options1, List<T> options1Alt, List<T> options2, List<T> options2Alt,
                              List<T> units, int unitIndex) {
        column(2, units, unitIndex);
        showUnit(unitIndex, options1, options1Alt, options2, options2Alt, options.option1, options.option2);
        wheels[2].setOnItemSelectedListener(index -> showUnit(index, options1, options1Alt, options2, options2Alt,
                wheels[0].getCurrentItem(), wheels[1].getCurrentItem()));
    }

    private void showUnit(int unit, List<T> o1, List<T> o1Alt, List<T> o2, List<T> o2Alt, int s1, int s2) {
        column(0, unit == 0 ? o1 : o1Alt, s1);
        column(1, unit == 0 ? o2 : o2Alt, s2);
    }

    @Override
    protected void returnData(View submit) {
        if (listener == null) return;
        int[] chosen = new int[3];
        for (int i = 0; i < 3; i++) {
            chosen[i] = wheels[i].getVisibility() == View.VISIBLE ? wheels[i].getCurrentItem() : 0;
        }
        listener.onOptionsSelect(chosen[0], chosen[1], chosen[2], submit);
    }
}
