package com.dradanor.orunningplus.view.pickerView.adapter;

import java.util.List;

/** The items of a wheel, from a list. */
public class ArrayWheelAdapter<T> {
    private final List<T> items;

    public ArrayWheelAdapter(List<T> items) {
        this.items = items;
    }

    public int getItemsCount() {
        return items.size();
    }

    public Object getItem(int index) {
        return index >= 0 && index < items.size() ? items.get(index) : "";
    }

    public int indexOf(Object o) {
        return items.indexOf(o);
    }
}
