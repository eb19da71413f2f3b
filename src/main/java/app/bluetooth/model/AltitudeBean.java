/*
 * Holds one altitude sample as public fields: air pressure, altitude, elapsed time and a
 * timestamp, rendered for logs by toString.
 */
package app.bluetooth.model;

public final class AltitudeBean {
    public int airPressure;

    public int altitudeValue;//海拔高度

    public int consumeTime;//开始时间到该时间段

    public long time;//时间戳

    /**
     * Prints time first, then altitude, pressure and elapsed time, which is not the declaration
     * order.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("AltitudeBean{time=");
        sb.append(time);
        sb.append(", altitudeValue=");
        sb.append(altitudeValue);
        sb.append(", airPressure=");
        sb.append(airPressure);
        sb.append(", consumeTime=");
        sb.append(consumeTime);
        sb.append('}');
        return sb.toString();
    }
}
