package org.ow2.jasmine.monitoring.eos.common.jms;

import javax.jms.JMSException;
import javax.jms.MessageListener;
import javax.jms.Topic;
import javax.jms.TopicConnection;
import javax.jms.TopicConnectionFactory;
import javax.jms.TopicSession;
import javax.jms.TopicSubscriber;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.ow2.jasmine.monitoring.eos.common.EventManager;

/**
 * Subscribes to a JMS topic looked up through JNDI and passes its messages to a MessageListener;
 * the methods report OK or ERROR instead of throwing.
 */
public class JMSConnection {

	public final static String INITIAL_CONTEXT_FACTORY = "org.objectweb.carol.jndi.spi.MultiOrbInitialContextFactory";
	public final static String TOPIC_FACTORY = "JTCF";
	public final static String TOPIC = "jasmine";

	/**
	 * Error code for success
	 */
	protected final static int OK = 0;
	/**
	 * Error code for failure
	 */
	protected final static int ERROR = -1;

	/**
	 * Event listener
	 */
	protected MessageListener messageListener = null;

	/**
	 * Initial context
	 */
	protected InitialContext context = null;

	/**
	 * A <b><code>TopicConnectionFactory</code></b> object to connect to server
	 */
	protected TopicConnectionFactory tcf = null;

	/**
	 * A <b><code>TopicConnection</code></b> object to connect to server
	 */
	protected TopicConnection connection = null;

	/**
	 * A <b><code>TopicSession</code></b> object to connect to server
	 */
	protected TopicSession session = null;

	/**
	 * A <b><code>Topic</code></b> object to connect to server
	 */
	protected Topic topic = null;

	/**
	 * A <b><code>TopicSubscriber</code></b> object to connect to server
	 */
	protected TopicSubscriber subscriber = null;

    private EventManager manager = null;
	/**
	 * Constructor
	 * @param evManager
	 */
    public JMSConnection(EventManager evManager){
        manager = evManager;
    }

	/**
	 * Connect to the JMS topic named "jasmine"
	 * @return error code
	 */
	public int connect() {
		try {
			context = new InitialContext();

			// Récupérer la "TopicConnectionFactory"
			// A JNDI object of the wrong type throws ClassCastException, which is not caught here
			// and leaves the method instead of returning ERROR.
			tcf = (TopicConnectionFactory) context.lookup(TOPIC_FACTORY);
			// Récupérer la destination de type "Topic"
			topic = (Topic) context.lookup(TOPIC);

            // The listener is attached before connection.start(), since JMS delivers nothing until
            // start(), so no message can arrive before a listener is set.
            messageListener = new JMSMessageListener(manager);
			// Créer une connection au topic
			connection = tcf.createTopicConnection();
			// Crée une session JMS, sans compteur d'exécution
			session = connection.createTopicSession(false,
					TopicSession.CLIENT_ACKNOWLEDGE);
			// Crée un subscriber en écoute sur le topic
			subscriber = session.createSubscriber(topic);
			// Associe le "MessageListener"
			subscriber.setMessageListener(messageListener);

			// Attendre les évènements des producers
			connection.start();
		} catch (NamingException e) {
			// The exception is discarded. Fields set before the failure keep their values, so
			// disconnect() still closes any connection already created.
			return ERROR;
		} catch (JMSException e) {
			return ERROR;
		}
		return OK;
	}

	/**
	 * Connect to JMS topic
	 * @param topicName
     * @param evMessageListener
	 * @return error code
	 */
	public int connect(String topicName, MessageListener evMessageListener) {
		try {
			context = new InitialContext();

			// Récupérer la "TopicConnectionFactory"
			tcf = (TopicConnectionFactory) context.lookup(TOPIC_FACTORY);
			// Récupérer la destination de type "Topic"
			topic = (Topic) context.lookup(topicName);

			// The session uses CLIENT_ACKNOWLEDGE, so a message counts as received only once this
			// listener calls acknowledge() on it.
			messageListener = evMessageListener;
			// Créer une connection au topic
			connection = tcf.createTopicConnection();
			// Crée une session JMS, sans compteur d'exécution
			session = connection.createTopicSession(false,
					TopicSession.CLIENT_ACKNOWLEDGE);
			// Crée un subscriber en écoute sur le topic
			subscriber = session.createSubscriber(topic);
			// Associe le "MessageListener"
			subscriber.setMessageListener(messageListener);

			// Attendre les évènements des producers
			connection.start();
		} catch (NamingException e) {
			return ERROR;
		} catch (JMSException e) {
			return ERROR;
		}
		return OK;
	}

	/**
	 * Disconnect from the topic
	 * @return error code
	 */
	public int disconnect() {
		try {
			// The connection is null when connect() was never called or failed before creating it;
			// this then returns OK.
			if (connection != null) {
				// Stop messages sending
				connection.stop();
				// Disconnect from topic
				connection.close();
			}
		} catch (Exception e) {
			// Any exception from stop() or close() gives ERROR. The fields are never reset to
			// null.
			return ERROR;
		}
		return OK;
    }
}
