/*
 * The three ways a call can be made: blocking, as a future, or asynchronously.
 */
package grpc.call;

public enum CallType {
    BLOCKING,

    FUTURE,

    ASYNC,
}
