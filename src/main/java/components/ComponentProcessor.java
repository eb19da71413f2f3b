package components;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

/** Turns a registrar's components into the list that the component runtime registers. */
public interface ComponentProcessor {
    List processComponents(ComponentRegistrar registrar);
}
