package com.dradanor.orunningplus.bean;

import java.util.List;

/**
 * The YC watch SDK's sleep history reply as the app parses it from the SDK's map: the records.
 */
public class YCSleepResponseData {
    private List<YCSleepData> data;

    public List<YCSleepData> getData() {
        return data;
    }

    @Override
    public String toString() {
        return "YCSleepResponseData{" + "data=" + data + "}";
    }
}
