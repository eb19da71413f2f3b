package matrix;

import java.util.Arrays;

/** A width x height grid of cell values (0 = light, 1 = dark) that the Data Matrix writer fills before scaling. */
public final class MatrixBuilder {
    public final int width;
    public final int height;
    private final byte[][] cells;

    /** Every cell starts as initial (2 = not set yet). */
    public MatrixBuilder(int width, int height, int initial) {
        this.width = width;
        this.height = height;
        this.cells = new byte[height][width];
        for (byte[] row : cells) {
            Arrays.fill(row, (byte) initial);
        }
    }

    public int get(int x, int y) {
        return cells[y][x];
    }

    public void set(int x, int y, boolean dark) {
        cells[y][x] = (byte) (dark ? 1 : 0);
    }

    public void set(int x, int y, int value) {
        cells[y][x] = (byte) value;
    }
}
