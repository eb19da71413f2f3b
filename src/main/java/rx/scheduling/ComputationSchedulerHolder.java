/*
 * Keeps one static e instance, created when the class is first loaded.
 */
package rx.scheduling;

public abstract class ComputationSchedulerHolder {

    public static final io.reactivex.internal.schedulers.e scheduler = new io.reactivex.internal.schedulers.e();
}
