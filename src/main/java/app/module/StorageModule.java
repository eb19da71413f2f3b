package app.module;

import app.limiter.Limiter;
import app.sync.SyncClient;

/**
 * The analytics module of the in-app messaging graph (app.inject): its analytics connector
 * (StorageProvider kind 0) and its event subscriber (kind 1), one of each per graph.
 */
public final class StorageModule {
    public final Limiter connector = new Limiter();
    public final SyncClient subscriber = new SyncClient();
}
