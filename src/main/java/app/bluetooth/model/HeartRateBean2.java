/*
 * Holds one heart-rate sample as public fields: a timestamp, the elapsed time into the session and
 * the measured value.
 */
package app.bluetooth.model;

public final class HeartRateBean2 {
    public int consumeTime;//开始时间到该时间段
    public int hrValue; //心率值
    public long startTime;//时间戳

    /**
     * Prints startTime first, then elapsed time and the value.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("HeartRateBean{startTime=");
        sb.append(startTime);
        sb.append(", consumeTime=");
        sb.append(consumeTime);
        sb.append(", hrValue=");
        sb.append(hrValue);
        sb.append('}');
        return sb.toString();
    }
}
