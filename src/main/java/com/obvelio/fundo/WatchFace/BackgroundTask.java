/*
 * Runs one of several small background jobs chosen by an integer kind, using the owner field and
 * three untyped argument slots whose meaning changes with each kind. Analytics jobs take data from
 * a measurement manager through its remote service and hand the result back to a bundle receiver;
 * kind 1 posts a kind 4 task back onto the same manager. Other kinds validate a watch-face push,
 * log a named event, forward a message with two callbacks, or release a pooled resource handle.
 * Kind 6 downloads a file to a temporary path, checks its salted SHA-256 against an expected hex
 * string, and renames it into place only on a match.
 */
package com.obvelio.fundo.WatchFace;

import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import core.EventBuilder;
import core.EventHost;
import core.MeasurementManager;
import core.RemoteService;
import download.DownloadCounter;
import encoding.HexEncoder;
import events.HostCallback;
import app.handler.ExceptionMessages;
import helper.StatusBarHelper;
import logging.AppLogger;
import messaging.Message;
import messaging.ResultCallback;
import runtime.BleConnectionManager;
import runtime.ConnectionCounter;
import bus.EventDispatcher;
import runtime.ResourceHandle;
import runtime.ResourcePool;
import runtime.WeatherSelectCallback;
import services.ServiceAvailability;
import text.Strings;
import transport.BleTransport;

import com.google.android.gms.internal.measurement.IBundleReceiver;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzbf;
import com.google.android.gms.measurement.internal.zzn;
import com.google.crypto.tink.internal.u_2;
import com.huawei.location.tiles.store.c;
import com.valbelia.bluetooth.utils.Log;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.atomic.AtomicReference;

public final class BackgroundTask implements Runnable {
    /**
     * Chooses the branch in run(); any value other than 0 to 8, including negative ones, falls to
     * the default resource-pool release.
     */
    public final int kind;
    /**
     * The first, second and third slots have no fixed type; each run() branch casts them to the
     * types that its own constructor call supplied.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object owner;

    /**
     * The fourth parameter is stored in second, not third, so callers pass arguments in owner,
     * first, third, second order; the kind 4 task built in run() relies on this order.
     */
    public BackgroundTask(
            final Object owner,
            final Object first,
            final Object third,
            final Object extra,
            final int kind
    ) {
        this.kind = kind;
        this.owner = owner;
        this.first = first;
        this.third = third;
        this.second = extra;
    }

    public BackgroundTask(
        final AppMeasurementDynamiteService service,
        final IBundleReceiver payload,
        final zzbf event,
        final String name
    ) {
        // The event name goes into third, which is where kind 1 in run() reads it.
        kind = 1;
        first = payload;
        second = event;
        third = name;
        owner = service;
    }

    public BackgroundTask(
        final HostCallback callback,
        final String fullName,
        final String name,
        final Bundle params
    ) {
        // For kind 5 the full name goes into third and the short name into first, which is the
        // reverse of the parameter order.
        kind = 5;
        third = fullName;
        first = name;
        second = params;
        owner = callback;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // Only reports the error when the pusher accepts the record, so a record it
                // rejects is dropped without a log line.
                WatchFaceLoader loader = (WatchFaceLoader)owner;
                PushValidator pusher = loader.pusher;
                PushRecord record = (PushRecord)first;
                if (pusher.isValid(record)) {
                    Log.d("WatchFacePusher", "validating: " + (String)third);
                    pusher.onError(record, (Throwable)second);
                }
                break;
            }
            case 1: {
                MeasurementManager manager = ((AppMeasurementDynamiteService)owner).b.getMeasurementManager();
                IBundleReceiver payload = (IBundleReceiver)first;
                zzbf event = (zzbf) second;
                String event_name = (String)third;

                // The manager must be connected and ready before its transport and remote service
                // are used.
                manager.ensureConnected();
                manager.ensureReady();

                BleTransport transport = manager.transport();
                // A non-zero result means the service is missing or older than the fixed minimum,
                // and the receiver is answered at once with an empty array.
                int available = ServiceAvailability.instance.checkAvailability(12451000, transport.getVersion());
                if (available != 0) {
                    manager.getLogger().warning.log("Not bundling data. Service unavailable or out of date");
                    transport = manager.transport();

                    IBundleReceiver empty = payload;
                    transport.finish(empty, new byte[0]);
                } else {
                    zzbf event1 = event;
                    String full_name = event_name;
                    IBundleReceiver event_type = payload;
                    int id = 4;
                    // Through the five-argument constructor this sets first to the event, third to
                    // the name and second to the receiver, which matches what case 4 reads.
                    BackgroundTask runnable = new BackgroundTask(manager, event1, full_name, event_type, id);
                    manager.post(runnable);
                }
                break;
            }
            case 2: {
                MeasurementManager manager = ((AppMeasurementDynamiteService)owner).b.getMeasurementManager();
                IBundleReceiver payload = (IBundleReceiver)first;
                String title = (String)third;
                String action = (String)second;

                manager.ensureConnected();
                manager.ensureReady();
                // Title comes from third and action from second, and both are passed with the
                // fetched info to a WatchFaceTask that runs on the manager.
                zzn info = manager.fetchInfo(false);

                WatchFaceTask runnable = new WatchFaceTask(manager, title, action, info, payload);
                manager.post(runnable);
                break;
            }
            case 3: {
                MeasurementManager manager = (MeasurementManager)owner;
                AtomicReference result = (AtomicReference)first;
                // Locks on the result reference itself so a caller waiting on that object is woken
                // by the notify in finally, whether the call succeeded, failed remotely or found
                // no connection.
                synchronized (result) {
                    try {
                        MeasurementManager target = (MeasurementManager)owner;
                        RemoteService remote = target.remote;
                        if (remote == null) {
                            target.getLogger().error.log("Failed to get trigger URIs; not connected to service");
                        } else {
                            u_2.F((zzn)third);
                            AtomicReference reference = (AtomicReference)first;
                            Bundle bundle = (Bundle)second;
                            zzn info = (zzn)third;
                            // The reference is set only when the remote call returns; on a missing
                            // connection or RemoteException it keeps its earlier value.
                            reference.set(remote.getTriggerUris(bundle, info));
                            ((MeasurementManager)owner).flush();
                        }
                    } catch (RemoteException e) {
                        manager.getLogger().error.log(e, "Failed to get trigger URIs; remote exception");
                    } finally {
                        result.notify();
                    }
                    // Returns from inside the lock, so control never reaches case 4.
                    return;
                }
            }
            case 4: {
                IBundleReceiver payload = (IBundleReceiver)second;
                MeasurementManager manager = (MeasurementManager)owner;

                // Data stays null when there is no remote service or the call throws, and that
                // null is what the receiver gets.
                byte data[] = null;
                try {
                    RemoteService remote = manager.remote;
                    if (remote == null) {
                        manager.getLogger().error.log("Discarding data. Failed to send event to service to bundle");
                    } else {
                        zzbf event = (zzbf)first;
                        String full_name = (String)third;
                        data = remote.bundleEvent(event, full_name);
                        manager.flush();
                    }
                } catch (RemoteException e) {
                    manager.getLogger().error.log(e, "Failed to send event to the service to bundle");
                } finally {
                    // Runs in finally so the receiver always gets an answer, even after a
                    // RemoteException.
                    manager.transport().finish(payload, data);
                }
                break;
            }
            case 5: {
                HostCallback callback = (HostCallback)owner;

                EventHost eventHost = (EventHost)callback.host;
                EventBuilder builder = eventHost.builder();

                String full_name = (String)third;
                String name = (String)first;
                Bundle params = (Bundle)second;

                m_2 provider = (m_2)eventHost.getProvider();
                // The getClass call throws NullPointerException when no provider is set, before an
                // event is built.
                provider.getClass();

                // Builds the event with origin "auto" and the current wall-clock time, then
                // dispatches it to the host under the full name held in third.
                zzbf event = builder.build(name, params, "auto", System.currentTimeMillis(), false);

                callback = ((HostCallback)owner);
                eventHost = (EventHost)callback.host;
                u_2.F(event);
                eventHost.dispatch(event, (String)third);
                break;
            }
            case 6: {
                // Renames the worker thread with this task's hash code so that concurrent download
                // threads can be told apart.
                Thread.currentThread().setName("SDM-TileStoreManager-"+this.hashCode());

                String watchfaceFile = (String)third;
                String downloadUrl = (String)first;
                String hashSalt = (String)second;
                String watchfaceHash = (String)owner;

                boolean isSuccess = false;

                // Locking on the StatusBarHelper class lets only one download run at a time, so
                // two tasks cannot race on the same temporary file.
                synchronized (StatusBarHelper.class) {
                    AppLogger.info("DownloadUtils", "download zip files from the cloud");
                    String warn = "";
                    if(TextUtils.isEmpty(downloadUrl) || TextUtils.isEmpty(watchfaceFile)) {
                        warn = "The url or file path is abnormal.";
                    } else {
                        File file = new File(watchfaceFile);
                        // An existing target is left alone, but isSuccess stays false, so the
                        // daily counter below is still decremented.
                        if (file.exists()) {
                            AppLogger.info("DownloadUtils", "The file already exists.");
                        } else {
                            String tempFile = watchfaceFile + ".temp";
                            File tempObject = new File(tempFile);
                            // The directory is created only when it is missing; if that fails,
                            // only a warning is logged and nothing is downloaded.
                            if (!tempObject.getParentFile().exists() && !tempObject.getParentFile().mkdirs()) {
                                AppLogger.warn("DownloadUtils", "Failed to create the file directory.");
                            } else if (tempObject.exists()) {
                                warn = "The file is being downloaded.";
                            } else {
                                try {
                                    URI uriObject = URI.create(downloadUrl);
                                    // The URL is split into scheme, host and path with
                                    // java.net.URI, and host and path are passed to the download
                                    // call separately.
                                    byte[] fileByte = StatusBarHelper.download(uriObject.getScheme() + File.pathSeparator + File.separator + File.separator + uriObject.getHost(), uriObject.getPath());
                                    // An empty body writes no temporary file, so there is nothing
                                    // to hash or clean up.
                                    if (fileByte.length <= 0) {
                                        AppLogger.reset();
                                    } else {
                                        try (FileOutputStream stream = new FileOutputStream(tempObject, false)) {
                                            stream.write(fileByte, 0, fileByte.length);
                                            stream.flush();
                                        } catch (IOException e) {
                                            // A write failure is only logged, and hashing then
                                            // works on whatever partial file exists, which
                                            // normally makes the hash check fail.
                                            AppLogger.warn("FileUtils", "saveToSd createSdFile stream read write exception");
                                        }

                                        // SHA-256 over the downloaded file, followed by the salt bytes in 8 KiB chunks
                                        byte[] digest = null;
                                        try {
                                            // The hash is taken over the file at the path that
                                            // resolvePath gives for the temporary name, not
                                            // directly over tempObject.
                                            File hashedFile = new File(ExceptionMessages.resolvePath(tempFile));
                                            byte[] saltBytes = hashSalt.getBytes(Charset.forName("UTF-8"));
                                            if (!hashedFile.exists()) {
                                                AppLogger.warn("LW", "file not exist");
                                            } else {
                                                try (InputStream stream = new BufferedInputStream(new FileInputStream(hashedFile))) {
                                                    MessageDigest instance = MessageDigest.getInstance("SHA-256");
                                                    byte[] buffer = new byte[8192];
                                                    int total = 0;
                                                    for (int read = stream.read(buffer); read != -1; read = stream.read(buffer)) {
                                                        instance.update(buffer, 0, read);
                                                        total += read;
                                                    }
                                                    // An empty file leaves digest null, so the
                                                    // comparison below fails and the temporary file is
                                                    // deleted.
                                                    if (total > 0) {
                                                        if (saltBytes != null && saltBytes.length > 0) {
                                                            // The salt is fed in at most 8192 bytes at a time; a
                                                            // 10000-byte salt, for example, goes in as 8192
                                                            // bytes at offset 0 and then 1808 bytes at offset
                                                            // 8192.
                                                            for (int offset = 0; offset < saltBytes.length; offset += 8192) {
                                                                if (offset + 8192 <= saltBytes.length) {
                                                                    instance.update(saltBytes, offset, 8192);
                                                                } else {
                                                                    instance.update(saltBytes, offset, saltBytes.length - offset);
                                                                }
                                                            }
                                                        }
                                                        digest = instance.digest();
                                                    }
                                                }
                                            }
                                        } catch (NoSuchAlgorithmException e) {
                                            // Any failure while hashing leaves digest null, which
                                            // sends the download to the delete branch.
                                            digest = null;
                                            AppLogger.warn("LW", "NoSuchAlgorithmException.");
                                        } catch (FileNotFoundException e) {
                                            digest = null;
                                            AppLogger.warn("LW", "FileNotFoundException.");
                                        } catch (IOException e) {
                                            digest = null;
                                            AppLogger.warn("LW", "IOException.");
                                        }

                                        // hex-encode the digest
                                        String hashValue = null;
                                        if (digest != null && digest.length > 0) {
                                            // Each byte becomes two characters, so a 32-byte
                                            // SHA-256 digest gives 64 characters.
                                            char[] hexChars = new char[digest.length << 1];
                                            int pos = 0;
                                            for (int index = 0; index < digest.length; index++) {
                                                char[] digits = HexEncoder.digits;
                                                byte value = digest[index];
                                                // Masking with 0xf0 before the shift turns the
                                                // signed byte into an index from 0 to 15; for 0xA5
                                                // that is 10 for the high digit, and 5 from the low
                                                // mask.
                                                hexChars[pos++] = digits[(value & 0xf0) >>> 4];
                                                hexChars[pos++] = digits[value & 0xf];
                                            }
                                            hashValue = new String(hexChars);
                                        }

                                        // The comparison is exact and case-sensitive, and renameTo
                                        // is tried only after the hash matches; a failed rename
                                        // also deletes the temporary file.
                                        if(!TextUtils.isEmpty(hashValue) && hashValue.equals(watchfaceHash) && tempObject.renameTo(new File(watchfaceFile))){
                                            AppLogger.reset();
                                            isSuccess = true;
                                            AppLogger.info("DownloadUtils", "The zip file is downloaded successfully.");
                                        } else {
                                            tempObject.delete();
                                            AppLogger.reset();
                                        }
                                    }
                                } catch (IllegalArgumentException e) {
                                    tempObject.delete();
                                    warn = "downloadUrl is illegal";
                                }
                            }
                        }
                    }
                    // Only the early checks set warn, so a hash mismatch or an empty download logs
                    // nothing here.
                    if (!TextUtils.isEmpty(warn)) {
                        AppLogger.warn("DownloadUtils", warn);
                    }
                }
                int counter;
                // Every result other than a verified rename decrements the shared counter and
                // writes its new value as text to the DailyDownloads file under c.b.
                if (!isSuccess) {
                    counter = DownloadCounter.count.decrementAndGet();
                    ExceptionMessages.writeFile(new File(Strings.concat(new StringBuilder(), c.b, "DailyDownloads")), String.valueOf(counter));
                }
                break;
            }
            case 7: {
                EventDispatcher dispatcher = (EventDispatcher)owner;
                Message msg = (Message)first;
                WeatherSelectCallback select_cb = (WeatherSelectCallback)third;
                ResultCallback error_cb = (ResultCallback)second;
                // Third holds the select callback and second the result callback, which is the
                // reverse of the order the dispatch call takes them in.
                dispatcher.delegate.dispatch(msg, select_cb, error_cb);
                break;
            }
            case 8: {
                BleConnectionManager bleConnectionManager = (BleConnectionManager)owner;
                // The manager is marked as dispatched before the message is sent, so the flag is
                // set even if dispatch throws.
                bleConnectionManager.dispatched = true;
                Message message = (Message)first;
                WeatherSelectCallback select_cb = (WeatherSelectCallback)third;
                ResultCallback error_cb = (ResultCallback)second;
                bleConnectionManager.dispatcher.dispatch(message, select_cb, error_cb);
                break;
            }
            default: {
                ResourcePool pool = (ResourcePool)owner;
                // Holds the pool lock so that the count check, the close and the removal happen as
                // one step against other users of the pool.
                synchronized (pool) {
                    // The handle is closed only when no connections are counted; otherwise the
                    // task does nothing.
                    if(((ConnectionCounter)first).count == 0){
                        try {
                            ((ResourceHandle)third).close(second);
                        }finally{
                            // Runs in finally, so the handle leaves the pool even when close
                            // throws, and the executor is shut down and cleared once the last
                            // handle is gone.
                            pool.handles.remove((ResourceHandle)third);
                            if(pool.handles.isEmpty()){
                                pool.executor.shutdown();
                                pool.executor = null;
                            }
                        }
                    }
                }
            }
        }
    }
}
