/*
 * Maps RealmFieldType ordinals to switch codes 1..5 for INTEGER, FLOAT, DOUBLE, DECIMAL128 and
 * MIXED; all other types stay 0. Each entry sits in its own try, so a missing enum constant skips
 * only that entry.
 */
package io.realm;

public abstract class y0_2 {
    public static final int[] $SwitchMap$io$realm$RealmFieldType = new int[RealmFieldType.values().length];

    static {
        try {
            $SwitchMap$io$realm$RealmFieldType[RealmFieldType.INTEGER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$io$realm$RealmFieldType[RealmFieldType.FLOAT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$io$realm$RealmFieldType[RealmFieldType.DOUBLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$io$realm$RealmFieldType[RealmFieldType.DECIMAL128.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$io$realm$RealmFieldType[RealmFieldType.MIXED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
