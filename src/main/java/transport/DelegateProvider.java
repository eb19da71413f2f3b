package transport;

import android.content.Context;

import clock.Serializer;
import di.provider.Factory;
import inject.Provider;
import storage.ServiceConnectedTask;

/**
 * Builds one of two objects from three providers, chosen by switchId: 0 gives a CreationContext
 * from a context and two clocks, and any other value gives a ServiceConnectedTask from a context,
 * a name and an integer. Each get asks the providers again and returns a new object.
 */
public final class DelegateProvider implements Factory {
    public final int switchId;
    public final Provider contextProvider;
    /**
     * Meaning depends on switchId: a Serializer provider for 0, a String provider otherwise.
     */
    public final Provider secondProvider;
    public final Provider thirdProvider;

    public DelegateProvider(Provider context, Provider secondary, Provider tertiary, int switchId) {
        this.switchId = switchId;
        this.contextProvider = context;
        this.secondProvider = secondary;
        this.thirdProvider = tertiary;
    }

    @Override
    public final Object get() {
        int id = this.switchId;
        Provider thirdProvider = this.thirdProvider;
        Provider secondProvider = this.secondProvider;
        Provider contextProvider = this.contextProvider;

        switch (id) {
            case 0: {
                Context context = (Context) contextProvider.get();
                Serializer wallClock = (Serializer) secondProvider.get();
                Serializer monotonicClock = (Serializer) thirdProvider.get();
                return new CreationContext(context, wallClock, monotonicClock);
            }
            default: {
                Context context = (Context) contextProvider.get();
                String name = (String) secondProvider.get();
                // For this branch the third provider must yield an Integer, because unboxing a
                // null throws NullPointerException.
                int priority = ((Integer) thirdProvider.get()).intValue();
                return new ServiceConnectedTask(context, name, priority);
            }
        }
    }
}
