/*
 * Bundles several independent jobs behind four shared fields whose meaning depends on how the
 * instance was built: registering location-mode and connectivity receivers, parsing a QR bit
 * matrix, writing protobuf extension fields, serving a cached or fresh file download, removing a
 * location listener and running a firmware update over Bluetooth LE. Each method casts the fields
 * to what its own constructor stored, so an instance can only use the methods that match that
 * constructor. The QR methods cache their results in source and state, and applyDataMask depends
 * on readFormatInfo having run first. startDfu chains connect, discovery, MTU, image, burn and
 * disconnect tasks into one queue. subscribe either replays an existing file or hands the emitter
 * to the download processor.
 */
package app.location;

import android.bluetooth.BluetoothDevice;
import android.content.IntentFilter;
import android.os.Parcel;

import androidx.collection.SimpleArrayMap;

import api.DeviceSession;
import api.ListenerKey;
import api.ServiceHostHandler;

import app.device.Helpers;
import app.service.ServiceUuids;
import app.task2.Flusher;
import app.telemetry.PendingUpload;

import attributes.AttributeMap;

import binder.BinderProxy;

import bytes.ByteReader;

import callback.WriteCallback;

import channel.DataChannel;

import codec.CodedOutput;

import com.obvelio.fundo.dfu.DfuBaseService;
import com.obvelio.fundo.dfu.d0_2;
import com.ralmetro.ble.libble.v2.impl.e;
import com.google.android.gms.internal.location.k_2;
import com.google.android.gms.internal.location.zzee;
import com.google.android.gms.internal.location.zzei;
import com.google.android.gms.internal.measurement.t6_2;
import com.google.android.gms.internal.measurement.z7_2;
import com.google.zxing.FormatException;
import com.huawei.location.lite.common.android.receiver.SafeBroadcastReceiver;
import com.pritezo.wearkit.base.download.FileDownloadException;

import context.AppContext;

import dfuconfig.TidyOptions;

import dfutask.BurnDfuFileTask;
import dfutask.CheckOverlayTask;
import dfutask.GetCurrentBootInfoTask;
import dfutask.GetImgListTask;
import dfutask.TidyImgInfoListTask;

import download.DownloadProcessor;
import download.ScanEvent;

import executor.HandlerExecutor;

import features.LocationFeatures;

import firmware.FirmwareFile;
import firmware.ImageInfo;

import gps.GpsUtil;

import helper.CharacteristicHelper;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.internal.operators.observable.d1_2;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.reflect.jvm.internal.impl.protobuf.a0_2;
import kotlin.reflect.jvm.internal.impl.protobuf.i0_2;
import kotlin.reflect.jvm.internal.impl.protobuf.i_2;
import kotlin.reflect.jvm.internal.impl.protobuf.j0_2;
import kotlin.reflect.jvm.internal.impl.protobuf.v_2;
import kotlin.text.r_2;

import locator.AgpsManager;
import locator.NativeLocationListener;
import locator.NetworkLocationListener;
import locator.PassiveLocationListener;

import logging.Logger;

import logging.AppLogger;

import matrix.BitMatrix;

import profile.DfuProfile;

import qrcode.DataMask;
import qrcode.FormatInformation;
import qrcode.Version;

import receiver.StateChangeReceiver;

import request.LocationRequestRegistry;
import request.WrappedLocationRequest;

import scan.ScanController;

import task.Task;
import task.TaskQueue;

import logging.DfuLogger;
import logging.LoggerHolder;

import util.FileUtil;
import util.Md5Util;

public final class FetchState implements ServiceHostHandler, ObservableOnSubscribe {
   /**
    * Set per constructor: the format-info cache for a QR matrix, the download processor, the
    * protobuf message, the upload owner or the location client. registerNetworkReceiver reuses it
    * as a call counter, and startDfu casts it to a Logger.
    */
   public Object source;
   /**
    * Set per constructor: the cached Version for a QR matrix, the current protobuf extension
    * entry, the download type string, an AtomicReference or the device session.
    * registerNetworkReceiver stores the network receiver here, and startDfu stores its task queue.
    */
   public Object state;
   /**
    * Meaning depends on the constructor: mirrored reads for a QR matrix, message-set encoding in
    * writeFields, forced download in subscribe, the large capacity choice, or removal through the
    * service in accept. startDfu does nothing while it is true.
    */
   public boolean enabled;
   /**
    * Holds the bit matrix, the entry iterator, the URL, the markable AttributeMap reference, the
    * event handler or the location-mode receiver, again chosen by the constructor.
    */
   public Object payload;

   /**
    * Any kind other than 4 returns at once, leaving all four fields at their defaults (null or
    * false).
    */
   public FetchState(int kind) {
      if (kind != 4) {
         return;
      }
      this.enabled = true;
      IntentFilter filter = Helpers.buildIntentFilter("android.location.MODE_CHANGED");
      // Receiver mode 0 is the location-mode receiver, kept in payload. registerNetworkReceiver
      // creates mode 1 for connectivity and keeps it in state; both get this as owner.
      this.payload = new StateChangeReceiver(this, 0);
      AppContext.get().registerReceiver((SafeBroadcastReceiver)this.payload, filter);
      AppLogger.info("GnssAndNetReceiver", "register gnss receiver ");
   }

   /**
    * A QR matrix side is 17 + 4×version, so valid heights are 21, 25, 29 and so on. height & 3 ==
    * 1 checks the remainder mod 4: height 21 passes, while 23 gives 23 & 3 = 3 and is rejected
    * with FormatException.
    */
   public FetchState(BitMatrix bitMatrix) {
      try {
         int dimension = bitMatrix.height;
         if (dimension >= 21 && (dimension & 3) == 1) {
            this.payload = bitMatrix;
         } else {
            throw FormatException.getFormatInstance();
         }
      } catch (Throwable thrown) {
         // Rethrows the checked FormatException unchanged without declaring it on the constructor.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Sets up an in-order walk over the message's extension fields for writeFields: payload is the
    * entry iterator and state the entry waiting to be written.
    */
   public FetchState(kotlin.reflect.jvm.internal.impl.protobuf.l_2 message) {
      this.source = message;
      i_2 fieldSet = kotlin.reflect.jvm.internal.impl.protobuf.l_2.d(message);
      boolean hasLazyField = fieldSet.c;
      a0_2 fields = fieldSet.a;
      Iterator iterator;
      // When the field set's c flag is set, the iterator is wrapped in t6_2 before use; otherwise
      // the raw map iterator is used.
      if (hasLazyField) {
         iterator = new t6_2(((z7_2) fields.e()).iterator(), 2);
      } else {
         iterator = ((z7_2) fields.e()).iterator();
      }
      this.payload = iterator;
      // Primes state with the first entry. An empty field set leaves state null, so writeFields
      // returns on its first check.
      if (iterator.hasNext()) {
         this.state = (Map.Entry) ((Iterator) this.payload).next();
      }
      this.enabled = false;
   }

   /**
    * state starts null, which subscribe reads as an empty type. An existing cached file larger
    * than 128 KiB can then be reused unless forceDownload is true.
    */
   public FetchState(String url, DownloadProcessor processor, boolean forceDownload) {
      this.payload = url;
      this.state = null;
      this.source = processor;
      this.enabled = forceDownload;
   }

   public FetchState(PendingUpload owner, boolean largeLimit) {
      this.source = owner;
      this.state = new AtomicReference<>(null);
      this.enabled = largeLimit;
      // largeLimit picks an AttributeMap of capacity 8192 instead of 1024. The reference starts
      // unmarked and state starts holding no value.
      int capacity = largeLimit ? 8192 : 1024;
      AttributeMap attributes = new AttributeMap(capacity);
      payload = new AtomicMarkableReference<AttributeMap>(attributes, false);
   }

   /**
    * enabled is set true here, which makes accept send a removal request to the service instead of
    * reporting success directly.
    */
   public FetchState(com.google.android.gms.internal.location.b_2 client, DeviceSession session) {
      com.dradanor.orunningplus.realmUpdate.MainEventHandler handler = com.dradanor.orunningplus.realmUpdate.MainEventHandler.INSTANCE;
      this.source = client;
      this.enabled = true;
      this.state = session;
      this.payload = handler;
   }

   /**
    * Unregisters the session's listener on client this_ and reports through h_. It reports FALSE
    * when the key was already cleared or no transport is registered under it.
    */
   @Override
   public final void accept(Object o, Object o2) {
      com.google.android.gms.internal.location.l_2 this_ = (com.google.android.gms.internal.location.l_2) o;
      Flusher h_ = (Flusher) o2;
      ListenerKey listenerKey;
      boolean valPendingRemoval;
      // Reading and clearing the key under this lock means a second call sees null and finishes
      // with FALSE instead of removing twice.
      synchronized (this) {
         listenerKey = ((DeviceSession)this.state).key;
         valPendingRemoval = this.enabled;
         DeviceSession session = (DeviceSession)this.state;
         session.listener = null;
         session.key = null;
      }
      if (listenerKey == null) {
         h_.setResult(Boolean.FALSE);
         return;
      }
      ((com.dradanor.orunningplus.realmUpdate.MainEventHandler)((com.google.android.gms.internal.location.a_2)this.payload)).getClass();
      SimpleArrayMap map = this_.C;
      // The client's map is locked so the transport lookup and removal cannot interleave with
      // other code synchronizing on the same map.
      synchronized (map) {
         k_2 transport = (k_2)this_.C.remove(listenerKey);
         if (transport == null) {
            h_.setResult(Boolean.FALSE);
         } else {
            FetchState holder = transport.d;
            DeviceSession session;
            // The transport's holder is locked only to read its session; that session's listener
            // and key are cleared after the lock is released.
            synchronized (holder) {
               session = (DeviceSession)holder.state;
            }
            session.listener = null;
            session.key = null;
            if (valPendingRemoval) {
               // If the client reports the remove-updates feature, a zzee request tagged with the
               // transport's identity hash goes out as transaction 89 with an i_2 callback.
               // Otherwise a zzei request carrying a g_2 callback goes out as transaction 59. On
               // both paths h_ is not completed here; it is handed to the callback along with
               // TRUE.
               if (this_.y(LocationFeatures.REMOVE_LOCATION_UPDATES)) {
                  BinderProxy proxy = (com.google.android.gms.internal.location.w_2)this_.n();
                  int identityHashCode = System.identityHashCode(transport);
                  zzee request = new zzee(2, null, transport, null, "ILocationCallback@" + identityHashCode);
                  com.google.android.gms.internal.location.i_2 callback = new com.google.android.gms.internal.location.i_2(Boolean.TRUE, h_);
                  Parcel parcel = proxy.obtainData();
                  com.google.android.gms.internal.location.c.b(parcel, request);
                  parcel.writeStrongBinder(callback);
                  proxy.transact(89, parcel);
               } else {
                  BinderProxy proxy = (com.google.android.gms.internal.location.w_2)this_.n();
                  com.google.android.gms.internal.location.g_2 callback = new com.google.android.gms.internal.location.g_2(Boolean.TRUE, h_);
                  zzei request = new zzei(2, null, null, transport, null, callback, null);
                  Parcel parcel = proxy.obtainData();
                  com.google.android.gms.internal.location.c.b(parcel, request);
                  proxy.transact(59, parcel);
               }
            } else {
               // Without removal through the service, the local clearing above counts as success.
               h_.setResult(Boolean.TRUE);
            }
         }
      }
   }

   /**
    * Needs readFormatInfo to have filled source; before that it returns without touching the
    * matrix. The mask index selects a DataMask, and every cell the mask covers is flipped, so
    * calling it twice restores the original matrix.
    */
   public final void applyDataMask() {
      if (this.source == null) {
         return;
      }
      DataMask dataMask = DataMask.values()[((FormatInformation)this.source).dataMask];
      BitMatrix bitMatrix = (BitMatrix)this.payload;
      int dimension = bitMatrix.height;

      for(int i = 0; i < dimension; ++i) {
         for(int j = 0; j < dimension; ++j) {
            // isMasked takes (i, j) while flip takes (j, i), so i walks the second matrix
            // coordinate and j the first.
            if (dataMask.isMasked(i, j)) {
               bitMatrix.flip(j, i);
            }
         }
      }

   }

   // Appends the module at (i, j), or at (j, i) when mirrored, to the bit pattern.
   public final int readBit(int i, int j, int bits) {
      // The existing bits are shifted left and the module fills the new low bit. Example: bits 5
      // (101) with a set module gives 11 (1011), and an unset one gives 10 (1010). enabled swaps
      // the two coordinates.
      if (this.enabled ? ((BitMatrix)this.payload).get(j, i) : ((BitMatrix)this.payload).get(i, j)) {
         bits = bits << 1 | 1;
      } else {
         bits = bits << 1;
      }

      return bits;
   }

   /**
    * Returns the cached value from source when present. Otherwise it reads both 15-bit copies of
    * the format information and caches the decoded result.
    */
   public final FormatInformation readFormatInfo() {
      int formatBits;
      FormatInformation cached = (FormatInformation) this.source;
      try {

         if (cached != null) {
            return cached;

         } else {
            // First copy: (i, 8) for i 0..5, then (7, 8), (8, 8) and (8, 7), then (8, i) for i
            // 5..0. That is fifteen reads in total, skipping index 6.
            int formatBits2 = 0;
            int i = 0;

            for(formatBits = i; i < 6; ++i) {
               formatBits = this.readBit(i, 8, formatBits);
            }

            formatBits = this.readBit(8, 7, this.readBit(8, 8, this.readBit(7, 8, formatBits)));

            for(i = 5; i >= 0; --i) {
               formatBits = this.readBit(8, i, formatBits);
            }

            // The second copy comes from the far edges: (8, j) for j from height-1 down to
            // height-7, then (j, 8) for j from height-8 up to height-1. For height 21 that is j
            // 20..14, then 13..20, again fifteen bits.
            i = ((BitMatrix)this.payload).height;
            int jMin = i - 7;

            for(int j = i - 1; j >= jMin; --j) {
               formatBits2 = this.readBit(8, j, formatBits2);
            }

            for(int j = i - 8; j < i; ++j) {
               formatBits2 = this.readBit(j, 8, formatBits2);
            }

            // If neither copy decodes as read, both are XORed with 21522 and decoded once more.
            FormatInformation decoded = FormatInformation.decodeFormatInformation(formatBits, formatBits2);

            FormatInformation result = decoded;
            if (decoded == null) {
               result = FormatInformation.decodeFormatInformation(formatBits ^ 21522, formatBits2 ^ 21522);
            }

            // source is written even when decoding failed. A null there makes the next call read
            // the matrix again instead of returning a cached failure.
            this.source = result;
            if (result == null) {
               throw FormatException.getFormatInstance();
            } else {
               return result;
            }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Returns the Version cached in state if any; otherwise derives it from the matrix height. Only
    * versions read from the matrix blocks are cached.
    */
   public final Version readVersionInfo() {
      Version cached = (Version) this.state;
      try {

         if (cached != null) {
            return (Version)this.state;
         } else {
            int dimension = ((BitMatrix)this.payload).height;
            // Example: height 41 gives (41-17)/4 = 6, which is returned directly because versions
            // up to 6 carry no version blocks. Height 45 gives 7 and goes on to read them.
            int provisional = (dimension - 17) / 4;
            if (provisional <= 6) {
               return Version.getVersionForNumber(provisional);
            } else {
               int ijMin = dimension - 11;
               int bottomLeftBits = 0;
               int topRightBits = 0;

               int col;
               int row;
               // Reads the 6×3 block beside the top-right finder: for each position 5..0, the
               // three rows height-9 down to height-11, building an 18-bit value.
               for(provisional = 5; provisional >= 0; --provisional) {
                  for(row = dimension - 9; row >= ijMin; --row) {
                     topRightBits = this.readBit(row, provisional, topRightBits);
                  }
               }

               Version topRight = Version.decodeVersionInformation(topRightBits);
               // A decoded version is accepted only if 4×version+17 equals the height, e.g. 7 for
               // height 45. Otherwise the mirrored block near the bottom-left is tried, and
               // failure of both throws FormatException.
               if (topRight != null && topRight.versionNumber * 4 + 17 == dimension) {
                  this.state = topRight;
                  return topRight;
               } else {
                  for(col = 5; col >= 0; --col) {
                     for(row = dimension - 9; row >= ijMin; --row) {
                        bottomLeftBits = this.readBit(col, row, bottomLeftBits);
                     }
                  }

                  Version bottomLeft = Version.decodeVersionInformation(bottomLeftBits);
                  if (bottomLeft != null && bottomLeft.versionNumber * 4 + 17 == dimension) {
                     this.state = bottomLeft;
                     return bottomLeft;
                  } else {
                     throw FormatException.getFormatInstance();
                  }
               }
            }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Recomputes whether location can be used from the runtime permission and the GPS switch. It
    * then drives the scan controller and every registered request listener from that result.
    */
   public static void refreshLocationAvailability() {
      boolean isRuntimePermissionEnabled = FileUtil.hasLocationPermission(AppContext.get());
      boolean isGpsEnable = GpsUtil.isGpsEnabled(AppContext.get());
      // Without the permission the stored last location is dropped, whatever the GPS state.
      if (!isRuntimePermissionEnabled) {
         LocationRequestRegistry.getInstance().lastLocation = null;
      }

      // Scanning resumes only when both checks pass; losing either one stops it.
      if (isRuntimePermissionEnabled && isGpsEnable) {
         AppLogger.info("LocationAvailabilityObserver", "available,resume scan and get location");
         ScanController.getInstance().resume();
      } else {
         AppLogger.info("LocationAvailabilityObserver", "unAvailable,stop scan and get location");
         ScanController.getInstance().stop();
      }

      Iterator iterator = LocationRequestRegistry.getInstance().requests.entrySet().iterator();

      while(true) {
         while(iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            NativeLocationListener nativeLocationListener = ((WrappedLocationRequest)entry.getValue()).listener;
            // Requests without a listener are skipped.
            if (nativeLocationListener == null) {
               continue;
            }

            // These listeners only need the permission, not an enabled GPS.
            if (nativeLocationListener instanceof NetworkLocationListener || nativeLocationListener instanceof PassiveLocationListener || nativeLocationListener instanceof AgpsManager) {
               nativeLocationListener.onAvailabilityChanged(isRuntimePermissionEnabled);
               continue;
            }

            // Every other listener needs both the permission and GPS on. With permission granted
            // but GPS off, a network listener gets true and this one false.
            nativeLocationListener.onAvailabilityChanged(isRuntimePermissionEnabled && isGpsEnable);
         }

         return;
      }
   }

   /**
    * Counts calls in source through a lazily created AtomicInteger. The connectivity receiver is
    * registered only while state is still null, so later calls just raise the count.
    */
   public final void registerNetworkReceiver() {
      if (source == null) {
         source = new AtomicInteger(0);
      }

      ((AtomicInteger)source).incrementAndGet();
      ((AtomicInteger)source).get();
      AppLogger.debug();
      if (state == null) {
         IntentFilter intentFilter = Helpers.buildIntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
         state = new StateChangeReceiver(this, 1);
         AppContext.get().registerReceiver((SafeBroadcastReceiver)state, intentFilter);
         AppLogger.info("GnssAndNetReceiver", "register network receiver");
      }

   }

   // Transposes the bit matrix in place.
   public final void mirrorMatrix() {
      int x;
      int nextX;
      // Each pair (x, y) with y > x is visited once, so the diagonal stays put and no pair is
      // swapped back. Flipping both cells when they differ swaps their values.
      for(x = 0; x < ((BitMatrix)this.payload).width; x = nextX) {
         nextX = x + 1;
         int y = nextX;
         while(y < ((BitMatrix)this.payload).height) {
            if (((BitMatrix)this.payload).get(x, y) != ((BitMatrix)this.payload).get(y, x)) {
               ((BitMatrix)this.payload).flip(y, x);
               ((BitMatrix)this.payload).flip(x, y);
            }
            y++;
         }

      }

   }

   // Builds and starts the task queue that flashes the firmware read from the stream.
   public final void startDfu(DfuBaseService service, BluetoothDevice device, InputStream stream) {
      // A true enabled flag makes the call a no-op.
      if (this.enabled) {
         return;
      }
      // The queue stops on the first task error, and progress and verbose output are turned on.
      TaskQueue taskQueue = new TaskQueue();
      taskQueue.setLogger((Logger) this.source);
      taskQueue.stopOnError = true;
      taskQueue.reportProgress = true;
      taskQueue.verbose = true;
      e remoteDevice = new e(service);
      remoteDevice.b = device;
      remoteDevice.c.u = device;
      Logger deviceLogger = remoteDevice.a;
      if (deviceLogger != null) {
         String message = "setBluetoothDevice: " + device.getName() + " " + device.getAddress();
         ((d0_2) deviceLogger).A("BleRemoteDevice", message);
      }
      DfuProfile profile = new DfuProfile(1);
      // Service lookup and characteristic binding run only when the profile has no service yet. An
      // existing service with the SERVICE UUID is reused from the device's list; if none matches,
      // a new one is created and added under the device lock.
      if ((com.ralmetro.ble.libble.v2.impl.f_2) profile.service == null) {
         profile.device = remoteDevice;
         UUID serviceUuid = ServiceUuids.SERVICE;
         com.ralmetro.ble.libble.v2.impl.f_2 bleService;
         synchronized (remoteDevice) {
            Iterator iterator = remoteDevice.d.iterator();
            do {
               if (!iterator.hasNext()) {
                  bleService = null;
                  break;
               }
               bleService = (com.ralmetro.ble.libble.v2.impl.f_2) iterator.next();
            } while (!bleService.b.equals(serviceUuid));
         }
         if (bleService == null) {
            bleService = new com.ralmetro.ble.libble.v2.impl.f_2(remoteDevice, serviceUuid);
            bleService.d = true;
            bleService.e = true;
            synchronized (remoteDevice) {
               remoteDevice.d.add(bleService);
            }
         }
         profile.service = bleService;
         profile.writeCharacteristic = bleService.e(ServiceUuids.WRITE_CHAR, false);
         // The notify characteristic is the one requested with true. It is bound to the profile's
         // data channel, which is also set as a queue parameter below.
         profile.notifyCharacteristic = ((com.ralmetro.ble.libble.v2.impl.f_2) profile.service).e(ServiceUuids.NOTIFY_CHAR, true);
         profile.controlCharacteristic = ((com.ralmetro.ble.libble.v2.impl.f_2) profile.service).e(ServiceUuids.CONTROL_CHAR, false);
         new CharacteristicHelper((com.ralmetro.ble.libble.v2.impl.a_2) profile.notifyCharacteristic).bind((DataChannel) profile.channel);
         com.ralmetro.ble.libble.v2.impl.a_2 writeCharacteristic;
         CharacteristicHelper writeHelper = new CharacteristicHelper(writeCharacteristic = (com.ralmetro.ble.libble.v2.impl.a_2) profile.writeCharacteristic);
         // The write callback is registered only once per helper. The event objects on the
         // characteristic and its owner are created lazily, checked again inside the lock so two
         // threads cannot both create one.
         if (writeHelper.callback == null) {
            writeHelper.callback = new WriteCallback(writeHelper);
            e owner = writeCharacteristic.b.a;
            if (writeCharacteristic.j == null) {
               synchronized (writeCharacteristic) {
                  if (writeCharacteristic.j == null) {
                     writeCharacteristic.j = new com.ralmetro.ble.libcomx.event.b_2(writeCharacteristic, 44);
                  }
               }
            }
            writeCharacteristic.j.d(writeHelper);
            owner.a().d(writeHelper);
            if (owner.g == null) {
               synchronized (owner) {
                  if (owner.g == null) {
                     owner.g = new com.ralmetro.ble.libcomx.event.b_2(owner, 103);
                  }
               }
            }
            owner.g.d(writeHelper);
         }
      }
      // From here the queue's logger replaces the device logger, so the tasks created below pick
      // it up.
      Logger queueLogger = remoteDevice.a = (Logger) this.source;
      remoteDevice.c.r = queueLogger;
      DataChannel channel = (DataChannel) profile.channel;
      taskQueue.setParameter(DataChannel.class.getName(), channel);
      com.ralmetro.ble.libble.v2.impl.procedure.d connect = new com.ralmetro.ble.libble.v2.impl.procedure.d();
      connect.y = remoteDevice;
      connect.B = 0;
      Logger connectLogger = remoteDevice.a;
      if (connectLogger != null) {
         connect.setLogger(connectLogger);
      }
      // Tasks run in insertion order: connect, discover services, set MTU, read boot info, check
      // overlay, list images, tidy the list, burn the file, disconnect. Each task's settings are
      // assigned after addTask but before start at the end.
      taskQueue.addTask(connect);
      connect.C = 3;
      connect.D = 3000;
      connect.name = "Connect";
      com.ralmetro.ble.libble.v2.impl.procedure.f_2 discoverServices = new com.ralmetro.ble.libble.v2.impl.procedure.f_2();
      discoverServices.y = remoteDevice;
      Logger discoverLogger = remoteDevice.a;
      if (discoverLogger != null) {
         discoverServices.setLogger(discoverLogger);
      }
      taskQueue.addTask(discoverServices);
      discoverServices.name = "DiscoverServices";
      com.ralmetro.ble.libble.v2.impl.procedure.g_2 setMtu = new com.ralmetro.ble.libble.v2.impl.procedure.g_2();
      setMtu.y = remoteDevice;
      setMtu.C = 247;
      Logger mtuLogger = remoteDevice.a;
      if (mtuLogger != null) {
         setMtu.setLogger(mtuLogger);
      }
      taskQueue.addTask(setMtu);
      setMtu.name = "SetMtu";
      Task getBootInfo = new GetCurrentBootInfoTask();
      taskQueue.addTask(getBootInfo);
      getBootInfo.name = "GetCurrentBootInfo";
      CheckOverlayTask checkOverlay = new CheckOverlayTask();
      checkOverlay.overlayAllowed = false;
      taskQueue.addTask(checkOverlay);
      checkOverlay.name = "CheckOverlay";
      Task getImgList = new GetImgListTask();
      taskQueue.addTask(getImgList);
      getImgList.name = "GetImgList";
      FirmwareFile firmware = new FirmwareFile();
      // Locates the image descriptor near the end of the firmware; its offset depends on the file layout.
      parse: {
         // A null stream leaves the firmware without data but still queues every task.
         if (stream != null) {
            try {
               byte[] bytes = readAllBytes(stream);
               int available = bytes.length;
               // The whole file is read to the end of the stream. An empty stream leaves
               // firmware.data unset and skips parsing.
               if (available > 0) {
                  firmware.data = bytes;
                  for (int i = 0; i < available; i++) {
                     byte value = firmware.data[i];
                  }
                  ByteReader reader = new ByteReader(firmware.data);
                  // The 2-byte marker 18244 is looked for 48 bytes before the end and, failing
                  // that, 856 bytes earlier. For a 10000-byte file those positions are 9952, then
                  // 9096. With neither, parsing stops and the firmware keeps only its data.
                  int offset = available - 48;
                  reader.setPosition(offset);
                  if (reader.readUInt(2) == 18244) {
                     reader.setPosition(offset);
                  } else {
                     offset -= 856;
                     reader.setPosition(offset);
                     if (reader.readUInt(2) != 18244) {
                        break parse;
                     }
                     // In the fallback layout a 4-byte value at length-784 (9216 for that file) is
                     // read before the reader returns to the marker.
                     available -= 784;
                     reader.setPosition(available);
                     reader.readUInt(4);
                     reader.setPosition(offset);
                  }
                  // After the marker, two 2-byte values are skipped and the image info is read. A
                  // 12-byte text follows, whose bytes 0 and 255 are dropped.
                  ImageInfo imageInfo = new ImageInfo();
                  reader.readUInt(2);
                  reader.readUInt(2);
                  imageInfo.read(reader);
                  byte[] commentBytes = new byte[12];
                  reader.readBytes(12, commentBytes);
                  StringBuilder builder = new StringBuilder(12);
                  for (int i = 0; i < 12; i++) {
                     int character = commentBytes[i] & 0xff;
                     if (character != 0 && character != 255) {
                        builder.append((char) character);
                     }
                  }
               }
            } catch (IOException ioException) {
               // A read failure aborts before the queue starts, and state keeps whatever it held.
               ioException.getMessage();
               ioException.printStackTrace();
               return;
            }
         }
      }
      // The firmware becomes a queue parameter keyed by class name, the same way the data channel
      // is passed.
      taskQueue.setParameter(FirmwareFile.class.getName(), firmware);
      TidyImgInfoListTask tidyImgInfoList = new TidyImgInfoListTask();
      taskQueue.addTask(tidyImgInfoList);
      // Tidy options are enabled on the existing object, or created already enabled.
      TidyOptions options = tidyImgInfoList.options;
      if (options != null) {
         options.enabled = true;
      } else {
         tidyImgInfoList.options = new TidyOptions(true);
      }
      tidyImgInfoList.name = "TidyImgInfoList";
      BurnDfuFileTask burnDfuFile = new BurnDfuFileTask();
      taskQueue.addTask(burnDfuFile);
      burnDfuFile.name = "BurnDfuFile";
      burnDfuFile.burnMode = 0;
      com.ralmetro.ble.libble.v2.impl.procedure.e disconnect = new com.ralmetro.ble.libble.v2.impl.procedure.e();
      disconnect.y = remoteDevice;
      disconnect.C = true;
      Logger disconnectLogger = remoteDevice.a;
      if (disconnectLogger != null) {
         disconnect.setLogger(disconnectLogger);
      }
      taskQueue.addTask(disconnect);
      disconnect.name = "Disconnect";
      // One handler executor delivers state, finish and burn-progress events. The listeners get
      // mode 0 for state and mode 1 for progress.
      HandlerExecutor executor = new HandlerExecutor(0);
      com.ralmetro.ble.libcomx.event.b_2 stateEvent = taskQueue.stateEvent;
      stateEvent.d = executor;
      stateEvent.e(new DfuEventListener(this, 0));
      com.ralmetro.ble.libcomx.event.b_2 finishEvent = taskQueue.finishEvent;
      finishEvent.d = executor;
      finishEvent.e(new DfuFinishListener(this, remoteDevice, burnDfuFile));
      com.ralmetro.ble.libcomx.event.b_2 progressEvent = burnDfuFile.progressEvent;
      progressEvent.d = executor;
      progressEvent.e(new DfuEventListener(this, 1));
      this.state = taskQueue;
      taskQueue.start(null, null);
   }

   /**
    * Prepares the save directory and either replays a cached file or starts the download. Problems
    * go to the emitter as FileDownloadException instead of being thrown.
    */
   @Override
   public final void subscribe(ObservableEmitter emitter) {
      DfuLogger logger = LoggerHolder.instance;
      Object[] args = new Object[0];
      logger.getClass();
      DfuLogger.log(args);
      File saveDir = ((DownloadProcessor)this.source).saveDir;
      // The error codes are checked in order: 0 for no directory, 2 when it cannot be created, 1
      // when storage is unavailable. Each check returns right after reporting.
      if (saveDir == null) {
         FileDownloadException fileDownloadException = new FileDownloadException(0, 6, null, null);
         ((d1_2)emitter).b(fileDownloadException);
         return;
      }

      if (!saveDir.exists() && !((DownloadProcessor)this.source).saveDir.mkdirs()) {
         FileDownloadException mkdirsException = new FileDownloadException(2, 6, null, null);
         ((d1_2)emitter).b(mkdirsException);
         return;
      }

      if (!Md5Util.isStorageAvailable(((DownloadProcessor)this.source).saveDir)) {
         FileDownloadException storageException = new FileDownloadException(1, 6, null, null);
         ((d1_2)emitter).b(storageException);
         return;
      }

      DownloadProcessor downloadProcessor = ((DownloadProcessor)this.source);
      File targetDir = downloadProcessor.saveDir;
      String url = (String)this.payload;
      Intrinsics.checkNotNullParameter(url, "url");
      // The name starts one past the index returned for "/". The extension runs from the index
      // returned for "." in that name, and -1 for the dot gives no extension. For example, a name
      // part app.bin yields md5(url) + ".bin".
      String urlName = url.substring(r_2.k0(url, "/", 6) + 1, url.length());
      Intrinsics.checkNotNullExpressionValue(urlName, "this as java.lang.String\u2026ing(startIndex, endIndex)");
      int dotIndex = r_2.k0(urlName, ".", 6);
      String extension = dotIndex != -1 ? urlName.substring(dotIndex, urlName.length()) : "";
      // Cached files are named after the MD5 of the URL plus its extension.
      File file = new File(targetDir, Md5Util.md5(url) + extension);
      // Reuse needs forceDownload false, an existing file, an empty or null type and more than
      // 131072 bytes (128 KiB); a smaller file is downloaded again. Reuse emits ScanEvent(100,
      // file) and completes.
      if (!this.enabled && file.exists()) {
         String type = (String)this.state;
         if ((type == null || type.length() == 0) && file.length() > 131072L) {
            ScanEvent scanEvent = new ScanEvent(100, file);
            d1_2 createEmitter = (d1_2)emitter;
            createEmitter.onNext(scanEvent);
            createEmitter.onComplete();
            return;
         }
      }

      // Every other case hands the emitter, target file and URL to the processor.
      downloadProcessor.download((d1_2)emitter, file, (String)this.payload);
   }

   /**
    * Casts the throwable to an unchecked type parameter and throws it, so checked exceptions leave
    * without a throws clause. The RuntimeException return type lets callers write throw in front
    * of the call.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   // Reads the stream until its end and returns every byte read.
   private static byte[] readAllBytes(InputStream stream) throws IOException {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      // Reads in 8 KiB chunks; a stream with no bytes yields an empty array.
      byte[] buffer = new byte[8192];
      int count;
      while ((count = stream.read(buffer)) != -1) {
         out.write(buffer, 0, count);
      }
      return out.toByteArray();
   }

   /**
    * Android throws IllegalArgumentException for a receiver that is not registered. That case is
    * logged instead of propagated, so a second unregister only logs.
    */
   public static void unregisterSafeReceiver(SafeBroadcastReceiver broadcastReceiver) {
      try {
         AppContext.get().unregisterReceiver(broadcastReceiver);
      } catch (IllegalArgumentException e) {
         AppLogger.error("GnssAndNetReceiver", e.getMessage());
      }

   }

   // Writes the extension fields whose number is below upTo, advancing the entry iterator.
   public final void writeFields(int upTo, CodedOutput output) {
      // state holds the pending entry and payload the iterator. Entries are written in iterator
      // order until one has a c number of upTo or more, which stays in state for the next call.
      while (true) {
         if (this.state == null
               || ((kotlin.reflect.jvm.internal.impl.protobuf.m_2)((Map.Entry)this.state).getKey()).c >= upTo) {
            return;
         }

         kotlin.reflect.jvm.internal.impl.protobuf.m_2 descriptor = (kotlin.reflect.jvm.internal.impl.protobuf.m_2)((Map.Entry)this.state).getKey();
         int dataSize = 0;
         // With enabled set, a message value without e is written in message-set form: start group
         // 1, the type id as a field 2 varint, the message as field 3, then end group 1.
         if (this.enabled && descriptor.a() == j0_2.MESSAGE && !descriptor.e) {
            v_2 message = (v_2)((Map.Entry)this.state).getValue();
            output.writeTag(1, 3);
            output.writeTag(2, 0);
            output.writeRawVarint32(descriptor.c);
            output.writeMessage(3, message);
            output.writeTag(1, 4);
         } else {
            Object value = ((Map.Entry)this.state).getValue();
            i_2 defaultSet = i_2.d;
            i0_2 fieldType = descriptor.d;
            // Otherwise a value without e is written once with its tag. With e and f the list is
            // packed: one length-delimited tag, the summed element sizes, then the bare elements.
            // With e alone, each element gets its own tag.
            if (!descriptor.e) {
               i_2.l(output, fieldType, descriptor.c, value);
            } else if (descriptor.f) {
               List list = (List)value;
               output.writeTag(descriptor.c, 2);
               for (Object element : list) {
                  dataSize += i_2.c(fieldType, element);
               }

               output.writeRawVarint32(dataSize);
               for (Object element : list) {
                  i_2.m(output, fieldType, element);
               }
            } else {
               for (Object element : (List)value) {
                  i_2.l(output, fieldType, descriptor.c, element);
               }
            }
         }

         // After writing, the next entry becomes current. Once the iterator is exhausted state
         // becomes null, which ends this call and makes later calls return at once.
         if (((Iterator)this.payload).hasNext()) {
            this.state = (Map.Entry)(((Iterator)this.payload).next());
            continue;
         }
         this.state = null;
      }
   }

}
