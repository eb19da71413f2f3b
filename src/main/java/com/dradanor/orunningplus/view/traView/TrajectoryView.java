/*
 * Custom view that draws a running track. setLocationList copies the points and refresh
 * invalidates the view. onDraw then converts the points with LocationTransfer, using the size
 * captured in onMeasure, fills the background and joins consecutive points with lines. The list
 * has no effect on screen until refresh or another redraw follows setLocationList.
 */
package com.dradanor.orunningplus.view.traView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.dradanor.orunningplus.ColorRes;
import com.dradanor.orunningplus.ViewStyleableIds;
import com.dradanor.orunningplus.utils.map.LatLngPoint;

import java.util.ArrayList;
import java.util.List;

public class TrajectoryView extends View {
    private static final String TAG = "TrajectoryView";
    /**
     * Each view owns one converter; the list it returns is reused and overwritten on every draw.
     */
    private LocationTransfer mLocationTransfer;
    private List<LatLngPoint> listLocationPoint = new ArrayList<>();
    private int width;
    private int height;
    private int heightMode;
    /**
     * Both colour fields hold colour resource IDs rather than ARGB values; onDraw resolves them
     * through getResources().getColor.
     */
    private int lineColor;
    private int BackGroundColor;
    private int lineSize;

    public TrajectoryView(Context context) {
        super(context);
        obtainStyledAttributes(null);
        mLocationTransfer = new LocationTransfer(context);
    }

    public TrajectoryView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Every constructor reads XML attributes; unset ones fall back to the defaults.
        obtainStyledAttributes(attrs);
        mLocationTransfer = new LocationTransfer(context);
    }

    public TrajectoryView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        obtainStyledAttributes(attrs);
        mLocationTransfer = new LocationTransfer(context);
    }


    /**
     * The one-argument constructor passes null here, so all three values fall back to their
     * defaults.
     */
    private void obtainStyledAttributes(AttributeSet attributeSet) {
        TypedArray type = getContext().obtainStyledAttributes(attributeSet, ViewStyleableIds.TrajectoryView);
        this.lineColor = type.getResourceId(ViewStyleableIds.TrajectoryView_traView_LineColor, ColorRes.colorAccent);
        this.BackGroundColor = type.getResourceId(ViewStyleableIds.TrajectoryView_traView_BackG, ColorRes.gray_light_color);
        // The line size is read as a dimension in pixels and used as the stroke width;
        // the fallback is 10.
        this.lineSize = type.getDimensionPixelSize(ViewStyleableIds.TrajectoryView_traView_LineSize, 10);
        // The TypedArray must be recycled once its values are read; the fields already hold
        // copies.
        type.recycle();

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The conversion is redone on every draw, using the latest measured width and height.
        List<Point> Pointlist = mLocationTransfer.makeScreenPoint(listLocationPoint, this.width, this.height);
        canvas.drawColor(getResources().getColor(BackGroundColor));
        // An empty list leaves only the background colour.
        if (Pointlist.size() > 0) {
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setColor(getResources().getColor(lineColor));
            paint.setStrokeWidth(lineSize);
            for (int i = 0; i < Pointlist.size(); ++i) {
                if(i+1<Pointlist.size()) {
                    // Each segment joins point i to point i+1, and every coordinate is shifted 20
                    // px right and down from the top-left corner.
                    canvas.drawLine(Pointlist.get(i).x + 20, Pointlist.get(i).y + 20,
                            Pointlist.get(i+1).x + 20, Pointlist.get(i+1).y + 20, paint);
                }
                else {
                    // The last point has no successor, so it gets a zero-length segment at its own
                    // position.
                    canvas.drawLine(Pointlist.get(i).x + 20, Pointlist.get(i).y + 20,
                            Pointlist.get(i).x + 20, Pointlist.get(i).y + 20, paint);
                }
            }
        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The sizes are taken straight from the measure specs, whatever their mode; these feed the
        // scaling in onDraw.
        width = MeasureSpec.getSize(widthMeasureSpec);
        height = MeasureSpec.getSize(heightMeasureSpec);
        heightMode = MeasureSpec.getMode(heightMeasureSpec);
    }

    public void refresh() {
        invalidate();
    }

    /**
     * The points are copied, so later changes to the caller's list do not reach the view. The
     * method returns this so that refresh can be chained.
     */
    public TrajectoryView setLocationList(List<LatLngPoint> list) {
        listLocationPoint.clear();
        listLocationPoint.addAll(list);
        return this;
    }
}
