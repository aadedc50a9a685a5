/*
 * Straight brush segment from a start point to an end point. It is compared by value, with equals
 * and hashCode using the same four coordinates.
 */
package app.removebg;

import images.HashUtils;

public final class LineShape extends BrushShape {
    public final float endX;
    public final float endY;
    public final float startX;
    public final float startY;

    public LineShape(float startX, float startY, float endX, float endY) {
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LineShape)) {
            return false;
        }
        LineShape lineShape = (LineShape) obj;
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, which
        // keeps equals consistent with Float.hashCode.
        if (Float.compare(this.startX, lineShape.startX) != 0) {
            return false;
        }
        if (Float.compare(this.startY, lineShape.startY) != 0) {
            return false;
        }
        if (Float.compare(this.endX, lineShape.endX) != 0) {
            return false;
        }
        if (Float.compare(this.endY, lineShape.endY) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds startX, startY, endX and endY in that order with multiplier 31, the same fields
        // equals compares.
        return Float.hashCode(this.endY) + HashUtils.hashFloat(this.endX, HashUtils.hashFloat(this.startY, Float.hashCode(this.startX) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "Line(startX=" + this.startX + ", startY=" + this.startY + ", endX=" + this.endX + ", endY=" + this.endY + ")";
    }
}
