package machine;

/** Posted to a StateMachine when one of its timers has run out (kind 1 = the deadline). */
public final class TimerEvent {
    public final StateMachine machine;
    public final int kind;

    public TimerEvent(StateMachine machine, int kind) {
        this.machine = machine;
        this.kind = kind;
    }
}
