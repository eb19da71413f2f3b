package com.dradanor.orunningplus.bean;

import java.util.Date;

/**
 * One month in the sport history's month picker: a date in that month and whether it is selected.
 */
public class SportMonthBean {
    private Date date;
    private boolean isSelect;

    public SportMonthBean(Date date, boolean isSelect) {
        this.date = date;
        this.isSelect = isSelect;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
