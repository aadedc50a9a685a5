package styleables;

import ixvelio.app.valvotec.R;

/** Styleable attribute arrays read by the custom views. */
public final class Styleables {
    /** LayerActionItemView: 0 text size, 1 text color, 2 icon, 3 title. */
    public static final int[] layerActionItemView = R.styleable.LayerActionItemView;

    /** ProgressView: 0 track color, 1 auto start, 2 progress, 3 fill color, 4 corner radius. */
    public static final int[] PROGRESS_VIEW = R.styleable.ProgressView;

    /**
     * Holds only constants; the indices above are positions within each array, as a TypedArray
     * reads them.
     */
    private Styleables() {
    }
}
