package com.evmero.protocol.util;

import android.content.Context;

import app.ble.command.UiDataSender;

import com.evmero.protocol.VPOperateManager;
import com.evmero.protocol.a_2;
import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.listener.data.IUIBaseInfoFormCustomListener;
import com.evmero.protocol.listener.data.IUIBaseInfoFormServerListener;
import com.evmero.protocol.model.datas.UIDataCustom;
import com.evmero.protocol.model.datas.UIDataServer;
import com.evmero.protocol.model.enums.EUIFromType;
import com.evmero.protocol.shareprence.VpSpGetUtil;

/**
 * Reads the dial information of the connected watch: asks with the 'P' 0x02 frame of
 * UiDataSender and hands the watch's 20-byte answer (laid out as UiDataSender parses it) to the
 * caller's listener, as a UIDataCustom or a UIDataServer.
 */
public class UiUpdateUtil {

    private static UiUpdateUtil instance;

    private Context context;

    public static synchronized UiUpdateUtil getInstance() {
        if (instance == null) {
            instance = new UiUpdateUtil();
        }
        return instance;
    }

    public void init(Context context) {
        this.context = context == null ? null : context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** The watch takes server dials: dial-file transfer (type 2) and at least one server slot. */
    public boolean isSupportChangeServerUi() {
        Context ctx = context != null ? context : VPOperateManager.mContext;
        if (ctx == null) {
            return false;
        }
        VpSpGetUtil sp = VpSpGetUtil.getVpSpVariInstance(ctx);
        return sp.getBigTranType() == 2 && sp.getWatchuiServer() > 0;
    }

    public void getCustomWatchUiInfo(IUIBaseInfoFormCustomListener listener) {
        VPOperateManager.getInstance().readUiBaseInfo(EUIFromType.CUSTOM, new UiInfoReply(), listener);
    }

    public void getServerWatchUiInfo(IUIBaseInfoFormServerListener listener) {
        VPOperateManager.getInstance().readUiBaseInfo(EUIFromType.SERVER, new UiInfoReply(), listener);
    }

    /** Parses the 'P' answer to a dial-information request and tells the listener once. */
    static final class UiInfoReply extends a_2 {

        @Override
        public void a(byte[] data, IListener listener) {
            if (data == null || data.length < 20 || data[1] != 0x02) {
                return;
            }
            int[] src = new int[data.length];
            for (int i = 0; i < data.length; i++) {
                src[i] = data[i] & 0xff;
            }
            boolean ok = src[3] == 1;
            if (listener instanceof IUIBaseInfoFormCustomListener) {
                UIDataCustom custom = ok ? UiDataSender.parseCustomData(src) : null;
                ((IUIBaseInfoFormCustomListener) listener).onBaseUiInfoFormCustom(custom);
            } else if (listener instanceof IUIBaseInfoFormServerListener) {
                UIDataServer server = null;
                if (ok) {
                    int address = src[4] | (src[5] << 8) | (src[6] << 16) | (src[7] << 24);
                    long length = (src[8] | (src[9] << 8) | (src[10] << 16) | ((long) src[11] << 24)) & 0xffffffffL;
                    server = new UIDataServer(src[2], src[1], src[3], address, length,
                            src[12] | (src[13] << 8), src[14] | (src[15] << 8), src[16] | (src[17] << 8), src[19]);
                }
                ((IUIBaseInfoFormServerListener) listener).onBaseUiInfoFormServer(server);
            }
        }
    }
}
