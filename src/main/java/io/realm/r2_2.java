package io.realm;

/**
 * Declares a getter and a setter for each of twelve properties. Eleven of them share their names
 * with the RemindTextBean columns, which also have customText, while migrated has no such column.
 * The numeric values are boxed Integer and can be null, while migrated is a primitive int and open
 * and remind are primitive booleans.
 */
public interface r2_2 {
    Integer realmGet$Interval();

    String realmGet$bleMac();

    Integer realmGet$endHour();

    Integer realmGet$endMinute();

    int realmGet$migrated();

    boolean realmGet$open();

    boolean realmGet$remind();

    String realmGet$repeat();

    Integer realmGet$startHour();

    Integer realmGet$startMinute();

    Integer realmGet$threshold();

    Integer realmGet$type();

    void realmSet$Interval(Integer interval);

    void realmSet$bleMac(String bleMac);

    void realmSet$endHour(Integer endHour);

    void realmSet$endMinute(Integer endMinute);

    void realmSet$migrated(int migrated);

    void realmSet$open(boolean open);

    void realmSet$remind(boolean remind);

    void realmSet$repeat(String repeat);

    void realmSet$startHour(Integer startHour);

    void realmSet$startMinute(Integer startMinute);

    void realmSet$threshold(Integer threshold);

    void realmSet$type(Integer type);
}
