/*
 * Describes a 390x450 rectangular dial layout with 72-pixel rounded corners, four corner slots and
 * 450-sized element artwork. Its preview is 195x221 around 171x197 content, with a 12-pixel border
 * and a 32-pixel preview radius. It shares its dimensions and element artwork with
 * ZKRect390450WatchUIType. It differs in its UI type, its _450_4 background and the preview radius
 * override. No state is kept, so calls may come in any order.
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

public class ZKRect390450P569XWatchUIType extends WatchUIType {
    @Override
    public int getDefaultImg() {
        return R.drawable.zdial_preview_bg_default1_450;

    }


    @Override
    public List<EWatchUIElementPosition> getSupportPosition() {

        // Built anew on each call, so edits by a caller do not leak into later calls. The order is
        // left top, left bottom, right top, right bottom.
        List<EWatchUIElementPosition> supportPositions = new ArrayList<>();
        supportPositions.add(EWatchUIElementPosition.LEFT_TOP);
        supportPositions.add(EWatchUIElementPosition.LEFT_BOTTOM);
        supportPositions.add(EWatchUIElementPosition.RIGHT_TOP);
        supportPositions.add(EWatchUIElementPosition.RIGHT_BOTTOM);


        return supportPositions;
    }

    @Override
    public EWatchUIType getUIType() {
        return EWatchUIType.ZK_RECT_390_450_P569X;
    }

    @Override
    public int getBigBitmapWidth() {
        return 390;
    }

    @Override
    public int getBigBitmapHeight() {
        return 450;
    }

    @Override
    public int getBigBitmapRoundedCorner() {
        return 72;
    }

    @Override
    public int getSmallBitmapWidth() {

        return 195;
    }

    @Override
    public int getSmallBitmapHeight() {
        return 221;
    }

    @Override
    public int getSmallBitmapContentWidth() {
        return 171;
    }

    @Override
    public int getSmallBitmapContentHeight() {
        return 197;
    }

    @Override
    public int getSmallBitmapRadius() {
        // Preview corner radius. It sits beside the 12-pixel border, and the full image uses 72.
        return 32;
    }

    @Override
    public int getSmallBroad() {
        // Matches both preview gaps: (195 - 171) / 2 = 12 and (221 - 197) / 2 = 12. All four
        // preview sizes and this border must change together to keep the content centred.
        return 12;
    }


    @Override
    public Bitmap getSmallBitmap(Bitmap bigBitmap) {
        // Returns the very object passed in, so the preview is not scaled here.
        return bigBitmap;
    }

    @Override
    public Bitmap getBigBitmap(Context context, Bitmap customBitmap) {
        // The custom image is returned as received, without resizing to 390x450.
        return customBitmap;
    }

    @Override
    public int getElementImg(EWatchUIElementType elementType, EWatchUIElementPosition position) {
        // 0 is returned for any pairing without a case. Android never assigns resource id 0, so
        // callers can treat it as "no image".
        int resId = 0;
        // Both left positions share the _450l artwork and both right positions share _450r. A null
        // position or element type throws NullPointerException in the enum switch.
        switch (position) {
            case LEFT_TOP:
            case LEFT_BOTTOM:

                switch (elementType) {
                    case DATE_STYLE_1:
                        resId = R.drawable.kdial_edit_function_date_450l;
                        break;
                    case DATE_STYLE_2:
                        resId = R.drawable.kdial_edit_function_date2_450l;
                        break;
                    case STEP:
                        resId = R.drawable.kdial_edit_function_step_450l;
                        break;
                    case SLEEP:
                        resId = R.drawable.kdial_edit_function_sleep_450l;
                        break;
                    case KCAL:
                        resId = R.drawable.kdial_edit_function_calorie_450l;
                        break;
                    case HEART:
                        resId = R.drawable.kdial_edit_function_hr_450l;
                        break;
                    case DISTANCE:
                        resId = R.drawable.kdial_edit_function_distance_450l;
                        break;
                    case TIME:
                        resId = R.drawable.kdial_edit_function_time_450l;
                        break;
                    case BLUETOOTH_BATTERY:
                        resId = R.drawable.kdial_edit_function_bt_ba_450l;
                        break;
                }

                break;
            case RIGHT_TOP:
            case RIGHT_BOTTOM:
                // The right-hand branch lists eight element types. Any type not listed, DISTANCE
                // included, leaves resId at 0.
                switch (elementType) {
                    case DATE_STYLE_1:
                        resId = R.drawable.kdial_edit_function_date_450r;
                        break;
                    case DATE_STYLE_2:
                        resId = R.drawable.kdial_edit_function_date2_450r;
                        break;
                    case STEP:
                        resId = R.drawable.kdial_edit_function_step_450r;
                        break;
                    case SLEEP:
                        resId = R.drawable.kdial_edit_function_sleep_450r;
                        break;
                    case KCAL:
                        resId = R.drawable.kdial_edit_function_calorie_450r;
                        break;
                    case HEART:
                        resId = R.drawable.kdial_edit_function_hr_450r;
                        break;
                    case TIME:
                        resId = R.drawable.kdial_edit_function_time_450r;
                        break;
                    case BLUETOOTH_BATTERY:
                        resId = R.drawable.kdial_edit_function_bt_ba_450r;
                        break;
                }
                break;
        }
        return resId;
    }

    @Override
    public Bitmap getSmallBackgroundBitmap(Context context) {
        // A new Bitmap is decoded from _450_4 each time. BitmapFactory returns null if decoding
        // fails.
        return BitmapFactory.decodeResource(context.getResources(), R.drawable.zdial_preview_bg_450_4);
    }
}
