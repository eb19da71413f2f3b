// Misfiled obfuscated name that the decompiled code calls: RxAndroid's main-thread scheduler and
// Kotlin's setOf and until under one name. Only the members the app calls whose work is known,
// delegating to the libraries.
package com.google.android.gms.internal.measurement;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import java.util.Set;
import kotlin.collections.SetsKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class g6_2 {
    private g6_2() {
    }

    /** AndroidSchedulers.mainThread */
    public static Scheduler B() {
        return AndroidSchedulers.mainThread();
    }

    /** setOf one element */
    public static <T> Set<T> N(T element) {
        return SetsKt.setOf(element);
    }

    /** until */
    public static IntRange a0(int start, int endExclusive) {
        return RangesKt.until(start, endExclusive);
    }

    /**
     * The preview of a ZK dial: the picture scaled to the layout's preview content size, drawn
     * over the layout's preview frame at its border offset.
     */
    public static android.graphics.Bitmap b(android.content.Context context, android.graphics.Bitmap picture,
            com.evmero.protocol.customui.WatchUIType type) {
        int width = type.getSmallBitmapWidth();
        int height = type.getSmallBitmapHeight();
        int broad = type.getSmallBroad();
        android.graphics.Bitmap result = android.graphics.Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.ARGB_8888);
        android.graphics.Canvas canvas = new android.graphics.Canvas(result);
        android.graphics.Bitmap frame = type.getSmallBackgroundBitmap(context);
        if (frame != null) {
            canvas.drawBitmap(android.graphics.Bitmap.createScaledBitmap(frame, width, height, true), 0, 0, null);
        }
        android.graphics.Bitmap content = android.graphics.Bitmap.createScaledBitmap(picture,
                Math.max(1, type.getSmallBitmapContentWidth()), Math.max(1, type.getSmallBitmapContentHeight()), true);
        canvas.drawBitmap(content, broad, broad, null);
        return result;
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
