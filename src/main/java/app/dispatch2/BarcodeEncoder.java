package app.dispatch2;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;

/**
 * Encodes a code of one barcode format as a bit matrix (the smallest the code allows).
 */
public interface BarcodeEncoder {
    BitMatrix encode(String contents, BarcodeFormat format);
}
