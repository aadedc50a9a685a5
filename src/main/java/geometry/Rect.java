package geometry;

/** A rectangle in float coordinates. */
public final class Rect {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Rect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** The rectangle at the packed offset with the packed size (both as Offset packs them). */
    public Rect(long offset, long size) {
        this(Offset.x(offset), Offset.y(offset), Offset.x(offset) + Offset.x(size), Offset.y(offset) + Offset.y(size));
    }
}
