package jr;

/**
 * A shared resource that a holder creates on first use and closes when the last user releases it
 * (the executors of the gRPC transport).
 */
public interface ObjectPool {
    Object create();

    void close(Object instance);
}
