package app.task2;

/**
 * The container a registered component is built from: hands out the other components it needs,
 * by type (null when none is registered).
 */
public interface AgpsManager {
    <T> T get(Class<T> type);
}
