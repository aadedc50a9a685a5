package diagnostics;

import org.koin.core.context.GlobalContext;
import org.koin.core.logger.Level;

/**
 * Koin's logger: levels 1 debug, 2 info, 3 warning, 4 error, 5 none.
 */
public final class Logger {
    public final org.koin.core.logger.Logger logger;

    public Logger(org.koin.core.logger.Logger logger) {
        this.logger = logger;
    }

    /** Whether messages of this level are written. */
    public boolean isEnabled(int level) {
        // The level maps by position onto Koin's Level (1 to 5); 0 or above 5 throws.
        return logger.isAt(Level.values()[level - 1]);
    }

    /** Writes the message to the running Koin's logger. */
    public static void log(int level, String message) {
        // Needs a started Koin, since GlobalContext's get throws otherwise.
        GlobalContext.INSTANCE.get().getLogger().log(Level.values()[level - 1], message);
    }
}
