package app.messaging;

import android.app.Application;

import app.check.Checks;
import app.provider.Provider;

import java.io.File;

/**
 * Provider of the in-app messaging graph (app.inject) that builds on one provider, by kind: 0 the
 * service client as provided (it must exist), 1 the impression store over its file, 2 the app
 * identity of the application.
 */
public final class WrappingFactory implements Provider {
    public final Provider source;
    public final int kind;

    public WrappingFactory(Provider source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                return Checks.requireProvided((MessageClient) source.get());
            case 1:
                return new UploadQueue((File) source.get());
            default:
                return new ApiClient((Application) source.get());
        }
    }
}
