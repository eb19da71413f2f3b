/*
 * Routes Android Handler messages to one of many unrelated owner objects. The int type chosen at
 * construction picks a branch of handleMessage, and that branch casts target to the class it
 * expects and acts on msg.what. The branches cover Bluetooth reconnects and scan or discovery
 * stops, matching IPC replies to pending requests by id, dropping or timing out service bindings
 * held in a map, revealing text chunk by chunk on a delay, per-listener timers kept in a
 * concurrent map, zxing barcode decoding and camera preview sizing, and blocking characteristic
 * writes for serial and firmware transfer. The barcode and camera branches reach the library
 * objects' private fields and methods by reflection through the static helpers at the end. The
 * write routines block their handler's thread in wait() until another thread sets a done flag or
 * an error code.
 */
package bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.le.BluetoothLeScanner;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.cloudmessaging.zzs;
import com.google.android.gms.internal.measurement.a5_2;
import com.google.crypto.tink.internal.u_2;
import com.hanks.htextview.typer.TyperTextView;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.CameraPreview;
import com.lordanix.serialtransport.serialTransService;
import com.lordanix.siflidfu.LordanixDFUService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import app.ble.BleManager;
import app.bluetooth.ConnectionManager;
import app.bluetooth.ConnectionThread;
import app.bluetooth.PairingThread;
import app.bluetooth.ScanHelper;
import app.bluetooth2.BleScanner;
import app.bluetooth2.DeviceActionTask;
import app.jalritro.BleSupport;
import util.BluetoothUtils;

import bangle.ecg.SortableEntry;
import device.bridge.BridgeDevice;
import ga.R;
import b8.MaxWaitTimeManager;
import logging.LogHelper;
import wb.HwBaseCallback;

import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;

import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.Decoder;
import com.journeyapps.barcodescanner.DecoderThread;
import com.journeyapps.barcodescanner.Size;
import com.journeyapps.barcodescanner.SourceData;

import m4.h0_2;
import m4.i0_2;
import m4.j0_2;

import com.journeyapps.barcodescanner.camera.AutoFocusManager;
import com.journeyapps.barcodescanner.camera.CameraInstance;
import com.journeyapps.barcodescanner.camera.DisplayConfiguration;

import com.journeyapps.barcodescanner.RawImageData;
import com.journeyapps.barcodescanner.camera.PreviewCallback;

/**
 * One instance serves one owner, and every message it receives goes through the single switch in
 * handleMessage.
 */
public final class ManagerMessageHandler implements Handler.Callback {

    /**
     * Selects the branch of handleMessage: values 0 to 16 have their own case, and any other value
     * falls to the scanner branch in default. The field is not final, so assigning it later
     * reroutes every following message to a different branch and cast.
     */
    public int type;
    /**
     * The owner acted on. Most branches cast it without checking, so a target whose class does not
     * match type fails with ClassCastException on the first message that reaches a cast.
     */
    public final Object target;

    /**
     * The caller must pair target with the type whose branch expects its class, for example a
     * ScanHelper with 1 or a BleManager with 15.
     */
    public ManagerMessageHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Fixes type 4, whose branch looks entries up in the supervisor's map a while holding a lock
     * on that same map.
     */
    public ManagerMessageHandler(j0_2 supervisor) {
        this.type = 4;
        this.target = supervisor;
    }

    /**
     * Delegates with type 14, so messages go to sendDfuData, and handleMessage then always returns
     * false.
     */
    public ManagerMessageHandler(LordanixDFUService service) {
        this(service, 14);
    }

    /**
     * Returning true tells the Handler the message is handled and skips the Handler's own
     * handleMessage. Branches that return false, such as types 1, 5, 6, 14, 15 and the default
     * branch, let it run as well. Most what values a branch does not recognise end in false.
     */
    @Override
    public final boolean handleMessage(Message msg) {
        switch(this.type){
            case 0: {
                BluetoothDevice device;
                int what = msg.what;
                // 0x1010: if the connector no longer reports the device as connected, its state is
                // reported with 0. A reconnect may then follow.
                if(what == 0x1010) {
                    device = (BluetoothDevice)msg.obj;
                    // For any non-null device, connectedDevice is cleared at the end whether or
                    // not a reconnect was started. A later 0x1010 therefore sees no
                    // connectedDevice unless something sets it again.
                    if(device != null) {
                        if(!((BleConnectionManager)this.target).connector.isConnected(device)) {
                            BluetoothUtils.describe(device);
                            ((BleConnectionManager)this.target).handleDeviceState(device, 0);
                            // A reconnect is tried only while the manager still tracks a device,
                            // either connectedDevice or the connector's pendingDevice. With
                            // neither, the loss is reported and nothing more happens.
                            boolean contains = ((BleConnectionManager)this.target).connectedDevice != null || ((BleConnectionManager)this.target).connector.pendingDevice != null;
                            if(contains) {
                                BleConnectionManager bleConnectionManager = ((BleConnectionManager)this.target);
                                BluetoothUtils.describe(device);
                                ConnectionManager connectionManager = bleConnectionManager.connector;
                                // Connection is checked again after handleDeviceState has run. If
                                // the device now reads as connected, its state is reported with 0
                                // a second time instead of connecting.
                                if(!connectionManager.isConnected(device)) {
                                    BluetoothUtils.describe(device);
                                    // connect is called only when canConnect allows it; otherwise
                                    // the disconnected device is left alone.
                                    if(connectionManager.canConnect(device)) {
                                        connectionManager.connect(device, 0);
                                    }
                                }
                                else {
                                    bleConnectionManager.handleDeviceState(device, 0);
                                }
                            }
                        }
                        ((BleConnectionManager)this.target).connectedDevice = null;
                    }
                }
                else if(what == 0x1011) {
                    device = (BluetoothDevice)msg.obj;
                    if(device != null) {
                        // 0x1011 acts only on a device the connector reports as connected,
                        // queueing a DeviceActionTask built with 2 and 1 through eventQueue.b. A
                        // null or disconnected device is ignored.
                        if(((BleConnectionManager)this.target).connector.isConnected(device)) {
                            a5_2 eventQueue = ((BleConnectionManager)this.target).eventQueue;
                            eventQueue.b(new DeviceActionTask(device, 2, 1));
                        }
                    }
                }
                // Both handled and unknown what values return true, so the Handler's own
                // handleMessage never runs for this type.
                return true;
            }
            case 1: {
                // 1014 here is decimal, unlike the hex values of type 0. When a pairing thread
                // exists, it is told of the bond change before the result is reported.
                if(msg.what == 1014) {
                    BluetoothDevice device = (BluetoothDevice)msg.obj;
                    if(device != null) {
                        ScanHelper scanHelper = ((ScanHelper)this.target);
                        PairingThread pairingThread = scanHelper.pairThread;
                        if(pairingThread != null) {
                            int idle = PairingThread.IDLE;
                            pairingThread.notifyBondChanged(device);
                        }

                        String address= device.getAddress();
                        // The result carries an ErrorInfo2 with code 4 and the device address. A
                        // null device skips both steps.
                        scanHelper.notifyResult(device, new ErrorInfo2(4, address));
                    }
                }
                // Always false, so the Handler's own handleMessage also sees every message of this
                // type.
                return false;
            }
            case 2: {
                switch(msg.what) {
                    case 41013: {
                        BluetoothUtils.describe(((ConnectionManager)this.target).pendingDevice);
                        // 41013 retries the pending device only while it is not connected, always
                        // with 0 as the second argument to connect. The describe call before it
                        // runs even when pendingDevice is null.
                        if (((ConnectionManager)this.target).pendingDevice != null && !((ConnectionManager)this.target).isConnected(((ConnectionManager)this.target).pendingDevice)) {
                            ((ConnectionManager)this.target).connect(((ConnectionManager)this.target).pendingDevice, 0);
                        }

                        break;
                    }
                    case 41014: {
                        BluetoothUtils.describe(((ConnectionManager)this.target).pendingDevice);
                        if (((ConnectionManager)this.target).pendingDevice != null) {
                            ConnectionManager connector = ((ConnectionManager)this.target);
                            BluetoothDevice device=((ConnectionManager)this.target).pendingDevice;
                            BluetoothUtils.describe(device);
                            Objects.toString(connector.connectThread);
                            // A ConnectionThread is created and started only when connectThread is
                            // null, so repeated 41014 messages start nothing new while one exists.
                            // This branch never clears the field.
                            if (device != null && connector.connectThread == null) {
                                connector.connectThread = new ConnectionThread(connector, device);
                                connector.connectThread.start();
                            }
                        }

                        break;
                    }
                    // 41015 does not start the thread itself. When a device is pending, it posts
                    // an empty 41014 on the connector's handler instead.
                    case 41015: {
                        BluetoothUtils.describe(((ConnectionManager)this.target).pendingDevice);
                        if (((ConnectionManager)this.target).pendingDevice != null) {
                            ((ConnectionManager)this.target).handler.sendEmptyMessage(41014);
                        }
                    }
                }

                // Every what value of this type, handled or not, returns true.
                return true;
            }
            case 3: {
                // Replies are matched to requests by msg.arg1, not msg.what.
                int what = msg.arg1;
                if(Log.isLoggable("MessengerIpcClient", 3)) {
                    androidx.datastore.preferences.protobuf.a_2.w("Received response to request: ", what, "MessengerIpcClient");
                }
                j4.g_2 client = (j4.g_2)this.target;
                j4.i_2 request;
                // Lookup and removal happen under the client's monitor, so each reply completes at
                // most one request. A second reply with the same id finds nothing once the entry
                // is gone and is only logged.
                synchronized(client) {
                    request = client.f.get(what);
                    if(request == null) {
                        Log.w("MessengerIpcClient", "Received response for unknown request: " + what);
                        return true;
                    }

                    client.f.remove(what);
                    // client.c() runs after each removal, still inside the lock and before the
                    // reply bundle is read.
                    client.c();
                }

                Bundle data = msg.getData();
                // An unsupported flag fails the request with a zzs carrying the text shown, before
                // the request's kind is even looked at.
                if(data.getBoolean("unsupported", false)) {
                    request.a(new zzs("Not supported by GmsCore", null));
                    return true;
                }
                j4.h_2 ipcCallRequest = (j4.h_2)request;
                // Kind 0 requires an ack flag and then completes with null; without the flag it
                // fails. Any other kind completes with the nested data bundle, or with
                // Bundle.EMPTY when the reply has none, so such a request never completes with
                // null.
                switch(ipcCallRequest.e) {
                    case 0: {
                        if(data.getBoolean("ack", false)) {
                            ipcCallRequest.b(null);
                        }
                        else {
                            ipcCallRequest.a(new zzs("Invalid response to one way request", null));
                        }
                        break;
                    }
                    default: {
                        Bundle data2 = data.getBundle("data");
                        if(data2 == null) {
                            data2 = Bundle.EMPTY;
                        }
                        ipcCallRequest.b(data2);
                    }
                }
                return true;
            }
            case 4: {
                h0_2 connectionKey;
                i0_2 gmsClientSupervisor_ConnectionInfo;
                switch(msg.what){
                    // what 1, under the map lock: an entry whose c is 3 is logged with a fresh
                    // Exception for its stack trace and then sent onServiceDisconnected. Entries
                    // in any other state, or a missing entry, are left untouched.
                    case 1:
                        HashMap hashMap=((j0_2)this.target).a;
                        synchronized(hashMap){
                            connectionKey=(h0_2) msg.obj;
                            gmsClientSupervisor_ConnectionInfo=(i0_2) ((j0_2)this.target).a.get(connectionKey);
                            if((gmsClientSupervisor_ConnectionInfo!=null)&&(gmsClientSupervisor_ConnectionInfo.c==3)){
                                Exception exception = new Exception();
                                Log.e("GmsClientSupervisor", "Timeout waiting for ServiceConnection callback ".concat(String.valueOf(connectionKey)), exception);
                                // The component name falls back in order: the entry's g, then the
                                // key's c, then a ComponentName built from the key's package b
                                // with the class name unknown.
                                ComponentName componentName=gmsClientSupervisor_ConnectionInfo.g;
                                if(componentName==null){
                                    componentName=connectionKey.c;
                                }
                                if(componentName==null){
                                    String packageName = connectionKey.b;
                                    u_2.F(packageName);
                                    componentName=new ComponentName(packageName, "unknown");
                                }
                                gmsClientSupervisor_ConnectionInfo.onServiceDisconnected(componentName);
                            }
                        }
                        return true;
                    // what 0: a stored entry whose b collection is empty is removed from the map.
                    // If its d flag is set, it is first torn down. An entry with a non-empty b
                    // stays.
                    case 0:
                        Object a=((j0_2)this.target).a;
                        synchronized(a){
                            connectionKey=(h0_2) msg.obj;
                            gmsClientSupervisor_ConnectionInfo=(i0_2) ((j0_2)this.target).a.get(connectionKey);
                            if((gmsClientSupervisor_ConnectionInfo!=null)&&gmsClientSupervisor_ConnectionInfo.b.isEmpty()){
                                if(gmsClientSupervisor_ConnectionInfo.d){
                                    h0_2 connectionKey1 = gmsClientSupervisor_ConnectionInfo.f;
                                    // Pending what 1 messages carrying the entry's key f are
                                    // removed from h.c. Then h.d.c is called with h.b and the
                                    // entry, d is cleared and c is set to 2, all before the map
                                    // removal below.
                                    gmsClientSupervisor_ConnectionInfo.h.c.removeMessages(1, connectionKey1);
                                    j0_2 gmsClientSupervisor=gmsClientSupervisor_ConnectionInfo.h;
                                    gmsClientSupervisor.d.c(gmsClientSupervisor.b,gmsClientSupervisor_ConnectionInfo);
                                    gmsClientSupervisor_ConnectionInfo.d=false;
                                    gmsClientSupervisor_ConnectionInfo.c=2;
                                }
                                ((j0_2)this.target).a.remove(connectionKey);
                            }
                        }
                        break;
                    // Only what 0 and 1 return true for this type.
                    default:
                        return false;
                }
                return true;
            }
            case 5: {
                // i is how many characters are shown so far, and c holds the whole text. Nothing
                // happens once the shown length reaches c's length, and no further message is
                // sent.
                int i = ((TyperTextView) this.target).getText().length();
                if (i < ((TyperTextView) this.target).c.length()) {
                    // The chunk size e is clamped so the last chunk does not run past the end.
                    // Example: c has 10 characters, 8 are shown and e is 3, so e becomes 2 and
                    // characters 8 and 9 are appended. The clamp writes e itself.
                    if (((TyperTextView) this.target).e + i > ((TyperTextView) this.target).c.length()) {
                        ((TyperTextView) this.target).e = ((TyperTextView) this.target).c.length() - i;
                    }
                    ((TyperTextView) this.target).append(((TyperTextView) this.target).c.subSequence(i, i + ((TyperTextView) this.target).e));
                    // The next chunk waits f plus the value of b.nextInt(f) milliseconds, and
                    // message 1895 is sent on d for it.
                    long charTime = ((TyperTextView) this.target).f + ((TyperTextView) this.target).b.nextInt(((TyperTextView) this.target).f);
                    Message message = Message.obtain();
                    message.what = 1895;
                    ((TyperTextView) this.target).d.sendMessageDelayed(message, charTime);
                }

                break;
            }
            case 6: {
                // 1001 and 1002 go to the callback's f with the message bundle and to e. Any other
                // what is only logged. Every path of this type returns false.
                int what = msg.what;
                if (what == 1001) { // 0x3E9
                    ((HwBaseCallback)this.target).f(msg.getData());
                } else if (what == 1002) { // 0x3EA
                    ((HwBaseCallback)this.target).e();
                } else {
                    rc.b_2.g("HwBaseCallback", "handleMessage error");
                }
                break;
            }
            case 7: {
                // d is used as a ConcurrentHashMap from each HwBaseCallback to its xc.a_2 bean,
                // and e as a Handler. A null map returns false before any what value is checked.
                MaxWaitTimeManager manager = (MaxWaitTimeManager) this.target;
                rc.b_2.e("MaxWaitTimeManager", "handleMessage msg what:" + msg.what);
                ConcurrentHashMap queue = (ConcurrentHashMap) manager.d;
                if (queue == null) {
                    return false;
                }
                HwBaseCallback locationListener;
                xc.a_2 locationBean;
                switch (msg.what) {
                    // Update: the bean in the bundle under TAG_BEAN passes its d() to the stored
                    // bean's g, and the stored bean is put back. A listener with no stored bean is
                    // only logged.
                    case 2147483636:
                        if (msg.obj instanceof HwBaseCallback) {
                            locationListener = (HwBaseCallback)msg.obj;
                            locationBean = (xc.a_2) queue.get(locationListener);
                            if (locationBean == null) {
                                rc.b_2.b("MaxWaitTimeManager", "updateLocations failed , no find bean");
                                return true;
                            }
                            Bundle data = msg.getData();
                            if (data != null) {
                                Object serializable = null;
                                // A throw from getSerializable is logged and leaves serializable
                                // null. The update is then skipped, but the message still returns
                                // true.
                                try {
                                    serializable = data.getSerializable("TAG_BEAN");
                                } catch (Throwable e) {
                                    fk.a_2.p(e, new StringBuilder("getSerializable exception: "), "SafeBundle");
                                }
                                if (serializable instanceof xc.a_2) {
                                    xc.a_2 updateBean = (xc.a_2)serializable;
                                    locationBean.g(updateBean.d());
                                    ((ConcurrentHashMap) manager.d).put(locationListener, locationBean);
                                    rc.b_2.e("MaxWaitTimeManager", "updateLocations success");
                                }
                            }
                            return true;
                        }
                        break;
                    // Removal cancels pending messages on e whose what is the bean's a(), calls n
                    // once more and drops the listener from the map. An unknown listener is
                    // ignored.
                    case 2147483637:
                        if (msg.obj instanceof HwBaseCallback) {
                            locationListener = (HwBaseCallback)msg.obj;
                            locationBean = (xc.a_2) queue.get(locationListener);
                            if (locationBean != null) {
                                ((Handler) manager.e).removeMessages(locationBean.a());
                                manager.n(locationListener, locationBean);
                                ((ConcurrentHashMap) manager.d).remove(locationListener);
                                rc.b_2.e("MaxWaitTimeManager", "removeMaxWaitTimeQueue success");
                            }
                        }
                        break;
                    default:
                        // any other message reschedules the listener's max wait timer
                        if (msg.obj instanceof HwBaseCallback) {
                            locationListener = (HwBaseCallback)msg.obj;
                            locationBean = (xc.a_2) queue.get(locationListener);
                            // The new message uses the bean's a() as its what, the same value the
                            // removal case clears with removeMessages. It carries the listener as
                            // obj and waits c() milliseconds.
                            if (locationBean != null) {
                                manager.n(locationListener, locationBean);
                                Message message = ((Handler) manager.e).obtainMessage();
                                message.what = locationBean.a();
                                message.obj = locationListener;
                                ((Handler) manager.e).sendMessageDelayed(message, locationBean.c());
                            }
                        }
                        break;
                }
                // Only a successful update path returns true. Removal, rescheduling and an obj
                // that is not an HwBaseCallback all end in false.
                return false;
            }
            case 8: {
                BarcodeResult result;
                int what = msg.what;
                if (what == R.id.zxing_decode_succeeded) {
                    result = (BarcodeResult)msg.obj;
                    if (result != null) {
                        // callback and decodeMode are private fields of the view, read
                        // reflectively. The mode is compared as text, NONE or SINGLE, through
                        // String.valueOf.
                        BarcodeCallback decodeCallback = (BarcodeCallback) libraryField(this.target, "callback");
                        // decode mode NONE means stopped, SINGLE means a single decode
                        String decodeMode = String.valueOf(libraryField(this.target, "decodeMode"));
                        if (decodeCallback != null && !"NONE".equals(decodeMode)) {
                            decodeCallback.barcodeResult(result);
                            // After the first result a single decode stops decoding (mode NONE,
                            // no callback, decoder thread stopped), so later results are ignored.
                            if ("SINGLE".equals(decodeMode)) {
                                ((BarcodeView) this.target).stopDecoding();
                            }
                        }
                    }
                } else if (what == R.id.zxing_decode_failed)  {
                    // a failed decode needs no action
                } else if (what == R.id.zxing_possible_result_points) {
                    // Result points are forwarded under the same rule as results: a callback must
                    // be set and the mode must not be NONE.
                    List resultPoints=(List) msg.obj;
                    BarcodeCallback callback=(BarcodeCallback) libraryField(this.target, "callback");
                    if((callback != null) && !"NONE".equals(String.valueOf(libraryField(this.target, "decodeMode")))){
                        callback.possibleResultPoints(resultPoints);
                    }
                } else  {
                    // Only the three zxing ids return true; anything else is left to the Handler.
                    return false;
                }
                return true;
            }
            case 9: {
                int what = msg.what;
                // When the preview size is ready, it is stored first. Once the container size is
                // known, the surface, framing and preview framing rectangles are derived from it.
                // With no container size yet, only the size is stored.
                if (what == R.id.zxing_prewiew_size_ready) {
                    Size previewSize= (Size) msg.obj;
                    CameraPreview preview = (CameraPreview) this.target;
                    setLibraryField(preview, "previewSize", previewSize);
                    Size containerSize = (Size) libraryField(preview, "containerSize");
                    if(containerSize != null){
                        DisplayConfiguration displayConfiguration = (DisplayConfiguration) libraryField(preview, "displayConfiguration");
                        // A missing preview size or display configuration clears all three
                        // rectangles and then throws, which propagates out of handleMessage.
                        if((previewSize == null)||(displayConfiguration==null)){
                            setLibraryField(preview, "framingRect", null);
                            setLibraryField(preview, "surfaceRect", null);
                            setLibraryField(preview, "previewFramingRect", null);
                            throw new IllegalStateException("containerSize or previewSize is not set yet");
                        }
                        // scalePreview gives the visible part of the scaled preview. An empty
                        // result leaves the rectangles unchanged but still requests layout and a
                        // preview start.
                        Rect visiblePart=displayConfiguration.scalePreview(previewSize);
                        if((visiblePart.width()>0)&&(visiblePart.height()>0))
                        {
                            setLibraryField(preview, "surfaceRect", visiblePart);
                            Rect previewRect = new Rect(0, 0, containerSize.width, containerSize.height);
                            Rect rect2 = visiblePart;
                            // The framing rectangle starts as the container clipped to the visible
                            // part.
                            Rect framingRect = new Rect(previewRect);
                            framingRect.intersect(rect2);
                            Size framingRectSize = preview.getFramingRectSize();
                            if (framingRectSize != null) {
                                // With a fixed framing size, the rectangle is shrunk evenly to
                                // that size and never grown. A 1080x1920 area and a 600x600 size
                                // give insets of 240 and 660, leaving 600x600.
                                framingRect.inset(Math.max(0, (framingRect.width() - framingRectSize.width) / 2), Math.max(0, (framingRect.height() - framingRectSize.height) / 2));
                            } else {
                                // Without a fixed size, a margin equal to the fraction times the
                                // shorter side is cut from every edge, and a tall result is
                                // trimmed to a centred square. With 1080x1920 and a fraction of
                                // 0.1, the margin is min(108, 192) = 108, leaving 864x1704. Then
                                // 420 is cut from top and bottom, giving 864x864 at (108, 528).
                                int margin = (int)Math.min(framingRect.width() * preview.getMarginFraction(), framingRect.height() * preview.getMarginFraction());
                                framingRect.inset(margin, margin);
                                if (framingRect.height() > framingRect.width()) {
                                    framingRect.inset(0, (framingRect.height() - framingRect.width()) / 2);
                                }
                            }

                            setLibraryField(preview, "framingRect", framingRect);
                            Rect framingRectInPreview = new Rect(framingRect);
                            // The framing rectangle is moved relative to the visible part's origin
                            // and scaled to preview pixels with integer division. Example: visible
                            // part (0,0,1080,1920), preview 720x1280 and framing
                            // (108,528,972,1392) give (72,352,648,928).
                            framingRectInPreview.offset(-visiblePart.left, -visiblePart.top);
                            Rect previewFramingRect = new Rect(framingRectInPreview.left * previewSize.width / visiblePart.width(), framingRectInPreview.top * previewSize.height / visiblePart.height(), framingRectInPreview.right * previewSize.width / visiblePart.width(), framingRectInPreview.bottom * previewSize.height / visiblePart.height());
                            setLibraryField(preview, "previewFramingRect", previewFramingRect);
                            // A preview framing rectangle that rounds down to zero width or height
                            // clears both rectangles and is only logged, so previewSized is not
                            // fired.
                            if (previewFramingRect.width() > 0 && previewFramingRect.height() > 0) {
                                ((CameraPreview.StateListener) libraryField(preview, "fireState")).previewSized();
                            } else {
                                setLibraryField(preview, "previewFramingRect", null);
                                setLibraryField(preview, "framingRect", null);
                                Log.w("CameraPreview", "Preview frame is too small");
                            }
                        }
                        // Layout and startPreviewIfReady run whenever the container size is known,
                        // even when the visible part was empty.
                        preview.requestLayout();
                        callLibraryMethod(preview, "startPreviewIfReady");
                    }
                    return true;
                } else if (what == R.id.zxing_camera_error) {
                    Exception error=(Exception) msg.obj;
                    if (((CameraPreview) this.target).getCameraInstance() != null){
                        ((CameraPreview) this.target).pause();
                        ((CameraPreview.StateListener) libraryField(this.target, "fireState")).cameraError(error);
                    }
                } else if (what == R.id.zxing_camera_closed) {
                    ((CameraPreview.StateListener) libraryField(this.target, "fireState")).cameraClosed();
                } else {
                    // Camera error and camera closed break to false like unknown ids; only preview
                    // size ready returns true.
                    return false;
                }
                break;
            }
            case 10:{
                int what=msg.what;
                if(what==R.id.zxing_decode){
                    DecoderThread decoderThread = (DecoderThread) this.target;
                    SourceData job = (SourceData) msg.obj;
                    // l is the start time for the log line written when a code is found.
                    long l = System.currentTimeMillis();

                    Rect cropRect = decoderThread.getCropRect();
                    job.setCropRect(cropRect);
                    RawImageData a = new RawImageData(job.getData(), job.getDataWidth(), job.getDataHeight());
                    PlanarYUVLuminanceSource source;
                    // A null crop rectangle skips rotation, cropping and decoding, so the frame is
                    // reported as failed.
                    if (cropRect == null) {
                        source = null;
                    } else {
                        byte[] bArr = a.getData();
                        // rotation is a private field of the job. The values 90, 180 and 270
                        // rotate the bytes; any other value keeps the frame as it is. Only the
                        // first width times height bytes are read.
                        int rotation = (Integer) libraryField(job, "rotation");
                        RawImageData rotated;
                        // 90 reads each source column from bottom to top into a row, a clockwise
                        // turn that swaps width and height. A 2x3 frame with rows ab, cd, ef
                        // becomes a 3x2 frame with rows eca and fdb.
                        if (rotation == 90) {
                            int dataWidth = a.getWidth();
                            int dataHeight = a.getHeight();
                            byte[] rotatedData = new byte[dataWidth * dataHeight];
                            int index = 0;
                            for (int x = 0; x < dataWidth; x++) {
                                for (int y = dataHeight - 1; y >= 0; y--) {
                                    rotatedData[index] = bArr[y * dataWidth + x];
                                    index++;
                                }
                            }
                            rotated = new RawImageData(rotatedData, a.getHeight(), a.getWidth());
                        } else if (rotation == 180) {
                            // 180 only reverses the byte order and keeps width and height, so rows
                            // ab, cd, ef become fe, dc, ba.
                            int size = a.getWidth() * a.getHeight();
                            byte[] rotatedData = new byte[size];
                            int index = size - 1;
                            for (int i = 0; i < size; i++) {
                                rotatedData[index] = bArr[i];
                                index--;
                            }
                            rotated = new RawImageData(rotatedData, a.getWidth(), a.getHeight());
                        } else if (rotation == 270) {
                            // 270 reads the frame the same way as 90 but fills the array from the
                            // end, a counter-clockwise turn. Rows ab, cd, ef become bdf and ace.
                            int dataWidth = a.getWidth();
                            int dataHeight = a.getHeight();
                            int size = dataWidth * dataHeight;
                            byte[] rotatedData = new byte[size];
                            int index = size - 1;
                            for (int x = 0; x < dataWidth; x++) {
                                for (int y = dataHeight - 1; y >= 0; y--) {
                                    rotatedData[index] = bArr[y * dataWidth + x];
                                    index--;
                                }
                            }
                            rotated = new RawImageData(rotatedData, a.getHeight(), a.getWidth());
                        } else {
                            rotated = a;
                        }
                        // The crop rectangle is applied in rotated coordinates, copying one row of
                        // width bytes per line. Example: rotated width 640 and rect
                        // (100,50)-(300,250) give a 200x200 crop whose first row starts at
                        // 50*640+100 = 32100, with each next row 640 bytes later.
                        Rect rect = job.getCropRect();
                        int width = rect.width() / 1;
                        int height = rect.height() / 1;
                        int top = rect.top;
                        byte[] bArr2 = new byte[(width * height)];
                        int i4 = top * rotated.getWidth() + rect.left;
                        for (int i3 = 0; i3 < height; i3++) {
                            System.arraycopy(rotated.getData(), i4, bArr2, i3 * width, width);
                            i4 += rotated.getWidth();
                        }
                        RawImageData cropped = new RawImageData(bArr2, width, height);
                        // The luminance source covers the whole cropped buffer with no offset and
                        // no horizontal flip.
                        source = new PlanarYUVLuminanceSource(bArr2, cropped.getWidth(), cropped.getHeight(), 0, 0, cropped.getWidth(), cropped.getHeight(), false);
                    }

                    Result rawResult = null;
                    if (source != null) {
                        Decoder decoder = decoderThread.getDecoder();
                        // The library's Decoder clears the possible result points before each
                        // decode, so the list sent below only holds points from this frame; it
                        // decodes the bitmap with its reader (a MultiFormatReader keeps its
                        // hints) and resets the reader after every attempt, whether or not it
                        // found a code, so no state carries over to the next frame. A decode
                        // that throws is handled the same as finding nothing.
                        rawResult = decoder.decode(source);
                    }

                    // resultHandler is read reflectively. When it is null, the frame is still
                    // decoded, but no result, failure or points message is sent.
                    Handler handler = (Handler) libraryField(decoderThread, "resultHandler");
                    if (rawResult != null) {
                        Log.d("n", "Found barcode in " + (System.currentTimeMillis() - l) + " ms");
                        if (handler != null) {
                            BarcodeResult barcodeResult = new BarcodeResult(rawResult, job);
                            Message message = Message.obtain(handler, R.id.zxing_decode_succeeded, barcodeResult);
                            // The success message carries the BarcodeResult as obj and an empty
                            // data bundle.
                            message.setData(new Bundle());
                            message.sendToTarget();
                        }
                    } else if (handler != null) {
                        Message.obtain(handler, R.id.zxing_decode_failed).sendToTarget();
                    }
                    if (handler != null) {
                        Decoder decoder = decoderThread.getDecoder();
                        // Points come back relative to the crop and are shifted by the crop's left
                        // and top. A mirrored preview flips x against the width of the unrotated
                        // frame a. Example: crop left 100, point x 20, frame width 640, mirrored:
                        // 640 - 120 = 520.
                        ArrayList<ResultPoint> possibleResultPoints = new ArrayList<>(decoder.getPossibleResultPoints());
                        ArrayList<ResultPoint> arrayList = new ArrayList<>(possibleResultPoints.size());
                        for (ResultPoint point : possibleResultPoints) {
                            float f = 1;
                            Rect rect2 = job.getCropRect();
                            float f2 = point.getX() * f + rect2.left;
                            float f3 = point.getY() * f + rect2.top;
                            if (job.isPreviewMirrored()) {
                                f2 = a.getWidth() - f2;
                            }
                            arrayList.add(new ResultPoint(f2, f3));
                        }
                        Message.obtain(handler, R.id.zxing_possible_result_points, arrayList).sendToTarget();
                    }
                    CameraInstance cameraInstance = (CameraInstance) libraryField(decoderThread, "cameraInstance");
                    // The decode path and the preview-failed path both request the next preview
                    // frame from the camera instance, with the thread's preview callback.
                    cameraInstance.requestPreview((PreviewCallback) libraryField(decoderThread, "previewCallback"));
                }else if(what==R.id.zxing_preview_failed){
                    // A failed preview only asks the camera for the next frame; nothing is decoded
                    // or reported.
                    DecoderThread decoderThread = (DecoderThread) this.target;
                    CameraInstance cameraInstance2 = (CameraInstance) libraryField(decoderThread, "cameraInstance");
                    cameraInstance2.requestPreview((PreviewCallback) libraryField(decoderThread, "previewCallback"));
                }
                // This type returns true for any what value, known or not.
                return true;
            }
            case 11: {
                int what = msg.what;
                // what 1 calls the target's private no-argument focus method reflectively; any
                // other what returns false.
                if (what == 1) {
                    callLibraryMethod(this.target, "focus");
                    return true;
                }
                return false;
            }
            case 12: {
                // Types 12 and 13 run the same write-and-wait steps for two service classes. The
                // legacy routine also logs and calls differently named callback methods.
                return this.sendSerialData(msg);
            }
            case 13: {
                return this.sendSerialDataLegacy(msg);
            }
            case 14: {
                this.sendDfuData(msg);
                // sendDfuData has no result, so type 14 always returns false.
                return false;
            }
            case 15: {
                switch(msg.what){
                    // what 0 starts the session and then runs the same resend as what 1, which
                    // passes true as the third sendFile argument.
                    case 0:
                        BleManager.startSession((BleManager) this.target, ((BleManager) this.target).session);
                        // falls through to resend the current selection
                    case 1:
                        ((BleManager) this.target).sendFile(((BleManager) this.target).currentName, ((BleManager) this.target).currentPath, true);
                        return false;
                    case 2:
                        // what 2 sets mode 1 only when BleSupport.getState() returns 5; otherwise
                        // it does nothing.
                        if(BleSupport.getState()==5){
                            ((BleManager) this.target).setMode(1);
                        }
                        break;
                    case 3:
                        BleManager.closeSession(((BleManager) this.target).session);
                        break;
                    case 4:
                        Object obj = msg.obj;
                        if(obj != null) {
                            // what 4 sends the entry's name and path with false. Any exception is
                            // rethrown wrapped in RuntimeException, which propagates out of
                            // handleMessage. A null obj is skipped.
                            try {
                                ((BleManager) this.target).sendFile(((SortableEntry) obj).name, ((SortableEntry) obj).path, false);
                            }
                            catch(Exception exception) {
                                throw new RuntimeException(exception);
                            }
                        }
                        break;
                    default:
                        return false;
                }
                // Every path of this type returns false.
                return false;
            }
            case 16: {
                int what = msg.what;
                // Type 16 returns false for every message.
                if (what == 0) {
                    boolean initialized = ((BridgeDevice) this.target).initialized;
                }
                return false;
            }
            default: {
                // Any type outside 0 to 16 treats target as a BleScanner.
                switch(msg.what){
                    case 1022:
                        BleScanner bleScanner3 = (BleScanner) this.target;
                        if(bleScanner3.adapter.isDiscovering()){
                            BleScanner bleScanner4 = (BleScanner) this.target;
                            BluetoothAdapter bluetoothAdapter=bleScanner4.adapter;
                            // Pending 1022 messages are removed only when cancelDiscovery succeeds
                            // on an enabled, discovering adapter. If the cancel fails, they stay
                            // queued.
                            if((bluetoothAdapter!=null) && bluetoothAdapter.isDiscovering() && bluetoothAdapter.isEnabled() && bluetoothAdapter.cancelDiscovery()){
                                bleScanner4.mainHandler.removeMessages(1022);
                            }
                        }
                        break;
                    // 1011 stops an active scan, but only when the scanner has an adapter and
                    // scanning is still true.
                    case 1011: {
                        BleScanner bleScanner = (BleScanner) this.target;
                        if (bleScanner.scanning) {
                            BleScanner bleScanner2 = (BleScanner) this.target;
                            if (bleScanner2.adapter != null && bleScanner2.scanning) {
                                // the pending timeout is kept only when Bluetooth is off
                                boolean clearTimeout = true;
                                BleScanner bleScanner5 = (BleScanner) this.target;
                                if (bleScanner5.scanning) {
                                    bleScanner5.scanning = false;
                                    // The enabled check uses the system default adapter, not the
                                    // scanner's own adapter field.
                                    BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
                                    if (defaultAdapter == null || !defaultAdapter.isEnabled()) {
                                        clearTimeout = false;
                                    } else {
                                        BleScanner scanner = (BleScanner) this.target;
                                        // The LE scanner is fetched once and cached in leScanner.
                                        // When there is none, the older stopLeScan with
                                        // legacyCallback is used instead.
                                        if (scanner.adapter != null && scanner.leScanner == null) {
                                            scanner.leScanner = scanner.adapter.getBluetoothLeScanner();
                                        }
                                        BluetoothLeScanner bluetoothLeScanner = ((BleScanner) this.target).leScanner;
                                        if (bluetoothLeScanner != null) {
                                            try {
                                                // Failures while stopping are printed and swallowed,
                                                // so the status update below still runs.
                                                bluetoothLeScanner.stopScan(((BleScanner) this.target).scanCallback);
                                            } catch (Exception exp) {
                                               exp.printStackTrace();
                                            }
                                        } else {
                                            BluetoothAdapter bluetoothAdapter2 = ((BleScanner) this.target).adapter;
                                            if (bluetoothAdapter2 != null) {
                                                try {
                                                    bluetoothAdapter2.stopLeScan(((BleScanner) this.target).legacyCallback);
                                                } catch (Exception exp) {
                                                    exp.printStackTrace();
                                                }
                                            }
                                        }
                                    }
                                }
                                // After the stop attempt, even with Bluetooth off, listeners get
                                // onScanStatus(true, false) and scanning is left false.
                                if (clearTimeout) {
                                    ((BleScanner) this.target).mainHandler.removeMessages(1011);
                                }
                                ((BleScanner) this.target).dispatcher.onScanStatus(true, false);
                                ((BleScanner) this.target).scanning = false;
                            }
                        }
                        break;
                    }
                    default:
                        return false;
                }
                // Both scanner messages return false.
                return false;
            }
        }
        return false;
    }

    /**
     * Blocks the handler's thread. For what 0 and 1, it writes one packet to the serial
     * characteristic and waits for the outcome. It then reports when queue t holds no more
     * packets.
     */
    private boolean sendSerialData(Message message) {
        if (message.what == 0 || message.what == 1) {
            Bundle data = message.getData();
            byte[] byteArray = data.getByteArray("Lordanix.serial.BLE_DATA");
            // A missing characteristic returns false before any callback, so the packet is neither
            // sent nor reported.
            if (((serialTransService) this.target).serialCharacteristic == null) {
                return false;
            }
            int length;
            // The reported length drops 4 bytes when the second byte is 0 or 1, and 2 bytes
            // otherwise, so a 20-byte packet gives 16 or 18. The array must hold at least two
            // bytes.
            if (byteArray[1] == 0 || byteArray[1] == 1) {
                length = byteArray.length - 4;
            } else {
                length = byteArray.length - 2;
            }
            // Only what 1 reports the length to callback.c, and it does so before the write.
            if (message.what == 1) {
                ((serialTransService) this.target).callback.c(length);
            }
            ((serialTransService) this.target).serialCharacteristic.setValue(byteArray);
            ((serialTransService) this.target).serialCharacteristic.setWriteType(android.bluetooth.BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
            ((serialTransService) this.target).writeDone = false;
            // writeDone is cleared before the write, so the wait below cannot end on a flag left
            // over from an earlier packet.
            if (((serialTransService) this.target).bluetoothGatt == null) {
                return false;
            }
            // From API level S, writing needs BLUETOOTH_CONNECT at run time. Without it, the error
            // is set, waiters on h are woken, and this returns false without callback.b or the
            // end-of-queue check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ContextCompat.checkSelfPermission((serialTransService) this.target, "android.permission.BLUETOOTH_CONNECT") != 0) {
                Log.e("lordanix-serial", "no Permission");
                ((serialTransService) this.target).errorCode = 112; // No permission
                synchronized (((serialTransService) this.target).h) {
                    ((serialTransService) this.target).h.notifyAll();
                }
                return false;
            }
            ((serialTransService) this.target).bluetoothGatt.writeCharacteristic(((serialTransService) this.target).serialCharacteristic);
            ((serialTransService) this.target).o.postDelayed(((serialTransService) this.target).z, 5000);

            // wait until the write is confirmed or an error is set
            synchronized (((serialTransService) this.target).h) {
                // z is posted on o with a 5000 ms delay before the wait and removed once the wait
                // ends. The loop exits only when writeDone is true or errorCode is nonzero. An
                // interrupt is printed and the wait resumes. errorCode is not reset here, so once
                // it is nonzero, later packets skip the wait and report the same code.
                while ((!((serialTransService) this.target).writeDone) && (((serialTransService) this.target).errorCode == 0))
                {
                    try {
                        ((serialTransService) this.target).h.wait();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                ((serialTransService) this.target).o.removeCallbacks(((serialTransService) this.target).z);
            }
            ((serialTransService) this.target).callback.b(((serialTransService) this.target).errorCode);
        }
        // This check runs for every what, including values other than 0 and 1. callback.a is
        // called only when t holds no what 0 or what 1 message.
        if ((!((serialTransService) this.target).t.hasMessages(0)) && (!((serialTransService) this.target).t.hasMessages(1))) {
            ((serialTransService) this.target).callback.a();
        }
        return true;
    }

    /**
     * Same write and wait as sendSerialData, for the other service class. It calls callback.g
     * before the write, callback.q after it and callback.l when queue u is empty, waits on i, and
     * posts B on p.
     */
    private boolean sendSerialDataLegacy(Message message) {
        if (message.what == 0 || message.what == 1) {
            Bundle data = message.getData();
            byte[] byteArray = data.getByteArray("Lordanix.serial.BLE_DATA");
            if (((com.lordanix.serialtransportzh.serialTransService) this.target).serialCharacteristic == null) {
                return false;
            }
            int length;
            if (byteArray[1] == 0 || byteArray[1] == 1)
            {
                length = byteArray.length - 4;
            } else {
                length = byteArray.length - 2;
            }
            // The what value is logged only while h is true; in this class, h is tested as a flag
            // and i serves as the lock.
            if (((com.lordanix.serialtransportzh.serialTransService) this.target).h) {
                androidx.datastore.preferences.protobuf.a_2.z(new StringBuilder("message type "), message.what, "lordanix-serial");
            }
            if (message.what == 1) {
                ((com.lordanix.serialtransportzh.serialTransService) this.target).callback.g(length);
            }
            ((com.lordanix.serialtransportzh.serialTransService) this.target).serialCharacteristic.setValue(byteArray);
            ((com.lordanix.serialtransportzh.serialTransService) this.target).serialCharacteristic.setWriteType(android.bluetooth.BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
            ((com.lordanix.serialtransportzh.serialTransService) this.target).writeDone = false;
            if (((com.lordanix.serialtransportzh.serialTransService) this.target).bluetoothGatt == null) {
                return false;
            }
            // Without BLUETOOTH_CONNECT from API level S, errorCode is set and waiters on i are
            // woken before returning false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ContextCompat.checkSelfPermission((com.lordanix.serialtransportzh.serialTransService) this.target, "android.permission.BLUETOOTH_CONNECT") != 0) {
                Log.e("lordanix-serial", "no Permission");
                ((com.lordanix.serialtransportzh.serialTransService) this.target).errorCode = 112; // No permission
                synchronized (((com.lordanix.serialtransportzh.serialTransService) this.target).i) {
                    ((com.lordanix.serialtransportzh.serialTransService) this.target).i.notifyAll();
                }
                return false;
            }
            ((com.lordanix.serialtransportzh.serialTransService) this.target).bluetoothGatt.writeCharacteristic(((com.lordanix.serialtransportzh.serialTransService) this.target).serialCharacteristic);
            ((com.lordanix.serialtransportzh.serialTransService) this.target).p.postDelayed(((com.lordanix.serialtransportzh.serialTransService) this.target).B, 5000);

            // wait until the write is confirmed or an error is set
            synchronized (((com.lordanix.serialtransportzh.serialTransService) this.target).i) {
                while ((!((com.lordanix.serialtransportzh.serialTransService) this.target).writeDone) && (((com.lordanix.serialtransportzh.serialTransService) this.target).errorCode == 0))
                {
                    try {
                        ((com.lordanix.serialtransportzh.serialTransService) this.target).i.wait();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                ((com.lordanix.serialtransportzh.serialTransService) this.target).p.removeCallbacks(((com.lordanix.serialtransportzh.serialTransService) this.target).B);
            }
            ((com.lordanix.serialtransportzh.serialTransService) this.target).callback.q(((com.lordanix.serialtransportzh.serialTransService) this.target).errorCode);
        }
        // callback.l is called only when u holds no pending what 0 or what 1 message.
        if ((!((com.lordanix.serialtransportzh.serialTransService) this.target).u.hasMessages(0)) && (!((com.lordanix.serialtransportzh.serialTransService) this.target).u.hasMessages(1))) {
            ((com.lordanix.serialtransportzh.serialTransService) this.target).callback.l();
        }
        return true;
    }

    /**
     * Blocks the handler's thread to write one DFU packet. A what 1 packet may also update
     * progress, a what 0 packet is only written, and any other what does nothing.
     */
    private void sendDfuData(Message msg) {
        LordanixDFUService service = (LordanixDFUService) this.target;
        // Once the connection state is 0 or any error code is set, every message is logged and
        // dropped, so one failure stops all packets still queued.
        if (service.connectionState == 0 || service.errorCode != 0) {
            LogHelper.appendAndLog(new StringBuilder("handle exit "), ((LordanixDFUService) this.target).errorCode, "lordanix-DFU");
            return;
        }
        int i = msg.what;
        if (i != 0) {
            if (i != 1) {
                return;
            }
            byte[] byteArray = msg.getData().getByteArray("com.lordanix.siflidfu.extra.BLE_DATA");
            // Only packets whose second byte is 0 or 1 count toward progress, computed as (x + y)
            // * 100 / w in integer math. With x 40, y raised to 10 and w 200, progress is 25. w
            // must be nonzero.
            byte b = byteArray[1];
            if(b == 0 || b == 1){
                int i2 = ((LordanixDFUService) this.target).y + 1;
                ((LordanixDFUService) this.target).y = i2;
                int progress = (((LordanixDFUService) this.target).x + i2) * 100 / ((LordanixDFUService) this.target).w;
                int progressType = ((LordanixDFUService) this.target).z;
                Intent intent = new Intent("com.lordanix.siflidfu.EXTRA_BROADCAST_PROGRESS");
                intent.putExtra("com.lordanix.siflidfu.EXTRA_DFU_PROGRESS", progress);
                intent.putExtra("com.lordanix.siflidfu.EXTRA_DFU_PROGRESS_TYPE", progressType);
                // The progress value and z, sent as its type, go out as a local broadcast within
                // the app's process.
                LocalBroadcastManager.getInstance((LordanixDFUService) this.target).sendBroadcast(intent);
                androidx.datastore.preferences.protobuf.a_2.z(new StringBuilder("progress ").append(progress)
                        .append(", countCurrent ").append(((LordanixDFUService) this.target).y).append(", countPrevious ")
                        .append(((LordanixDFUService) this.target).x).append(", countAll "),
                        ((LordanixDFUService) this.target).w, "lordanix-DFU");
            }
        }
        byte[] byteArray2 = msg.getData().getByteArray("com.lordanix.siflidfu.extra.BLE_DATA");
        LordanixDFUService service2 = (LordanixDFUService) this.target;
        BluetoothGattCharacteristic characteristic = service2.transCharacteristic;
        // The write needs both transCharacteristic and f; if either is null, the packet is dropped
        // without any report.
        if (characteristic == null || service2.f == null) {
            return;
        }
        characteristic.setValue(byteArray2);
        ((LordanixDFUService) this.target).transCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
        ((LordanixDFUService) this.target).writeDone = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ContextCompat.checkSelfPermission((LordanixDFUService) this.target, "android.permission.BLUETOOTH_CONNECT") != 0) {
            Log.e("lordanix-DFU", "no Permission");
            ((LordanixDFUService) this.target).errorCode = 61; // No permission
            synchronized (((LordanixDFUService) this.target).G) {
                ((LordanixDFUService) this.target).G.notifyAll();
            }
            return;
        }
        ((LordanixDFUService) this.target).f.writeCharacteristic(((LordanixDFUService) this.target).transCharacteristic);
        // wait until the write is confirmed or an error is set
        synchronized (((LordanixDFUService) this.target).G) {
            // Unlike the serial routines, no delayed runnable is posted here, so the wait ends
            // only when writeDone or errorCode changes. Interrupts are printed and the wait
            // resumes.
            while ((!((LordanixDFUService) this.target).writeDone) && (((LordanixDFUService) this.target).errorCode == 0))
            {
                try {
                    ((LordanixDFUService) this.target).G.wait();
                } catch (InterruptedException e2) {
                    e2.printStackTrace();
                }
            }
        }
    }

    /**
     * Cases 8 to 11 are the served zxing-android-embedded library's own handlers (BarcodeView,
     * CameraPreview, DecoderThread, AutoFocusManager) merged into this class; the state they
     * read and write that the library keeps private is reached by its field and method names.
     */
    private static java.lang.reflect.Field libraryFieldOf(Object owner, String name) throws NoSuchFieldException {
        // Walks from the runtime class up through its superclasses and returns the first declared
        // field with that name, made accessible. A subclass field hides a field of the same name
        // higher up.
        for (Class<?> type = owner.getClass(); type != null; type = type.getSuperclass()) {
            try {
                java.lang.reflect.Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        // Thrown when no class in the chain declares the name.
        throw new NoSuchFieldException(name);
    }

    private static Object libraryField(Object owner, String name) {
        try {
            // Any reflection failure, including a missing field, becomes an IllegalStateException,
            // which escapes handleMessage.
            return libraryFieldOf(owner, name).get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void setLibraryField(Object owner, String name, Object value) {
        try {
            // set also fails when the value does not fit the field's type; that failure surfaces
            // as IllegalStateException too.
            libraryFieldOf(owner, name).set(owner, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void callLibraryMethod(Object owner, String name) {
        // Matches only no-argument methods, taking the first match from the runtime class upward.
        // The method's return value is discarded.
        for (Class<?> type = owner.getClass(); type != null; type = type.getSuperclass()) {
            try {
                java.lang.reflect.Method method = type.getDeclaredMethod(name);
                method.setAccessible(true);
                // An exception thrown by the invoked method arrives as InvocationTargetException,
                // a ReflectiveOperationException, so it is rethrown wrapped in
                // IllegalStateException.
                method.invoke(owner);
                return;
            } catch (NoSuchMethodException ignored) {
                // look in the superclass
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        // Reached when no class in the chain declares a no-argument method with that name.
        throw new IllegalStateException("no method " + name);
    }
}
