// Shared core of the Google Play services and Huawei Location Kit stand-ins' LocationRequest: what
// the code asks for (priority, intervals, least displacement); S is the vendor's request.
package standin.location;

public abstract class RequestCore<S extends RequestCore<S>> {
    protected int priority = 102;
    protected long interval = 3_600_000L;
    protected long fastestInterval = 600_000L;
    protected float smallestDisplacement;

    @SuppressWarnings("unchecked")
    private S self() {
        return (S) this;
    }

    public S setPriority(int priority) {
        this.priority = priority;
        return self();
    }

    public S setInterval(long millis) {
        this.interval = millis;
        return self();
    }

    public S setFastestInterval(long millis) {
        this.fastestInterval = millis;
        return self();
    }

    public S setSmallestDisplacement(float meters) {
        this.smallestDisplacement = meters;
        return self();
    }

    public int getPriority() {
        return priority;
    }

    public long getInterval() {
        return interval;
    }

    public long getFastestInterval() {
        return fastestInterval;
    }
}
