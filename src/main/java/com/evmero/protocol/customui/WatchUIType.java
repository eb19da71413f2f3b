/*
 * Abstract base for one dial layout. Subclasses supply sizes, drawables and the full-size dial
 * bitmap, and this class turns a user picture into the byte stream sent to the watch. getInstance
 * maps an EWatchUIType to a new layout object. getSendInputStream then picks a path from the
 * stored device flags: ZK devices get two length-prefixed par payloads, one for the picture and
 * one for a preview. Other devices get the encoded full-size dial from getBigBitmap followed by an
 * encoded framed preview. Both paths put the full-size data first and the preview second in one
 * ByteArrayInputStream.
 */
package com.evmero.protocol.customui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.bluetrum.abpartool.ParTool;
import com.bluetrum.abpartool.utils.ImageUtils;
import com.google.android.gms.internal.measurement.b5_2;
import com.google.android.gms.internal.measurement.g6_2;
import kotlin.collections.ArraysKt;
import com.google.android.gms.internal.measurement.t4_2;
import com.evmero.protocol.model.enums.EWatchUIElementPosition;
import com.evmero.protocol.model.enums.EWatchUIElementType;
import com.evmero.protocol.model.enums.EWatchUIType;
import com.evmero.protocol.shareprence.VpSpGetUtil;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.List;

import codec.ByteCodec;

public abstract class WatchUIType {

    public abstract EWatchUIType getUIType();

    public abstract List<EWatchUIElementPosition> getSupportPosition();

    /**
     * Compares getValue() results rather than enum identity. It calls getSupportPosition anew on
     * each call and returns false for an empty list; a null element throws a NullPointerException
     * once the list is non-empty.
     */
    public boolean isSupportPosition(EWatchUIElementPosition element) {
        boolean isSupport = false;
        List<EWatchUIElementPosition> supportPosition = getSupportPosition();
        for (EWatchUIElementPosition ePosition : supportPosition) {
            if (ePosition.getValue() == element.getValue()) {
                isSupport = true;
                break;
            }
        }
        return isSupport;
    }

    public abstract int getDefaultImg();

    /**
     * Returns a boxed Boolean; both round subclasses override it to return true.
     */
    public Boolean isRoundScreen() {
        return false;
    }

    public abstract int getBigBitmapWidth();

    public abstract int getBigBitmapHeight();

    /**
     * Zero means no rounding; only the ZK path reads this, and a nonzero value makes it pass the
     * picture through g6_2.c with this value before encoding.
     */
    public int getBigBitmapRoundedCorner() {
        return 0;
    }


    public abstract Bitmap getBigBitmap(Context context, Bitmap pictureBitmap);


    public abstract int getElementImg(EWatchUIElementType eWatchUIItem, EWatchUIElementPosition eWatchUIElementPosition);


    public abstract Bitmap getSmallBitmap(Bitmap pictureBitmap);

    public abstract Bitmap getSmallBackgroundBitmap(Context context);

    public abstract int getSmallBitmapWidth();

    public abstract int getSmallBitmapHeight();

    public abstract int getSmallBitmapContentWidth();

    public abstract int getSmallBitmapContentHeight();

    public abstract int getSmallBroad();

    /**
     * Defaults to 0 and is not read anywhere in this class.
     */
    public int getSmallBitmapRadius() {
        return 0;
    }


    /**
     * Equivalent to the three-argument form with isRotate set to false.
     */
    public InputStream getSendInputStream(Context context, Bitmap pictureBitmap) {
        return getSendInputStream(context, pictureBitmap, false);
    }

    public InputStream getSendInputStream(Context context, Bitmap pictureBitmap, boolean isRotate) {


        // The device flag is read through VpSpGetUtil on every call. ZK devices take a separate
        // path that ignores isRotate and never calls getBigBitmap.
        boolean isZK = VpSpGetUtil.getVpSpVariInstance(context).isZKDevice();
        if (isZK) {
            return getZKInputStreamByte(context, pictureBitmap, this);
        }

        // The two locals take each other's getters, and the calls below pass them in the opposite
        // slots, so the swaps cancel. The preview ends up getSmallBitmapWidth() wide and
        // getSmallBitmapHeight() tall, and for the square layouts the two are equal anyway.
        int smallBitmapWidth = getSmallBitmapHeight();
        int smallBitmapHeight = getSmallBitmapWidth();
        int smallBitmapContentWidth = getSmallBitmapContentWidth();
        int smallBitmapContentHeight = getSmallBitmapContentHeight();
        int smallBroad = getSmallBroad();


        // Built once and used twice: encoded as the full-size image and scaled down as the preview
        // content.
        Bitmap bigBackgroundBitmap = getBigBitmap(context, pictureBitmap);

        Bitmap smallBgBitmap = getSmallBackgroundBitmap(context);

        // An immutable RGB_565 copy is handed to t4_2.l, while the original bitmap keeps its own
        // config for the scaling below.
        byte[] bigImg = t4_2.l(bigBackgroundBitmap.copy(Bitmap.Config.RGB_565, false));


        // For the round 240 layout the frame becomes 144 by 144, the blank canvas takes the
        // frame's config, and the dial shrinks to 128 by 128.
        Bitmap scaledBgBitmap = Bitmap.createScaledBitmap(smallBgBitmap, smallBitmapHeight, smallBitmapWidth, true);
        Bitmap combineSmallBitmap = Bitmap.createBitmap(smallBitmapHeight, smallBitmapWidth, scaledBgBitmap.getConfig());
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bigBackgroundBitmap, smallBitmapContentWidth, smallBitmapContentHeight, true);

        Canvas smallBackgroundCanvas = new Canvas(combineSmallBitmap);
        // Content first at (smallBroad, smallBroad), for example covering (8, 8) to (136, 136) in
        // the 240 round layout. The frame is then drawn over it and covers the content wherever
        // the frame is opaque.
        smallBackgroundCanvas.drawBitmap(scaledBitmap, smallBroad, smallBroad, null);
        smallBackgroundCanvas.drawBitmap(scaledBgBitmap, 0, 0, null);


        // The preview gets the same RGB_565 copy and t4_2.l step as the full-size image, so both
        // arrays come from the same conversion.
        byte[] smallImg = t4_2.l(combineSmallBitmap.copy(Bitmap.Config.RGB_565, false));

        // Rotation is applied by t4_2.m to the two encoded arrays after encoding, not to the
        // bitmaps.
        if (isRotate) {
            smallImg = t4_2.m(smallImg);
            bigImg = t4_2.m(bigImg);
        }


        // Full-size bytes first, preview bytes second, with no length fields between them, unlike
        // the ZK path.
        byte[] resultByteArray = ArraysKt.plus(bigImg, smallImg);
        InputStream inputStream = new ByteArrayInputStream(resultByteArray);

        return inputStream;
    }


    /**
     * Starts from a Round240240WatchUIType, so any value without a case still yields that layout;
     * the first object is discarded when a case matches. A null argument throws a
     * NullPointerException at the switch, and every call returns a new instance.
     */
    public static WatchUIType getInstance(EWatchUIType eWatchUIType) {
        WatchUIType watchUIType = new Round240240WatchUIType();
        switch (eWatchUIType) {
            case ROUND_240_240:
                watchUIType = new Round240240WatchUIType();
                break;
            case RECT_240_280:
                watchUIType = new Rect240280WatchUIType();
                break;
            case RECT_240_240:
                watchUIType = new Rect240240WatchUIType();
                break;
            case ROUND_360_360_QFN:
                watchUIType = new Round360360QFNWatchUIType();
                break;
            case RECT_240_280_BLACK_QFN:
                watchUIType = new Rect240280QFNBlackWatchUIType();
                break;
            case RECT_80_160:
                watchUIType = new Rect80160QFNWatchUIType();
                break;
            case RECT_135_240_QFN:
                watchUIType = new Rect135240WatchUIType();
                break;
            case RECT_172_320_QFN:
                watchUIType = new Rect172320WatchUIType();
                break;
            case RECT_167_240_QFN:
                watchUIType = new Rect167240WatchUIType();
                break;
            case RECT_240_280_QFN:
                watchUIType = new Rect240280QFNWatchUIType();
                break;
            case ROUND_240_240_QFN:
                watchUIType = new Round240240QFNWatchUIType();
                break;
            case RECT_240_284_QFN:
                watchUIType = new Rect240284QFNWatchUIType();
                break;
            case RECT_240_286_QFN:
                watchUIType = new Rect240286QFNWatchUIType();
                break;
            case RECT_320_380_QFN:
                watchUIType = new Rect320380QFNWatchUIType();
                break;
            case RECT_200_320_QFN:
                watchUIType = new Rect200320WatchUIType();
                break;
            case RECT_240_295:
                watchUIType = new Rect240295WatchUIType();
                break;
            case RECT_240_295_QFN:
                watchUIType = new Rect240295QFNWatchUIType();
                break;
            case ROUND_JL_360_360:
                watchUIType = new JLRound360WatchUIType();
                break;

            /***************杰理彩屏表盘*************************************/
            case RECT_JL_240_280:
                watchUIType = new JLRect240280WatchUIType();
                break;
            case RECT_JL_240_284:
                watchUIType = new JLRect240284WatchUIType();
                break;
            case RECT_JL_240_286:
                watchUIType = new JLRect240286WatchUIType();
                break;
            case RECT_JL_368_448:
                watchUIType = new JLRect368448WatchUIType();
                break;
            case ROUND_JL_466_466:
                watchUIType = new JLRound466WatchUIType();
                break;
            case ROUND_JL_412_412:
                watchUIType = new JLRound412WatchUIType();
                break;
            case RECT_JL_320_380:
                watchUIType = new JLRect320380WatchUIType();
                break;
            case RECT_JL_240_296:
                watchUIType = new JLRect240296WatchUIType();
                break;
            case RECT_JL_320_386:
                watchUIType = new JLRect320386WatchUIType();
                break;
            case ROUND_JL_240_240:
                watchUIType = new JLRound240WatchUIType();
                break;
            case RECT_JL_410_502:
                watchUIType = new JLRect410502WatchUIType();
                break;
            case RECT_JL_240_292:
                watchUIType = new JLRect240292WatchUIType();
                break;
            case ROUND_JL_390_390:
                watchUIType = new JLRound390WatchUIType();
                break;
            case RECT_JL_200_320:
                watchUIType = new JLRect200320WatchUIType();
                break;
            case RECT_JL_172_320:
                watchUIType = new JLRect172320WatchUIType();
                break;
            case RECT_JL_390_450:
                watchUIType = new JLRect390450WatchUIType();
                break;
            case ROUND_JL_416_416:
                watchUIType = new JLRound416WatchUIType();
                break;
            case RECT_JL_240_296_APPLE:
                watchUIType = new JLRect240296AppleWatchUIType();
                break;
            case ROUND_JL_320_320:
                watchUIType = new JLRound320WatchUIType();
                break;
            case RECT_JL_240_280_APPLE:
                watchUIType = new JLRect240280AppleWatchUIType();
                break;
            case RECT_JL_240_284_APPLE:
                watchUIType = new JLRect240284AppleWatchUIType();
                break;
            case RECT_JL_240_286_APPLE:
                watchUIType = new JLRect240286AppleWatchUIType();
                break;
            case RECT_JL_368_448_APPLE:
                watchUIType = new JLRect368448AppleWatchUIType();
                break;
            case RECT_JL_320_380_APPLE:
                watchUIType = new JLRec320380AppleWatchUIType();
                break;
            case RECT_JL_320_386_APPLE:
                watchUIType = new JLRec320386AppleWatchUIType();
                break;
            case RECT_JL_410_502_APPLE:
                watchUIType = new JLRec410502AppleWatchUIType();
                break;
            case RECT_JL_240_292_APPLE:
                watchUIType = new JLRect240292AppleWatchUIType();
                break;
            case ROUND_JL_240_240_APPLE:
                watchUIType = new JLRound240AppleWatchUIType();
                break;
            case ROUND_JL_360_360_APPLE:
                watchUIType = new JLRound360AppleWatchUIType();
                break;
            case ROUND_JL_412_412_APPLE:
                watchUIType = new JLRound412AppleWatchUIType();
                break;
            case ROUND_JL_466_466_APPLE:
                watchUIType = new JLRound466AppleWatchUIType();
                break;
            case ROUND_JL_480_480:
                watchUIType = new JLRound480WatchUIType();
                break;
            case RECT_JL_240_240:
                watchUIType = new JLRect240240WatchUIType();
                break;
            case RECT_JL_228_460:
                watchUIType = new JLRect228460WatchUIType();
                break;
            case RECT_JL_320_360:
                watchUIType = new JLRect320360WatchUIType();
                break;
            case ROUND_JL_360_360_QHYF:
                watchUIType = new JLRound360QhyfWatchUIType();
                break;
            case RECT_JL_410_502_TYPE1:
                watchUIType = new JLRect410502Type1WatchUIType();
                break;
            case RECT_JL_360_360:
                watchUIType = new JLRect360360WatchUIType();
                break;

            /*******中科芯设备*************************************************************/
            case ZK_ROUND_466:
                watchUIType = new ZKRound466WatchUIType();
                break;
            case ZK_ROUND_360:
                watchUIType = new ZKRound360WatchUIType();
                break;
            case ZK_RECT_240_296:
                watchUIType = new ZKRect240296WatchUIType();
                break;
            case ZK_RECT_240_280:
                watchUIType = new ZKRect240280WatchUIType();
                break;

            case ZK_RECT_240_284:
                watchUIType = new ZKRect240284WatchUIType();
                break;

            case ZK_RECT_200_320:
                watchUIType = new ZKRect200320WatchUIType();
                break;

            case ZK_RECT_240_296_YIHUI:
                watchUIType = new ZKRect240296YiHuiWatchUIType();
                break;
            case ZK_RECT_368_448:
                watchUIType = new ZKRect368448WatchUIType();
                break;
            case ZK_RECT_240_284_XMD:
                watchUIType = new ZKRect240284XmdWatchUIType();
                break;

            case ZK_RECT_172_320:
                watchUIType = new ZKRect172320WatchUIType();
                break;
            case ZK_RECT_320_386:
                watchUIType = new ZKRect320386WatchUIType();
                break;

            case ZK_ROUND_466_P569X:
                watchUIType = new ZKRound466P569XWatchUIType();
                break;
            case ZK_ROUND_360_P569X:
                watchUIType = new ZKRound360P569XWatchUIType();
                break;
            case ZK_RECT_240_296_P569X:
                watchUIType = new ZKRect240296P569XWatchUIType();
                break;
            case ZK_RECT_240_280_P569X:
                watchUIType = new ZKRect240280P569XWatchUIType();
                break;

            case ZK_RECT_240_284_P569X:
                watchUIType = new ZKRect240284P569XWatchUIType();
                break;
            case ZK_RECT_200_320_P569X:
                watchUIType = new ZKRect200320P569XWatchUIType();
                break;
            case ZK_RECT_368_448_P569X:
                watchUIType = new ZKRect368448P569XWatchUIType();
                break;
            case ZK_RECT_172_320_P569X:
                watchUIType = new ZKRect172320P569XWatchUIType();
                break;
            case ZK_RECT_320_386_P569X:
                watchUIType = new ZKRect320386P569XWatchUIType();
                break;

            case ZK_RECT_410_502:
                watchUIType = new ZKRect410502WatchUIType();
                break;
            case ZK_RECT_410_502_P569X:
                watchUIType = new ZKRect410502P569XWatchUIType();
                break;
            case ZK_RECT_390_450:
                watchUIType = new ZKRect390450WatchUIType();
                break;
            case ZK_RECT_390_450_P569X:
                watchUIType = new ZKRect390450P569XWatchUIType();
                break;
            default:
                break;
        }
        return watchUIType;
    }

    /**
     * Builds the preview from the untouched picture first, so the corner rounding below affects
     * only the full-size payload. Unlike the other path, the full-size payload is the caller's
     * picture at its own size, not getBigBitmap's output. The layout passed in, not this, supplies
     * the preview sizes and corner value.
     */
    public InputStream getZKInputStreamByte(Context context, Bitmap pictureBitmap, WatchUIType mEWatchUIType) {

        Bitmap smallBitmap = zkPreviewBitmap(context, pictureBitmap, mEWatchUIType);

        int bigBitmapRoundedCorner = mEWatchUIType.getBigBitmapRoundedCorner();
        if (bigBitmapRoundedCorner != 0) {
            pictureBitmap = g6_2.c(pictureBitmap, bigBitmapRoundedCorner);
        }

        // Raw pixel data goes to ParTool.rawToPar with the bitmap's own width and height; the 569X
        // device flag is passed as both the fourth and the sixth argument.
        byte[] sourceRGB565 = ImageUtils.getRawImageData(pictureBitmap);
        boolean isLandscape569 = VpSpGetUtil.getVpSpVariInstance(context).isZK569XDevice();

        byte[] sourcePar = ParTool.rawToPar(sourceRGB565, pictureBitmap.getWidth(), pictureBitmap.getHeight(), isLandscape569, false, isLandscape569);
        // Each par result is also handed to b5_2.j under a fixed name, bigPar.bin here and
        // smallPar.bin below, before it is framed.
        b5_2.j(context, "bigPar.bin", sourcePar);


        byte[] smallRGB565 = ImageUtils.getRawImageData(smallBitmap);
        byte[] smallPar = ParTool.rawToPar(smallRGB565, smallBitmap.getWidth(), smallBitmap.getHeight(), isLandscape569, false, isLandscape569);
        b5_2.j(context, "smallPar.bin", smallPar);

        // Each header value counts its own 4 bytes: a 1000-byte par gives the value 1004 and a
        // 1004-byte block.
        int sourceLength = sourcePar.length + 4;
        int smallLength = smallPar.length + 4;
        //参数   参数1: 4byte长度  参数2: par文件长度
        byte[] longOfSmall = ByteCodec.encodeLength(sourceLength);
        byte[] longOfSmall2 = ByteCodec.encodeLength(smallLength);
        byte[] bigByte = new byte[sourceLength];
        byte[] smallByte = new byte[smallLength];


        // Only the first 4 bytes of each encoded length are copied, so ByteCodec.encodeLength must
        // return at least 4 bytes or arraycopy throws an IndexOutOfBoundsException.
        System.arraycopy(longOfSmall, 0, bigByte, 0, 4);
        System.arraycopy(sourcePar, 0, bigByte, 4, sourcePar.length);
        System.arraycopy(longOfSmall2, 0, smallByte, 0, 4);
        System.arraycopy(smallPar, 0, smallByte, 4, smallPar.length);

        // Final layout: 4-byte length, full-size par, 4-byte length, preview par.
        byte[] resultByteArray = ArraysKt.plus(bigByte, smallByte);
        InputStream inputStream = new ByteArrayInputStream(resultByteArray);
        return inputStream;

    }

    /**
     * The preview of a ZK dial: the picture scaled to the layout's preview content size, drawn
     * over the layout's preview frame at its border offset.
     */
    private static Bitmap zkPreviewBitmap(Context context, Bitmap picture, WatchUIType type) {
        // Unlike the non-ZK preview, the frame is drawn first and the content on top. The canvas
        // is a fresh ARGB_8888 bitmap, so any area neither image covers stays transparent.
        int width = type.getSmallBitmapWidth();
        int height = type.getSmallBitmapHeight();
        int broad = type.getSmallBroad();
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Bitmap frame = type.getSmallBackgroundBitmap(context);
        // A null frame is skipped, leaving only the content on a transparent canvas.
        if (frame != null) {
            canvas.drawBitmap(Bitmap.createScaledBitmap(frame, width, height, true), 0, 0, null);
        }
        // Math.max(1, ...) keeps a zero or negative content size from reaching createScaledBitmap,
        // which rejects sizes below 1; such a layout gets 1 by 1 content.
        Bitmap content = Bitmap.createScaledBitmap(picture,
                Math.max(1, type.getSmallBitmapContentWidth()), Math.max(1, type.getSmallBitmapContentHeight()), true);
        // Drawn at (broad, broad): for the round 360 layout the 192-pixel content spans 12 to 204
        // inside the 216-pixel preview.
        canvas.drawBitmap(content, broad, broad, null);
        return result;
    }

}
