/*
 * Builds the application-wide set of providers from configuration, storage and executor modules,
 * each wrapped with Scoped.of. It exposes them as public fields that ScopedProvider reads by
 * index. Several providers are built on top of others, httpClientProvider above all, so
 * construction order follows those dependencies. Modules that expose several objects are selected
 * by an integer passed next to the module, such as 0, 1 and 2 on the settings, store and executor
 * modules.
 */
package app.inject;

import bus.EventHub;
import app.di.ApplicationHolder;
import app.messaging.PairFactory;
import app.messaging.TripleFactory;
import app.messaging.WrappingFactory;
import app.module.ExecutorModule;
import app.module.ExecutorProvider;
import app.module.FlowModule;
import app.module.FlowProvider;
import app.module.LinkedFactory;
import app.module.ModuleAccessor;
import app.module.SettingsProvider;
import app.module.StorageModule;
import app.module.StorageProvider;
import app.module.StoreProvider;
import app.prefs.ConfigModule;
import app.provider.Provider;
import app.scope.Scoped;
import app.store.StoreModule;
import app.stub.NoOpFactory;

import com.obvelio.fundo.DeviceManager;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnalyticsEventsModule;

public final class ServiceRegistry {
    public ModuleAccessor deviceHandle;
    public Provider alarmProvider;
    public Provider apiProvider;
    public Provider authProvider;
    public Provider deviceProvider;
    public Provider httpClientProvider;
    public Provider jsonProvider;
    public Provider logProvider;
    public Provider mediaProvider;
    public Provider notifyProvider;
    public Provider prefsProvider;
    public Provider rateLimitProvider;
    public Provider retrofitProvider;
    public Provider sessionProvider;
    public Provider syncProvider;
    public Provider uploadProvider;
    public Provider weatherProvider;
    public final EventHub eventBus;
    public final DeviceManager context;
    public Provider dataProvider;
    public Provider taskProvider;

    /**
     * deviceSource and deviceManager are separate DeviceManager arguments: the first feeds the
     * JSON codec, the second the device handle. settingsModule and deviceModule likewise share the
     * ConfigModule type. Swapping either pair at a call site compiles without complaint.
     */
    public ServiceRegistry(DeviceManager deviceSource, ConfigModule settingsModule, ApplicationHolder applicationHolder, ConfigModule deviceModule, FlowModule flowModule, AnalyticsEventsModule deserializer, StoreModule storeModule, DeviceManager deviceManager, EventHub eventHub, StorageModule storageModule, ExecutorModule executorModule) {
        this.context = deviceManager;
        this.eventBus = eventHub;
        // Built first because the retrofit and device providers, and the notify, upload and alarm
        // store providers, all take it as input.
        this.httpClientProvider = Scoped.of(new ModuleAccessor(applicationHolder, 0));
        this.retrofitProvider = Scoped.of(new WrappingFactory(this.httpClientProvider, 2));
        // The JSON codec pairs the deviceSource module with its own accessor slot 1.
        Provider deviceSourceProvider = Scoped.of(new ModuleAccessor(deviceSource, 1));
        this.jsonProvider = Scoped.of(new PairFactory(deviceSource, deviceSourceProvider, 4));
        this.prefsProvider = Scoped.of(new SettingsProvider(settingsModule, 1));
        this.apiProvider = Scoped.of(new SettingsProvider(settingsModule, 0));
        Provider extraSettingsProvider = Scoped.of(new SettingsProvider(settingsModule, 2));
        // The session store combines three settings slots, in argument order prefs (1), api (0),
        // then the extra slot (2).
        this.sessionProvider = Scoped.of(new TripleFactory(this.prefsProvider, this.apiProvider, extraSettingsProvider, 1));
        this.deviceProvider = Scoped.of(new PairFactory(deviceModule, this.httpClientProvider, 3));
        this.authProvider = Scoped.of(new FlowProvider(flowModule, 0));
        this.logProvider = Scoped.of(new FlowProvider(flowModule, 1));
        // Must exist before mediaProvider, which takes it as input.
        this.rateLimitProvider = Scoped.of(new StorageProvider(storageModule, 0));
        this.mediaProvider = Scoped.of(new LinkedFactory(deserializer, this.rateLimitProvider, 1));
        Scoped.of(new LinkedFactory(deserializer, this.mediaProvider, 0));
        this.syncProvider = Scoped.of(new StorageProvider(storageModule, 1));
        // The store module supplies three providers, each built with httpClientProvider and
        // selected by 0 for notify, 1 for upload and 2 for alarm.
        Provider notifyStoreProvider = Scoped.of(new StoreProvider(storeModule, this.httpClientProvider, 0));
        // Kept as a field and not wrapped in Scoped.of. notifyProvider and alarmProvider both take
        // it, so it is assigned before them.
        this.deviceHandle = new ModuleAccessor(deviceManager, 3);
        this.notifyProvider = Scoped.of(new TripleFactory(notifyStoreProvider, this.httpClientProvider, this.deviceHandle, 0));
        Provider uploadStoreProvider = Scoped.of(new StoreProvider(storeModule, this.httpClientProvider, 1));
        this.uploadProvider = Scoped.of(new WrappingFactory(uploadStoreProvider, 1));
        Scoped.of(NoOpFactory.INSTANCE);
        Provider alarmStoreProvider = Scoped.of(new StoreProvider(storeModule, this.httpClientProvider, 2));
        this.alarmProvider = Scoped.of(new PairFactory(alarmStoreProvider, this.deviceHandle));
        // Executor slot 0 feeds the weather source together with the application holder. Slots 2
        // and 1 give the task and data Executors that ScopedProvider returns for indices 12 and 5.
        Provider weatherSourceProvider = Scoped.of(new ExecutorProvider(executorModule, 0));
        this.weatherProvider = Scoped.of(new PairFactory(applicationHolder, weatherSourceProvider, 2));
        this.taskProvider = Scoped.of(new ExecutorProvider(executorModule, 2));
        this.dataProvider = Scoped.of(new ExecutorProvider(executorModule, 1));
    }
}
