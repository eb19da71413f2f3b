/*
 * Describes one rectangular custom dial layout for the watch through the WatchUIType overrides. It
 * has a 320x386 full image with 44-pixel rounded corners, a 160x188 preview with a 10-pixel border
 * around 140x168 content, four corner slots for elements, and left- and right-hand artwork for
 * each element type. No fields are kept, so the methods can be called in any order and each answer
 * depends only on its arguments. Bitmaps pass through unchanged. Only getElementImg and
 * getSmallBackgroundBitmap choose resources at run time.
 */
package com.evmero.protocol.customui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.evmero.protocol.R;
import com.evmero.protocol.model.enums.EWatchUIElementPosition;
import com.evmero.protocol.model.enums.EWatchUIElementType;
import com.evmero.protocol.model.enums.EWatchUIType;

import java.util.ArrayList;
import java.util.List;

public class ZKRect320386WatchUIType extends WatchUIType {
    @Override
    public int getDefaultImg() {
        return R.drawable.zdial_preview_bg_default1_385;
    }


    @Override
    public List<EWatchUIElementPosition> getSupportPosition() {

        // A new list is built on every call, so a caller that edits it does not change what later
        // calls return. The order is left top, left bottom, right top, right bottom.
        List<EWatchUIElementPosition> supportPositions = new ArrayList<>();
        supportPositions.add(EWatchUIElementPosition.LEFT_TOP);
        supportPositions.add(EWatchUIElementPosition.LEFT_BOTTOM);
        supportPositions.add(EWatchUIElementPosition.RIGHT_TOP);
        supportPositions.add(EWatchUIElementPosition.RIGHT_BOTTOM);


        return supportPositions;
    }

    @Override
    public int getBigBitmapWidth() {
        return 320;
    }

    @Override
    public int getBigBitmapHeight() {
        return 386;
    }

    @Override
    public int getBigBitmapRoundedCorner() {
        return 44;
    }

    @Override
    public int getSmallBitmapWidth() {
        return 160;
    }

    @Override
    public int getSmallBitmapHeight() {
        return 188;
    }

    @Override
    public int getSmallBitmapContentWidth() {
        return 140;
    }

    @Override
    public int getSmallBitmapContentHeight() {
        return 168;
    }

    @Override
    public int getSmallBroad() {
        // The border equals both gaps between the preview and its content: (160 - 140) / 2 = 10
        // and (188 - 168) / 2 = 10. Changing one of the four preview sizes without the others
        // breaks that even inset.
        return 10;
    }

    @Override
    public Bitmap getSmallBitmap(Bitmap bigBitmap) {
        // The argument comes back as the same object, so no scaling or copying happens here.
        return bigBitmap;
    }

    @Override
    public Bitmap getBigBitmap(Context context, Bitmap customBitmap) {
        // The custom bitmap is returned as given, without resizing to 320x386 and without rounding
        // its corners.
        return customBitmap;
    }

    @Override
    public int getElementImg(EWatchUIElementType elementType, EWatchUIElementPosition position) {
        // 0 stays the result when no case matches. Android never assigns 0 as a resource id, so a
        // caller can test for it.
        int resId = 0;
        // Both left slots share the _320l artwork and both right slots share _320r, so the top and
        // bottom positions on one side get the same image. A null position or element type makes
        // this enum switch throw NullPointerException.
        switch (position) {
            case LEFT_TOP:
            case LEFT_BOTTOM:
                switch (elementType) {
                    case DATE_STYLE_1:
                        resId = R.drawable.kdial_edit_function_date_320l;
                        break;
                    case DATE_STYLE_2:
                        resId = R.drawable.kdial_edit_function_date2_320l;
                        break;
                    case STEP:
                        resId = R.drawable.kdial_edit_function_step_320l;
                        break;
                    case SLEEP:
                        resId = R.drawable.kdial_edit_function_sleep_320l;
                        break;
                    case KCAL:
                        resId = R.drawable.kdial_edit_function_calorie_320l;
                        break;
                    case HEART:
                        resId = R.drawable.kdial_edit_function_hr_320l;
                        break;
                    case DISTANCE:
                        resId = R.drawable.kdial_edit_function_distance_320l;
                        break;
                    case TIME:
                        resId = R.drawable.kdial_edit_function_time_320l;
                        break;
                    case BLUETOOTH_BATTERY:
                        resId = R.drawable.kdial_edit_function_bt_ba_320l;
                        break;
                }

                break;
            case RIGHT_TOP:
            case RIGHT_BOTTOM:
                switch (elementType) {
                    case DATE_STYLE_1:
                        resId = R.drawable.kdial_edit_function_date_320r;
                        break;
                    case DATE_STYLE_2:
                        resId = R.drawable.kdial_edit_function_date2_320r;
                        break;
                    case STEP:
                        resId = R.drawable.kdial_edit_function_step_320r;
                        break;
                    case SLEEP:
                        resId = R.drawable.kdial_edit_function_sleep_320r;
                        break;
                    case KCAL:
                        resId = R.drawable.kdial_edit_function_calorie_320r;
                        break;
                    case HEART:
                        resId = R.drawable.kdial_edit_function_hr_320r;
                        break;
                    case DISTANCE:
                        resId = R.drawable.kdial_edit_function_distance_320r;
                        break;
                    case TIME:
                        resId = R.drawable.kdial_edit_function_time_320r;
                        break;
                    case BLUETOOTH_BATTERY:
                        resId = R.drawable.kdial_edit_function_bt_ba_320r;
                        break;
                }
                break;
        }
        return resId;
    }

    @Override
    public EWatchUIType getUIType() {
        return EWatchUIType.ZK_RECT_320_386;
    }

    @Override
    public Bitmap getSmallBackgroundBitmap(Context context) {
        // A new Bitmap is decoded on each call. BitmapFactory returns null if the resource cannot
        // be decoded.
        return BitmapFactory.decodeResource(context.getResources(), R.drawable.zdial_preview_bg_385_1);
    }
}
