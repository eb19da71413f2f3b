// Misfiled obfuscated name that the decompiled code calls: Play services' argument checks and
// Tasks factories, Kotlin's lazy and coroutine-scope builders under one name. Only the members the
// app calls, delegating to the libraries (the Tasks of the Play services stand-in).
package com.google.crypto.tink.internal;

import android.text.TextUtils;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class u_2 {
    private u_2() {
    }

    /** Preconditions.checkNotEmpty */
    public static String B(String value) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }

    /** Preconditions.checkNotNull */
    public static <T> T F(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    /** Preconditions.checkNotNull with a message */
    public static <T> T G(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }

    /** Preconditions.checkArgument on a value that must not be 0 */
    public static void H(long value, Object message) {
        if (value == 0) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    /** Preconditions.checkArgument */
    public static void I(boolean expression, Object message) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    /** lazy with a thread-safety mode */
    public static <T> Lazy<T> M0(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    /** lazy */
    public static <T> Lazy<T> N0(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    /** MutableStateFlow */
    public static <T> MutableStateFlow<T> N0(T value) {
        return StateFlowKt.MutableStateFlow(value);
    }

    /** CoroutineScope */
    public static CoroutineScope c(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /** BaseRealmObject.isManaged: whether the object belongs to a realm (else a plain copy). */
    public static boolean G0(io.realm.kotlin.types.BaseRealmObject obj) {
        return io.realm.kotlin.ext.ExtKt.isManaged(obj);
    }

    /** BaseRealmObject.isValid: whether the object is still usable (not deleted, realm open). */
    public static boolean K0(io.realm.kotlin.types.BaseRealmObject obj) {
        return io.realm.kotlin.ext.ExtKt.isValid(obj);
    }

    /** MainScope */
    public static CoroutineScope d() {
        return CoroutineScopeKt.MainScope();
    }

    /** CoroutineScope.cancel */
    public static void s(CoroutineScope scope, CancellationException cause) {
        CoroutineScopeKt.cancel(scope, cause);
    }

    /** Tasks.call */
    public static <T> Task<T> r(Executor executor, Callable<T> callable) {
        return Tasks.call(executor, callable);
    }

    /** Tasks.forException */
    public static <T> Task<T> u0(Exception e) {
        return Tasks.forException(e);
    }

    /** Tasks.forResult */
    public static <T> Task<T> v0(T result) {
        return Tasks.forResult(result);
    }

    /** Tasks.whenAll */
    public static Task<Void> q1(Task<?>... tasks) {
        return Tasks.whenAll(tasks);
    }

    /** The low bytes of value, big-endian, in size bytes (the hash-based signatures' padding prefix). */
    public static byte[] h1(int size, int value) {
        byte[] out = new byte[size];
        long v = value & 0xFFFFFFFFL;
        for (int i = size - 1; i >= 0; i--) {
            out[i] = (byte) v;
            v >>>= 8;
        }
        return out;
    }
}
