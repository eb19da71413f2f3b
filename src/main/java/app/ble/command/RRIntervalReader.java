/*
 * Rebuilds RR-interval blocks from a stream of 20-byte packets and files each block under the day
 * state given in its first packet. A first packet creates an RRIntervalData sized by its length
 * field. Later packets of the same block are found through findBlock and appended after lastIndex
 * by fillData. When the last packet of a block arrives, the listener gets progress, and when the
 * block number reaches the total block count it gets the list for that day.
 */
package app.ble.command;

import android.util.SparseArray;

import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.listener.data.IRRIntervalProgressListener;
import com.evmero.protocol.model.DayState;
import com.evmero.protocol.model.datas.RRIntervalData;
import com.evmero.protocol.model.datas.TimeData;
import com.evmero.protocol.util.VpBleByteUtil;

import java.util.ArrayList;
import java.util.List;

public final class RRIntervalReader extends com.evmero.protocol.a_2 {
    /**
     * Block number that progress counts from; progress is measured over the blocks from here to
     * totalBlocks.
     */
    public int startCount;
    /**
     * Day state of the block now being filled, set from each first packet and used to find that
     * block again.
     */
    public int currentDay = -1;
    public int totalBlocks = 1;
    
    /**
     * Index of the last value written into the current block's data, so the next packet resumes at
     * lastIndex + 1.
     */
    public int lastIndex = 0;

    
    /**
     * One list of blocks per day state, keyed by the state value; the instance initializer fills
     * in three empty lists before any packet arrives.
     */
    public SparseArray blocksByDay = new SparseArray();

    {
        blocksByDay.put(DayState.TODAY.getState(), new ArrayList());
        blocksByDay.put(DayState.YESTERDAY.getState(), new ArrayList());
        blocksByDay.put(DayState.BEFORE_YESTERDAY.getState(), new ArrayList());
    }

    
    /**
     * Copies packet values from index source onward into target's data starting at targetOffset,
     * stopping at the end of either array. For example, offset 0 and source 16 with 20 values
     * writes data[0] to data[3] and sets lastIndex to 3.
     */
    public final void fillData(RRIntervalData target, int targetOffset, int source, int[] packet){
        int n = packet.length;
        int[] data = target.getData();
        int n2 = data.length;
        int i = source;
        while(i < n) {
            int targetIndex = targetOffset + i - source;
            // Only the target index is limited to the data length.
            if(targetIndex >= n2) {
                break;
            }

            data[targetIndex] = packet[i];
            this.lastIndex = targetIndex;
            ++i;
        }

        target.setData(data);
    }

    
    /**
     * Returns the first block with this number in the list for the mapped day state, or null when
     * none has been stored yet.
     */
    public final RRIntervalData findBlock(int targetState, int blockNumber){
        DayState dayState = DayState.getDayState(targetState);
        List states = (List)this.blocksByDay.get(dayState.getState());
        for (RRIntervalData data : (List<RRIntervalData>) states) {
            if (data.getBlockNumber() == blockNumber) {
                return data;
            }
        }

        return null;
    }

    public IRRIntervalProgressListener listener;
    public BleWriteResponse writeResponse;

    @Override
    public final void handler(byte[] bytes) {
        // Packets under 20 bytes and packets with block number 0, read from bytes 1 and 2, end
        // handling here after the superclass handler has run.
        super.handler(bytes);
        if (bytes.length < 20) {
            return;
        }

        int blockNumber = VpBleByteUtil.twoByteToUnsignedInt(bytes[2], bytes[1]);
        if (blockNumber == 0) {
            return;
        }

        this.totalBlocks = VpBleByteUtil.twoByteToUnsignedInt(bytes[4], bytes[3]);
        byte packetIndex = bytes[5];
        byte lastPacketIndex = bytes[6];
        int[] values = VpBleByteUtil.byte2HexToIntArr(bytes);
        SparseArray blocks = this.blocksByDay;
        // Packet index 0 opens a block. Bytes 7 to 13 give the day state and the time, with the
        // year as an offset added to 2000, and bytes 14 and 15 give the number of values.
        if (packetIndex == 0) {
            int baseYear = 2000;
            int dayState = values[7];
            this.currentDay = dayState;
            int year = values[8] + baseYear;
            int month = values[9];
            int day = values[10];
            int hour = values[11];
            int minute = values[12];
            int second = values[13];
            int dataLength = VpBleByteUtil.twoByteToUnsignedInt(bytes[15], bytes[14]);
            RRIntervalData rrData = new RRIntervalData();
            rrData.setBlockNumber(blockNumber);
            TimeData timeData = new TimeData();
            timeData.setYear(year);
            timeData.setMonth(month);
            timeData.setDay(day);
            timeData.setHour(hour);
            timeData.setMinute(minute);
            timeData.setSecond(second);
            rrData.setDate(timeData);
            rrData.setDayState(dayState);
            rrData.setTotalBlock(this.totalBlocks);
            rrData.setData(new int[dataLength]);
            this.lastIndex = 0;
            // Values begin at index 16 in a first packet and at index 7 in a later one. With data
            // of length 30, the first packet fills 4 values and the next fills data[4] to
            // data[16].
            this.fillData(rrData, this.lastIndex, 16, values);
            ((List)blocks.get(DayState.getDayState(dayState).getState())).add(rrData);
        }
        else {
            RRIntervalData rRIntervalData = this.findBlock(this.currentDay, blockNumber);
            if (rRIntervalData != null) {
                this.fillData(rRIntervalData, this.lastIndex + 1, 7, values);
            }
        }

        // Progress is (blockNumber − startCount) / (totalBlocks − startCount), or 0 when the two
        // are equal. For example, start 0, total 10 and block 4 give 0.4.
        if (packetIndex == lastPacketIndex) {
            RRIntervalData rRIntervalData = findBlock(this.currentDay, blockNumber);
            if (rRIntervalData != null) {
                rRIntervalData.toString();
                if(listener != null){
                    int total = this.totalBlocks;
                    int start = this.startCount;
                    int range =total-start;
                    float progress = range == 0? 0f:(float)(blockNumber-start) / (range*1f);
                    listener.onReadRRIntervalProgressChanged(progress,rRIntervalData);
                }
            }

            // The block whose number equals the total block count ends the read for the current
            // day.
            if (blockNumber == totalBlocks) {
                if(listener!=null){
                    listener.onReadRRIntervalComplete(DayState.getDayState(this.currentDay), (List<RRIntervalData>) this.blocksByDay.get(this.currentDay));
                }
            }
        }

    }
    
    
    /**
     * Stores the listener, which must be an IRRIntervalProgressListener or the cast throws, and
     * then handles the packet at once.
     */
    @Override
    public final void a(byte[] bytes, IListener protocolListener) {
        this.listener= (IRRIntervalProgressListener) protocolListener;
        handler(bytes);
    }
}
