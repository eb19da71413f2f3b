/*
 * Groups a day's naps under a year, month and day, with accessors over public fields. The list is
 * raw, so nothing checks what type its elements are.
 */
package app.bluetooth.model;

import java.util.ArrayList;
import java.util.List;

public final class SporadicNapsBean {
    public int day;
    public int month;
    public List sporadicNapsList;
    public int year;

    public int getDay() {
        return day;
    }

    public int getMonth() {
        return month;
    }

    public List getSporadicNapsList() {
        return sporadicNapsList;
    }

    public int getYear() {
        return year;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    /**
     * The setter accepts only an ArrayList while the getter returns List; assigning the public
     * field directly accepts any List.
     */
    public void setSporadicNapsList(ArrayList sporadicNapsList) {
        this.sporadicNapsList = sporadicNapsList;
    }

    public void setYear(int year) {
        this.year = year;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("SporadicNapsBean{");
        sb.append("year=").append(year);
        sb.append(", month=").append(month);
        sb.append(", day=").append(day);
        // Renders the list through its own toString, so each element prints by its own toString,
        // and an unset list prints as null.
        sb.append(", SporadicNapsList=").append(sporadicNapsList);
        sb.append('}');
        return sb.toString();
    }
}
