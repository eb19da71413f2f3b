package com.dradanor.orunningplus.function.main.todaySort;

import android.graphics.Canvas;

/**
 * Chart renderer that currently adds nothing to its parent.
 */
public final class TodaySortChartRenderer extends com.github.mikephil.charting.renderer.l_2 {
    public TodaySortChartRenderer(q2.g_2 provider, j2.a_2 animator, t2.k_2 viewPortHandler) {
        super(provider, animator, viewPortHandler);
    }

    @Override // com.github.mikephil.charting.renderer.l_2
    public final void c(Canvas canvas, n2.m_2 highlight) {
        // The highlight is drawn only by the parent class.
        super.c(canvas, highlight);
    }
}
