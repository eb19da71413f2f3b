package app.task2;

/** A one-argument callback (DiagnosticsResultCallback hands its result to a Kotlin function through it). */
public interface Action {
    void call(Object obj);
}
