/*
 * Holds a weather report: current, minimum and maximum temperatures and a weather type code.
 */
package app.bluetooth.model;

public final class WeatherBean {
    public int maxTemp;
    public int minTemp;
    public int temp;
    public int weatherType;

    /**
     * Prints the minimum before the maximum, then the type and the current temperature.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("Weather{minTemp=");
        sb.append(minTemp);
        sb.append(", maxTemp=");
        sb.append(maxTemp);
        sb.append(", weatherType=");
        sb.append(weatherType);
        sb.append(", temp=");
        sb.append(temp);
        sb.append('}');
        return sb.toString();
    }
}
