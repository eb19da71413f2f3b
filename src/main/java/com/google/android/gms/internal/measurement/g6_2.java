// Misfiled obfuscated name that the decompiled code calls: Realm Kotlin's model companion lookup,
// Kotlin's 0 until count and the app's rounded-corner bitmap under one name. Only the members the
// app calls.
package com.google.android.gms.internal.measurement;

import kotlin.ranges.LongRange;
import kotlin.ranges.RangesKt;

public final class g6_2 {
    /**
     * The Realm model companion of cls (Realm Kotlin's realmObjectCompanionOrNull, merged here):
     * null when cls is not a model class.
     */
    public static io.realm.kotlin.internal.RealmClassCompanion F(kotlin.reflect.KClass cls) {
        Class javaClass = kotlin.jvm.JvmClassMappingKt.getJavaClass(cls);
        return io.realm.kotlin.types.BaseRealmObject.class.isAssignableFrom(javaClass)
                ? new io.realm.kotlin.internal.RealmClassCompanion(javaClass) : null;
    }

    private g6_2() {
    }

    /** 0 until count, as longs (the indexes of a native value array) */
    public static LongRange b0(long count) {
        return RangesKt.until(0L, count);
    }

    /** The bitmap with its corners rounded to the radius (outside pixels transparent). */
    public static android.graphics.Bitmap c(android.graphics.Bitmap bitmap, int radius) {
        android.graphics.Bitmap out = android.graphics.Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        android.graphics.Canvas canvas = new android.graphics.Canvas(out);
        android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        android.graphics.RectF rect = new android.graphics.RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        canvas.drawRoundRect(rect, radius, radius, paint);
        paint.setXfermode(new android.graphics.PorterDuffXfermode(android.graphics.PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, 0, 0, paint);
        return out;
    }
}
