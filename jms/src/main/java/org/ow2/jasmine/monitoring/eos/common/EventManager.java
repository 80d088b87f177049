package org.ow2.jasmine.monitoring.eos.common;

import java.io.Serializable;

/**
 * Gets the events that a JMSConnection receives.
 */
public interface EventManager {

	/**
	 * Called once per ObjectMessage; throwing here skips that message's acknowledge().
	 */
	void newEvent(Serializable event);
}
