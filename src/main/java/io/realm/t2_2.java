/*
 * Declares paired realmGet$ and realmSet$ accessors for twelve properties, each read and written
 * with the same type. The strings are bleMac, repeat and customText, and the flags are open and
 * remind. The rest are ints, with start and end each kept as separate hour and minute values.
 */
package io.realm;

public interface t2_2 {
    public String realmGet$bleMac();
    public int realmGet$type();
    public boolean realmGet$remind();
    public String realmGet$repeat();
    public void realmSet$open(boolean value);    public int realmGet$startHour();
    public void realmSet$remind(boolean value);
    public void realmSet$type(int value);
    public void realmSet$endMinute(int value);
    public void realmSet$repeat(String value);
    public String realmGet$customText();
    public int realmGet$startMinute();
    public void realmSet$startMinute(int value);
    public int realmGet$Interval();
    public boolean realmGet$open();
    public int realmGet$threshold();
    public void realmSet$customText(String value);
    public void realmSet$threshold(int value);
    public int realmGet$endMinute();    public void realmSet$startHour(int value);
    public void realmSet$bleMac(String value);
    public int realmGet$endHour();
    public void realmSet$endHour(int value);
    public void realmSet$Interval(int value);
}
