package line;

import png.ImageInfo;
import png.RowFilter;

/** One image row of the PNG writer stand-in (PNGJ's int image line): one int sample per pixel. */
public final class ImageLine {
    public final ImageInfo imageInfo;
    public RowFilter filterType = RowFilter.FILTER_NONE;
    public Object scanline;

    public ImageLine(ImageInfo imageInfo) {
        this.imageInfo = imageInfo;
        this.scanline = new int[imageInfo.cols];
    }
}
