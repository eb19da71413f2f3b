package machine;

/** One scheduled timer of a StateMachine: which machine and which timer id (run by TaskRunner kind 13). */
public final class TimeoutTask {
    public final Object machine;
    public final int id;

    public TimeoutTask(Object machine, int id) {
        this.machine = machine;
        this.id = id;
    }
}
