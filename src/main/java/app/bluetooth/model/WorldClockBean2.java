/*
 * Holds one world-clock entry as public fields: a lenght value, a time zone name and a time zone
 * string.
 */
package app.bluetooth.model;

public final class WorldClockBean2 {
    public int lenght;
    public String timeZoneName;
    public String timeZone;

    public String toString() {
        // total, index and groupId have no fields here and are always printed as 0.
        StringBuilder sb = new StringBuilder("WorldClockBean{total=");
        sb.append(0);
        sb.append(", index=");
        sb.append(0);
        sb.append(", lenght=");
        sb.append(lenght);
        sb.append(", timeZoneName='");
        sb.append(timeZoneName);
        sb.append("', timeZone=");
        sb.append(timeZone);
        sb.append(", groupId=");
        sb.append(0);
        sb.append('}');
        return sb.toString();
    }
}
