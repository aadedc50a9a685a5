package ixvelio.app.valvotec.screen.premium;

import ixvelio.app.valvotec.repository.SubscriptionRepository;

/** Helpers of the premium screen. */
public final class SubscriptionHelper {
    private SubscriptionHelper() {
    }

    /** Makes sure the repository exists before the screen's lists and jobs use it. */
    public static void setup(SubscriptionRepository repository) {
        // Throws NullPointerException with the message "repository" when it is null; nothing else
        // is done.
        java.util.Objects.requireNonNull(repository, "repository");
    }
}
