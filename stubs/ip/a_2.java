// Stand-in for the YC watch SDK's ECG state (com.yucheng), under the name the minified code gives it:
// j holds the waveform points of the current ECG measurement, in the order they arrived.
package ip;

import java.util.ArrayList;

public final class a_2 {
    public static final ArrayList<Integer> j = new ArrayList<>();
}
