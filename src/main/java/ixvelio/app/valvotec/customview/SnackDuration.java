package ixvelio.app.valvotec.customview;

/** How long a snack message stays up; value is in milliseconds. */
public enum SnackDuration {
    /**
     * Values are milliseconds; e.g. MEDIUM stays up three and a half seconds.
     */
    SHORT(2000L),
    MEDIUM(3500L),
    LONG(5000L);

    public final long value;

    SnackDuration(long value) {
        this.value = value;
    }
}
