package barcode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;

/** Encodes text as a barcode of the given format. */
public interface BarcodeWriter {
    BitMatrix encodeMatrix(String contents, BarcodeFormat format);
}
