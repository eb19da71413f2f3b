/*
 * A per-message read entry, serialised with the JSON names id, readTime and readCount. The
 * two-argument constructor starts the count at one. The empty constructor leaves defaults for
 * decoding.
 */
package com.huawei.agconnect.appmessaging.internal.storage;

import com.huawei.agconnect.https.annotation.Field;

public class ReadRecord {
    @Field("id")
    private String recordId;

    @Field("readTime")
    private long readTime;
    @Field("readCount")
    private int readCount;

    public ReadRecord(String recordId, long readTime) {
        this.recordId = recordId;
        this.readTime = readTime;
        this.readCount = 1;
    }

    public ReadRecord() {
    }

    public int getReadCount() {
        return readCount;
    }

    public void setReadCount(int readCount) {
        this.readCount = readCount;
    }

    public void setReadTime(long readTime) {
        this.readTime = readTime;
    }

    public long getReadTime() {
        return readTime;
    }
}
