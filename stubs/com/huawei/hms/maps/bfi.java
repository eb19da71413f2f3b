// Stand-in for the Huawei map SDK's internal info window (absent vendor SDK; minified name): the
// window shown over a marker, with the marker's id, title, snippet and position.
package com.huawei.hms.maps;

public final class bfi {
    public final String markerId;
    public final String title;
    public final String snippet;
    public final bda position;

    public bfi(String markerId, String title, String snippet, bda position) {
        this.markerId = markerId;
        this.title = title;
        this.snippet = snippet;
        this.position = position;
    }
}
