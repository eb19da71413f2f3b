/*
 * Holds a named file as a byte array plus its lower-cased extension, can extend the bytes with a
 * four-byte CRC, and moves between processes as a Parcel with all four fields in a fixed order.
 */
package com.lordanix.watchfacelibraryzh;

import android.os.Parcel;
import android.os.Parcelable;

import com.huawei.location.tiles.store.d;

import parcels.IndexedParcelCreator;

import packets.PacketParser;

public class WatchfaceFile implements Parcelable {
    public final String name;
    public byte[] data;
    public final String fileName;
    public final String extension;

    // Table-driven CRC (MSB first) over the data, appended as four bytes after it.
    public final void appendCrc() {
        // Starts from all ones and is appended with no final inversion; each step indexes the
        // table with the top eight bits of the running value, and the & 0xFF keeps the index in
        // 0..255 even for negative bytes.
        int crc = 0xFFFFFFFF;
        for(byte b : data) {
            crc = (int) ((crc << 8) ^ d.a[((crc >> 24) ^ b) & 0xFF]);
        }

        // data is replaced rather than extended in place, so a second call also checksums the
        // first CRC and adds another four bytes.
        byte[] newData = new byte[data.length + Integer.BYTES];
        System.arraycopy(data, 0, newData, 0, data.length);
        PacketParser.writeInt(crc, newData, this.data.length);
        this.data = newData;
    }

    public WatchfaceFile(String name, byte[] data, String fileName) {
        this.name = name;
        this.data = data;
        this.fileName = fileName;

        // The extension is everything after the first dot, so "face.tar.bin" gives "tar.bin",
        // "face." gives an empty string, and a name with no dot gives "any".
        int index = fileName.indexOf(".");
        if (index == -1) {
            extension = "any";
        } else {
            extension = fileName.substring(index + 1).toLowerCase();
        }
    }

    public WatchfaceFile(Parcel in) {
        this.name = in.readString();
        this.data = in.createByteArray();
        this.fileName = in.readString();
        this.extension = in.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeByteArray(this.data);
        dest.writeString(this.fileName);
        dest.writeString(this.extension);
    }

    public static final Creator<WatchfaceFile> CREATOR = new IndexedParcelCreator(22);
}
