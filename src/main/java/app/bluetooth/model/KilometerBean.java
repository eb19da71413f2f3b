/*
 * Records one kilometre marker: coordinates stored as long values, a time, and the step count for
 * that kilometre.
 */
package app.bluetooth.model;

public final class KilometerBean {
    public long lat;//纬度
    public long lon;//经度

    public long time;

    public int kmOfSteps;//对应一公里的步数

    /**
     * Prints time first, then longitude before latitude.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("KilometerBean{time=");
        sb.append(time);
        sb.append(", lon=");
        sb.append(lon);
        sb.append(", lat=");
        sb.append(lat);
        sb.append(", kmOfSteps=");
        sb.append(kmOfSteps);
        sb.append('}');
        return sb.toString();
    }
}
