package app.fc.connector;

import android.app.Application;

import com.google.crypto.tink.internal.u_2;
import com.polidea.rxandroidble3.RxBleClient;
import logging.DfuLogger;
import app.startup.AppComponents;
import app.startup.StartupConstants;
import lifecycle.LifecycleOwnerBase;

/**
 * Holds the app-wide BLE client and builds the connector and its features lazily.
 */
public final class FcComponent implements StartupConstants {
  public final Application application;
  public final RxBleClient bleClient;
  public final LifecycleOwnerBase lifecycleObserver;
  public final kotlin.Lazy<app.netutil.ContextHolder> dataLazy;
  public final kotlin.Lazy<FcConnector> connectorLazy;
  public final kotlin.Lazy<audio.beepro.PlaybackHolder> musicLazy;

  public FcConnector connector;

  public FcComponent(AppComponents appComponents) {
    super();
    DfuLogger.trace();

    this.application = appComponents.application;
    RxBleClient client = RxBleClient.create(this.application);
    this.bleClient = client;
    this.lifecycleObserver = appComponents.lifecycleManager;

    // N0 is used without a thread-safety mode argument, unlike the M0 calls that pass NONE.
    this.dataLazy = u_2.N0(new ContextServiceFactory(this, appComponents));
    // Built but not stored, so it is never retrievable.
    u_2.M0(kotlin.LazyThreadSafetyMode.NONE, new BleClientFactory(this));

    this.connectorLazy = u_2.N0(
            new ConnectorCreator(this, appComponents)
    );
    this.musicLazy = u_2.N0(
            new ClientCacheFactory(this)
    );
    u_2.N0(new ProviderFactory(this));

    u_2.N0(
            new AltProviderFactory(this)
    );

    u_2.N0(
            new DataSourceFactory(this)
    );
  }

  /**
   * The first call builds the connector through the initializer. The public field `connector` is
   * not set here.
   */
  public final FcConnector getConnector() {
    return this.connectorLazy.getValue();
  }
}
