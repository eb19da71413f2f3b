package app.core;

import android.content.Context;

import core.Logger;

/**
 * What a measurement component runs in (Google Analytics measurement internals, stand-in): the
 * app's context, the clock it times with and the measurement log. DelayedTask posts through it.
 */
public interface MeasurementHost {
    Context getContext();

    /** The clock (the app's remote-config and time holder, m_2, in this app). */
    Object getClock();

    Logger getLog();
}
