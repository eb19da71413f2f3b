package decoding;

/**
 * A PDF417 codeword as the row-indicator pass reads it (the minified form of ZXing's decoder
 * Codeword): its bucket, its value and the row number worked out for it (-1 until known).
 * The same shape carries the barcode's metadata: columnCount, the row count in row, and the
 * parts of that count that the left and right indicator columns encode.
 */
public final class Cell {
    public final int startX;
    public final int endX;
    public final int bucket;
    public final int value;
    public int row = -1;

    public int columnCount;
    public int rowCountUpperPart;
    public int rowCountLowerPart;
    public int errorCorrectionLevel;

    public Cell(int startX, int endX, int bucket, int value) {
        this.startX = startX;
        this.endX = endX;
        this.bucket = bucket;
        this.value = value;
    }

    /** The barcode metadata: the row count (upper + lower part) is kept in row. */
    public static Cell metadata(int columnCount, int rowCountUpperPart, int rowCountLowerPart, int errorCorrectionLevel) {
        Cell cell = new Cell(0, 0, 0, 0);
        cell.columnCount = columnCount;
        cell.rowCountUpperPart = rowCountUpperPart;
        cell.rowCountLowerPart = rowCountLowerPart;
        cell.errorCorrectionLevel = errorCorrectionLevel;
        cell.row = rowCountUpperPart + rowCountLowerPart;
        return cell;
    }

    public int width() {
        return endX - startX;
    }

    @Override
    public String toString() {
        return row + "|" + value;
    }
}
