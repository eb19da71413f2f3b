package com.dradanor.orunningplus.bean;

import java.util.List;

/**
 * The YC watch SDK's combined-data history reply as the app parses it from the SDK's map: the records.
 */
public class YCCombinationResponseData {
    private List<YCCombinationBaseInfo> data;

    public List<YCCombinationBaseInfo> getData() {
        return data;
    }

    @Override
    public String toString() {
        return "YCCombinationResponseData{" + "data=" + data + "}";
    }
}
