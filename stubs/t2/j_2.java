// Names that the app's build gave MPAndroidChart classes, for the MPAndroidChart stand-in
// (com.github.mikephil.charting), which no registry here serves.
// Utils.convertDpToPixel under the name c.
package t2;

import com.github.mikephil.charting.utils.Utils;

public final class j_2 {
    private j_2() {
    }

    public static float c(float dp) {
        return Utils.convertDpToPixel(dp);
    }
}
