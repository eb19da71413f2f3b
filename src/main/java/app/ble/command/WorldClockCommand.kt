/*
 * Sends world-clock commands to a device over BLE and keeps a local list, clocks, in step with the
 * device's replies. Add requests are wrapped in tag-length-value form and cut into numbered
 * 20-byte packets. Delete and move requests fit in one packet. Write and save requests are handed
 * to WorldClockWriteTask on a new thread. Each request method records the clock or clocks involved
 * in fields that handler reads when the matching reply arrives, so a reply applies to the most
 * recent request of its kind. Read replies come in several packets, which are collected in
 * receivedPackets, merged and parsed into WorldClock objects by readValueBytes and parseClock.
 */
package app.ble.command

import android.os.SystemClock
import codec.ByteStringCodec
import com.inuker.bluetooth.library.BluetoothClient
import com.inuker.bluetooth.library.connect.response.BleWriteResponse
import com.dradanor.orunningplus.manager.SortComparator
import com.evmero.protocol.BaseProtocolHandler
import com.evmero.protocol.listener.data.IWorldClockOptListener
import com.evmero.protocol.listener.data.IWorldClockOptListener.WorldClockOpt
import com.evmero.protocol.model.datas.WorldClock
import java.nio.ByteBuffer
import java.nio.ByteOrder
import app.dispatch3.PoolHolder
import codec.ByteCodec

class WorldClockCommand : BaseProtocolHandler() {

    /**
     * Set by moveClock and moveByIndex; handler swaps these two clocks in the local list once the
     * move succeeds.
     */
    var moveFrom: WorldClock? = null
    var moveTo: WorldClock? = null
    /**
     * Each holds the clock from the last call that set it; handler's add and delete success
     * branches read them, so a second request before the reply replaces the first one's clock.
     */
    var pendingDeleteClock: WorldClock? = null
    var pendingAddClock: WorldClock? = null
    /**
     * Read-reply packets gathered until the last one arrives; cleared when a packet numbered 1
     * comes in.
     */
    val receivedPackets = ArrayList<ByteArray>()
    var optListener: IWorldClockOptListener? = null
    /**
     * Local mirror of the device list; replaced wholesale on a complete read, and changed in place
     * by add, move and delete replies.
     */
    val clocks = ArrayList<WorldClock>()

    /**
     * Builds a tag-length-value body and then splits it into packets. The body layout is 0xA0, two
     * length bytes, 0xA1 with the id, 0xA2 with the time zone, and 0xA3 with the UTF-8 name. The
     * `!!` throws if the clock has no time zone name.
     */
    override fun addClock(w: WorldClock, bt: BluetoothClient, mac: String, call: BleWriteResponse?) {
        super.addClock(w, bt, mac, call)
        pendingDeleteClock = w
        val timezoneName = w.timeZoneName!!.toByteArray()
        w.toString()
        ByteCodec.bytesToHex(timezoneName)
        var cmdLength = 11 + timezoneName.size
        val bytes = ByteArray(cmdLength)
        bytes[0] = 0xA0.toByte()
        // The length written counts everything after the 0xA0 tag and the two length bytes
        // themselves, hence size minus 3.
        val content = ByteCodec.intToBytes(bytes.size - 3)
        bytes[1] = content[0]
        bytes[2] = content[1]
        bytes[3] = 0xA1.toByte()
        bytes[4] = 0x01.toByte()
        bytes[5] = w.id.toByte()
        bytes[6] = 0xA2.toByte()
        bytes[7] = 0x01.toByte()
        bytes[8] = w.timeZone.toByte()
        bytes[9] = 0xA3.toByte()
        bytes[10] = timezoneName.size.toByte()
        var index = 11
        for (b in timezoneName) {
            bytes[index] = b
            index++
        }
        ByteCodec.bytesToHex(bytes)
        // Each packet has a 4-byte header (0xBE, 0x01, packet number from 1, packet count) and
        // carries 16 body bytes. For a 9-byte name the body is 20 bytes, so two packets go out:
        // the first holds bytes 0 to 15, and the second holds bytes 16 to 19 followed by twelve
        // zero bytes.
        val c0 = cmdLength / 16
        val c1 = if (cmdLength % 16 == 0) c0 else c0 + 1
        val packets = ArrayList<ByteArray>()
        for (i in 1..c1) {
            val cmd = ByteArray(20)
            cmd[0] = 0xBE.toByte()
            cmd[1] = 0x01.toByte()
            cmd[2] = i.toByte()
            cmd[3] = c1.toByte()
            for (n in 0 until 16) {
                val value = (i - 1) * 16 + n
                cmd[4 + n] = if (value < cmdLength) bytes[value] else 0
            }
            packets.add(cmd)
        }
        for (packet in packets) {
            // Blocks the calling thread 10 ms before every packet, so callers on the main thread
            // stall for the whole transfer.
            SystemClock.sleep(10)
            ByteCodec.bytesToHex(packet)
            send(packet, bt, mac, call)
        }
    }

    /**
     * A single packet, subcommand 0x04, that identifies the clock by its id in byte 2; ids above
     * 255 are truncated by toByte.
     */
    override fun deleteClock(w: WorldClock, bt: BluetoothClient, mac: String, call: BleWriteResponse?) {
        super.deleteClock(w, bt, mac, call)
        pendingAddClock = w
        val bytes = ByteArray(20)
        bytes[0] = 0xBE.toByte()
        bytes[1] = 0x04.toByte()
        bytes[2] = w.id.toByte()
        w.toString()
        ByteCodec.bytesToHex(bytes)
        send(bytes, bt, mac, call)
    }

    /**
     * Runs the transfer on a new thread so the caller is not blocked; it differs from saveClocks
     * only in the final argument, 0 here and 1 there.
     */
    override fun writeClocks(clocks: List<WorldClock>, bt: BluetoothClient, mac: String, call: BleWriteResponse?) {
        super.writeClocks(clocks, bt, mac, call)
        Thread(WorldClockWriteTask(this, clocks, bt, mac, call, 0)).start()
    }

    override fun saveClocks(clocks: List<WorldClock>, bt: BluetoothClient, mac: String, call: BleWriteResponse?) {
        super.saveClocks(clocks, bt, mac, call)
        Thread(WorldClockWriteTask(this, clocks, bt, mac, call, 1)).start()
    }

    /**
     * Writes the index as a 16-bit value, low byte first: index 258 gives bytes 2 and 3 of 0x02
     * and 0x01.
     */
    override fun deleteByIndex(index: Int, bt: BluetoothClient, mac: String, call: BleWriteResponse?) {
        super.deleteByIndex(index, bt, mac, call)
        val bytes = ByteArray(20)
        bytes[0] = 0xBE.toByte()
        bytes[1] = 0x02.toByte()
        val value = index.toShort()
        bytes[2] = (value.toInt() and 0xff).toByte()
        bytes[3] = (value.toInt() shr 8).toByte()
        ByteCodec.bytesToHex(bytes)
        send(bytes, bt, mac, call)
    }

    /**
     * Sends the local list positions of both clocks, not their ids; a clock missing from clocks
     * gives -1, which toByte turns into 0xFF.
     */
    override fun moveClock(from: WorldClock, to: WorldClock, bt: BluetoothClient, mac: String, call: BleWriteResponse?) {
        super.moveClock(from, to, bt, mac, call)
        moveFrom = from
        moveTo = to
        val bytes = ByteArray(20)
        bytes[0] = 0xBE.toByte()
        bytes[1] = 0x03.toByte()
        bytes[2] = indexOfId(from.id).toByte()
        bytes[3] = indexOfId(to.id).toByte()
        from.toString()
        to.toString()
        ByteCodec.bytesToHex(bytes)
        send(bytes, bt, mac, call)
    }

    override fun moveByIndex(from: Int, to: Int, bt: BluetoothClient, mac: String, call: BleWriteResponse?) {
        super.moveByIndex(from, to, bt, mac, call)
        // The pending move clocks are only recorded when both indexes fall inside the local list;
        // otherwise the request is still sent, but the fields keep whatever an earlier move left.
        if (clocks.isNotEmpty() && clocks.size > from && clocks.size > to) {
            moveFrom = clocks[from]
            moveTo = clocks[to]
        }
        val bytes = ByteArray(20)
        bytes[0] = 0xBE.toByte()
        bytes[1] = 0x03.toByte()
        bytes[2] = from.toByte()
        bytes[3] = to.toByte()
        ByteCodec.bytesToHex(bytes)
        send(bytes, bt, mac, call)
    }

    /**
     * Linear search by id; returns the first match, or -1 when the list is empty or holds no such
     * id.
     */
    fun indexOfId(id: Int): Int {
        if (clocks.isNotEmpty()) {
            for (i in clocks.indices) {
                if (clocks[i].id == id) {
                    return i
                }
            }
        }
        return -1
    }

    /**
     * Byte 1 picks the operation and byte 2 is the status, 0x01 for success and 0x00 for failure;
     * any other status or operation is ignored. Success replies for add, move and delete carry a
     * two-byte count in bytes 3 and 4, which is passed to onWorldClockOptSuccess.
     */
    override fun handler(value: ByteArray?) {
        super.handler(value)
        if (value == null) return
        val opt = value[1].toInt()
        val status = value[2].toInt()
        when (opt) {
            1 -> {//添加世界时钟数字页面
                if (status == 0x01) {
                    val count = ByteCodec.bytesToInt(value[4], value[3])
                    // Adds the clock recorded by the last addClock; the `!!` throws if an add
                    // reply arrives before any addClock call.
                    val clock = pendingDeleteClock!!
                    clocks.add(clock)
                    optListener?.onWorldClockOptSuccess(WorldClockOpt.ADD, count)
                } else if (status == 0x00) {
                    optListener?.onWorldClockOptFailed(WorldClockOpt.ADD)
                }
            }
            2 -> {//读取
                if (status == 0x01) {
                    val curIndex = value[3].toInt()
                    val total = value[4].toInt()
                    // Packet number and total both zero means the device has no clocks, so the
                    // local list is emptied without waiting for more packets.
                    if (curIndex == 0x00 && total == 0x00) {//清空
                        clocks.clear()
                        optListener?.onWorldClockReadSuccess(ArrayList(), 0)
                        return
                    }
                    // A packet numbered 1 starts a new transfer, dropping any packets left from an
                    // earlier, unfinished read.
                    if (curIndex == 0x01) {
                        receivedPackets.clear()
                    }
                    receivedPackets.add(value)
                    if (curIndex == total) {
                        val mergeList = ArrayList<Byte>()
                        // Packets are ordered by SortComparator(15) before merging, and each
                        // contributes everything from index 5 onward, 15 bytes for a 20-byte
                        // packet, so the merged buffer is a multiple of 15 bytes long.
                        for (b in receivedPackets.sortedWith(SortComparator(15))) {
                            ByteCodec.bytesToHex(b)
                            for (bt in b.slice(5 until b.size)) {
                                mergeList.add(bt)
                            }
                        }
                        val merge = mergeList.toByteArray()
                        if (merge.size < 2) {
                            optListener?.onWorldClockOptFailed(WorldClockOpt.READ)
                            return
                        }
                        // The first two merged bytes give the body length, clamped to the merged
                        // size so that a corrupt length cannot make the copy below read past the
                        // end. The copy starts at merged byte 2, so setting holds valueLength
                        // minus 2 body bytes and its last two bytes stay zero.
                        val valueLength = ByteCodec.bytesToInt(merge[1], merge[0]).coerceIn(0, merge.size)
                        val setting = ByteArray(valueLength)
                        for (i in 2 until valueLength) {
                            setting[i - 2] = merge[i]
                        }
                        ByteCodec.bytesToHex(setting)
                        val clocks = ArrayList<WorldClock>()
                        val settingBuffer = ByteBuffer.wrap(setting).order(ByteOrder.LITTLE_ENDIAN)
                        val totalLength = valueLength
                        // Scans byte by byte. Each 0xA0 starts one clock record whose length comes
                        // from the next two bytes; any other byte is skipped. A record that fails
                        // to parse is logged and skipped, so one bad entry does not lose the
                        // others.
                        while (settingBuffer.position() < totalLength) {
                            val bt = settingBuffer.get()
                            if (bt == 0xA0.toByte()) {
                                try {
                                    val l2 = ByteStringCodec.toLength(settingBuffer.get(), settingBuffer.get())
                                    val dst = readValueBytes(l2, settingBuffer, setting)
                                    ByteCodec.bytesToHex(dst)
                                    val clock = parseClock(dst)
                                    clock.toString()
                                    clocks.add(clock)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            } else {
                                val value = bt.toInt() and 0xff
                                ByteCodec.bytesToHex(byteArrayOf(value.toByte()))
                            }
                        }
                        for (clock in clocks) {
                            clock.toString()
                        }
                        // The local list is replaced only after the whole reply has been parsed,
                        // and listeners get the freshly parsed list.
                        this.clocks.clear()
                        this.clocks.addAll(clocks)
                        optListener?.onWorldClockReadSuccess(clocks, 0)
                    }
                } else if (status == 0x00) {
                    optListener?.onWorldClockOptFailed(WorldClockOpt.READ)
                }
            }
            3 -> {//移动
                if (status == 0x01) {
                    val count = ByteCodec.bytesToInt(value[4], value[3])
                    val clockFrom = moveFrom
                    val clockTo = moveTo
                    // On success the two recorded clocks trade places in the local list, looked up
                    // by id; if either is no longer present the list is left unchanged, but
                    // success is still reported.
                    if (clockFrom != null && clockTo != null) {
                        val indexFrom = indexOfId(clockFrom.id)
                        val indexTo = indexOfId(clockTo.id)
                        if (indexFrom != -1 && indexTo != -1) {
                            this.clocks[indexFrom] = clockTo
                            this.clocks[indexTo] = clockFrom
                        }
                    }
                    optListener?.onWorldClockOptSuccess(WorldClockOpt.MOVE, count)
                } else if (status == 0x00) {
                    optListener?.onWorldClockOptFailed(WorldClockOpt.MOVE)
                }
            }
            4 -> {//删除世界时钟数字页面
                if (status == 0x01) {
                    val count = ByteCodec.bytesToInt(value[4], value[3])
                    // Removes the clock recorded by the last deleteClock call; remove relies on
                    // WorldClock equality and does nothing when no equal element is present.
                    val add = pendingAddClock
                    if (add != null) {
                        this.clocks.remove(add)
                    }
                    optListener?.onWorldClockOptSuccess(WorldClockOpt.DELETE, count)
                } else if (status == 0x00) {
                    optListener?.onWorldClockOptFailed(WorldClockOpt.DELETE)
                }
            }
            5 -> {//设备端删除
                if (status == 0x01) {
                    val count = ByteCodec.bytesToInt(value[4], value[3])
                    optListener?.onWorldClockOptSuccess(WorldClockOpt.DELETE_BY_DEVICE, count)
                } else if (status == 0x00) {
                    optListener?.onWorldClockOptFailed(WorldClockOpt.DELETE_BY_DEVICE)
                }
            }
            else -> {

            }
        }
    }

    /**
     * Returns the length bytes starting at the buffer's current position and moves the buffer past
     * them. ByteBuffer.position throws IllegalArgumentException when the end lies beyond the
     * limit, and that exception reaches the caller; a failed slice is only logged and yields an
     * empty array.
     */
    fun readValueBytes(length: Int, buffer: ByteBuffer, bytes: ByteArray): ByteArray {
        val start = buffer.position()
        val end = start + length
        ByteCodec.bytesToHex(bytes)
        buffer.position(end)
        var dst = byteArrayOf()
        try {
            dst = bytes.slice(start until end).toByteArray()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return dst
    }

    /**
     * Walks the record as tags 0xa1 (id), 0xa2 (time zone) and 0xa3 (name), each followed by a
     * one-byte length and its value, and skips any other byte. A tag that appears twice keeps its
     * last value, and a missing tag leaves its field at the initial value.
     */
    fun parseClock(bytes: ByteArray): WorldClock {
        val length = bytes.size
        val buffer = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN)
        var id = 0
        var timeZone = 0
        var timezoneName = ""
        while (buffer.position() < length) {
            val value = buffer.get()
            if (value == 0xa1.toByte()) {
                // The length byte is read as signed, so a length of 0x80 or more becomes negative,
                // which makes ByteBuffer.position throw on the next read.
                val valueLength = buffer.get().toInt()
                val dst = readValueBytes(valueLength, buffer, bytes)
                id = PoolHolder.pool.readInt(dst)
                ByteCodec.bytesToHex(dst)
            } else if (value == 0xa2.toByte()) {
                val valueLength = buffer.get().toInt()
                val dst = readValueBytes(valueLength, buffer, bytes)
                timeZone = PoolHolder.pool.readInt(dst)
                ByteCodec.bytesToHex(dst)
            } else if (value == 0xa3.toByte()) {
                val valueLength = buffer.get().toInt()
                val dst = readValueBytes(valueLength, buffer, bytes)
                timezoneName = ByteStringCodec.readString(dst)
                ByteCodec.bytesToHex(dst)
            } else {
                ByteCodec.bytesToHex(byteArrayOf(value))
            }
        }
        val clock = WorldClock(id, timeZone, timezoneName)
        clock.toString()
        return clock
    }

}
