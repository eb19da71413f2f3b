package com.evmero.protocol.model.datas;

import java.util.Arrays;

/** One block of RR intervals the watch recorded: block number and count, day state, start time and values. */
public class RRIntervalData {

    private int blockNumber;
    private int totalBlock;
    private int dayState;
    private TimeData date;
    private int[] data;

    public int getBlockNumber() {
        return blockNumber;
    }

    public void setBlockNumber(int blockNumber) {
        this.blockNumber = blockNumber;
    }

    public int getTotalBlock() {
        return totalBlock;
    }

    public void setTotalBlock(int totalBlock) {
        this.totalBlock = totalBlock;
    }

    public int getDayState() {
        return dayState;
    }

    public void setDayState(int dayState) {
        this.dayState = dayState;
    }

    public TimeData getDate() {
        return date;
    }

    public void setDate(TimeData date) {
        this.date = date;
    }

    public int[] getData() {
        return data;
    }

    public void setData(int[] data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "RRIntervalData{blockNumber=" + blockNumber + ", totalBlock=" + totalBlock + ", dayState=" + dayState
                + ", date=" + date + ", data=" + Arrays.toString(data) + '}';
    }
}
