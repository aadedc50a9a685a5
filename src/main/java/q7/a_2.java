package q7;

import kotlinx.coroutines.flow.SharingStarted;

/** Kotlin's SharingStarted strategies (shrunk into one class): j is Lazily. */
public final class a_2 {
    /**
     * Lazily starts on the first subscriber and never stops.
     */
    public static final hi.c1_2 j = new hi.c1_2(SharingStarted.Companion.getLazily());

    private a_2() {
    }
}
