package org.ow2.util.log;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Stand-in for the org.ow2.util.log logging API: writes {0}-style messages through java.util.logging.
 */
public class Log {

    /**
     * The java.util.logging logger written to.
     */
    private final Logger logger;

    Log(final Logger logger) {
        this.logger = logger;
    }

    public void debug(final String message, final Object... args) {
        logger.log(Level.FINE, message, args);
    }

    public void info(final String message, final Object... args) {
        logger.log(Level.INFO, message, args);
    }
}
