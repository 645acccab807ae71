/*
 * Controller that renders the hello view with the name request parameter; a missing or empty name
 * throws IllegalArgumentException instead, which the tests expect to end on the error page.
 */
package com.lorsavan.service.context.spring.example;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.servlet.mvc.Controller;

public class HelloController implements Controller {

	@Override
	public ModelAndView handleRequest(HttpServletRequest request, HttpServletResponse response) {
		String name = request.getParameter("name");
		if (name == null || name.isEmpty()) {
			throw new IllegalArgumentException("name is required");
		}
		return new ModelAndView("hello", "name", name);
	}
}
