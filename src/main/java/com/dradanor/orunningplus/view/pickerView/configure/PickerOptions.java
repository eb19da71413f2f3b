package com.dradanor.orunningplus.view.pickerView.configure;

import android.view.ViewGroup;

/** What the picker builders collect for the picker views. */
public class PickerOptions {
    public ViewGroup decorView;
    public String textContentTitle = "";
    public String textContentConfirm;
    public String textContentCancel;
    public int textColorTitle = 0xFF000000;
    public int textColorConfirm = 0xFF057DFF;
    public int textColorCancel = 0xFF057DFF;
    public int textColorCenter = 0xFF2A2A2A;
    public int bgColorTitle = 0xFFF5F5F5;
    public int bgColorWheel = 0xFFFFFFFF;
    public int textSizeTitle = 18;
    public int iconRes;
    public boolean cancelable = true;
    public boolean cyclic1;
    public boolean cyclic2;
    public boolean cyclic3;
    public int option1;
    public int option2;
    public int option3;
    public String label1;
    public String label2;
    public String label3;
    public java.util.Calendar date;
    public java.util.Calendar startDate;
    public java.util.Calendar endDate;
    public boolean cyclic;
}
