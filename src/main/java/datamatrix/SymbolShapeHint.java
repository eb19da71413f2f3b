package datamatrix;

/** Which Data Matrix symbol shapes the encoder may choose. */
public enum SymbolShapeHint {
    FORCE_NONE,
    FORCE_SQUARE,
    FORCE_RECTANGLE
}
