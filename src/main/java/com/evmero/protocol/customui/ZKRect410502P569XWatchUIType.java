/*
 * Describes a 410x502 rectangular dial layout with 116-pixel rounded corners and four corner
 * slots. Its preview is 204x244 with a 12-pixel border around 180x220 content: (204 - 180) / 2 =
 * (244 - 220) / 2 = 12. getElementImg is not overridden, so element images resolve through
 * JLRect410502WatchUIType. The class differs from ZKRect410502WatchUIType in its UI type, its
 * _502_4 background and a 51-pixel preview radius.
 */
package com.evmero.protocol.customui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.evmero.protocol.R;
import com.evmero.protocol.model.enums.EWatchUIElementPosition;
import com.evmero.protocol.model.enums.EWatchUIType;

import java.util.ArrayList;
import java.util.List;

public class ZKRect410502P569XWatchUIType extends JLRect410502WatchUIType {
    @Override
    public int getDefaultImg() {
        return R.drawable.zdial_preview_bg_default1_502;

    }


    @Override
    public List<EWatchUIElementPosition> getSupportPosition() {

        // Built anew on every call, in the order left top, left bottom, right top, right bottom.
        List<EWatchUIElementPosition> supportPositions = new ArrayList<>();
        supportPositions.add(EWatchUIElementPosition.LEFT_TOP);
        supportPositions.add(EWatchUIElementPosition.LEFT_BOTTOM);
        supportPositions.add(EWatchUIElementPosition.RIGHT_TOP);
        supportPositions.add(EWatchUIElementPosition.RIGHT_BOTTOM);


        return supportPositions;
    }

    @Override
    public int getBigBitmapWidth() {
        return 410;
    }

    @Override
    public int getBigBitmapHeight() {
        return 502;
    }

    @Override
    public int getBigBitmapRoundedCorner() {
        return 116;
    }


    @Override
    public EWatchUIType getUIType() {
        return EWatchUIType.ZK_RECT_410_502_P569X;
    }

    @Override
    public int getSmallBitmapWidth() {

        return 204;
    }

    @Override
    public int getSmallBitmapHeight() {
        return 244;
    }

    @Override
    public int getSmallBitmapContentWidth() {
        return 180;
    }

    @Override
    public int getSmallBitmapContentHeight() {
        return 220;
    }


    @Override
    public int getSmallBitmapRadius() {
        return 51;
    }

    @Override
    public int getSmallBroad() {
        return 12;
    }


    @Override
    public Bitmap getSmallBitmap(Bitmap bigBitmap) {
        // The same bitmap object is returned, with no scaling.
        return bigBitmap;
    }

    @Override
    public Bitmap getBigBitmap(Context context, Bitmap customBitmap) {
        return customBitmap;
    }


    @Override
    public Bitmap getSmallBackgroundBitmap(Context context) {
        // A new Bitmap is decoded from _502_4 on every call. BitmapFactory returns null if
        // decoding fails.
        return BitmapFactory.decodeResource(context.getResources(), R.drawable.zdial_preview_bg_502_4);
    }
}
