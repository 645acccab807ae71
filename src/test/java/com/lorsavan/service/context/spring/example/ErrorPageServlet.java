/*
 * Servlet that answers every request with a fixed HTML error page in UTF-8; overriding service
 * directly means GET, POST and the other methods all get the same body.
 */
package com.lorsavan.service.context.spring.example;

import java.io.IOException;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * /errorServlet 经 HttpServletProxy 转到的servlet bean
 */
public class ErrorPageServlet extends HttpServlet {

	private static final long serialVersionUID = 1L;

	@Override
	protected void service(HttpServletRequest request, HttpServletResponse response) throws IOException {
		response.setContentType("text/html;charset=UTF-8");
		response.getWriter().print("<html><body><h1>Error page</h1></body></html>");
	}
}
