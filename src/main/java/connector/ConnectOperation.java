package connector;

/**
 * One step a new FC connection runs before it counts as connected (auth, stats request, data sync,
 * status, time sync ...): the operation the connection executes and, when set, the retry policy
 * under which a failed run is resubscribed (ConnectFunction kind 1 chains them in list order).
 */
public final class ConnectOperation {
    public final Object operation;
    public final Object retryPolicy;

    public ConnectOperation(Object operation, Object retryPolicy) {
        this.operation = operation;
        this.retryPolicy = retryPolicy;
    }
}
