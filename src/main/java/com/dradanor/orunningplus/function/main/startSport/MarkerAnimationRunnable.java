/*
 * Animates a map marker from one position and rotation to another over 500 ms. Each run measures
 * the time since startTime and turns it into a progress fraction. It moves and turns the marker by
 * blending start and end values linearly. It then posts itself again on the handler every 16 ms
 * until progress reaches 1. With type 0, the positions and the marker are treated as Google Maps
 * types; with any other type they are treated as Huawei HMS map types, so the Parcelable and
 * Object fields must match the chosen type or the casts throw.
 */
package com.dradanor.orunningplus.function.main.startSport;

import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.os.SystemClock;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.huawei.hms.maps.model.Marker;

import parcel.dispatch.MapMarker;

public final class MarkerAnimationRunnable implements Runnable {
   public final int type;
   /**
    * Time in SystemClock.uptimeMillis milliseconds at which the animation began; every run
    * measures elapsed time against it.
    */
   public final long startTime;
   public final Interpolator interpolator;
   public final Parcelable endPos;
   public final Parcelable startPos;
   public final float endRotation;
   public final float startRotation;
   public final Object marker;
   public final Handler handler;

   public MarkerAnimationRunnable(long startTime, LinearInterpolator interpolator, Parcelable endPos, Parcelable startPos,
         float endRotation, float startRotation, Object marker, Handler handler, int type) {
      this.type = type;
      this.startTime = startTime;
      this.interpolator = interpolator;
      this.endPos = endPos;
      this.startPos = startPos;
      this.endRotation = endRotation;
      this.startRotation = startRotation;
      this.marker = marker;
      this.handler = handler;
   }

   @Override
   public final void run() {
      switch (this.type) {
         case 0: {
            // Elapsed time divided by 500 ms and capped at 1 is the raw fraction; for example, 250
            // ms elapsed gives 0.5 before the interpolator reshapes it.
            float interpolation = this.interpolator.getInterpolation(Math.min(1.0F, (float) (SystemClock.uptimeMillis() - this.startTime) / 500.0F));
            double progress = interpolation;
            LatLng end = (LatLng) this.endPos;
            float remaining = 1 - interpolation;
            double rest = remaining;
            LatLng start = (LatLng) this.startPos;
            // Each coordinate is start*(1-t)+end*t; for example, with t=0.25, a start longitude of
            // 10 and an end longitude of 14 give 11, and rotation is blended the same way.
            double longitude = start.longitude * rest + end.longitude * progress;
            double latitude = rest * start.latitude + end.latitude * progress;
            float rotation = remaining * this.startRotation + interpolation * this.endRotation;
            // The Google map's marker (SportLocationCallback passes the marker it added to the GPS workout's map).
            com.google.android.gms.maps.model.Marker mapMarker = (com.google.android.gms.maps.model.Marker) this.marker;
            mapMarker.setPosition(new LatLng(latitude, longitude));
            mapMarker.setRotation(rotation);
            // Because the input is capped at 1, the chain of posts ends after about 500 ms
            // whenever the interpolator maps 1 to 1, as the LinearInterpolator taken by the
            // constructor does; 16 ms is roughly one frame at 60 Hz.
            if (progress < 1.0) {
               this.handler.postDelayed(this, 16L);
            }
            return;
         }
         // Same steps as case 0, using the HMS LatLng and Marker types.
         default: {
            float interpolation = this.interpolator.getInterpolation(Math.min(1.0F, (float) (SystemClock.uptimeMillis() - this.startTime) / 500.0F));
            double progress = interpolation;
            com.huawei.hms.maps.model.LatLng end = (com.huawei.hms.maps.model.LatLng) this.endPos;
            float remaining = 1 - interpolation;
            double rest = remaining;
            com.huawei.hms.maps.model.LatLng start = (com.huawei.hms.maps.model.LatLng) this.startPos;
            double longitude = start.longitude * rest + end.longitude * progress;
            double latitude = rest * start.latitude + end.latitude * progress;
            Marker hmsMarker = (Marker) this.marker;
            hmsMarker.setPosition(new com.huawei.hms.maps.model.LatLng(latitude, longitude));
            hmsMarker.setRotation(remaining * this.startRotation + interpolation * this.endRotation);
            if (progress < 1.0) {
               this.handler.postDelayed(this, 16L);
            }
            return;
         }
      }
   }
}
