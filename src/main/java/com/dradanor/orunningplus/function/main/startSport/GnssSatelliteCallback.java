/*
 * Reports GNSS satellite counts. Each satellite status update from the location service is logged
 * and posted on the default EventBus as an UPDATE_TYPE_GPS_COUNT message carrying the count as an
 * Integer.
 */
package com.dradanor.orunningplus.function.main.startSport;

import android.location.GnssStatus;

import com.dradanor.orunningplus.realmUpdate.MainEventHandler;

import org.greenrobot.eventbus.EventBus;
import app.event.MessageEvent;

public final class GnssSatelliteCallback extends GnssStatus.Callback {
   /**
    * Selects the switch branch in onSatelliteStatusChanged; 0 and any other value take the same
    * steps.
    */
   public final int type;

   public GnssSatelliteCallback(int type) {
      super();
      this.type = type;
   }

   @Override
   public final void onSatelliteStatusChanged(GnssStatus status) {
      switch (this.type) {
         case 0:
            super.onSatelliteStatusChanged(status);
            MainEventHandler.log("卫星数量  " + status.getSatelliteCount());
            EventBus.getDefault().post(new MessageEvent("UPDATE_TYPE_GPS_COUNT", Integer.valueOf(status.getSatelliteCount())));
            return;
         default:
            super.onSatelliteStatusChanged(status);
            MainEventHandler.log("卫星数量  " + status.getSatelliteCount());
            EventBus.getDefault().post(new MessageEvent("UPDATE_TYPE_GPS_COUNT", Integer.valueOf(status.getSatelliteCount())));
            return;
      }
   }
}
