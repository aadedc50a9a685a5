package gi;

import kotlinx.coroutines.channels.BufferOverflow;

/** Kotlin's BufferOverflow under its shrunk name: what a full buffer does with a new value. */
public final class a_2 {
    /**
     * Only SUSPEND is predefined; other policies need the public constructor.
     */
    public static final a_2 SUSPEND = new a_2(BufferOverflow.SUSPEND);

    public final BufferOverflow overflow;

    public a_2(BufferOverflow overflow) {
        this.overflow = overflow;
    }
}
