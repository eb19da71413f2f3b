/*
 * Describes the round 360 by 360 dial layout, with the same structure as the 240 by 240 round
 * layout at a larger size. Elements are allowed only at the three centre positions. The full-size
 * dial is the picture stretched to 360 by 360 under a cover image. The 216 by 216 preview holds
 * 192 by 192 content inset by 12 on each side (12 + 192 + 12 = 216). getSendInputStream is
 * inherited, so sending goes through the base class with no rotation.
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

import java.util.ArrayList;
import java.util.List;

public class Round360360WatchUIType extends WatchUIType {

    @Override
    public EWatchUIType getUIType() {
        return EWatchUIType.ROUND_360_360;
    }

    @Override
    public List<EWatchUIElementPosition> getSupportPosition() {
        List<EWatchUIElementPosition> list = new ArrayList<EWatchUIElementPosition>();
        list.add(EWatchUIElementPosition.CENTER_TOP);
        list.add(EWatchUIElementPosition.CENTER_CENTER);
        list.add(EWatchUIElementPosition.CENTER_BOTTOM);
        return list;
    }

    @Override
    public int getDefaultImg() {
        return R.drawable.dial_edit_bg_black_circle;
    }

    @Override
    public Boolean isRoundScreen() {
        return true;
    }

    @Override
    public int getBigBitmapWidth() {
        return 360;
    }

    @Override
    public int getBigBitmapHeight() {
        return 360;
    }

    @Override
    public Bitmap getBigBitmap(Context context, Bitmap pictureBitmap) {

        int imageWidth = getBigBitmapWidth();
        int imageHeight = getBigBitmapHeight();

        Bitmap tempBmp = Bitmap.createScaledBitmap(pictureBitmap, imageWidth,
                imageHeight, true);
        // The cover drawable is decoded at its stored size and then stretched to 360 by 360, so it
        // lines up pixel for pixel with the stretched picture.
        Bitmap coverBitmap = Bitmap.createScaledBitmap(BitmapFactory
                        .decodeResource(context.getResources(),
                                R.drawable.round_360_360_cover_rect_round), imageWidth,
                imageHeight, true);
        Bitmap resultBitmap = Bitmap.createBitmap(imageWidth, imageHeight,
                coverBitmap.getConfig());
        Canvas canvas = new Canvas(resultBitmap);

        // Picture first, cover second, so the cover is painted on top wherever it is not
        // transparent.
        canvas.drawBitmap(tempBmp, 0, 0, null);
        canvas.drawBitmap(coverBitmap, 0, 0, null);


        return resultBitmap;
    }


    @Override
    public int getElementImg(EWatchUIElementType eWatchUIItem, EWatchUIElementPosition eWatchUIElementPosition) {
        // The position argument is not consulted, and any element type without a case returns 0.
        switch (eWatchUIItem) {
            case TIME:
                return R.drawable.round_360_360_time;
            case DATE_STYLE_1:
                return R.drawable.round_360_360_datestyle_1;
            case DATE_STYLE_2:
                return R.drawable.round_360_360_datestyle_2;
            case STEP:
                return R.drawable.round_360_360_step;
            case SLEEP:
                return R.drawable.round_360_360_sleep;
            case KCAL:
                return R.drawable.round_360_360_calorie;
            case DISTANCE:
                return R.drawable.round_360_360_distance;
            case HEART:
                return R.drawable.round_360_360_heart;
            case BLUETOOTH_BATTERY:
                return R.drawable.round_360_360_battery;
            default:
                break;
        }
        return 0;
    }


    @Override
    public Bitmap getSmallBitmap(Bitmap pictureBitmap) {
        // Returns the input object itself, unscaled.
        return pictureBitmap;
    }

    @Override
    public Bitmap getSmallBackgroundBitmap(Context context) {
        return BitmapFactory.decodeResource(context.getResources(),
                R.drawable.round_360_360_small_bg);
    }

    @Override
    public int getSmallBitmapWidth() {
        // 216 is 0.6 of the 360-pixel dial, the same ratio as 144 is to the 240-pixel dial.
        return 216;
    }

    @Override
    public int getSmallBitmapHeight() {
        return 216;
    }

    @Override
    public int getSmallBitmapContentWidth() {
        return 192;
    }

    @Override
    public int getSmallBitmapContentHeight() {
        return 192;
    }

    @Override
    public int getSmallBroad() {
        // Inset that centres the 192-pixel content in the 216-pixel preview: (216 - 192) / 2 = 12.
        return 12;
    }
}
