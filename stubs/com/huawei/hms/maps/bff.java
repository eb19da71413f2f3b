// Stand-in for the Huawei map SDK's internal map callbacks (absent vendor SDK; minified names):
// the listener interfaces the map calls: info-window click (baa), close (bab) and long click (bac),
// map loaded (bad), my-location button (bae, true when handled), point-of-interest click (baf),
// traffic point-of-interest click (bag) and snapshot ready (bah).
package com.huawei.hms.maps;

import android.graphics.Bitmap;

public final class bff {
    private bff() {
    }

    public interface baa {
        void a(bfi infoWindow);
    }

    public interface bab {
        void a(bfi infoWindow);
    }

    public interface bac {
        void a(bfi infoWindow);
    }

    public interface bad {
        void a();
    }

    public interface bae {
        boolean a();
    }

    public interface baf {
        void a(bdr poi);
    }

    public interface bag {
        void a(bdr poi);
    }

    public interface bah {
        void a(Bitmap bitmap);
    }
}
