package inject;

/**
 * Hands out one kind of object of the in-app messaging display graph (app.di, transport): get()
 * builds it, or returns the one kept. The same contract as the messaging graph's providers.
 */
public interface Provider extends app.provider.Provider {
}
