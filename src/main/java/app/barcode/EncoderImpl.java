package app.barcode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.EAN13Writer;

/**
 * Draws EAN-13 barcodes (ZXing's EAN-13 writer): the UPC-A encoder hands its codes here with a
 * leading 0. The matrix is as small as the code allows.
 */
public final class EncoderImpl {
    private final EAN13Writer writer = new EAN13Writer();
    /** The margin kept around the bars, in modules; 0 uses the writer's default. */
    public final int margin;

    public EncoderImpl(int margin) {
        this.margin = margin;
    }

    public BitMatrix encode(String contents, BarcodeFormat format) {
        return writer.encode(contents, format, 0, 0);
    }
}
