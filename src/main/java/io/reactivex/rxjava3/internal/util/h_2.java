package io.reactivex.rxjava3.internal.util;

import io.reactivex.rxjava3.exceptions.CompositeException;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Utility methods to deal with Throwables and composite them.
 * <p>
 * Contains utility methods to deal with Throwable containers in a thread-safe
 * and CAS-safe manner.
 */
public abstract class h_2 {

    /** Marker stored in a container once it has been terminated. */
    public static final g_2 a = new g_2();

    /**
     * Atomically adds the throwable to the container or
     * ignores it if the container is terminated via {@link #d(AtomicReference)}.
     *
     * @param container the container reference to atomically update
     * @param next the throwable to add
     * @return true if successful, false if the container has been terminated
     */
    public static boolean a(AtomicReference container, Throwable next) {
        // CAS loop that retries whenever another thread changed the container between get and
        // compareAndSet. Errors accumulate: adding A and then B stores CompositeException(A, B).
        for (;;) {
            Throwable current = (Throwable) container.get();

            // Identity check against the marker. Once terminated, nothing more can be added.
            if (current == h_2.a) {
                return false;
            }
            Throwable update;
            if (current == null) {
                update = next;
            } else {
                update = new CompositeException(current, next);
            }

            if (container.compareAndSet(current, update)) {
                return true;
            }
        }
    }

    /**
     * Creates a NullPointerException with the given message and a note that null values are not allowed.
     * @param message the message prefix of the NullPointerException
     * @return the new NullPointerException
     */
    public static NullPointerException b(String message) {
        // message must not be null, because String.concat throws NullPointerException on a null
        // argument.
        return new NullPointerException(message.concat(" Null values are generally not allowed in 3.x operators and sources."));
    }

    /**
     * Throws a NullPointerException if the parameter is null.
     * @param item the parameter to check
     * @param message the message of the NullPointerException
     * @throws NullPointerException if item is null
     */
    public static void c(Object item, String message) {
        // The message is built only when item is null, so passing a non-null item costs no string
        // work.
        if (item == null) {
            throw h_2.b(message);
        }
    }

    /**
     * Atomically terminates the container by swapping in the terminal marker
     * if it isn't there yet.
     * @param container the container receiving the terminal marker
     * @return the contents of the container before the termination, or the
     * terminal marker if the container has been already terminated
     */
    public static Throwable d(AtomicReference container) {
        // The plain get skips a write when the container is already terminated. getAndSet keeps
        // the swap atomic, so when two callers race, only one of them receives the real contents.
        Throwable current = (Throwable) container.get();
        if (current != h_2.a) {
            current = (Throwable) container.getAndSet(h_2.a);
        }
        return current;
    }

    /**
     * Generates a timeout message.
     * @param timeout the timeout
     * @param unit the time unit
     *
     * @return the human-readable timeout message
     */
    public static String e(long timeout, TimeUnit unit) {
        // Example: e(5, TimeUnit.SECONDS) gives "The source did not signal an event for 5 seconds
        // and has been terminated."
        return "The source did not signal an event for " + timeout + " " + unit.toString().toLowerCase() + " and has been terminated.";
    }

    /**
     * Throws the argument if it is an Error, returns it if it is a RuntimeException,
     * otherwise wraps it into a new RuntimeException.
     * @param exceptionToThrow the exception that is thrown if it is an Error or returned, possibly wrapped, otherwise
     * @return the RuntimeException to throw
     */
    public static RuntimeException f(Throwable exceptionToThrow) {
        // An Error is rethrown here, so for it the method never returns. A checked exception, or a
        // null argument, ends up wrapped in a new RuntimeException.
        if (exceptionToThrow instanceof Error) {
            throw (Error)exceptionToThrow;
        }
        if (exceptionToThrow instanceof RuntimeException) {
            return (RuntimeException)exceptionToThrow;
        }
        return new RuntimeException(exceptionToThrow);
    }
}
