package kotlin.reflect.jvm.internal.impl.load.kotlin;

/**
 * The layout-config module of the in-app messaging display graph (app.di.UiFactory kinds 0-8):
 * the display's layouts are built from the screen's metrics alone, so the module holds nothing.
 */
public final class InflaterConfigModule {
}
