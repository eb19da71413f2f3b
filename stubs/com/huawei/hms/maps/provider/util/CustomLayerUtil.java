// Stand-in for Huawei's map SDK (not served here): the custom layer helpers' callback, which hears
// where a custom layer's style was installed (its directory, null when none) or why it failed.
package com.huawei.hms.maps.provider.util;

public class CustomLayerUtil {
    public interface LayerStyleCallback {
        void addCustomLayer(String stylePath, boolean cdnEnable);

        void addCustomLayerErr(String returnCode);
    }
}
