package com.dradanor.orunningplus.view.pickerView.listener;

import android.view.View;

import java.util.Date;

/** Told the date chosen in the time picker when its submit button is pressed. */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
