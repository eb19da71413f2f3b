/*
 * Variant of the 368x448 rectangular dial that keeps the parent's four corner slots and its 368
 * element artwork. It replaces the UI type, the preview metrics and the background. Its preview is
 * 184x219, with a 12-pixel border around 160x195 content: (184 - 160) / 2 = (219 - 195) / 2 = 12.
 * It also sets a 28-pixel preview radius.
 */
package com.evmero.protocol.customui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.evmero.protocol.R;
import com.evmero.protocol.model.enums.EWatchUIType;

public class ZKRect368448P569XWatchUIType extends ZKRect368448WatchUIType {

    @Override
    public int getDefaultImg() {
        return R.drawable.zdial_preview_bg_default1_368;

    }


    @Override
    public EWatchUIType getUIType() {
        return EWatchUIType.ZK_RECT_368_448_P569X;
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
        return 56;
    }

    @Override
    public int getSmallBitmapWidth() {

        return 184;
    }

    @Override
    public int getSmallBitmapHeight() {
        return 219;
    }

    @Override
    public int getSmallBitmapContentWidth() {
        return 160;
    }

    @Override
    public int getSmallBitmapContentHeight() {
        return 195;
    }

    @Override
    public int getSmallBitmapRadius() {
        return 28;
    }

    @Override
    public int getSmallBroad() {
        return 12;
    }


    @Override
    public Bitmap getSmallBitmap(Bitmap bigBitmap) {
        // As in the parent, the argument itself is returned.
        return bigBitmap;
    }

    @Override
    public Bitmap getSmallBackgroundBitmap(Context context) {
        // Uses the _368_4 background instead of the parent's _368_1, decoded afresh on each call.
        return BitmapFactory.decodeResource(context.getResources(), R.drawable.zdial_preview_bg_368_4);
    }

    @Override
    public Bitmap getBigBitmap(Context context, Bitmap customBitmap) {
        return customBitmap;
    }
}
