/*
 * Describes the 368x448 rectangular dial layout: a full image with 56-pixel rounded corners, a
 * 208x248 preview around 184x224 content, and four corner slots. Each slot shows left- or
 * right-hand element artwork depending on its side. The class keeps no state, so every method
 * answers from constants or its arguments alone. ZKRect368448P569XWatchUIType extends it and
 * inherits the slot list and element artwork, so edits to getSupportPosition or getElementImg here
 * change that variant as well.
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

public class ZKRect368448WatchUIType extends WatchUIType {
    @Override
    public int getDefaultImg() {
        return R.drawable.zdial_preview_bg_default1_368;

    }


    @Override
    public List<EWatchUIElementPosition> getSupportPosition() {

        // A new list is built on each call, in the order left top, left bottom, right top, right
        // bottom, so callers may modify it freely.
        List<EWatchUIElementPosition> supportPositions = new ArrayList<>();
        supportPositions.add(EWatchUIElementPosition.LEFT_TOP);
        supportPositions.add(EWatchUIElementPosition.LEFT_BOTTOM);
        supportPositions.add(EWatchUIElementPosition.RIGHT_TOP);
        supportPositions.add(EWatchUIElementPosition.RIGHT_BOTTOM);


        return supportPositions;
    }

    @Override
    public EWatchUIType getUIType() {
        return EWatchUIType.ZK_RECT_368_448;
    }

    @Override
    public int getBigBitmapWidth() {
        return 368;
    }

    @Override
    public int getBigBitmapHeight() {
        return 448;
    }

    @Override
    public int getBigBitmapRoundedCorner() {
        // Corner radius of the full 368x448 image. The preview sizes below are separate literals,
        // not derived from it.
        return 56;
    }

    @Override
    public int getSmallBitmapWidth() {

        // Small size 208x248 against content 184x224. The gaps are 24 and 24, so the content is
        // inset by the 12 border on every side.
        return 208;
    }

    @Override
    public int getSmallBitmapHeight() {
        return 248;
    }

    @Override
    public int getSmallBitmapContentWidth() {
        return 184;
    }

    @Override
    public int getSmallBitmapContentHeight() {
        return 224;
    }

    @Override
    public int getSmallBroad() {
        // Border width of the small preview. It matches both gaps: (248 - 224) / 2 =
        // (208 - 184) / 2 = 12.
        return 12;
    }


    @Override
    public Bitmap getSmallBitmap(Bitmap bigBitmap) {
        // Hands back the same bitmap object, neither scaled nor copied.
        return bigBitmap;
    }

    @Override
    public Bitmap getBigBitmap(Context context, Bitmap customBitmap) {
        // The custom bitmap is returned untouched, so any sizing to 368x448 or corner rounding is
        // not done here.
        return customBitmap;
    }

    @Override
    public int getElementImg(EWatchUIElementType elementType, EWatchUIElementPosition position) {
        // Stays 0 when the element type has no case. Android never uses 0 as a resource id, so the
        // value marks "no image".
        int resId = 0;
        // Top and bottom slots on the same side map to one shared image: both left positions use
        // _368l and both right positions use _368r. A null position or element type throws
        // NullPointerException from the enum switch.
        switch (position) {
            case LEFT_TOP:
            case LEFT_BOTTOM:

                switch (elementType) {
                    case DATE_STYLE_1:
                        resId = R.drawable.kdial_edit_function_date_368l;
                        break;
                    case DATE_STYLE_2:
                        resId = R.drawable.kdial_edit_function_date2_368l;
                        break;
                    case STEP:
                        resId = R.drawable.kdial_edit_function_step_368l;
                        break;
                    case SLEEP:
                        resId = R.drawable.kdial_edit_function_sleep_368l;
                        break;
                    case KCAL:
                        resId = R.drawable.kdial_edit_function_calorie_368l;
                        break;
                    case HEART:
                        resId = R.drawable.kdial_edit_function_hr_368l;
                        break;
                    case DISTANCE:
                        resId = R.drawable.kdial_edit_function_distance_368l;
                        break;
                    case TIME:
                        resId = R.drawable.kdial_edit_function_time_368l;
                        break;
                    case BLUETOOTH_BATTERY:
                        resId = R.drawable.kdial_edit_function_bt_ba_368l;
                        break;
                }

                break;
            case RIGHT_TOP:
            case RIGHT_BOTTOM:
                switch (elementType) {
                    case DATE_STYLE_1:
                        resId = R.drawable.kdial_edit_function_date_368r;
                        break;
                    case DATE_STYLE_2:
                        resId = R.drawable.kdial_edit_function_date2_368r;
                        break;
                    case STEP:
                        resId = R.drawable.kdial_edit_function_step_368r;
                        break;
                    case SLEEP:
                        resId = R.drawable.kdial_edit_function_sleep_368r;
                        break;
                    case KCAL:
                        resId = R.drawable.kdial_edit_function_calorie_368r;
                        break;
                    case HEART:
                        resId = R.drawable.kdial_edit_function_hr_368r;
                        break;
                    case DISTANCE:
                        resId = R.drawable.kdial_edit_function_distance_368r;
                        break;
                    case TIME:
                        resId = R.drawable.kdial_edit_function_time_368r;
                        break;
                    case BLUETOOTH_BATTERY:
                        resId = R.drawable.kdial_edit_function_bt_ba_368r;
                        break;
                }
                break;
        }
        return resId;
    }

    @Override
    public Bitmap getSmallBackgroundBitmap(Context context) {
        // Decodes a new Bitmap from _368_1 on every call. BitmapFactory returns null when the
        // resource cannot be decoded.
        return BitmapFactory.decodeResource(context.getResources(), R.drawable.zdial_preview_bg_368_1);
    }
}
