package com.dradanor.orunningplus.view.pickerScrollView;

import android.content.Context;
import android.util.AttributeSet;

import com.dradanor.orunningplus.view.pickerView.adapter.ArrayWheelAdapter;
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView;

import java.util.List;

/** A wheel of strings that tells its listener the string it settles on. */
public class PickerScrollView extends MyWheelView {

    public interface onSelectListener {
        void onSelect(String value);
    }

    private List<String> data;
    private onSelectListener selectListener;

    public PickerScrollView(Context context) {
        this(context, null);
    }

    public PickerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCyclic(false);
        setOnItemSelectedListener(index -> {
            if (selectListener != null && data != null && index < data.size()) {
                selectListener.onSelect(data.get(index));
            }
        });
    }

    public void setData(List<String> data) {
        this.data = data;
        setAdapter(new ArrayWheelAdapter<>(data));
        setCurrentItem(0);
    }

    public void setOnSelectListener(onSelectListener listener) {
        this.selectListener = listener;
    }
}
