package org.ow2.jasmine.monitoring.eos.notification.actions.api;

/**
 * An acknowledge action: a standard action of its own type.
 */
public abstract class AbstractAcknowledgeAction extends AbstractStandardAction {

    /**
     * @return the type of the action, "acknowledge"
     */
    @Override
    public String getType() {
        // Overrides "standard"; AcknowledgeAction copies it into each result's type.
        return "acknowledge";
    }
}
