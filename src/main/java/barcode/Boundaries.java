package barcode;

import com.google.zxing.ResultPoint;

/**
 * The bounding box of a PDF417 symbol in the image (the minified form of ZXing's decoder
 * BoundingBox): its four corners and the image rows it spans. A missing left or right side
 * takes the other side's rows.
 */
public final class Boundaries {
    public final ResultPoint leftStart;
    public final ResultPoint leftEnd;
    public final ResultPoint rightStart;
    public final ResultPoint rightEnd;
    public final int minY;
    public final int maxY;

    public Boundaries(ResultPoint leftStart, ResultPoint leftEnd, ResultPoint rightStart, ResultPoint rightEnd) {
        if ((leftStart == null || leftEnd == null) && (rightStart == null || rightEnd == null)) {
            throw new IllegalArgumentException("a bounding box needs a left or a right side");
        }
        if (leftStart == null || leftEnd == null) {
            leftStart = new ResultPoint(0, rightStart.getY());
            leftEnd = new ResultPoint(0, rightEnd.getY());
        } else if (rightStart == null || rightEnd == null) {
            rightStart = new ResultPoint(leftStart.getX(), leftStart.getY());
            rightEnd = new ResultPoint(leftEnd.getX(), leftEnd.getY());
        }
        this.leftStart = leftStart;
        this.leftEnd = leftEnd;
        this.rightStart = rightStart;
        this.rightEnd = rightEnd;
        this.minY = (int) Math.min(leftStart.getY(), rightStart.getY());
        this.maxY = (int) Math.max(leftEnd.getY(), rightEnd.getY());
    }
}
