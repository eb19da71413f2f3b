// Stand-in for Firebase's component runtime (not served): one component a registrar offers,
// named by the interface it provides. Only the members the app calls.
package com.google.firebase.components;

public final class Component<T> {
    private final Class<T> providedInterface;
    private final T instance;

    private Component(Class<T> providedInterface, T instance) {
        this.providedInterface = providedInterface;
        this.instance = instance;
    }

    /** A component that hands out the given instance for the interface. */
    public static <T> Component<T> of(T instance, Class<T> providedInterface) {
        return new Component<>(providedInterface, instance);
    }

    public Class<T> getProvidedInterface() {
        return providedInterface;
    }

    public T getInstance() {
        return instance;
    }

    @Override
    public String toString() {
        return "Component<" + providedInterface.getName() + ">";
    }
}
