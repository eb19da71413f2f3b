package components;

import java.util.Set;

/**
 * One component a registrar offers: its name, the interfaces it provides, what it depends on, when
 * it is made (instantiation), its type, the factory that makes it and the events it publishes.
 * The component processor rebuilds it with a factory wrapped in a trace section.
 */
public final class ComponentInfo {
    public final String name;
    public final Set providedInterfaces;
    public final Set dependencies;
    public final int instantiation;
    public final int type;
    public final ComponentFactory factory;
    public final Set publishedEvents;

    public ComponentInfo(String name, Set providedInterfaces, Set dependencies, int instantiation, int type, ComponentFactory factory, Set publishedEvents) {
        this.name = name;
        this.providedInterfaces = providedInterfaces;
        this.dependencies = dependencies;
        this.instantiation = instantiation;
        this.type = type;
        this.factory = factory;
        this.publishedEvents = publishedEvents;
    }
}
