/*
 * Groups unrelated helpers under one kind field. They are a string truncator that keeps the UTF-8
 * length under a byte limit, a square-shape builder, and a pool factory that creates and shuts
 * down single-thread scheduled executors. It also provides inspectors that read values from Entry
 * objects. kind only changes toString, which returns fixed text for kind 16.
 */
package app.dfu;

import app.runtime.ObjectInspector;
import app.runtime.ThreadFactories;

import com.pritezo.melritec.sdk.v2.model.settings.dial.FcShape;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import jr.ObjectPool;

import zp.Entry;
import zp.EntryInspector;

import zq.Resource;

public final class TimerExecutorFactory implements EntryInspector, ObjectInspector, Resource, ObjectPool {
    /**
     * The no-argument constructor sets this to 17.
     */
    public int kind;

    public TimerExecutorFactory(int kind) {
        this.kind = kind;
    }

    public TimerExecutorFactory() {
        this(17);
    }

    /**
     * Returns the longest prefix of {@code text} whose encoded length does not exceed {@code maxBytes},
     * or null if the input is empty, the limit is not positive, or not even the first character fits.
     */
    public static String truncateToBytes(String text, int maxBytes) {
        String result = null;
        if (text != null && text.length() != 0 && maxBytes > 0) {
            byte[] bytes = text.getBytes(kotlin.text.Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
            // The test is strictly less than, so text whose encoding is exactly maxBytes long goes
            // through the loop and is returned whole on the exact match.
            if (bytes.length < maxBytes) {
                return text;
            }
            int length = text.length();
            int byteCount = 0;
            for (int index = 0; index < length; index = text.offsetByCodePoints(index, 1)) {
                // Each code point is encoded alone, so a surrogate pair is counted as one
                // character.
                int end = text.offsetByCodePoints(index, 1);
                byte[] charBytes = text.substring(index, end).getBytes(kotlin.text.Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(charBytes, "this as java.lang.String).getBytes(charset)");
                byteCount += charBytes.length;
                // An exact match includes the current character, so the prefix ends just after it.
                if (byteCount == maxBytes) {
                    index = end;
                    String prefix = text.substring(0, index);
                    Intrinsics.checkNotNullExpressionValue(prefix, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                    return prefix;
                }
                // Worked case: "aé" with maxBytes 2 encodes to 3 bytes. 'a' raises the count to 1,
                // and 'é' adds 2 to make 3, which is over 2, so the prefix before index 1, "a", is
                // returned.
                if (byteCount > maxBytes) {
                    // If the first character alone is over the limit, result stays null.
                    if (index != 0) {
                        result = text.substring(0, index);
                        Intrinsics.checkNotNullExpressionValue(result, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                    }
                    return result;
                }
            }
            return text;
        }
        return null;
    }

    public static FcShape createShape(int size) {
        // size is used for both width and height.
        return new FcShape(1, size, size, 0);
    }

    @Override
    public final Object create() {
        ScheduledExecutorService newScheduledThreadPool = Executors.newScheduledThreadPool(1, ThreadFactories.named("grpc-timer-%d"));
        try {
            // The call is made through reflection so that, where the executor supports it,
            // cancelled tasks leave the queue at once.
            newScheduledThreadPool.getClass().getMethod("setRemoveOnCancelPolicy", boolean.class).invoke(newScheduledThreadPool, Boolean.TRUE);
        } catch (NoSuchMethodException e) {
            // The policy is optional; executors without it are used as they are.
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // The wrapper hides the pool's configuration methods from callers.
        return Executors.unconfigurableScheduledExecutorService(newScheduledThreadPool);
    }

    /**
     * shutdown stops new tasks from being accepted and does not wait for running ones; the object
     * passed in must be an executor returned by create.
     */
    @Override
    public final void close(Object obj) {
        ((ScheduledExecutorService) obj).shutdown();
    }

    @Override
    public final boolean test(Object obj) {
        // Accepts every object.
        return true;
    }

    @Override
    public final int intValueOf(Object obj) {
        // Both value readers require an Entry and throw ClassCastException for any other object.
        return ((Entry) obj).intValue();
    }

    @Override
    public final boolean booleanValueOf(Object obj) {
        return ((Entry) obj).booleanValue();
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 16:
                return "service config is unused";
            default:
                return super.toString();
        }
    }
}
