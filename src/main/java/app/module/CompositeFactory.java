package app.module;

import app.messaging.ApiClient;
import app.messaging.MessageClient;
import app.provider.Provider;

/**
 * Provider of the in-app messaging graph (app.inject) of the service client that also names the
 * app: the client (from client) with the app identity's headers (from apiClient) added.
 */
public final class CompositeFactory implements Provider {
    public final AppModule module;
    public final Provider client;
    public final Provider application;
    public final Provider apiClient;

    public CompositeFactory(AppModule module, Provider client, Provider application, Provider apiClient) {
        this.module = module;
        this.client = client;
        this.application = application;
        this.apiClient = apiClient;
    }

    @Override
    public Object get() {
        ApiClient identity = (ApiClient) apiClient.get();
        return ((MessageClient) client.get()).withHeaders(identity.headers());
    }
}
