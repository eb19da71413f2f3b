package barcode;

import bitmatrix.BitMatrix;

/** Encodes text as a barcode of the given format. */
public interface BarcodeWriter {
    BitMatrix encodeMatrix(String contents, BarcodeFormat format);
}
