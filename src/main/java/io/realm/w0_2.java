/*
 * Immutable triple of a field type, an element type and a nullable flag, all set once in the
 * constructor.
 */
package io.realm;

public final class w0_2 {
    public final RealmFieldType a;
    public final RealmFieldType b;
    public final boolean c;

    public w0_2(RealmFieldType fieldType, RealmFieldType elementType, boolean nullable) {
        this.a = fieldType;
        this.b = elementType;
        this.c = nullable;
    }
}
