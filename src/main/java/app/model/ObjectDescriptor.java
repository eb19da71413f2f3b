package app.model;

/** A target with its priority, as CommonUtils.putNewDescriptor stores it under a key. */
public final class ObjectDescriptor {
    public final int priority;
    public final String target;

    public ObjectDescriptor(int priority, String target) {
        this.priority = priority;
        this.target = target;
    }

    @Override
    public String toString() {
        return target + " (" + priority + ")";
    }
}
