package ixvelio.app.valvotec.customview;

import ixvelio.app.valvotec.R;

/** The kinds of snack message; id is the colour resource of the message card. */
public enum SnackType {
    INFO(R.color.snack_info),
    SUCCESS(R.color.snack_success),
    WARNING(R.color.snack_warning),
    ERROR(R.color.snack_error);

    /**
     * A colour resource id, not a colour value; resolve it before drawing.
     */
    public final int id;

    SnackType(int id) {
        this.id = id;
    }
}
