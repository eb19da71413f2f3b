// Stand-in for the Huawei map SDK's internal marker (absent vendor SDK; minified name): the marker
// a callback is about, as its info window names it.
package com.huawei.hms.maps;

public final class bdf {
    public final bfi infoWindow;

    public bdf(bfi infoWindow) {
        this.infoWindow = infoWindow;
    }

    public String getId() {
        return infoWindow == null ? null : infoWindow.markerId;
    }

    public String getTitle() {
        return infoWindow == null ? null : infoWindow.title;
    }

    public String getSnippet() {
        return infoWindow == null ? null : infoWindow.snippet;
    }

    public bda getPosition() {
        return infoWindow == null ? null : infoWindow.position;
    }
}
