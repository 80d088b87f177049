package org.ow2.jasmine.event.beans;

import java.io.Serializable;

/**
 * A notification that the actions answer; it travels as a JMS ObjectMessage payload.
 */
public class JasmineEventNotification implements Serializable {

    /**
     * Sender and receiver must agree on this value, or deserializing the ObjectMessage payload
     * fails.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Notification id.
     */
    private String id;

    /**
     * Rule that raised the notification.
     */
    private String rule;

    /**
     * Id and rule are null until set.
     */
    public String getId() {
        return id;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public String getRule() {
        return rule;
    }

    public void setRule(final String rule) {
        this.rule = rule;
    }
}
