/*
 * Keeps one static t_2 instance, built once at class initialisation.
 */
package rx.scheduling;

import io.reactivex.internal.schedulers.t_2;

public abstract class TrampolineSchedulerHolder {
    public static final t_2 scheduler = new t_2();
}
