package com.dradanor.orunningplus.bean;

import java.util.List;

/**
 * The YC watch SDK's activity history reply as the app parses it from the SDK's map: the records.
 */
public class YCSportResponseData {
    private List<YCSportBaseInfo> data;

    public List<YCSportBaseInfo> getData() {
        return data;
    }

    @Override
    public String toString() {
        return "YCSportResponseData{" + "data=" + data + "}";
    }
}
