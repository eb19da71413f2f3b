/*
 * Keeps bytes in a fixed array under two views that share head and tail. In the byte ring, both
 * are indices and head equal to tail means empty; write appends at tail, advance consumes from
 * head, and readInto copies without consuming. In the bit stream, tail is the current byte and
 * head the bit offset inside it; readBits reads against getAvailableBits.
 */
package bitstream;

public final class CircularBuffer {
    public final byte[] data;

    public int head;
    public int tail;


    /**
     * In mode 3, size is not the capacity. The array is always 256 bytes, and size must be 1 to
     * 256 and becomes the starting tail. Other modes allocate size bytes with both indices at 0.
     */
    public CircularBuffer(int size, int mode) {
        if (mode != 3) {
            this.data = new byte[size];
        } else {
            byte[] buffer = new byte[256];
            this.data = buffer;
            this.head = 0;
            if (size < 1 || size > buffer.length) {
                throw new IllegalArgumentException();
            }
            this.tail = size;
        }
    }

    public CircularBuffer(byte[] buffer, int tail, int head) {
        this.data = buffer;
        this.tail = tail;
        this.head = head;
    }

    public CircularBuffer(byte[] buffer) {
        this.data = buffer;
    }

    public final int getAvailableBits() {
        return (this.data.length - this.tail) * 8 - this.head;
    }

    /**
     * Moves head forward by count but never past tail. When tail has wrapped below head, the
     * readable bytes are length plus tail minus head. For example, length 8, head 6 and tail 2
     * give 4, and advancing 3 sets head to 9 % 8 = 1.
     */
    public final void advance(int count) {
        int used = this.tail - this.head;
        if (used >= 0) {
            if (count < used) {
                this.head += count;
                return;
            } else {
                this.head = this.tail;
                return;
            }
        }
        byte[] buffer = this.data;
        if (count < buffer.length + used) {
            this.head = (this.head + count) % buffer.length;
        } else {
            this.head = this.tail;
        }
    }

    public final int readByteAt(int offset) {
        int index = offset + this.head;
        if (index >= this.data.length) {
            index %= this.data.length;
        }
        return this.data[index] & 0xff;
    }

    public final int readInto(int offset, byte[] target) {
        if (target == null) {
            return 0;
        }
        int used = this.tail - this.head;
        int available = used < 0 ? used + this.data.length : used;
        if (available <= 0) {
            return 0;
        }
        // An offset beyond the readable count wraps modulo that count. For example, with 5
        // readable and offset 7, reading starts at 2, and at most 3 bytes are copied even into a
        // larger target.
        int start = offset > available ? offset % available : offset;
        int count = target.length;
        if (available - start <= count) {
            count = available - start;
        }
        for (int i = 0; i < count; i++) {
            int index = this.head + start + i;
            if (index >= this.data.length) {
                index -= this.data.length;
            }
            target[i] = this.data[index];
        }
        return count;
    }

    public final int write(int offset, int count, byte[] source) {
        if (source == null) {
            return 0;
        }
        int used = this.tail - this.head;
        // One slot always stays unused, because a full ring whose tail reached head would read as
        // empty.
        int free = (this.data.length - (used < 0 ? used + this.data.length : used)) - 1;
        if (free <= 0) {
            return 0;
        }
        // A count of zero or less means copy everything from offset to the end of source.
        if (count <= 0) {
            count = source.length - offset;
        }
        if (count > free) {
            count = free;
        }
        int sourceIndex = offset;
        for (int i = 0; i < count; i++) {
            byte b = source[sourceIndex];
            int nextTail = this.tail + 1;
            if (nextTail >= this.data.length) {
                nextTail -= this.data.length;
            }
            // a full buffer drops the byte instead of overwriting unread data
            if (nextTail != this.head) {
                this.data[this.tail] = b;
                this.tail = nextTail;
            }
            sourceIndex++;
        }
        return count;
    }

    public final int readBits(int count) {
        int min;
        if (count <= 0 || count > 32 || count > getAvailableBits()) {
            throw new IllegalArgumentException(String.valueOf(count));
        }
        int value = 0;
        // Bits come out most significant first. With head 3 and count 10, this step takes the low
        // 5 bits of the current byte and rolls on to the next byte. The final step then takes that
        // byte's top 5 bits and leaves head at 5.
        if (this.head > 0) {
            int bitsLeft = 8 - this.head;
            min = Math.min(count, bitsLeft);
            value = (((255 >> (8 - min)) << (bitsLeft - min)) & this.data[this.tail]) >> (bitsLeft - min);
            count -= min;
            this.head += min;
            if (this.head == 8) {
                this.head = 0;
                this.tail++;
            }
        }
        if (count > 0) {
            while (count >= 8) {
                value = (value << 8) | (this.data[this.tail] & 0xFF);
                this.tail++;
                count -= 8;
            }
            if (count > 0) {
                int shift = 8 - count;
                value = (value << count) | ((((255 >> shift) << shift) & this.data[this.tail]) >> shift);
                this.head += count;
            }
        }
        return value;
    }
}
