/*
 * Turns firmware update (DFU) adapter callbacks into EventBus MessageEvents for one of three watch
 * service types, chosen by kind. onStateChanged drives the upgrade. At the init state (258) it
 * connects the controller to the device's BLE address. At the prepared state (527) it sets the
 * controller's listener, loads the file at filePath, updates the bin type and starts the upgrade.
 * onProgressChanged forwards progress. onProcessStateChanged posts a successful
 * FIRMWARE_UPDATE_END once the image is active, and onError posts a failed one. target must be the
 * manager class matching kind, because the branches cast it to that class.
 */
package com.dradanor.orunningplus.manager;

import com.dradanor.db.model.DeviceInfoModel;
import com.dradanor.orunningplus.AppContextHolder;
import com.dradanor.orunningplus.base.WatchDeviceService;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.PrefsStore;
import com.realsil.sdk.dfu.model.DfuProgressInfo;
import com.realsil.sdk.dfu.model.Throughput;
import kotlin.Lazy;
import app.firmware.DfuController;
import dfuadapter.DfuAdapterCallback;
import app.event.MessageEvent;
import org.greenrobot.eventbus.EventBus;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2;

public final class DfuHelperCallback extends DfuAdapterCallback {
    // 0: FunDoManager, 1: OplayerBluetoothManager, otherwise FundoBluetoothManager
    public final int kind;
    /**
     * Supplies the BLE address used for connecting and, in the default kind, the platform code
     * checked before connecting.
     */
    public final DeviceInfoModel deviceInfo;
    /**
     * Cast by kind in onStateChanged, and for kind 0 also in onProcessStateChanged. A target of
     * the wrong class throws ClassCastException when those branches run.
     */
    public final WatchDeviceService target;
    /**
     * Passed to the controller's loadFile, with the application context, when the prepared state
     * arrives.
     */
    public final String filePath;

    public DfuHelperCallback(int i, DeviceInfoModel deviceInfoModel, WatchDeviceService watchDeviceService, String str) {
        this.kind = i;
        this.deviceInfo = deviceInfoModel;
        this.target = watchDeviceService;
        this.filePath = str;
    }

    /**
     * Every kind posts FIRMWARE_UPDATE_END with false. The kinds differ only in logging: kind 0
     * logs nothing, kind 1 logs a bare message, and the default kind logs both error codes.
     */
    @Override
    public void onError(int i, int i2) {
        switch (kind) {
            case 0 :
                EventBus.getDefault().post(new MessageEvent("FIRMWARE_UPDATE_END", (Object) false));
                return;
            case 1 : {
                String tag = LogConfig.TAG;
                MainEventHandler.log("onError ");
                EventBus.getDefault().post(new MessageEvent("FIRMWARE_UPDATE_END", (Object) false));
                return;
            }
            default : {
                String tag = LogConfig.TAG;
                MainEventHandler.log("onError " + i + "  " + i2);
                EventBus.getDefault().post(new MessageEvent("FIRMWARE_UPDATE_END", (Object) false));
                return;
            }
        }
    }

    /**
     * Only state 258 does more than log. Every kind posts FIRMWARE_UPDATE_END with true. Kind 0
     * also hands the FunDoManager's bleCallback to registerListener, and the default kind also
     * writes the zd_device_dfu_file_path preference. States 514, 521 and 523 log a label, and any
     * other state is passed with its number to the logging helper.
     */
    @Override
    public void onProcessStateChanged(int i, Throughput throughput) {
        switch (kind) {
            case 0 : {
                String tag = LogConfig.TAG;
                MainEventHandler.log("DfuHelperCallback  onProcessStateChanged  ");
                if (i != 258) {
                    if (i != 514) {
                        if (i != 521) {
                            if (i != 523) {
                                androidx.viewpager.widget.a_2.o("无消息  state  ", i);
                            } else {
                                MainEventHandler.log("DfuHelperCallback  PROGRESS_PENDING_ACTIVE_IMAGE ");
                            }
                        } else {
                            MainEventHandler.log("DfuHelperCallback   PROGRESS_START_DFU_PROCESS ");
                        }
                    } else {
                        MainEventHandler.log("DfuHelperCallback  PROGRESS_STARTED ");
                    }
                } else {
                    MainEventHandler.log("PROGRESS_IMAGE_ACTIVE_SUCCESS ");
                    EventBus.getDefault().post(new MessageEvent("FIRMWARE_UPDATE_END", (Object) true));
                    Lazy instance = FunDoManager.INSTANCE;
                    // Casts target to FunDoManager, so this success step needs a FunDoManager
                    // target. It runs after the end event has already been posted.
                    m_2.B().registerListener(((FunDoManager) target).bleCallback);
                }
                return;
            }
            case 1 : {
                String tag = LogConfig.TAG;
                MainEventHandler.log("DfuHelperCallback  onProcessStateChanged  ");
                if (i != 258) {
                    if (i != 514) {
                        if (i != 521) {
                            if (i != 523) {
                                androidx.viewpager.widget.a_2.o("无消息  state  ", i);
                            } else {
                                MainEventHandler.log("DfuHelperCallback  PROGRESS_PENDING_ACTIVE_IMAGE ");
                            }
                        } else {
                            MainEventHandler.log("DfuHelperCallback   PROGRESS_START_DFU_PROCESS ");
                        }
                    } else {
                        MainEventHandler.log("DfuHelperCallback  PROGRESS_STARTED ");
                    }
                } else {
                    MainEventHandler.log("PROGRESS_IMAGE_ACTIVE_SUCCESS ");
                    EventBus.getDefault().post(new MessageEvent("FIRMWARE_UPDATE_END", (Object) true));
                }
                return;
            }
            default : {
                String tag = LogConfig.TAG;
                MainEventHandler.log("DfuHelperCallback  onProcessStateChanged  ");
                if (i != 258) {
                    if (i != 514) {
                        if (i != 521) {
                            if (i != 523) {
                                androidx.viewpager.widget.a_2.o("无消息  state  ", i);
                            } else {
                                MainEventHandler.log("DfuHelperCallback  PROGRESS_PENDING_ACTIVE_IMAGE ");
                            }
                        } else {
                            MainEventHandler.log("DfuHelperCallback   PROGRESS_START_DFU_PROCESS ");
                        }
                    } else {
                        MainEventHandler.log("DfuHelperCallback  PROGRESS_STARTED ");
                    }
                } else {
                    MainEventHandler.log("PROGRESS_IMAGE_ACTIVE_SUCCESS ");
                    EventBus.getDefault().post(new MessageEvent("FIRMWARE_UPDATE_END", (Object) true));
                    PrefsStore.put("", "zd_device_dfu_file_path");
                }
                return;
            }
        }
    }

    /**
     * All three branches are identical: each progress report is forwarded as
     * FIRMWARE_UPDATE_PROGRESS, with dfuProgressInfo.d_3 as the payload.
     */
    @Override
    public void onProgressChanged(DfuProgressInfo dfuProgressInfo) {
        switch (kind) {
            case 0 : {
                EventBus eventBus = EventBus.getDefault();
                eventBus.post(new MessageEvent("FIRMWARE_UPDATE_PROGRESS", dfuProgressInfo.d_3));
                return;
            }
            case 1 : {
                EventBus eventBus = EventBus.getDefault();
                eventBus.post(new MessageEvent("FIRMWARE_UPDATE_PROGRESS", dfuProgressInfo.d_3));
                return;
            }
            default : {
                EventBus eventBus = EventBus.getDefault();
                eventBus.post(new MessageEvent("FIRMWARE_UPDATE_PROGRESS", dfuProgressInfo.d_3));
                return;
            }
        }
    }

    /**
     * The flow is the same for every kind; only the controller's source differs: dfuController,
     * deviceCallback or dataCallback. States 4097 and 4098 only log a disconnect. Any state other
     * than 258, 527, 4097 or 4098 logs its number and returns.
     */
    @Override
    public void onStateChanged(int i) {
        int mode = kind;
        String str = filePath;
        DeviceInfoModel deviceInfoModel = deviceInfo;
        WatchDeviceService target2 = target;
        switch (mode) {
            case 0 : {
                if (i != 258) {
                    if (i != 527) {
                        if (i != 4097 && i != 4098) {
                            String tag = LogConfig.TAG;
                            androidx.viewpager.widget.a_2.o("onStateChanged  state ", i);
                            return;
                        }
                        String tag = LogConfig.TAG;
                        MainEventHandler.log("-- DfuAdapter.STATE_DISCONNECTED");
                        return;
                    }
                    FunDoManager funDoManager = (FunDoManager) target2;
                    // The controller field is re-read and null-checked before each step. If it is
                    // null, the whole prepared branch does nothing but log.
                    DfuController controller = funDoManager.dfuController;
                    if (controller != null) {
                        // The listener is set from dfuManager.getDeviceInfo() first. The steps
                        // then run in a fixed order: listener, loadFile, updateBinType, and
                        // startUpgrade last.
                        controller.listener = controller.dfuManager.getDeviceInfo();
                    }
                    controller = funDoManager.dfuController;
                    if (controller != null) {
                        controller.loadFile(AppContextHolder.getContext(), str);
                    }
                    controller = funDoManager.dfuController;
                    if (controller != null) {
                        controller.updateBinType();
                    }
                    controller = funDoManager.dfuController;
                    if (controller != null) {
                        controller.startUpgrade();
                    }
                    String tag = LogConfig.TAG;
                    MainEventHandler.log("-- DfuAdapter.STATE_PREPARED");
                    return;
                }
                String tag = LogConfig.TAG;
                // Connecting is the only action at the init state. The load-and-start steps wait
                // for state 527, and a null controller means no connect is attempted.
                androidx.viewpager.widget.a_2.q("-- DfuAdapter.STATE_INIT_OK  connDevice ", deviceInfoModel.getBleAddress());
                DfuController controller = ((FunDoManager) target2).dfuController;
                if (controller != null) {
                    controller.connect(deviceInfoModel.getBleAddress());
                    return;
                }
                return;
            }
            case 1 : {
                if (i != 258) {
                    if (i != 527) {
                        if (i != 4097 && i != 4098) {
                            String tag = LogConfig.TAG;
                            androidx.viewpager.widget.a_2.o("onStateChanged  state ", i);
                            return;
                        }
                        String tag = LogConfig.TAG;
                        MainEventHandler.log("-- DfuAdapter.STATE_DISCONNECTED");
                        return;
                    }
                    // Same sequence as kind 0, but the controller comes from
                    // OplayerBluetoothManager.deviceCallback.
                    OplayerBluetoothManager oplayerBluetoothManager = (OplayerBluetoothManager) target2;
                    DfuController controller = oplayerBluetoothManager.deviceCallback;
                    if (controller != null) {
                        controller.listener = controller.dfuManager.getDeviceInfo();
                    }
                    controller = oplayerBluetoothManager.deviceCallback;
                    if (controller != null) {
                        controller.loadFile(AppContextHolder.getContext(), str);
                    }
                    controller = oplayerBluetoothManager.deviceCallback;
                    if (controller != null) {
                        controller.updateBinType();
                    }
                    controller = oplayerBluetoothManager.deviceCallback;
                    if (controller != null) {
                        controller.startUpgrade();
                    }
                    String tag = LogConfig.TAG;
                    MainEventHandler.log("-- DfuAdapter.STATE_PREPARED");
                    return;
                }
                String tag = LogConfig.TAG;
                androidx.viewpager.widget.a_2.q("-- DfuAdapter.STATE_INIT_OK  connDevice ", deviceInfoModel.getBleAddress());
                DfuController controller = ((OplayerBluetoothManager) target2).deviceCallback;
                if (controller != null) {
                    controller.connect(deviceInfoModel.getBleAddress());
                    return;
                }
                return;
            }
            default : {
                if (i != 258) {
                    if (i != 527) {
                        if (i != 4097 && i != 4098) {
                            String tag = LogConfig.TAG;
                            androidx.viewpager.widget.a_2.o("onStateChanged  state ", i);
                            return;
                        }
                        String tag = LogConfig.TAG;
                        MainEventHandler.log("-- DfuAdapter.STATE_DISCONNECTED");
                        return;
                    }
                    // The default kind takes its controller from
                    // FundoBluetoothManager.dataCallback. Kinds other than 0 and 1 all land here
                    // and need a FundoBluetoothManager target.
                    FundoBluetoothManager fundoBluetoothManager = (FundoBluetoothManager) target2;
                    DfuController controller = fundoBluetoothManager.dataCallback;
                    if (controller != null) {
                        controller.listener = controller.dfuManager.getDeviceInfo();
                    }
                    controller = fundoBluetoothManager.dataCallback;
                    if (controller != null) {
                        controller.loadFile(AppContextHolder.getContext(), str);
                    }
                    controller = fundoBluetoothManager.dataCallback;
                    if (controller != null) {
                        controller.updateBinType();
                    }
                    controller = fundoBluetoothManager.dataCallback;
                    if (controller != null) {
                        controller.startUpgrade();
                    }
                    String tag = LogConfig.TAG;
                    MainEventHandler.log("-- DfuAdapter.STATE_PREPARED");
                    return;
                }
                String tag = LogConfig.TAG;
                // Unlike kinds 0 and 1, this branch builds the log text itself and may wait before
                // connecting.
                MainEventHandler.log("-- DfuAdapter.STATE_INIT_OK  connDevice " + deviceInfoModel.getBleAddress());
                // platform 3880 waits 10 s before init
                if (deviceInfoModel.getPlatformCode().equals("3880")) {
                    try {
                        Thread.sleep(10000L);
                    } catch (InterruptedException interrupted) {
                        // An interrupt during the wait skips the connect below. The original
                        // InterruptedException propagates to the caller unchanged.
                        throw rethrow(interrupted);
                    }
                }
                DfuController controller = ((FundoBluetoothManager) target2).dataCallback;
                if (controller != null) {
                    controller.connect(deviceInfoModel.getBleAddress());
                    return;
                }
                return;
            }
        }
    }

    // throws the given exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast has no run-time effect and the original throwable propagates as
        // is. The RuntimeException return type only lets callers write "throw rethrow(...)", since
        // the method never returns normally.
        throw (T) thrown;
    }
}
