/*
 * Runs the web app in src/test/webapp at the root path on embedded Jetty; start returns once the
 * server is up, while main blocks on port 8080.
 */
package com.lorsavan.service.context.spring.example;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.webapp.WebAppContext;

/**
 * 示例web应用：在嵌入的Jetty中运行src/test/webapp
 */
public class ExampleServer {

	public static Server start(int port) throws Exception {
		Server server = new Server(port);
		server.setHandler(new WebAppContext("src/test/webapp", "/"));
		server.start();
		return server;
	}

	public static void main(String[] args) throws Exception {
		start(8080).join();
	}
}
