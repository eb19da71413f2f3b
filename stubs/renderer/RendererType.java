// Stand-in for Play services maps' renderer choice (MapsInitializer.Renderer; Play services is not
// served): the legacy renderer or the latest one.
package renderer;

public enum RendererType {
    LEGACY,
    LATEST
}
