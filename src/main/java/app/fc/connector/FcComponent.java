/*
 * Creates the BLE client from the application at construction time and keeps the shared lifecycle
 * manager. The connector, the context data holder and the playback holder are built only on first
 * access, through Kotlin lazy values whose factories receive this component and, for some, the app
 * components.
 */
package app.fc.connector;

import android.app.Application;

import kotlin.LazyKt;
import com.polidea.rxandroidble3.RxBleClient;
import logging.DfuLogger;
import app.startup.AppComponents;
import app.startup.StartupConstants;
import lifecycle.LifecycleOwnerBase;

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

    this.dataLazy = LazyKt.lazy(new ContextServiceFactory(this, appComponents));
    LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new BleClientFactory(this));

    this.connectorLazy = LazyKt.lazy(
            new ConnectorCreator(this, appComponents)
    );
    this.musicLazy = LazyKt.lazy(
            new ClientCacheFactory(this)
    );
    LazyKt.lazy(new ProviderFactory(this));

    LazyKt.lazy(
            new AltProviderFactory(this)
    );

    LazyKt.lazy(
            new DataSourceFactory(this)
    );
  }

  /**
   * The first call runs ConnectorCreator under Kotlin's default synchronized lazy mode, so
   * concurrent first callers get one instance. Later calls return that same connector.
   */
  public final FcConnector getConnector() {
    return this.connectorLazy.getValue();
  }
}
