/*
 * Handles clicks on the WeChat business card screen for three actions chosen by an int type. Type
 * 0 opens a system image picker, type 1 opens a web view on a help URL, and any other type sends
 * the activity's card type and content to the connected device over Bluetooth. The send reads
 * cardType and cardContent from the activity at click time, so those must be set before the click.
 */
package app.businesscard.click;

import android.content.Intent;
import android.view.View;

import app.bluetooth3.BluetoothCommandBuilder;
import app.shared.AppConstants;

import com.obvelio.fundo.DeviceManager;
import com.crrepa.ble.lordanix.dfu.a_2;
import com.dradanor.orunningplus.function.businessCard.WechatBusinessCardActivity;
import com.dradanor.orunningplus.function.web.WebViewActivity;
import com.dradanor.orunningplus.manager.FundoBluetoothManager;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.ZenmefenUtils;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigInteger;
import java.util.Objects;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2;


import util.ByteUtils;

import logging.DebugLog;

import v7.ActivityStyleHolder;

public final class WechatBusinessCardClickListener implements View.OnClickListener {
    public final int type;
    public final WechatBusinessCardActivity activity;
    public WechatBusinessCardClickListener(WechatBusinessCardActivity wechatBusinessCardActivity, int type) {
        this.type = type;
        this.activity = wechatBusinessCardActivity;
    }


    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 and 1 have their own cases; every other value, negative ones included, takes the
        // Bluetooth send path.
        switch (this.type) {
            case 0: {
                WechatBusinessCardActivity cardActivity = activity;
                int initTrigger = WechatBusinessCardActivity.clinitTrigger;
                Intrinsics.checkNotNullParameter(cardActivity, "this$0");
                Intent intent = new Intent("android.intent.action.GET_CONTENT");
                intent.setType("image/*");
                cardActivity.startActivityForResult(intent, cardActivity.pickImageRequestCode);
                return;
            }
            case 1: {
                WechatBusinessCardActivity cardActivity = activity;
                int initTrigger = WechatBusinessCardActivity.clinitTrigger;
                Intrinsics.checkNotNullParameter(cardActivity, "this$0");
                Intent intent = new Intent(cardActivity, WebViewActivity.class);
                String intUri = AppConstants.intentUriKey;
                // The help address is the value that m_2.e0 returns for the key qrhelp_url.
                String string = m_2.e0("qrhelp_url");
                String url;
                // An empty value or the literal "X" both give an empty URL, so the web view still
                // opens, but with an empty string under the intent key.
                if (!(string.length() > 0) || Intrinsics.areEqual(string, "X")) {
                    url = "";
                } else {
                    ZenmefenUtils zenmefenUtils = ActivityStyleHolder.utils;
                    // Values whose host passes isUrlHostAllowed go through formatUrl with false
                    // and 6 as its extra arguments; values that fail the check are passed on
                    // unchanged.
                    if (!ZenmefenUtils.INSTANCE.isUrlHostAllowed(string)) {
                        url = string;
                    } else {
                        url = ZenmefenUtils.formatUrl(zenmefenUtils, string, false, 6);
                    }
                }
                intent.putExtra(intUri, url);
                cardActivity.startActivity(intent);
                return;
            }
            default: {
                WechatBusinessCardActivity cardActivity = activity;
                int initTrigger = WechatBusinessCardActivity.clinitTrigger;
                Intrinsics.checkNotNullParameter(cardActivity, "this$0");
                // Without card content there is nothing to send, so the click is ignored and no
                // packet goes out.
                if (cardActivity.cardContent != null) {
                    FundoBluetoothManager manager = DeviceManager.getBluetoothManager();
                    int cardType = cardActivity.cardType;
                    String str = cardActivity.cardContent;
                    Intrinsics.checkNotNull(str);
                    // Throws NullPointerException before any payload is built if no Bluetooth
                    // manager is returned.
                    Objects.requireNonNull(manager);
                    // the card type is sent as a single set bit
                    Long l = 1 << cardType | 0L;
                    String separator = LogConfig.LINE_SEPARATOR;
                    StringBuilder typeLog = new StringBuilder("输出typetype2=");
                    typeLog.append(l);
                    MainEventHandler.logDebugObject(typeLog.toString());
                    BluetoothCommandBuilder commandBuilder = DeviceManager.getCommandBuilder();
                    byte[] binArrage = ByteUtils.toBytes(str);
                    // Payload layout is four bytes for the type mask, one length byte, then the
                    // content bytes; for example, 10 content bytes give a 15-byte array.
                    int length = binArrage.length + 5;
                    byte[] payload = new byte[length];
                    // The mask goes through a hex string and back to bytes so that its byte count
                    // can choose one of the layouts below. Because the shift that made l is done
                    // on an int, Java uses only the low five bits of cardType.
                    byte[] clockBytes = ByteUtils.hexToBytes(new BigInteger(l + "").toString(16));
                    StringBuilder binLog = new StringBuilder("输出binArr==");
                    binLog.append(ByteUtils.bytesToHex(clockBytes));
                    binLog.append("--");
                    a_2.v(binLog, clockBytes.length);
                    // Each branch writes the mask into bytes 0 to 3 with the low byte first; if
                    // the count is not 1 to 4, those bytes stay at zero because a new array starts
                    // zeroed.
                    if (clockBytes.length == 1) {
                        payload[0] = clockBytes[0];
                        payload[1] = 0;
                        payload[2] = 0;
                        payload[3] = 0;
                    } else if (clockBytes.length == 2) {
                        payload[0] = 0;
                        payload[1] = (byte) ((l >> 8) & 255);
                        payload[2] = (byte) ((l >> 16) & 255);
                        payload[3] = (byte) ((l >> 24) & 255);
                    } else if (clockBytes.length == 3) {
                        payload[0] = (byte) (l & 255);
                        payload[1] = (byte) ((l >> 8) & 255);
                        payload[2] = (byte) ((l >> 16) & 255);
                        StringBuilder sendLog = new StringBuilder("输出名片消息下发===${}+");
                        sendLog.append((l >> 8) & 255);
                        sendLog.append("--");
                        sendLog.append((l >> 8) & 255);
                        DebugLog.log(sendLog.toString());
                        payload[3] = 0;
                    } else if (clockBytes.length == 4) {
                        payload[0] = (byte) (l & 255);
                        payload[1] = (byte) ((l >> 8) & 255);
                        payload[2] = (byte) ((l >> 16) & 255);
                        payload[3] = (byte) ((l >> 24) & 255);
                    }
                    // Only the low eight bits of the length are kept, so 300 content bytes are
                    // announced as 44.
                    payload[4] = (byte) binArrage.length;
                    System.arraycopy(binArrage, 0, payload, 5, binArrage.length);
                    DebugLog.log("名片消息下发   " + ByteUtils.bytesToHex(payload));
                    // Wraps the payload in a packet with the header bytes 2 and -61 and hands it
                    // to the manager to send.
                    manager.sendBytes(commandBuilder.buildPacket((byte) 2, (byte) -61, payload));
                }
                return;
            }
        }
    }
}
