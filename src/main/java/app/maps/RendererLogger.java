package app.maps;

/**
 * Told which map renderer was loaded once the maps SDK is initialised
 * (RendererInitializer.initializeRenderer).
 */
public interface RendererLogger {
    void logRendererVersion(RendererVersion version);
}
