// Stand-in for Huawei's map SDK (not served here): reads a reply header by name, ignoring case.
package com.huawei.hms.maps.foundation.utils;

import java.util.List;
import java.util.Map;

public class HeaderUtil {
    /** The first value of the header (null when absent). */
    public static String getHeader(Map<String, List<String>> headers, String name) {
        if (headers == null || name == null) {
            return null;
        }
        for (Map.Entry<String, List<String>> header : headers.entrySet()) {
            if (name.equalsIgnoreCase(header.getKey()) && header.getValue() != null && !header.getValue().isEmpty()) {
                return header.getValue().get(0);
            }
        }
        return null;
    }
}
