/*
 * Stores one of several record shapes picked by the constructor, with kind naming the shape and n
 * and sb holding different types per kind. Kind 1 is a columns-by-rows byte grid that
 * setNeighbours fills, eight cells at a time, from the bits of one character of n through setBit.
 */
package app.crypto.merkle;

import java.util.Arrays;

import app.dispatch3.PacketParser;
import camera.CameraUpdates;

public final class EcgByteModel {
    public int e;
    public int kind;
    public int mp;
    public Object n;
    public Object sb;

    public EcgByteModel() {
        this.kind = 2;
    }

    public EcgByteModel(PacketParser packetParser, int allLength, int itemLength, int[] ids) {
        this.kind = 3;
        this.sb = packetParser;
        this.e = allLength;
        this.mp = itemLength;
        this.n = ids;
    }

    public EcgByteModel(int columns, int rows, String data) {
        this.kind = 1;
        this.n = data;
        this.mp = columns;
        this.e = rows;
        byte[] cells = new byte[columns * rows];
        this.sb = cells;
        // setBit stores only 0 or 1, so -1 marks cells not yet written.
        Arrays.fill(cells, (byte) -1);
    }

    /**
     * The marker is ignored; the result is kind 4 with e 0.
     */
    public EcgByteModel(Object marker) {
        this(0);
    }

    public EcgByteModel(int allLength) {
        this.kind = 4;
        this.mp = -1;
        this.e = allLength;
    }

    public EcgByteModel(String[] names, CameraUpdates[] updates) {
        this.kind = 0;
        this.e = 0;
        this.mp = 0;
        this.n = names;
        this.sb = updates;
    }

    // negative coordinates wrap around to the opposite side of the grid
    public final void setBit(int row, int col, int pos, int bit) {
        // With e = 10, row -1 becomes 9 and col shifts by 4 - 14 % 8 = -2.
        if (row < 0) {
            row += this.e;
            col += 4 - ((this.e + 4) % 8);
        }
        if (col < 0) {
            col += this.mp;
            row += 4 - ((this.mp + 4) % 8);
        }
        // Only kind 1 holds the String and byte[] cast here; cells are row-major with mp as the
        // row width, and bit 1 tests mask 128 while bit 8 tests mask 1, so bit 3 tests 32.
        int value = (((CharSequence) this.n).charAt(pos) & (1 << (8 - bit))) == 0 ? 0 : 1;
        ((byte[]) this.sb)[(row * this.mp) + col] = (byte) value;
    }

    /**
     * (row, col) gets bit 8, the lowest, and the other seven cells lie within two rows above and
     * two columns to the left.
     */
    public final void setNeighbours(int row, int col, int pos) {
        setBit(row - 2, col - 2, pos, 1);
        setBit(row - 2, col - 1, pos, 2);
        setBit(row - 1, col - 2, pos, 3);
        setBit(row - 1, col - 1, pos, 4);
        setBit(row - 1, col, pos, 5);
        setBit(row, col - 2, pos, 6);
        setBit(row, col - 1, pos, 7);
        setBit(row, col, pos, 8);
    }

    @Override
    public final String toString() {
        // Only kind 3 prints its fields: e, mp and the int[] held in n.
        switch (this.kind) {
            case 3:
                return "EcgByteModel{all_length=" + this.e + ", item_length=" + this.mp + ", ids=" + Arrays.toString((int[]) this.n) + '}';
            default:
                return super.toString();
        }
    }
}
