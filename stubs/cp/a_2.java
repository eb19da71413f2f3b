// Stand-in for the YC watch SDK's ECG measurement holder (com.yucheng, which no registry here serves),
// under the name the minified code gives it: the one instance (c()) keeps the results of the current
// ECG measurement in d. No YC watch measures here, so d stays empty unless a run adds to it.
package cp;

import java.util.ArrayList;
import java.util.List;

public final class a_2 {
    private static final a_2 INSTANCE = new a_2();

    /** The current measurement's results. */
    public final List<Object> d = new ArrayList<>();

    public static a_2 c() {
        return INSTANCE;
    }
}
