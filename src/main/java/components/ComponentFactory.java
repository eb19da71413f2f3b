package components;

import app.telemetry.PendingUpload;

/** Makes a component's instance from the container that hands it its dependencies. */
public interface ComponentFactory {
    Object create(PendingUpload container);
}
