/*
 * Starts the example web app once for all tests and checks it end to end over HTTP: layout
 * rendering, forwarding a failed request to the error servlet, the log file whose folder comes
 * from a placeholder plugin, and log messages sent to a JMS queue. The server is shared static
 * state, created in start and stopped in stop, and get reads its real port from the first
 * connector.
 */
package com.lorsavan.service.context.spring.example;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.nio.file.Files;
import java.util.Scanner;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jms.core.JmsTemplate;

import com.lorsavan.service.context.spring.exception.ExceptionLoggerAspect;
import com.lorsavan.service.context.spring.log.SpringJmsTemplateLogAppender;

public class ExampleServerTest {

	private static final File LOG = new File("target/logs/example.log");
	private static Server server;

	@BeforeClass
	public static void start() throws Exception {
		LOG.getParentFile().mkdirs();
		// Seeds the log with a marker line so a test can check that the app appends to the
		// existing log rather than truncating it.
		Files.write(LOG.toPath(), "earlier run\n".getBytes("UTF-8"));
		// Port 0 lets Jetty pick a free port; get looks it up afterwards.
		server = ExampleServer.start(0);
	}

	@AfterClass
	public static void stop() throws Exception {
		server.stop();
		// 容器关闭后记日志，JMS appender 不得失败
		Logger.getRootLogger().info("logged after the context closed");
	}

	private static String get(String path) throws IOException {
		int port = ((ServerConnector) server.getConnectors()[0]).getLocalPort();
		try (Scanner page = new Scanner(new URL("http://localhost:" + port + path).openStream(), "UTF-8")) {
			// The \A delimiter matches only at the start of input, so next returns the whole page
			// as one token.
			return page.useDelimiter("\\A").next();
		}
	}

	@Test
	public void pageForANameComesBackInsideTheLayout() throws Exception {
		String page = get("/hello.htm?name=Ann");
		assertTrue(page, page.contains("<title>Example</title>") && page.contains("Hello, Ann!"));
	}

	@Test
	public void emptyNameForwardsToTheErrorServletAndIsLoggedUnderThePluginFolder() throws Exception {
		assertTrue(get("/hello.htm?name=").contains("Error page"));
		String log = new String(Files.readAllBytes(LOG.toPath()), "UTF-8");
		assertTrue(log, log.contains("ExceptionLoggerAspect - className :" + HelloController.class.getName()));
		assertTrue(log, log.contains("methodName: handleRequest"));
		assertTrue(log, log.contains("MyExceptionHandler - name is required"));
		// 重启后前一次的日志仍留在插件的目录下
		assertTrue(log, log.startsWith("earlier run"));
		// 切面不得改写异常的堆栈：处理器记下的仍是控制器抛出之处
		assertFalse(log, log.contains("at " + ExceptionLoggerAspect.class.getName()));
	}

	@Test
	public void logMessagesWaitOnTheQueue() throws Exception {
		get("/hello.htm");
		JmsTemplate queue = new JmsTemplate(new ActiveMQConnectionFactory("tcp://localhost:61616"));
		queue.setReceiveTimeout(2000);
		String message;
		// Drains the queue until a message from the failing request shows up; a null after the
		// two-second timeout ends the loop and fails the assertion.
		do {
			message = (String) queue.receiveAndConvert("log");
		} while (message != null && !message.contains("methodName: handleRequest"));
		assertNotNull(message);
	}

	@Test
	public void jmsAppenderWhoseTemplateBeanIsMissingDoesNotFail() {
		SpringJmsTemplateLogAppender appender = new SpringJmsTemplateLogAppender();
		appender.setJmsTemplateBeanName("noSuchTemplate");
		appender.append(new LoggingEvent(null, Logger.getRootLogger(), Level.INFO, "dropped", null));
	}
}
