package org.ow2.jasmine.monitoring.eos.notification.actions.api;

import org.ow2.jasmine.event.beans.JasmineEventNotification;
import org.ow2.jasmine.monitoring.eos.notification.actions.exchange.ActionResult;

/**
 * A standard action: answers a notification with an ActionResult.
 */
public abstract class AbstractStandardAction {

    /**
     * Example reads the returned result without a null check, so it must not be null.
     */
    public abstract ActionResult execute(final JasmineEventNotification eon);

    public abstract String getName();

    /**
     * @return the type of the action, "standard"
     */
    public String getType() {
        return "standard";
    }
}
