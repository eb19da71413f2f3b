/*
 * Wires a BLE link to one watch together with the helpers around it. The constructor sets the GATT
 * service and the read and write characteristics, and builds the per-device helpers on one
 * DeviceSession backed by private shared preferences. It also turns on optional features from
 * DeviceSettings and appends connect-step handlers to the connection's packetHandlers list.
 * Received packets are published to receiveSubject and consumed on the receive-callback scheduler,
 * while sendOperation hands operations to the active link or fails fast. connect and disconnect
 * re-register and unregister a receiver for clock, date and time-zone changes, so it is off
 * between a disconnect and the next connect.
 */
package app.fc.connector;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.media.session.MediaSessionManager;
import android.service.notification.NotificationListenerService;

import agps.AgpsHelper;
import com.google.android.gms.internal.measurement.a5_2;
import kotlin.LazyKt;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.ThemeManager;
import com.polidea.rxandroidble3.RxBleClient;
import com.pritezo.melritec.sdk.exception.FcDeviceBusyException;
import com.pritezo.melritec.sdk.internal.DeviceActionReceiver;
import app.ui.click.BleServiceConfig;
import deviceinfo.DeviceInfoHelper;
import app.handlers.SwitchedConsumer;
import io.reactivex.rxjava3.subjects.PublishSubject;
import locale.FeatureBinder;
import feature.NotificationFeature;
import handler.RequestHandler;
import io.reactivex.rxjava3.core.Observable;
import logging.DfuLogger;
import logging.LoggerHolder;
import monitor.BleStateMonitor;
import app.melritec.operation.AuthSession;
import operation.DataSync;
import app.melritec.operation.TimeSyncRequest;
import options.ConnectorOptions;
import packet.FilterTask;
import protocol.Operation;
import protocol.ResponseFilter;
import connector.ConnectOperation;
import receiver.PacketReceiver;
import rx.Disposables;
import security.CipherParams;
import app.startup.DeviceConnector;
import connection.ConnectionState;
import support.BluetoothHelper;
import lifecycle.LifecycleOwnerBase;
import sync.AppComponent;
import sync.DataDispatcher;
import melritec.sync.DeviceSession;
import melritec.sync.DeviceSettings;
import sync.SupportFeatureHelper;
import melritec.sync.SyncConnector;
import util.ByteUtils;

import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

public final class FcConnector implements DeviceConnector {
  public final Application application;
  public final ble.BleConnection connectorCore;
  public final BluetoothHelper bluetoothHelper;
  public final DeviceSession stateStore;
  public final CipherParams statusHelper;
  public final DeviceInfoHelper deviceInfoHelper;
  public final DataDispatcher dataDispatcher;

  /**
   * Volatile so that a value written by setOtaMode on one thread is seen by sendOperation on
   * another without locking.
   */
  public volatile boolean otaInProgress;

  /**
   * Handed to the PacketReceiver in the constructor and observed there by a SwitchedConsumer on
   * the receive-callback scheduler.
   */
  public final PublishSubject receiveSubject;
  public final PublishSubject sendSubject;
  public final a5_2 protocolHandler;

  public final kotlin.Lazy<SyncConnector> musicLazy;
  /**
   * disconnect disposes this subscription when it is non-null; it stays null until something
   * outside this class assigns it.
   */
  public io.reactivex.rxjava3.disposables.Disposable disconnectSubscription;
  public final kotlin.Lazy<melritec.sync.SyncSession> ancsLazy;

  /**
   * Set only when deviceSettings is non-null and autoConnect is true; otherwise it stays null.
   */
  public BleServiceConfig secondaryScheduler;
  public final BleServiceConfig schedulers;
  public final AuthSession sessionStore;
  public final DataSync dataSync;
  /**
   * Null unless enableMusic or enableAncs is set, which is why setNotificationService checks it
   * before use.
   */
  public FeatureBinder musicController;
  /** The contacts feature: what the watch reported and when the next contacts write may go. */
  public final nc.ContactOperation contactOperation = new nc.ContactOperation(this);
  /**
   * timeReceiver and timeFilter stay null when registerTimeReceiver is false, which makes
   * registerTimeReceiver a no-op.
   */
  private DeviceActionReceiver timeReceiver;
  private IntentFilter timeFilter;
  /**
   * Tracks whether the receiver is currently registered, so that register and unregister each take
   * effect at most once per cycle.
   */
  private boolean timeReceiverRegistered;

  public FcConnector(
          Application application,
          RxBleClient bleClient,
          LifecycleOwnerBase lifecycleOwner,
          BluetoothHelper bluetoothHelper,
          DeviceSettings deviceSettings,
          boolean debugMode
  ) {
    super();
    this.application = application;
    this.bluetoothHelper = bluetoothHelper;

    PublishSubject receivePublishSubject =
            PublishSubject.create();
    this.receiveSubject = receivePublishSubject;
    PublishSubject sendPublishSubject = PublishSubject.create();
    this.sendSubject = sendPublishSubject;

    // The same config object later supplies the receive-callback scheduler that received packets
    // are observed on.
    BleServiceConfig serviceConfig = new BleServiceConfig(8);
    this.schedulers = serviceConfig;

    PacketReceiver packetReceiver = new PacketReceiver(serviceConfig, receivePublishSubject);
    ConnectorOptions bleConfig = new ConnectorOptions(application, bleClient, lifecycleOwner, bluetoothHelper, packetReceiver);

    UUID serviceUuid = UUID.fromString("000001ff-3c17-d293-8e48-14fe2e4da212");
    bleConfig.serviceUuid = serviceUuid;

    // Both characteristics use the Bluetooth base UUID form, with ff02 for reading and ff03 for
    // writing; the service UUID above is a full custom 128-bit value.
    UUID readUuid = UUID.fromString("0000ff02-0000-1000-8000-00805f9b34fb");
    UUID writeUuid = UUID.fromString("0000ff03-0000-1000-8000-00805f9b34fb");
    bleConfig.readCharacteristicUuid = readUuid;
    bleConfig.writeCharacteristicUuid = writeUuid;
    bleConfig.debugMode = debugMode;
    bleConfig.listener = null;
    bleConfig.logTagPrefix = "Fc#";
    ble.BleConnection bleConnection = new ble.BleConnection(bleConfig);

    this.connectorCore = bleConnection;
    // The same app-private preferences file backs DeviceSession, SupportFeatureHelper and
    // AuthSession.
    SharedPreferences sp = application.getSharedPreferences(
            "fc_internal_storage",
            Context.MODE_PRIVATE
    );
    // With null settings the session starts with stateFlags 0.
    int stateFlags = deviceSettings != null ? deviceSettings.stateFlags : 0;
    // DeviceSession must exist before the helpers that follow, because each of them is constructed
    // with it.
    this.stateStore = new DeviceSession(this, sp, stateFlags);
    this.statusHelper = new CipherParams(this, this.stateStore);
    this.deviceInfoHelper = new DeviceInfoHelper(this, this.stateStore);
    new BleStateMonitor(this, this.stateStore);
    // The bluetoothHelper argument must really be a ContextHolder, or the cast that takes its
    // adapter throws ClassCastException here.
    new SupportFeatureHelper(
            this,
            this.stateStore,
            application,
            ((app.netutil.ContextHolder) bluetoothHelper).adapter,
            sp
    );
    this.dataDispatcher = new DataDispatcher(
            this,
            this.stateStore
    );

    // With LazyThreadSafetyMode.NONE, the value is not guarded by a lock, and Kotlin leaves
    // concurrent first access undefined, so first use should come from one thread.
    this.musicLazy = LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ApiServiceFactory(this));
    // deviceSettings may be null here; the factory receives it as given.
    this.ancsLazy = LazyKt.lazy(
            kotlin.LazyThreadSafetyMode.NONE,
            new ConnectionFactory(this, lifecycleOwner, deviceSettings)
    );
    LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new SessionFactory(this));
    LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new StorageFactory(this));
    LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new RepositoryFactory(this));

    // connect writes authId into this store while holding its monitor.
    this.sessionStore = new AuthSession(sp);
    this.dataSync = new DataSync();
    this.protocolHandler = new a5_2(this);

    // observeOn moves packet handling off the publishing thread onto the receive scheduler.
    // Supplying an error consumer keeps an error from reaching RxJava's global handler as
    // OnErrorNotImplementedException.
    Observable observable =
            receivePublishSubject.observeOn(serviceConfig.receiveCallbackScheduler);
    observable.subscribe(
            new SwitchedConsumer(this, 8),
            ThemeManager.ignoreError
    );

    // All optional feature setup is skipped when no settings are given.
    if (deviceSettings != null) {
      if (deviceSettings.autoConnect) {
        this.secondaryScheduler = new BleServiceConfig(application, this, this.dataDispatcher);
        // The language follower sends a new language code through the settings feature.
        this.secondaryScheduler.syncClient = settings();
        // The listener is registered on the application, not on an activity, so it gets
        // configuration changes for the whole process.
        application.registerComponentCallbacks(new locale.LocaleChangeListener(this.secondaryScheduler));
      }
      // Building the FeatureBinder calls getMusicController, which forces musicLazy during
      // construction whenever either flag is set.
      if (deviceSettings.enableMusic || deviceSettings.enableAncs) {
        this.musicController = new FeatureBinder(
                application,
                this,
                this.getMusicController(),
                deviceSettings.enableMusic,
                deviceSettings.enableAncs
        );
      }
      if (deviceSettings.enableNotification) {
        new NotificationFeature(application, this);
      }

      String name = deviceSettings.deviceName;
      // A null or empty device name skips AppComponent.
      if (name != null && name.length() != 0) {
        new AppComponent(application, name, this.dataDispatcher);
      }

      if (deviceSettings.enableAgps) {
        new AgpsHelper(application, this, this.stateStore);
      }
    }

    MainEventHandler eventListener = MainEventHandler.INSTANCE;

    ConnectOperation authCallback = new ConnectOperation(
            this.sessionStore,
            eventListener
    );
    // Handlers are appended in this order: auth, stats request, data sync, device state, and time
    // sync when enabled.
    ArrayList protocolList = bleConnection.packetHandlers;
    protocolList.add(authCallback);

    byte[] statsArgs = new byte[4];
    // Fills the four-byte argument buffer sent with the stats request built next.
    ByteUtils.writeInt(statsArgs, 3, 0, true);
    FilterTask statsConfig = new FilterTask(
            (byte) 0x02,
            (byte) 0x50,
            statsArgs
    );
    ResponseFilter responseFilter = ResponseFilter.DEFAULT;
    // The stats request is wrapped with the default response filter so that it can run as a
    // connect step like the others.
    RequestHandler statsHandler = new RequestHandler(statsConfig, responseFilter);

    ConnectOperation statsCallback = new ConnectOperation(
            statsHandler,
            eventListener
    );
    protocolList.add(statsCallback);

    ConnectOperation dataSyncCallback = new ConnectOperation(
            this.dataSync,
            eventListener
    );
    protocolList.add(dataSyncCallback);

    ConnectOperation statusCallback = new ConnectOperation(
            this.stateStore,
            eventListener
    );
    protocolList.add(statusCallback);

    // Time sync is on by default: it runs with null settings, and only an explicit false skips
    // both the step and the receiver.
    if (deviceSettings == null || deviceSettings.registerTimeReceiver) {
      TimeSyncRequest timeSyncRequest = new TimeSyncRequest();
      // Unlike the other connect steps, this one gets no event listener.
      ConnectOperation timeSyncCallback = new ConnectOperation(
              timeSyncRequest,
              null
      );
      protocolList.add(timeSyncCallback);

      // Time change receiver registration
      DeviceActionReceiver timeReceiver = new DeviceActionReceiver(this);
      // Covers a manual clock change, a date change and a time-zone change.
      IntentFilter intentFilter = new IntentFilter(Intent.ACTION_TIME_CHANGED);
      intentFilter.addAction(Intent.ACTION_DATE_CHANGED);
      intentFilter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
      // disconnect() unregisters this receiver and connect() registers it again.
      application.registerReceiver(timeReceiver, intentFilter);
      this.timeReceiver = timeReceiver;
      this.timeFilter = intentFilter;
      this.timeReceiverRegistered = true;
    }
  }

  /**
   * Connects to the watch at address and authenticates as authId (the auth step logs in, and binds
   * when the watch does not know authId); the state stream (getStateSubject) follows the attempt
   * to CONNECTED once every connect step ran.
   */
  public final void connect(String address, String authId) {
    // authId is written under the session store's monitor, and the receiver is registered before
    // the link starts, so time changes during the attempt are caught.
    synchronized (this.sessionStore) {
      this.sessionStore.authId = authId;
    }
    registerTimeReceiver();
    this.connectorCore.connect(address);
  }

  public final Observable sendOperation(Operation operation) {
    ble.BleConnection bleConnection = this.connectorCore;

    Observable result;
    link.Connection activeConnection = (link.Connection) bleConnection.activeConnection;
    // Checks run in order: with no active link the error is the disconnected exception even during
    // OTA, and with a link but OTA running it is FcDeviceBusyException. Both come back as error
    // Observables, so the caller sees them on subscribe, not as a throw.
    if (activeConnection == null) {
      AtomicInteger counter = ble.BleConnection.counter;
      result = Observable.error(talmelor.DialImageWriter.disconnectedException(bleConnection.device));
    } else if (this.otaInProgress) {
      result = Observable.error(new FcDeviceBusyException());
    } else {
      return activeConnection.execute(operation);
    }

    return result;
  }

  /**
   * Marks whether an OTA update is running; while it is, operations fail as busy.
   */
  public final void setOtaMode(boolean isInProgress) {
    LoggerHolder.logger.log("Fc#Connector");
    DfuLogger.trace();
    this.otaInProgress = isInProgress;
  }

  /** The application context the connection works in (permission checks, broadcasts). */
  public final Context getContext() {
    return application;
  }

  public final Application getApplication() {
    return this.application;
  }

  /**
   * Sets the state to DISCONNECTED and tears the link down, then disposes any subscription and
   * unregisters the time receiver.
   */
  public final void disconnect() {
    ble.BleConnection bleConnection = this.connectorCore;

    LoggerHolder.logger.log(bleConnection.deviceId);
    DfuLogger.trace();
    bleConnection.state = ConnectionState.DISCONNECTED;
    bleConnection.disconnect(null);

    io.reactivex.rxjava3.disposables.Disposable subscription =
            this.disconnectSubscription;
    if (subscription != null) {
      Disposables.dispose(subscription);
    }
    unregisterTimeReceiver();
  }

  /**
   * Synchronized on this connector together with unregisterTimeReceiver, so that the flag and the
   * registration change together; repeated connect calls register at most once.
   */
  private synchronized void registerTimeReceiver() {
    if (this.timeReceiver != null && !this.timeReceiverRegistered) {
      application.registerReceiver(this.timeReceiver, this.timeFilter);
      this.timeReceiverRegistered = true;
    }
  }

  /**
   * The flag is cleared before unregistering, so even if unregisterReceiver throws
   * IllegalArgumentException the next connect registers again.
   */
  private synchronized void unregisterTimeReceiver() {
    if (this.timeReceiverRegistered) {
      this.timeReceiverRegistered = false;
      try {
        application.unregisterReceiver(this.timeReceiver);
      } catch (IllegalArgumentException e) {
        // The receiver is already gone, e.g. with the context it was registered on.
      }
    }
  }

  /**
   * @return the lazily created value of [musicLazy].
   */
  public final SyncConnector getMusicController() {
    return this.musicLazy.getValue();
  }

  /** The watch's reported features and config (the config feature store). */
  public final DeviceSession getFeatures() {
    return this.stateStore;
  }

  /** The packet parser the received packets go through (the protocol handler). */
  public final a5_2 getPacketParser() {
    return this.protocolHandler;
  }

  private melritec.sync.ConnectedDevice settingsFeature;

  /** The settings feature (language, contacts, screen ...), made on first use. */
  public final synchronized melritec.sync.ConnectedDevice settings() {
    if (settingsFeature == null) {
      settingsFeature = new melritec.sync.ConnectedDevice(this, this.stateStore);
    }
    return settingsFeature;
  }

  /** The message feature that pushes phone notifications to the watch. */
  public final SyncConnector notificationAbility() {
    // Returns the same lazily built SyncConnector as getMusicController.
    return getMusicController();
  }

  /**
   * Does nothing unless a FeatureBinder with a secondFeature exists. A non-null service adds the
   * sessions listener for that service's component and then delivers the current active sessions
   * once, so state is current without waiting for a change. Null removes the listener and releases
   * the holder. Any exception, such as MediaSessionManager's SecurityException without
   * notification access, is logged and not rethrown.
   */
  public final void setNotificationService(NotificationListenerService service) {
    FeatureBinder featureBinder = this.musicController;
    if (featureBinder != null) {
      feature.SyncHolder syncHolder = featureBinder.secondFeature;
      if (syncHolder != null) {
        MediaSessionManager.OnActiveSessionsChangedListener listener = syncHolder.sessionsListener;
        MediaSessionManager manager = syncHolder.sessionManager;

        try {
          if (service != null) {
            ComponentName name = new ComponentName(syncHolder.context, service.getClass());
            LoggerHolder.logger.log("Fc#Music");
            DfuLogger.trace(Thread.currentThread().getName(), name);
            manager.addOnActiveSessionsChangedListener(listener, name);
            listener.onActiveSessionsChanged(manager.getActiveSessions(name));
          } else {
            LoggerHolder.logger.log("Fc#Music");
            DfuLogger.trace(Thread.currentThread().getName());
            manager.removeOnActiveSessionsChangedListener(listener);
            syncHolder.release();
          }
        } catch (Exception e) {
          LoggerHolder.logger.log("Fc#Music");
          DfuLogger.error();
        }
      }
    }
  }

  @Override
  public final void finalize() {
    LoggerHolder.logger.log("Fc#Connector");
    DfuLogger.trace(this.hashCode());
  }

  /**
   * A BehaviorSubject, so each new subscriber first receives the latest connection state.
   */
  public final io.reactivex.rxjava3.subjects.BehaviorSubject<ConnectionState> getStateSubject() {
    return this.connectorCore.stateSubject;
  }
}
