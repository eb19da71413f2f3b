/*
 * Wires the messaging side of the app as a graph of providers. Most inputs come from a
 * ServiceRegistry through ScopedProvider objects, and each of these only remembers the registry
 * and an index, so nothing is looked up until get() is called. The second constructor builds these
 * leaf providers first. It then composes them into factories, and last into gatewayProvider and
 * pollProvider, which depend on most of what comes before them. The three-argument constructor
 * skips the graph, so on an instance made that way every provider field is null.
 */
package app.inject;

import android.app.Application;

import app.factory.ComponentFactory;
import app.messaging.CoordinatorFactory;
import app.messaging.GatewayFactory;
import app.messaging.MessagingHost;
import app.messaging.PairFactory;
import app.messaging.WrappingFactory;
import app.module.AppModule;
import app.module.ClientModule;
import app.module.CompositeFactory;
import app.module.ModuleAccessor;
import app.module.ModuleProvider;
import app.module.MultiFactory;
import app.provider.Provider;
import app.scope.InstanceProvider;
import app.scope.Scoped;
import app.transform.DeliveryFactory;

public final class AppComponent {
    public ScopedProvider cacheProvider;
    public ScopedProvider configProvider;
    public ScopedProvider eventProvider;
    public MultiFactory linkedProvider;
    public ScopedProvider fallbackProvider;
    public ScopedProvider flowableProvider;
    public ScopedProvider flowableProvider2;
    public ScopedProvider foregroundProvider;
    public Provider gatewayProvider;
    public ScopedProvider limiterProvider;
    public ModuleProvider moduleProvider;
    public Provider pollProvider;
    public ScopedProvider repositoryProvider;
    public ScopedProvider storageProvider;
    public ScopedProvider weatherProvider;
    public Application application;
    public String deviceName;
    public Object dataDispatcher;

    /**
     * The FC connector's form (FcConnector, for a connector with a device name): keeps the
     * application, the device's name and the connector's data dispatcher; the messaging graph's
     * providers stay unset.
     */
    public AppComponent(Application application, String deviceName, Object dataDispatcher) {
        this.application = application;
        this.deviceName = deviceName;
        this.dataDispatcher = dataDispatcher;
    }

    /**
     * Order matters here. Each this.* field is read by later factories, so it must be assigned
     * before the line that passes it on. Moving an assignment below its first use would hand null
     * to GatewayFactory, ComponentFactory or CoordinatorFactory. Creating a ScopedProvider
     * performs no lookup.
     */
    public AppComponent(AppModule appModule, ClientModule clientModule, ServiceRegistry serviceRegistry, MessagingHost messagingHost, DeliveryFactory deliveryFactory) {
        // Index 2 resolves through getFlowable to the registry's deviceProvider, and index 13 to
        // its authProvider; both yield a ConnectableFlowable.
        this.flowableProvider = new ScopedProvider(serviceRegistry, 2);
        this.flowableProvider2 = new ScopedProvider(serviceRegistry, 13);
        this.configProvider = new ScopedProvider(serviceRegistry, 6);
        // Index 7 builds a fresh ClockSource on every get() rather than sharing one.
        this.foregroundProvider = new ScopedProvider(serviceRegistry, 7);
        ScopedProvider jsonSource = new ScopedProvider(serviceRegistry, 10);
        // Nests three factories. A MultiFactory over the client module and the JSON codec (index
        // 10) is wrapped by WrappingFactory. CompositeFactory then combines that with the
        // registry's Application (index 4) and ApiClient (index 15). Each layer goes through
        // Scoped.of.
        Provider clientProvider = Scoped.of(new CompositeFactory(appModule, Scoped.of(new WrappingFactory(Scoped.of(new MultiFactory(clientModule, jsonSource, new ModuleAccessor(clientModule, 2), 1)), 0)), new ScopedProvider(serviceRegistry, 4), new ScopedProvider(serviceRegistry, 15)));
        ScopedProvider mediaSource = new ScopedProvider(serviceRegistry, 1);
        // Index 17 falls to ScopedProvider's default case and yields the SessionStore; index 11
        // yields the UploadQueue and index 16 the AlarmStore.
        this.fallbackProvider = new ScopedProvider(serviceRegistry, 17);
        this.eventProvider = new ScopedProvider(serviceRegistry, 11);
        this.storageProvider = new ScopedProvider(serviceRegistry, 16);
        // Index 3 does not touch the registry: each get() returns a new LimitSpec of 1 per day.
        this.limiterProvider = new ScopedProvider(serviceRegistry, 3);
        // The same moduleSource (ModuleProvider slot 2) feeds both pairFactory and linkedProvider.
        ModuleProvider moduleSource = new ModuleProvider(appModule, 2);
        PairFactory pairFactory = new PairFactory(appModule, moduleSource, 1);
        this.moduleProvider = new ModuleProvider(appModule, 1);
        this.linkedProvider = new MultiFactory(appModule, moduleSource, new ScopedProvider(serviceRegistry, 9), 0);
        // The check runs only after the providers above exist, but because the constructor throws,
        // the caller never receives a half-built component.
        if (messagingHost == null) {
            throw new NullPointerException("instance cannot be null");
        }
        InstanceProvider hostInstance = new InstanceProvider(messagingHost);
        this.repositoryProvider = new ScopedProvider(serviceRegistry, 5);
        // GatewayFactory takes fifteen inputs by position, and many share the ScopedProvider type.
        // Swapping two of them still compiles but routes the wrong dependency.
        this.gatewayProvider = Scoped.of(new GatewayFactory(this.flowableProvider, this.flowableProvider2, this.configProvider, this.foregroundProvider, clientProvider, mediaSource, this.fallbackProvider, this.eventProvider, this.storageProvider, this.limiterProvider, pairFactory, this.moduleProvider, this.linkedProvider, hostInstance, this.repositoryProvider));
        this.cacheProvider = new ScopedProvider(serviceRegistry, 14);
        ModuleProvider baseSource = new ModuleProvider(appModule, 0);
        if (deliveryFactory == null) {
            throw new NullPointerException("instance cannot be null");
        }
        InstanceProvider deliveryInstance = new InstanceProvider(deliveryFactory);
        // Index 0 yields the registry's Limiter, which is not the same as limiterProvider (index
        // 3), which yields a LimitSpec.
        ScopedProvider limiterSource = new ScopedProvider(serviceRegistry, 0);
        this.weatherProvider = new ScopedProvider(serviceRegistry, 8);
        // ComponentFactory's last argument selects its variant: 1 here for the network provider,
        // and 0 below for pollProvider.
        Provider networkProvider = Scoped.of(new ComponentFactory(baseSource, deliveryInstance, limiterSource, this.moduleProvider, this.foregroundProvider, this.weatherProvider, this.repositoryProvider, 1));
        CoordinatorFactory coordinatorFactory = new CoordinatorFactory(this.eventProvider, this.foregroundProvider, this.fallbackProvider, this.storageProvider, this.configProvider, this.limiterProvider, networkProvider, this.linkedProvider);
        // Built last because it needs gatewayProvider, coordinatorFactory (which itself needs
        // networkProvider) and the task Executor from index 12.
        this.pollProvider = Scoped.of(new ComponentFactory(this.gatewayProvider, this.cacheProvider, this.linkedProvider, this.moduleProvider, coordinatorFactory, this.weatherProvider, new ScopedProvider(serviceRegistry, 12), 0));
    }
}
