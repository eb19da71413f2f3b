/*
 * Turns a multi-time-zone reply frame into a list of maps and hands that list to a callback. run()
 * ignores frames shorter than 8 bytes and reads everything from index 5 on as a series of items,
 * each made of a type byte, a length byte and that many value bytes. Each whole item adds one map
 * holding a signed offset and a name. When the items run out, callback.dispatch receives the
 * frame's first byte, the stored type and the list. The list is the caller's own and is appended
 * to, not replaced.
 */
package app.bluetooth.transport;

import com.dradanor.orunningplus.manager.UnbindTimeoutTask;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.device.Helpers;

import logging.DebugLog;
import app.debug.ByteUtils;

public final class WorldClockParser implements Runnable
{
    /**
     * Caller-supplied list that run() appends one map per parsed item to; it is also the list
     * passed to the callback.
     */
    public final List result;
    public final byte[] data;
    public final UnbindTimeoutTask callback;
    /**
     * Not used in parsing; it is only forwarded to the callback next to the frame's first byte.
     */
    public final byte type;

    public WorldClockParser(byte[] data, ArrayList result, UnbindTimeoutTask callback, byte type)
    {
        this.data = data;
        this.result = result;
        this.callback = callback;
        this.type = type;
    }

    @Override
    public final void run()
    {
        byte[] data = this.data;
        // Short frames return without calling the callback at all.
        if (data.length < 8)
        {
            return;
        }
        byte code = data[6];
        DebugLog.log("多时区返回： " + ByteUtils.toHexString(data) + "**" + (int) code);
        // Payload length is everything after the 5-byte prefix, so a 12-byte frame gives a 7-byte
        // payload.
        int end = data.length - 5;
        byte[] payload = new byte[end];
        System.arraycopy(data, 5, payload, 0, data.length - 5);
        DebugLog.log("多时区返回：= " + ByteUtils.toHexString(payload));
        int offset = 0;
        List resultList;
        while (true)
        {
            resultList = this.result;
            // Fewer than 2 bytes left cannot hold a type and length, so parsing stops there.
            if (offset >= end || end - offset < 2)
            {
                break;
            }
            byte itemType = payload[offset];
            byte[] typeBytes =
                    {
                            itemType
                    };
            // Masked to 0..255 so a length byte such as 0x90 means 144 and not a negative count.
            int itemLength = payload[offset + 1] & 0xff;
            // An item whose declared length runs past the payload ends the loop; items before it
            // are kept.
            if (itemLength > end - offset - 2)
            {
                break;
            }
            byte[] itemBytes = new byte[itemLength];
            System.arraycopy(payload, offset + 2, itemBytes, 0, itemLength);
            offset += itemLength + 2;
            DebugLog.log("多时区返回：= " + ByteUtils.toHexString(payload) + "**" + ByteUtils.toHexString(itemBytes));
            System.out.println(Helpers.builderWithInt("时间：", itemType & 0xff, "**").append(ByteUtils.toHexString(typeBytes)).toString());
            PrintStream out = System.out;
            StringBuilder builder = new StringBuilder("时间：");
            // The constant CE read as signed gives -50; this line does not depend on the frame.
            int parsed = Integer.parseInt("CE", 16);
            if ((parsed & 0x80) != 0)
            {
                parsed -= 256;
            }
            out.println(builder.append(parsed).toString());
            System.out.println("数组元素：" + ByteUtils.toText(itemBytes));
            System.out.println("数组元素：" + ByteUtils.toHexString(itemBytes));
            HashMap item = new HashMap<>();
            StringBuilder builder2 = new StringBuilder("");
            // the type byte is read as a signed value
            int gmt = Integer.parseInt(ByteUtils.toHexString(typeBytes).trim(), 16);
            // For example, 0xCE is 206, and subtracting 256 gives -50.
            if ((gmt & 0x80) != 0)
            {
                gmt -= 256;
            }
            // Integer division truncates toward zero, so 80 becomes "8", -50 becomes "-5" and -35
            // becomes "-3".
            item.put("worldClockGmt", builder2.append(gmt / 10).toString());
            item.put("worldClockName", ByteUtils.toText(itemBytes));
            resultList.add(item);
        }
        byte header = data[0];
        byte type = this.type;
        // The callback is reached after any number of items, including zero.
        callback.dispatch(header, type, resultList);
    }
}
