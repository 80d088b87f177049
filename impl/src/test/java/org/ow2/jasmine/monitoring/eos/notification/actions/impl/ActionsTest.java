/*
 * Checks what the two actions return. AckAction is expected to give fixed result text with the
 * "standard" type, and AcknowledgeAction to give the "acknowledge" type with no result text.
 */
package org.ow2.jasmine.monitoring.eos.notification.actions.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.ow2.jasmine.event.beans.JasmineEventNotification;
import org.ow2.jasmine.monitoring.eos.notification.actions.exchange.ActionResult;

public class ActionsTest {

    @Test
    public void ackActionGivesFixedStandardResult() {
        // Passing null checks that AckAction's answer does not depend on the notification.
        ActionResult res = new AckAction().execute(null);
        assertEquals("Action result", res.getResult());
        assertEquals("standard", res.getType());
    }

    @Test
    public void acknowledgeActionGivesAcknowledgeType() {
        JasmineEventNotification eon = new JasmineEventNotification();
        eon.setId("n1");
        eon.setRule("rule");
        ActionResult res = new AcknowledgeAction().execute(eon);
        assertEquals("acknowledge", res.getType());
        assertNull(res.getResult());
    }
}
