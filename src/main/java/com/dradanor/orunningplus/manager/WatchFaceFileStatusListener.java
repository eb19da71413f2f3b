/*
 * Waits for the watch to report it is ready for a custom watch face, then assembles the dial and
 * hands it to ControlBleTools. It is built with the dial bytes, the path of a user picture and the
 * ZHManager that gets results through a ZhBindCallbackHandler. On READY it loads a text overlay
 * image from the app assets and the user picture from disk. A timeout logs an error and posts
 * DIAL_SEND_END with false, the same event the other dial listener uses for failure.
 */
package com.dradanor.orunningplus.manager;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.dradanor.orunningplus.AppContextHolder;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.FileConstants;
import com.dradanor.orunningplus.utils.LogConfig;
import com.zhapp.ble.ControlBleTools;
import com.zhapp.ble.callback.DeviceWatchFaceFileStatusListener;
import app.event.MessageEvent;
import org.greenrobot.eventbus.EventBus;
import app.storage.StorageUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import kotlin.jvm.internal.Intrinsics;

public final class WatchFaceFileStatusListener implements DeviceWatchFaceFileStatusListener {
    public final byte[] dialData;
    public final String imagePath;

    public WatchFaceFileStatusListener(ZHManager zHManager, String str, byte[] bArr) {
        this.imagePath = str;
        this.dialData = bArr;
        this.callback = zHManager;
    }

    public final ZHManager callback;

    @Override // com.zhapp.ble.callback.DeviceWatchFaceFileStatusListener
    public final void onSuccess(int state, String statusName) {
        Intrinsics.checkNotNullParameter(statusName, "statusName");
        // Only READY starts the send. Any other state passed here leaves nothing sent.
        if (state == DeviceWatchFaceFileStatusListener.PrepareStatus.READY.getState()) {
            String str = LogConfig.LINE_SEPARATOR;
            StringBuilder sb = new StringBuilder("ZHManager 自定义表怕图片地址：");
            String str2 = this.imagePath;
            androidx.datastore.preferences.protobuf.a_2.A(sb, str2);
            OSportApplication.Companion.getClass();
            Context context = AppContextHolder.getAppContext();
            String assetPath = androidx.constraintlayout.core.a_2.o("sifli/A501FF0010001", File.separator, "img_zdy_text.png");
            int flag = FileConstants.DEFAULT_FLAGS;
            AssetManager assets = context.getAssets();
            Bitmap loadBinBitmapAsset;
            // try-with-resources closes the asset stream even when decoding fails. A missing asset
            // raises IOException, and the overlay falls back to null.
            try (InputStream in = assets.open(assetPath)) {
                loadBinBitmapAsset = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                e.printStackTrace();
                loadBinBitmapAsset = null;
            }
            int i = StorageUtil.flagNone;
            Intrinsics.checkNotNullParameter(str2, "imagePath");
            // A picture path that does not exist gives null rather than an exception. decodeFile
            // also returns null for a file it cannot decode.
            Bitmap decodeFile = new File(str2).exists() ? BitmapFactory.decodeFile(str2) : null;
            // Either bitmap may be null here, and the call goes ahead in every case.
            ControlBleTools.getInstance().newCustomClockDialData(this.dialData, 255, 255, 255, decodeFile, loadBinBitmapAsset, new ZhBindCallbackHandler(this.callback), true);
        }
    }

    @Override // com.zhapp.ble.callback.DeviceWatchFaceFileStatusListener
    public final void timeOut() {
        String str = LogConfig.LINE_SEPARATOR;
        MainEventHandler.logErrorObject("ZHManager 表盘推送超时！");
        EventBus.getDefault().post(new MessageEvent((Object) "DIAL_SEND_END", (Object) false));
    }
}
