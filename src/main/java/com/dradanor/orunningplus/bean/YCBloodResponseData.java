package com.dradanor.orunningplus.bean;

import java.util.List;

/**
 * The YC watch SDK's blood-pressure history reply as the app parses it from the SDK's map: the records.
 */
public class YCBloodResponseData {
    private List<YCBloodBaseInfo> data;

    public List<YCBloodBaseInfo> getData() {
        return data;
    }

    @Override
    public String toString() {
        return "YCBloodResponseData{" + "data=" + data + "}";
    }
}
