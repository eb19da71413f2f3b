package app.task2;

/**
 * Builds a registered component from the container of the components it needs; a component that
 * has nothing to give resolves to null.
 */
public interface ClockFacePresenter {
    Object resolveNull(AgpsManager container);
}
