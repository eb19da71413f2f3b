/*
 * Encodes contact-book requests for a BLE device into 20-byte packets that start with 114 and a
 * command byte, and decodes the device's replies in handler. Writes build one tagged record per
 * contact (an A0 header with the length, then A1 id, A2 name, A3 phone and an optional A4 SOS
 * field) and split it into 16-byte chunks with handlerData; list writes are handed to
 * ContactSendTask on a new thread. Read replies arrive as numbered packets that collect in mList
 * until the last one, then are joined and parsed with readField and parseContact into
 * mContactList. A delete stores its target in mReadContact so that the later reply can drop it
 * from mContactList. Replies go to the registered listeners, and handler throws
 * UninitializedPropertyAccessException if the needed listener was never set.
 */
package app.ble.command;

import kotlin.ranges.RangesKt;
import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.dradanor.orunningplus.manager.SortComparator;
import com.evmero.protocol.listener.data.IContactOptListener;
import com.evmero.protocol.listener.data.ISOSCallTimesListener;
import com.evmero.protocol.model.datas.Contact;
import com.evmero.protocol.model.enums.EContactOpt;
import com.evmero.protocol.shareprence.VpSpGetUtil;

import app.dispatch3.PoolHolder;
import codec.ByteStringCodec;
import kotlin.UninitializedPropertyAccessException;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;
import packet.PacketBuilder;
import codec.ByteCodec;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * Each override calls its super method first; every outgoing packet then goes through the
 * inherited send.
 */
public final class ContactCommand extends com.evmero.protocol.a_2 {

    public final byte B0 = (byte) 0xA0; //联系人头 header
    public final byte B1 = (byte) 0xA1; // 编号 contact id
    public final byte B2 = (byte) 0xA2; //名字 name
    public final byte B3 = (byte) 0xA3; // 电话 phone
    public final byte B4 = (byte) 0xA4; //sos

    /**
     * Raw read-reply packets of the transfer in progress; cleared when packet 1 arrives and
     * consumed when the packet whose index equals the total arrives.
     */
    public final ArrayList<byte[]> mList = new ArrayList();

    public IContactOptListener mContactOptListener;
    public ISOSCallTimesListener sosCallTimeListener;
    /**
     * Contacts from the last complete read; replaced wholesale on each finished read and pruned
     * after a successful delete. The listener is handed this same list object, so those later
     * changes reach what it holds.
     */
    public final ArrayList<Contact> mContactList = new ArrayList();

    /**
     * Contact named in the last delete request; the cmd 4 success reply removes the entries
     * matched by a ContactIdPredicate built from it. It stays set after use.
     */
    public Contact mReadContact;

    /** 生成单字节字段：tag, 长度1, 值 */
    public static List buildByteField(Integer value, byte tag) {
        byte[] field = new byte[3];
        field[0] = tag;
        field[1] = 1;
        field[2] = (byte) ((short) value.intValue() & 0xff);
        return ArraysKt.toList(field);
    }


    /**
     * Sends command 5, sub 1 with the low byte of the argument at offset 3 and the rest zero;
     * handler takes the answer under cmd 5, sub 1 and reports it to sosCallTimeListener.
     */
    @Override
    public void c(int contactId, BluetoothClient client, String mac, BleWriteResponse writeRsp) {
        super.c(contactId, client, mac, writeRsp);


        byte[] data = new byte[20];
        data[0] = 114;
        data[1] = 5;
        data[2] = 1;
        data[3] = (byte) contactId;

        send(data, client, mac, writeRsp);

    }


    /**
     * Dispatches on value[1] as the command and value[2] as the status (1 means success for cmds
     * 1, 3, 4 and 6) or, for cmd 5, as the sub-command. Success replies pass
     * ByteStringCodec.toInt(value[3], value[4]) as the result. A null reply or an unrecognised
     * command is ignored.
     */
    @Override
    public void handler(byte[] value) {
        super.handler(value);

        if (value == null) {
            return;
        }

        // Replies must be long enough for the offsets read below, up to value[6] for the SOS read
        // and value[19] for contact-list packets.
        byte cmd = value[1];
        Iterator it;
        if (cmd == 1) {
            if (value[2] == 1) {
                int result = ByteStringCodec.toInt(value[3], value[4]);
                IContactOptListener contactOptListener = this.mContactOptListener;
                if (contactOptListener != null) {
                    contactOptListener.onContactOptSuccess(EContactOpt.SETTING, result);
                } else {
                    throw new UninitializedPropertyAccessException("lateinit property contactOptListener has not been initialized");
                }
            } else {
                IContactOptListener contactOptListener = this.mContactOptListener;
                if (contactOptListener != null) {
                    contactOptListener.onContactOptFailed(EContactOpt.SETTING);
                } else {
                    throw new UninitializedPropertyAccessException("lateinit property contactOptListener has not been initialized");
                }
            }
        } else if (cmd == 2) {
            // For cmd 2, value[3] is this packet's index and value[4] the total count. A zero
            // index means no list follows: with a non-zero total the device reports an unchanged
            // CRC, and with both zero the contact book is empty.
            if (value[2] == 0) {
                IContactOptListener contactOptListener = this.mContactOptListener;
                if (contactOptListener != null) {
                    contactOptListener.onContactReadFailed();
                } else {
                    throw new UninitializedPropertyAccessException("lateinit property contactOptListener has not been initialized");
                }
            } else if (value[3] == 0 && value[4] != 0) {
                IContactOptListener contactOptListener = this.mContactOptListener;
                if (contactOptListener != null) {
                    contactOptListener.onContactReadASSameCRC();
                } else {
                    throw new UninitializedPropertyAccessException("lateinit property contactOptListener has not been initialized");
                }
            } else if (value[3] == 0 && value[4] == 0) {
                List<Contact> emptyList = new ArrayList();
                IContactOptListener contactOptListener = this.mContactOptListener;
                if (contactOptListener != null) {
                    contactOptListener.onContactReadSuccess(emptyList);
                } else {
                    throw new UninitializedPropertyAccessException("lateinit property contactOptListener has not been initialized");
                }
            } else {
                // Packet 1 starts a new transfer and discards the leftovers of any earlier
                // unfinished one. Packets are stored as they come and are ordered with
                // SortComparator(16) only once the final index arrives.
                if (value[3] == 1) {
                    this.mList.clear();
                }

                this.mList.add(value);

                // 收到最后一包后合并全部数据并解析
                if (value[3] == value[4]) {
                    List<Contact> contacts = new ArrayList();
                    List<Byte> byteList = new ArrayList();
                    CollectionsKt.sortWith(this.mList, new SortComparator(16));
                    it = this.mList.iterator();

                    while (it.hasNext()) {
                        byte[] item = (byte[]) it.next();

                        // Each reply packet carries 15 payload bytes, offsets 5 through 19
                        // inclusive, after a 5-byte header; for example, 3 packets yield 45 joined
                        // bytes.
                        Iterator byteIterator = ArraysKt.slice(item, new IntRange(5, 19)).iterator();

                        while (byteIterator.hasNext()) {
                            byte b = ((Number) byteIterator.next()).byteValue();
                            byteList.add(Byte.valueOf(b));
                        }
                    }

                    byte[] allBytes = CollectionsKt.toByteArray(byteList);
                    List<Contact> parsedList = new ArrayList();

                    int length = allBytes.length;                                       //该byte数组长度
                    ByteBuffer byteBuffer = ByteBuffer.wrap(allBytes).order(ByteOrder.LITTLE_ENDIAN); //将byte[] 转成bytebuff

                    // Any byte other than A0, such as zero padding after the last record, is
                    // skipped one byte at a time.
                    while (byteBuffer.position() < length) {
                        byte tag = byteBuffer.get();
                        if (tag == B0) {
                            try {
                                byte lowByte = byteBuffer.get();
                                byte highByte = byteBuffer.get();
                                // The record length is read little-endian from the two bytes that
                                // follow A0 and counts those three header bytes, so readField moves
                                // past the rest of the record. A
                                // malformed record only loses that one contact, because the
                                // exception is caught and parsing continues.
                                int contactLength = ByteStringCodec.toInt(lowByte, highByte);

                                // Example: the header A0 2B 00 gives 43, so the next 40 bytes (the
                                // A1 to A4 fields) are handed to parseContact.
                                byte[] contact = readField(contactLength - 3, byteBuffer, allBytes);

                                ByteCodec.toHexString(contact);
                                parsedList.add(parseContact(contact));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    }

                    contacts.addAll(parsedList);

                    // The cached list is replaced only after the whole packet set is parsed; a
                    // contact that failed to parse is simply absent.
                    this.mContactList.clear();
                    this.mContactList.addAll(contacts);

                    IContactOptListener contactOptListener = this.mContactOptListener;
                    if (contactOptListener != null) {
                        contactOptListener.onContactReadSuccess(this.mContactList);
                    } else {
                        throw new UninitializedPropertyAccessException("lateinit property contactOptListener has not been initialized");
                    }
                }
            }
        } else {
            ISOSCallTimesListener isosCallTimesListener;
            if (cmd == 3) {
                if (value[2] == 1) {
                    int result = ByteStringCodec.toInt(value[3], value[4]);
                    IContactOptListener contactOptListener = this.mContactOptListener;
                    if (contactOptListener != null) {
                        contactOptListener.onContactOptSuccess(EContactOpt.MOVE, result);
                    } else {
                        throw new UninitializedPropertyAccessException("lateinit property contactOptListener has not been initialized");
                    }
                } else {
                    IContactOptListener contactOptListener = this.mContactOptListener;
                    if (contactOptListener != null) {
                        contactOptListener.onContactOptFailed(EContactOpt.MOVE);
                    } else {
                        throw new UninitializedPropertyAccessException("lateinit property contactOptListener has not been initialized");
                    }
                }
            } else if (cmd == 4) {
                if (value[2] == 1) {

                    int result = ByteStringCodec.toInt(value[3], value[4]);
                    Contact readContact = this.mReadContact;
                    if (readContact != null) {
                        this.mContactList.removeIf(new ContactIdPredicate(readContact));
                    }

                    IContactOptListener contactOptListener = this.mContactOptListener;
                    if (contactOptListener != null) {
                        contactOptListener.onContactOptSuccess(EContactOpt.DELETE, result);
                    } else {
                        throw new UninitializedPropertyAccessException("lateinit property contactOptListener has not been initialized");
                    }
                } else {
                    IContactOptListener contactOptListener = this.mContactOptListener;
                    if (contactOptListener != null) {
                        contactOptListener.onContactOptFailed(EContactOpt.DELETE);
                    } else {
                        throw new UninitializedPropertyAccessException("lateinit property contactOptListener has not been initialized");
                    }
                }
            } else if (cmd == 6) {
                if (value[2] == 1) {
                    int result = ByteStringCodec.toInt(value[3], value[4]);
                    IContactOptListener contactOptListener = this.mContactOptListener;
                    if (contactOptListener != null) {
                        contactOptListener.onContactOptSuccess(EContactOpt.SETTING_SOS, result);
                    } else {
                        throw new UninitializedPropertyAccessException("lateinit property contactOptListener has not been initialized");
                    }
                } else {
                    IContactOptListener contactOptListener = this.mContactOptListener;
                    if (contactOptListener != null) {
                        contactOptListener.onContactOptFailed(EContactOpt.SETTING_SOS);
                    } else {
                        throw new UninitializedPropertyAccessException("lateinit property contactOptListener has not been initialized");
                    }
                }
            } else {
                // Cmd 5 carries SOS call-times replies: sub 1 answers a setting request (value[3]
                // of 1 means success and value[4] is passed as the times), and sub 2 answers a
                // read with three values at offsets 4 to 6. Other sub values are ignored.
                if (cmd == 5) {
                    if (value[2] == 1) {
                        if (value[3] == 1) {
                            byte times = value[4];
                            isosCallTimesListener = this.sosCallTimeListener;
                            if (isosCallTimesListener != null) {
                                isosCallTimesListener.onSOSCallTimesSettingSuccess(times);
                            } else {
                                throw new UninitializedPropertyAccessException("lateinit property sosCallTimeListener has not been initialized");
                            }
                        } else {
                            isosCallTimesListener = this.sosCallTimeListener;
                            if (isosCallTimesListener != null) {
                                isosCallTimesListener.onSOSCallTimesSettingFailed();
                            } else {
                                throw new UninitializedPropertyAccessException("lateinit property sosCallTimeListener has not been initialized");
                            }
                        }
                    } else if (value[2] == 2) {
                        if (value[3] == 1) {
                            byte data4 = value[4];
                            byte data5 = value[5];
                            byte data6 = value[6];
                            isosCallTimesListener = this.sosCallTimeListener;
                            if (isosCallTimesListener != null) {
                                isosCallTimesListener.onSOSCallTimesReadSuccess(data4, data5, data6);
                            } else {
                                throw new UninitializedPropertyAccessException("lateinit property sosCallTimeListener has not been initialized");
                            }
                        } else {
                            isosCallTimesListener = this.sosCallTimeListener;
                            if (isosCallTimesListener != null) {
                                isosCallTimesListener.onSOSCallTimesReadFailed();
                            } else {
                                throw new UninitializedPropertyAccessException("lateinit property sosCallTimeListener has not been initialized");
                            }
                        }
                    }
                }
            }
        }

    }

    /** 组第index包(从1开始)，每包20字节：4字节包头 + 最多16字节数据 */
    public static byte[] handlerData(AbstractList list, boolean isSos, int index, int count) {
        byte[] data = new byte[20];
        data[0] = 114;
        data[1] = isSos ? (byte) 6 : (byte) 1;
        data[2] = (byte) ((short) index & 0xff);
        data[3] = (byte) ((short) count & 0xff);

        for (int i = 0; i <= 15; i++) {
            int parameterIndex = (index - 1) * 16 + i;
            if (parameterIndex >= list.size()) {
                break;
            }
            data[i + 4] = ((Number) list.get(parameterIndex)).byteValue();
        }

        return data;
    }



    @Override
    public void c(List contactList, BluetoothClient client, String mac, BleWriteResponse writeRsp) {
        super.c(contactList, client, mac, writeRsp);

        new Thread(new ContactSendTask(this, contactList, client, mac, writeRsp, 1)).start();

    }


    @Override
    public void v(BluetoothClient client, String mac, BleWriteResponse writeRsp) {
        super.v(client, mac, writeRsp);

        byte[] data = new byte[20];
        data[0] = 114;
        data[1] = 5;
        data[2] = 2;

        send(data, client, mac, writeRsp);

    }


    @Override
    public void a(List contactList, BluetoothClient client, String mac, BleWriteResponse writeRsp) {
        super.a(contactList, client, mac, writeRsp);

        new Thread(new ContactSendTask(this, contactList, client, mac, writeRsp, 0)).start();
    }

    @Override
    public void a(Contact contact, BluetoothClient client, String mac, BleWriteResponse writeRsp) {
        super.a(contact, client, mac, writeRsp);


        // Wraps the single contact in a list so that the encoding loop handles it; allBytes
        // collects every record before chunking.
        List<Contact> contactList = new ArrayList();
        contactList.add(contact);
        List<byte[]> byteList = new ArrayList();
        ArrayList<Byte> allBytes = new ArrayList();

        for (Contact item : contactList) {
            LinkedList infoList = new LinkedList();
            List contactBytes = PacketBuilder.encodeInt(item.getContactID(), this.B1);
            List nameBytes = PacketBuilder.encodeString(this.B2, ByteCodec.truncate(item.getName(), 20));
            List phoneBytes = PacketBuilder.encodeString(this.B3, ByteCodec.truncate(item.getPhoneNumber(), 22));
            List sosBytes = buildByteField(0, this.B4);

            infoList.addAll(contactBytes);
            infoList.addAll(nameBytes);
            infoList.addAll(phoneBytes);
            if (item.isSupportSOS()) {
                infoList.addAll(sosBytes);
            }
            // The length counts the payload plus the 3 header bytes. Because addFirst prepends,
            // the three calls leave the order A0, low byte, high byte, which is what handler reads
            // back; for example, a 40-byte payload gives 43 and the header A0 2B 00.
            short totalLength = (short) (infoList.size() + 3);
            infoList.addFirst((byte) (totalLength >> 8));
            infoList.addFirst((byte) (totalLength & 0xff));
            infoList.addFirst(this.B0);
            allBytes.addAll(infoList);
        }

        // Ceiling division into 16-byte chunks: 43 bytes give 2 full chunks with 11 left over, so
        // count is 3.
        int size = allBytes.size();
        int count = size / 16;
        if (size % 16 != 0) {
            count++;
        }

        for (int index = 1; index <= count; index++) {
            byteList.add(handlerData(allBytes, false, index, count));
        }

        Iterator iterator = byteList.iterator();

        while (iterator.hasNext()) {
            // All packets go out back to back through send with the same writeRsp.
            send((byte[]) iterator.next(), client, mac, writeRsp);
        }
    }

    /**
     * 移动联系人
     */
    @Override
    public void a(Contact from, Contact to, BluetoothClient client, String mac, BleWriteResponse writeRsp) {
        super.a(from, to, client, mac, writeRsp);
        sendMoveContact(from.getContactID(), to.getContactID(), client, mac, writeRsp);

    }

    /** Writes one contact's record (ContactSendTask mode 0, the contact list of a(List, ...)). */
    public void writeContact(Contact contact, BluetoothClient client, String mac, BleWriteResponse writeRsp) {
        a(contact, client, mac, writeRsp);
    }

    /** Writes one contact's record with its SOS field (ContactSendTask mode 1, the list of c(List, ...)). */
    public void writeContactDetails(Contact contact, BluetoothClient client, String mac, BleWriteResponse writeRsp) {
        a(contact.isSettingSOS(), contact, client, mac, writeRsp);
    }

    /**
     * Move request: cmd 3 with the low byte of each contact ID, so an ID of 257 is sent as 1. The
     * reply is reported as EContactOpt.MOVE.
     */
    public void sendMoveContact(int contact1, int contact2, BluetoothClient client, String mac, BleWriteResponse writeRsp) {
        byte[] data = new byte[20];
        data[0] = 114;
        data[1] = 3;
        data[2] = (byte) ((short) contact1 & 0xff);
        data[3] = (byte) ((short) contact2 & 0xff);

        send(data, client, mac, writeRsp);
    }

    @Override
    public void b(Contact contact, BluetoothClient client, String mac, BleWriteResponse writeRsp) {
        super.b(contact, client, mac, writeRsp);

        mReadContact = contact;
        byte[] data = new byte[20];
        data[0] = 114;
        data[1] = 4;
        data[2] = (byte) ((short) contact.getContactID() & 0xff);

        send(data, client, mac, writeRsp);

    }

    @Override
    public void a(boolean sos, Contact contact, BluetoothClient client, String mac, BleWriteResponse writeRsp) {
        super.a(sos, contact, client, mac, writeRsp);

        if (!contact.isSupportSOS()) {
            return;
        }
        List<byte[]> byteList = new ArrayList();

        LinkedList infoList = new LinkedList();
        List contactBytes = PacketBuilder.encodeInt(contact.getContactID(), this.B1);
        List nameBytes = PacketBuilder.encodeString(this.B2, ByteCodec.truncate(contact.getName(), 20));
        List phoneBytes = PacketBuilder.encodeString(this.B3, ByteCodec.truncate(contact.getPhoneNumber(), 22));
        List sosBytes = buildByteField(contact.isSettingSOS() ? 1 : 0, this.B4);

        infoList.addAll(contactBytes);
        infoList.addAll(nameBytes);
        infoList.addAll(phoneBytes);
        if (contact.isSupportSOS()) {
            infoList.addAll(sosBytes);
        }
        // Same header layout as in a(Contact, ...): after the three addFirst calls the record
        // starts with A0, the low byte and then the high byte.
        short totalLength = (short) (infoList.size() + 3);

        byte highByte = (byte) (totalLength >> 8);
        infoList.addFirst(highByte);

        byte lowByte = (byte) (totalLength & 0xff);

        infoList.addFirst(lowByte);
        infoList.addFirst(this.B0);

        int size = infoList.size();
        int count = size / 16;
        if (size % 16 != 0) //取余不为0，说明超过了16位，则需要增加一个包
        {
            count = count + 1;
        }

        for (int index = 1; index <= count; index++) {
            byteList.add(handlerData(infoList, true, index, count));
        }

        Iterator iterator = byteList.iterator();
        while (iterator.hasNext()) {
            send((byte[]) iterator.next(), client, mac, writeRsp);
        }
    }

    @Override
    public void a(int id, BluetoothClient client, String mac, BleWriteResponse writeRsp) {
        super.a(id, client, mac, writeRsp);
        byte[] data = new byte[20];
        data[0] = 114;
        data[1] = 2;
        short shortId = (short) id;
        data[2] = (byte) (shortId & 0xff);
        data[3] = (byte) (shortId >> 8);

        send(data, client, mac, writeRsp);

    }


    /**
     * Walks tag-length-value fields, each one tag byte, one length byte and then that many value
     * bytes. Unknown bytes are skipped singly, and fields missing from the record keep the
     * defaults (ID -1, empty name and phone, both SOS flags false). Example: A2 03 followed by
     * three bytes sets the name from those three bytes.
     */
    public Contact parseContact(byte[] data) {

        Contact contact = new Contact(-1, "", "", false, false);

        int length = data.length;
        ByteBuffer byteBuffer = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN); //将byte[] 转成bytebuff

        while (byteBuffer.position() < length) {
            byte b = byteBuffer.get();

            if (b == B1) {//编号

                byte[] id = readField(byteBuffer.get(), byteBuffer, data);
                contact.setContactID(PoolHolder.pool.bytesToInt(id));
                ByteCodec.toHexString(id);

            } else if (b == B2) {//姓名

                byte[] name = readField(byteBuffer.get(), byteBuffer, data);
                ByteCodec.toHexString(name);
                contact.setName(ByteStringCodec.bytesToString(name));

            } else if (b == B3) { //手机号

                byte[] phone = readField(byteBuffer.get(), byteBuffer, data);  //提取字段值并转为字符串

                contact.setPhoneNumber(ByteStringCodec.bytesToString(phone));
                ByteCodec.toHexString(phone);

            } else if (b == B4) {

                byte[] sosValue = readField(byteBuffer.get(), byteBuffer, data);
                int byte2Short = PoolHolder.pool.bytesToInt(sosValue);

                // The SOS setting is true only when the decoded value is exactly 1; any other
                // value clears it.
                boolean b1 = ((byte2Short == 1) ? true : false);

                ByteCodec.toHexString(sosValue);
                contact.setSettingSOS(b1);

                //支持紧急联系人功能
                contact.setSupportSOS(VpSpGetUtil.getVpSpVariInstance(a).isSupportSOSContactFunction());
            }
        }

        return contact;
    }

    /**
     * 从buffer当前位置截取length个字节作为字段值，并将buffer的位置后移length。
     */
    public final byte[] readField(int length, ByteBuffer buffer, byte[] info) {
        int start = buffer.position();
        int end = length + start;
        buffer.position(end);
        byte[] arr = new byte[0];
        try {
            List constetList = ArraysKt.slice(info, RangesKt.until(start, end));    //截取start到end的字节
            arr = CollectionsKt.toByteArray(constetList);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return arr;
    }

    public ContactCommand() {
        super();
    }

}
