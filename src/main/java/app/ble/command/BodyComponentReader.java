/*
 * Reads body-composition records from a device one record ID at a time. startRead stores the
 * connection and the ID list, and sendReadRequest writes a 20-byte request for the ID at
 * currentIndex. handler collects the reply packets, parses them into a BodyComponent once the last
 * packet of a reply arrives, and then requests the next ID. currentIndex, packetCount, components
 * and receivedPackets are shared by these calls, so overlapping reads would overwrite one another.
 * When every ID has been handled, the listener receives the accumulated list.
 */
package app.ble.command;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.evmero.protocol.listener.data.IBodyComponentReadDataListener;
import com.evmero.protocol.model.datas.BodyComponent;
import com.evmero.protocol.model.datas.TimeData;
import com.evmero.protocol.util.VpBleByteUtil;

import codec.ByteCodec;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public final class BodyComponentReader extends com.evmero.protocol.a_2 {

    public BluetoothClient bluetoothClient;
    public BleWriteResponse writeResponse;
    public String macAddress;
    
    /**
     * Position in itemIds of the record being requested; handler uses it to tag the parsed record
     * with its ID and advances it after each completed reply.
     */
    public int currentIndex;
    /**
     * Number of IDs to read; handler stops sending requests once currentIndex reaches this value.
     */
    public int packetCount;
    
    /**
     * Parsed records for the current read; the same list object is reused and is cleared at the
     * next non-empty start.
     */
    public final ArrayList components = new ArrayList<>();
    
    public int[] itemIds = new int[0];
    
    public IBodyComponentReadDataListener readListener;
    /**
     * Raw packets of the reply now being received; cleared whenever a packet with index 1 arrives.
     */
    public final ArrayList receivedPackets = new ArrayList<>();

    public final void startRead(
        BluetoothClient bluetoothClient,
        String macAddress,
        BleWriteResponse writeResponse,
        int[] itemIds,
        IBodyComponentReadDataListener listener
    ) {
        this.bluetoothClient = bluetoothClient;
        this.macAddress = macAddress;
        this.writeResponse = writeResponse;

        this.itemIds = itemIds;
        this.readListener = listener;

        // An empty ID array sends no request at all: for example, {} completes at once with a new
        // empty list, while {4, 9} requests ID 4 and then waits for handler.
        boolean empty = Arrays.equals(this.itemIds, new int[0]);
        if ((!empty ? 1 : 0) != 0) {
            this.currentIndex = 0;
            this.packetCount = this.itemIds.length;

            // Clear existing components collection
            if (!this.components.isEmpty()) {
                this.components.clear();
            }
            
            // Start requesting the first item
            sendReadRequest(this.itemIds[this.currentIndex]);
        } else {
            // Immediately complete if no IDs to read
            if (listener != null) {
                listener.readBodyComponentDataFinish(new ArrayList());
            }
        }
    }

    // Internal helper to send read request for a specific item ID
    public final void sendReadRequest(int itemId) {
        // Only the first five bytes are set: three fixed values, then the item ID split into two
        // bytes by loUint16 and hiUint16. The remaining 15 bytes stay zero.
        byte[] request = new byte[20];
        request[0] = -109;
        request[1] = (byte) 6;
        request[2] = (byte) 1;
        request[3] = VpBleByteUtil.loUint16((short) itemId);
        request[4] = VpBleByteUtil.hiUint16((short) itemId);
      
        VpBleByteUtil.byte2HexForShow(request);
        
        super.send(request, this.bluetoothClient, this.macAddress, this.writeResponse);
    }

    @Override
    public final void handler(byte[] data) {
        super.handler(data);
        
        if (data == null) {
            return;
        }
        
        // Each packet has a 5-byte header: byte 2 is a type copied onto the record, byte 3 is the
        // packet's position in the reply counting from 1, and byte 4 is the packet count. The
        // reply is complete when the position equals the count.
        int contextType = data[2];
        int packetIndex = data[3];
        int contextSum = data[4];
        
        // The first packet starts a new sequence
        if (packetIndex == 1) {
            this.receivedPackets.clear();
        }
        
        // Packets are kept in arrival order, which is the order in which their payloads are copied
        // below.
        this.receivedPackets.add(data);
        
        // Process accumulated packets when sequence completes
        if (packetIndex == contextSum) {
            BodyComponent parsedComponent = null;
            
            if (!this.receivedPackets.isEmpty()) {
                // Aggregate raw bytes from multiple packets
                byte[] aggregatedBytes = new byte[this.receivedPackets.size() * 15];
                int seqIndex = 0;
                
                Iterator iterator = this.receivedPackets.iterator();
                while (iterator.hasNext()) {
                    byte[] packet = (byte[]) iterator.next();
                    int byteIndex = 0;
                    // globalIdx is the packet's position in receivedPackets and localIdx is the
                    // byte's position inside that packet; both are passed to the index helper
                    // below.
                    int globalIdx = seqIndex++;
                    
                    byte[] packetArray = packet;
                    for (byte byteValue : packetArray) {
                        int localIdx = byteIndex++;
                        // Skip the 5 header bytes of each packet
                        if (localIdx >= 5) {
                            aggregatedBytes[com.crrepa.ble.lordanix.dfu.a_2.A(globalIdx, 15, localIdx, -5)] = byteValue;
                        }
                    }
                }
                
                // Parse if magic header matches
                if (aggregatedBytes[0] == (byte) 160) {
                    // Each field is spread over two consecutive payload bytes, passed to
                    // ByteCodec.bytesToInt with the higher offset first; together the fourteen
                    // fields use offsets 2 through 29.
                    int weight = ByteCodec.bytesToInt(aggregatedBytes[3], aggregatedBytes[2]);
                    int bmi = ByteCodec.bytesToInt(aggregatedBytes[5], aggregatedBytes[4]);
                    int bodyFat = ByteCodec.bytesToInt(aggregatedBytes[7], aggregatedBytes[6]);
                    int subFat = ByteCodec.bytesToInt(aggregatedBytes[9], aggregatedBytes[8]);
                    int fatKg = ByteCodec.bytesToInt(aggregatedBytes[11], aggregatedBytes[10]);
                    int muscle = ByteCodec.bytesToInt(aggregatedBytes[13], aggregatedBytes[12]);
                    int weightTarget = ByteCodec.bytesToInt(aggregatedBytes[15], aggregatedBytes[14]);
                    int boneDensity = ByteCodec.bytesToInt(aggregatedBytes[17], aggregatedBytes[16]);
                    int visceralFat = ByteCodec.bytesToInt(aggregatedBytes[19], aggregatedBytes[18]);
                    int bmr = ByteCodec.bytesToInt(aggregatedBytes[21], aggregatedBytes[20]);
                    int proteinRate = ByteCodec.bytesToInt(aggregatedBytes[23], aggregatedBytes[22]);
                    int bodyTypeRate = ByteCodec.bytesToInt(aggregatedBytes[25], aggregatedBytes[24]);
                    int bodyAge = ByteCodec.bytesToInt(aggregatedBytes[27], aggregatedBytes[26]);
                    int bmrRate = ByteCodec.bytesToInt(aggregatedBytes[29], aggregatedBytes[28]);
                    
                    parsedComponent = new BodyComponent(
                        weight, bmi, bodyFat, subFat, fatKg, 
                        muscle, weightTarget, boneDensity, visceralFat, bmr, 
                        proteinRate, bodyTypeRate, bodyAge, bmrRate
                    );
                    // currentIndex has not advanced yet, so this is the ID whose request produced
                    // this reply.
                    parsedComponent.setId(this.itemIds[this.currentIndex]);
                    parsedComponent.setIdType(1);
                    
                    // Parse timestamps if extended opcode found
                    if (aggregatedBytes.length >= 39 && aggregatedBytes[30] == (byte) 161 && aggregatedBytes[31] == (byte) 7) {
                        int year = aggregatedBytes[32];
                        int month = aggregatedBytes[33];
                        int day = aggregatedBytes[34];
                        int hour = aggregatedBytes[35];
                        int minute = aggregatedBytes[36];
                        int second = aggregatedBytes[37];
                        int duration = aggregatedBytes[38];
                        
                        TimeData timeData = new TimeData();
                        // The year byte is an offset from 2000; for example, 24 becomes 2024.
                        timeData.year = year + 2000;
                        timeData.month = month;
                        timeData.day = day;
                        timeData.hour = hour;
                        timeData.minute = minute;
                        timeData.second = second;
                        parsedComponent.setTimeBean(timeData);
                        parsedComponent.setDuration(duration);
                    }
                }
            }
            
            if (parsedComponent != null) {
                // This replaces the idType of 1 set above with the type byte of the last packet
                // received.
                parsedComponent.setIdType(contextType);
                this.components.add(parsedComponent);
            }
            
            // Move to next item or finish
            this.currentIndex++;
            if (this.currentIndex < this.packetCount) {
                sendReadRequest(this.itemIds[this.currentIndex]);
            } else {
                IBodyComponentReadDataListener listener = this.readListener;
                if (listener != null) {
                    // The listener receives the reader's own components list, which the next
                    // non-empty startRead clears.
                    listener.readBodyComponentDataFinish(this.components);
                }
            }
        }
    }
}
