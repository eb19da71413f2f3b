/*
 * Describes the round 240 by 240 dial layout that the base WatchUIType reads when it builds the
 * bytes to send. Elements are allowed only at the three centre positions. The full-size dial is
 * the user picture stretched to 240 by 240 with a cover image drawn over it. The small preview is
 * 144 by 144, with a 128 by 128 content area inset by 8 on every side (8 + 128 + 8 = 144).
 */
package com.evmero.protocol.customui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import com.evmero.protocol.R;
import com.evmero.protocol.model.enums.EWatchUIElementPosition;
import com.evmero.protocol.model.enums.EWatchUIElementType;
import com.evmero.protocol.model.enums.EWatchUIType;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class Round240240WatchUIType extends WatchUIType {
    @Override
    public EWatchUIType getUIType() {
        return EWatchUIType.ROUND_240_240;
    }

    @Override
    public List<EWatchUIElementPosition> getSupportPosition() {
        // A new list is built on every call, and the base isSupportPosition walks it from the
        // start each time.
        List<EWatchUIElementPosition> list = new ArrayList<EWatchUIElementPosition>();
        list.add(EWatchUIElementPosition.CENTER_TOP);
        list.add(EWatchUIElementPosition.CENTER_CENTER);
        list.add(EWatchUIElementPosition.CENTER_BOTTOM);
        return list;
    }

    @Override
    public boolean isSupportPosition(EWatchUIElementPosition element) {
        // Only delegates, so membership is still decided by the base class comparing getValue()
        // against the list above.
        return super.isSupportPosition(element);
    }

    @Override
    public int getDefaultImg() {
        return R.drawable.round_240_240_a_default_bg;
    }

    @Override
    public Boolean isRoundScreen() {
        return true;
    }

    @Override
    public int getBigBitmapWidth() {
        return 240;
    }

    @Override
    public int getBigBitmapHeight() {
        return 240;
    }

    @Override
    public Bitmap getBigBitmap(Context context, Bitmap pictureBitmap) {

        int imageWidth = getBigBitmapWidth();
        int imageHeight = getBigBitmapHeight();

        // Both images are stretched to exactly 240 by 240, so a picture with another aspect ratio
        // is distorted rather than cropped; the last argument turns on filtering.
        Bitmap tempBmp = Bitmap.createScaledBitmap(pictureBitmap, imageWidth,
                imageHeight, true);
        Bitmap coverBitmap = Bitmap.createScaledBitmap(BitmapFactory
                        .decodeResource(context.getResources(),
                                R.drawable.round_240_240_cover_rect_round), imageWidth,
                imageHeight, true);
        //将两者合并成结果图
        Bitmap resultBitmap = Bitmap.createBitmap(imageWidth, imageHeight,
                coverBitmap.getConfig());
        Canvas canvas = new Canvas(resultBitmap);

        // The picture goes down first and the cover second, so the cover is painted over the
        // picture wherever the cover is not transparent.
        canvas.drawBitmap(tempBmp, 0, 0, null);
        canvas.drawBitmap(coverBitmap, 0, 0, null);

        return resultBitmap;
    }


    @Override
    public InputStream getSendInputStream(Context context, Bitmap pictureBitmap) {
        // Passes isRotate as false, the same as the base two-argument overload.
        return super.getSendInputStream(context, pictureBitmap, false);
    }

    @Override
    public int getElementImg(EWatchUIElementType eWatchUIItem, EWatchUIElementPosition eWatchUIElementPosition) {
        // Only the element type chooses the drawable; the position argument is never read, so all
        // three positions get the same image, and any unlisted type falls through to 0.
        switch (eWatchUIItem) {
            case TIME:
                return R.drawable.round_240_240_time;
            case DATE_STYLE_1:
                return R.drawable.round_240_240_datestyle_1;
            case DATE_STYLE_2:
                return R.drawable.round_240_240_datestyle_2;
            case STEP:
                return R.drawable.round_240_240_step;
            case SLEEP:
                return R.drawable.round_240_240_sleep;
            case KCAL:
                return R.drawable.round_240_240_calorie;
            case DISTANCE:
                return R.drawable.round_240_240_distance;
            case HEART:
                return R.drawable.round_240_240_heart;
            case BLUETOOTH_BATTERY:
                return R.drawable.round_240_240_battery;
            default:
                break;
        }
        return 0;
    }

    @Override
    public Bitmap getSmallBitmap(Bitmap pictureBitmap) {
        // Returns the same bitmap object, with no resizing.
        return pictureBitmap;
    }

    @Override
    public Bitmap getSmallBackgroundBitmap(Context context) {
        return BitmapFactory.decodeResource(context.getResources(),
                R.drawable.round_240_240_small_bg);
    }

    @Override
    public int getSmallBitmapWidth() {
        // The base class scales the small background to this size and places the 128-pixel content
        // inside it at getSmallBroad().
        return 144;
    }

    @Override
    public int getSmallBitmapHeight() {
        return 144;
    }

    @Override
    public int getSmallBitmapContentWidth() {
        return 128;
    }

    @Override
    public int getSmallBitmapContentHeight() {
        return 128;
    }

    @Override
    public int getSmallBroad() {
        // The content offset must equal (144 - 128) / 2 = 8 for the 128-pixel content to sit
        // centred in the 144-pixel preview.
        return 8;
    }
}
