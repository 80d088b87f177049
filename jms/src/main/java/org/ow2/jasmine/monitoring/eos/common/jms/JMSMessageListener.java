package org.ow2.jasmine.monitoring.eos.common.jms;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.ObjectMessage;

import org.ow2.jasmine.monitoring.eos.common.EventManager;

/**
 * Passes the object of each ObjectMessage to an EventManager and acknowledges every message.
 */
public class JMSMessageListener implements MessageListener {

	/**
	 * Event manager
	 */
	private EventManager manager = null;

	/**
	 * A null manager makes the first ObjectMessage throw NullPointerException, leaving it
	 * unacknowledged.
	 */
	public JMSMessageListener(EventManager evManager) {
		manager = evManager;
	}

	public void onMessage(Message message) {
		try {
			if (message instanceof ObjectMessage) {
				manager.newEvent(((ObjectMessage) message).getObject());
			}
			// Also reached for non-object messages; under CLIENT_ACKNOWLEDGE it acknowledges every
			// message the session has consumed so far.
			message.acknowledge();
		} catch (JMSException e) {
			// The message stays unacknowledged.
		}
	}
}
