/*
 * Turns each GNSS satellite status update into a signal level from 0 to 3 and stores it in the
 * tracker given at construction. Kind 0 treats the tracker as a SportMapTracker and any other kind
 * as a GpsMapTracker, and both branches use the same thresholds and write to that tracker's
 * gpsSignalLevel.
 */
package com.dradanor.orunningplus.utils.map;

import android.location.GnssStatus;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;

public final class GnssStatusCallback extends GnssStatus.Callback {
    public final int kind;
    public final Object tracker;

    /**
     * tracker must match kind, or the cast on the first status update throws ClassCastException.
     */
    public GnssStatusCallback(Object tracker, int kind) {
        this.kind = kind;
        this.tracker = tracker;
    }

    // Rates the signal 0..3 from how many satellites reach each carrier-to-noise level
    @Override
    public final void onSatelliteStatusChanged(GnssStatus status) {
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(status, "status");
                super.onSatelliteStatusChanged(status);
                int satelliteCount = status.getSatelliteCount();
                int strong = 0;
                int medium = 0;
                int weak = 0;
                // With no satellites every count stays 0, so the level written is 0.
                for (int i = 0; i < satelliteCount; i++) {
                    // Each satellite lands in at most one band: 30 dB-Hz or more is strong, 20 up
                    // to 30 is medium, 15 up to 20 is weak, and anything below 15 is ignored.
                    if (status.getCn0DbHz(i) >= 30.0f) {
                        strong++;
                    } else if (status.getCn0DbHz(i) >= 20.0f) {
                        medium++;
                    } else if (status.getCn0DbHz(i) >= 15.0f) {
                        weak++;
                    }
                }
                SportMapTracker sportMapTracker = (SportMapTracker) this.tracker;
                // The first band with enough satellites wins: 3 strong and 5 medium gives 2, since
                // strong needs 4, while 2 strong, 2 medium and 6 weak gives 1.
                sportMapTracker.gpsSignalLevel = strong >= 4 ? 3 : medium >= 4 ? 2 : weak >= 6 ? 1 : 0;
                androidx.viewpager.widget.a_2.p("GPS 卫星数量 onSatelliteStatusChanged ", status.getSatelliteCount(), " ", sportMapTracker.gpsSignalLevel);
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(status, "status");
                super.onSatelliteStatusChanged(status);
                int satelliteCount = status.getSatelliteCount();
                int strong = 0;
                int medium = 0;
                int weak = 0;
                for (int i = 0; i < satelliteCount; i++) {
                    if (status.getCn0DbHz(i) >= 30.0f) {
                        strong++;
                    } else if (status.getCn0DbHz(i) >= 20.0f) {
                        medium++;
                    } else if (status.getCn0DbHz(i) >= 15.0f) {
                        weak++;
                    }
                }
                GpsMapTracker gpsMapTracker = (GpsMapTracker) this.tracker;
                final Lazy trackLock = GpsMapTracker.lazyTrackLock;
                gpsMapTracker.gpsSignalLevel = strong >= 4 ? 3 : medium >= 4 ? 2 : weak >= 6 ? 1 : 0;
                androidx.viewpager.widget.a_2.p("GPS 卫星数量 onSatelliteStatusChanged ", status.getSatelliteCount(), " ", gpsMapTracker.gpsSignalLevel);
                break;
            }
        }
    }
}
