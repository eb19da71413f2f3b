package barcode;

import decoding.Cell;

/**
 * One column of PDF417 codewords, one slot for each image row of the bounding box (the
 * minified form of ZXing's decoder DetectionResultColumn and its row-indicator subclass;
 * leftSide tells a left indicator column from a right one).
 */
public class Grid {
    public final Boundaries boundaries;
    public final Cell[] cells;
    public final boolean leftSide;

    public Grid(Boundaries boundaries, boolean leftSide) {
        this.boundaries = boundaries;
        this.cells = new Cell[boundaries.maxY - boundaries.minY + 1];
        this.leftSide = leftSide;
    }

    public final int rowToIndex(int imageRow) {
        return imageRow - boundaries.minY;
    }

    public final Cell getCell(int imageRow) {
        return cells[rowToIndex(imageRow)];
    }

    public final void setCell(int imageRow, Cell cell) {
        cells[rowToIndex(imageRow)] = cell;
    }

    /**
     * Drops the indicator codewords that disagree with the metadata. Row r of a left column
     * holds the upper part of the row count, the error-correction level and the lower part, and
     * the column count, in turn (r % 3 = 0, 1, 2); a right column holds them two rows later.
     */
    public final void removeInvalidCells(Cell[] codewords, Cell metadata) {
        for (int i = 0; i < codewords.length; i++) {
            Cell codeword = codewords[i];
            if (codeword == null) {
                continue;
            }
            int indicatorValue = codeword.value % 30;
            int rowNumber = codeword.row;
            if (rowNumber > metadata.row) {
                codewords[i] = null;
                continue;
            }
            if (!leftSide) {
                rowNumber += 2;
            }
            switch (rowNumber % 3) {
                case 0:
                    if (indicatorValue * 3 + 1 != metadata.rowCountUpperPart) {
                        codewords[i] = null;
                    }
                    break;
                case 1:
                    if (indicatorValue / 3 != metadata.errorCorrectionLevel
                            || indicatorValue % 3 != metadata.rowCountLowerPart) {
                        codewords[i] = null;
                    }
                    break;
                default:
                    if (indicatorValue + 1 != metadata.columnCount) {
                        codewords[i] = null;
                    }
                    break;
            }
        }
    }
}
