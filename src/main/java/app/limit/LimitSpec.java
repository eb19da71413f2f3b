package app.limit;

/**
 * A rate limit: at most limit events under limiterKey within timeToLiveMillis (for example one
 * foreground in-app message a day).
 */
public final class LimitSpec {
    public final String limiterKey;
    public final long limit;
    public final long timeToLiveMillis;

    public LimitSpec(String limiterKey, long limit, long timeToLiveMillis) {
        if (limiterKey == null) {
            throw new NullPointerException("Null limiterKey");
        }
        this.limiterKey = limiterKey;
        this.limit = limit;
        this.timeToLiveMillis = timeToLiveMillis;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof LimitSpec)) {
            return false;
        }
        LimitSpec other = (LimitSpec) o;
        return limiterKey.equals(other.limiterKey) && limit == other.limit && timeToLiveMillis == other.timeToLiveMillis;
    }

    @Override
    public int hashCode() {
        int h = limiterKey.hashCode();
        h = h * 1000003 ^ Long.hashCode(limit);
        return h * 1000003 ^ Long.hashCode(timeToLiveMillis);
    }

    @Override
    public String toString() {
        return "RateLimit{limiterKey=" + limiterKey + ", limit=" + limit + ", timeToLiveMillis=" + timeToLiveMillis + "}";
    }
}
