package io.realm;

import io.realm.internal.core.NativeRealmAny;

import java.util.Date;

// The date value of a RealmAny (io.realm.c0_2.b(Date) makes it); its native value holds the date.
public final class g_2 extends v_2 {
    public g_2(Date date) {
        super(date, b0_2.DATE);
    }

    public g_2(NativeRealmAny nativeRealmAny) {
        super((Date) nativeRealmAny.value, b0_2.DATE, nativeRealmAny);
    }

    @Override
    public final NativeRealmAny a() {
        return new NativeRealmAny(this.c);
    }
}
