/*
 * Draws a map scale bar: a distance label above a horizontal line with a tick at each end. A
 * refreshScaleView overload for a map wrapper, a Google map or a Huawei map reads the camera zoom,
 * picks a distance from level by its integer part, formats it and requests a new layout and draw;
 * onMeasure then records viewHeight, which onDraw uses to anchor the label and line to the bottom.
 * refreshScaleView(int) only recolours both paints. destroy nulls the drawing state, after which
 * the refresh overloads and onDraw return early.
 */
package com.dradanor.orunningplus.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import com.huawei.hms.maps.HuaweiMap;
import com.valbelia.bluetooth.pkt.FunDo.FunDoHelpers;
import com.dradanor.orunningplus.ColorRes;
import com.dradanor.orunningplus.OSportApplication;

import app.maps.MapDelegateWrapper;

public final class MapScaleView extends View {


    private Paint linePaint;
    private Paint textPaint;

    /**
     * Starts with height 20 and width 0 for measuring before the first draw; onDraw then
     * overwrites it with the label's bounds, which later measure passes reuse.
     */
    private Rect rect;
    private String text = "";
    /**
     * X of the right tick and the span the label is centred over; each refresh sets it to 100.
     */
    private int lineWidth = 140;

    /**
     * Only checked for null: the refresh overloads do nothing once destroy has cleared it.
     */
    private Point point;

    private float dp1 = 0;
    /**
     * The array is indexed by the integer part of the camera zoom, so zoom 0 maps to the first
     * entry and zoom 20 to the last. The Google overload uses the last entry for any zoom of 21
     * or more; in the other overloads such a zoom throws out of bounds, and they catch that.
     */
    private final int level[] = new int[]{
            10000000, 5000000, 2000000, 1000000, 500000, 200000, 100000, 50000, 30000, 20000,
            10000, 5000, 2000, 1000, 500, 200, 100, 50, 25, 10, 5,
    };

    /**
     * 刷新 比例尺 文字和线条颜色
     */
    public void refreshScaleView(int textColor) {
        // Does not invalidate, so the new colour shows at the next draw.
        textPaint.setColor(textColor);
        linePaint.setColor(textColor);
    }

    private static final int maxWidth = 200;

    private static final float EXTRA_HEIGHT_RATIO = 0.8f;

    /**
     * Set by each onMeasure and read by onDraw to place the label and line at the bottom.
     */
    private int viewHeight;

    public MapScaleView(Context context) {
        this(context, null);
    }

    public void refreshScaleView(MapDelegateWrapper map) {
        if (map == null) {
            return;
        }
        Log.d("TAG", "refreshScaleView:lineText .");
        try {
            float cameraZoom = map.getCameraPosition().zoom;
            if (point != null) {
                // Example: zoom 11.4 truncates to 11, picking 5000, which formats as 5km and is
                // shown as "  5km  ".
                int index = (int) cameraZoom;
                String lineText = formatDistance(level[index]);
                Log.d("TAG", "refreshScaleView:lineText ." + lineText);
                lineWidth = 100;
                text = "  " + lineText + "  ";
                requestLayout();
                invalidate();
            }
        } catch (Throwable throwable) {
            // Catches the out-of-bounds index for zoom 21 or more and any map failure; the
            // previous label stays.
            throwable.printStackTrace();
        }
    }

    /** The same scale refresh for the Google map screens (AutomaticPlanning*Activity). */
    public void refreshScaleView(com.google.android.gms.maps.GoogleMap map) {
        if (map == null) {
            return;
        }
        try {
            float cameraZoom = map.getCameraPosition().zoom;
            if (point != null) {
                // Clamped to the last index, so zoom 22.3 still picks 5.
                String lineText = formatDistance(level[Math.min((int) cameraZoom, level.length - 1)]);
                lineWidth = 100;
                text = "  " + lineText + "  ";
                requestLayout();
                invalidate();
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    public void refreshScaleView(HuaweiMap mHMap) {
        if (mHMap == null) {
            return;
        }
        Log.d("TAG", "refreshScaleView:lineText .");
        try {
            float cameraZoom = mHMap.getCameraPosition().zoom;
            if (point != null) {
                int index = (int) cameraZoom;
                String lineText = formatDistance(level[index]);
                Log.d("TAG", "refreshScaleView:lineText ." + lineText);
                lineWidth = 100;
                text = "  " + lineText + "  ";
                requestLayout();
                invalidate();
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * From 1000 up the value is divided by 1000 as an int, so 2000 gives 2km; every level entry of
     * 1000 or more is a whole number of kilometres, so nothing is lost for them.
     */
    public static String formatDistance(int count) {
        if (count < 1000) {
            String str = androidx.constraintlayout.core.a_2.f(count, "m");

            return str;
        } else {
            int g = count / 1000;
            String str = g + "km";
            return str;
        }
    }

    public static int getDp1(Context mContext) {
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        float density = dm.density;
        // Rounds to the nearest pixel: density 2.75 gives 3 and 1.5 gives 2.
        int mValue = (int) (density * 1 + 0.5f);
        return mValue;
    }

    public MapScaleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapScaleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private int getHeightSize(int measureSpec) {
        int size = 0;
        int mode = MeasureSpec.getMode(measureSpec);

        switch (mode) {
            case MeasureSpec.EXACTLY:
                size = MeasureSpec.getSize(measureSpec);
                break;
            case MeasureSpec.AT_MOST:
                // Content height from the label, fixed margins and the ticks: with a 20 px label
                // and dp1 of 3, 20 + 15 + 9 + 0.8 truncates to 44.
                size = (int) (rect.height() + 5 + 10 + dp1 * 3 + EXTRA_HEIGHT_RATIO);
                break;
            case MeasureSpec.UNSPECIFIED:
                size = (int) (rect.height() + 5 + 10 + dp1 * 3 + EXTRA_HEIGHT_RATIO);
                size = Math.max(size, MeasureSpec.getSize(measureSpec));
                break;
        }
        return size;
    }

    private void init(Context context) {
        rect = new Rect(10, 0, 10, 20);
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        FunDoHelpers.setPaintColor(OSportApplication.appContextHolder, ColorRes.white_date_text_color, linePaint);
        linePaint.setStrokeWidth(8);
        linePaint.setStyle(Paint.Style.STROKE);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        FunDoHelpers.setPaintColor(OSportApplication.appContextHolder, ColorRes.white_date_text_color, textPaint);

        textPaint.setTextSize(32);
        dp1 = getDp1(context);
        point = new Point();
    }

    public void destroy() {
        linePaint = null;
        textPaint = null;
        rect = null;
        text = null;
        point = null;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (text == null || text.equals("") || lineWidth == 0) {
            return;
        }
        textPaint.getTextBounds(text, 0, text.length(), rect);
        // Baseline from the bottom: viewHeight 44 and a 20 px label put it at 29; lineY below then
        // works out to viewHeight for any label.
        int textY = viewHeight - rect.height() + 5;
        int dx = (lineWidth - rect.width()) / 2;
        canvas.drawText(text, dx, textY, textPaint);

        int lineY = rect.height() - 5 + textY;
        int widthX = 1;
        // Ticks run from 3 dp above lineY to 0.8 px below it, at x = 1 and x = lineWidth.
        canvas.drawLine(widthX, lineY - dp1 * 3, widthX, lineY + EXTRA_HEIGHT_RATIO, linePaint);
        canvas.drawLine(widthX, lineY - 1, lineWidth, lineY - 1, linePaint);
        canvas.drawLine(lineWidth, lineY - dp1 * 3, lineWidth, lineY + EXTRA_HEIGHT_RATIO, linePaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpecInt, int heightMeasureSpec) {
        int widthSize = 0;
        int widthMode = MeasureSpec.getMode(widthMeasureSpecInt);
        widthSize = MeasureSpec.getSize(widthMeasureSpecInt);
        if (widthMode != MeasureSpec.EXACTLY) {
            // Without an exact width, the larger of the line and the label bounds, capped by an
            // AT_MOST limit.
            widthSize = Math.max(lineWidth, rect.width());
            if (widthMode == MeasureSpec.AT_MOST) {
                widthSize = Math.min(widthSize, MeasureSpec.getSize(widthMeasureSpecInt));
            }
        }
        int height = getHeightSize(heightMeasureSpec);
        viewHeight = height;
        // 50 px is added in every mode, even EXACTLY: a 100 px line with a 70 px label measures
        // 150.
        int width = widthSize + 50;
        setMeasuredDimension(width, height);
    }
}
