package shapes;

import com.google.android.material.shape.ShapeAppearanceModel;

/** Builds a Material ShapeAppearanceModel (ShapeAppearanceModel.Builder, which is final). */
public final class ShapeBuilder {
    public final int kind;
    /**
     * One builder per instance, so settings accumulate and each build reflects every setting made
     * so far.
     */
    private final ShapeAppearanceModel.Builder builder = ShapeAppearanceModel.builder();

    public ShapeBuilder(int kind) {
        this.kind = kind;
    }

    /** The same corner size, in pixels, on all four corners. */
    public ShapeBuilder setCornerSize(float cornerSize) {
        builder.setAllCornerSizes(cornerSize);
        return this;
    }

    public ShapeAppearanceModel build() {
        return builder.build();
    }
}
