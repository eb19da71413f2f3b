package datamatrix;

/**
 * One ECC 200 Data Matrix symbol size (ISO/IEC 16022 table 7): its data and error codewords, the size of
 * one data region, the number of regions and how the codewords split into interleaved Reed-Solomon blocks.
 */
public class SymbolInfo {
    static final SymbolInfo[] SYMBOLS = {
            new SymbolInfo(false, 3, 5, 8, 8, 1),
            new SymbolInfo(false, 5, 7, 10, 10, 1),
            new SymbolInfo(true, 5, 7, 16, 6, 1),
            new SymbolInfo(false, 8, 10, 12, 12, 1),
            new SymbolInfo(true, 10, 11, 14, 6, 2),
            new SymbolInfo(false, 12, 12, 14, 14, 1),
            new SymbolInfo(true, 16, 14, 24, 10, 1),
            new SymbolInfo(false, 18, 14, 16, 16, 1),
            new SymbolInfo(false, 22, 18, 18, 18, 1),
            new SymbolInfo(true, 22, 18, 16, 10, 2),
            new SymbolInfo(false, 30, 20, 20, 20, 1),
            new SymbolInfo(true, 32, 24, 16, 14, 2),
            new SymbolInfo(false, 36, 24, 22, 22, 1),
            new SymbolInfo(false, 44, 28, 24, 24, 1),
            new SymbolInfo(true, 49, 28, 22, 14, 2),
            new SymbolInfo(false, 62, 36, 14, 14, 4),
            new SymbolInfo(false, 86, 42, 16, 16, 4),
            new SymbolInfo(false, 114, 48, 18, 18, 4),
            new SymbolInfo(false, 144, 56, 20, 20, 4),
            new SymbolInfo(false, 174, 68, 22, 22, 4),
            new SymbolInfo(false, 204, 84, 24, 24, 4, 102, 42),
            new SymbolInfo(false, 280, 112, 14, 14, 16, 140, 56),
            new SymbolInfo(false, 368, 144, 16, 16, 16, 92, 36),
            new SymbolInfo(false, 456, 192, 18, 18, 16, 114, 48),
            new SymbolInfo(false, 576, 224, 20, 20, 16, 144, 56),
            new SymbolInfo(false, 696, 272, 22, 22, 16, 174, 68),
            new SymbolInfo(false, 816, 336, 24, 24, 16, 136, 56),
            new SymbolInfo(false, 1050, 408, 18, 18, 36, 175, 68),
            new SymbolInfo(false, 1304, 496, 20, 20, 36, 163, 62),
            // 144x144: ten blocks, the first eight of 156 data codewords and the last two of 155
            new SymbolInfo(false, 1558, 620, 22, 22, 36, -1, 62),
    };

    public final boolean rectangular;
    public final int dataCapacity;
    public final int errorCodewords;
    public final int matrixWidth;
    public final int matrixHeight;
    public final int dataRegions;
    public final int rsBlockData;
    public final int rsBlockError;

    public SymbolInfo(boolean rectangular, int dataCapacity, int errorCodewords, int matrixWidth, int matrixHeight, int dataRegions) {
        this(rectangular, dataCapacity, errorCodewords, matrixWidth, matrixHeight, dataRegions, dataCapacity, errorCodewords);
    }

    public SymbolInfo(boolean rectangular, int dataCapacity, int errorCodewords, int matrixWidth, int matrixHeight, int dataRegions,
                      int rsBlockData, int rsBlockError) {
        this.rectangular = rectangular;
        this.dataCapacity = dataCapacity;
        this.errorCodewords = errorCodewords;
        this.matrixWidth = matrixWidth;
        this.matrixHeight = matrixHeight;
        this.dataRegions = dataRegions;
        this.rsBlockData = rsBlockData;
        this.rsBlockError = rsBlockError;
    }

    /** The smallest symbol of the allowed shape that holds dataCodewords codewords. */
    public static SymbolInfo lookup(int dataCodewords, SymbolShapeHint shape) {
        for (SymbolInfo symbol : SYMBOLS) {
            if (shape == SymbolShapeHint.FORCE_SQUARE && symbol.rectangular) {
                continue;
            }
            if (shape == SymbolShapeHint.FORCE_RECTANGLE && !symbol.rectangular) {
                continue;
            }
            if (dataCodewords <= symbol.dataCapacity) {
                return symbol;
            }
        }
        throw new IllegalArgumentException("Can't find a symbol arrangement that matches the message. Data codewords: " + dataCodewords);
    }

    public int getHorizontalDataRegions() {
        switch (dataRegions) {
            case 1:
                return 1;
            case 2:
            case 4:
                return 2;
            case 16:
                return 4;
            case 36:
                return 6;
            default:
                throw new IllegalStateException("Cannot handle this number of data regions");
        }
    }

    public int getVerticalDataRegions() {
        switch (dataRegions) {
            case 1:
            case 2:
                return 1;
            case 4:
                return 2;
            case 16:
                return 4;
            case 36:
                return 6;
            default:
                throw new IllegalStateException("Cannot handle this number of data regions");
        }
    }

    /** How many interleaved Reed-Solomon blocks the codewords form. */
    public int getBlockCount() {
        return rsBlockData < 0 ? 10 : dataCapacity / rsBlockData;
    }

    /** Data codewords of block index (1-based). */
    public int getBlockDataCodewords(int index) {
        if (rsBlockData < 0) {
            return index <= 8 ? 156 : 155;
        }
        return rsBlockData;
    }
}
