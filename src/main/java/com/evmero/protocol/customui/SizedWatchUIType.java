package com.evmero.protocol.customui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.evmero.protocol.model.enums.EWatchUIElementPosition;
import com.evmero.protocol.model.enums.EWatchUIElementType;
import com.evmero.protocol.model.enums.EWatchUIType;

import java.util.ArrayList;
import java.util.List;

/**
 * A layout known by its sizes only: the layouts whose cover and element drawables are not in the
 * app's resources. The full image is the picture scaled to the screen, the preview frame a black
 * bitmap of the preview size, and no element has a drawable (0).
 */
public abstract class SizedWatchUIType extends WatchUIType {

    private final EWatchUIType uiType;
    private final int width;
    private final int height;
    private final int smallWidth;
    private final int smallHeight;
    private final int broad;

    protected SizedWatchUIType(EWatchUIType uiType, int width, int height, int smallWidth, int smallHeight, int broad) {
        this.uiType = uiType;
        this.width = width;
        this.height = height;
        this.smallWidth = smallWidth;
        this.smallHeight = smallHeight;
        this.broad = broad;
    }

    @Override
    public EWatchUIType getUIType() {
        return uiType;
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
        return 0;
    }

    @Override
    public int getBigBitmapWidth() {
        return width;
    }

    @Override
    public int getBigBitmapHeight() {
        return height;
    }

    @Override
    public Bitmap getBigBitmap(Context context, Bitmap pictureBitmap) {
        Bitmap tempBmp = Bitmap.createScaledBitmap(pictureBitmap, width, height, true);
        Bitmap resultBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        new Canvas(resultBitmap).drawBitmap(tempBmp, 0, 0, null);
        return resultBitmap;
    }

    @Override
    public int getElementImg(EWatchUIElementType eWatchUIItem, EWatchUIElementPosition eWatchUIElementPosition) {
        return 0;
    }

    @Override
    public Bitmap getSmallBitmap(Bitmap pictureBitmap) {
        return pictureBitmap;
    }

    @Override
    public Bitmap getSmallBackgroundBitmap(Context context) {
        Bitmap bitmap = Bitmap.createBitmap(smallWidth, smallHeight, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLACK);
        return bitmap;
    }

    @Override
    public int getSmallBitmapWidth() {
        return smallWidth;
    }

    @Override
    public int getSmallBitmapHeight() {
        return smallHeight;
    }

    @Override
    public int getSmallBitmapContentWidth() {
        return smallWidth - 2 * broad;
    }

    @Override
    public int getSmallBitmapContentHeight() {
        return smallHeight - 2 * broad;
    }

    @Override
    public int getSmallBroad() {
        return broad;
    }
}
