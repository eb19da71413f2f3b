/*
 * Holds the stroke counts for backstroke, breaststroke, butterfly and freestyle, plus a time, as
 * public fields.
 */
package app.bluetooth.model;

public final class SwimBean {
    public int backstrokeCount;//仰泳次数
    public int breaststrokeCount;//蛙泳次数
    public int butterflyCount;//蝶泳次数
    public int freestyleCount;//自由泳次数

    public long time;

    public String toString() {
        StringBuilder sb = new StringBuilder("SwimBean{time=");
        sb.append(time);
        sb.append(", backstrokeCount=");
        sb.append(backstrokeCount);
        sb.append(", breaststrokeCount=");
        sb.append(breaststrokeCount);
        sb.append(", butterflyCount=");
        sb.append(butterflyCount);
        sb.append(", freestyleCount=");
        sb.append(freestyleCount);
        // No medley field exists here, so the literal 0 is always printed under MedleyCount.
        sb.append(", MedleyCount=");
        sb.append(0);
        sb.append('}');
        return sb.toString();
    }
}
