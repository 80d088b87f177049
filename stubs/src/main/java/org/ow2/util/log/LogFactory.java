package org.ow2.util.log;

import java.util.logging.Logger;

/**
 * Stand-in for the org.ow2.util.log logging API: gives a Log named after the class.
 */
public final class LogFactory {

    private LogFactory() {
    }

    public static Log getLog(final Class<?> clazz) {
        return new Log(Logger.getLogger(clazz.getName()));
    }
}
