package operation;

/**
 * The base of the FC queue's operations: its priority orders the queue (the higher priority runs
 * first; app.queue.QueuedOperation keeps submission order between equal ones).
 */
public abstract class BaseOperation implements Operation, Comparable<Operation> {
    /** Normal priority; subclasses that must go first return more. */
    public int priority() {
        return 0;
    }

    @Override
    public int compareTo(Operation other) {
        int otherPriority = other instanceof BaseOperation ? ((BaseOperation) other).priority() : 0;
        return Integer.compare(otherPriority, priority());
    }
}
