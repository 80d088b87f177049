/*
 * Defines an acknowledge action that logs the notification's id and rule at info level and returns
 * an ActionResult holding only this action's type, with no result text set.
 */
package org.ow2.jasmine.monitoring.eos.notification.actions.impl;

import org.ow2.jasmine.event.beans.JasmineEventNotification;
import org.ow2.jasmine.monitoring.eos.notification.actions.api.AbstractAcknowledgeAction;
import org.ow2.jasmine.monitoring.eos.notification.actions.exchange.ActionResult;
import org.ow2.util.log.Log;
import org.ow2.util.log.LogFactory;

public class AcknowledgeAction extends AbstractAcknowledgeAction {

    /**
     * Action name.
     */
    private static final String NAME = "Acknowledge";

    /**
     * Logger.
     */
    private Log logger = LogFactory.getLog(AcknowledgeAction.class);

    @Override
    public ActionResult execute(final JasmineEventNotification eon) {
        // The notification must not be null, because its id and rule are read for this message.
        logger.info("Notification {0} of type {1} has been acknowledged.", eon.getId(), eon.getRule());
        ActionResult res = new ActionResult();
        res.setType(this.getType());
        return res;
    }

    @Override
    public String getName() {
        return NAME;
    }
}
