/*
 * Runs one of several deferred jobs over a single stored object, chosen by the code b given at
 * construction; call() casts c_3 to the type its branch expects. Codes 1 to 6 are handled in
 * place. Code 0 hands the object to IdGenerator, and any other code passes it as a BluetoothGatt
 * to ServiceDiscoveryOperation. Branches 1 and 5 lock the objects they read, so they wait for any
 * other code that holds those locks.
 */
package androidx.work.impl.utils;

import android.bluetooth.BluetoothGatt;

import app.device.Helpers;

import app.task2.Flusher;

import fetch.FetchState;

import com.dradanor.orunningplus.function.googleDrive.DriveTaskManager;
import com.polidea.rxandroidble3.internal.operations.ServiceDiscoveryOperation;

import kotlin.jvm.internal.Intrinsics;

import callback.Callback2;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

import pending.PendingUpload;

import upload.Uploader;
import upload.UploadState;

import component.ComponentProvider;

import snapshot.Snapshot;

import store.FileStore;
import store.JsonParser;

import subscription.SubscribeRequest;
import subscription.Subscriber;

import request.Request2;

public final class a_2 implements Callable {
    /**
     * Job code. Case 0 has no body, so it drops out of the switch to the IdGenerator call at the
     * end.
     */
    public final int b;
    public final Object c_3;

    public a_2(Object object, int task2) {
        this.b = task2;
        this.c_3 = object;
    }

    @Override
    public final Object call() throws IOException {
        int n = this.b;
        Object object2 = this.c_3;
        switch (n) {
            // default is written first, but the numbered cases still match first, so this only
            // runs for codes outside 0 to 6.
            default: {
                return ServiceDiscoveryOperation.a((BluetoothGatt)object2);
            }
            case 6: {
                DriveTaskManager driveTaskManager = (DriveTaskManager)object2;
                Intrinsics.checkNotNullParameter(driveTaskManager, "this$0");
                // A fresh callback comes from the manager's factory each time, and the subscribe
                // request is built around it.
                Callback2 callback = driveTaskManager.callbackFactory.create();
                Request2 request = new SubscribeRequest(callback);
                ((Subscriber)callback.subscriber).getClass();
                Helpers.checkNull(request.execute());
                return null;
            }
            case 5: {
                FileStore fileStore = (FileStore)object2;
                synchronized (fileStore) {
                    FileInputStream stream = null;
                    Object object = null;
                    try {
                        stream = fileStore.context.openFileInput(fileStore.fileName);
                        // available() is used as the file length and a single read fills the
                        // buffer. For example, a 120-byte file gives a 120-byte array that is
                        // decoded as UTF-8 and parsed as one JSON object.
                        int n2 = stream.available();
                        byte[] bytes = new byte[n2];
                        stream.read(bytes, 0, n2);
                        String string = new String(bytes, "UTF-8");
                        object = JsonParser.fromJson(new JSONObject(string));
                    }
                    catch (FileNotFoundException | JSONException exception) {
                        // a missing or malformed file yields no result
                    }
                    finally {
                        // The stream is closed even when parsing failed. An IOException from
                        // reading or closing is not caught here and leaves call() as declared.
                        if (stream != null) {
                            stream.close();
                        }
                    }
                    return object;
                }
            }
            case 4: {
                return ((ComponentProvider)object2).get("firebase");
            }
            case 3: {
                ((Flusher)object2).flush(null);
                return null;
            }
            case 2: {
                return ((Snapshot)object2).data;
            }
            case 1: {
                // Clears the pending reference first. Then, under the state's lock, it copies the
                // entries only if stateRef is marked, and clears the mark while keeping the same
                // UploadState, so one marked batch is taken only once.
                FetchState fetchState = (FetchState)object2;
                ((AtomicReference)fetchState.pendingRef).set(null);
                Map map = null;
                synchronized (fetchState) {
                    if (((AtomicMarkableReference)fetchState.stateRef).isMarked()) {
                        UploadState uploadState = (UploadState)((AtomicMarkableReference)fetchState.stateRef).getReference();
                        synchronized (uploadState) {
                            // The copy is made under the UploadState's own lock and made
                            // unmodifiable, so later changes to entries do not reach the map sent
                            // below.
                            map = Collections.unmodifiableMap(new HashMap<>(uploadState.entries));
                        }
                        ((AtomicMarkableReference)fetchState.stateRef).set((UploadState)((AtomicMarkableReference)fetchState.stateRef).getReference(), false);
                    }
                }
                // An unmarked state leaves map null, and the upload is skipped.
                if (map == null) return null;
                // The upload runs outside the fetchState lock, with the copied map and the current
                // revision.
                PendingUpload pendingUpload = (PendingUpload)fetchState.pendingUpload;
                ((Uploader)pendingUpload.uploader).upload((String)pendingUpload.uploadId, map, fetchState.revision);
                return null;
            }
            case 0: 
        }
        // Reached only for code 0, whose empty case falls through to here.
        return IdGenerator.b((IdGenerator)object2);
    }
}
