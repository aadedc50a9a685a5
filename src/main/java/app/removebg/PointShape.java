/*
 * Circular brush dab centred at a point with a radius. It is compared by value, with equals and
 * hashCode using the same three fields.
 */
package app.removebg;

import images.HashUtils;

public final class PointShape extends BrushShape {
    public final float radius;
    public final float startX;
    public final float startY;

    public PointShape(float startX, float startY, float radius) {
        this.startX = startX;
        this.startY = startY;
        this.radius = radius;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PointShape)) {
            return false;
        }
        PointShape pointShape = (PointShape) obj;
        if (Float.compare(this.startX, pointShape.startX) != 0) {
            return false;
        }
        if (Float.compare(this.startY, pointShape.startY) != 0) {
            return false;
        }
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, which
        // matches Float.hashCode.
        if (Float.compare(this.radius, pointShape.radius) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds startX, then startY, then radius with multiplier 31.
        return Float.hashCode(this.radius) + HashUtils.hashFloat(this.startY, Float.hashCode(this.startX) * 31, 31);
    }

    @Override
    public final String toString() {
        return "Point(startX=" + this.startX + ", startY=" + this.startY + ", radius=" + this.radius + ")";
    }
}
