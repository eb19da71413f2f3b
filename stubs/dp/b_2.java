// Stand-in for the YC watch SDK's ECG upload record (com.yucheng), under the name the minified code
// gives it: one measurement as the ECG upload sends it in JSON (Gson names the fields).
package dp;

public final class b_2 {
    public String bangleMac;
    public String bangleName;
    public long time;
    public String userId;
    /** The ECG waveform points, as JSON. */
    public String ecgOriginal;
}
