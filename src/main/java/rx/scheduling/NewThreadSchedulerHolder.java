/*
 * Keeps one static k_2 instance, built once at class initialisation.
 */
package rx.scheduling;

import io.reactivex.internal.schedulers.k_2;

public abstract class NewThreadSchedulerHolder {
    public static final k_2 scheduler = new k_2();
}
