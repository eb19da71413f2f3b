package com.dradanor.orunningplus.bean;

import java.util.List;

/**
 * The YC watch SDK's heart-rate history reply as the app parses it from the SDK's map: the records.
 */
public class YCHeardResponseData {
    private List<YCHeardBaseInfo> data;

    public List<YCHeardBaseInfo> getData() {
        return data;
    }

    @Override
    public String toString() {
        return "YCHeardResponseData{" + "data=" + data + "}";
    }
}
