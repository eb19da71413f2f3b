/*
 * Keeps one static j_2 instance, built once at class initialisation.
 */
package rx.scheduling;

import io.reactivex.internal.schedulers.j_2;

public abstract class SingleSchedulerHolder {
    public static final j_2 scheduler = new j_2();
}
