package com.evmero.protocol.model.datas;

import java.util.ArrayList;
import java.util.List;

/**
 * The points of an RR-interval Lorenz (Poincare) plot: point k is (rrLorenzX[k], rrLorenzY[k]),
 * an interval and the one after it, in ms (filled by app/dispatch3/RrLorenzCalculator).
 */
public class RRLorenzInfo {
    public final List<Integer> rrLorenzX = new ArrayList<>();
    public final List<Integer> rrLorenzY = new ArrayList<>();

    public List<Integer> getRrLorenzX() {
        return rrLorenzX;
    }

    public List<Integer> getRrLorenzY() {
        return rrLorenzY;
    }

    public int size() {
        return Math.min(rrLorenzX.size(), rrLorenzY.size());
    }

    @Override
    public String toString() {
        return "RRLorenzInfo{points=" + size() + "}";
    }
}
