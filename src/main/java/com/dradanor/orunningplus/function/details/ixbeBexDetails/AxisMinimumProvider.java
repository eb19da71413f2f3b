/*
 * Gives the chart a fill line position by reading a field of the left Y axis it was built with.
 * The axis is held by reference, so each call reads the field's current value. Neither the data
 * set nor the provider is used.
 */
package com.dradanor.orunningplus.function.details.ixbeBexDetails;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

// places the fill line at the left axis minimum
public final class AxisMinimumProvider implements IFillFormatter {
    public final int type;
    public final YAxis leftAxis;
    public AxisMinimumProvider(YAxis leftAxis, int type) {
        this.type = type;
        this.leftAxis = leftAxis;
    }

    @Override
    public float getFillLinePosition(final ILineDataSet dataSet, final LineDataProvider dataProvider) {
        // Every case, and the default too, returns the same axis field, so `type` does not change
        // the result.
        switch (type) {
            case 0:
                return leftAxis.D;
            case 1:
                return leftAxis.D;
            case 2:
                return leftAxis.D;
            case 3:
                return leftAxis.D;
            case 4:
                return leftAxis.D;
            case 5:
                return leftAxis.D;
            case 6:
                return leftAxis.D;
            case 7:
                return leftAxis.D;
            case 8:
                return leftAxis.D;
            case 9:
                return leftAxis.D;
            case 10:
                return leftAxis.D;
            case 11:
                return leftAxis.D;
            case 12:
                return leftAxis.D;
            case 13:
                return leftAxis.D;
            case 14:
                return leftAxis.D;
            default:
                return leftAxis.D;
        }
    }
}
