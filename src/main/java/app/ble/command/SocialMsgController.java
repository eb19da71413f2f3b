/*
 * Builds the byte packets for a watch's social-notification features over BLE and decodes the
 * watch's replies about which notification types it supports. sendSocialMsgSettings writes one or
 * two 0xAD switch packets. sendContentSetting turns a phone, SMS or app message into a series of
 * 0xC2 (-62) packets through buildContentPackets, whose limits come from saved preferences.
 * Replies enter through dispatchResponse, which must store the listener before handler decodes the
 * reply. The decoded switch data lives in socialMsgData and is kept across replies, so the second
 * reply merges into what the first one filled.
 */
package app.ble.command;

import android.text.TextUtils;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.evmero.protocol.BaseProtocolHandler;
import com.evmero.protocol.VPOperateManager;
import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.listener.data.ISocialMsgDataListener;
import com.evmero.protocol.model.datas.FunctionSocailMsgData;
import com.evmero.protocol.model.enums.EFunctionStatus;
import com.evmero.protocol.model.enums.ESocailMsg;
import com.evmero.protocol.model.settings.ContentPhoneSetting;
import com.evmero.protocol.model.settings.ContentSetting;
import com.evmero.protocol.model.settings.ContentSmsSetting;
import com.evmero.protocol.model.settings.ContentSocailSetting;
import com.evmero.protocol.model.settings.SoldierContentSetting;
import com.evmero.protocol.shareprence.VpSpGetUtil;
import com.evmero.protocol.shareprence.VpSpSaveUtil;
import com.evmero.protocol.util.VpBleByteUtil;

import rs.BloodGlucoseCommands;
import packets.CameraUpdates;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public final class SocialMsgController extends BaseProtocolHandler {
    /**
     * Written as byte 1 of both switch packets, right after the 0xAD header. Byte 19 is what tells
     * the first packet from the second.
     */
    public final byte protocolType = 1;
    /**
     * 数据返回接口
     */
    public ISocialMsgDataListener dataListener;
    /**
     * 社交消息开关数据
     */
    public FunctionSocailMsgData socialMsgData;

    /**
     * 发送社交消息提醒开关设置命令
     *
     * @param client   client
     * @param address  address
     * @param response response
     */
    @Override
    public final void sendSocialMsgSettings(BluetoothClient client, String address, BleWriteResponse response, FunctionSocailMsgData functionSocailMsgData) {
        // The first packet is always sent. Bytes 2 to 19 each hold one app's status, encoded by
        // statusToByte. Every getter must return a non-null status, because a switch on a null
        // enum throws NullPointerException.
        super.sendSocialMsgSettings(client, address, response, functionSocailMsgData);
        byte[] message = new byte[20];
        message[0] = (byte) 0xAD;
        message[1] = protocolType;
        message[2] = statusToByte(functionSocailMsgData.getPhone());
        message[3] = statusToByte(functionSocailMsgData.getMsg());
        message[4] = statusToByte(functionSocailMsgData.getWechat());
        message[5] = statusToByte(functionSocailMsgData.getQq());
        message[6] = statusToByte(functionSocailMsgData.getSina());
        message[7] = statusToByte(functionSocailMsgData.getFacebook());
        message[8] = statusToByte(functionSocailMsgData.getTwitter());
        message[9] = statusToByte(functionSocailMsgData.getFlickr());
        message[10] = statusToByte(functionSocailMsgData.getLinkin());
        message[11] = statusToByte(functionSocailMsgData.getWhats());
        message[12] = statusToByte(functionSocailMsgData.getLine());
        message[13] = statusToByte(functionSocailMsgData.getInstagram());
        message[14] = statusToByte(functionSocailMsgData.getSnapchat());
        message[15] = statusToByte(functionSocailMsgData.getSkype());
        message[16] = statusToByte(functionSocailMsgData.getGmail());
        message[17] = statusToByte(functionSocailMsgData.getDingding());
        message[18] = statusToByte(functionSocailMsgData.getWxWork());
        message[19] = statusToByte(functionSocailMsgData.getOther());
        super.send(message, client, address, response);


        //封装第二包
        boolean tikTokb = functionSocailMsgData.getTikTok() != EFunctionStatus.UNSUPPORT;
        boolean telegramb = functionSocailMsgData.getTelegram() != EFunctionStatus.UNSUPPORT;
        boolean connected = functionSocailMsgData.getConnected2_me() != EFunctionStatus.UNSUPPORT;
        boolean kakaoTalkb = functionSocailMsgData.getKakaoTalk() != EFunctionStatus.UNSUPPORT;
        boolean shieldPoliceb = functionSocailMsgData.getShieldPolice() != EFunctionStatus.UNSUPPORT;
        boolean messengerb = functionSocailMsgData.getMessenger() != EFunctionStatus.UNSUPPORT;

        // The second packet is sent only when at least one of the six later apps has a status
        // other than UNSUPPORT. A device that reports none of them gets just the first packet.
        boolean istwo = (tikTokb || telegramb || connected || kakaoTalkb || shieldPoliceb || messengerb);
        if (istwo) {
            byte[] pmessage = new byte[20];
            pmessage[0] = (byte) 0xAD;
            pmessage[1] = protocolType;
            pmessage[2] = statusToByte(functionSocailMsgData.getTikTok());
            pmessage[3] = statusToByte(functionSocailMsgData.getTelegram());
            pmessage[4] = statusToByte(functionSocailMsgData.getConnected2_me());
            pmessage[5] = statusToByte(functionSocailMsgData.getKakaoTalk());
            pmessage[6] = statusToByte(functionSocailMsgData.getShieldPolice());
            pmessage[7] = statusToByte(functionSocailMsgData.getMessenger());

            // 0x10 in byte 19 marks the second packet. handler computes value[19] >> 4, so 0x10
            // gives type 1. The first packet's byte 19 is a status of 0 to 2, which gives type 0.
            pmessage[19] = 0x10;
            // The same response object is handed to both writes.
            super.send(pmessage, client, address, response);
        }


    }

    /**
     * 发送消息内容
     *
     * @param client         client
     * @param address        address
     * @param response       response
     * @param contentSetting content setting
     */
    @Override
    public final void sendContentSetting(BluetoothClient client, String address, BleWriteResponse response, ContentSetting contentSetting) {
        super.sendContentSetting(client, address, response, contentSetting);
        List<byte[]> list = null;
        try {
            // The build runs first because it overwrites the setting's total and contact lengths
            // with the saved values, and allLength is read only afterwards.
            list = buildContentPackets(contentSetting);
        } catch (Exception e) {
            // A failed build is only logged and leaves list null, so nothing is sent. Causes
            // include a setting whose subtype does not match its message type, or a null string.
            e.printStackTrace();
        }

        if (list != null && !list.isEmpty()) {
            int allLength = contentSetting.getAllLength();
            for (int i = 0; i < list.size(); i++) {
                // Only the first allLength packets are written, where allLength is the saved
                // total, and a total of 0 sends nothing. Example: 5 packets built with a saved
                // total of 4 sends packets 1 to 4.
                if (i < allLength) {
                    byte[] bytes = list.get(i);
                    super.send(bytes, client, address, response);
                }
            }
        }
    }

    /**
     * 发送完整消息内容
     *
     * @param client                client
     * @param address               address
     * @param response              response
     * @param soldierContentSetting soldier content setting
     */
    @Override
    public final void sendSoldierContentSetting(BluetoothClient client, String address, BleWriteResponse response, SoldierContentSetting soldierContentSetting) {
        super.sendSoldierContentSetting(client, address, response, soldierContentSetting);
        List<byte[]> list = null;
        try {
            list = CameraUpdates.buildSoldierPackets(soldierContentSetting);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Unlike sendContentSetting, every built packet is sent, with no cap from the saved total.
        // A build failure is logged and sends nothing.
        if (list == null || list.isEmpty()) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            byte[] bytes = list.get(i);
            super.send(bytes, client, address, response);
        }
    }

    /**
     * 将data分配给感兴趣的各方
     *
     * @param value    data
     * @param listener 返回接口
     */
    @Override
    public final void dispatchResponse(byte[] value, IListener listener) {
        // The cast throws ClassCastException for any other listener type. The listener must be
        // stored before handler runs because handler reports to it on every decoded path.
        dataListener = (ISocialMsgDataListener) listener;
        handler(value);

    }


    /**
     * 查询社交消息开关所用的命令
     *
     * @param client   client
     * @param address  address
     * @param response response
     */
    @Override
    public final void sendSocialMsgQuery(BluetoothClient client, String address, BleWriteResponse response) {
        super.sendSocialMsgQuery(client, address, response);
        // A fixed command array is sent as is, and the reply arrives later through
        // dispatchResponse.
        super.send(BloodGlucoseCommands.socialMsgCommand, client, address, response);
    }

    /**
     * 查询状态转换为字节所用的方法
     *
     * @param type 查询状态
     * @return 字节状态
     */
    public final byte statusToByte(EFunctionStatus type) {
        // SUPPORT and SUPPORT_OPEN both encode as 0x01, so byteToStatus turns a sent SUPPORT back
        // into SUPPORT_OPEN. Any enum value not listed keeps the default 0x00.
        byte rst = 0x00;
        switch (type) {
            case SUPPORT_CLOSE:
                rst = 0x02;
                break;
            case SUPPORT_OPEN:
                rst = 0x01;
                break;
            case UNSUPPORT:
                rst = 0x00;
                break;
            case SUPPORT:
                rst = 0x01;
                break;
        }
        return rst;
    }

    /**
     * 字节转换为查询状态所用到的方法
     *
     * @param v 字节状态
     * @return 功能状态
     */
    public final EFunctionStatus byteToStatus(byte v) {
        // Any byte other than 0x01 and 0x02 decodes as UNSUPPORT, including 0x10 and negative
        // values.
        EFunctionStatus status = EFunctionStatus.UNSUPPORT;
        if (v == 0x00) {
            status = EFunctionStatus.UNSUPPORT;
        } else if (v == 0x01) {
            status = EFunctionStatus.SUPPORT_OPEN;
        } else if (v == 0x02) {
            status = EFunctionStatus.SUPPORT_CLOSE;
        }
        return status;
    }


    /**
     * Every packet shares one header. Byte 0 is -62, byte 1 the category, byte 2 the payload
     * length, byte 3 the announced total, byte 4 the 1-based index, and byte 5 the payload kind.
     * The kind is 0 for a number shown in place of a name, 1 for a contact name, 2 for message
     * text. The payload starts at byte 6. Phone uses category 0, SMS category 1, and other
     * messages the enum's own value.
     */
    public final ArrayList buildContentPackets(ContentSetting contentSetting) throws UnsupportedEncodingException {
        // 读取保存的数据包长度信息
        int allleng = VpSpGetUtil.getVpSpVariInstance(context).getAllLength();
        int nickleng = VpSpGetUtil.getVpSpVariInstance(context).getNickNameLength();
        // Both saved values replace whatever the caller set. sendContentSetting later reads
        // allLength back from the setting as its send cap.
        contentSetting.setAllLength(allleng);
        contentSetting.setContactLength(nickleng);

        if (contentSetting.geteSocailMsg() == ESocailMsg.PHONE) {
            // The cast relies on PHONE being paired with a ContentPhoneSetting; any other subtype
            // throws ClassCastException.
            ContentPhoneSetting contentPhoneSetting = (ContentPhoneSetting) contentSetting;

            if (nickleng == 0) {
                ArrayList<byte[]> arrayList = new ArrayList<>();
                String content = contentPhoneSetting.getContactName();
                if (TextUtils.isEmpty(contentPhoneSetting.getContactName())) {
                    content = contentPhoneSetting.getContactPhoneNumber();
                }

                // Whatever length toPaddedBytes returns is copied to offset 6. It must be at most
                // 14, or arraycopy throws IndexOutOfBoundsException in a 20-byte packet.
                byte[] tmpph = CameraUpdates.toPaddedBytes(content, 12);
                int length = tmpph.length;

                // With a saved nickname length of 0 the name or number always fits one packet, so
                // total and index are both 1.
                byte[] packet01 = new byte[20];
                packet01[0] = -62;
                packet01[1] = 0;
                packet01[2] = VpBleByteUtil.loUint16((short) length);
                packet01[3] = (byte) 1; //总包数1
                packet01[4] = (byte) 1;
                if (TextUtils.isEmpty(contentPhoneSetting.getContactName())) {
                    packet01[5] = (byte) 0;//无联系人名称时显示号码
                } else {
                    packet01[5] = (byte) 1;
                }
                System.arraycopy(tmpph, 0, packet01, 6, length);
                arrayList.add(packet01);
                return arrayList;
            } else {

                // This equals the saved nickname length, because the setting's contact length was
                // overwritten above.
                int contactnum = contentPhoneSetting.getContactLength();
                String content = contentPhoneSetting.getContactPhoneNumber();
                if (!TextUtils.isEmpty(contentPhoneSetting.getContactName())) {
                    content = contentPhoneSetting.getContactName();
                }

                // A non-empty name again wins over the number. With an empty name and a null
                // number, getBytes throws NullPointerException, which sendContentSetting logs.
                byte[] contentBytes = content.getBytes("UTF-8");
                int contactBytes = contentBytes.length;
                // This is a ceiling division into 14-byte chunks. Example: a 30-byte name gives 30
                // / 14 = 2, plus 1 for the 2-byte remainder, so 3 chunks. An empty string gives 0
                // chunks and an empty list.
                int llength = contactBytes / 14;
                if (contactBytes % 14 != 0) {
                    llength += 1;
                }
                // The announced total is capped at the nickname limit, and only that many chunks
                // are built.
                int p = llength > contactnum ? contactnum : llength;

                ArrayList<byte[]> arrayList = new ArrayList<>(llength);
                // Example with 3 chunks: a limit of 2 builds packets 1 and 2 with 14 bytes each
                // and drops the last 2 bytes. A limit of 5 builds three packets carrying 14, 14
                // and 2 bytes.
                for (int i = 1; i <= p; i++) {
                    byte[] bytes = new byte[20];
                    bytes[0] = -62;
                    bytes[1] = 0;
                    bytes[3] = VpBleByteUtil.loUint16((short) p); //总包数
                    bytes[4] = VpBleByteUtil.loUint16((short) i);
                    if (TextUtils.isEmpty(contentPhoneSetting.getContactName())) {
                        bytes[5] = (byte) 0;//无联系人名称时显示号码
                    } else {
                        bytes[5] = (byte) 1;
                    }
                    // The short final chunk is used only when the last built packet is also the
                    // last chunk. When the count was capped, every packet carries a full 14 bytes.
                    if (i == llength) {
                        short len = (short) (contactBytes - (i - 1) * 14);
                        bytes[2] = VpBleByteUtil.loUint16(len);
                        System.arraycopy(contentBytes, (i - 1) * 14, bytes, 6, VpBleByteUtil.loUint16(len));
                    } else {
                        bytes[2] = VpBleByteUtil.loUint16((short) 14);
                        System.arraycopy(contentBytes, (i - 1) * 14, bytes, 6, 14);
                    }
                    arrayList.add(bytes);

                }
                return arrayList;

            }

        } else if (contentSetting.geteSocailMsg() == ESocailMsg.SMS) {
            ContentSmsSetting contentSmsSetting = (ContentSmsSetting) contentSetting;

            // Used as the contact when both name and number are empty, so the contact packet
            // always has content.
            String contactDefault = " ";
            if (nickleng == 0) {
                String content = contentSmsSetting.getContactName();
                if (TextUtils.isEmpty(contentSmsSetting.getContactName())) {
                    content = contentSmsSetting.getContactPhoneNumber();
                }
                if (TextUtils.isEmpty(content)) {
                    content = contactDefault;
                }
                String phone = content;
                String contentSms = contentSmsSetting.getContent();
                int allnum = contentSmsSetting.getAllLength();

                // As in the phone branch, the padded contact fills packet 1 and must fit its 14
                // payload bytes.
                byte[] tmpph = CameraUpdates.toPaddedBytes(phone, 12);
                int tmph = tmpph.length;

                byte[] column = contentSms.getBytes("UTF-8");
                int columnslen = column.length;
                // The count is 1 contact packet plus the ceiling of body/14. Example: a 30-byte
                // body gives 30 / 14 + 1 = 3, plus 1 for the remainder, so 4 packets: contact,
                // then 14, 14 and 2 body bytes. A 28-byte body gives 3 packets, and an empty body
                // only the contact packet.
                int mLlength = columnslen / 14 + 1;
                if (columnslen % 14 != 0) {
                    mLlength += 1;
                }
                // Only the total announced in byte 3 is capped by the saved total. All mLlength
                // packets are still built, and sendContentSetting sends just the first allLength
                // of them.
                if (mLlength <= allnum) {
                    allnum = mLlength;
                }
                ArrayList<byte[]> packetList = new ArrayList<>(mLlength);
                for (int index = 1; index <= mLlength; index++) {
                    byte[] packet = null;
                    packet = new byte[20];
                    packet[0] = -62;
                    packet[1] = 1;
                    packet[3] = VpBleByteUtil.loUint16((short) allnum); //总包数
                    packet[4] = VpBleByteUtil.loUint16((short) index);
                    // Body packets are marked 2, and packet 1 overrides this below with 0 or 1.
                    packet[5] = (byte) 2;

                    // Packet 1 is tested first, so with an empty body the single packet carries
                    // the contact rather than a zero-length body chunk.
                    if (index == 1) {
                        if (TextUtils.isEmpty(contentSmsSetting.getContactName())) {
                            packet[5] = (byte) 0;//无联系人名称时显示号码
                        } else {
                            packet[5] = (byte) 1;
                        }
                        packet[2] = VpBleByteUtil.loUint16((short) tmph);
                        System.arraycopy(tmpph, 0, packet, 6, tmph);
                    } else if (index == mLlength) {
                        // Body offsets use index - 2 because packet 1 holds the contact, so packet
                        // 2 starts at body byte 0.
                        short len = (short) (columnslen - (index - 2) * 14);
                        packet[2] = VpBleByteUtil.loUint16(len);
                        System.arraycopy(column, (index - 2) * 14, packet, 6, VpBleByteUtil.loUint16(len));
                    } else {
                        System.arraycopy(column, (index - 2) * 14, packet, 6, 14);
                        packet[2] = VpBleByteUtil.loUint16((short) 14);
                    }
                    packetList.add(packet);

                }
                return packetList;


            } else {

                int ncontactLength = contentSmsSetting.getContactLength();
                int allLength2 = contentSmsSetting.getAllLength();

                String contactName = contentSmsSetting.getContactName();
                if (TextUtils.isEmpty(contentSmsSetting.getContactName())) {
                    contactName = contentSmsSetting.getContactPhoneNumber();
                }
                if (TextUtils.isEmpty(contactName)) {
                    contactName = contactDefault;
                }

                String content = contentSmsSetting.getContent();

                // The contact is padded to 14 bytes per allowed nickname packet. Its chunk count
                // nname is a ceiling division capped at ncontactLength.
                byte[] contactPhone = CameraUpdates.toPaddedBytes(contactName, 14 * ncontactLength);
                int phonelen = contactPhone.length;
                int nname = phonelen / 14;
                if (phonelen % 14 != 0) {
                    nname += 1;
                }
                nname = nname <= ncontactLength ? nname : ncontactLength;


                byte[] column = content.getBytes("UTF-8");
                int columnslen = column.length;
                int mLlength = columnslen / 14;
                if (columnslen % 14 != 0) {
                    mLlength += 1;
                }
                // mLlength counts contact plus body chunks. The announced total becomes the
                // smaller of that and the saved total, but never less than nname, so every contact
                // packet is announced.
                mLlength += nname;
                if (mLlength <= allLength2) {
                    allLength2 = mLlength;
                }
                if (nname > allLength2) {
                    allLength2 = nname;
                }
                ArrayList<byte[]> packetList = new ArrayList<>(mLlength);
                // Example: 20 contact bytes give nname 2, and a 40-byte body gives 3 chunks, so
                // mLlength is 5. With a saved total of 4, allLength2 is 4. Packets 1 and 2 carry
                // 14 and 6 contact bytes, packet 3 body bytes 0 to 13, and packet 4 body bytes 14
                // to 27; bytes 28 to 39 are not built.
                for (int index = 1; index <= nname; index++) {

                    byte[] packet = null;
                    packet = new byte[20];
                    packet[0] = -62;
                    packet[1] = 1;
                    packet[3] = VpBleByteUtil.loUint16((short) allLength2); //总包数
                    packet[4] = VpBleByteUtil.loUint16((short) index);
                    if (TextUtils.isEmpty(contentSmsSetting.getContactName())) {
                        packet[5] = (byte) 0;//无联系人名称时显示号码
                    } else {
                        packet[5] = (byte) 1;
                    }

                    if (index == nname) {

                        // The remainder is capped at 14, which matters when nname was capped and
                        // more contact bytes are left than one packet holds.
                        int rl = phonelen - (index - 1) * 14;
                        rl = rl > 14 ? 14 : rl;
                        short len = (short) rl;


                        packet[2] = VpBleByteUtil.loUint16(len);
                        System.arraycopy(contactPhone, (index - 1) * 14, packet, 6,
                                VpBleByteUtil.loUint16(len));
                    } else {
                        packet[2] = VpBleByteUtil.loUint16((short) 14);
                        System.arraycopy(contactPhone, (index - 1) * 14, packet, 6, 14);
                    }
                    packetList.add(packet);

                }
                for (int i = 0; i < packetList.size(); i++) {
                    byte[] bytes = packetList.get(i);

                }

                // Body packets continue numbering after the contact packets and stop at the
                // announced total, so body text beyond allLength2 - nname chunks is never built.
                // If allLength2 equals nname, no body packet is made.
                for (int index = nname + 1; index <= allLength2; index++) {

                    byte[] packet = null;
                    packet = new byte[20];
                    packet[0] = -62;
                    packet[1] = 1;
                    packet[3] = VpBleByteUtil.loUint16((short) allLength2); //总包数
                    packet[4] = VpBleByteUtil.loUint16((short) index);
                    packet[5] = (byte) 2;


                    if (index == allLength2) {

                        // The last body packet takes what is left from its offset, capped at 14,
                        // so a truncated body ends on a full chunk.
                        int rl = columnslen - (allLength2 - nname - 1) * 14;
                        rl = rl > 14 ? 14 : rl;
                        short len = (short) rl;
                        packet[2] = VpBleByteUtil.loUint16(len);
                        System.arraycopy(column, (index - nname - 1) * 14, packet, 6, VpBleByteUtil.loUint16(len));
                    } else {
                        packet[2] = VpBleByteUtil.loUint16((short) 14);
                        System.arraycopy(column, (index - nname - 1) * 14, packet, 6, 14);
                    }
                    packetList.add(packet);

                }
                for (int i = 0; i < packetList.size(); i++) {
                    byte[] bytes = packetList.get(i);

                }
                return packetList;


            }


        } else {
            // Every remaining message type must arrive as a ContentSocailSetting, or the cast
            // throws ClassCastException.
            ContentSocailSetting contentSocailSetting = (ContentSocailSetting) contentSetting;
            // G15MSG packets are sized from the saved MTU instead of a fixed 20 bytes.
            if (contentSetting.geteSocailMsg() == ESocailMsg.G15MSG) {

                int allLength = contentSocailSetting.getAllLength();
                int contactLength = contentSocailSetting.getContactLength();
                byte type = contentSocailSetting.geteSocailMsg().getValue();
                String contactName = contentSocailSetting.getTitle();
                String contentSMS = contentSocailSetting.getContent();
                // A contact length of 0 gives the title 12 bytes; otherwise it gets 14 bytes per
                // saved nickname packet.
                if (contactLength == 0) {
                    contactLength = 12;
                } else {
                    contactLength = 14 * contactLength;
                }
                String contact = "";
                try {
                    byte[] three = CameraUpdates.toPaddedBytes(contactName, contactLength);
                    // The padded title is decoded back into a String so it can be joined with the
                    // body as title:content. If decoding throws, contact stays empty and only ":"
                    // plus the body is sent.
                    contact = new String(three, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

                String str = contact + ":" + contentSMS;

                byte[] allbyte = str.getBytes("UTF-8");

                int columnslen = allbyte.length;
                // The packet size is the saved MTU but never below 20, and the header keeps 6
                // bytes. Example: an MTU of 100 gives 100-byte packets with 94 payload bytes, so a
                // 200-byte string splits into 94, 94 and 12 bytes. An MTU under 20 falls back to
                // 14-byte payloads.
                int mlength2 = Math.max(20, VpSpGetUtil.getVpSpVariInstance(VPOperateManager.mContext).getMtuValue());
                int mlength = mlength2 - 6;//14可变
                int mLlength = columnslen / mlength;
                if (columnslen % mlength != 0) {
                    mLlength += 1;
                }
                // As in the other branches, only the announced total is capped, and every chunk is
                // still built.
                if (mLlength <= allLength) {

                    allLength = mLlength;
                }


                ArrayList<byte[]> packetList = new ArrayList<byte[]>(mLlength);
                for (int index = 1; index <= mLlength; index++) {
                    byte[] packet = null;
                    packet = new byte[mlength2];
                    packet[0] = -62;
                    packet[1] = type;
                    packet[3] = VpBleByteUtil.loUint16((short) allLength); //总包数
                    packet[4] = VpBleByteUtil.loUint16((short) index); //包索引
                    packet[5] = (byte) 2;


                    if (index == mLlength) {
                        int remain = columnslen - (index - 1) * mlength;

                        packet[2] = VpBleByteUtil.loUint16((short) remain);
                        // mlength2 - mlength is always 6, so the payload starts right after the
                        // header, as elsewhere.
                        System.arraycopy(allbyte, ((index - 1) * mlength), packet, mlength2 - mlength, remain);

                    } else {
                        packet[2] = VpBleByteUtil.loUint16((short) mlength);
                        System.arraycopy(allbyte, ((index - 1) * mlength), packet, mlength2 - mlength, mlength);

                    }
                    packetList.add(packet);
                }
                return packetList;
            }

            // All other app types use fixed 20-byte packets with 14 payload bytes and the same
            // title:content joining.
            int allLength = contentSocailSetting.getAllLength();
            int contactLength = contentSocailSetting.getContactLength();
            byte type = contentSocailSetting.geteSocailMsg().getValue();
            String title = contentSocailSetting.getTitle();
            String content = contentSocailSetting.getContent();
            if (contactLength == 0) {
                contactLength = 12;
            } else {
                contactLength = 14 * contactLength;
            }
            String contact = "";
            try {
                byte[] three = CameraUpdates.toPaddedBytes(title, contactLength);
                contact = new String(three, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            byte[] allbyte = (contact + ":" + content.toString()).getBytes("UTF-8");
            int columnslen = allbyte.length;
            // Example: if title, separator and body encode to 30 bytes, there are 3 packets with
            // 14, 14 and 2 payload bytes.
            int mLlength = columnslen / 14;
            if (columnslen % 14 != 0) {
                mLlength += 1;
            }
            if (mLlength <= allLength) {
                allLength = mLlength;
            }

            ArrayList<byte[]> packetList = new ArrayList<>(mLlength);
            for (int index = 1; index <= mLlength; index++) {
                byte[] packet = null;
                packet = new byte[20];
                packet[0] = -62;
                packet[1] = type;
                packet[3] = VpBleByteUtil.loUint16((short) allLength); //总包数
                packet[4] = VpBleByteUtil.loUint16((short) index); //包索引
                packet[5] = (byte) 2;

                if (index == mLlength) {
                    short len = (short) (columnslen - (index - 1) * 14);
                    packet[2] = VpBleByteUtil.loUint16(len);
                    System.arraycopy(allbyte, (index - 1) * 14, packet, 6, VpBleByteUtil.loUint16(len));
                } else {
                    packet[2] = VpBleByteUtil.loUint16((short) 14);
                    System.arraycopy(allbyte, (index - 1) * 14, packet, 6, 14);
                }
                packetList.add(packet);
            }
            return packetList;
        }

    }

    /**
     * 将数据分类
     *
     * @param value data
     */
    @Override
    public final void handler(byte[] value) {
        // A reply shorter than 20 bytes reports a fresh, empty FunctionSocailMsgData and leaves
        // socialMsgData unchanged.
        if (value.length < 20) {
            dataListener.onSocialMsgSupportDataChange(new FunctionSocailMsgData());
            return;
        }
        // The object is created once and then reused, so the second reply adds its six apps to the
        // object the first reply filled.
        if (socialMsgData == null) {
            socialMsgData = new FunctionSocailMsgData();
        }
        // The high nibble of byte 19 selects the packet: 0 for the first, 1 for the 0x10-marked
        // second. The byte is sign-extended, so 0x80 and above give a negative type, and that
        // reply, like any other nibble, is ignored.
        int mtype = value[19] >> 4;
        if (mtype == 0) {
            byte phone = value[2];
            byte msg = value[3];
            byte wechat = value[4];
            byte qq = value[5];
            byte sina = value[6];
            byte face = value[7];
            byte twitter = value[8];
            byte frc = value[9];
            byte linkin = value[10];
            byte whats = value[11];
            byte line = value[12];
            byte intagram = value[13];
            byte snapchat = value[14];
            byte skype = value[15];
            byte gmail = value[16];
            byte dingding = value[17];
            byte wxwork = value[18];

            //字节数组转换为对象
            if (phone == (byte) 0x01) {
                socialMsgData.setPhone(EFunctionStatus.SUPPORT_OPEN);
            } else {
                socialMsgData.setPhone(EFunctionStatus.SUPPORT_CLOSE);
            }
            if (msg == (byte) 0x01) {
                socialMsgData.setMsg(EFunctionStatus.SUPPORT_OPEN);
            } else {
                socialMsgData.setMsg(EFunctionStatus.SUPPORT_CLOSE);
            }
            socialMsgData.setWechat(byteToStatus(wechat));
            socialMsgData.setQq(byteToStatus(qq));
            socialMsgData.setSina(byteToStatus(sina));
            socialMsgData.setFacebook(byteToStatus(face));
            socialMsgData.setTwitter(byteToStatus(twitter));
            socialMsgData.setFlickr(byteToStatus(frc));
            socialMsgData.setLinkin(byteToStatus(linkin));
            socialMsgData.setWhats(byteToStatus(whats));
            socialMsgData.setLine(byteToStatus(line));
            socialMsgData.setInstagram(byteToStatus(intagram));
            socialMsgData.setSnapchat(byteToStatus(snapchat));
            socialMsgData.setSkype(byteToStatus(skype));
            socialMsgData.setGmail(byteToStatus(gmail));
            socialMsgData.setDingding(byteToStatus(dingding));
            socialMsgData.setWxWork(byteToStatus(wxwork));

            // In the first packet, byte 19 carries the status of the remaining apps, decoded with
            // the same table because its high nibble is 0.
            socialMsgData.setOther(byteToStatus(value[19]));

            // The listener receives the shared object itself, so a later second reply changes what
            // it already holds.
            dataListener.onSocialMsgSupportDataChange(socialMsgData);
            VpSpSaveUtil.getVpSpVariInstance(context).saveDeviceFunctionAD1(socialMsgData);
        } else if (mtype == 1) {

            byte tik = value[2];
            byte telegram = value[3];
            byte connect2me = value[4];
            byte kakaoTalk = value[5];
            byte shieldPolice = value[6];
            byte messenger = value[7];

            // If this reply comes before any first reply, the object was just created, and its
            // first-packet apps keep their default values.
            socialMsgData.setTikTok(byteToStatus(tik));
            socialMsgData.setTelegram(byteToStatus(telegram));
            socialMsgData.setConnected2_me(byteToStatus(connect2me));
            socialMsgData.setKakaoTalk(byteToStatus(kakaoTalk));
            socialMsgData.setShieldPolice(byteToStatus(shieldPolice));
            socialMsgData.setMessenger(byteToStatus(messenger));
            dataListener.onSocialMsgSupportDataChange2(socialMsgData);
            VpSpSaveUtil.getVpSpVariInstance(context).saveDeviceFunctionAD2(socialMsgData);
            // Only the second reply publishes the merged data to the VPOperateManager singleton;
            // the first reply only notifies and saves.
            VPOperateManager.getInstance().setFunctionSocailMsgData(socialMsgData);
        }

    }


}
