/*
 * Builds two static int tables at class load that turn a constant into a small case number for
 * switch dispatch. typeIndexMap covers entries from ArrayUtils.values(3) and gives slots 0, 1 and
 * 2 the numbers 3, 2 and 1, in reverse order. fieldTypeMap is indexed by RealmFieldType ordinal
 * and numbers 49 of its constants from 1 to 49. Any slot left unassigned stays 0, and each
 * assignment sits in its own try so that a missing enum constant skips only that one entry.
 */
package io.realm;

import util.ArrayUtils;

/**
 * Lookup tables that map constants to the case numbers used when switching over them.
 */
public abstract class RealmFieldTypeMaps {
    /**
     * Public no-argument constructor; the class is abstract and exposes only static tables.
     */
    public RealmFieldTypeMaps() {
    }

    /**
     * Its length is whatever ArrayUtils.values(3) returns; the static block writes slots 0 to 2,
     * so it needs at least three, because an index out of bounds is not a NoSuchFieldError and
     * would abort class initialisation.
     */
    public static final int[] typeIndexMap = new int[ArrayUtils.values(3).length];
    /**
     * Final but assigned only in the static block, after typeIndexMap is filled; read it as
     * fieldTypeMap[type.ordinal()] to get the case number, so INTEGER gives 2.
     */
    public static final int[] fieldTypeMap;

    static {
        // Each assignment has its own try so one failure leaves the other entries set; here slot 2
        // gets case 1, while slot 0 later gets case 3.
        try {
            typeIndexMap[2] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            typeIndexMap[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            typeIndexMap[0] = 3;
        } catch (NoSuchFieldError e) {
        }
        // Sized from the enum so every ordinal is a valid index; any constant not assigned below
        // reads as 0, which matches no case number.
        fieldTypeMap = new int[RealmFieldType.values().length];
        try {
            // The catch covers a RealmFieldType loaded at runtime that lacks a referenced
            // constant: that mapping is skipped and stays 0 while the later ones still run. For
            // example BOOLEAN maps to 1, so a switch on fieldTypeMap[BOOLEAN.ordinal()] takes case
            // 1.
            fieldTypeMap[RealmFieldType.BOOLEAN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            fieldTypeMap[RealmFieldType.INTEGER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            fieldTypeMap[RealmFieldType.FLOAT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            fieldTypeMap[RealmFieldType.DOUBLE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            fieldTypeMap[RealmFieldType.STRING.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            fieldTypeMap[RealmFieldType.BINARY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            fieldTypeMap[RealmFieldType.DATE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            // After the basic scalars at 1 to 7, DECIMAL128, OBJECT_ID, MIXED and UUID take 8 to
            // 11, and OBJECT and LIST take 12 and 13.
            fieldTypeMap[RealmFieldType.DECIMAL128.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            fieldTypeMap[RealmFieldType.OBJECT_ID.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            fieldTypeMap[RealmFieldType.MIXED.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            fieldTypeMap[RealmFieldType.UUID.ordinal()] = 11;
        } catch (NoSuchFieldError e) {
        }
        try {
            fieldTypeMap[RealmFieldType.OBJECT.ordinal()] = 12;
        } catch (NoSuchFieldError e) {
        }
        try {
            fieldTypeMap[RealmFieldType.LIST.ordinal()] = 13;
        } catch (NoSuchFieldError e) {
        }
        try {
            // Numbers 14 to 25 go to the twelve string-keyed map types, ending with
            // STRING_TO_LINK_MAP at 25.
            fieldTypeMap[RealmFieldType.STRING_TO_INTEGER_MAP.ordinal()] = 14;
        } catch (NoSuchFieldError e) {
        }
        try {
            fieldTypeMap[RealmFieldType.STRING_TO_BOOLEAN_MAP.ordinal()] = 15;
        } catch (NoSuchFieldError e) {
        }
        try {
            fieldTypeMap[RealmFieldType.STRING_TO_STRING_MAP.ordinal()] = 16;
        } catch (NoSuchFieldError e) {
        }
        try {
            fieldTypeMap[RealmFieldType.STRING_TO_BINARY_MAP.ordinal()] = 17;
        } catch (NoSuchFieldError e) {
        }
        try {
            fieldTypeMap[RealmFieldType.STRING_TO_DATE_MAP.ordinal()] = 18;
        } catch (NoSuchFieldError e) {
        }
        try {
            fieldTypeMap[RealmFieldType.STRING_TO_FLOAT_MAP.ordinal()] = 19;
        } catch (NoSuchFieldError e) {
        }
        try {
            fieldTypeMap[RealmFieldType.STRING_TO_DOUBLE_MAP.ordinal()] = 20;
        } catch (NoSuchFieldError e) {
        }
        try {
            fieldTypeMap[RealmFieldType.STRING_TO_DECIMAL128_MAP.ordinal()] = 21;
        } catch (NoSuchFieldError e) {
        }
        try {
            fieldTypeMap[RealmFieldType.STRING_TO_OBJECT_ID_MAP.ordinal()] = 22;
        } catch (NoSuchFieldError e) {
        }
        try {
            fieldTypeMap[RealmFieldType.STRING_TO_UUID_MAP.ordinal()] = 23;
        } catch (NoSuchFieldError e) {
        }
        try {
            fieldTypeMap[RealmFieldType.STRING_TO_MIXED_MAP.ordinal()] = 24;
        } catch (NoSuchFieldError e) {
        }
        try {
            fieldTypeMap[RealmFieldType.STRING_TO_LINK_MAP.ordinal()] = 25;
        } catch (NoSuchFieldError e) {
        }
        try {
            // Numbers 26 to 37 go to the twelve set types, from INTEGER_SET through MIXED_SET.
            fieldTypeMap[RealmFieldType.INTEGER_SET.ordinal()] = 26;
        } catch (NoSuchFieldError e) {
        }
        try {
            fieldTypeMap[RealmFieldType.BOOLEAN_SET.ordinal()] = 27;
        } catch (NoSuchFieldError e) {
        }
        try {
            fieldTypeMap[RealmFieldType.STRING_SET.ordinal()] = 28;
        } catch (NoSuchFieldError e) {
        }
        try {
            fieldTypeMap[RealmFieldType.BINARY_SET.ordinal()] = 29;
        } catch (NoSuchFieldError e) {
        }
        try {
            fieldTypeMap[RealmFieldType.DATE_SET.ordinal()] = 30;
        } catch (NoSuchFieldError e) {
        }
        try {
            fieldTypeMap[RealmFieldType.FLOAT_SET.ordinal()] = 31;
        } catch (NoSuchFieldError e) {
        }
        try {
            fieldTypeMap[RealmFieldType.DOUBLE_SET.ordinal()] = 32;
        } catch (NoSuchFieldError e) {
        }
        try {
            fieldTypeMap[RealmFieldType.DECIMAL128_SET.ordinal()] = 33;
        } catch (NoSuchFieldError e) {
        }
        try {
            fieldTypeMap[RealmFieldType.OBJECT_ID_SET.ordinal()] = 34;
        } catch (NoSuchFieldError e) {
        }
        try {
            fieldTypeMap[RealmFieldType.UUID_SET.ordinal()] = 35;
        } catch (NoSuchFieldError e) {
        }
        try {
            fieldTypeMap[RealmFieldType.LINK_SET.ordinal()] = 36;
        } catch (NoSuchFieldError e) {
        }
        try {
            fieldTypeMap[RealmFieldType.MIXED_SET.ordinal()] = 37;
        } catch (NoSuchFieldError e) {
        }
        try {
            // LINKING_OBJECTS takes 38, between the set types and the list types.
            fieldTypeMap[RealmFieldType.LINKING_OBJECTS.ordinal()] = 38;
        } catch (NoSuchFieldError e) {
        }
        try {
            // Numbers 39 to 49 go to the eleven typed list types; plain LIST was already given 13.
            fieldTypeMap[RealmFieldType.INTEGER_LIST.ordinal()] = 39;
        } catch (NoSuchFieldError e) {
        }
        try {
            fieldTypeMap[RealmFieldType.BOOLEAN_LIST.ordinal()] = 40;
        } catch (NoSuchFieldError e) {
        }
        try {
            fieldTypeMap[RealmFieldType.STRING_LIST.ordinal()] = 41;
        } catch (NoSuchFieldError e) {
        }
        try {
            fieldTypeMap[RealmFieldType.BINARY_LIST.ordinal()] = 42;
        } catch (NoSuchFieldError e) {
        }
        try {
            fieldTypeMap[RealmFieldType.DATE_LIST.ordinal()] = 43;
        } catch (NoSuchFieldError e) {
        }
        try {
            fieldTypeMap[RealmFieldType.FLOAT_LIST.ordinal()] = 44;
        } catch (NoSuchFieldError e) {
        }
        try {
            fieldTypeMap[RealmFieldType.DOUBLE_LIST.ordinal()] = 45;
        } catch (NoSuchFieldError e) {
        }
        try {
            fieldTypeMap[RealmFieldType.DECIMAL128_LIST.ordinal()] = 46;
        } catch (NoSuchFieldError e) {
        }
        try {
            fieldTypeMap[RealmFieldType.OBJECT_ID_LIST.ordinal()] = 47;
        } catch (NoSuchFieldError e) {
        }
        try {
            fieldTypeMap[RealmFieldType.UUID_LIST.ordinal()] = 48;
        } catch (NoSuchFieldError e) {
        }
        try {
            fieldTypeMap[RealmFieldType.MIXED_LIST.ordinal()] = 49;
        } catch (NoSuchFieldError e) {
        }
    }
}
