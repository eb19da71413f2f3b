package app.messaging;

import android.app.Application;

import java.util.concurrent.Executor;

/**
 * The background runner of the in-app messaging graph (app.inject): runs its set-up work for the
 * application on the lightweight executor, away from the main thread.
 */
public final class WeatherSource {
    public final Application application;
    public final Executor executor;

    public WeatherSource(Application application, Executor executor) {
        this.application = application;
        this.executor = executor;
    }

    public void runInBackground(Runnable work) {
        executor.execute(work);
    }
}
