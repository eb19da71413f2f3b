/*
 * Bundles several helpers around one int mode. One is a PoolResource/ObjectPool that creates and
 * shuts down cached thread pools. Another decodes 20-byte device control notifications into calls
 * on an IDeviceControlPhoneModelState. The rest are small factories for config names and
 * DeviceClient. In the pool methods only mode 18 changes behaviour, selecting
 * grpc-default-executor thread names; every other mode gets grpc-okhttp threads.
 */
package app.dfu;

import android.content.Context;

import app.device.Helpers;
import app.runtime.PoolResource;
import app.runtime.ThreadFactories;
import app.startup.DeviceConnector;

import com.evmero.protocol.listener.data.IDeviceControlPhoneModelState;
import com.evmero.protocol.util.VpBleByteUtil;

import kotlin.jvm.internal.Intrinsics;

import jr.ObjectPool;

import locale.DeviceClient;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ExecutorPool implements PoolResource, ObjectPool {
    /**
     * Read by createExecutor, close, create and toString; the no-argument and Object constructors
     * start it at 16.
     */
    public int mode;

    public ExecutorPool() {
        this.mode = 16;
    }

    public ExecutorPool(int i) {
        this.mode = i;
    }

    /**
     * The second argument is ignored; only the first decides the stored mode.
     */
    public ExecutorPool(int i, int i2) {
        this.mode = i;
        // Only the known modes are kept; any other value falls back to 0.
        switch (i) {
            case 5:
            case 6:
            case 7:
            case 8:
            case 10:
            case 11:
            case 13:
            case 14:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
                return;
            default:
                // For example, a call with 9 stores 0, while a call with 20 keeps 20.
                this.mode = 0;
                return;
        }
    }

    public ExecutorPool(Object obj) {
        this();
    }

    /**
     * Builds the key by passing the prefix config2_ and the byte to Helpers.concatInt.
     */
    public static String configName(byte b) {
        return Helpers.concatInt("config2_", b);
    }

    /**
     * Decodes one notification by its key str. Each branch reads bytes at fixed indexes of bArr
     * and calls at most one listener method; unknown keys do nothing.
     */
    public static void dispatchControlNotify(String str, byte[] bArr, IDeviceControlPhoneModelState iDeviceControlPhoneModelState) {
        int i;
        boolean z;
        // The phone branch reads indexes up to 19, so shorter packets are dropped here before any
        // index is touched.
        if (bArr.length < 20) {
            return;
        }
        // getClass makes a null key throw NullPointerException before the switch.
        str.getClass();
        switch (str) {
            case "knock_notify_oprate":
                i = 0;
                break;
            case "pnone_message":
                i = 3;
                break;
            case "sos_oprate":
                i = 1;
                break;
            case "auto_callback_oprate":
                i = 2;
                break;
            default:
                i = -1;
                break;
        }
        // The nested checks resolve the mapped index: 0 is knock, 1 is sos, 2 is auto callback, 3
        // is phone message, and -1 returns at the innermost test.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        return;
                    }
                    // rejectPhone fires only when bArr[1] is 2 and bytes 2 through 19 are all 0.
                    // If bArr[1] is 2 with any non-zero byte there, nothing is called. A value of
                    // 3 calls cliencePhone and 4 calls appAnswerCall.
                    int i3 = 2;
                    z = false;
                    if (bArr[1] == 2) {
                        while (true) {
                            if (i3 <= 19) {
                                if (bArr[i3] != 0) {
                                    z = false;
                                    break;
                                }
                                i3++;
                            } else {
                                z = true;
                                break;
                            }
                        }
                    }
                    if (z) {
                        iDeviceControlPhoneModelState.rejectPhone();
                        return;
                    }
                    if (bArr[1] == 3) {
                        iDeviceControlPhoneModelState.cliencePhone();
                        return;
                    } else {
                        if (bArr[1] == 4) {
                            iDeviceControlPhoneModelState.appAnswerCall();
                            return;
                        }
                        return;
                    }
                }
                // The auto callback packet is read through VpBleByteUtil.byte2HexToIntArr. A value
                // of 1 at index 1 is a music command: index 2 must be 1, and index 3 picks next
                // (1), previous (4) or play/pause (2).
                int[] byte2HexToIntArr2 = VpBleByteUtil.byte2HexToIntArr(bArr);
                int i4 = byte2HexToIntArr2[1];
                if (i4 == 1) {
                    if (byte2HexToIntArr2[2] == 1 && byte2HexToIntArr2[3] == 1) {
                        iDeviceControlPhoneModelState.nextMusic();
                        return;
                    } else if (byte2HexToIntArr2[2] == 1 && byte2HexToIntArr2[3] == 4) {
                        iDeviceControlPhoneModelState.previousMusic();
                        return;
                    } else {
                        if (byte2HexToIntArr2[2] == 1 && byte2HexToIntArr2[3] == 2) {
                            iDeviceControlPhoneModelState.pauseAndPlayMusic();
                            return;
                        }
                        return;
                    }
                }
                // A value of 2 at index 1 is a PTT command chosen by index 3: 1 enters, 2 leaves,
                // and anything else is ignored.
                if (i4 == 2) {
                    int i5 = byte2HexToIntArr2[3];
                    if (i5 == 1) {
                        iDeviceControlPhoneModelState.inPttModel();
                        return;
                    } else {
                        if (i5 == 2) {
                            iDeviceControlPhoneModelState.outPttModel();
                            return;
                        }
                        return;
                    }
                }
                return;
            }
            // SOS fires when bArr[1] is 1 and bArr[2] is 1, or when bArr[1] is 4 whatever bArr[2]
            // holds.
            if ((bArr[1] == 1 && bArr[2] == 1) || bArr[1] == 4) {
                iDeviceControlPhoneModelState.sos();
                return;
            }
            return;
        }
        // A knock notification passes the converted value at index 2, and only when bArr[1] is 1.
        if (bArr[1] == 1) {
            iDeviceControlPhoneModelState.knocknotify(VpBleByteUtil.byte2HexToIntArr(bArr)[2]);
        }
    }

    public static DeviceClient createClient(Context context, DeviceConnector deviceConnector) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(deviceConnector, "connector");
        return new DeviceClient(context, deviceConnector);
    }

    /**
     * Each call builds a new cached pool whose thread names come from ThreadFactories.named with
     * the pattern for the current mode.
     */
    public final ExecutorService createExecutor() {
        switch (this.mode) {
            default:
                return Executors.newCachedThreadPool(ThreadFactories.named("grpc-okhttp-%d"));
            case 18:
                return Executors.newCachedThreadPool(ThreadFactories.named("grpc-default-executor-%d"));
        }
    }

    @Override
    public final void close(Object obj) {
        int i = this.mode;
        ExecutorService executorService = (ExecutorService) obj;
        switch (i) {
            default:
                switch (i) {
                    default:
                        executorService.shutdown();
                        return;
                    case 18:
                        executorService.shutdown();
                        return;
                }
            case 18:
                switch (i) {
                    default:
                        executorService.shutdown();
                        return;
                    case 18:
                        executorService.shutdown();
                        return;
                }
        }
    }

    @Override
    public final Object create() {
        switch (this.mode) {
            default:
                return createExecutor();
            case 18:
                return createExecutor();
        }
    }

    @Override
    public final boolean test(Object obj) {
        return false;
    }

    @Override // java.lang.Object
    public final String toString() {
        // Mode 18 reports its thread-name prefix; other modes use Object's default string.
        switch (this.mode) {
            default:
                return super.toString();
            case 18:
                return "grpc-default-executor";
        }
    }
}
