/*
 * Runs a small end-to-end demo of the notification actions over a JMS topic. A JMSConnection is
 * started with a lambda event manager that applies both actions to each received notification and
 * prints one line per notification. The program then opens its own publishing connection through
 * JNDI and sends one notification per command-line argument. A latch shared with the lambda lets
 * main wait up to five seconds for these notifications before it closes both connections.
 */
package example;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.jms.Session;
import javax.jms.Topic;
import javax.jms.TopicConnection;
import javax.jms.TopicConnectionFactory;
import javax.jms.TopicPublisher;
import javax.jms.TopicSession;
import javax.naming.InitialContext;

import org.ow2.jasmine.event.beans.JasmineEventNotification;
import org.ow2.jasmine.monitoring.eos.common.jms.JMSConnection;
import org.ow2.jasmine.monitoring.eos.notification.actions.api.AbstractStandardAction;
import org.ow2.jasmine.monitoring.eos.notification.actions.exchange.ActionResult;
import org.ow2.jasmine.monitoring.eos.notification.actions.impl.AckAction;
import org.ow2.jasmine.monitoring.eos.notification.actions.impl.AcknowledgeAction;

/**
 * Publishes one notification per argument on the topic and prints what both actions answer to each.
 */
public class Example {

    public static void main(final String[] args) throws Exception {
        // One count per argument; with no arguments it starts at zero, so the later await returns
        // at once.
        CountDownLatch handled = new CountDownLatch(args.length);
        AbstractStandardAction[] actions = {new AckAction(), new AcknowledgeAction()};
        // The lambda is the EventManager; it casts every object it receives, so only
        // JasmineEventNotification payloads are expected on the topic.
        JMSConnection jms = new JMSConnection(event -> {
            JasmineEventNotification eon = (JasmineEventNotification) event;
            StringBuilder line = new StringBuilder(eon.getId());
            for (AbstractStandardAction action : actions) {
                ActionResult res = action.execute(eon);
                // For id "n1" each action adds a segment such as " | name, type, result"; a null
                // result is appended as the text "null".
                line.append(" | ").append(action.getName()).append(", ").append(res.getType())
                        .append(", ").append(res.getResult());
            }
            System.out.println(line);
            // The count drops only after the line is printed, so the await in main ends after all
            // output is written.
            handled.countDown();
        });
        // Connect before publishing, because a topic subscriber only receives messages published
        // after it exists.
        System.out.println("connect: " + jms.connect());
        InitialContext context = new InitialContext();
        // The factory and topic names are the JMSConnection constants, so these messages reach the
        // connection's subscription.
        TopicConnectionFactory tcf = (TopicConnectionFactory) context.lookup(JMSConnection.TOPIC_FACTORY);
        TopicConnection connection = tcf.createTopicConnection();
        TopicSession session = connection.createTopicSession(false, Session.AUTO_ACKNOWLEDGE);
        TopicPublisher publisher = session.createPublisher((Topic) context.lookup(JMSConnection.TOPIC));
        for (String id : args) {
            JasmineEventNotification eon = new JasmineEventNotification();
            eon.setId(id);
            eon.setRule("example rule");
            publisher.publish(session.createObjectMessage(eon));
        }
        // The await's boolean result is ignored, so shutdown goes ahead after five seconds even if
        // some notifications were never handled.
        handled.await(5, TimeUnit.SECONDS);
        connection.close();
        System.out.println("disconnect: " + jms.disconnect());
    }
}
