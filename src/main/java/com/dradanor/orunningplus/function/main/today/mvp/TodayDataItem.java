package com.dradanor.orunningplus.function.main.today.mvp;

/** A Today row made by the list builders (IxbeBexViewHelper.addTodayItem): a TodayItem. */
public class TodayDataItem extends TodayItem {
    public TodayDataItem(int itemType, Object itemData) {
        super(itemType, itemData);
    }
}
