package machine;

/** Posted to a StateMachine when handling one of its timers threw. */
public final class ErrorEvent {
    public final StateMachine machine;
    public final String message;
    public final Throwable cause;

    public ErrorEvent(StateMachine machine, String message, Throwable cause) {
        this.machine = machine;
        this.message = message;
        this.cause = cause;
    }
}
