/*
 * Runs a single ordered command queue for a BLE watch and decodes the watch's replies. Callers add
 * QueueItems through sendCommand, enqueue or pushQueue. sendFrontFrame sends the head item through
 * sendPacket, which frames it with a CRC16 and writes it through BleManager. The reply handlers
 * (handleResponse, handleSettingResponse, handleHistoryData, handleRealtimeData) gather frames in
 * receiveBuffers and report maps keyed by "code" and "dataType" to the head item's callback or to
 * dataListener. They then call popQueue to drop the head, re-sort and send the next item.
 * writeCallbackFinished and queueSendState tie each send to one outstanding write, and queue
 * changes are synchronized on the single shared instance.
 */
package device;

import android.content.Context;
import android.os.Handler;

import com.google.android.gms.internal.auth.n_2;
import com.google.android.gms.internal.measurement.b5_2;
import com.yucheng.ycbtsdk.core.AIData;

import algorithm.HeartRateAlgorithm;
import app.device.Helpers;
import app.misc.ByteReader;
import ble.BleManager;
import device.bridge.WatchDeviceManager;
import ecg.EcgAnalyzer;
import listener.ConnectListener;
import listener.DataCallback;
import listener.DataListener;
import audio.beepro.StatusListener;
import util.AppContext;
import telvemex.bridge.TelveMexUtils;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;

/**
 * Process-wide singleton reached through getInstance; all of its state is public and is changed
 * both here and by outside code, so fields must be read as shared.
 */
public final class DeviceCommandQueue {
    /**
     * Volatile so the double-checked creation in getInstance publishes a fully built object to
     * other threads.
     */
    public static volatile DeviceCommandQueue instance;
    /**
     * Only state 10 lets sendFrontFrame send every command; in state 9 only a few handshake
     * commands pass; 6 and 10 clear the queue in setConnectState.
     */
    public int connectState = 3;
    /**
     * Only reset creates queue; connectListeners and receiveBuffers must be assigned from outside
     * before setConnectState or any reply handler runs. receiveBuffers holds byte[] blocks, parsed
     * summary maps, or an Integer marker at index 0, depending on which handler fills it.
     */
    public ArrayList connectListeners, receiveBuffers, queue;
    public Context context;
    /**
     * Always the callback of the item that sendFrontFrame last saw at the head, so replies report
     * to whichever command is in flight.
     */
    public DataCallback callback;
    public DataListener dataListener;
    public ConnectListener connectListener;
    public StatusListener statusListener;
    /** Hears the end of a multi-packet transfer (set by the sport session with its data listener). */
    public DataListener dataDoneListener;
    /** What to run with the last command's result map (set by the sport session's callbacks). */
    public Runnable resultHandler;
    /**
     * Must be set before a group 1 or group 11 item is sent, because those paths post timeout
     * tasks on it.
     */
    public Handler handler;
    /**
     * writeCallbackFinished turns false in sendPacket, and while it is false sendFrontFrame will
     * not send and popQueue defers removal. queueSendState marks the head item as in flight, so
     * pushQueue does not start a second send. realTimeTest stops popQueue and pushQueue from
     * sending the next item on their own.
     */
    public boolean writeCallbackFinished = true, queueSendState, realTimeTest;
    public byte[] rawBuffer;
    /**
     * blockCount counts the case 16 blocks received since the last case 32 trailer, so a rejected
     * block can be removed from receiveBuffers.
     */
    public int sequence, blockCount = 0;

    /**
     * pendingList collects the schedule and reminder maps built by realtime cases 11 and 12
     * instead of passing them on at once.
     */
    public final HashMap pendingParams = new HashMap();
    public final ArrayList pendingList = new ArrayList();
    /**
     * Set by sendCommand when a zero-led 2304 request arrives while a 2304 transfer is at the
     * head; sendNextChunk then sends a ping in place of the next packet.
     */
    public boolean resendHandshake = false;
    /**
     * When true, the next realtime frame of any kind completes the head item with a null result
     * before that frame is decoded.
     */
    public boolean reportPending = false;
    /**
     * While true, pushQueue accepts only 43690 and 52428, and in state 9 setConnectState starts
     * authentication instead of the time sync.
     */
    public boolean authRequired = false;

    /**
     * The four TimeoutTask kinds (0 to 3) are told apart by their second argument;
     * frontTimeoutTask is re-armed for 2500 ms on every group 1 send.
     */
    public final TimeoutTask connectTimeoutTask = new TimeoutTask(this, 0);
    public final TimeoutTask frontTimeoutTask = new TimeoutTask(this, 1);

    public int timeoutCount = 0;

    /**
     * Armed for 2500 ms whenever a group 11 item is pushed during a realtime test.
     */
    public final TimeoutTask ecgEndTimeoutTask = new TimeoutTask(this, 2);

    public int frontIndex = 0;

    /**
     * State for the chunked transfer in sendNextChunk. Chunks are maxChunkSize bytes each.
     * sentOffset is the total number of bytes sent so far, and chunkStart is where the current
     * chunk began. remainingChunks counts the chunks still to send, and chunkIndex is the packet
     * number inside the current chunk.
     */
    public int maxChunkSize;
    public int sentOffset;
    public int remainingChunks;
    public int chunkStart;
    public int chunkIndex;

    public boolean sendFlag;

    public n_2 authClient;

    /**
     * Starts with 4096-byte chunks and all transfer counters at zero; the queue itself is not
     * created until reset runs.
     */
    public DeviceCommandQueue() {
        new TimeoutTask(this, 3);
        maxChunkSize = 4096;
        sentOffset = 0;
        remainingChunks = 0;
        chunkStart = 0;
        chunkIndex = 0;
        sendFlag = false;
    }

    /**
     * Lazy creation: the outer check avoids locking once the instance exists, and the inner check
     * stops two threads that both saw null from each building one.
     */
    public static DeviceCommandQueue getInstance() {
        if (instance == null) {
            synchronized (DeviceCommandQueue.class) {
                if (instance == null) {
                    instance = new DeviceCommandQueue();
                }
            }
        }
        return instance;
    }


    /**
     * Records a new link state and fans it out to every registered listener. State 9 continues the
     * handshake, either by starting authentication or by sending the phone's clock as command 256.
     */
    public final void setConnectState(int state) {
        b5_2.P("connectState==" + state);
        // The reset runs before the new state is stored, so items queued under the previous link
        // are dropped without their callbacks being called.
        if (state == 6 || state == 10) {
            this.realTimeTest = false;
            this.reset();
        }
        this.connectState = state;
        Iterator iterator;
        try {
            if (this.connectState == 10) {
                BleManager.getInstance().bound = false;
            }

            iterator = this.connectListeners.iterator();

            while(iterator.hasNext()) {
                ConnectListener listener = (ConnectListener) iterator.next();
                listener.onConnectStateChanged(this.connectState);
            }

            // The single connectListener gets only two coarse values: 0 when state becomes 10, and
            // 1 for any state of 3 or lower; states in between send it nothing.
            if (this.connectState == 10 && this.connectListener != null) {
                this.connectListener.onConnectStateChanged(0);
            }

            if (this.connectState <= 3 && this.connectListener != null) {
                this.connectListener.onConnectStateChanged(1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (this.connectState == 9) {
            if (this.authRequired) {
                WatchDeviceManager.getInstance().init(this.context);
                b5_2.P("onDescriptorWrite  \u5f00\u59cb\u8ba4\u8bc1 ");
                WatchDeviceManager.getInstance().startAuth(new ByteReader(this, 4));
            } else {
                // Calendar field numbers: 1 year, 2 zero-based month (hence +1), 5 day of month,
                // 11 hour of day, 12 minute, 13 second, 7 day of week with Sunday as 1.
                Calendar calendar = Calendar.getInstance();
                int year = calendar.get(1);
                int month = calendar.get(2) + 1;
                int day = calendar.get(5);
                int hour = calendar.get(11);
                int minute = calendar.get(12);
                int second = calendar.get(13);
                int dayOfWeek = calendar.get(7);
                // Turns Calendar's Sunday=1…Saturday=7 into Monday=0…Sunday=6: Monday 2 gives 0,
                // Saturday 7 gives 5, Sunday 1 gives 6.
                if (dayOfWeek == 1) {
                    dayOfWeek = 6;
                } else {
                    dayOfWeek -= 2;
                }
                // The year goes out little-endian: 0x07E8 becomes 0xE8 then 0x07, followed by
                // month, day, hour, minute, second and weekday, one byte each.
                byte yearLow = (byte)(year & 255);
                byte yearHigh = (byte)(year >> 8 & 255);
                // Command 256 is one of the commands sendFrontFrame lets through in state 9, so
                // the time sync can go out before the link reaches 10.
                this.sendCommand(256, new byte[] {
                        yearLow,
                        yearHigh,
                        (byte)month,
                        (byte)day,
                        (byte)hour,
                        (byte)minute,
                        (byte)second,
                        (byte)dayOfWeek}, (DataCallback)null);
            }
        }

    }

    /**
     * Calls the current callback and logs anything it throws, so a failing callback cannot break
     * the queue step that follows.
     */
    public final void notifyCallback(int code, HashMap result) {
        try {
            if (this.callback != null) {
                this.callback.onResult(code, result);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }




    /**
     * Sends at most one slice of the head item. If a write is still pending it only logs, and the
     * next sendFrontFrame call, usually from popQueue or a reply handler, tries again.
     */
    public final void sendFrontFrame() {
        synchronized (this) {
            b5_2.P("frontQueue " + writeCallbackFinished);
            if (queue.size() > 0) {

                // 串行发送指令帧
                frontIndex = 0;
                QueueItem currentItem = (QueueItem) queue.get(0);
                // The callback is taken from the head before the send, so the reply handlers
                // report to this item.
                callback = currentItem.callback;
                String message;

                if (writeCallbackFinished) {
                    byte[] willSendFrame = currentItem.data;
                    int length = willSendFrame.length;

                    // Long payloads go out 100000 bytes per call, with sendOffset moving ahead
                    // each time. For a 250000-byte item the calls send 100000, 100000 and 50000,
                    // and after that sendOffset equals the length, so the next slice is null.
                    if(length - currentItem.sendOffset > 100000){
                        byte[] willSendFrame2 = new byte[100000];
                        System.arraycopy(willSendFrame, currentItem.sendOffset, willSendFrame2, 0, 100000);
                        currentItem.sendOffset += 100000;
                        willSendFrame = willSendFrame2;
                    }else if(currentItem.sendOffset >= length){
                        // An empty payload is sent once as an empty frame. sendOffset is set to 1
                        // so that the next call sees the item as used up.
                        if(length == 0 && currentItem.sendOffset == 0){
                            willSendFrame = new byte[0];
                            currentItem.sendOffset = 1;
                        }else {
                            willSendFrame = null;
                        }
                    }else {
                        willSendFrame = new byte[length - currentItem.sendOffset];
                        System.arraycopy(currentItem.data, currentItem.sendOffset, willSendFrame, 0, willSendFrame.length);
                        currentItem.sendOffset += (length - currentItem.sendOffset);
                    }

                    // 建立手表通道时才发送数据
                    if (willSendFrame != null && (connectState == 10 || (connectState == 9 && (currentItem.command == 256 || currentItem.command == 513 || currentItem.command == 539 || currentItem.command == 512 || currentItem.command == 43690)) || (authRequired && currentItem.command == 43690))) {
                        queueSendState = true;
                        int command = currentItem.command;
                        // Bind and authentication commands skip the framing and are handed whole
                        // to writeBind, ignoring the slice.
                        if (command == 43690 || command == 48059 || command == 52428) {
                            BleManager.getInstance().writeBind(currentItem.data);
                            return;
                        } else {
                            // Only group 1 items get the 2500 ms front timeout, and the timer
                            // restarts with every slice.
                            if (currentItem.group == 1) {
                                handler.removeCallbacks(frontTimeoutTask);
                                handler.postDelayed(frontTimeoutTask, 2500L);
                            }
                            sendPacket(currentItem.command, willSendFrame);
                            return;
                        }
                    }

                    // A slice that the current link state does not allow is dropped together with
                    // its item. popQueue then moves on to the next item through a re-entrant call
                    // on the same lock.
                    if (willSendFrame != null) {
                        popQueue();
                        return;
                    }
                    // A used-up item (null slice) stays at the head; it leaves only when a reply
                    // handler pops it.
                    message = "tWillSendFrame == null";
                } else {
                    message = "frontQueue isGattWriteCallBackFinish == " + this.writeCallbackFinished;
                }
                b5_2.P(message);
            }
        }
    }

    /**
     * Looks past the head, from index 1 onward, for any waiting item with priority above 1.
     * Summary sync (case 1) uses this to finish early, and block acks (case 32) use it to answer
     * code 4.
     */
    public final boolean needsStopCurrent() {
        boolean isStopRange = false;
        for (int i = 1; i < queue.size(); i++) {
            int priority = ((QueueItem) queue.get(i)).priority;
            if (priority > 1) {
                isStopRange = true;
                break;
            }
        }
        b5_2.P("是否需要停止当前 " + isStopRange);
        return isStopRange;
    }

    /**
     * Wraps one float for dataListener: type 3 becomes RR with dataType 1777, type 4 becomes HRV
     * with dataType 1776, and any other type is ignored.
     */
    public final void reportFloatValue(float value, int type) {
        HashMap map = new HashMap();
        map.put("code", 0);
        map.put("data", value);
        if (type != 3) {
            if (type != 4) {
                return;
            }
            try {
                map.put("dataType", 1776);
                if (dataListener != null) {
                    dataListener.onData(map, 1776);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                map.put("dataType", 1777);
                if (dataListener != null) {
                    b5_2.P("RR值 " + dataListener + " " + map);
                    dataListener.onData(map, 1777);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Sends one packet of the chunked transfer per call, or the chunk's trailer once all of its
     * packets are out. A pending handshake request takes precedence and is answered with a ping.
     */
    public final void sendNextChunk() {
        if (resendHandshake) {
            resendHandshake = false;
            sendPing();
            return;
        }
        int remaining = remainingChunks;
        if (remaining > 0) {
            int payloadLength = 0;
            // Each packet carries mtuSize minus 9 bytes. With an MTU of 247 that is 238, so a
            // 4096-byte chunk makes 17 full packets (4046 bytes) plus one of 50, for 18 packets.
            int packetSize = BleManager.mtuSize - 9;
            int dataBytes = maxChunkSize;
            if (remaining == 1) {
                dataBytes = 0 - chunkStart;
            }
            int fullPackets = dataBytes / packetSize;
            int lastPacketSize = dataBytes % packetSize;
            int totalPackets = fullPackets + (lastPacketSize == 0 ? 0 : 1);
            int nextIndex = chunkIndex;
            if (nextIndex < totalPackets) {
                // Only the last packet of a chunk uses the remainder size; all earlier packets are
                // full.
                if (nextIndex == totalPackets - 1) {
                    payloadLength = lastPacketSize;
                } else {
                    payloadLength = packetSize;
                }
                byte[] payload = new byte[payloadLength];
                System.arraycopy(null, sentOffset, payload, 0, payloadLength);
                sentOffset += payloadLength;
                // Checked again so that a handshake request set by sendCommand while the packet
                // was being built keeps this packet from being sent.
                if (!resendHandshake) {
                    // A head of 2304 sends data packets as 2305; any other head sends them as
                    // 32258.
                    int command = ((QueueItem) queue.get(0)).command == 2304 ? 2305 : 32258;
                    sendPacket(command, payload);
                    chunkIndex++;
                    if (callback != null) {
                        HashMap map = new HashMap();
                        map.put("code", 0);
                        map.put("progress", ((float) sentOffset * 100.0f) / 0);
                        map.put("dataType", 39168);
                        callback.onResult(0, map);
                    }
                }
            } else {
                int crc16Int;
                // All packets of the chunk are out. chunkIndex returns to 0 so the next chunk
                // starts from its first packet.
                chunkIndex = 0;
                int length = sentOffset - chunkStart;
                byte[] data = new byte[length];
                System.arraycopy(null, chunkStart, data, 0, length);
                crc16Int = AppContext.crc16(length, data);
                // The trailer holds the chunk length as 4 bytes little-endian, the packet count as
                // 2 bytes, and the CRC16 over the chunk as 2 bytes, all low byte first.
                byte[] crcBytes = {(byte) (length & 255), (byte) ((length >> 8) & 255), (byte) ((length >> 16) & 255), (byte) ((length >> 24) & 255), (byte) (totalPackets & 255), (byte) ((totalPackets >> 8) & 255), (byte) (crc16Int & 255), (byte) ((crc16Int >> 8) & 255)};
                System.out.println("chong----" + length + "--" + totalPackets + "--" + crc16Int + "--" + (totalPackets >> 8));
                if (!resendHandshake) {
                    // The trailer goes out as 2306 under a 2304 head, or as 32259 otherwise.
                    int command = ((QueueItem) queue.get(0)).command == 2304 ? 2306 : 32259;
                    sendPacket(command, crcBytes);
                    // The next chunk starts where this one ended, so its length and CRC cover only
                    // new bytes.
                    chunkStart = sentOffset;
                    remainingChunks--;
                }
            }
        } else if (((QueueItem) queue.get(0)).command == 2304) {
            sendPing();
        }
    }

    /**
     * Handles the replies of the sync protocol. Only paths that break reach the closing
     * sendFrontFrame call; the others return, and some of them pop the item themselves.
     */
    public final void handleResponse(int secondByte, int dataLen, byte[] data) {

        switch (secondByte) {
            case 0: {
                // Reply to a count request: byte 0 is the data type and bytes 1 and 2 are a
                // little-endian count, so 0x2C,0x01 gives 300.
                int countType = data[0] & 255;
                int count = (data[1] & 255) + ((data[2] & 255) << 8);
                b5_2.P("类型 " + countType + " 数目 " + count);
                // Zero records ends the item at once with a null result.
                if (count <= 0) {
                    if (callback != null) {
                        try {
                            callback.onResult(0, null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    popQueue();
                    return;
                }
                receiveBuffers.clear();
                QueueItem countQueueItem = (QueueItem) queue.get(0);
                countQueueItem.totalCount = count;
                // Stores the record count on the head and gives updateRequest command 1793 with
                // the type and a zero index; the break then calls sendFrontFrame for the head
                // item.
                countQueueItem.updateRequest(1793, new byte[]{(byte) countType, 0, 0, 0});
                break;
            }
            case 1:
                HashMap getSynTypeResultMap = PacketParser.parseCollectInfo(data);
                /**  收到的数据帧序号  */
                int collectSN = (int) getSynTypeResultMap.get("collectSN");
                /**  当前正在同步的数据类型  */
                int collectType = (int) getSynTypeResultMap.get("collectType");
                /**  返回的数据帧总数 */
                int collectTotalLen = (int) getSynTypeResultMap.get("collectTotalLen");

                // A summary frame can arrive with nothing queued; in that case it is only logged.
                if (queue == null || queue.size() == 0) {
                    b5_2.P("同步数据出错");
                    return;
                }

                QueueItem syncQueueItem2 = (QueueItem) queue.get(0);
                int collectDigits = (int) getSynTypeResultMap.get("collectDigits");
                syncQueueItem2.collectDigits = collectDigits;

                // Groups other than 4, 6 and 13 take only the total frame count from this frame
                // and do not send anything further.
                if (syncQueueItem2.group != 4 && syncQueueItem2.group != 6 && syncQueueItem2.group != 13) {
                    receiveBuffers.clear();
                    syncQueueItem2.totalCount = collectTotalLen;
                    return;
                } else {
                    // Frames that report a zero total are not kept in receiveBuffers.
                    if (collectTotalLen > 0) {
                        receiveBuffers.add(getSynTypeResultMap);
                    }

                    Boolean isStop = needsStopCurrent();

                    // Frame numbers start at 0, so with totalCount 5 the last frame is 4. A
                    // waiting higher-priority item also ends the sync with whatever summaries have
                    // been gathered.
                    if (collectSN >= syncQueueItem2.totalCount - 1 || isStop){
                        b5_2.P("类型 " + collectType + " 概要信息同步完成");
                        if(callback != null){
                            HashMap hashMap = new HashMap();
                            hashMap.put("code", 0);
                            hashMap.put("dataType", 1792);
                            hashMap.put("collectType", collectType);
                            hashMap.put("data", receiveBuffers);
                            callback.onResult(0, hashMap);
                        }
                        popQueue();
                        return;
                    }else {
                        //继续请求同步数据
                        syncQueueItem2.updateRequest(1793, new byte[]{(byte) collectType, (byte) ((collectSN + 1) & 255), (byte) (((collectSN + 1) >> 8) & 255), 0});
                    }
                }
                break;
            // Header of a timestamped data upload. A zero total ends the item with code 1;
            // otherwise the total and sample width are stored for the check in case 32.
            case 2:
                HashMap getDataCollectMap = PacketParser.parseCollectInfo(data);
                int collectTotalLen2 = (int) getDataCollectMap.get("collectTotalLen");
                b5_2.P("GetWithTimestamp " + getDataCollectMap);
                // blockCount and receiveBuffers are cleared on both paths, so a new upload never
                // mixes with earlier blocks.
                blockCount = 0;
                if (collectTotalLen2 == 0) {
                    if (callback != null) {
                        try {
                            callback.onResult(1, null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    popQueue();
                } else {
                    QueueItem collectionQueueItem = (QueueItem) queue.get(0);
                    collectionQueueItem.collectDigits = (int) getDataCollectMap.get("collectDigits");
                    collectionQueueItem.totalCount = collectTotalLen2;
                }
                receiveBuffers.clear();
                return;
            // Block data: byte 1 is the packet serial number and the payload starts at byte 2.
            // Blocks are only gathered here and are checked when case 32 arrives.
            case 16:
                int serialNumber = data[1] & 255;
                int blockLen = dataLen - 2;
                byte[] blockData = new byte[blockLen];
                System.arraycopy(data, 2, blockData, 0, blockLen);
                receiveBuffers.add(blockData);
                blockCount++;
                b5_2.P("包序号 " + serialNumber + " Blcok帧数 " + blockCount);
                return;
            case 32:
                // A reply shorter than 3 bytes confirms that the device stopped the upload. The
                // head's sendOffset returns to 0 so it can be sent again after the re-sort, and
                // the break sends the new head.
                if (dataLen < 3) {
                    b5_2.P("设备侧回复 停止ECGPPG历史数据");
                    queueSendState = false;
                    ((QueueItem) queue.get(0)).sendOffset = 0;
                    b5_2.P("stop 排序前 " + queue);
                    Collections.sort(queue);
                    b5_2.P("stop 排序后 " + queue);
                    break;
                } else {
                    int collectType2 = data[0] & 255;
                    int reserved1 = data[1];
                    int reserved2 = data[2];
                    // Trailer layout: byte 0 type, bytes 1 and 2 not used here, bytes 3 to 6 the
                    // uploaded length as 32-bit little-endian, bytes 7 and 8 the CRC16
                    // little-endian.
                    int totalLength = ((data[3] & 255) + ((data[4] & 255) << 8) + ((data[5] & 255) << 16)) + ((data[6] & 255) << 24);
                    int crc = ((data[7] & 255) << 0) + ((data[8] & 255) << 8);
                    b5_2.P("类型 " + collectType2 + " 已上传字节数 " + totalLength + " CRC16 " + crc);
                    // Only byte[] entries are counted, so summary maps left by case 1 are skipped.
                    long receivedTotal = 0;
                    for (Object buffered : receiveBuffers) {
                        if (buffered instanceof byte[]) {
                            receivedTotal += ((byte[]) buffered).length;
                        }
                    }
                    int bytesRead = 0;
                    byte[] fullData;
                    // The ack code is built up here. 0 means accepted, 2 means the lengths do not
                    // fit or a copy failed, 3 means a CRC mismatch, and 4 means the upload stops
                    // for a higher-priority item. A length larger than what arrived gives an empty
                    // target, so any non-empty block then sets 2.
                    if (totalLength < 0 || totalLength > receivedTotal) {
                        bytesRead = 2;
                        fullData = new byte[0];
                    } else {
                        fullData = new byte[totalLength];
                    }
                    int offset = 0;
                    for (int i = 0; i < receiveBuffers.size(); i++) {
                        try {
                            byte[] packet = (byte[]) receiveBuffers.get(i);
                            // A block that would run past totalLength is not copied and marks the
                            // result as 2; the loop keeps checking the remaining blocks.
                            if (totalLength >= offset + packet.length) {
                                System.arraycopy(packet, 0, fullData, offset, packet.length);
                                offset += packet.length;
                            }else{
                                bytesRead = 2;
                            }
                        }catch (Exception e) {
                            b5_2.P("Exception " + e.toString());
                            bytesRead = 2;
                            break;
                        }
                    }

                    // The CRC is compared only when every block fitted, so 2 is never replaced by
                    // 3.
                    if (bytesRead == 0) {
                        int checksum = AppContext.crc16(totalLength, fullData);
                        bytesRead = checksum == crc ? 0 : 3;
                        b5_2.P("计算出CRC16 " + checksum + " tAckCode " + bytesRead);
                    }

                    if (needsStopCurrent()) {
                        bytesRead = 4;
                    }

                    // The ack 1824 echoes the type byte and carries the code, so the device learns
                    // whether to resend or continue.
                    sendPacket(1824, new byte[]{data[0], (byte) bytesRead});
                    QueueItem dataCollectQueueItem = (QueueItem) queue.get(0);
                    // The item completes only when the check passed and the length equals the
                    // total announced in case 2. A passing but shorter trailer keeps the buffers
                    // and waits for more blocks.
                    if (bytesRead == 0 && dataCollectQueueItem.totalCount == totalLength) {
                        HashMap resultMap = new HashMap();
                        resultMap.put("code", 0);
                        resultMap.put("collectType", collectType2);
                        resultMap.put("collectDigits", dataCollectQueueItem.collectDigits);
                        resultMap.put("dataType", 1794);
                        // Type 0 and 24- or 32-bit samples are returned as received. Other data is
                        // read as 16-bit pairs and widened to 3 bytes by copying the sign:
                        // 0x34,0x92 becomes 0x34,0x92,0xFF and 0x34,0x12 becomes 0x34,0x12,0x00.
                        // An odd final byte is dropped by the halving.
                        if (collectType2 == 0 || dataCollectQueueItem.collectDigits == 24 || dataCollectQueueItem.collectDigits == 32) {
                            resultMap.put("data", fullData);
                        } else {
                            int dataPairs = totalLength / 2;
                            byte[] hrBytes = new byte[dataPairs * 3];
                            for (int i = 0; i < dataPairs; i++) {
                                hrBytes[i * 3] = fullData[(i * 2) + 0];
                                hrBytes[(i * 3) + 1] = fullData[(i * 2) + 1];
                                if ((fullData[(i * 2) + 1] & 128) == 0) {
                                    hrBytes[(i * 3) + 2] = 0;
                                } else {
                                    hrBytes[(i * 3) + 2] = -1;
                                }
                            }
                            resultMap.put("data", hrBytes);
                        }

                        if (callback != null) {
                            try {
                                callback.onResult(0, resultMap);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        popQueue();
                    } else if (bytesRead > 0) {
                        b5_2.P("移除本Block错误的数据前 " + receiveBuffers.size());
                        // Removes the blockCount entries this block added, so the buffer again
                        // ends at the last accepted block.
                        for (int i2 = 0; i2 < blockCount; i2++) {
                            receiveBuffers.remove(receiveBuffers.size() - 1);
                        }
                        b5_2.P("移除本Block错误的数据后 " + receiveBuffers.size());
                    }
                    blockCount = 0;
                    return;
                }

            // Delete confirmations end the head item with a null result.
            case 48:
            case 49:
                b5_2.P("删除了 ECG数据接收完成");
                        if(callback != null){
                            try {
                                callback.onResult(0,null);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        popQueue();
                return;
            default:
                return;
        }
        sendFrontFrame();
    }

    /**
     * Setting replies (secondByte 1) always pop the head, even when parsing fails, because of the
     * finally. Transfer-state replies (117) are routed by opcode, and any other secondByte is
     * ignored.
     */
    public final void handleSettingResponse(int secondByte, byte[] data) {
        if (secondByte != 1) {
            if (secondByte == 117) {
                try {
                    HashMap param = PacketParser.parseTransferState(data);
                    int p_code = (int) param.get("code");
                    int p_opcode = (int) param.get("opcode");
                    param.remove("opcode");
                    if (p_opcode == 1) {
                        int p_count = (int) param.get("count");
                        int p_state = (int) param.get("state");
                        int p_packageNum = (int) param.get("packageNum");
                        int p_total = (int) param.get("total");
                        param.remove("count");
                        param.remove("state");
                        param.remove("packageNum");
                        param.remove("total");

                        // For a progress report (opcode 1), state 1 or 2 ends the item with code
                        // forced to 1. Otherwise a nonzero count means the transfer is still
                        // running and nothing is popped, and a count of 0 ends the item with the
                        // parsed code.
                        if (p_state != 1 && p_state != 2) {
                            if (p_count != 0) {
                                return;
                            }
                        } else {
                            param.put("code", 1);
                        }
                    } else if (p_opcode != 3) {
                        // Opcode 2 is passed to dataListener under 3445 without ending the item.
                        if (p_opcode == 2) {
                            if (dataListener != null) {
                                dataListener.onData(param, 3445);
                            }
                            return;
                        }
                        // Opcode 128 answers the device before ending the item: [128, type, 0] on
                        // code 0, or [4] on any other code.
                        if (p_opcode == 128) {
                            try {
                                if (p_code == 0) {
                                    ByteBuffer stateBuffer = ByteBuffer.allocate(3);
                                    int finalType = (int) param.get("type");
                                    stateBuffer.put((byte) p_opcode);
                                    stateBuffer.put((byte) finalType);
                                    stateBuffer.put((byte) 0);
                                    sendPacket(3445, stateBuffer.array());
                                } else {
                                    sendPacket(3445, new byte[]{4});
                                }
                                notifyCallback(p_code, param);
                                popQueue();
                                return;
                            } catch (Exception e) {
                                // Any parse or send failure here clears the whole queue through
                                // reset.
                                reset();
                                e.printStackTrace();
                                return;
                            }
                        }
                    }
                    notifyCallback(p_code, param);
                    popQueue();
                } catch (Exception e) {
                    reset();
                    e.printStackTrace();
                }
            }
        } else {
            try {
                HashMap resultMap2 = PacketParser.parseSettingResult(data);
                notifyCallback((int) resultMap2.get("code"), resultMap2);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                popQueue();
            }
        }
    }

    /**
     * Collects a history transfer in three steps. A header frame clears receiveBuffers and stores
     * its secondByte as an Integer at index 0. Data frames are appended after it. Frame 128 checks
     * the CRC, acks on 1408 and hands the joined bytes to PacketParser by the stored secondByte.
     */
    public final void handleHistoryData(int secondByte, int dataLen, byte[] data) {

        switch (secondByte) {
            case 23:
            case 24:
                receiveBuffers.add(data);
                return;

            case 17:
            case 19:
            case 21:
            case 34:
            case 36:
            case 38:
                receiveBuffers.add(data);
                return;

            case 41:
            case 43:
            case 45:
            case 47:
            case 8:
            case 9:
            case 2:
            case 4:
            case 6:
            case 26:
            case 28:
            case 30:
            case 32: {

                // A header of 9 bytes or fewer means there is no history; the item ends with a
                // null result, but the marker is still stored below.
                if (dataLen > 9) {
                    int historyCount = (data[0] & 255) + ((data[1] & 255) << 8);
                    // The packet and byte totals in the header are only logged; the real length
                    // check happens in frame 128.
                    int packetCount = ((data[2] & 255) + ((data[3] & 255) << 8) + ((data[4] & 255) << 16) + ((data[5] & 255) << 24));
                    int byteCount = ((data[6] & 255) + ((data[7] & 255) << 8) + ((data[8] & 255) << 16) + ((data[9] & 255) << 24));
                    b5_2.P("历史条数 " + historyCount + " 总包数: " + packetCount + " 总字节数据 " + byteCount);
                } else {
                    if (callback != null) {
                        try {
                            callback.onResult(0, null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    popQueue();
                }

                receiveBuffers.clear();
                receiveBuffers.add(secondByte);
                return;
            }

            case 40:
            case 42:
            case 44:
            case 46:
            case 48:
                receiveBuffers.add(data);

                return;

            // These replies carry nothing to decode and only end the head item with a null result.
            case 64:
            case 65:
            case 66:
            case 67:
            case 68:
            case 69:
            case 70:
            case 71:
            case 72:
            case 73:
            case 74:
            case 75:
            case 76:
                if (callback != null) {
                    try {
                        callback.onResult(0, null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                popQueue();
                return;

            case 128: {
                // Trailer: 16-bit record count, 16-bit byte count and 16-bit CRC, each
                // little-endian.
                int recordCount = (data[0] & 255) + ((data[1] & 255) << 8);
                int byteCount = (data[2] & 255) + ((data[3] & 255) << 8);
                int expectedCrc = (data[4] & 255) + ((data[5] & 255) << 8);
                byte[] historyBytes = new byte[byteCount];
                // Index 0 is the header's secondByte, which chooses the parser; the data frames
                // start at index 1.
                int handlerSecondByte = ((Integer) receiveBuffers.get(0)).intValue();
                int receivedLength = 0;
                for (int k = 1; k < receiveBuffers.size(); k++) {
                    byte[] packet = (byte[]) receiveBuffers.get(k);
                    System.arraycopy(packet, 0, historyBytes, receivedLength, packet.length);
                    receivedLength += packet.length;
                }
                // The CRC covers the bytes actually received, not byteCount: three 20-byte frames
                // give 60.
                int calculatedCrc = AppContext.crc16(receivedLength, historyBytes);
                b5_2.P("历史条数 " + recordCount + " 字节数据: " + byteCount + " 校验码 " + expectedCrc + " 计算出的Crc16 " + calculatedCrc + " 接收到的长度 " + receivedLength);
                byte[] ack = new byte[1];
                // On a mismatch the ack is 4 and the item still ends, with a null result, so the
                // transfer is not retried here.
                if (calculatedCrc != expectedCrc) {
                    ack[0] = 4;
                    sendPacket(1408, ack);
                    if (callback != null) {
                        try {
                            callback.onResult(0, null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    popQueue();

                    return;
                }
                ack[0] = 0;
                sendPacket(1408, ack);
                HashMap historyMap = PacketParser.parseHistoryData(handlerSecondByte, historyBytes);
                if (callback != null) {
                    try {
                        callback.onResult(0, historyMap);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                popQueue();
                return;
            }
            default:
                return;
        }
    }

    /**
     * Decodes live measurements. Most cases send a map with code 0 and dataType 1536 plus
     * secondByte to dataListener, and do nothing when no listener is set. Cases 11 and 12 keep
     * their maps in pendingList instead.
     */
    public final void handleRealtimeData(int secondByte, byte[] data) {
        if (reportPending) {
            reportPending = false;
            notifyCallback(0, null);
            popQueue();
        }

        switch (secondByte) {

            case 0: {
                if (dataListener == null) return;
                ArrayList parserRecords = PacketParser.records;
                // Steps, distance and calories are each 16-bit little-endian, from bytes 0 to 5.
                int step = (data[0] & 255) + ((data[1] & 255) << 8);
                int distance = (data[2] & 255) + ((data[3] & 255) << 8);
                int calorie = (data[4] & 255) + ((data[5] & 255) << 8);
                b5_2.P("实时步数 " + step + " Dis " + distance + " Cal " + calorie);
                HashMap stepMap = new HashMap();
                stepMap.put("code", 0);
                com.crrepa.ble.lordanix.dfu.a_2.i(1536, stepMap, "dataType", step, "sportStep",
                        calorie, "sportCalorie", distance, "sportDistance");
                try {
                    dataListener.onData(stepMap, 1536);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            // 心律
            case 1: {
                if (dataListener == null) return;
                ArrayList parserRecords = PacketParser.records;
                int heartValue = data[0] & 255;
                HashMap heartMap_hr = new HashMap();
                heartMap_hr.put("code", 0);
                heartMap_hr.put("dataType", 1537);
                heartMap_hr.put("heartValue", heartValue);
                try {
                    dataListener.onData(heartMap_hr, 1537);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            // 血氧
            case 2: {
                if (dataListener == null) return;
                ArrayList parserRecords = PacketParser.records;
                int bloodOxygenValue = data[0] & 255;
                HashMap bloodOxyMap_hr = new HashMap();
                bloodOxyMap_hr.put("code", 0);
                bloodOxyMap_hr.put("dataType", 1538);
                bloodOxyMap_hr.put("bloodOxygenValue", bloodOxygenValue);
                try {
                    dataListener.onData(bloodOxyMap_hr, 1538);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            // 血压
            case 3: {
                if (dataListener == null) return;
                ArrayList parserRecords = PacketParser.records;
                HashMap bloodPressureMap_hr;
                // With fewer than 3 bytes the listener is still called, with a null map.
                if (data.length < 3) {
                    bloodPressureMap_hr = null;
                } else {
                    int sbp = data[0] & 255;
                    int dbp = data[1] & 255;
                    int heart = data[2] & 255;
                    b5_2.P("实时血压 DBP " + dbp + " SBP " + sbp + " Heart " + heart);
                    bloodPressureMap_hr = new HashMap();
                    bloodPressureMap_hr.put("code", 0);
                    com.crrepa.ble.lordanix.dfu.a_2.i(1539, bloodPressureMap_hr, "dataType", heart,
                            "heartValue", dbp, "bloodDBP", sbp, "bloodSBP");
                    // Optional fields follow in order. Byte 3 is HRV; the next byte is oxygen; and
                    // from 7 bytes on, an integer and a fractional temperature byte come after
                    // that. A 7-byte frame maps as sbp, dbp, heart, hrv, oxygen, tempInteger,
                    // tempFloat.
                    int next;
                    if (data.length > 3) {
                        bloodPressureMap_hr.put("hrv", data[3] & 255);
                        next = 4;
                    } else {
                        next = 3;
                    }
                    if (data.length > 4) {
                        bloodPressureMap_hr.put("bloodOxygen", data[next] & 255);
                        next++;
                    }
                    if (data.length > 6) {
                        int tempInteger = data[next] & 255;
                        int tempFloat = data[next + 1] & 255;
                        bloodPressureMap_hr.put("tempInteger", tempInteger);
                        bloodPressureMap_hr.put("tempFloat", tempFloat);
                    }
                }
                try {
                    dataListener.onData(bloodPressureMap_hr, 1539);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 4: {
                if (dataListener == null) return;
                ArrayList parserRecords = PacketParser.records;
                HashMap hashMap_500 = new HashMap();
                hashMap_500.put("code", 0);
                hashMap_500.put("dataType", 1540);
                hashMap_500.put("data", data);
                try {
                    dataListener.onData(hashMap_500, 1540);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            // ECG+RR值+HRV值
            case 5: {
                if (dataListener == null) return;
                ArrayList parserRecords = PacketParser.records;
                HashMap hashMap_ecg = new HashMap();
                hashMap_ecg.put("code", 0);
                hashMap_ecg.put("dataType", 1541);

                EcgAnalyzer analyzer = EcgAnalyzer.getInstance();
                int length = data.length;
                byte[] samples = new byte[length];
                System.arraycopy(data, 0, samples, 0, data.length);
                ArrayList ecgValues = new ArrayList();
                int offset = 0;
                while (true) {
                    int highIndex = offset + 2;
                    if (highIndex >= length) {
                        break;
                    }
                    int low = samples[offset] & 255;
                    int mid = samples[offset + 1] & 255;
                    int high = samples[highIndex] & 255;
                    int currentCount = HeartRateAlgorithm.sampleCount;
                    // 24 位有符号采样值
                    int sample = (low & 255) + (mid << 8) + (high << 16);
                    if ((high & 128) != 0) {
                        sample |= 0xff000000;
                    }
                    HeartRateAlgorithm.rawSamples.add(Integer.valueOf(sample));
                    int value = AIData.a().makeValue(sample);
                    // The value is clamped to ±limit: with limit 400, 523 becomes 400 and -900
                    // becomes -400.
                    int limit = HeartRateAlgorithm.limit;
                    if (value > limit) {
                        value = limit;
                    }
                    int lowerLimit = -limit;
                    if (value < lowerLimit) {
                        value = lowerLimit;
                    }
                    offset = androidx.viewpager.widget.a_2.a(value, ecgValues, offset, 3);
                    float rri = AIData.a().getRri();
                    float hrv = AIData.a().getHrv();
                    // An RR value is used only when it is nonzero and differs from the last one
                    // stored. It adds a heart rate of 60000 divided by rri, so 800 gives 75, and
                    // passes RR and HRV to dataListener.
                    if (rri != 0.0f && (((List) analyzer.rriValues).size() == 0
                            || rri != ((Float) Helpers.getFromEndIndex((List) analyzer.rriValues, 1)).floatValue())) {
                        ((List) analyzer.heartRates).add(Integer.valueOf((int) (60000.0f / rri)));
                        ((List) analyzer.rriValues).add(Float.valueOf(rri));
                        Helpers.checkNull(analyzer.observer);
                        getInstance().reportFloatValue(rri, 3);
                        getInstance().reportFloatValue(hrv, 4);
                    }
                    if (hrv != 0.0f) {
                        analyzer.hrvValue = (int) hrv;
                    }
                }
                int mode = analyzer.mode;
                int currentCount = HeartRateAlgorithm.sampleCount;
                ArrayList ecg_hr = new ArrayList();
                // Mode 1 sets limit to 400 only after this frame's samples were clamped, so the
                // new bound applies from the next frame.
                if (mode == 1) {
                    HeartRateAlgorithm.limit = 400;
                }
                int size = ecgValues.size();
                for (int index = 0; index < size; index++) {
                    int value = (Integer) ecgValues.get(index);
                    if (mode == 1) {
                        // In mode 1 only every third count is passed on. That value is the mean of
                        // the current and previous two values scaled by 0.007, so 300, 330 and 360
                        // give 330 × 0.007 = 2.31, which becomes 2. The scaled value is then
                        // stored as prevValue.
                        if (HeartRateAlgorithm.sampleCount % 3 == 0) {
                            value = (int) ((value + HeartRateAlgorithm.prevPrevValue + HeartRateAlgorithm.prevValue) / 3.0F
                                    * 0.007);
                            HeartRateAlgorithm.addSample(value, ecg_hr);
                        }
                        HeartRateAlgorithm.prevPrevValue = HeartRateAlgorithm.prevValue;
                        HeartRateAlgorithm.prevValue = value;
                    } else {
                        HeartRateAlgorithm.addSample(value, ecg_hr);
                    }
                    // Every 400 samples the spread between maxValue and minValue is kept if
                    // positive. minValue is then reset to limit and maxValue to -limit, so the
                    // next window starts inverted.
                    if (++HeartRateAlgorithm.sampleCount % 400 == 0) {
                        int range = HeartRateAlgorithm.maxValue - HeartRateAlgorithm.minValue;
                        if (range > 0) {
                            HeartRateAlgorithm.ranges.add(Integer.valueOf(range));
                        }
                        HeartRateAlgorithm.maxValue = -(HeartRateAlgorithm.minValue = HeartRateAlgorithm.limit);
                    }
                }
                hashMap_ecg.put("data", ecg_hr);
                try {
                    dataListener.onData(hashMap_ecg, 1541);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 6: {
                if (dataListener == null) return;
                ArrayList parserRecords = PacketParser.records;
                HashMap hashMap_step_calorie = new HashMap();
                hashMap_step_calorie.put("code", 0);
                hashMap_step_calorie.put("dataType", 1542);
                try {
                    dataListener.onData(hashMap_step_calorie, 1542);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            // 呼吸率
            case 7: {
                if (dataListener == null) return;
                ArrayList parserRecords = PacketParser.records;
                int respiratoryRateValue = data[0] & 255;
                HashMap hashMap_breath = new HashMap();
                hashMap_breath.put("code", 0);
                hashMap_breath.put("dataType", 1543);
                hashMap_breath.put("respiratoryRateValue", respiratoryRateValue);
                try {
                    dataListener.onData(hashMap_breath, 1543);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 8: {
                if (dataListener == null) return;
                ArrayList parserRecords = PacketParser.records;
                HashMap hashMap_bd = new HashMap();
                hashMap_bd.put("code", 0);
                hashMap_bd.put("dataType", 1544);
                try {
                    dataListener.onData(hashMap_bd, 1544);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 9: {
                if (dataListener == null) return;
                ArrayList parserRecords = PacketParser.records;
                HashMap hashMap_state = new HashMap();
                hashMap_state.put("code", 0);
                hashMap_state.put("dataType", 1545);
                try {
                    dataListener.onData(hashMap_state, 1545);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 10: {
                if (dataListener == null) return;
                ArrayList parserRecords = PacketParser.records;
                HashMap hashMap_all;
                // A combined frame needs 20 bytes. Steps take 3 bytes, distance and calories 2
                // each, the measurements and state 1 byte each, and ppi is 32-bit little-endian
                // from bytes 16 to 19.
                if (data.length < 20) {
                    hashMap_all = null;
                } else {
                    int step = (data[0] & 255) + ((data[1] & 255) << 8) + ((data[2] & 255) << 16);
                    int distance = (data[3] & 255) + ((data[4] & 255) << 8);
                    int calorie = (data[5] & 255) + ((data[6] & 255) << 8);
                    int heartRate = data[7] & 255;
                    int sbp = data[8] & 255;
                    int dbp = data[9] & 255;
                    int bloodOxygen = data[10] & 255;
                    int respirationRate = data[11] & 255;
                    int tempInteger = data[12] & 255;
                    int tempFloat = data[13] & 255;
                    int wearingState = data[14] & 255;
                    int electricity = data[15] & 255;
                    int ppiLow = (data[16] & 255) + ((data[17] & 255) << 8) + ((data[18] & 255) << 16);
                    int ppi = ((data[19] & 255) << 24) + ppiLow;
                    hashMap_all = new HashMap();
                    hashMap_all.put("code", 0);
                    com.crrepa.ble.lordanix.dfu.a_2.i(1546, hashMap_all, "dataType", step, "step",
                            distance, "dis", calorie, "kcal");
                    com.crrepa.ble.lordanix.dfu.a_2.i(heartRate, hashMap_all, "heartRate", sbp, "SBP", dbp,
                            "DBP", bloodOxygen, "bloodOxygen");
                    com.crrepa.ble.lordanix.dfu.a_2.i(respirationRate, hashMap_all, "respirationRate", tempInteger,
                            "tempInteger", tempFloat, "tempFloat", wearingState, "wearingState");
                    hashMap_all.put("electricity", electricity);
                    hashMap_all.put("ppi", ppi);
                }
                try {
                    dataListener.onData(hashMap_all, 1546);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 11: {
                // Schedule frames are kept only while a callback is set and the frame has at least
                // 9 bytes; they go to pendingList rather than to any listener.
                if (data.length >= 9 && callback != null) {
                    ArrayList parserRecords = PacketParser.records;
                    HashMap alarmMap_1547 = new HashMap();
                    alarmMap_1547.put("code", 0);
                    alarmMap_1547.put("dataType", 1547);
                    if (data.length >= 9) {
                        alarmMap_1547.put("scheduleIndex", data[0] & 255);
                        alarmMap_1547.put("scheduleEnable", data[1] & 255);
                        alarmMap_1547.put("incidentIndex", data[2] & 255);
                        alarmMap_1547.put("incidentEnable", data[3] & 255);
                        // 设备时间以 2000-01-01 为起点
                        alarmMap_1547.put("incidentTime",
                                ((data[4] & 255) + ((data[5] & 255) << 8)
                                + ((data[6] & 255) << 16) + ((data[7] & 255) << 24)
                                + 946684800) * 1000L - TimeZone.getDefault()
                                .getOffset(System.currentTimeMillis()));
                        alarmMap_1547.put("incidentID", data[8] & 255);
                        // The name is whatever follows byte 9, decoded as UTF-8; with no extra
                        // bytes it is an empty string.
                        if (data.length > 9) {
                            byte[] nameBytes = new byte[data.length - 9];
                            System.arraycopy(data, 9, nameBytes, 0, data.length - 9);
                            try {
                                alarmMap_1547.put("incidentName", new String(nameBytes, "utf-8"));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            alarmMap_1547.put("incidentName", "");
                        }
                    }
                    pendingList.add(alarmMap_1547);
                }
                return;
            }
            case 12: {
                // Six bytes are enough to be kept, but the fields are filled only from 7 bytes on,
                // so a 6-byte frame stores just code and dataType.
                if (data.length >= 6 && callback != null) {
                    ArrayList parserRecords = PacketParser.records;
                    HashMap alarmMap_1548 = new HashMap();
                    alarmMap_1548.put("code", 0);
                    alarmMap_1548.put("dataType", 1548);
                    if (data.length >= 7) {
                        alarmMap_1548.put("eventReminderIndex", data[0] & 255);
                        alarmMap_1548.put("eventReminderSwitch", data[1] & 255);
                        alarmMap_1548.put("eventReminderType", data[2] & 255);
                        alarmMap_1548.put("eventReminderHour", data[3] & 255);
                        alarmMap_1548.put("eventReminderMin", data[4] & 255);
                        alarmMap_1548.put("eventReminderRepeat", data[5] & 255);
                        alarmMap_1548.put("eventReminderInterval", data[6] & 255);
                        // A name is read from byte 7 onward only for reminder type 1.
                        if ((data[2] & 255) == 1 && data.length > 7) {
                            byte[] nameBytes = new byte[data.length - 7];
                            System.arraycopy(data, 7, nameBytes, 0, data.length - 7);
                            try {
                                alarmMap_1548.put("incidentName", new String(nameBytes, "utf-8"));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            alarmMap_1548.put("incidentName", "");
                        }
                    }
                    pendingList.add(alarmMap_1548);
                }
                return;
            }
            case 13: {
                if (dataListener == null) return;
                HashMap infoMap = PacketParser.parseRealtimeInfo(data);
                try {
                    dataListener.onData(infoMap, 1549);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            // Matched on the literal secondByte value 1550. Each 4 bytes hold a pressure and a
            // signal value, both 16-bit little-endian, so 10 bytes give two entries and the last
            // two bytes are ignored. This map has no "code" key.
            case 1550: {
                if(dataListener == null) return;

                ArrayList parserRecords = PacketParser.records;
                HashMap hashMap = new HashMap();
                ArrayList arrayList = new ArrayList();
                if (data.length >= 4) {
                    int count = data.length / 4;
                    int k = 0;
                    for (int p = 0; p < count; p++) {
                        HashMap pressureMap = new HashMap();
                        int k2 = k + 1;
                        int lowByte = data[k];
                        int k3 = k2 + 1;
                        pressureMap.put("pressureValue", (lowByte & 255) + ((data[k2] & 255) << 8));
                        int p2 = k3 + 1;
                        pressureMap.put("signalValue", (data[k3] & 255) + ((data[p2] & 255) << 8));
                        arrayList.add(pressureMap);
                        k = p2 + 1;
                    }
                }
                hashMap.put("data", arrayList);
                hashMap.put("dataType", 1550);

                try {
                    dataListener.onData(hashMap, 1550);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            default:
                return;
        }

    }

    /**
     * Removes the head only after the last write has finished. Otherwise the head is marked with
     * pendingPop and stays in place. After a removal the queue is re-sorted by QueueItem's
     * ordering and, unless a realtime test is running, the next item is sent.
     */
    public final void popQueue() {
        synchronized (this) {
            if (queue.size() > 0) {
                b5_2.P("popQueue Gatt写回调 " + writeCallbackFinished);
                if (writeCallbackFinished) {
                    queue.remove(0);
                    queueSendState = false;
                    b5_2.P("排序前 " + queue);
                    Collections.sort(queue);
                    b5_2.P("排序后 " + queue);
                    b5_2.P("popQueue 队列剩余大小 " + queue.size() + " " + queue + " 实时测试 " + realTimeTest + " mQueueSendState " + queueSendState);
                    if (!realTimeTest) {
                        sendFrontFrame();
                    }
                } else {
                    ((QueueItem) queue.get(0)).pendingPop = true;
                }
            }
        }
    }

    /**
     * During authentication every item except 43690 and 52428 is dropped without its callback
     * being called.
     */
    public final void pushQueue(QueueItem item) {
        synchronized (this) {
            if (authRequired) {
                int command = item.command;
                if (command == 43690 || command == 52428) {
                    // 认证期间只放行认证指令
                } else {
                    return;
                }
            }
            b5_2.P("pushQueue isRecvRealEcging " + item.group + " " + realTimeTest + " " + queue.size());
            // A group 11 item outside a realtime test is not queued. It only removes every waiting
            // group 10 item.
            if (item.group == 11 && !realTimeTest) {
                Iterator iterator = queue.iterator();
                while (iterator.hasNext()) {
                    QueueItem queueItem = (QueueItem) iterator.next();
                    if (queueItem.group == 10) {
                        iterator.remove();
                    }
                }
            } else {
                queue.add(item);
                b5_2.P("pushQueue 队列剩余大小 " + queue.size() + " " + queue + " 实时测试 " + realTimeTest + " mQueueSendState " + queueSendState);
                // A group 11 item during a test is sorted forward and sent at once, and the 2500
                // ms end-of-test timer restarts with timeoutCount back at 0.
                if (item.group == 11) {
                    b5_2.P("pushQueue CMD.Group.Group_EndEcgTest");
                    b5_2.P("排序前 " + queue);
                    Collections.sort(queue);
                    b5_2.P("排序后 " + queue);
                    sendFrontFrame();
                    timeoutCount = 0;
                    handler.removeCallbacks(ecgEndTimeoutTask);
                    handler.postDelayed(ecgEndTimeoutTask, 2500L);
                } else if (!queueSendState && !realTimeTest) {
                    sendFrontFrame();
                }
            }
        }
    }

    /**
     * Clears every queued item without calling their callbacks, and clears the write and send
     * flags so the next push can send at once.
     */
    public final void reset() {
        queueSendState = false;
        writeCallbackFinished = true;
        if (queue == null) {
            queue = new ArrayList();
        }
        queue.clear();
        popQueue();
    }

    /**
     * Frame layout: the type as 2 bytes big-endian, the total length as 2 bytes little-endian, the
     * payload, then a CRC16 over everything before it, low byte first. Type 256 with 8 bytes gives
     * 14 bytes: 0x01, 0x00, 0x0E, 0x00, the payload, and the CRC of the first 12 bytes.
     */
    public final void sendPacket(int dataType, byte[] data) {
        int totalLen = 6 + data.length;
        byte[] frame = new byte[totalLen];
        frame[0] = (byte) ((dataType >> 8) & 255);
        frame[1] = (byte) (dataType & 255);
        frame[2] = (byte) (totalLen & 255);
        frame[3] = (byte) ((totalLen >> 8) & 255);
        System.arraycopy(data, 0, frame, 4, totalLen - 6);
        int crcOffset = totalLen - 2;
        int calculatedCrc = AppContext.crc16(crcOffset, frame);
        frame[crcOffset] = (byte) (calculatedCrc & 255);
        frame[crcOffset + 1] = (byte) ((calculatedCrc >> 8) & 255);
        // Cleared before the write so that sendFrontFrame and popQueue wait for this write to
        // finish.
        writeCallbackFinished = false;
        // 2305 packets, and 32258 packets when the chip scheme is nonzero, go to the OTA
        // characteristic; every other frame goes to the normal write characteristic.
        if (dataType == 2305 || (TelveMexUtils.INSTANCE.getChipScheme() != 0 && dataType == 32258)) {
            BleManager bleManager = BleManager.getInstance();
            bleManager.retryCount = 0;
            bleManager.write(bleManager.otaCharacteristic, frame);
            return;
        }
        BleManager bleManager = BleManager.getInstance();
        bleManager.retryCount = 0;
        bleManager.write(bleManager.writeCharacteristic, frame);

    }

    /**
     * Builds an item with the given command and group, passing maxSends and the callback to
     * QueueItem, and queues it through pushQueue's checks.
     */
    public final void enqueue(int type, int groupType, byte[] data, int maxSends, DataCallback callback) {
        QueueItem item = new QueueItem(data, maxSends, callback);
        item.group = groupType;
        item.command = type;
        pushQueue(item);
    }

    /** Remembers mac as the bound watch (an empty mac forgets it). */
    public final void setBindedMac(String mac) {
        TelveMexUtils.INSTANCE.setBindedMac(mac);
    }

    /**
     * Queues a group 1 command. A 2304 whose first byte is 0 is never queued. If a 2304 is at the
     * head, it sets resendHandshake for sendNextChunk; otherwise it removes any queued 2304 items.
     */
    public final void sendCommand(int command, byte[] data, DataCallback callback) {
        QueueItem commandQueueItem = new QueueItem(data, 2, callback);
        commandQueueItem.command = command;
        commandQueueItem.group = 1;

        if (command == 2304 && data.length > 0 && data[0] == 0) {
            if (queue.size() > 0 && ((QueueItem) queue.get(0)).command == 2304) {
                resendHandshake = true;
            } else {
                Iterator iterator = queue.iterator();
                while (iterator.hasNext()) {
                    QueueItem queueItem = (QueueItem) iterator.next();
                    if (queueItem.command == 2304) {
                        iterator.remove();
                    }
                }
            }
        } else {
            // A second 32257 is not queued while one is waiting; only the current callback field
            // is replaced, while the queued item keeps its own.
            if (command == 32257) {
                for (Object queued : queue) {
                    QueueItem queueItem2 = (QueueItem) queued;
                    if (queueItem2.command == 32257) {
                        this.callback = callback;
                        return;
                    }
                }
            }
            pushQueue(commandQueueItem);
        }
    }

    /**
     * The ping is written directly with five zero bytes, bypassing the queue and its state checks.
     */
    public final void sendPing() {
        sendPacket(2304, new byte[]{0, 0, 0, 0, 0});
    }

    /**
     * Stops the connect timeout and, if a scan is running, clears the flag and stops the LE scan;
     * with no handler set, only the scan is stopped.
     */
    public final void cancelScan() {

        Handler handler = this.handler;
        if (handler != null) {
            handler.removeCallbacks(connectTimeoutTask);
        }
        BleManager bleManager = BleManager.getInstance();
        if (bleManager.scanning) {
            bleManager.scanning = false;
            bleManager.adapter.stopLeScan(bleManager.scanCallback);
        }
    }


}
