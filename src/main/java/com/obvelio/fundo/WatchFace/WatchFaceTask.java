/*
 * Runnable that does one of several unrelated jobs, chosen by taskType, with its inputs held in
 * five untyped fields whose meaning depends on the type. Each constructor sets the type and
 * decides which field holds each argument, and run casts the fields back in the matching case.
 * Type 0 reports a DialFileWriter failure to the pusher; type 2 queues a properties request on a
 * ServiceClient; type 3 fetches conditional user properties and always replies to a receiver; type
 * 4 shuts down a BLE connection manager's pending calls. Type 5 renders a small preview image for
 * a photo dial and writes it next to the source file, and type 1 and the default case load a
 * native library.
 */
package com.obvelio.fundo.WatchFace;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Handler;
import android.os.RemoteException;

import app.core.MeasurementFrontend;
import app.core.MeasurementService;
import app.core.MeasurementUtils;
import app.core.PropertiesRequestTask;
import app.core.RemoteMeasurementService;
import app.core.ServiceClient;

import app.device.Helpers;

import app.dispatch3.DispatchTask;
import app.dispatch3.ResultCallback;

import app.runtime.BleConnectionManager;
import app.runtime.ConnectionPool;
import app.runtime.PendingCall;
import app.runtime.RealmObjectContext;

import app.task2.TaskRunnable;

import com.getkeepsafe.relinker.MissingLibraryException;
import com.google.android.gms.internal.measurement.IBundleReceiver;
import com.google.android.gms.measurement.internal.zzn;
import com.google.crypto.tink.internal.u_2;
import com.valbelia.bluetooth.utils.Log;
import com.evmero.protocol.customui.WatchUIType;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

import transport.IdleState;

public final class WatchFaceTask implements Runnable {
    /**
     * Picks the case in run: the constructors below set 0, 2, 3, 4 or 5, and any value outside 0
     * to 5 reaches the default case.
     */
    public final int taskType;
    public final Object target;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public WatchFaceTask(MeasurementFrontend frontend, AtomicReference atomicReference, String firstString, String secondString) {
        this.taskType = 2;
        this.target = frontend;
        this.first = atomicReference;
        this.second = firstString;
        this.third = null;
        this.fourth = secondString;
    }

    /**
     * The string fields are swapped: secondString goes to first and firstString to third, and case
     * 3 reads them back the same way, so firstString is still the first argument passed to the
     * service.
     */
    public WatchFaceTask(ServiceClient serviceClient, String firstString, String secondString, zzn appInfo, IBundleReceiver receiver) {
        this.taskType = 3;
        this.target = serviceClient;
        this.first = secondString;
        this.second = appInfo;
        this.third = firstString;
        this.fourth = receiver;
    }

    public WatchFaceTask(BleConnectionManager manager, Collection collection, PendingCall keptCall, Future future, Future otherFuture) {
        this.taskType = 4;
        this.target = manager;
        this.first = collection;
        this.second = keptCall;
        this.third = future;
        this.fourth = otherFuture;
    }

    /**
     * Holds the record, an optional throwable that is only logged, the log message, and the cause
     * that is passed on to reportFailure.
     */
    public WatchFaceTask(DialFileWriter dialFileWriter, PushRecord pushRecord, Throwable throwable, String message, Exception cause) {
        this.taskType = 0;
        this.target = dialFileWriter;
        this.first = pushRecord;
        this.second = throwable;
        this.third = message;
        this.fourth = cause;
    }

    /**
     * target holds the result callback, and the handler in fourth receives the outcome of case 5.
     */
    public WatchFaceTask(String watchFaceFileName, WatchUIType watchUIType, Context context, Handler handler, ResultCallback resultCallback) {
        this.taskType = 5;
        this.third = watchFaceFileName;
        this.first = watchUIType;
        this.second = context;
        this.fourth = handler;
        this.target = resultCallback;
    }

    @Override
    public final void run() {
        // Declared outside the switch so that case 4 can take the idle state while holding the
        // lock and notify the listener after releasing it.
        IdleState idleState = null;
        switch (this.taskType) {
            case 0:
                DialFileWriter dialFileWriter = (DialFileWriter) this.target;
                PushValidator pusher = dialFileWriter.pusher;
                PushRecord item = (PushRecord) this.first;
                // Failures for records the pusher no longer treats as active are dropped without
                // logging or reporting.
                if (pusher.isActive(item)) {
                    Throwable throwable = (Throwable) this.second;
                    String message = (String) this.third;
                    if (throwable != null) {
                        Log.w("WatchFacePusher", "pushFace: " + message, throwable);
                    } else {
                        Log.w("WatchFacePusher", "pushFace: " + message);
                    }
                    // reportFailure gets the fourth field, not the logged throwable; from
                    // DialFileWriter this is either an Exception wrapping the throwable or a
                    // ResourceTooLargeException.
                    dialFileWriter.pusher.reportFailure(item, (Throwable) this.fourth);
                    return;
                }
                return;
            case 1:
                // Loads a native library with the third field as its name and the second as its
                // version, then passes the callback to Helpers.checkNull whether loading succeeded
                // or failed with UnsatisfiedLinkError or MissingLibraryException.
                libloader.LibraryLoader libraryLoader = (libloader.LibraryLoader) this.target;
                Context context = (Context) this.first;
                String libraryName = (String) this.third;
                String libraryVersion = (String) this.second;
                Object callback = this.fourth;
                try {
                    libraryLoader.loadLibrary(context, libraryName, libraryVersion);
                    Helpers.checkNull(callback);
                } catch (UnsatisfiedLinkError e) {
                    Helpers.checkNull(callback);
                    throw null;
                } catch (MissingLibraryException e) {
                    Helpers.checkNull(callback);
                    throw null;
                }
                throw null;
            case 2:
                // The client comes from the frontend's MeasurementService, and both the
                // worker-thread check and the initialization check run before anything is queued.
                ServiceClient serviceClient = ((MeasurementService) ((MeasurementFrontend) this.target).service).getServiceClient();
                AtomicReference atomicReference = (AtomicReference) this.first;
                String firstValue = (String) this.second;
                String secondValue = (String) this.fourth;
                serviceClient.checkOnWorkerThread();
                serviceClient.checkInitialized();
                // Only schedules the request: PropertiesRequestTask gets atomicReference, the two
                // strings and the current app info, and runs when the client is connected.
                serviceClient.runWhenConnected(new PropertiesRequestTask(serviceClient, atomicReference, firstValue, secondValue, serviceClient.getAppInfo(false)));
                return;
            case 3:
                Object appInfo = this.second;
                Object secondString = this.first;
                Object firstString = this.third;
                Object receiver = this.fourth;
                Object client = this.target;
                // Starts empty so that the receiver gets an empty list when there is no connection
                // or the remote call throws; the finally block sends properties to the receiver on
                // every path.
                ArrayList properties = new ArrayList<>();
                try {
                    RemoteMeasurementService service = ((ServiceClient) client).remoteService;
                    // A null remoteService means there is no connection; this is logged as a
                    // warning and the empty list is sent.
                    if (service == null) {
                        ((ServiceClient) client).logger().warn.log((String) firstString, "Failed to get conditional properties; not connected to service", (String) secondString);
                    } else {
                        u_2.F((zzn) appInfo);
                        // onServiceCallDone is reached only after the remote call and the
                        // conversion both return without throwing.
                        properties = MeasurementUtils.toConditionalProperties(service.getConditionalUserProperties((String) firstString, (String) secondString, (zzn) appInfo));
                        ((ServiceClient) client).onServiceCallDone();
                    }
                } catch (RemoteException e) {
                    ((ServiceClient) client).logger().warn.logWithException("Failed to get conditional properties; remote exception", (String) firstString, (String) secondString, e);
                } finally {
                    ((ServiceClient) client).utils().sendResult((IBundleReceiver) receiver, properties);
                }
                return;
            case 4:
                // Every pending call except the one held in second is closed with SHUTDOWN.
                BleConnectionManager manager = (BleConnectionManager) this.target;
                Iterator iterator = ((Collection) this.first).iterator();
                while (iterator.hasNext()) {
                    PendingCall call = (PendingCall) iterator.next();
                    if (call != this.second) {
                        call.listener.onClose(BleConnectionManager.SHUTDOWN);
                    }
                }
                // Both futures are cancelled without interrupting a task that is already running,
                // and either one may be null.
                Future future = (Future) this.third;
                if (future != null) {
                    future.cancel(false);
                }
                Future otherFuture = (Future) this.fourth;
                if (otherFuture != null) {
                    otherFuture.cancel(false);
                }
                // The active set is changed only under the registry lock. When removing this
                // manager empties it, the set is replaced with a new one and the pending idle
                // state is taken, so only that caller gets it.
                RealmObjectContext realmObjectContext = ((ConnectionPool) manager.holder.pool).registry;
                synchronized (realmObjectContext.lock) {
                    ((Collection) realmObjectContext.active).remove(manager);
                    if (((Collection) realmObjectContext.active).isEmpty()) {
                        IdleState pendingIdle = (IdleState) realmObjectContext.idleState;
                        realmObjectContext.active = new HashSet();
                        idleState = pendingIdle;
                    }
                }
                // onIdle runs after the synchronized block, so the listener is called without the
                // registry lock held.
                if (idleState != null) {
                    ((ConnectionPool) realmObjectContext.pool).listener.onIdle(idleState);
                    return;
                }
                return;
            case 5:
                Object handler = this.fourth;
                String fileName = (String) this.third;
                /* -----------------------------------------------------------------
                   【杰理表盘传输】修改封面预览图的路径 [小图路径 含封面]
             ------------------------------------------------------------------ */
                int index = fileName.lastIndexOf("/");
                // The output path keeps fileName's directory and replaces the last segment with a
                // fixed name. For example, /cache/dial/photo.jpg gives /cache/dial/bgp_w000.png,
                // and a name with no '/' gives just bgp_w000.png.
                String strNew = fileName.substring(index + 1);
                strNew = fileName.replace(strNew,"bgp_w000.png");
                android.util.Log.d("【杰理表盘传输】", "杰理照片表盘预览图：" + strNew);
                //=================== 添加小图背景 ==============================
                WatchUIType watchUIType = (WatchUIType) this.first;
                Objects.toString(watchUIType.getUIType());
                int smallBroad = watchUIType.getSmallBroad();//小图的边框
                // The preview is smallBitmapWidth by smallBitmapHeight, and the photo is scaled to
                // the content size and placed at (smallBroad, smallBroad). Example: a border of
                // 10, a 220x220 preview and 200x200 content put the photo from 10 to 210 on both
                // axes.
                int smallBitmapWidth = watchUIType.getSmallBitmapWidth();
                int smallBitmapHeight = watchUIType.getSmallBitmapHeight();
                //画图区域的宽高
                int mContentW = watchUIType.getSmallBitmapContentWidth();
                int mContentH = watchUIType.getSmallBitmapContentHeight();

                Context appContext = (Context) this.second;
                //拿到上传图片
                File originalFile1 = new File(fileName);//源图
                Bitmap originalBitmap = BitmapFactory.decodeFile(originalFile1.getAbsolutePath(), null);//原图
                // An image that cannot be decoded is reported to the handler as a DispatchTask
                // with code 0, and no file is written.
                if (originalBitmap == null) {
                    ((Handler) handler).post(new DispatchTask(0, this, new Exception("Cannot decode image: " + fileName)));
                    return;
                }
                //拿到背景图
                Bitmap bgBitmap = watchUIType.getSmallBackgroundBitmap(appContext);
                // The background is scaled to the full preview size and also sets the pixel config
                // of the new canvas bitmap.
                bgBitmap = Bitmap.createScaledBitmap(bgBitmap, smallBitmapWidth, smallBitmapHeight, true);//背景图
                //新的图片(合成)
                Bitmap WatchBitmap = Bitmap.createBitmap(smallBitmapWidth, smallBitmapHeight, bgBitmap.getConfig());//合成的，宽高和背景宽高一样
                originalBitmap = Bitmap.createScaledBitmap(originalBitmap, mContentW, mContentH, true);//原图修改
                Canvas mCanvas = new Canvas(WatchBitmap);
                mCanvas.drawBitmap(originalBitmap, smallBroad, smallBroad, null);//原图
                // The background is drawn after the photo and stretched over the whole canvas, so
                // it covers the photo except where its own pixels are transparent; swapping the
                // two draws would hide the frame.
                mCanvas.drawBitmap(bgBitmap, new Rect(0, 0, bgBitmap.getWidth(), bgBitmap.getHeight()), new Rect(0, 0, WatchBitmap.getWidth(), WatchBitmap.getHeight()), null);//背景图
                System.out.println("小图====================CNM>>>>>>>>>>>>>>>>>>");
                //转为RGB565
                Bitmap argbBitmap = WatchBitmap.copy(Bitmap.Config.RGB_565,false);


                //================================== 结束 - 添加小图背景 =================

                try {
                    // Success posts TaskRunnable code 29 with the preview path, and any exception
                    // while writing posts DispatchTask code 0 with that exception.
                    File cutFace = new File(strNew);
                    FileOutputStream fis = null;
                    fis = new FileOutputStream(cutFace);
                    // PNG is lossless, so the quality value 90 has no effect on the output.
                    argbBitmap.compress(Bitmap.CompressFormat.PNG, 90, fis);
                    fis.flush();
                    fis.close();

                    ((Handler) handler).post(new TaskRunnable(29, this, strNew));
                } catch (Exception e) {
                    e.printStackTrace();
                    ((Handler) handler).post(new DispatchTask(0, this ,e));
                }
                return;
            default:
                // Same flow as case 1, but through liblinker.LibraryLinker and the other relinker
                // package's MissingLibraryException.
                Object fallbackCallback = this.fourth;
                try {
                    ((liblinker.LibraryLinker) this.target).loadLibrary((Context) this.first, (String) this.third, (String) this.second);
                    Helpers.checkNull(fallbackCallback);
                } catch (UnsatisfiedLinkError e) {
                    Helpers.checkNull(fallbackCallback);
                    throw null;
                } catch (pl.droidsonroids.relinker.MissingLibraryException e) {
                    Helpers.checkNull(fallbackCallback);
                    throw null;
                }
                throw null;
        }
    }
}
