package org.ow2.jasmine.monitoring.eos.notification.actions.exchange;

import java.io.Serializable;

/**
 * What an action answers to a notification.
 */
public class ActionResult implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Result text, null unless set.
     */
    private String result;

    /**
     * Type of the action that made the result.
     */
    private String type;

    /**
     * Both fields start null; AcknowledgeAction sets only the type, so its getResult() gives null.
     */
    public String getResult() {
        return result;
    }

    public void setResult(final String result) {
        this.result = result;
    }

    public String getType() {
        return type;
    }

    public void setType(final String type) {
        this.type = type;
    }
}
