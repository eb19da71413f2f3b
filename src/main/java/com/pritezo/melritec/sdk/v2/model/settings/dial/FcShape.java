package com.pritezo.melritec.sdk.v2.model.settings.dial;

/** A watch screen's shape: its kind, width and height in pixels, and corner radius; equal when all four are. */
public final class FcShape {
    public final int shape;
    public final int width;
    public final int height;
    public final int corner;

    public FcShape(int shape, int width, int height, int corner) {
        this.shape = shape;
        this.width = width;
        this.height = height;
        this.corner = corner;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FcShape)) {
            return false;
        }
        FcShape other = (FcShape) object;
        return shape == other.shape && width == other.width && height == other.height && corner == other.corner;
    }

    @Override
    public int hashCode() {
        return ((shape * 31 + width) * 31 + height) * 31 + corner;
    }

    @Override
    public String toString() {
        return "FcShape(shape=" + shape + ", width=" + width + ", height=" + height + ", corner=" + corner + ")";
    }
}
