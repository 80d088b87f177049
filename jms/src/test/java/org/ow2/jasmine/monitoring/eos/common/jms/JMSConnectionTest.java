/*
 * Tests JMSConnection against a live topic through its session and topic fields. The tests cover
 * delivery order, the skipping of non-object messages, connecting with an explicit listener, and
 * the OK/ERROR results.
 */
package org.ow2.jasmine.monitoring.eos.common.jms;

import static org.junit.Assert.assertEquals;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.jms.TopicPublisher;

import org.junit.Test;

public class JMSConnectionTest {

	/**
	 * The listener thread adds events while the test thread reads them, hence a thread-safe list.
	 */
	private final List<Serializable> events = new CopyOnWriteArrayList<>();

	private void waitForEvents(int count) throws InterruptedException {
		// Polls at most 50 times at 100 ms, about five seconds, and stops early once count is
		// reached; a timeout does not fail here, the following assertion does.
		for (int i = 0; i < 50 && events.size() < count; i++) {
			Thread.sleep(100);
		}
	}

	@Test
	public void connectHandsEachObjectToTheManagerInOrder() throws Exception {
		JMSConnection jms = new JMSConnection(events::add);
		assertEquals(JMSConnection.OK, jms.connect());
		TopicPublisher publisher = jms.session.createPublisher(jms.topic);
		// JMSMessageListener passes only ObjectMessages on, so this text message produces no event
		// and two are expected.
		publisher.publish(jms.session.createTextMessage("text"));
		publisher.publish(jms.session.createObjectMessage("first"));
		publisher.publish(jms.session.createObjectMessage("second"));
		waitForEvents(2);
		assertEquals(Arrays.asList("first", "second"), events);
		jms.disconnect();
	}

	@Test
	public void connectWithListenerThenDisconnect() throws Exception {
		JMSConnection jms = new JMSConnection(null);
		assertEquals(JMSConnection.OK, jms.connect("dynamicTopics/other", new JMSMessageListener(events::add)));
		jms.session.createPublisher(jms.topic).publish(jms.session.createObjectMessage("event"));
		waitForEvents(1);
		assertEquals(Arrays.asList("event"), events);
		assertEquals(JMSConnection.OK, jms.disconnect());
	}

	@Test
	public void errorPaths() {
		JMSConnection jms = new JMSConnection(null);
		// Disconnecting a connection that was never connected is still expected to report OK.
		assertEquals(JMSConnection.OK, jms.disconnect());
		// Connecting to an unknown topic name is expected to report ERROR instead of throwing.
		assertEquals(JMSConnection.ERROR, jms.connect("missing", null));
	}
}
