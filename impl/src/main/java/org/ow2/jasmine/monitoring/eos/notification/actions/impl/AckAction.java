/*
 * Defines an action that, when executed for an event notification, logs its own class name and
 * returns an ActionResult carrying a fixed text and this action's type, without reading the
 * notification.
 */
package org.ow2.jasmine.monitoring.eos.notification.actions.impl;

import org.ow2.jasmine.event.beans.JasmineEventNotification;
import org.ow2.jasmine.monitoring.eos.notification.actions.api.AbstractStandardAction;
import org.ow2.jasmine.monitoring.eos.notification.actions.exchange.ActionResult;
import org.ow2.util.log.Log;
import org.ow2.util.log.LogFactory;

public class AckAction extends AbstractStandardAction {

    /**
     * Action name.
     */
    private static final String NAME = "Acknowlegde action";

    /**
     * Logger.
     */
    private Log logger = LogFactory.getLog(AckAction.class);

    /**
     * Logs the concrete class name at debug level on each construction.
     */
    public AckAction() {
        logger.debug("{0} instanced.", this.getClass().getName());
    }

    @Override
    public ActionResult execute(final JasmineEventNotification eon) {
        logger.info("Action {0} not implemented yet.", this.getClass().getName());
        ActionResult res = new ActionResult();
        res.setResult("Action result");
        // The result is tagged with this action's type from getType, which is not defined in this
        // class.
        res.setType(this.getType());
        return res;
    }

    @Override
    public String getName() {
        return NAME;
    }

}
