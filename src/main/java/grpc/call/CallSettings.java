package grpc.call;

/** Settings of the blocking client calls, read once from the environment. */
public final class CallSettings {
    /**
     * Whether a task handed to a SerialExecutor after its shutdown is refused with a
     * RejectedExecutionException (true) or silently dropped; set with the environment variable
     * GRPC_CLIENT_CALL_REJECT_RUNNABLE=true.
     */
    public static final boolean rejectAfterShutdown = Boolean.parseBoolean(System.getenv("GRPC_CLIENT_CALL_REJECT_RUNNABLE"));

    private CallSettings() {
    }
}
