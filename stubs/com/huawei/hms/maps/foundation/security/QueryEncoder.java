// Stand-in for Huawei's map SDK (not served here): a URL query in the canonical form a request
// signature covers - the parameters sorted by name, names and values percent-encoded (RFC 3986),
// joined with '&'.
package com.huawei.hms.maps.foundation.security;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class QueryEncoder {
    private final List<String[]> params = new ArrayList<>();

    public QueryEncoder(String query) {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.add(new String[] {decode(name), decode(value)});
        }
        params.sort((a, b) -> a[0].equals(b[0]) ? a[1].compareTo(b[1]) : a[0].compareTo(b[0]));
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return text;
        }
    }

    private static String encode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8").replace("+", "%20").replace("*", "%2A").replace("%7E", "~");
        } catch (UnsupportedEncodingException e) {
            return text;
        }
    }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder();
        for (String[] param : params) {
            if (out.length() > 0) {
                out.append('&');
            }
            out.append(encode(param[0])).append('=').append(encode(param[1]));
        }
        return out.toString();
    }
}
